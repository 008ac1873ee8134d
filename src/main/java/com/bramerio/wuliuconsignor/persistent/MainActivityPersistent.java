/*
 * Loads two independent pieces of data for a main screen: the current user's info and an
 * unread-message count. Each method builds a request with empty params and the stored login token,
 * runs it on an IO thread and reports on the main thread. Nothing is shared between the two, so
 * they can be called in any order or repeatedly.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.MainActivityView;
import com.bramerio.wuliuconsignor.ui.bean.NoReadMsgBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 主页操作类
 */
public class MainActivityPersistent extends BasePersistent<MainActivityView> {

    public MainActivityPersistent(MainActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * 用户信息（认证状态）
     */
    public void getUserInfoData() {
        // The user is identified only by the token; no id is put in params.
        ResponseBean userBean = new ResponseBean();
        userBean.setParams(new ResponseBean.ParamsBean());
        userBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().getUserInfos(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<UsersBean>() {
                    @Override
                    protected void success(UsersBean bean, BaseResponse<UsersBean> response) {
                        if (getView() == null) return;
                        // The whole UsersBean goes to showUserInfor unchanged.
                        getView().showUserInfor(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 未读消息数量
     */
    public void getNoReadMun() {
        ResponseBean noReadBean = new ResponseBean();
        noReadBean.setParams(new ResponseBean.ParamsBean());
        noReadBean.setToken(SPUtils.getInstance().getString("loginToken"));
        // Each call issues a fresh request with no caching, so calling this method repeatedly
        // means one network request per call.
        HttpClient.getApi().getNoReadNum(noReadBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<NoReadMsgBean>() {
                    @Override
                    protected void success(NoReadMsgBean bean, BaseResponse<NoReadMsgBean> response) {
                        if (getView() == null) return;
                        // The result is dropped when getView() returns null; otherwise the count
                        // is passed on as the NoReadMsgBean the server returned.
                        getView().getNoReadNum(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        // Errors only raise a toast; the view is not told, so it receives no zero
                        // or empty count.
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
