/*
 * Binds ForgotPsdActivity's phone field, code field, two password fields, get-code text and submit
 * row. Taps on the last two go to onViewClicked. Those two views are stored as typed fields on the
 * activity and as plain Views here, so unbind can remove their listeners. unbind clears the six
 * fields, then the two listeners, then the superclass bindings. It throws if it is called once the
 * bindings are already gone.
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

public class ForgotPsdActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ForgotPsdActivity target;

  private View tvGetcodeView;

  private View llFindbackpsdView;

  public ForgotPsdActivity_ViewBinding(ForgotPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPsdActivity_ViewBinding(final ForgotPsdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // et_phone, et_inputnewpsd and et_besurepsd must be ClearEditText, while et_yanzhengma may be
    // any EditText. A mismatch fails when binding.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // tvGetcode is both a field and a click target, so it is found once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputnewpsd = Utils.findRequiredViewAsType(source, R.id.et_inputnewpsd, "field 'etInputnewpsd'", ClearEditText.class);
    target.etBesurepsd = Utils.findRequiredViewAsType(source, R.id.et_besurepsd, "field 'etBesurepsd'", ClearEditText.class);
    // The submit row is a LinearLayout that is used as a button, so its field is typed
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_findbackpsd, "field 'llFindbackpsd' and method 'onViewClicked'");
    target.llFindbackpsd = Utils.castView(view, R.id.ll_findbackpsd, "field 'llFindbackpsd'", LinearLayout.class);
    llFindbackpsdView = view;
    // Both listeners call onViewClicked, which must branch on the View it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPsdActivity target = this.target;
    // A second unbind throws before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etYanzhengma = null;
    target.tvGetcode = null;
    target.etInputnewpsd = null;
    target.etBesurepsd = null;
    target.llFindbackpsd = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    llFindbackpsdView.setOnClickListener(null);
    llFindbackpsdView = null;

    super.unbind();
  }
}
