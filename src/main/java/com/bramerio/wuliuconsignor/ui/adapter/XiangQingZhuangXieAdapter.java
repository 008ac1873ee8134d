/*
 * Renders one loading and unloading point per row as labelled detail lines: cities, full
 * addresses, dates, transport medium, quantity and vehicle type. The quantity unit and vehicle
 * type come from adapter-wide fields rather than from the item. They are shared by every row and
 * should be set through the setters before the list is bound.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;

import java.util.List;

public class XiangQingZhuangXieAdapter extends BaseQuickAdapter<CargoLocationsBean, BaseViewHolder> {
    public XiangQingZhuangXieAdapter(int layoutResId, List<CargoLocationsBean> data) {
        super(layoutResId, data);
    }

    private String weightUnitCN;//运输数量单位
    private String carTypeCN;//车辆类型

    public void setWeightUnitCN(String weightUnitCN) {
        this.weightUnitCN = weightUnitCN;
    }

    public void setCarTypeCN(String carTypeCN) {
        this.carTypeCN = carTypeCN;
    }

    @Override
    protected void convert(BaseViewHolder helper, CargoLocationsBean item) {

        helper.setText(R.id.tv_start_city, item.getCity());
        helper.setText(R.id.tv_stop_city, item.getEndCity());

        helper.setText(R.id.tv_1, "装货地址：" + item.getCity() + item.getCounty());
        helper.setText(R.id.tv_2, "装货时间：" + item.getLoadDate());
        helper.setText(R.id.tv_3, "运输介质：" + item.getName());
        // Quantity and unit are joined with no space, so a quantity of 30 with unit "吨" shows as
        // "运输数量：30吨".
        helper.setText(R.id.tv_4, "运输数量：" + item.getQty() + weightUnitCN);
        helper.setText(R.id.tv_5, "车辆类型：" + carTypeCN);
        // The unloading address joins end city and end county directly, in the same way as the
        // loading address above.
        helper.setText(R.id.tv_6, "卸货地址：" + item.getEndCity() + item.getEndCounty());
        helper.setText(R.id.tv_7, "卸货时间：" + item.getEndDate());


    }
}
