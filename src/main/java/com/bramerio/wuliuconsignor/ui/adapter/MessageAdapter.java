/*
 * Binds message rows with a type, the send time formatted by changeTimeStyle2, the content and an
 * unread marker. A tap on the delete icon opens a confirm dialog whose confirm button calls
 * delMessage; that sends the message id and the stored login token, and on success it removes the
 * row on the main thread. A tap on the rl_nei area passes the row position to the listener given
 * through setNoticeOnClickListener. That listener must be set before a row body is tapped, because
 * the click handler calls it without a null check.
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
import com.bramerio.wuliuconsignor.ui.bean.MessageListBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MessageListBean, BaseViewHolder> {
    /**
     * Holds a single callback, which is null until setNoticeOnClickListener is called.
     */
    private NoticeOnClickListener noticeOnClickListener;

    public MessageAdapter(int layoutResId, List<MessageListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageListBean item) {
        helper.setText(R.id.tv_msgtype, item.getMsgTypeCN())
                .setText(R.id.tv_time, DateUtils.changeTimeStyle2(item.getSenderDate()))
                .setText(R.id.tv_messagecontent, item.getContent());
        // Both branches set the visibility, so a recycled row that showed an unread message is
        // reset once its new message is read.
        if (item.isMarkRead()) {
            helper.setVisible(R.id.tv_isread, false);
        }else {
            helper.setVisible(R.id.tv_isread, true);
        }
        // A new listener is set on every bind, so a recycled view deletes the message it shows
        // now.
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
                        // The id picks the message on the server, and the item lets the success
                        // callback find the row in mData.
                        delMessage(item.getId(), item);
                        dialog.dismiss();
                    }
                }).show();
            }
        });
        // The listener reads helper.getPosition() at tap time rather than at bind time, so it
        // reports where the row is now even after earlier rows have been removed.
        helper.setOnClickListener(R.id.rl_nei, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeOnClickListener.onclickListener(helper.getPosition());
            }
        });
    }

    /**
     * Builds the request body with setId and the token read at call time, then sends it through
     * delMessage.
     */
    private void delMessage(int id, final MessageListBean item) {
        ResponseBean deleteMessageBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setId(id);
        deleteMessageBean.setParams(paramsBean);
        deleteMessageBean.setToken(SPUtils.getInstance().getString("loginToken"));
        // The call runs on the io scheduler, and its callbacks run on the main thread so they can
        // change mData.
        HttpClient.getApi().delMessage(deleteMessageBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // The row is looked up now, as other rows may have gone meanwhile.
                        int position = mData.indexOf(item);
                        // A result of -1 from indexOf means the item is already gone from mData,
                        // and then neither mData nor the view is touched.
                        if (position >= 0) {
                            mData.remove(position);
                            MessageAdapter.this.notifyItemRemoved(position);
                        }
                    }

                    @Override
                    protected void error(String msg) {
                        // On failure the row is kept and the message is shown as a toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Replaces any earlier callback, since the adapter holds only one.
     */
    public void setNoticeOnClickListener(NoticeOnClickListener noticeOnClickListener) {
        this.noticeOnClickListener = noticeOnClickListener;
    }

    /**
     * Receives the row position as an Integer, as read from the view holder at tap time.
     */
    public interface NoticeOnClickListener {
        void onclickListener(Integer position) ;
    }
}
