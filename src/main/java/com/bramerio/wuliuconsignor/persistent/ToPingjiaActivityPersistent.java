/*
 * Posts an evaluation for a waybill. doPingjia packs the waybill id, text and level together with
 * the stored login token into a ResponseBean and sends it off the main thread. On success it tells
 * the attached ToPingjiaActivityView, and on failure it toasts the error message.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.ToPingjiaActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ToPingjiaActivityPersistent extends BasePersistent<ToPingjiaActivityView> {

    public ToPingjiaActivityPersistent(ToPingjiaActivityView baseView) {
        super(baseView);
    }

    /**
     * No setup is needed; all request state is built per call in doPingjia.
     */
    @Override
    protected void init() {

    }
    /**
     * The arguments go into params as given; no range is enforced on evaluateLevel and no check is
     * made on content in this method.
     */
    public void doPingjia(Integer waybillId, String content,Integer evaluateLevel){
        ResponseBean pingJiaBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setWaybillId(waybillId);
        paramsBean.setContent(content);
        paramsBean.setEvaluateLevel(evaluateLevel);

        pingJiaBean.setParams(paramsBean);
        pingJiaBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .doPingJia(pingJiaBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // The view is told only if still attached, while the error toast below
                        // shows regardless of the view.
                        if (getView()==null){
                            return  ;
                        }
                        getView().doPingJia();
                    }
                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }
}
