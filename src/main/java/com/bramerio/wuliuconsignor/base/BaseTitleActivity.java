/*
 * Wraps each screen's body in the shared title layout. setContentLayout inflates
 * activity_base_title and then the body from setBodyId into its fl_content. This happens before
 * BaseActivity binds views, so both title and body fields get bound. The setters then change the
 * bar's title, left and right items, colours and divider.
 */
package com.bramerio.wuliuconsignor.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;

/**
 * A screen with the common title bar (back, title, right button, divider); subclasses give the body layout.
 */
public abstract class BaseTitleActivity<P extends BasePersistent> extends BaseActivity<P> {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.btRight)
    protected TextView btRight;
    @BindView(R.id.v_title_line)
    View vTitleLine;

    /** The body layout, or 0 for none. */
    public abstract int setBodyId();

    @Override
    public int setLayoutId() {
        return R.layout.activity_base_title;
    }

    @Override
    protected void setContentLayout() {
        super.setContentLayout();
        if (setBodyId() != 0) {
            FrameLayout content = findViewById(R.id.fl_content);
            // Attached straight into fl_content (attachToRoot true), so the body's root layout
            // params apply inside it.
            getLayoutInflater().inflate(setBodyId(), content, true);
        }
    }

    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    /**
     * colorRes is a colour resource id, resolved here, while setTitleBackgroundColor takes a ready
     * colour value.
     */
    public void setTitleColor(String title, int colorRes) {
        tvTitle.setText(title);
        tvTitle.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void setTitleLeft(String text, int drawableRes) {
        tvLeft.setText(text);
        tvLeft.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    public void setTitleRight(String text) {
        btRight.setText(text);
        // An empty or null text hides the button instead of showing an empty one.
        btRight.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public void setTitleColorRight(String text, int colorRes) {
        setTitleRight(text);
        btRight.setTextColor(ContextCompat.getColor(this, colorRes));
    }

    public void setTitleBackgroundColor(int color) {
        rlTitle.setBackgroundColor(color);
    }

    public void setTitleLineVisible(boolean visible) {
        vTitleLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.tv_left)
    protected void leftClick(View view) {
        finish();
    }

    @OnClick(R.id.btRight)
    protected void rightClick(View view) {
    }
}
