/*
 * Fetches the logged-in user's details for the shipping screen: an empty ParamsBean is sent with
 * the stored login token on an RxJava io thread. On the main thread the UsersBean is handed to the
 * view's getUserInfos; errors become a toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.FaHuoFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FaHuoFragmentPersistent extends BasePersistent<FaHuoFragmentView> {

    public FaHuoFragmentPersistent(FaHuoFragmentView view) {
        super(view);
    }

    @Override
    protected void init() {

    }
    /**
     * The request carries no query fields, only an empty ParamsBean and the token read from
     * SPUtils under "loginToken" at call time. The server therefore picks the user from the token
     * alone.
     */
    public  void getUserInfoData(){
        final ResponseBean userBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        userBean.setParams(paramsBean);
        userBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().getUserInfos(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<UsersBean>() {
                    @Override
                    protected void success(UsersBean bean, BaseResponse<UsersBean> response) {
                        // Drops the result if the view has gone before the response arrives.
                        if(getView()==null) return;
                        getView().getUserInfos(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        // Errors only toast; the view gets no callback.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
