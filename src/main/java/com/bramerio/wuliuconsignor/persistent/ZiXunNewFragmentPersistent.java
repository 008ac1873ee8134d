/*
 * Presenter that loads one page of list items: it sends a page request with the stored login token
 * through HttpClient's getGongGaoList call on the io scheduler. On the main thread it hands the
 * GongGaoZhongXinBean to the view's getNewsZiXun, or toasts the error message on failure.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.ZiXunNewFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.GongGaoZhongXinBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ZiXunNewFragmentPersistent extends BasePersistent<ZiXunNewFragmentView> {

    public ZiXunNewFragmentPersistent(ZiXunNewFragmentView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    public void getNewsZiXunList(Integer index) {
        ResponseBean getGongGaoZhongXinBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean=new ResponseBean.PageBean();
        // Page size is fixed at 10 and index becomes pageNum unchanged, so index 3 asks for page 3
        // of 10 items; whether numbering starts at 0 or 1 is the server's rule.
        pageBean.setPageSize(10);
        pageBean.setPageNum(index);

        getGongGaoZhongXinBean.setPage(pageBean);
        // params is attached with no fields set, so only the page and token vary between calls.
        getGongGaoZhongXinBean.setParams(paramsBean);
        getGongGaoZhongXinBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient
                .getApi()
                .getGongGaoList(getGongGaoZhongXinBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<GongGaoZhongXinBean>() {
                    @Override
                    protected void success(GongGaoZhongXinBean bean, BaseResponse<GongGaoZhongXinBean> response) {
                        if (getView() == null) return;
                        getView().getNewsZiXun(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
