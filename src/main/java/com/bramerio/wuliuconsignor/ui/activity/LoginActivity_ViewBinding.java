/*
 * Connects LoginActivity's phone and password inputs, account-list recycler, labels and clickable
 * controls to the activity's fields. Eight clickable views send their clicks to the single
 * onViewClicked(View) through debounced listeners, so that handler must tell the controls apart by
 * the view it receives. The clickable views are also held in private fields here so unbind can
 * detach their listeners. Unbind nulls every activity field first and then removes the listeners.
 * This binding has no superclass binding to chain to.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.customview.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which relies on this to reject a repeat
   * call.
   */
  private LoginActivity target;

  /**
   * This field and the seven *View fields below hold clickable views only so unbind can call
   * setOnClickListener(null) on them. The constructor sets them and unbind nulls them.
   */
  private View tvRegisterView;

  private View tvLoginView;

  private View imgXialaView;

  private View imgSwitchView;

  private View tvForgetView;

  private View tvPasswordView;

  private View tvVcodeView;

  private View tvGetcodeView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Lookups run over the whole window, so the activity's content view must already be set when
    // this is called, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: the view is found once as a plain View,
    // cast into its typed field, saved for unbind, then given its listener.
    View view;
    // etPhone and etPassword are ClearEditText, while edPhone and edPassword below are plain
    // EditText. All four ids are required and must exist in the layout.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    // The debounced listener lets rapid repeat taps reach onViewClicked only once. The clicked
    // view p0 is passed on so the handler can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLijizhuce = Utils.findRequiredViewAsType(source, R.id.tv_lijizhuce, "field 'tvLijizhuce'", TextView.class);
    target.llLogin = Utils.findRequiredViewAsType(source, R.id.ll_login, "field 'llLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvForgotpsd = Utils.findRequiredViewAsType(source, R.id.tv_forgotpsd, "field 'tvForgotpsd'", TextView.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    // The quoted strings only go into the exception message when a view is missing or has the
    // wrong type; they do not affect which view is found.
    view = Utils.findRequiredView(source, R.id.img_xiala, "field 'img_xiala' and method 'onViewClicked'");
    target.img_xiala = Utils.castView(view, R.id.img_xiala, "field 'img_xiala'", ImageView.class);
    imgXialaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRcUser = Utils.findRequiredViewAsType(source, R.id.rc_user, "field 'mRcUser'", RecyclerView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_switch, "field 'imgSwitch' and method 'onViewClicked'");
    target.imgSwitch = Utils.castView(view, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    imgSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    tvForgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'tvPassword' and method 'onViewClicked'");
    target.tvPassword = Utils.castView(view, R.id.tv_password, "field 'tvPassword'", TextView.class);
    tvPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vcode, "field 'tvVcode' and method 'onViewClicked'");
    target.tvVcode = Utils.castView(view, R.id.tv_vcode, "field 'tvVcode'", TextView.class);
    tvVcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgPasswordVcode = Utils.findRequiredViewAsType(source, R.id.img_password_vcode, "field 'imgPasswordVcode'", ImageView.class);
    // This layout id is camel case, tvGetcode, unlike the snake-case ids around it, and must be
    // declared with exactly that name.
    view = Utils.findRequiredView(source, R.id.tvGetcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tvGetcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Target is nulled straight after this check, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, any activity code that runs after unbind sees null views, not stale
    // ones.
    target.etPhone = null;
    target.etPassword = null;
    target.tvRegister = null;
    target.tvLijizhuce = null;
    target.llLogin = null;
    target.tvLogin = null;
    target.tvForgotpsd = null;
    target.edPhone = null;
    target.img_xiala = null;
    target.mRcUser = null;
    target.edPassword = null;
    target.imgSwitch = null;
    target.tvForget = null;
    target.tvName = null;
    target.tvPassword = null;
    target.tvVcode = null;
    target.imgPasswordVcode = null;
    target.tvGetcode = null;

    // Listeners are removed through the references saved here, not the activity's fields, because
    // those fields were just nulled.
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    imgXialaView.setOnClickListener(null);
    imgXialaView = null;
    imgSwitchView.setOnClickListener(null);
    imgSwitchView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;
    tvPasswordView.setOnClickListener(null);
    tvPasswordView = null;
    tvVcodeView.setOnClickListener(null);
    tvVcodeView = null;
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
  }
}
