/*
 * Supplies three guide page layouts to the base guide screen, in call order, and leaves the page
 * indicator as the base gives it.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Context;
import android.widget.ImageView;

import butterknife.BindView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseGuideActivity;
import com.bramerio.wuliuconsignor.customview.BezierBannerDot;

public class GuideActivity extends BaseGuideActivity {



    @BindView(R.id.iv_lijitiyan)
    ImageView ivLijitiyan;

    Context context=this;



    @Override
    protected void initData() {
        // Pages are added in this order: one, two, three.
        addView(R.layout.view_guide_one);
        addView(R.layout.view_guide_two);
        addView(R.layout.view_guide_three);
    }

    /**
     * The empty body applies no styling to the indicator.
     */
    @Override
    protected void setIndicator(BezierBannerDot indicator) {

    }
}
