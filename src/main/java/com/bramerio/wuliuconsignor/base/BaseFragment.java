/*
 * Gives fragments the same setup as BaseActivity, but tied to the view's life. onCreateView
 * inflates through createContentView and binds, onViewCreated calls initView, and onDestroyView
 * ends the Rx streams, notifies the persistent and unbinds. Unlike the activity, it does no
 * EventBus registration, and the user info comes from BaseActivity.readUserInfo.
 */
package com.bramerio.wuliuconsignor.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;
import com.bramerio.wuliuconsignor.util.DialogUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Fragment counterpart of BaseActivity: inflates the layout, binds the views, runs initView and holds the
 * persistent.
 */
public abstract class BaseFragment<P extends BasePersistent> extends Fragment implements BaseView {

    protected P persistent;

    private Unbinder unbinder;
    /**
     * Emits true in onDestroyView, so streams bound through getActLifeRecycle end with the view
     * rather than with the fragment.
     */
    private final BehaviorSubject<Boolean> destroyed = BehaviorSubject.create();

    public abstract int setLayoutId();

    public abstract void initView();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createContentView(inflater, container);
        // Binding happens here, before onViewCreated runs initView, so the bound fields are ready
        // there.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(setLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroyView() {
        // Before unbinding, so bound Rx work stops while the views are still set.
        destroyed.onNext(true);
        if (persistent != null) {
            persistent.onDestroy();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public void setPersistent(P persistent) {
        this.persistent = persistent;
    }

    protected void readyGo(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // getActivity is null once the fragment is detached, so these calls belong to the attached
        // period.
        DialogUtil.showLoadingDialog(getActivity());
    }

    @Override
    public void hideLoading() {
        DialogUtil.dismissLoadingDialog(getActivity());
    }

    @Override
    public UserInfoBean getUserInfo() {
        return BaseActivity.readUserInfo();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <A extends BaseActivity> A getCurrentActivity() {
        // Null when the fragment is not attached; the cast is unchecked as in BaseActivity.
        return (A) getActivity();
    }

    @Override
    public <B> LifecycleTransformer<B> getActLifeRecycle() {
        return RxLifecycle.bindUntilEvent(destroyed, true);
    }
}
