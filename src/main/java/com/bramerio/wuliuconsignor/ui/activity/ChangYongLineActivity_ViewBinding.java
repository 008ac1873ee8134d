/*
 * Binds ChangYongLineActivity's add-line button, its list, its refresh layout and its no-data
 * container. Only tv_addline is clickable; its taps go to onViewClicked, and the view is kept here
 * so unbind can remove that listener. unbind nulls the four fields, removes the listener and then
 * calls the superclass. It throws if it is repeated.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class ChangYongLineActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ChangYongLineActivity target;

  private View tvAddlineView;

  public ChangYongLineActivity_ViewBinding(ChangYongLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangYongLineActivity_ViewBinding(final ChangYongLineActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // tvAddline is both a field and a click source, so the one lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_addline, "field 'tvAddline' and method 'onViewClicked'");
    target.tvAddline = Utils.castView(view, R.id.tv_addline, "field 'tvAddline'", TextView.class);
    tvAddlineView = view;
    // The debouncing listener ignores a repeat tap that comes too soon after the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views have no click bindings; each one is only found and cast.
    target.rycUserofenline = Utils.findRequiredViewAsType(source, R.id.ryc_userofenline, "field 'rycUserofenline'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChangYongLineActivity target = this.target;
    // Repeating unbind is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddline = null;
    target.rycUserofenline = null;
    target.refreshLayout = null;
    target.rlNodata = null;

    // Removing the listener stops the button from calling into the activity after unbind.
    tvAddlineView.setOnClickListener(null);
    tvAddlineView = null;

    super.unbind();
  }
}
