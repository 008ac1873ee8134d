/*
 * Handles phone binding in two requests. requestSmg posts a phone number to the bind code
 * endpoint, and bindPhone posts the phone together with a code. Each builds a ResponseBean holding
 * those params and the stored login token, calls HttpClient's API on an IO thread and observes on
 * the main thread. On success the view is only notified, through getSmsCode or bindPhone, and only
 * while it is attached; the response body is not read. Errors appear as a short toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.BindPhoneActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BindPhoneActivityPersistent extends BasePersistent<BindPhoneActivityView> {

    public BindPhoneActivityPersistent(BindPhoneActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * Only the phone is set in params, and the view's getSmsCode callback receives no data from
     * the response.
     */
    public void requestSmg(String phone) {
        ResponseBean bindgetcodeBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setPhone(phone);
        bindgetcodeBean.setParams(paramsBean);
        bindgetcodeBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .bindgetYzm(bindgetcodeBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getSmsCode();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Phone and code are sent exactly as given; nothing checks their format or emptiness first.
     */
    public void bindPhone(String phone, String code) {
        ResponseBean bindphoneBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setPhone(phone);
        paramsBean.setCode(code);
        bindphoneBean.setParams(paramsBean);
        bindphoneBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .bindphone(bindphoneBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // Stops the callback if the view was detached while the request was
                        // running.
                        if (getView() == null) {
                            return;
                        }
                            getView().bindPhone();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
