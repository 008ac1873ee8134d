/*
 * View contract with two no-argument callbacks, getSmsCode and bindPhone, carrying no data.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface BindPhoneActivityView extends BaseView {
    void getSmsCode();

    void bindPhone();
}
