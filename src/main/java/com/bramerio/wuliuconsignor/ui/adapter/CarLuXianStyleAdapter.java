/*
 * Binds each recorded route to a row with start city, start province, end city and end province.
 * The caller supplies the layout, which must contain those four text views.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.CarRecordPlacesBean;

import java.util.List;

public class CarLuXianStyleAdapter extends BaseQuickAdapter<CarRecordPlacesBean,BaseViewHolder> {

    public CarLuXianStyleAdapter(int layoutResId, List<CarRecordPlacesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarRecordPlacesBean item) {

        helper.setText(R.id.tv_start_city,item.getStartCity())
                .setText(R.id.tv_start_province,item.getStartProvince())
                .setText(R.id.tv_stop_city,item.getEndCity())
                .setText(R.id.tv_stop_province,item.getEndProvince());
    }
}
