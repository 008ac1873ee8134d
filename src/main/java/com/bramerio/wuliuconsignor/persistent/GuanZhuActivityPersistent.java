/*
 * Loads one list from the server with the stored login token and pushes it to the view. The first
 * load is triggered from init, and later loads call getGuanZhuList again. The request runs on an
 * IO thread and the callbacks run on the main thread. Errors are shown only as a short toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.GuanZhuActivityView;
import com.bramerio.wuliuconsignor.ui.bean.GuanZhuBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 关注的车主
 */
public class GuanZhuActivityPersistent extends BasePersistent<GuanZhuActivityView> {

    public GuanZhuActivityPersistent(GuanZhuActivityView baseView) {
        super(baseView);
    }

    /**
     * The screen only reloads on pull-to-refresh, so the first load starts here.
     */
    @Override
    protected void init() {
        getGuanZhuList();
    }

    public void getGuanZhuList() {
        ResponseBean guanZhuBean = new ResponseBean();
        // Params are sent as an empty object and no page is set, so the request carries only the
        // token.
        guanZhuBean.setParams(new ResponseBean.ParamsBean());
        guanZhuBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .getGuanZhuList(guanZhuBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<GuanZhuBean>() {
                    @Override
                    protected void success(GuanZhuBean bean, BaseResponse<GuanZhuBean> response) {
                        // When getView() returns null the result is discarded rather than
                        // delivered.
                        if (getView() == null) return;
                        getView().getGuanZhuList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        // Failures go only to a toast; the view gets no callback.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
