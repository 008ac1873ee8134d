/*
 * Gathers the data for one screen: a paged, filtered list and a category list from the server, a
 * vehicle-type list parsed from a bundled asset, and three parallel region lists for a cascading
 * picker. Network calls run on an IO thread and report on the main thread. The asset methods run
 * on whatever thread calls them, and initJsonData posts its result back to the main looper itself.
 * Every result passes a getView() null check, and readAsset is the shared helper that turns an
 * asset into a UTF-8 string.
 */
package com.bramerio.wuliuconsignor.persistent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.base.LoacationBean;
import com.bramerio.wuliuconsignor.base.LoacationBean.JsonBean;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.HomeFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.CarStyleBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanBean;
import com.bramerio.wuliuconsignor.ui.bean.JieZhiOneBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describe: 找车页操作类
 */
public class HomeFragmentPersistent extends BasePersistent<HomeFragmentView> {

    public HomeFragmentPersistent(HomeFragmentView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * 车源列表，每页10条；空的条件不限
     */
    public void getCheYuanData(String carStyle, String startProvince, String startCity, String startCounty,
                               String endProvince, String endCity, String endCounty, String carSourceType, int page) {
        // The eight filters are copied into the params unchanged, with no trimming or null checks
        // here.
        ResponseBean cheYuanBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setCarType(carStyle);
        paramsBean.setStartProvince(startProvince);
        paramsBean.setStartCity(startCity);
        paramsBean.setStartCounty(startCounty);
        paramsBean.setEndProvince(endProvince);
        paramsBean.setEndCity(endCity);
        paramsBean.setEndCounty(endCounty);
        paramsBean.setCarSourceType(carSourceType);
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        // The page number is passed through unchanged, and the page size is fixed at 10 rather
        // than taken as a parameter.
        pageBean.setPageNum(page);
        pageBean.setPageSize(10);
        cheYuanBean.setParams(paramsBean);
        cheYuanBean.setPage(pageBean);
        cheYuanBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().getCheYuanList(cheYuanBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CheYuanBean>() {
                    @Override
                    protected void success(CheYuanBean bean, BaseResponse<CheYuanBean> response) {
                        if (getView() == null) return;
                        getView().getCheYuanDataList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 货物名称（分类树的第一级）
     */
    public void getJieZhiData() {
        ResponseBean jieZhiBean = new ResponseBean();
        // This uses the same request shape as the other list calls: empty params plus the stored
        // token, and no page.
        jieZhiBean.setParams(new ResponseBean.ParamsBean());
        jieZhiBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().getJieZhiList(jieZhiBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<JieZhiOneBean>>() {
                    @Override
                    protected void success(List<JieZhiOneBean> bean, BaseResponse<List<JieZhiOneBean>> response) {
                        if (getView() == null) return;
                        getView().getJieZhiData(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 车型（assets/car_style.json）
     */
    public void initCarStyleJson(Context context) {
        // The null check comes before the asset read, so nothing is read or parsed when there is
        // no view.
        if (getView() == null) return;
        // This reads and parses synchronously on the calling thread; a missing asset surfaces as
        // the IllegalStateException from readAsset.
        getView().getCarStyleDataList(JSON.parseArray(readAsset(context, "car_style.json"), CarStyleBean.class));
    }

    /**
     * 省市区选择器的数据，第一项“不限”清除该条件；lineType 0 始发地，1 目的地。可在后台线程调用，选择器在主线程弹出。
     */
    public void initJsonData(Context context, final int lineType) {
        // The synthetic entry has exactly one city with exactly one area, so all three picker
        // columns stay aligned. Because of it, the region at index i of LoacationBean.read sits at
        // index i + 1 here; for example, the first real province is provinces.get(1).
        List<JsonBean> provinces = new ArrayList<>();
        JsonBean any = new JsonBean();
        any.setName("不限");
        JsonBean.CityBean anyCity = new JsonBean.CityBean();
        anyCity.setName("不限");
        anyCity.setArea(Collections.singletonList("不限"));
        any.setCity(Collections.singletonList(anyCity));
        provinces.add(any);
        provinces.addAll(LoacationBean.read(context));
        // These lists are filled in the same order as provinces: cities.get(i) names the cities of
        // provinces.get(i), and areas.get(i).get(j) lists the areas of the j-th of those cities.
        final ArrayList<ArrayList<String>> cities = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
        for (JsonBean province : provinces) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> cityAreas = new ArrayList<>();
            for (JsonBean.CityBean city : province.getCity()) {
                cityNames.add(city.getName());
                // Each area list is copied into a new ArrayList, which also turns the immutable
                // singleton list of the synthetic entry into the ArrayList type these nested lists
                // require.
                cityAreas.add(new ArrayList<>(city.getArea()));
            }
            cities.add(cityNames);
            areas.add(cityAreas);
        }
        // Posting to the main looper lets the building run on a background thread while
        // showPickerView still runs on the main thread. The view is checked when the Runnable
        // runs, not when it is posted.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (getView() == null) return;
                getView().showPickerView(provinces, cities, areas, lineType);
            }
        });
    }

    /**
     * Reads a whole asset into memory and decodes it as UTF-8; try-with-resources closes the
     * stream on every path.
     */
    private static String readAsset(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            // read returns -1 at end of stream, which ends the loop. With a non-empty buffer a
            // return of 0 does not occur, so > 0 here behaves like != -1.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            // An I/O failure becomes an unchecked exception whose message is the asset name, and
            // no caller in this class catches it.
            throw new IllegalStateException(name, e);
        }
    }
}
