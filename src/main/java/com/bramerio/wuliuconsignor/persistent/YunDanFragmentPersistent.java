/*
 * Requests one page of a list filtered by a status string and passes it to the view. Each call
 * makes one request, with no caching. Page size is fixed at 10, and index is the page number. The
 * request runs on an IO thread and reports on the main thread.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.YunDanFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.bean.YunDanBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of one waybill tab: a page of the cargo owner's waybills of one status ("" = all).
 */
public class YunDanFragmentPersistent extends BasePersistent<YunDanFragmentView> {

    public YunDanFragmentPersistent(YunDanFragmentView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {
    }

    public void getYunDanList(Integer index, String status) {
        ResponseBean getYunDanBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        pageBean.setPageSize(10);
        // index is passed through unchanged, so the caller owns the page numbering, including
        // resetting it on refresh.
        pageBean.setPageNum(index);
        getYunDanBean.setPage(pageBean);
        // status is sent exactly as given, with no mapping or null check.
        paramsBean.setStatus(status);
        getYunDanBean.setParams(paramsBean);
        getYunDanBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().getYunDanList(getYunDanBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<YunDanBean>() {

                    @Override
                    protected void success(YunDanBean bean, BaseResponse<YunDanBean> response) {
                        // A null getView() drops the page, so a response that arrives after the
                        // view is gone is discarded.
                        if (getView() == null) return;
                        getView().getYunDanList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        // On failure the view gets no callback, only the toast.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
