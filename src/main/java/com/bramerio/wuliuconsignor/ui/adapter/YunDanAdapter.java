/*
 * Binds one waybill per row in the shipper's waybill list: owner name, vehicle type, route cities,
 * advance money, creation date, cargo names and legs, and a description. The status text then
 * drives extra controls. "运输中" shows a locate entry that opens the map for the first vehicle.
 * "待评价" shows a review entry unless the waybill is already evaluated. The waiting-for-balance
 * status shows a settlement button or label chosen by the balance status. The settlement button is
 * registered as a child click, so the screen that owns the adapter handles it through the
 * adapter's child-click listener.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.ui.activity.ToPingjiaActivity;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;
import com.bramerio.wuliuconsignor.ui.bean.YunDanDataBean;
import com.bramerio.wuliuconsignor.ui.gaodeditu.Location_Activity;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.Utils;

import java.util.List;

/**
 * 运单adapter
 */
public class YunDanAdapter extends BaseQuickAdapter<YunDanDataBean, BaseViewHolder> {

    public YunDanAdapter(int layoutResId, List<YunDanDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final YunDanDataBean item) {

        helper.setText(R.id.tv_yuandanname, item.getCarOwnerName()).setText(R.id.tv_cheliang, item.getCargo().getCarTypeCN())
                .setText(R.id.tv_startshi, item.getCargo().getStartCountry())
                .setText(R.id.tv_startsheng, item.getCargo().getStartCity())
                .setText(R.id.tv_endshi, item.getCargo().getEndCountry())
                .setText(R.id.tv_endsheng, item.getCargo().getEndCity())
                .setText(R.id.tv_price, "￥" + Utils.getDecimalFormat(item.getAdvanceMoeny()))
                .setText(R.id.tv_yundantime, item.getCreateDate());
        TextView tv_huowu = helper.getView(R.id.tv_huowu);
        TextView tv_dizhi = helper.getView(R.id.tv_dizhi);
        // Both texts are cleared because the loop below appends to whatever the recycled views
        // hold.
        tv_huowu.setText("");
        tv_dizhi.setText("");
        List<List<CargoLocationsBean>> cargoLocationDetail = item.getCargo().getCargoLocationDetail();
        // Legs [[Steel at A, B], [Coal at C, D]] produce "Steel/Coal" and "A→B,C→D". The break on
        // the last leg stops a trailing "/" or "," from being added. Only entry 0 of each leg
        // supplies the cargo name, and each leg needs two entries.
        for (int i = 0; i < cargoLocationDetail.size(); i++) {

            tv_huowu.setText(tv_huowu.getText().toString() + cargoLocationDetail.get(i).get(0).getName());
            tv_dizhi.setText(tv_dizhi.getText().toString() + cargoLocationDetail.get(i).get(0).getCity() + "→" + cargoLocationDetail.get(i).get(1).getCity());
            if (i == cargoLocationDetail.size() - 1) {
                break;
            }
            tv_huowu.setText(tv_huowu.getText().toString() + "/");
            tv_dizhi.setText(tv_dizhi.getText().toString() + ",");
        }
        // Adds the total, for example "Steel/Coal | 共30吨" for a quantity of 30 and unit "吨".
        tv_huowu.setText(tv_huowu.getText().toString() + " | " + "共" + item.getQty() + item.getWeightUnitCN());


        // Uses the NameCN value when it is present and falls back to the plain name when it is
        // empty.
        if (!StringUtils.isEmpty(item.getCargo().getNameCN())) {
            helper.setText(R.id.tv_yundanmiaoshu, item.getCargo().getNameCN() + "/" + item.getCargo().getCarTypeCN());
        } else {
            helper.setText(R.id.tv_yundanmiaoshu, item.getCargo().getName() + "/" + item.getCargo().getCarTypeCN());
        }


        // Returning here skips all of the status, locate, review and settlement binding below for
        // this row.
        if (item.getStatusCN() == null) {
            return;
        }
        if ("运输中".equals(item.getStatusCN())) {
            // The in-transit state replaces the status text with "运输中..", colours it with a colour
            // resource and shows the locate entry.
            helper.setText(R.id.tv_status, "运输中..").setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.ffffc938_color)).setVisible(R.id.ll_dingwei, true).setOnClickListener(R.id.ll_dingwei, new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // With no vehicle entries, only a toast is shown and no screen is opened.
                    if (item.getWaybillDetails() == null || item.getWaybillDetails().size() <= 0) {
                        ToastUtils.showShort("暂无可查看车辆");
                        return;
                    } else {
                        // Only the first vehicle is tracked. Its entry id is sent under the
                        // "waybillId" key, and no "waybillItemId" extra is added.
                        Intent intent_guiji = new Intent(mContext, Location_Activity.class);
                        intent_guiji.putExtra("carNo", item.getWaybillDetails().get(0).getCarNo());
                        intent_guiji.putExtra("waybillId", item.getWaybillDetails().get(0).getId());
                        intent_guiji.putExtra("driverName", item.getWaybillDetails().get(0).getDriverName());
                        mContext.startActivity(intent_guiji);
                    }

                }
            });


        } else {
            helper.setText(R.id.tv_status, item.getStatusCN()).setVisible(R.id.ll_dingwei, false);
        }
        if ("待评价".equals(item.getStatusCN())) {
            // An evaluated waybill hides the review entry even while the status still reads "待评价".
            if (!item.isIsEvaluate()) {
                helper.setVisible(R.id.tv_dianping, true).setOnClickListener(R.id.tv_dianping, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, ToPingjiaActivity.class);
                        intent.putExtra("waybillId", item.getId());
                        mContext.startActivity(intent);
                    }
                });
            } else {
                helper.setVisible(R.id.tv_dianping, false);
            }

        } else {
            helper.setVisible(R.id.tv_dianping, false);
        }


        //初始化结算按钮状态
        helper.setVisible(R.id.tv_jiesuan, false);
        // Both settlement views are reset before any decision so that a recycled holder never
        // shows a stale button or label.
        helper.setVisible(R.id.tv_jiesuan_status, false);
        if ("waybill_status_wait_balance".equals(item.getStatus())) {
            // The settlement button is registered for child clicks only in this status. Its click
            // is handled outside the adapter.
            helper.addOnClickListener(R.id.tv_jiesuan);
            // An empty or null balance status leaves both views hidden. A non-empty value that
            // matches no case falls to the default "发起结算".
            if (!TextUtils.isEmpty(item.getBalanceStatus())) {
                switch (item.getBalanceStatus()) {
                    // Owner-confirm and fill states show the clickable button with different text.
                    // The refund and completed states show the read-only label instead.
                    case "wait_car_owner_confirm":
                        helper.setVisible(R.id.tv_jiesuan, true);
                        helper.setText(R.id.tv_jiesuan, "修改结算");
                        break;
                    case "wait_fill":
                        helper.setVisible(R.id.tv_jiesuan, true);
                        helper.setText(R.id.tv_jiesuan, "支付补款");
                        break;
                    case "wait_refund":
                        helper.setVisible(R.id.tv_jiesuan_status, true);
                        helper.setText(R.id.tv_jiesuan_status, "待退款");
                        break;
                    case "completed":
                        helper.setVisible(R.id.tv_jiesuan_status, true);
                        helper.setText(R.id.tv_jiesuan_status, "已完成");
                        break;
                    default:
                        helper.setVisible(R.id.tv_jiesuan, true);
                        helper.setText(R.id.tv_jiesuan, "发起结算");
                        break;
                }
            }
        }


    }
}
