/*
 * View contract with three no-argument callbacks, none of which carries data.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;

public interface RegistActivityView extends BaseView {

    void getCode();

    void checkPhone();

    void checkUserName();
}
