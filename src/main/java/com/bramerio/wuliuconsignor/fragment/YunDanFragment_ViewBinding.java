/*
 * Binds YunDanFragment to its layout. A RecyclerView, the SmartRefreshLayout and the rlNodata
 * RelativeLayout are found in source and stored in the fragment. unbind nulls the fields and
 * throws if called again.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;

public class YunDanFragment_ViewBinding implements Unbinder {
  private YunDanFragment target;

  public YunDanFragment_ViewBinding(YunDanFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws IllegalStateException here, during binding,
    // instead of causing a later NullPointerException in the fragment.
    target.rycYudanlist = Utils.findRequiredViewAsType(source, R.id.ryc_yudanlist, "field 'rycYudanlist'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    YunDanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rycYudanlist = null;
    target.refreshLayout = null;
    target.rlNodata = null;
  }
}
