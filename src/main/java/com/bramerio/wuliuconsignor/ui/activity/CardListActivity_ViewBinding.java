/*
 * Binds CardListActivity's list, refresh layout and no-data container. None of them has a click
 * binding, so unbind only nulls the three fields and then calls the superclass. Calling unbind
 * twice throws.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class CardListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private CardListActivity target;

  public CardListActivity_ViewBinding(CardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CardListActivity_ViewBinding(CardListActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field is named recyclerView, but the layout id it comes from is rv_list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    // The id must be a SmartRefreshLayout; a different class fails the typed lookup when binding.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CardListActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.rlNodata = null;

    super.unbind();
  }
}
