/*
 * Binds TixianRecordFragment to its layout. A RecyclerView, a SmartRefreshLayout and the rlNodata
 * RelativeLayout are found in source and stored in the fragment. unbind nulls the three fields and
 * throws if called a second time.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;

public class TixianRecordFragment_ViewBinding implements Unbinder {
  private TixianRecordFragment target;

  public TixianRecordFragment_ViewBinding(TixianRecordFragment target, View source) {
    this.target = target;

    // The field names recyclerView and mRefreshLayout differ from the ids rv_list and
    // refreshLayout. The lookup uses the id, and the quoted name only labels the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TixianRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.rlNodata = null;
  }
}
