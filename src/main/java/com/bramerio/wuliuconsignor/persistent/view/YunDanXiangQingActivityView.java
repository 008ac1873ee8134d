/*
 * View callbacks for a detail screen: one delivers a loaded YunDanDataBean, the other takes no
 * arguments and signals that a step has finished.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.YunDanDataBean;

/**
 * <p>类描述：    订单详情
 */
public interface YunDanXiangQingActivityView  extends BaseView {

    void getYunDanXiangQingData(YunDanDataBean xiangQingYunDanAllBean);

    void doQueRenShouHuo();
}
