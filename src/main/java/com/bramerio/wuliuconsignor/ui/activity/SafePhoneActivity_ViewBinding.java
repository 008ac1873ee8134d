/*
 * Binds the views of SafePhoneActivity's layout into the activity's fields and sends clicks on the
 * tv_getcode text and the ll_next row to its onViewClicked. The base title binding runs first and
 * binds its own views. The two clickable views are also kept in this object, so unbind can detach
 * their listeners. unbind may run only once, and afterwards every view field of the activity is
 * null.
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

public class SafePhoneActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private SafePhoneActivity target;

  /**
   * Kept separately from target.tvGetcode, so the listener can still be removed after the
   * activity's field is nulled.
   */
  private View tvGetcodeView;

  private View llNextView;

  public SafePhoneActivity_ViewBinding(SafePhoneActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public SafePhoneActivity_ViewBinding(final SafePhoneActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type, so a layout mismatch fails here at bind time.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", View.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etYanzhengma = Utils.findRequiredViewAsType(source, R.id.et_yanzhengma, "field 'etYanzhengma'", EditText.class);
    // One lookup serves both the field and the click handler, and castView then checks the type.
    view = Utils.findRequiredView(source, R.id.tv_getcode, "field 'tvGetcode' and method 'onViewClicked'");
    target.tvGetcode = Utils.castView(view, R.id.tv_getcode, "field 'tvGetcode'", TextView.class);
    tvGetcodeView = view;
    // Both listeners call the same onViewClicked with the clicked view, so that method has to tell
    // the two views apart.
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
    target.tvZhmm = Utils.findRequiredViewAsType(source, R.id.tv_zhmm, "field 'tvZhmm'", TextView.class);
  }

  @Override
  public void unbind() {
    SafePhoneActivity target = this.target;
    // Reading target and then clearing it makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.view = null;
    target.llBottom = null;
    target.etYanzhengma = null;
    target.tvGetcode = null;
    target.llNext = null;
    target.tvZhmm = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous classes.
    tvGetcodeView.setOnClickListener(null);
    tvGetcodeView = null;
    llNextView.setOnClickListener(null);
    llNextView = null;

    super.unbind();
  }
}
