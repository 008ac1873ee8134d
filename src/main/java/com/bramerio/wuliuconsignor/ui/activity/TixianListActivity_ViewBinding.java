/*
 * Binds TixianListActivity's no-data layout, SmartRefreshLayout and RecyclerView (id rv_list) into
 * its fields. The base title binding is set up before them and released after them. There are no
 * click handlers, so unbind only nulls these three fields.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class TixianListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Null after unbind; a repeated unbind throws because of it.
   */
  private TixianListActivity target;

  public TixianListActivity_ViewBinding(TixianListActivity target) {
    // Searches ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TixianListActivity_ViewBinding(TixianListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    // The id is refreshLayout, which differs in form from the field name mRefreshLayout; a missing
    // id or wrong type throws IllegalStateException.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TixianListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlNodata = null;
    target.mRefreshLayout = null;
    target.recyclerView = null;

    // Released after this class's fields, the reverse of the constructor's order.
    super.unbind();
  }
}
