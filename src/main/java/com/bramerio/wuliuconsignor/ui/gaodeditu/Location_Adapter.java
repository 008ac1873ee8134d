/*
 * Binds each CarLocationDataBean track record to an item_location row, showing its date, its time
 * and an address made of city, county and current address. The same status string, set by the
 * activity, goes into every row's tv_stutas. Row 0 gets the yuandian point and the opposite
 * tv_stutas and view1 visibility from every other row, which use huidian.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.CarLocationDataBean;
import com.bramerio.wuliuconsignor.util.DateUtils;

import java.util.List;

public class Location_Adapter extends BaseQuickAdapter<CarLocationDataBean, BaseViewHolder> {

    /**
     * Shared by all rows; it is null until the activity calls setStatus after a track load.
     */
    private String status;

    public Location_Adapter(int layoutResId, List<CarLocationDataBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, CarLocationDataBean item) {
        int position = helper.getPosition();

        helper.setText(R.id.tv_date, DateUtils.changeTimeStyle2(item.getCreateDate()))
                .setText(R.id.tv_stutas,getStatus())
                .setText(R.id.tv_time,DateUtils.changeTimeStyle7(item.getCreateDate()))
                .setText(R.id.tv_addinfo,"车辆位置: "+item.getCity()+item.getCounty()+item.getCurrentAddress()) ;




        // Row position 0 takes the first record of the list, which is also the one setEndMarker in
        // the activity labels.
        if (position == 0){
            helper.setGone(R.id.tv_stutas,true)
                    .setVisible(R.id.view1,false)
                    .setImageDrawable(R.id.iv_point,
                            mContext.getDrawable(R.drawable.yuandian));
        }else {
            helper.setGone(R.id.tv_stutas,false)
                    .setVisible(R.id.view1,true)
                    .setImageDrawable(R.id.iv_point,
                            mContext.getDrawable(R.drawable.huidian));
        }



    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
