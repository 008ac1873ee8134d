/*
 * Binds RegistActivity's input fields and code button, and sends clicks on tv_getcode and ll_next
 * to onViewClicked(View) through debounced listeners. Those are the same ids that method switches
 * on. The base-title binding runs first; unbind nulls the activity's fields, detaches both
 * listeners using the references kept here, and ends with super.unbind().
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;
import com.bramerio.wuliuconsignor.customview.ClearEditText;

public class RegistActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RegistActivity target;

  /**
   * Kept only to detach listeners in unbind. ll_next has no activity field, so llNextView is its
   * only reference.
   */
  private View tvGetcodeView;

  private View llNextView;

  public RegistActivity_ViewBinding(RegistActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // tv_getcode has two roles: it fills the tvGetcode field that the countdown updates, and it is
    // a click source that passes itself as p0.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.etBesurepsd = Utils.findRequiredViewAsType(source, R.id.et_besurepsd, "field 'etBesurepsd'", ClearEditText.class);
    target.etTuijianphone = Utils.findRequiredViewAsType(source, R.id.et_tuijianphone, "field 'etTuijianphone'", ClearEditText.class);
    // Only the handler is bound for ll_next, so the view is not cast to a type.
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onViewClicked'");
    llNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // Target is nulled right after this check, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPhone = null;
    target.etYanzhengma = null;
    target.tvGetcode = null;
    target.etPassword = null;
    target.etBesurepsd = null;
    target.etTuijianphone = null;

    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    // Both listeners are removed before super.unbind(), so this class finishes its own cleanup
    // before the shared title views are released.
    llNextView.setOnClickListener(null);
    llNextView = null;

    super.unbind();
  }
}
