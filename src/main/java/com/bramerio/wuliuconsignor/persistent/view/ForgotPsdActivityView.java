/*
 * View contract with two no-argument callbacks, getCode and dofindPsd.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface ForgotPsdActivityView extends BaseView {
    void getCode();

    void dofindPsd();
}
