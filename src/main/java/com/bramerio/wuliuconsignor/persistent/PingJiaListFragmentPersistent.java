/*
 * Fetches paged evaluation lists for the current user, one for the cargo-owner side (货主) and one
 * for the vehicle-owner side (车主), and hands each reply to the matching PingJiaListFragmentView
 * callback. Both methods build the same request: an empty params bean, a page bean fixed at ten
 * rows with the caller's page number, and the login token read from SPUtils. The call runs on an
 * RxJava IO thread and its reply is delivered on the Android main thread, where the view may be
 * touched. A failure only shows a short toast, and the view is not told.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.PingJiaListFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.PingJiaListBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe:评价列表操作类
 */

public class PingJiaListFragmentPersistent extends BasePersistent<PingJiaListFragmentView> {

    /**
     * The view goes to BasePersistent and is read back through getView() inside the reply
     * callbacks.
     */
    public PingJiaListFragmentPersistent(PingJiaListFragmentView baseView) {
        super(baseView);
    }

    /**
     * Nothing is prepared here; all work starts from the two public list methods.
     */
    @Override
    protected void init() {

    }


    /**
     * 货主评价列表
     */
    public void getHuoZhuPingJiaList(Integer pageNum){
        // Params stay empty, so only the page bean and the token go with this request.
        ResponseBean getHuoZhuPingJiaBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        // The page size is fixed at ten, and pageNum is passed through unchanged, so the caller
        // owns the page numbering and decides when to ask for the next page.
        pageBean.setPageSize(10);
        pageBean.setPageNum(pageNum);
        getHuoZhuPingJiaBean.setPage(pageBean);
        getHuoZhuPingJiaBean.setParams(paramsBean);
        getHuoZhuPingJiaBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().HuoZhuPingJiaList(getHuoZhuPingJiaBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<PingJiaListBean>() {
                    @Override
                    protected void success(PingJiaListBean bean, BaseResponse<PingJiaListBean> response) {
                        // A reply that arrives after getView() has turned null is dropped instead
                        // of being passed on.
                        if (getView() == null) return;
                        getView().getHuoZhuPingJiaList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        // On failure the server or network message is the only feedback, and the
                        // list in the view is left as it was.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 车主评价列表
     */
    public void getCheZhuPingJiaList(Integer pageNum){
        // This builds the same request as the cargo-owner list; only the API method and the view
        // callback differ.
        ResponseBean getCheZhuPingJiaBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        pageBean.setPageSize(10);
        pageBean.setPageNum(pageNum);
        getCheZhuPingJiaBean.setPage(pageBean);
        getCheZhuPingJiaBean.setParams(paramsBean);
        getCheZhuPingJiaBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().CheZhuPingJiaList(getCheZhuPingJiaBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<PingJiaListBean>() {
                    @Override
                    protected void success(PingJiaListBean bean, BaseResponse<PingJiaListBean> response) {
                        if (getView() == null) return;
                        getView().getCheZhuPingJiaList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


}
