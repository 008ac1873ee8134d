/*
 * Puts PingLunListActivity's RecyclerView, SmartRefreshLayout and no-data RelativeLayout into its
 * fields once BaseTitleActivity_ViewBinding has bound the inherited views. unbind nulls these
 * fields again before passing on to the base. The one-argument constructor searches the window's
 * decor view, so the activity's content view must already be set.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class PingLunListActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private PingLunListActivity target;

  public PingLunListActivity_ViewBinding(PingLunListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingLunListActivity_ViewBinding(PingLunListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.rycPinglunlist = Utils.findRequiredViewAsType(source, R.id.ryc_pinglunlist, "field 'rycPinglunlist'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PingLunListActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rycPinglunlist = null;
    target.refreshLayout = null;
    target.rlNodata = null;

    super.unbind();
  }
}
