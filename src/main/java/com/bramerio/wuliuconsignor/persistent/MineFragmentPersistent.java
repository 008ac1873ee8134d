/*
 * Loads the signed-in user's profile and the list of certified vehicles for a profile screen. Both
 * requests send only the login token from SPUtils with empty params, run on the io scheduler and
 * return on the main thread. There the matching view callback is called if the view is still
 * attached. The profile is requested from init, while the vehicle list is fetched only when
 * getCheckCarList is called; a failure in either shows a toast with the error message.
 */
package com.bramerio.wuliuconsignor.persistent;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.MineFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.CheckCarLineBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MineFragmentPersistent extends BasePersistent<MineFragmentView> {
    public MineFragmentPersistent(MineFragmentView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {
        // The profile is fetched as soon as init runs, so the screen gets user data without a
        // separate call from the view.
        getUserInfoData();
    }

    //得到用户信息
    public void getUserInfoData() {
        ResponseBean userBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        userBean.setParams(paramsBean);
        userBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().getUserInfos(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<UsersBean>() {

                    @Override
                    protected void success(UsersBean bean, BaseResponse<UsersBean> response) {
                        // The reply comes after an asynchronous network call, so the view may have
                        // been released in the meantime.
                        if (getView() == null) {
                            return;
                        }
                        getView().getUserInfos(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //得到已认证的车辆列表
    public void getCheckCarList() {
        // This request carries no page settings. The response is typed as a List of
        // CheckCarLineBean and is passed straight to the view's getCheckedCarList.
        ResponseBean checkCarListBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        checkCarListBean.setParams(paramsBean);
        checkCarListBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().getCheckCarList(checkCarListBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<CheckCarLineBean>>() {

                    @Override
                    protected void success(List<CheckCarLineBean> bean, BaseResponse<List<CheckCarLineBean>> response) {
                        if(getView() == null) return;
                        getView().getCheckedCarList(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


}
