/*
 * Fetches the details of one vehicle listing and a short list of reviews, and can send a follow
 * request, each reporting back to the detail view. All three methods build a ResponseBean with the
 * stored login token, call HttpClient's API on an IO thread and deliver results on the main
 * thread. They share no state, so the view may call them in any order. Results go to the view's
 * getCheYuanXiangQingData, getPinLunList or doGuanZhu, each skipped if the view is detached, and
 * any error shows as a short toast. Because init is empty, nothing is requested until the view
 * calls one of these methods.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.CheYuanXiangQingActivityView;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanListBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CheYuanXiangQingActivityPersistent extends BasePersistent<CheYuanXiangQingActivityView> {

    public CheYuanXiangQingActivityPersistent(CheYuanXiangQingActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * Only the listing id is placed in params, and the typed result is handed to the view
     * unchanged.
     */
    public void getCheYuanXiangQingData(Integer cheyuanid){
        ResponseBean cheyuanxiangqingBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setId(cheyuanid);
        cheyuanxiangqingBean.setParams(paramsBean);
        cheyuanxiangqingBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .cheyuanxiangqing(cheyuanxiangqingBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CheYuanListBean>() {
                    @Override
                    protected void success(CheYuanListBean bean, BaseResponse<CheYuanListBean> response) {
                        if (getView() == null){
                            return;
                        }
                        getView().getCheYuanXiangQingData(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Requests page 1 with a page size of 2, so only the first two reviews are asked for; there is
     * no paging beyond that.
     */
    public void getCheYuanPinLunList(Integer createbyid){
        ResponseBean xiangqingpinlunBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        pageBean.setPageNum(1);
        pageBean.setPageSize(2);
        // The argument named createbyid is sent as appraiserById, the field the review query
        // filters on.
        paramsBean.setAppraiserById(createbyid);
        xiangqingpinlunBean.setParams(paramsBean);
        xiangqingpinlunBean.setPage(pageBean);
        xiangqingpinlunBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .cheyuanpinlun(xiangqingpinlunBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CheYuanPinLunBean>() {
                    @Override
                    protected void success(CheYuanPinLunBean bean, BaseResponse<CheYuanPinLunBean> response) {
                        if (getView() == null){
                            return;
                        }
                        getView().getPinLunList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * The car owner id is sent as beFocuserId. The String response body is ignored, and the view's
     * doGuanZhu callback takes no arguments.
     */
    public void doGuanZhu(Integer carOwnerId){
        ResponseBean guanzhuBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setBeFocuserId(carOwnerId);
        guanzhuBean.setParams(paramsBean);
        guanzhuBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .doGuanZhu(guanzhuBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // A follow that completes after the view detaches is not reported
                        // anywhere.
                        if (getView() == null){
                            return;
                        }
                        getView().doGuanZhu();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


}
