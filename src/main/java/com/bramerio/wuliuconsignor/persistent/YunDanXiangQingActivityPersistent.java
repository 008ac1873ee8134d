/*
 * Presenter for a waybill detail screen: it builds request beans carrying the stored login token,
 * sends them through HttpClient's API on the io scheduler, and handles replies on the Android main
 * thread. Each success hands its result to the attached view only while getView() is non-null.
 * Each failure only shows a short toast with the server message and leaves the view uncalled. A
 * successful getToPay chains into getYunDanXiangQingData, so the view sees the updated waybill
 * through the same callback as the first load. payAliPay stands apart from these calls: it runs a
 * PayAsyncTask on the shared thread pool and reacts through its listener.
 */
package com.bramerio.wuliuconsignor.persistent;

import android.app.Activity;
import android.os.AsyncTask;

import com.bramerio.wuliuconsignor.alipay.IAlPayResultListener;
import com.bramerio.wuliuconsignor.alipay.PayAsyncTask;
import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.YunDanXiangQingActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.bean.YunDanDataBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class YunDanXiangQingActivityPersistent extends BasePersistent<YunDanXiangQingActivityView> {

    public YunDanXiangQingActivityPersistent(YunDanXiangQingActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * Loads one waybill by id, sent as params.id (getToPay uses waybillId instead), and passes the
     * parsed YunDanDataBean unchanged to the view's getYunDanXiangQingData.
     */
    public void getYunDanXiangQingData(Integer yundanid) {
        ResponseBean yundanxiangqingBean=new ResponseBean();
        ResponseBean.ParamsBean paramsBean=new ResponseBean.ParamsBean();
        paramsBean.setId(yundanid);

        yundanxiangqingBean.setParams(paramsBean);
        // The token is read from SPUtils under loginToken on every call, so the value current at
        // call time is sent and nothing here caches it.
        yundanxiangqingBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient
                .getApi()
                .getYunDanXiangQing(yundanxiangqingBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<YunDanDataBean>() {
                    @Override
                    protected void success(YunDanDataBean bean, BaseResponse<YunDanDataBean> response) {
                        // The reply arrives asynchronously, so the view may already be detached; a
                        // null view drops the result instead of throwing.
                        if (getView()==null) return;
                        getView().getYunDanXiangQingData(bean);
                    }
                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Applies for the payment of the waybill, sending the id as waybillId together with payWay.
     * Once filed, the detail is loaded again and reaches the view through getYunDanXiangQingData.
     */
    public void getToPay(Integer yundanid,String payWay) {
        ResponseBean getToPayBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setWaybillId(yundanid);
        paramsBean.setPayWay(payWay);

        getToPayBean.setParams(paramsBean);
        getToPayBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient
                .getApi()
                .applypay(getToPayBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        // Re-requests the detail with the same id and ignores the String reply;
                        // the null check above also stops this follow-up once the view is gone.
                        getYunDanXiangQingData(yundanid);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * result is the single parameter handed to PayAsyncTask. The outcome comes back only through
     * the listener, and only onPaying acts on the screen beyond showing a toast.
     */
    public void payAliPay(Activity activity,String result) {
        PayAsyncTask payAsyncTask = new PayAsyncTask(activity,new IAlPayResultListener() {
            @Override
            public void onPaySuccess() {
            }

            @Override
            public void onPaying() {
                ToastUtils.showShort("正在支付");
                // Finishes the activity returned by getCurrentActivity(), which is looked up here
                // rather than taken from the activity argument.
                getCurrentActivity().finish();
            }

            @Override
            public void onPayFail() {
                ToastUtils.showShort("支付失败");
            }

            @Override
            public void onPayCancel() {
                ToastUtils.showShort("取消支付");
            }

            @Override
            public void onPayConnectError() {
                ToastUtils.showShort("支付错误");
            }
        });
        // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
        // queuing on the default serial executor.
        payAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, result);
    }

    /**
     * Sends the id as params.id, like the detail load; the String reply is ignored and
     * doQueRenShouHuo gets no data, so any refresh is up to the view.
     */
    public void queRenShouHuo(Integer yundanid) {
        ResponseBean queRenShouHuoBean=new ResponseBean();
        ResponseBean.ParamsBean paramsBean=new ResponseBean.ParamsBean();
        paramsBean.setId(yundanid);

        queRenShouHuoBean.setParams(paramsBean);
        queRenShouHuoBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient
                .getApi()
                .doQueRenShouHuo(queRenShouHuoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView()==null) return;
                        getView().doQueRenShouHuo();
                    }
                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
