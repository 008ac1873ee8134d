/*
 * Holds a BaseView and forwards current-activity, lifecycle-transformer and user-info lookups to
 * it. onDestroy drops the view, after which the activity and transformer getters return null and
 * getUserInfo returns a new empty UserInfoBean.
 */
package com.bramerio.wuliuconsignor.base;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;

public abstract class BasePersistent<T extends BaseView> implements IBasePersistent<T> {

    protected T mBaseView;

    public BasePersistent(T mBaseView) {
        this.mBaseView = mBaseView;
        // init() runs inside this super constructor, before subclass field initializers, so
        // subclass fields still hold default values while it runs.
        this.init();
    }

    protected abstract void init();

    public <A extends BaseActivity> A getCurrentActivity() {
        if (this.mBaseView == null) {
            return null;
        }

        return this.mBaseView.getCurrentActivity();
    }

    public T getView() {
        return this.mBaseView;
    }

    @Override
    public void onDestroy() {
        this.mBaseView = null;
    }

    protected <B> LifecycleTransformer<B> getActLifeRecycle() {
        if (this.mBaseView == null) {
            return null;
        }
        return this.mBaseView.getActLifeRecycle();
    }

    protected UserInfoBean getUserInfo() {
        if (this.mBaseView == null) {
            return new UserInfoBean();
        }
        return this.mBaseView.getUserInfo();
    }
}
