/*
 * View contract: getCode and checkPhone carry no data, while doLogin receives a UserInfoBean.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;

public interface LoginActivityView extends BaseView {
    void getCode();

    void checkPhone();

    void doLogin(UserInfoBean data);
}
