/*
 * Connects FaHuoFragment's three view fields to the views in its layout and routes rl_fahuo clicks
 * to onViewClicked. unbind undoes both, and it can run once.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bramerio.wuliuconsignor.R;

public class FaHuoFragment_ViewBinding implements Unbinder {
    private FaHuoFragment target;

    /**
     * Kept so unbind can still remove the click listener after the target's fields have been
     * cleared.
     */
    private View rlFahuoView;

    public FaHuoFragment_ViewBinding(final FaHuoFragment target, View source) {
        this.target = target;

        // These lookups throw if the id is missing or the view has another type; the quoted string
        // names the field in that error.
        target.hsTab = Utils.findRequiredViewAsType(source, R.id.hs_tab, "field 'hsTab'", SlidingTabLayout.class);
        View view = Utils.findRequiredView(source, R.id.rl_fahuo, "field 'rlFahuo' and method 'onViewClicked'");
        target.rlFahuo = Utils.castView(view, R.id.rl_fahuo, "field 'rlFahuo'", RelativeLayout.class);
        rlFahuoView = view;
        // DebouncingOnClickListener drops a click that comes right after another, so a quick
        // double tap does not send two user-info requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vpYundan = Utils.findRequiredViewAsType(source, R.id.vp_yundan, "field 'vpYundan'", ViewPager.class);
    }

    @Override
    public void unbind() {
        FaHuoFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hsTab = null;
        target.rlFahuo = null;
        target.vpYundan = null;

        rlFahuoView.setOnClickListener(null);
        rlFahuoView = null;
    }
}
