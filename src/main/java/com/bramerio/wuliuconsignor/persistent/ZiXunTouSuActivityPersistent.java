/*
 * Sends the consultation or complaint text to the server's feedback call and reports the result to
 * the screen. doSubmitTouSu puts the content inside the params of a ResponseBean and adds the
 * saved login token. It runs the request on RxJava's io scheduler and delivers the reply on the
 * Android main thread. On success it calls the view's doCommitTouShu; on failure it shows the
 * message as a short toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.ZiXunTouSuActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 咨询投诉页操作类
 */
public class ZiXunTouSuActivityPersistent extends BasePersistent<ZiXunTouSuActivityView> {

    public ZiXunTouSuActivityPersistent(ZiXunTouSuActivityView baseView) {
        super(baseView);
    }

    /**
     * There is nothing to set up here, because all the work happens per call in doSubmitTouSu.
     */
    @Override
    protected void init() {

    }

    /**
     * 提交咨询投诉
     */
    public void doSubmitTouSu(String content) {
        // The text goes inside params and the token goes at the top level of the same bean.
        ResponseBean touSuBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setContent(content);
        touSuBean.setParams(paramsBean);
        // The token is read fresh on every submit, so a login made after this object was created
        // is still picked up.
        touSuBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().feedback(touSuBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // The screen may have closed while the request was running, so the result
                        // is dropped instead of calling into a null view.
                        if (getView() == null) return;
                        getView().doCommitTouShu();
                    }

                    @Override
                    protected void error(String msg) {
                        // The failure path needs no view; it only toasts the message it was given.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
