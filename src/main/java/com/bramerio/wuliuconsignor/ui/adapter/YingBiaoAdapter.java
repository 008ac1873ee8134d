/*
 * Lists the bids on a cargo source. Each row shows the creation time and date in two formats, the
 * bidder name, total and quoted price, and one line per cargo item with its price per
 * ton-kilometre. A choose button appears only while both the cargo and the bid are in release
 * status. Tapping it sends the bid id with the stored login token to the choose API on an IO
 * thread. On success, back on the main thread, it refreshes and dismisses the TipsDialog given to
 * the three-argument constructor; on failure it shows the server message as a short toast.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.ui.bean.CargoMatterInfos;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingZhongBiaoDataBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 应标adapter
 */
public class YingBiaoAdapter extends BaseQuickAdapter<FaHuoXiangQingZhongBiaoDataBean, BaseViewHolder> {

    public YingBiaoAdapter(int layoutResId, List<FaHuoXiangQingZhongBiaoDataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Dialog holding this list. It is set by the three-argument constructor and used after a
     * successful choice to refresh and then close it.
     */
    TipsDialog tipsDialog;

    public YingBiaoAdapter(TipsDialog tipsDialog, int layoutResId, List<FaHuoXiangQingZhongBiaoDataBean> data) {
        super(layoutResId, data);
        this.tipsDialog = tipsDialog;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FaHuoXiangQingZhongBiaoDataBean item) {
        helper.setText(R.id.tv_time, DateUtils.changeTimeStyle7(item.getCreateDate())).setText(R.id.tv_date, DateUtils.changeTimeStyle2(item.getCreateDate()))
                .setText(R.id.tv_yingbiaoname, item.getCarOwnerName())
                .setText(R.id.tv_totalAmount, "总价¥" + item.getTotalAmount())
                .setText(R.id.tv_matterPrice, "报价¥" + item.getMatterPrice());
        // The cargo-item lines are built by appending into the view's own text rather than into a
        // separate string.
        TextView tv_qty = helper.getView(R.id.tv_qty);
        List<CargoMatterInfos> cargoMatterInfos = item.getCargoMatterInfos();
        // Cleared first because the loop appends to whatever a recycled view already holds.
        tv_qty.setText("");
        // Items A at 1.2 and B at 0.8 give "A 1.2元/吨·公里", a newline, then "B 0.8元/吨·公里". The index
        // check keeps a newline off the end of the last line.
        for (int i = 0; i < cargoMatterInfos.size(); i++) {
            tv_qty.setText(tv_qty.getText() + cargoMatterInfos.get(i).getName() + " " + cargoMatterInfos.get(i).getPrice() + "元/吨·公里");
            if (i != cargoMatterInfos.size() - 1) {
                tv_qty.setText(tv_qty.getText() + "\n");
            }
        }


        // Both the cargo status and the bid status must equal their release values. Otherwise the
        // button is set invisible, which keeps its space in the layout.
        if ("cargo_source_status_release".equals(item.getCargoStatus()) && "cargo_matter_status_release".equals(item.getStatus())) {
            helper.setVisible(R.id.tv_xuanta, true).setOnClickListener(R.id.tv_xuanta, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ResponseBean xuanzetaBean = new ResponseBean();
                    // The request parameters carry only the bid id. The token is read from SPUtils
                    // under the key "loginToken".
                    ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
                    paramsBean.setId(item.getId());
                    xuanzetaBean.setParams(paramsBean);
                    xuanzetaBean.setToken(SPUtils.getInstance().getString("loginToken"));
                    // Work is subscribed on the IO scheduler and observed on the main thread, so
                    // the success and error callbacks can touch the dialog and show toasts.
                    HttpClient.getApi().chooseYingDan(xuanzetaBean).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new HttpObserver<String>() {
                        @Override
                        protected void success(String bean, BaseResponse<String> response) {
                            // The dialog is refreshed before it is dismissed.
                            tipsDialog.update();
                            tipsDialog.dismiss();
                        }

                        @Override
                        protected void error(String msg) {
                            ToastUtils.showShort(msg);
                        }
                    });
                }
            });
        } else {
            helper.setVisible(R.id.tv_xuanta, false);
        }


    }
}
