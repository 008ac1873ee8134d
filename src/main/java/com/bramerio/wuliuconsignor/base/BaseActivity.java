/*
 * Gives every screen the same start and end. onCreate sets the layout through setContentLayout,
 * binds the views, calls initView and then registers with EventBus; onDestroy ends the Rx streams
 * first and then undoes the rest. Events reach the screen through onEvent on the main thread and
 * go on to onEventComing, which subclasses override. Loading dialogs, navigation, the stored user
 * and a lifecycle transformer are offered through BaseView so presenters can call them.
 */
package com.bramerio.wuliuconsignor.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.util.DialogUtil;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Root of the screens: sets the layout, binds the views, runs initView, holds the persistent and hands
 * EventBus events to onEventComing.
 */
public abstract class BaseActivity<P extends BasePersistent> extends AppCompatActivity implements BaseView {

    protected P persistent;
    protected Context context;

    private Unbinder unbinder;
    private Bundle savedInstanceState;
    /**
     * Emits true once, in onDestroy; getActLifeRecycle ends every stream bound to it at that
     * moment.
     */
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    public abstract int setLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        context = this;
        // The layout comes before binding, since ButterKnife can only find views already in the
        // content view, and initView can then use the bound fields.
        setContentLayout();
        unbinder = ButterKnife.bind(this);
        initView();
        // Some screens register themselves in initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if one object registers twice, so the check is needed.
            EventBus.getDefault().register(this);
        }
    }

    protected void setContentLayout() {
        setContentView(setLayoutId());
    }

    @Override
    protected void onDestroy() {
        // First, so Rx work bound with getActLifeRecycle stops before the views it may touch are
        // unbound.
        destroyed.onNext(true);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (persistent != null) {
            persistent.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Closes a loading dialog left open by showLoading before the window goes.
        DialogUtil.dismissLoadingDialog(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        onEventComing(eventCenter);
    }

    protected void onEventComing(EventCenter eventCenter) {
    }

    public void setPersistent(P persistent) {
        this.persistent = persistent;
    }

    protected Bundle getSavedInstanceState() {
        return savedInstanceState;
    }

    protected void readyGo(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        // A null bundle starts the screen with no extras.
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        DialogUtil.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogUtil.dismissLoadingDialog(this);
    }

    @Override
    public UserInfoBean getUserInfo() {
        return readUserInfo();
    }

    /** The signed-in user stored under "app_user_info", or an empty one. */
    static UserInfoBean readUserInfo() {
        UserInfoBean userInfoBean = SPUtils.getInstance().getObject("app_user_info", UserInfoBean.class);
        return userInfoBean != null ? userInfoBean : new UserInfoBean();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <A extends BaseActivity> A getCurrentActivity() {
        // Unchecked: the caller's expected type is taken as given, and a wrong one fails with
        // ClassCastException where the result is assigned.
        return (A) this;
    }

    @Override
    public <B> LifecycleTransformer<B> getActLifeRecycle() {
        return RxLifecycle.bindUntilEvent(destroyed, true);
    }
}
