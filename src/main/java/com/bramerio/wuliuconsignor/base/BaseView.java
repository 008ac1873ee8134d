/*
 * Contract a screen implements for BasePersistent: loading toggles, current user info, its
 * activity, and an RxLifecycle transformer for binding streams.
 */
package com.bramerio.wuliuconsignor.base;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;

public interface BaseView {
    void showLoading();

    void hideLoading();

    UserInfoBean getUserInfo();


    <A extends BaseActivity> A getCurrentActivity();

    /**
     * 简化各种trasaform()方式
     */
    <B> LifecycleTransformer<B> getActLifeRecycle();

}
