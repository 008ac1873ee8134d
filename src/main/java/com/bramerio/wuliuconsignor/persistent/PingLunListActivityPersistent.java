/*
 * Loads the comments left about one appraised party, ten per page, and passes the reply to
 * PingLunListActivityView.getPingLunList. The request carries the caller's id as appraiserById,
 * the page number and the stored login token. The network call runs on an IO thread and the result
 * comes back on the main thread, and errors are only shown as a toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.PingLunListActivityView;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:评论列表操作类
 */

public class PingLunListActivityPersistent extends BasePersistent<PingLunListActivityView> {

    public PingLunListActivityPersistent(PingLunListActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }


    /**
     * 用户评论列表
     */
    public void getPinJiaList(Integer id, Integer pageNum){
        // Unlike the evaluation lists, params here are not empty: the id given by the caller is
        // the one filter sent.
        ResponseBean xiangqingpinlunBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        // Both paging setters write into the same page bean before it is attached, so their order
        // makes no difference; the size stays ten and pageNum is used as given.
        pageBean.setPageNum(pageNum);
        pageBean.setPageSize(10);
        paramsBean.setAppraiserById(id);
        xiangqingpinlunBean.setParams(paramsBean);
        xiangqingpinlunBean.setPage(pageBean);
        xiangqingpinlunBean.setToken(SPUtils.getInstance().getString("loginToken"));
        // The API method and the view callback have different names, but both use
        // CheYuanPinLunBean, so the reply is handed over untouched.
        HttpClient.getApi().cheyuanpinlun(xiangqingpinlunBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CheYuanPinLunBean>() {
                    @Override
                    protected void success(CheYuanPinLunBean bean, BaseResponse<CheYuanPinLunBean> response) {
                        // A late reply is dropped when getView() is null, while the toast in error
                        // still shows either way.
                        if (getView() == null) return;
                        getView().getPingLunList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


}
