/*
 * Binds SetUpActivity's five RelativeLayout rows and the tv_huancunnum text into the activity's
 * fields. Every row's click goes to one onViewClicked(View), which receives the row that was
 * clicked. The base title binding is set up first in the constructor and released last in unbind.
 * Each row is also kept in a private field, so unbind can detach its listener after the activity's
 * fields are cleared.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class SetUpActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The activity being bound; set to null by unbind, which is what makes a second unbind fail.
   */
  private SetUpActivity target;

  /**
   * This field and the four below mirror the activity's row fields, so listener removal does not
   * depend on the activity's fields.
   */
  private View rlClearhuancunView;

  private View rlAboutusView;

  private View rlChangepsdView;

  private View rlLianxikefuView;

  private View rlExitappView;

  public SetUpActivity_ViewBinding(SetUpActivity target) {
    // Binds against the window's decor view, so ids anywhere in the window content are found.
    this(target, target.getWindow().getDecorView());
  }

  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    // Must come first, because the base binding fills the shared title views before this class
    // binds its own.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException, quoting this description, if rl_clearhuancun is not in the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_clearhuancun, "field 'rlClearhuancun' and method 'onViewClicked'");
    // Throws if the found view is not a RelativeLayout, so the field's declared type and the
    // layout have to agree.
    target.rlClearhuancun = Utils.castView(view, R.id.rl_clearhuancun, "field 'rlClearhuancun'", RelativeLayout.class);
    rlClearhuancunView = view;
    // The listeners all call the same onViewClicked, so any new row added here reaches that same
    // method with its own view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_huancunnum has no click handler, so it has no private copy and no listener to remove.
    target.tvHuancunnum = Utils.findRequiredViewAsType(source, R.id.tv_huancunnum, "field 'tvHuancunnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_aboutus, "field 'rlAboutus' and method 'onViewClicked'");
    target.rlAboutus = Utils.castView(view, R.id.rl_aboutus, "field 'rlAboutus'", RelativeLayout.class);
    rlAboutusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changepsd, "field 'rlChangepsd' and method 'onViewClicked'");
    target.rlChangepsd = Utils.castView(view, R.id.rl_changepsd, "field 'rlChangepsd'", RelativeLayout.class);
    rlChangepsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_lianxikefu, "field 'rlLianxikefu' and method 'onViewClicked'");
    target.rlLianxikefu = Utils.castView(view, R.id.rl_lianxikefu, "field 'rlLianxikefu'", RelativeLayout.class);
    rlLianxikefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_exitapp, "field 'rlExitapp' and method 'onViewClicked'");
    target.rlExitapp = Utils.castView(view, R.id.rl_exitapp, "field 'rlExitapp'", RelativeLayout.class);
    rlExitappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetUpActivity target = this.target;
    // A cleared target means unbind already ran, so this throws rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlClearhuancun = null;
    target.tvHuancunnum = null;
    target.rlAboutus = null;
    target.rlChangepsd = null;
    target.rlLianxikefu = null;
    target.rlExitapp = null;

    // Each listener is detached before its reference is dropped, so the row no longer holds the
    // anonymous class that refers to the activity.
    rlClearhuancunView.setOnClickListener(null);
    rlClearhuancunView = null;
    rlAboutusView.setOnClickListener(null);
    rlAboutusView = null;
    rlChangepsdView.setOnClickListener(null);
    rlChangepsdView = null;
    rlLianxikefuView.setOnClickListener(null);
    rlLianxikefuView = null;
    rlExitappView.setOnClickListener(null);
    rlExitappView = null;

    // The base binding is released last, the reverse of the constructor's order.
    super.unbind();
  }
}
