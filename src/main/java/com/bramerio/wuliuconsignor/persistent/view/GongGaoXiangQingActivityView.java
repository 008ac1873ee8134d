/*
 * View contract whose single callback hands an InforItem from the presenter to the screen.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.InforItem;

public interface GongGaoXiangQingActivityView extends BaseView {

    void getGongGaoXiangQing(InforItem data);
}
