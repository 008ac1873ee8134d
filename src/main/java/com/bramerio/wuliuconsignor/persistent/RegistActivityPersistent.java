/*
 * Runs the pre-registration steps for the sign-up screen: checking whether a user name is taken,
 * checking whether a phone number is taken, and sending a verification code to a phone. Each
 * method wraps one value in params, sends it without a login token, and on success calls a view
 * method that takes no arguments, so the view learns only that the server accepted the request.
 * The call runs on an IO thread and replies arrive on the main thread; on failure the message is
 * shown as a toast and the view is not called. The three methods are independent and keep no state
 * between calls.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.RegistActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 注册页操作类
 */

public class RegistActivityPersistent extends BasePersistent<RegistActivityView> {

    public RegistActivityPersistent(RegistActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }


    /**
     * 检测用户名是否已存在
     */
    public void toCheckUserName(String userName){
        // The bean has no page and no token, and only userAccount is set, so the check is keyed on
        // the account name alone.
        ResponseBean checkNameBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setUserAccount(userName);
        checkNameBean.setParams(paramsBean);
        HttpClient.getApi().checkName(checkNameBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    // The returned string is ignored; reaching success is itself the result the
                    // view acts on.
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        getView().checkUserName();
                    }

                    @Override
                    protected void error(String msg) {
                        // The view is not called on failure, and the user sees only the message
                        // text.
                        ToastUtils.showShort(msg);
                    }
                });

    }

    /**
     * 检测手机号是否已存在
     */
    public void toCheckPhone(String phone){
        ResponseBean checkPhoneBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        // The number goes in as tel here, while requestSmg puts the same kind of value into the
        // phone field.
        paramsBean.setTel(phone);
        checkPhoneBean.setParams(paramsBean);
        HttpClient.getApi().checkPhone(checkPhoneBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        // checkPhone receives no data; a success reply is the whole answer.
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
    public void requestSmg(String phone){
        ResponseBean smsBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        // Only phone is set, and there is no token, so the code can be requested before any login
        // exists.
        paramsBean.setPhone(phone);
        smsBean.setParams(paramsBean);
        HttpClient.getApi().getYanZhengMa(smsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        // The code itself is never seen by the app here; getCode only signals that
                        // sending succeeded.
                        getView().getCode();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }



}
