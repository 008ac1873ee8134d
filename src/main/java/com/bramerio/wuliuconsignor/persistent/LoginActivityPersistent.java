/*
 * Drives a login screen through four server calls: password login, code login, a phone-number
 * check and a request to send a code. Each call forwards its success to a view callback. Both
 * login calls share LoginObserver, so both end in the same doLogin callback with the returned user
 * info. None of these requests attaches the stored login token. Results arrive on the main thread,
 * and every error is shown only as a toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.LoginActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 登录页操作类
 */
public class LoginActivityPersistent extends BasePersistent<LoginActivityView> {

    public LoginActivityPersistent(LoginActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * 密码登录
     */
    public void toLogin(String phone, String password) {
        ResponseBean loginBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setPhone(phone);
        paramsBean.setPassword(password);
        loginBean.setParams(paramsBean);
        // Nothing in this method stores the returned user data; it is only passed to doLogin.
        HttpClient.getApi().doLogin(loginBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver());
    }

    /**
     * 验证码登录
     */
    public void doCodeLogin(String phone, String code) {
        ResponseBean loginBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setPhone(phone);
        // The code goes in the code field instead of password; otherwise the request matches
        // toLogin.
        paramsBean.setCode(code);
        loginBean.setParams(paramsBean);
        HttpClient.getApi().doCodeLogin(loginBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginObserver());
    }

    /**
     * 检测手机号
     */
    public void toCheckPhone(String phone) {
        ResponseBean checkPhoneBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        // This call fills tel, not the phone field that the other requests in this class use.
        paramsBean.setTel(phone);
        // 登录要问的是手机号已注册 (注册页问的是未注册)
        paramsBean.setType("login");
        checkPhoneBean.setParams(paramsBean);
        HttpClient.getApi().checkPhone(checkPhoneBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        // checkPhone takes no argument: reaching success is itself the answer, and
                        // the string body is ignored.
                        getView().checkPhone();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 发送验证码
     */
    public void requestSmg(String phone) {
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
                        if (getView() == null) return;
                        // getCode only learns that the send request succeeded; the response string
                        // is not passed on.
                        getView().getCode();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * This is an inner rather than a static class because it calls getView() on the enclosing
     * presenter. A new instance is created for each login request.
     */
    private class LoginObserver extends HttpObserver<UserInfoBean> {
        @Override
        protected void success(UserInfoBean bean, BaseResponse<UserInfoBean> response) {
            // A missing view drops the user info, so a login that completes after getView() turns
            // null reaches no callback.
            if (getView() == null) return;
            getView().doLogin(bean);
        }

        @Override
        protected void error(String msg) {
            ToastUtils.showShort(msg);
        }
    }
}
