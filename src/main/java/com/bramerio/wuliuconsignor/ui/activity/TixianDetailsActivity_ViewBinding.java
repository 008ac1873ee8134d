/*
 * Looks up eight display views of TixianDetailsActivity's layout (amount, status, card, order,
 * reason, time, and the rl_fail block) and stores them in the activity's fields. There are no
 * click handlers, so no view references or listeners are kept here. unbind nulls the same eight
 * fields and then releases the base title binding, which was bound first.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class TixianDetailsActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The activity whose fields are filled; null once unbind has run.
   */
  private TixianDetailsActivity target;

  public TixianDetailsActivity_ViewBinding(TixianDetailsActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target need not be final here, because no listener captures it.
   */
  public TixianDetailsActivity_ViewBinding(TixianDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is of another type.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvShouxufei = Utils.findRequiredViewAsType(source, R.id.tv_shouxufei, "field 'tvShouxufei'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.rlFail = Utils.findRequiredViewAsType(source, R.id.rl_fail, "field 'rlFail'", RelativeLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvResuson = Utils.findRequiredViewAsType(source, R.id.tv_resuson, "field 'tvResuson'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    TixianDetailsActivity target = this.target;
    // Guards against a second unbind by checking the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvStatus = null;
    target.tvShouxufei = null;
    target.tvCardNo = null;
    target.rlFail = null;
    target.tvOrderNo = null;
    target.tvResuson = null;
    target.tvTime = null;

    // Runs after this class's fields are cleared, matching the constructor's base-first order.
    super.unbind();
  }
}
