/*
 * View contract with three callbacks: getCheYuanXiangQingData takes a CheYuanListBean,
 * getPinLunList a CheYuanPinLunBean, and doGuanZhu nothing.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanListBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunBean;

public interface CheYuanXiangQingActivityView extends BaseView {
    void getCheYuanXiangQingData(CheYuanListBean data);

    void doGuanZhu();

    void getPinLunList(CheYuanPinLunBean data);
}
