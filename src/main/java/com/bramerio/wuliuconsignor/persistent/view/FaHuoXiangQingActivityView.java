/*
 * View contract with two data callbacks, taking FaHuoXiangQingBean and
 * FaHuoXiangQingZhongBiaoBean, and three no-argument callbacks carrying no data.
 */
package com.bramerio.wuliuconsignor.persistent.view;

import com.bramerio.wuliuconsignor.base.BaseView;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingZhongBiaoBean;

public interface FaHuoXiangQingActivityView extends BaseView {
    void getFaHuoXiangQing(FaHuoXiangQingBean data);

    void getFaHuoXiangQingZhongBiao(FaHuoXiangQingZhongBiaoBean data);

    void doQuXiao();

    void doXiaJia();

    void doTiJiaoShenHe();
}
