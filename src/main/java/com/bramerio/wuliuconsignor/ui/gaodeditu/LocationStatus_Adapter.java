/*
 * Binds each status record of a shipment's progress to a list row. The date and time both come
 * from createDate, and the address is city, county and addr joined together. A status icon is
 * picked by exact status text. The first row's address and status are drawn in the title color and
 * every other row in color_69.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.LaHuoLiuChengBean;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.util.List;

public class LocationStatus_Adapter extends BaseQuickAdapter<LaHuoLiuChengBean, BaseViewHolder> {
    public LocationStatus_Adapter(int layoutResId, List<LaHuoLiuChengBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, LaHuoLiuChengBean item) {
        // Holder position, used below to highlight row 0; in the address text, string
        // concatenation turns a null city, county or addr into the word "null".
        Integer position=helper.getPosition();
        //日期
        helper.setText(R.id.tv_date, DateUtils.changeTimeStyle2(item.getCreateDate()))
                //时间
                .setText(R.id.tv_time, DateUtils.changeTimeStyle7(item.getCreateDate()))
                //车辆状态
                .setText(R.id.tv_carstatus, item.getContent())
                //收货地址
                .setText(R.id.tv_carinfo, item.getCity()+item.getCounty()+item.getAddr());

        // The icon is chosen by exact status text. Empty or unmatched text shows no icon, so the
        // row's earlier icon (rows are recycled) is cleared first.
        Glide.with(mContext).clear(helper.<ImageView>getView(R.id.iv_point));
        if(!StringUtils.isEmpty(item.getContent())){
            switch (item.getContent()){
                case "提货成功":
                    GlideAppUtil.loadImage(mContext,R.mipmap.icon_start_light, helper.getView(R.id.iv_point));
                    break;
                case "已到厂":
                    GlideAppUtil.loadImage(mContext,R.mipmap.icon_transport_light, helper.getView(R.id.iv_point));
                    break;
                case "卸货成功":
                    GlideAppUtil.loadImage(mContext,R.mipmap.icon_completed_light, helper.getView(R.id.iv_point));
                    break;
                case "制卡成功":
                    GlideAppUtil.loadImage(mContext,R.mipmap.icon_load_light, helper.getView(R.id.iv_point));
                    break;
                default:
                    break;
            }
        }

        // Both branches set the colors, so a recycled row that was once row 0 does not keep the
        // highlight.
        if(position==0){
            helper.setTextColor(R.id.tv_carinfo,mContext.getResources().getColor(R.color.title_textcolor));
            helper.setTextColor(R.id.tv_carstatus,mContext.getResources().getColor(R.color.title_textcolor));
        }else{
            helper.setTextColor(R.id.tv_carinfo,mContext.getResources().getColor(R.color.color_69));
            helper.setTextColor(R.id.tv_carstatus,mContext.getResources().getColor(R.color.color_69));
        }

    }
}
