/*
 * View contract with two callbacks: one receives a UsersBean, and getNoReadNum a NoReadMsgBean, as
 * in MessageFragmentView.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.NoReadMsgBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;

public interface MainActivityView extends BaseView {
    void showUserInfor(UsersBean data);

    void getNoReadNum(NoReadMsgBean data);
}
