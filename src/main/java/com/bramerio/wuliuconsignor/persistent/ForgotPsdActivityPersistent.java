/*
 * Runs the two network steps of resetting a password. requestSmg asks the server to send a code to
 * a phone, and tofindpsd sends the phone, code and new password. Both wrap their input in a
 * ResponseBean, run the call on the io scheduler and deliver the result on the main thread. There,
 * success notifies the view and any failure is only toasted.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.ForgotPsdActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 忘记密码页操作类
 */
public class ForgotPsdActivityPersistent extends BasePersistent<ForgotPsdActivityView> {

    public ForgotPsdActivityPersistent(ForgotPsdActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * 发送验证码
     */
    public void requestSmg(String phone) {
        // Only the phone is set. The other ParamsBean fields stay unset in this request body.
        ResponseBean smsBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setPhone(phone);
        smsBean.setParams(paramsBean);
        HttpClient.getApi().getYanZhengMa(smsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // The view may have been detached while the request ran. In that case the
                        // result is dropped.
                        if (getView() == null) return;
                        // The returned String body is ignored. The view is told only that the send
                        // succeeded.
                        getView().getCode();
                    }

                    @Override
                    protected void error(String msg) {
                        // Failures never reach the view, so it gets no callback. The toast shows
                        // either the server's msg or the exception text passed on by HttpObserver.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 重置密码
     */
    public void tofindpsd(String phone, String code, String newPassword) {
        ResponseBean findpsdBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setPhone(phone);
        paramsBean.setCode(code);
        paramsBean.setNewPassword(newPassword);
        findpsdBean.setParams(paramsBean);
        // The inputs are not checked here. Empty phone, code or password values go to the server
        // as given, and the server's msg is what the user then sees.
        HttpClient.getApi().dofogotpsd(findpsdBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        getView().dofindPsd();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
