/*
 * View contract with four callbacks: getUserInfos receives a UsersBean, getHeadImageUrl a
 * PictureBean with an int type, and both doTiJiao methods take nothing.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;

public interface RenZhengZhongXinActivityView extends BaseView {
    void getUserInfos(UsersBean data);

    void doTiJiaoPersonalRenZhnengInfo();

    void doTiJiaoCompanyRenZhnengInfo();

    void getHeadImageUrl(PictureBean data, int type);
}
