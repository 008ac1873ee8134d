/*
 * Binds BindPhoneActivity's phone input (a ClearEditText), the code input, the get-code text and
 * the next button, and sends taps on the last two to onViewClicked. Those two views are stored
 * both as typed fields on the activity and as plain Views here, so unbind can remove their
 * listeners. unbind must run exactly once; a second call throws.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;
import com.bramerio.wuliuconsignor.customview.ClearEditText;

public class BindPhoneActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BindPhoneActivity target;

  private View tvGetcodeView;

  private View llNextView;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // et_phone must be a ClearEditText, not just any EditText, or the typed lookup fails at bind
    // time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // tvGetcode is both a field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    // Both listeners call the same onViewClicked, which must branch on the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next, "field 'llNext' and method 'onViewClicked'");
    target.llNext = Utils.castView(view, R.id.ll_next, "field 'llNext'", LinearLayout.class);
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
    // The target is copied and the field is nulled first, so a repeated unbind throws instead of
    // clearing twice.
    BindPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etYanzhengma = null;
    target.tvGetcode = null;
    target.llNext = null;

    // The listeners are removed before their references are dropped.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;

    super.unbind();
  }
}
