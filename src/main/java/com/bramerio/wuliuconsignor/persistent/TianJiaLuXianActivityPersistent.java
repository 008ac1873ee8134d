/*
 * Supports a screen that adds a route. It submits start and end regions to the server, and it
 * builds the three parallel lists of a cascading province/city/area picker from
 * LoacationBean.read. Submission runs on an IO thread with results on the main thread.
 * initJsonData works on the caller's thread and posts the picker call to the main looper. Unlike
 * HomeFragmentPersistent.initJsonData, it adds no "不限" entry, so every picker row is a real
 * region.
 */
package com.bramerio.wuliuconsignor.persistent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.base.LoacationBean;
import com.bramerio.wuliuconsignor.base.LoacationBean.JsonBean;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.TianJiaLuXianActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ChangYongLuXianDataBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加常用路线：省市区选择数据，提交路线
 */
public class TianJiaLuXianActivityPersistent extends BasePersistent<TianJiaLuXianActivityView> {

    public TianJiaLuXianActivityPersistent(TianJiaLuXianActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    public void addChangYongLine(String startProvince, String startCity, String startCounty, String endProvince, String endCity, String endCounty) {
        ResponseBean addLineBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        // The start values go into the begin* fields, not the start* fields used by the
        // vehicle-list request.
        paramsBean.setBeginProvince(startProvince);
        paramsBean.setBeginCity(startCity);
        paramsBean.setBeginCounty(startCounty);
        paramsBean.setEndProvince(endProvince);
        paramsBean.setEndCity(endCity);
        paramsBean.setEndCounty(endCounty);
        addLineBean.setParams(paramsBean);
        addLineBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().addChangYongLuXian(addLineBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ChangYongLuXianDataBean>() {
                    @Override
                    protected void success(ChangYongLuXianDataBean bean, BaseResponse<ChangYongLuXianDataBean> response) {
                        if (getView() == null) return;
                        // The returned ChangYongLuXianDataBean is not passed on; the view is only
                        // told that the add succeeded.
                        getView().addChangYongLuXian();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Reads the region data (the caller may run this off the main thread) and shows the picker on
     * the main thread. type 0 is the start, 1 the end.
     */
    public void initJsonData(Context context, final int type) {
        // Index i in options1Items matches index i in options2Items and options3Items; for
        // example, options3Items.get(i).get(j) holds the areas of city j of province i.
        final List<JsonBean> options1Items = LoacationBean.read(context);
        final ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
        for (JsonBean province : options1Items) {
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaLists = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCity()) {
                cityList.add(city.getName());
                // Area lists are copied so the nested lists have the ArrayList type that
                // showPickerView takes.
                areaLists.add(new ArrayList<>(city.getArea()));
            }
            options2Items.add(cityList);
            options3Items.add(areaLists);
        }
        // The Runnable runs later on the main thread and checks getView() only then, so a view
        // that is gone by that time gets nothing.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) return;
                getView().showPickerView(options1Items, options2Items, options3Items, type);
            }
        });
    }
}
