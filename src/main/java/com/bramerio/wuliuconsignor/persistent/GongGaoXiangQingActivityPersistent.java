/*
 * Fetches a single item by id from the server and hands it to the view, and separately rewrites
 * relative image paths in an HTML body so they load from the server. getGongGaoXiangQing runs the
 * request on an IO thread and delivers the result on the main thread. getHtmlData is a pure string
 * function with no state, so the view can call it on whatever text it later receives.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.GongGaoXiangQingActivityView;
import com.bramerio.wuliuconsignor.ui.bean.InforItem;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 公告详情
 */
public class GongGaoXiangQingActivityPersistent extends BasePersistent<GongGaoXiangQingActivityView> {

    public GongGaoXiangQingActivityPersistent(GongGaoXiangQingActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    public void getGongGaoXiangQing(Integer id) {
        ResponseBean gongGaoBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setId(id);
        gongGaoBean.setParams(paramsBean);
        // The token is whatever SPUtils holds under "loginToken"; this presenter only reads it.
        gongGaoBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .getGongGaoXiangQing(gongGaoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<InforItem>() {
                    @Override
                    protected void success(InforItem bean, BaseResponse<InforItem> response) {
                        // The result is dropped when getView() returns null, so a late response
                        // reaches no view.
                        if (getView() == null) return;
                        getView().getGongGaoXiangQing(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 正文里上传的图片以 /view/{id} 存放，补上服务器地址才能加载
     */
    public String getHtmlData(String content) {
        // Null content yields an empty string, so the caller always gets text to load.
        if (content == null) {
            return "";
        }
        // Only the exact double-quoted form matches: src="/view/7" gains MyApplication.baseUrl in
        // front of /view/7, while a single-quoted src or an already absolute URL is left
        // unchanged.
        return content.replace("src=\"/view/", "src=\"" + MyApplication.baseUrl + "/view/");
    }
}
