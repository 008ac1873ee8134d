/*
 * View contract extending BaseView; getHeadImageUrl pairs a PictureBean with an int type, and
 * doTiJiaoTongLianRenZheng receives a String.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;

public interface DuiGongZhangHaoActivityView extends BaseView {

    void getHeadImageUrl(PictureBean data, int type);

    void doTiJiaoTongLianRenZheng(String data);
}
