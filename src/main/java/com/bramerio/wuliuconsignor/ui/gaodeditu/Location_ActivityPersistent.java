/*
 * Issues the two network requests behind Location_Activity and hands the results to its view. Each
 * method wraps its arguments in a ResponseBean params object along with the login token read from
 * SPUtils under "loginToken". The HttpClient call runs on the io scheduler and its result is
 * delivered on the Android main thread. On success the result goes to returnGuijiList or
 * returnYunDanList; on error the message is only shown as a toast.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu;

import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.ui.bean.CarLocationBean;
import com.bramerio.wuliuconsignor.ui.bean.LaHuoLiuChengBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.gaodeditu.base.BaseLocationPersistent;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class Location_ActivityPersistent extends BaseLocationPersistent<Location_ActivityView> {
    public Location_ActivityPersistent(Location_ActivityView baseLocationView) {
        super(baseLocationView);
    }

    @Override
    protected void init() {

    }

    /**
     * Requests the track for one car within one waybill; the activity calls this only when
     * waybillId is non-null and carNo is non-empty.
     */
    public void getGuijiList(String carNo,Integer waybillId) {
        ResponseBean locationPointBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setCarNo(carNo);
        paramsBean.setWaybillId(waybillId);
        locationPointBean.setParams(paramsBean);
        locationPointBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().getLocation(locationPointBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CarLocationBean>() {
                    @Override
                    protected void success(CarLocationBean bean, BaseResponse<CarLocationBean> response) {
                        // If getView returns null when the response arrives, the result is dropped
                        // instead of being passed to a screen that is no longer attached.
                        if(getView() == null){
                            return;
                        }
                        getView().returnGuijiList(bean);

                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }
    public void getYunDanlist(Integer waybillItemId) {
        ResponseBean locationStatusBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        // This request sends only the waybill item id, unlike getGuijiList, which sends carNo and
        // waybillId.
        paramsBean.setId(waybillItemId);
        locationStatusBean.setParams(paramsBean);
        locationStatusBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().getYunDanLiuChengList(locationStatusBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<LaHuoLiuChengBean>>() {
                    @Override
                    protected void success(List<LaHuoLiuChengBean> bean, BaseResponse<List<LaHuoLiuChengBean>> response) {
                        if(getView() == null){
                            return;
                        }
                        getView().returnYunDanList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

}
