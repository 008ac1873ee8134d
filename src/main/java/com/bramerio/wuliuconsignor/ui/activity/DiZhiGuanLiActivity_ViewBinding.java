/*
 * Binds DiZhiGuanLiActivity's address list, refresh layout and no-data container to the fields the
 * activity also marks with @BindView. None of them has a click binding. unbind nulls the three
 * fields, calls the superclass and throws if it is called again.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class DiZhiGuanLiActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DiZhiGuanLiActivity target;

  public DiZhiGuanLiActivity_ViewBinding(DiZhiGuanLiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DiZhiGuanLiActivity_ViewBinding(DiZhiGuanLiActivity target, View source) {
    super(target, source);

    this.target = target;

    // The list field is named rycDizhi and is filled from ryc_dizhi.
    target.rycDizhi = Utils.findRequiredViewAsType(source, R.id.ryc_dizhi, "field 'rycDizhi'", RecyclerView.class);
    // The typed lookup requires a SmartRefreshLayout; any other class fails at bind time.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DiZhiGuanLiActivity target = this.target;
    // A repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rycDizhi = null;
    target.refreshLayout = null;
    target.rlNodata = null;

    super.unbind();
  }
}
