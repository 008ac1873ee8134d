/*
 * Fetches the number of unread messages for a message screen as soon as the presenter initialises,
 * and getNoReadMun can be called again to refresh it. The request carries only the login token and
 * an empty params object. It runs on the io scheduler, and the result is delivered on the main
 * thread to the view's getNoReadNum if the view is still attached; errors appear as a toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.MessageFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.NoReadMsgBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MessageFragmentPersistent extends BasePersistent<MessageFragmentView> {

    public MessageFragmentPersistent(MessageFragmentView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {
        // Requesting the count inside init ties the first fetch to whenever init is invoked,
        // without the view having to ask for it.
        getNoReadMun();
    }

    /**
     * 获取信息未读数量
     */
    public void getNoReadMun() {
        ResponseBean getNoReadBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        getNoReadBean.setParams(paramsBean);
        getNoReadBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().getNoReadNum(getNoReadBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<NoReadMsgBean>() {

                    @Override
                    protected void success(NoReadMsgBean bean, BaseResponse<NoReadMsgBean> response) {
                        // Guards against the view being detached before the asynchronous reply
                        // arrives.
                        if (getView()==null) return;
                        getView().getNoReadNum(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
