/*
 * View contract whose only callback, getUserInfos, receives a UsersBean, the same signature
 * MineFragmentView declares.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;

public interface FaHuoFragmentView extends BaseView {

    void getUserInfos(UsersBean data);
}
