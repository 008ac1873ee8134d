/*
 * Loads one page of the user's shipments for a status tab. It builds a paged request with a status
 * filter and the stored login token, and sends it on an RxJava io thread. The FaHuoBean page is
 * delivered to the view on the main thread, and only while the view is attached.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.FaHuoTypeFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FaHuoTypeFragmentPersistent extends BasePersistent<FaHuoTypeFragmentView> {

    public FaHuoTypeFragmentPersistent(FaHuoTypeFragmentView view) {
        super(view);
    }

    @Override
    protected void init() {

    }
    /**
     * recordIndex is used directly as the page number and fahuoType as the status filter. Neither
     * is checked, so a null passes through as null.
     */
    public void getFaHuoList(Integer recordIndex, String fahuoType){
        ResponseBean getFaHuoBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        // Page size is fixed at 10, so recordIndex 3 asks for items 21 to 30 if the server counts
        // pages from 1; the caller advances recordIndex to load more.
        pageBean.setPageSize(10);
        pageBean.setPageNum(recordIndex);
        //按发货状态筛选，按创建时间倒序
        paramsBean.setDirection("desc");
        paramsBean.setStatus(fahuoType);
        paramsBean.setSort("create_date");
        getFaHuoBean.setPage(pageBean);
        getFaHuoBean.setParams(paramsBean);
        // The token is read from SPUtils under "loginToken" on every call.
        getFaHuoBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().getFaHuoList(getFaHuoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<FaHuoBean>() {
                    @Override
                    protected void success(FaHuoBean bean, BaseResponse<FaHuoBean> response) {
                        // Each page is handed over as received; any merging with earlier pages is
                        // left to the view.
                        if(getView()==null) return;
                        getView().getFaHuoList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        // Errors only toast, so the view is not told that a page failed to load.
                        ToastUtils.showShort(msg);
                    }
                });

    }
}
