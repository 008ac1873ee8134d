/*
 * View contract with one no-argument callback, updatePsd, which carries no data.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface UpDatePsdActivityView extends BaseView {
    void updatePsd();
}
