/*
 * Changes the account password. updatePsd sends the old, new and confirmation passwords with the
 * stored login token through the dofindpsd call. On success it calls updatePsd on the attached
 * UpDatePsdActivityView, and otherwise it toasts the returned message.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.UpDatePsdActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpDatePsdActivityPersistent extends BasePersistent<UpDatePsdActivityView> {

    public UpDatePsdActivityPersistent(UpDatePsdActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }
    /**
     * All three strings are forwarded as given; nothing here compares newPassword with
     * confirmPassword, so any mismatch check happens outside this method.
     */
    public void updatePsd(String oldPassword,String newPassword,String confirmPassword){
        ResponseBean updatePsdBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setOldPassword(oldPassword);
        paramsBean.setNewPassword(newPassword);
        paramsBean.setConfirmPassword(confirmPassword);
        updatePsdBean.setParams(paramsBean);
        updatePsdBean.setToken(SPUtils.getInstance().getString("loginToken"));
        // subscribeOn(io) keeps the request off the main thread, and observeOn(mainThread) lets
        // the callbacks below show toasts and update the screen.
        HttpClient.getApi()
                .dofindpsd(updatePsdBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // A reply that arrives after the screen has gone is dropped rather than
                        // passed to a missing view.
                        if (getView()==null){
                            return  ;
                        }
                        getView().updatePsd();
                    }
                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
