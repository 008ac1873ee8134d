/*
 * View contract whose single callback passes a DiZhiGuanLiBean from the presenter to the screen.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiBean;

public interface DiZhiGuanLiActivityView extends BaseView {
    void getDiZhiDataList(DiZhiGuanLiBean data);
}
