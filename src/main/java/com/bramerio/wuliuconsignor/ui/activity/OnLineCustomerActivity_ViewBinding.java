/*
 * Binds OnLineCustomerActivity's four contact rows, all sending clicks to onViewClicked(View),
 * plus labels, two images and a bottom layout that are only referenced. Each row is found once,
 * cast to RelativeLayout, saved for unbind and given a debounced listener; the display views
 * follow with plain typed lookups. The base-title binding is built before all of this and released
 * after it, so these views are always cleared before the shared ones.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class OnLineCustomerActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private OnLineCustomerActivity target;

  /**
   * These four references exist only so unbind can detach the row listeners after the activity's
   * row fields have been nulled.
   */
  private View rlKefuphoneView;

  private View rlQqkefuView;

  private View rlKefuwechatView;

  private View rlKefuyouxiangView;

  public OnLineCustomerActivity_ViewBinding(OnLineCustomerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnLineCustomerActivity_ViewBinding(final OnLineCustomerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The message names both the field and the handler, so a missing row id reports which binding
    // needed it.
    view = Utils.findRequiredView(source, R.id.rl_kefuphone, "field 'rlKefuphone' and method 'onViewClicked'");
    target.rlKefuphone = Utils.castView(view, R.id.rl_kefuphone, "field 'rlKefuphone'", RelativeLayout.class);
    rlKefuphoneView = view;
    // All four rows forward clicks the same way, passing the clicked row as p0; the handler has to
    // branch on that view, since nothing here tells the rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qqkefu, "field 'rlQqkefu' and method 'onViewClicked'");
    target.rlQqkefu = Utils.castView(view, R.id.rl_qqkefu, "field 'rlQqkefu'", RelativeLayout.class);
    rlQqkefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefuwechat, "field 'rlKefuwechat' and method 'onViewClicked'");
    target.rlKefuwechat = Utils.castView(view, R.id.rl_kefuwechat, "field 'rlKefuwechat'", RelativeLayout.class);
    rlKefuwechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_kefuyouxiang, "field 'rlKefuyouxiang' and method 'onViewClicked'");
    target.rlKefuyouxiang = Utils.castView(view, R.id.rl_kefuyouxiang, "field 'rlKefuyouxiang'", RelativeLayout.class);
    rlKefuyouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These six views get no listener and no saved reference; unbind only nulls their activity
    // fields.
    target.tvQqnum = Utils.findRequiredViewAsType(source, R.id.tv_qqnum, "field 'tvQqnum'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.ivDownUp = Utils.findRequiredViewAsType(source, R.id.iv_down_up, "field 'ivDownUp'", ImageView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.tvWechatcontent = Utils.findRequiredViewAsType(source, R.id.tv_wechatcontent, "field 'tvWechatcontent'", TextView.class);
    target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OnLineCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlKefuphone = null;
    target.rlQqkefu = null;
    target.rlKefuwechat = null;
    target.rlKefuyouxiang = null;
    target.tvQqnum = null;
    target.tvEmail = null;
    target.ivDownUp = null;
    target.ivErweima = null;
    target.tvWechatcontent = null;
    target.llBom = null;

    // Each listener is removed before its reference is dropped, so no listener that captures
    // target is left attached after unbind.
    rlKefuphoneView.setOnClickListener(null);
    rlKefuphoneView = null;
    rlQqkefuView.setOnClickListener(null);
    rlQqkefuView = null;
    rlKefuwechatView.setOnClickListener(null);
    rlKefuwechatView = null;
    rlKefuyouxiangView.setOnClickListener(null);
    rlKefuyouxiangView = null;

    super.unbind();
  }
}
