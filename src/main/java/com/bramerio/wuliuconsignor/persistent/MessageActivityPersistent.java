/*
 * Requests paged message lists and marks messages as read for a message screen, sending each
 * request through the shared HttpClient API with the login token read from SPUtils. Each call
 * wraps its arguments in a ResponseBean envelope, runs the request on the RxJava io scheduler and
 * delivers the result on the Android main thread. The view is called back only if it is still
 * attached, and any error is shown as a short toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.MessageActivityView;
import com.bramerio.wuliuconsignor.ui.bean.MessageBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MessageActivityPersistent extends BasePersistent<MessageActivityView> {

    public MessageActivityPersistent(MessageActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * Builds a page request with a fixed size of 10 for the given message type. index is passed
     * through unchanged as the page number, so index 2 asks for the second page of 10 items. On
     * success the MessageBean goes to the view's getMessageList.
     */
    public void getMessageList(String msgType, Integer index) {
        ResponseBean getMessageListBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        pageBean.setPageSize(10);
        pageBean.setPageNum(index);
        paramsBean.setMsgType(msgType);
        getMessageListBean.setPage(pageBean);
        getMessageListBean.setParams(paramsBean);
        getMessageListBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().getMessageList(getMessageListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<MessageBean>() {

                    @Override
                    protected void success(MessageBean bean, BaseResponse<MessageBean> response) {
                        // The reply arrives asynchronously, so the view may have been released by
                        // then; returning here avoids calling into a null view.
                        if (getView()==null) return;
                        getView().getMessageList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Sends all the given message ids as idsList in a single request. On success the view is only
     * told that the call completed; no data is passed back.
     */
    public void doRead(List<Integer>datalist) {
        ResponseBean doReadBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setIdsList(datalist);
        doReadBean.setParams(paramsBean);
        doReadBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().doRead(doReadBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {

                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView()==null) return;
                        getView().doRead();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
