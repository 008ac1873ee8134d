/*
 * Logs the user out on the server: it sends an empty params bean with the stored login token and,
 * once the server accepts it, calls SetUpActivityView.exitLogin on the main thread. The request
 * itself runs on an IO thread. A failure only shows a toast and exitLogin is not called, so the
 * view's exit handling runs only after a successful reply.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.SetUpActivityView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SetUpActivityPersistent extends BasePersistent<SetUpActivityView> {

    public SetUpActivityPersistent(SetUpActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }


    /**
     * 退出登录
     */
    public void doexit(){
        // The token is the only value the request carries to name the session being closed.
        ResponseBean exitLoginBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        exitLoginBean.setParams(paramsBean);
        exitLoginBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().exitLogin(exitLoginBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        // This is dropped when getView() is null, so a reply that arrives after
                        // the screen is gone does not call exitLogin.
                        getView().exitLogin();
                    }

                    @Override
                    protected void error(String msg) {
                        // On failure the message text is the only feedback, and the stored token
                        // is left in place here.
                        ToastUtils.showShort(msg);
                    }
                });
    }

}
