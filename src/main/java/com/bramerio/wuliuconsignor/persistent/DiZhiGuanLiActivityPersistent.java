/*
 * Loads one page of saved addresses and hands it to the address management view.
 * getDiZhiGuanLiList builds a ResponseBean with empty params, the given page number at a fixed
 * size of 10, and the stored login token. It then calls HttpClient's API on an IO thread and
 * observes on the main thread. Because init sends nothing, the view has to request each page
 * itself.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.DiZhiGuanLiActivityView;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DiZhiGuanLiActivityPersistent extends BasePersistent<DiZhiGuanLiActivityView> {

    public DiZhiGuanLiActivityPersistent(DiZhiGuanLiActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * index is passed unchanged as pageNum with no bounds check; with a size of 10, each step of
     * index moves ten entries further into the list.
     */
    public void getDiZhiGuanLiList(Integer index){
        ResponseBean getofenLocationBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        pageBean.setPageSize(10);
        pageBean.setPageNum(index);
        getofenLocationBean.setPage(pageBean);
        getofenLocationBean.setParams(paramsBean);
        getofenLocationBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .getofenLocationList(getofenLocationBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<DiZhiGuanLiBean>() {
                    @Override
                    protected void success(DiZhiGuanLiBean bean, BaseResponse<DiZhiGuanLiBean> response) {
                        // If the view was detached in the meantime, the page is dropped; errors
                        // still show a toast.
                        if (getView() == null) {
                            return;
                        }
                        getView().getDiZhiDataList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
