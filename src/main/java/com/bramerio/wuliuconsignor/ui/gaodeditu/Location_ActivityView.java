/*
 * Callbacks through which Location_ActivityPersistent hands the waybill entries and the car track
 * to Location_Activity, called on the main thread after a successful request.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu;

import com.bramerio.wuliuconsignor.ui.bean.CarLocationBean;
import com.bramerio.wuliuconsignor.ui.bean.LaHuoLiuChengBean;
import com.bramerio.wuliuconsignor.ui.gaodeditu.base.BaseLocationView;

import java.util.List;

public interface Location_ActivityView extends BaseLocationView {

    void returnYunDanList(List<LaHuoLiuChengBean> laHuoLiuChengBeanList);
    void returnGuijiList(CarLocationBean locationBean);
}
