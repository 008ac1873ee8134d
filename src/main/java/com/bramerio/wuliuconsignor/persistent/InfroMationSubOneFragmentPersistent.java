/*
 * Loads one page of a list, choosing between two server endpoints by a type string and sending the
 * result to one of two view callbacks. The choice is made once per call and kept in a final flag,
 * so the request and its callback always match.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.InfroMationSubOneFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.GongGaoZhongXinBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 资讯频道的一页：公告 (getGongGaoList → getNewsZiXun) 或新闻 (getXinWenList → getInfroMationDataList)，每页 10 条
 */
public class InfroMationSubOneFragmentPersistent extends BasePersistent<InfroMationSubOneFragmentView> {

    public InfroMationSubOneFragmentPersistent(InfroMationSubOneFragmentView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    public void getInfroMationList(final String infoType, Integer index) {
        ResponseBean infoBean = new ResponseBean();
        ResponseBean.PageBean pageBean = new ResponseBean.PageBean();
        // Page size is fixed at 10, and index is passed through unchanged as the page number.
        pageBean.setPageSize(10);
        pageBean.setPageNum(index);
        infoBean.setPage(pageBean);
        infoBean.setParams(new ResponseBean.ParamsBean());
        infoBean.setToken(SPUtils.getInstance().getString("loginToken"));

        // Only the exact string "gonggao" selects getGongGaoList; any other value, including null,
        // falls to getXinWenList. Calling equals on the literal keeps a null infoType from
        // throwing.
        final boolean gonggao = "gonggao".equals(infoType);
        // Both endpoints return the same response type, which lets one Observable variable and one
        // observer serve either branch.
        Observable<BaseResponse<GongGaoZhongXinBean>> request = gonggao
                ? HttpClient.getApi().getGongGaoList(infoBean)
                : HttpClient.getApi().getXinWenList(infoBean);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<GongGaoZhongXinBean>() {
                    @Override
                    protected void success(GongGaoZhongXinBean bean, BaseResponse<GongGaoZhongXinBean> response) {
                        if (getView() == null) return;
                        // Routing uses the flag captured at request time, so a later call with
                        // another type cannot change where this response goes.
                        if (gonggao) {
                            getView().getNewsZiXun(bean);
                        } else {
                            getView().getInfroMationDataList(bean);
                        }
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
