/*
 * Sends one address record to the server and tells the view when it is saved. The arguments are
 * set on a ParamsBean, which is wrapped in a ResponseBean with the login token. The request goes
 * through HttpClient's API on an IO thread, and the result is observed on the Android main thread.
 * On success the view's addDiZhi callback runs only while the view is attached. On error the
 * message is shown as a short toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.AddDiZhiActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddDiZhiActivityPersistent extends BasePersistent<AddDiZhiActivityView> {

    public AddDiZhiActivityPersistent(AddDiZhiActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * Each argument fills one params field. oftenLocationId is sent as the record id, and the
     * country argument is set through setCounty.
     */
    public void addDiZhi(String type, Integer oftenLocationId, String name, String tel,
                         String province, String city, String country, String detailedAddress,
                         Double longitude, Double latitude, String createDate, Integer cargoOwnerId) {
        ResponseBean addLocationBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setId(oftenLocationId);
        paramsBean.setName(name);
        paramsBean.setType(type);
        paramsBean.setTel(tel);
        paramsBean.setProvince(province);
        paramsBean.setCity(city);
        paramsBean.setCounty(country);
        paramsBean.setDetailedAddress(detailedAddress);
        paramsBean.setLongitude(longitude);
        paramsBean.setLatitude(latitude);
        paramsBean.setCreateDate(createDate);
        paramsBean.setCargoOwnerId(cargoOwnerId);
        addLocationBean.setParams(paramsBean);
        // The token is read from SPUtils under the loginToken key on every call, so each request
        // carries whatever token is stored at that moment.
        addLocationBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .addDiZhi(addLocationBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // The view may be detached before the response arrives; this check stops a
                        // call into a null view.
                        if (getView() == null) {
                            return;
                        }
                        getView().addDiZhi();
                    }

                    @Override
                    protected void error(String msg) {
                        // Errors never reach the view; the user only sees the toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
