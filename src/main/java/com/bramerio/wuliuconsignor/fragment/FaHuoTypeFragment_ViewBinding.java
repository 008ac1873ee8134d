/*
 * Finds the fragment's list, pull-to-refresh layout and empty-state view inside source and stores
 * them in its fields; unbind clears them again.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;

public class FaHuoTypeFragment_ViewBinding implements Unbinder {
  private FaHuoTypeFragment target;

  public FaHuoTypeFragment_ViewBinding(FaHuoTypeFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view has another type, so the
    // layout must contain all three.
    target.rycFahuolist = Utils.findRequiredViewAsType(source, R.id.ryc_fahuolist, "field 'rycFahuolist'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FaHuoTypeFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rycFahuolist = null;
    target.refreshLayout = null;
    target.rlNodata = null;
  }
}
