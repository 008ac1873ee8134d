/*
 * View contract with two callbacks: getUserInfos receives a UsersBean, and getCheckedCarList a
 * List of CheckCarLineBean.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.CheckCarLineBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;

import java.util.List;

public interface MineFragmentView extends BaseView {
    void getUserInfos(UsersBean data);

    void getCheckedCarList(List<CheckCarLineBean> data);
}
