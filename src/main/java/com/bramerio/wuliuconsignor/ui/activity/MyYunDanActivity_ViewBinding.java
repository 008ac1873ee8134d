/*
 * Binds the tab strip and the pager of MyYunDanActivity's layout into its fields, after the base
 * title binding has run, and clears them in unbind. Both lookups are required, so a missing id or
 * a wrong type fails during construction. A second unbind throws, because target is already null.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class MyYunDanActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private MyYunDanActivity target;

  public MyYunDanActivity_ViewBinding(MyYunDanActivity target) {
    // Searches the window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public MyYunDanActivity_ViewBinding(MyYunDanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.hsTab = Utils.findRequiredViewAsType(source, R.id.hs_tab, "field 'hsTab'", SlidingTabLayout.class);
    target.vpYundan = Utils.findRequiredViewAsType(source, R.id.vp_yundan, "field 'vpYundan'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyYunDanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hsTab = null;
    target.vpYundan = null;

    super.unbind();
  }
}
