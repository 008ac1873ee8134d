/*
 * Builds a tab fragment's view from the same title layout as BaseTitleActivity, hides the back
 * button and puts the body from setBodyId into fl_content.
 */
package com.bramerio.wuliuconsignor.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bramerio.wuliuconsignor.R;

/**
 * A fragment with the common title bar; subclasses give the body layout.
 */
public abstract class BaseTitleFragment<P extends BasePersistent> extends BaseFragment<P> {

    /**
     * Found in createContentView, so setTvTitle works only after onCreateView.
     */
    private TextView tvTitle;

    public abstract int setBodyId();

    @Override
    public int setLayoutId() {
        return R.layout.activity_base_title;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View view = super.createContentView(inflater, container);
        tvTitle = view.findViewById(R.id.tv_title);
        // A tab's title bar has no back button.
        view.findViewById(R.id.tv_left).setVisibility(View.GONE);
        // Unlike BaseTitleActivity there is no check for 0, so setBodyId must return a real
        // layout.
        inflater.inflate(setBodyId(), view.findViewById(R.id.fl_content), true);
        return view;
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }
}
