/*
 * Shows one row per followed account with a name, a date string and an optional head image, and
 * lets the user cancel the follow from a delete icon. The icon opens a confirm dialog; confirming
 * calls quXiaoGuanZhu, which sends the account id and the stored login token through doGuanZhu.
 * The request runs on the io scheduler and its result comes back on the main thread, where success
 * removes the row from mData and failure only shows a toast.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.ui.bean.GuanZhuDataBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class GuanZhuListAdapter extends BaseQuickAdapter<GuanZhuDataBean, BaseViewHolder> {
    public GuanZhuListAdapter(int layoutResId, List<GuanZhuDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final GuanZhuDataBean item) {
        helper.setText(R.id.tv_name, item.getBeFocuserName())
                .setText(R.id.tv_time, item.getCreateDate());
        // The image load is skipped when getHeadImg returns null, so the view is left as it is.
        if (item.getHeadImg() != null) {
            GlideAppUtil.loadImage(mContext, item.getHeadImg(), helper.getView(R.id.iv_headimg));
        }
        // A new listener is set on every bind, so a recycled view always acts on the item it shows
        // now rather than the item it showed before.
        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog.createDialog(mContext,R.layout.dialog_huozhurenzheng)
                        .setText(R.id.tv_content,"确定取消关注？")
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
                        // The item itself is passed along so that the success callback can find
                        // its row later, and the dialog is dismissed while the request is still
                        // running.
                        quXiaoGuanZhu(item.getBeFocuserId(), item);
                        dialog.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * Builds the request body from the id and the token, and sends it; the item is used only to
     * locate the row once the request succeeds.
     */
    private void quXiaoGuanZhu(int id, final GuanZhuDataBean item) {
        ResponseBean deleteGuanZhuBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setBeFocuserId(id);
        deleteGuanZhuBean.setParams(paramsBean);
        // The token is read from SPUtils under "loginToken" each time a request is made, not once
        // when the adapter is built.
        deleteGuanZhuBean.setToken(SPUtils.getInstance().getString("loginToken"));
        // subscribeOn(io) keeps the network call off the UI thread, and observeOn(mainThread)
        // makes success and error run on the UI thread, where mData and the notifications may be
        // touched.
        HttpClient.getApi().doGuanZhu(deleteGuanZhuBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // The row is looked up now, as other rows may have gone meanwhile.
                        // Removing from mData before notifyItemRemoved keeps the item count in
                        // step with the notification.
                        int position = mData.indexOf(item);
                        // indexOf returns -1 when the item is no longer in mData, for example
                        // after the list was replaced, and then nothing is removed.
                        if (position >= 0) {
                            mData.remove(position);
                            GuanZhuListAdapter.this.notifyItemRemoved(position);
                        }
                    }

                    @Override
                    protected void error(String msg) {
                        // On failure the row stays and the message from HttpObserver is shown as a
                        // short toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
