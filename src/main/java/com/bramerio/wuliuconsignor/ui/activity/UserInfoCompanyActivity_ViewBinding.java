/*
 * Connects UserInfoCompanyActivity's annotated view fields and click handlers to the views under a
 * root view, and later undoes the connection. The constructor looks up each view by id, casts it
 * into the matching field, and attaches click listeners: five of them forward to onViewClicked and
 * the one on btRight forwards to rightClick. unbind reverses this by clearing the target's view
 * fields, detaching the kept listeners and then letting the base binding clear its own; a second
 * call throws.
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

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoCompanyActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Kept so unbind can clear its fields; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private UserInfoCompanyActivity target;

  /**
   * Views that got a listener are kept here so unbind can detach those listeners.
   */
  private View ivCompanyheadView;
  private View rlCompanytouxiangView;
  private View rlCompanyaddView;
  private View rlCompanyxiangxiaddView;
  private View rlCompanyjianjieView;
  private View btRightView;

  /**
   * Uses the activity's window decor view as the root, so lookups search the whole window.
   */
  public UserInfoCompanyActivity_ViewBinding(UserInfoCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoCompanyActivity_ViewBinding(final UserInfoCompanyActivity target, View source) {
    // The base binding receives the same target and root before this class binds its own views.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent under the root, so
    // a layout missing any of these views fails here rather than later.
    view = Utils.findRequiredView(source, R.id.iv_companyhead, "field 'ivCompanyhead' and method 'onViewClicked'");
    target.ivCompanyhead = Utils.castView(view, R.id.iv_companyhead, "field 'ivCompanyhead'", CircleImageView.class);
    ivCompanyheadView = view;
    // The debouncing listener lets one click through and ignores further clicks until the next
    // frame, which keeps a double tap from starting the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_companytouxiang, "field 'rlCompanytouxiang' and method 'onViewClicked'");
    target.rlCompanytouxiang = Utils.castView(view, R.id.rl_companytouxiang, "field 'rlCompanytouxiang'", RelativeLayout.class);
    rlCompanytouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are only filled with text or images, so they need no listener and no kept
    // reference.
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.rlCompanyname = Utils.findRequiredViewAsType(source, R.id.rl_companyname, "field 'rlCompanyname'", RelativeLayout.class);
    target.tvCompanyzhucenum = Utils.findRequiredViewAsType(source, R.id.tv_companyzhucenum, "field 'tvCompanyzhucenum'", TextView.class);
    target.rlCompanyzhucenum = Utils.findRequiredViewAsType(source, R.id.rl_companyzhucenum, "field 'rlCompanyzhucenum'", RelativeLayout.class);
    target.tvCompanyphone = Utils.findRequiredViewAsType(source, R.id.tv_companyphone, "field 'tvCompanyphone'", TextView.class);
    target.rlCompanyphone = Utils.findRequiredViewAsType(source, R.id.rl_companyphone, "field 'rlCompanyphone'", RelativeLayout.class);
    target.ivCompanyzhizhaopic = Utils.findRequiredViewAsType(source, R.id.iv_companyzhizhaopic, "field 'ivCompanyzhizhaopic'", ImageView.class);
    target.tvCompanyfrname = Utils.findRequiredViewAsType(source, R.id.tv_companyfrname, "field 'tvCompanyfrname'", TextView.class);
    target.rlCompanyfrname = Utils.findRequiredViewAsType(source, R.id.rl_companyfrname, "field 'rlCompanyfrname'", RelativeLayout.class);
    target.tvFarenidnumber = Utils.findRequiredViewAsType(source, R.id.tv_farenidnumber, "field 'tvFarenidnumber'", TextView.class);
    target.tvFarenname = Utils.findRequiredViewAsType(source, R.id.tv_farenname, "field 'tvFarenname'", TextView.class);
    target.rlFarenidnumber = Utils.findRequiredViewAsType(source, R.id.rl_farenidnumber, "field 'rlFarenidnumber'", RelativeLayout.class);
    target.ivCompanyfarenpic = Utils.findRequiredViewAsType(source, R.id.iv_companyfarenpic, "field 'ivCompanyfarenpic'", ImageView.class);
    target.tvCompanyadd = Utils.findRequiredViewAsType(source, R.id.tv_companyadd, "field 'tvCompanyadd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_companyadd, "field 'rlCompanyadd' and method 'onViewClicked'");
    target.rlCompanyadd = Utils.castView(view, R.id.rl_companyadd, "field 'rlCompanyadd'", RelativeLayout.class);
    rlCompanyaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_companyxiangxiadd, "field 'rlCompanyxiangxiadd' and method 'onViewClicked'");
    target.rlCompanyxiangxiadd = Utils.castView(view, R.id.rl_companyxiangxiadd, "field 'rlCompanyxiangxiadd'", RelativeLayout.class);
    rlCompanyxiangxiaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyxiangxiadd = Utils.findRequiredViewAsType(source, R.id.tv_companyxiangxiadd, "field 'tvCompanyxiangxiadd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_companyjianjie, "field 'rlCompanyjianjie' and method 'onViewClicked'");
    target.rlCompanyjianjie = Utils.castView(view, R.id.rl_companyjianjie, "field 'rlCompanyjianjie'", RelativeLayout.class);
    rlCompanyjianjieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyjianjie = Utils.findRequiredViewAsType(source, R.id.tv_companyjianjie, "field 'tvCompanyjianjie'", TextView.class);
    // btRight has no field in this class; only its click handler is bound, forwarding to
    // rightClick.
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
    UserInfoCompanyActivity target = this.target;
    // Precondition: unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field so the activity no longer refers to the views.
    target.ivCompanyhead = null;
    target.rlCompanytouxiang = null;
    target.tvCompanyname = null;
    target.rlCompanyname = null;
    target.tvCompanyzhucenum = null;
    target.rlCompanyzhucenum = null;
    target.tvCompanyphone = null;
    target.rlCompanyphone = null;
    target.ivCompanyzhizhaopic = null;
    target.tvCompanyfrname = null;
    target.rlCompanyfrname = null;
    target.tvFarenidnumber = null;
    target.tvFarenname = null;
    target.rlFarenidnumber = null;
    target.ivCompanyfarenpic = null;
    target.tvCompanyadd = null;
    target.rlCompanyadd = null;
    target.rlCompanyxiangxiadd = null;
    target.tvCompanyxiangxiadd = null;
    target.rlCompanyjianjie = null;
    target.tvCompanyjianjie = null;

    // Detaches each listener, since each one refers to the target, then drops the kept view.
    ivCompanyheadView.setOnClickListener(null);
    ivCompanyheadView = null;
    rlCompanytouxiangView.setOnClickListener(null);
    rlCompanytouxiangView = null;
    rlCompanyaddView.setOnClickListener(null);
    rlCompanyaddView = null;
    rlCompanyxiangxiaddView.setOnClickListener(null);
    rlCompanyxiangxiaddView = null;
    rlCompanyjianjieView.setOnClickListener(null);
    rlCompanyjianjieView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
