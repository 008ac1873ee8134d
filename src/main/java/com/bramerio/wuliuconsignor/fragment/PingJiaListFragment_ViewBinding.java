/*
 * Binds PingJiaListFragment to its layout. A RecyclerView, the SmartRefreshLayout with id
 * refreshLayout and the rlNodata RelativeLayout are found in source and stored in the fragment's
 * fields. unbind nulls them and may run only once.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;

public class PingJiaListFragment_ViewBinding implements Unbinder {
  private PingJiaListFragment target;

  public PingJiaListFragment_ViewBinding(PingJiaListFragment target, View source) {
    this.target = target;

    // Other list fragments use the same refreshLayout and rl_nodata ids. Each binding searches
    // only its own source, so the shared ids do not clash.
    target.rycPingjialist = Utils.findRequiredViewAsType(source, R.id.ryc_pingjialist, "field 'rycPingjialist'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PingJiaListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rycPingjialist = null;
    target.refreshLayout = null;
    target.rlNodata = null;
  }
}
