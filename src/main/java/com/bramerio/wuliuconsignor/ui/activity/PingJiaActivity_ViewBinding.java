/*
 * Supplies PingJiaActivity's tab strip and view pager, the two fields its initView uses, after the
 * base-title binding has run. Unbind nulls them and then calls super.unbind().
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class PingJiaActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PingJiaActivity target;

  public PingJiaActivity_ViewBinding(PingJiaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaActivity_ViewBinding(PingJiaActivity target, View source) {
    super(target, source);

    this.target = target;

    target.hsTab = Utils.findRequiredViewAsType(source, R.id.hs_tab, "field 'hsTab'", SlidingTabLayout.class);
    // vp_pingjia must be a ViewPager because initView sets its adapter and links hsTab to it.
    target.vpPingjia = Utils.findRequiredViewAsType(source, R.id.vp_pingjia, "field 'vpPingjia'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PingJiaActivity target = this.target;
    // Target is nulled next, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsTab = null;
    target.vpPingjia = null;

    super.unbind();
  }
}
