/*
 * Loads the first page of saved routes as soon as the presenter is initialized and hands the
 * result to the view. init calls getChangYongLuXian, which builds a ResponseBean with empty
 * params, page 1 of size 10 and the stored login token. It queries HttpClient's API on an IO
 * thread and observes on the main thread. Errors appear as a short toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.AddDriverLineActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ChangYongLuXianBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddDriverLineActivityPersistent extends BasePersistent<AddDriverLineActivityView> {

    public AddDriverLineActivityPersistent(AddDriverLineActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {
        // The fetch starts during setup, so the view receives route data without calling anything
        // itself.
        getChangYongLuXian();
    }

    public void getChangYongLuXian(){
        ResponseBean changyongluxianBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        // Paging is fixed at page 1 with up to 10 entries, and this method gives no way to request
        // any other page.
        pageBean.setPageSize(10);
        pageBean.setPageNum(1);
        changyongluxianBean.setPage(pageBean);
        changyongluxianBean.setParams(paramsBean);
        changyongluxianBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .getChangYongLuXianList(changyongluxianBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<ChangYongLuXianBean>() {
                    @Override
                    protected void success(ChangYongLuXianBean bean, BaseResponse<ChangYongLuXianBean> response) {
                        // If the view is gone before the response arrives, the data is dropped.
                        if (getView() == null){
                            return;
                        }
                        getView().getChangYongLuXianData(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
