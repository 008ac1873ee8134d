/*
 * Two-outcome listener, one method for success and one for failure.
 */
package com.bramerio.wuliuconsignor.callback;

public interface GlideCallBack {
  void success();
  void failed();
}
