/*
 * Binds GuanZhuActivity's list, refresh layout and no-data layout by id from a view tree, on top
 * of the base title binding, and clears them again on unbind. The one-argument constructor
 * searches the window's decor view, so the content must already be set. A missing or wrongly typed
 * view makes findRequiredViewAsType throw, naming the field.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class GuanZhuActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private GuanZhuActivity target;

  public GuanZhuActivity_ViewBinding(GuanZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuanZhuActivity_ViewBinding(GuanZhuActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rycGuanzhulist = Utils.findRequiredViewAsType(source, R.id.ryc_guanzhulist, "field 'rycGuanzhulist'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind call finds null and throws.
    GuanZhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rycGuanzhulist = null;
    target.refreshLayout = null;
    target.rlNodata = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
