/*
 * Lists saved routes, showing the start and end as city/county, and deletes a route through a
 * confirm dialog. Confirming calls delOftenLine with the route id and the row's item. That method
 * sends the id and the stored login token through deloftenline on the io scheduler. On the main
 * thread, success removes the item from mData and notifies the removed position, while failure
 * only shows a toast and keeps the row. Every bind sets a fresh delete listener, so each click
 * acts on the item the view is showing at that moment.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.ui.bean.ChangYongLuXianDataBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OftenUserLineAdapter extends BaseQuickAdapter<ChangYongLuXianDataBean, BaseViewHolder> {
    public OftenUserLineAdapter(int layoutResId, List<ChangYongLuXianDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChangYongLuXianDataBean item) {
        // The text is made by joining strings, so a begin city "A" and county "B" show as "A/B",
        // and a null part shows as the text "null".
        helper.setText(R.id.tv_start, item.getBeginCity() + "/" + item.getBeginCounty())
                .setText(R.id.tv_end, item.getEndCity() + "/" + item.getEndCounty());
        // Set again on every bind so that a recycled view deletes its current route.
        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog.createDialog(mContext,R.layout.dialog_huozhurenzheng)
                        .setText(R.id.tv_content,"确定删除")
                        .setText(R.id.tv_xianuangguang,"取消")
                        .setText(R.id.tv_qurenzheng,"确认")
                        .bindClick(R.id.tv_xianuangguang, new TipsDialog.TipClickListener() {
                            @Override
                            public void onClick(View v, TipsDialog dialog) {
                                dialog.dismiss();
                            }
                        }).bindClick(R.id.tv_qurenzheng, new TipsDialog.TipClickListener() {
                    @Override
                    public void onClick(View v, TipsDialog dialog) {
                        // The dialog is dismissed at once while the request continues in the
                        // background; the item is kept so the row can be found again later.
                        delOftenLine(item.getId(), item);
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * Puts the id into ParamsBean with setId, adds the token read at call time, and sends the
     * request.
     */
    private void delOftenLine(int id, final ChangYongLuXianDataBean item) {
        ResponseBean deleteLineBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setId(id);
        deleteLineBean.setParams(paramsBean);
        deleteLineBean.setToken(SPUtils.getInstance().getString("loginToken"));
        // Network work runs on io and the callbacks run on the main thread, the only thread where
        // mData and the notifications are changed.
        HttpClient.getApi().deloftenline(deleteLineBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // The row is looked up now, as other rows may have gone meanwhile. The
                        // item is removed from mData before notifyItemRemoved so the count
                        // matches the notification.
                        int position = mData.indexOf(item);
                        // When indexOf gives -1 the route has already left mData, so nothing is
                        // removed and no position is notified.
                        if (position >= 0) {
                            mData.remove(position);
                            OftenUserLineAdapter.this.notifyItemRemoved(position);
                        }
                    }

                    @Override
                    protected void error(String msg) {
                        // The error message from HttpObserver is shown as a short toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
