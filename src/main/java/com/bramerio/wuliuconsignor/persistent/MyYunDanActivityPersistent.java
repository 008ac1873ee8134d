/*
 * Loads the waybill list one page at a time for a waybill screen. getYunDanList puts the page
 * number, a fixed page size of 10 and the login token into a ResponseBean and sends it on the io
 * scheduler. The YunDanBean is delivered on the main thread to the view if it is still attached,
 * and errors are shown as a toast. init does nothing, so no page loads until the view calls
 * getYunDanList.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.MyYunDanActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.bean.YunDanBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MyYunDanActivityPersistent extends BasePersistent<MyYunDanActivityView> {

    public MyYunDanActivityPersistent(MyYunDanActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {
    }

    /**
     * index is used as the page number without checks. The view therefore decides whether pages
     * start at 0 or 1, and it must increase index itself when loading more. For index 3 the
     * request asks for page 3 with 10 items per page.
     */
    public void getYunDanList( Integer index) {
        ResponseBean getYunDanBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        pageBean.setPageSize(10);
        pageBean.setPageNum(index);
        getYunDanBean.setPage(pageBean);
        getYunDanBean.setParams(paramsBean);
        getYunDanBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().getYunDanList(getYunDanBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<YunDanBean>() {

                    @Override
                    protected void success(YunDanBean bean, BaseResponse<YunDanBean> response) {
                        if (getView()==null) return;
                        getView().getYunDanList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
