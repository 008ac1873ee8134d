package com.bramerio.wuliuconsignor.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoDataBean;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;

import java.util.List;

/**
 * Binds one shipment row. Everything shown comes from the item's label fields, joined as they
 * arrive; nothing is formatted here except the date.
 */
public class FaHuoAdapter extends BaseQuickAdapter<FaHuoDataBean, BaseViewHolder> {
    public FaHuoAdapter(int layoutResId, List<FaHuoDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FaHuoDataBean item) {
        // tv_biaotype is set here for every row, so it shows the tender way even when no branch
        // below matches. tv_style reads as quantity, unit, "/", then vehicle type.
        helper.setText(R.id.tv_biaotype, item.getTenderWayCN())
                .setText(R.id.tv_startadd, item.getStartCity() + item.getStartCountry())
                .setText(R.id.tv_endadd, item.getEndCity() + item.getEndCountry())
                .setText(R.id.tv_desc, item.getNameCN())
                .setText(R.id.tv_style, item.getQty() + item.getWeightUnitCN() + "/" + item.getCarTypeCN())
                .setText(R.id.tv_time, DateUtils.changeTimeStyle2(item.getCreateDate()));
        // Compared by exact label text. The first label shows the bid count in the hint color, the
        // other two show it in red, and all three hide iv_qiang. Rows are recycled, so an empty or
        // other label first gets the layout's colour, no count and iv_qiang back.
        helper.setTextColor(R.id.tv_biaotype, mContext.getResources().getColor(R.color.title_textcolor))
                .setText(R.id.tv_zhaobiaonum, "").setVisible(R.id.iv_qiang, true);
        if (!StringUtils.isEmpty(item.getTenderWayCN())) {
            if ("货主出价".equals(item.getTenderWayCN())) {
                helper.setText(R.id.tv_biaotype, item.getTenderWayCN())
                        .setTextColor(R.id.tv_biaotype, mContext.getResources().getColor(R.color.hint_color))
                        .setText(R.id.tv_zhaobiaonum, "" + item.getCargoMatterCount())
                        .setTextColor(R.id.tv_zhaobiaonum, mContext.getResources().getColor(R.color.hint_color))
                        .setVisible(R.id.iv_qiang, false);
            } else if ("车主出价".equals(item.getTenderWayCN())||"平台计价".equals(item.getTenderWayCN())) {
                helper.setText(R.id.tv_biaotype, item.getTenderWayCN())
                        .setTextColor(R.id.tv_biaotype, mContext.getResources().getColor(R.color.title_textcolor))
                        .setText(R.id.tv_zhaobiaonum, "" + item.getCargoMatterCount())
                        .setTextColor(R.id.tv_zhaobiaonum, mContext.getResources().getColor(R.color.red_color))
                        .setVisible(R.id.iv_qiang, false);
            }
        }
        // Status chooses the tag background. The four end states share the completed tag. An empty
        // or other status shows no tag, not the recycled row's earlier one.
        helper.setText(R.id.tv_stutas, "").setBackgroundRes(R.id.tv_stutas, 0);
        if (!StringUtils.isEmpty(item.getStatusCN())) {
            if ("已完成".equals(item.getStatusCN()) || "已过期".equals(item.getStatusCN()) || "下架".equals(item.getStatusCN()) || "已取消".equals(item.getStatusCN())) {
                helper.setText(R.id.tv_stutas, item.getStatusCN())
                        .setBackgroundRes(R.id.tv_stutas, R.mipmap.tag_condition_completed);
            } else if ("发布中".equals(item.getStatusCN())) {
                helper.setText(R.id.tv_stutas, item.getStatusCN())
                        .setBackgroundRes(R.id.tv_stutas, R.mipmap.tag_condition_issue);
            } else if ("待审核".equals(item.getStatusCN())) {
                helper.setText(R.id.tv_stutas, item.getStatusCN())
                        .setBackgroundRes(R.id.tv_stutas, R.mipmap.tag_condition_verify);
            }
        }
         // tv_package always gets one of the two texts, and both start with a slash.
         if (item.isPackaged()) {
             helper.setText(R.id.tv_package, "/有包装");
         }else {
             helper.setText(R.id.tv_package, "/无包装");
         }
    }
}
