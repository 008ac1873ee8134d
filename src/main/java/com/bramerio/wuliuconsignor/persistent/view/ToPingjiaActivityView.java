/*
 * View contract with one no-argument callback, doPingJia, carrying no data.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface ToPingjiaActivityView extends BaseView {
    void doPingJia();
}
