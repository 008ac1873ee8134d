/*
 * Binds the views of DuiGongZhangHaoActivity's layout to that activity's fields and wires their
 * clicks, in the ButterKnife style. The constructor looks up each id under a root view and fails
 * with an exception naming the field or method if an id is missing or has the wrong type. It
 * stores the views in the target's fields and attaches debouncing click listeners. Nine clickable
 * views forward to target.onViewClicked, and btRight forwards to target.rightClick. unbind later
 * clears the same fields and listeners, using the private View references kept here, and must be
 * called only once.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

/**
 * Each field the constructor fills on the target is set back to null in unbind, so a field added
 * to one method must also be added to the other.
 */
public class DuiGongZhangHaoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; a null value here marks the binding as already cleared.
   */
  private DuiGongZhangHaoActivity target;

  /**
   * Each of these View fields keeps one clickable view so unbind can detach its listener even
   * after the target's own fields are nulled; chaxunView and btRightView have no matching target
   * field at all.
   */
  private View rlCompanyfrphoneView;

  private View rlCompanyaccountView;

  private View rlCompanybanknameView;

  private View rlCompanybankbranchnameView;

  private View ivCompanyidzhengView;

  private View ivCompanyidfanView;

  private View ivCompanyxukezhengView;

  private View rlCompanyhanghaoView;

  private View chaxunView;

  private View btRightView;

  /**
   * Uses the window's decor view as the lookup root, so every id is searched across the whole
   * activity window.
   */
  public DuiGongZhangHaoActivity_ViewBinding(DuiGongZhangHaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuiGongZhangHaoActivity_ViewBinding(final DuiGongZhangHaoActivity target, View source) {
    // The parent binding is built first, so any views it binds exist before this class's lookups
    // run.
    super(target, source);

    this.target = target;

    View view;
    // A plain display field, fetched and cast in one step; a missing id or wrong widget type
    // throws here and stops the rest of the binding.
    target.tvCompanyfrphone = Utils.findRequiredViewAsType(source, R.id.tv_companyfrphone, "field 'tvCompanyfrphone'", TextView.class);
    // For clickable views the raw View is fetched first, because the same instance is cast into
    // the target's field, stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_companyfrphone, "field 'rlCompanyfrphone' and method 'onViewClicked'");
    target.rlCompanyfrphone = Utils.castView(view, R.id.rl_companyfrphone, "field 'rlCompanyfrphone'", RelativeLayout.class);
    rlCompanyfrphoneView = view;
    // The anonymous listener captures target and passes the clicked view on, so onViewClicked must
    // tell the nine forwarded views apart by the view it receives; the debouncing base drops rapid
    // repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyaccount = Utils.findRequiredViewAsType(source, R.id.tv_companyaccount, "field 'tvCompanyaccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_companyaccount, "field 'rlCompanyaccount' and method 'onViewClicked'");
    target.rlCompanyaccount = Utils.castView(view, R.id.rl_companyaccount, "field 'rlCompanyaccount'", RelativeLayout.class);
    rlCompanyaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanybankname = Utils.findRequiredViewAsType(source, R.id.tv_companybankname, "field 'tvCompanybankname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_companybankname, "field 'rlCompanybankname' and method 'onViewClicked'");
    target.rlCompanybankname = Utils.castView(view, R.id.rl_companybankname, "field 'rlCompanybankname'", RelativeLayout.class);
    rlCompanybanknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanybankbranchname = Utils.findRequiredViewAsType(source, R.id.tv_companybankbranchname, "field 'tvCompanybankbranchname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_companybankbranchname, "field 'rlCompanybankbranchname' and method 'onViewClicked'");
    target.rlCompanybankbranchname = Utils.castView(view, R.id.rl_companybankbranchname, "field 'rlCompanybankbranchname'", RelativeLayout.class);
    rlCompanybankbranchnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three image views bind directly as clickable ImageViews with no paired TextView, but
    // they use the same onViewClicked handler as the rows.
    view = Utils.findRequiredView(source, R.id.iv_companyidzheng, "field 'ivCompanyidzheng' and method 'onViewClicked'");
    target.ivCompanyidzheng = Utils.castView(view, R.id.iv_companyidzheng, "field 'ivCompanyidzheng'", ImageView.class);
    ivCompanyidzhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_companyidfan, "field 'ivCompanyidfan' and method 'onViewClicked'");
    target.ivCompanyidfan = Utils.castView(view, R.id.iv_companyidfan, "field 'ivCompanyidfan'", ImageView.class);
    ivCompanyidfanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_companyxukezheng, "field 'ivCompanyxukezheng' and method 'onViewClicked'");
    target.ivCompanyxukezheng = Utils.castView(view, R.id.iv_companyxukezheng, "field 'ivCompanyxukezheng'", ImageView.class);
    ivCompanyxukezhengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyhanghao = Utils.findRequiredViewAsType(source, R.id.tv_companyhanghao, "field 'tvCompanyhanghao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_companyhanghao, "field 'rlCompanyhanghao' and method 'onViewClicked'");
    target.rlCompanyhanghao = Utils.castView(view, R.id.rl_companyhanghao, "field 'rlCompanyhanghao'", RelativeLayout.class);
    rlCompanyhanghaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These nine views are bound as fields only; this binding attaches no click handler to them.
    target.tvCompanyfrname = Utils.findRequiredViewAsType(source, R.id.tv_companyfrname, "field 'tvCompanyfrname'", TextView.class);
    target.rlCompanyfrname = Utils.findRequiredViewAsType(source, R.id.rl_companyfrname, "field 'rlCompanyfrname'", RelativeLayout.class);
    target.tvCompanyfridpic = Utils.findRequiredViewAsType(source, R.id.tv_companyfridpic, "field 'tvCompanyfridpic'", TextView.class);
    target.rlCompanyfridpic = Utils.findRequiredViewAsType(source, R.id.rl_companyfridpic, "field 'rlCompanyfridpic'", RelativeLayout.class);
    target.tvCompanyxinyongnum = Utils.findRequiredViewAsType(source, R.id.tv_companyxinyongnum, "field 'tvCompanyxinyongnum'", TextView.class);
    target.rlCompanyxinyongnum = Utils.findRequiredViewAsType(source, R.id.rl_companyxinyongnum, "field 'rlCompanyxinyongnum'", RelativeLayout.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.rlCompanyname = Utils.findRequiredViewAsType(source, R.id.rl_companyname, "field 'rlCompanyname'", RelativeLayout.class);
    target.ivCompanyzhizhaopic = Utils.findRequiredViewAsType(source, R.id.iv_companyzhizhaopic, "field 'ivCompanyzhizhaopic'", ImageView.class);
    // tv_chaxun is not exposed to the activity at all; the click listener is its only use, and
    // chaxunView is the only reference kept for unbinding it.
    view = Utils.findRequiredView(source, R.id.tv_chaxun, "method 'onViewClicked'");
    chaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btRight is the only view routed to rightClick instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.btRight, "method 'rightClick'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DuiGongZhangHaoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity holds no view references once unbinding is done.
    target.tvCompanyfrphone = null;
    target.rlCompanyfrphone = null;
    target.tvCompanyaccount = null;
    target.rlCompanyaccount = null;
    target.tvCompanybankname = null;
    target.rlCompanybankname = null;
    target.tvCompanybankbranchname = null;
    target.rlCompanybankbranchname = null;
    target.ivCompanyidzheng = null;
    target.ivCompanyidfan = null;
    target.ivCompanyxukezheng = null;
    target.tvCompanyhanghao = null;
    target.rlCompanyhanghao = null;
    target.tvCompanyfrname = null;
    target.rlCompanyfrname = null;
    target.tvCompanyfridpic = null;
    target.rlCompanyfridpic = null;
    target.tvCompanyxinyongnum = null;
    target.rlCompanyxinyongnum = null;
    target.tvCompanyname = null;
    target.rlCompanyname = null;
    target.ivCompanyzhizhaopic = null;

    // Removing each listener drops the anonymous object that captured target, and the saved
    // reference is cleared right after.
    rlCompanyfrphoneView.setOnClickListener(null);
    rlCompanyfrphoneView = null;
    rlCompanyaccountView.setOnClickListener(null);
    rlCompanyaccountView = null;
    rlCompanybanknameView.setOnClickListener(null);
    rlCompanybanknameView = null;
    rlCompanybankbranchnameView.setOnClickListener(null);
    rlCompanybankbranchnameView = null;
    ivCompanyidzhengView.setOnClickListener(null);
    ivCompanyidzhengView = null;
    ivCompanyidfanView.setOnClickListener(null);
    ivCompanyidfanView = null;
    ivCompanyxukezhengView.setOnClickListener(null);
    ivCompanyxukezhengView = null;
    rlCompanyhanghaoView.setOnClickListener(null);
    rlCompanyhanghaoView = null;
    chaxunView.setOnClickListener(null);
    chaxunView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;

    // The parent unbinds last, after this class has released everything it set.
    super.unbind();
  }
}
