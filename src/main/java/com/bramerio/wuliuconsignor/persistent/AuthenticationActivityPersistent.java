/*
 * Submits a registration request flagged as a jump and passes the returned RegistBean to the
 * authentication view. toJump fills a ParamsBean with the account, password, confirmation, phone,
 * code and referrer. It nests a CarCargoOwnerBean holding the jump flag, customer type and gender,
 * and attaches an empty often-address list. Unlike the other requests shown, this one sets no
 * login token. The call runs on an IO thread, results come back on the main thread, and errors
 * show as a short toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.AuthenticationActivityView;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiDataBean;
import com.bramerio.wuliuconsignor.ui.bean.RegistBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AuthenticationActivityPersistent extends BasePersistent<AuthenticationActivityView> {

    public AuthenticationActivityPersistent(AuthenticationActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    public void toJump(String userAccount, String password, String confirmPwd, String tel, String code,
                       String referrerTel, String customerType, Integer gender) {
        ResponseBean jumpBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.ParamsBean.CarCargoOwnerBean cargoOwnerBean = new ResponseBean.ParamsBean.CarCargoOwnerBean();
        // A new, empty, non-null list is attached, so the often-address field holds no entries
        // rather than being null.
        List<DiZhiGuanLiDataBean> oftenAddressBeanList = new ArrayList<>();
        paramsBean.setOftenAddress(oftenAddressBeanList);
        // The jump flag is set to true on every call to toJump; callers cannot change it.
        cargoOwnerBean.setJump(true);
        cargoOwnerBean.setCustomerType(customerType);
        cargoOwnerBean.setGender(gender);
        paramsBean.setUserAccount(userAccount);
        paramsBean.setPassword(password);
        paramsBean.setConfirmPwd(confirmPwd);
        paramsBean.setTel(tel);
        paramsBean.setCode(code);
        paramsBean.setReferrerTel(referrerTel);
        paramsBean.setCarCargoOwner(cargoOwnerBean);
        jumpBean.setParams(paramsBean);
        HttpClient.getApi()
                .doRegist(jumpBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<RegistBean>() {
                    @Override
                    protected void success(RegistBean bean, BaseResponse<RegistBean> response) {
                        // Without this check, a response that arrives after the view detaches
                        // would call doJump on null.
                        if (getView() == null) {
                            return;
                        }
                        getView().doJump(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
