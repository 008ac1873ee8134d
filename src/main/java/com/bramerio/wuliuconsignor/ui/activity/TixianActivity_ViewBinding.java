/*
 * Binds TixianActivity's layout and routes clicks on tv_getCode, btn_sure and ll_bank to its
 * onClickView(View). tv_getCode is both a field and a click target. btn_sure and ll_bank are click
 * targets only, so the activity has no fields for them. etPrice, tvCardName and etCode are plain
 * fields. The base title binding is set up before these and released after them.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class TixianActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TixianActivity target;

  /**
   * Holds the same view as the activity's tvgetCodeView; the names differ only in case, so take
   * care when renaming.
   */
  private View tvGetCodeView;

  private View btnSureView;

  private View llBankView;

  public TixianActivity_ViewBinding(TixianActivity target) {
    // Looks up ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TixianActivity_ViewBinding(final TixianActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException quoting this description if tv_getCode is missing, and castView
    // throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvgetCodeView' and method 'onClickView'");
    target.tvgetCodeView = Utils.castView(view, R.id.tv_getCode, "field 'tvgetCodeView'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // btn_sure is only stored here, since its description names no field, so unbind does not touch
    // the activity for it.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClickView'");
    btnSureView = view;
    // All three listeners share onClickView, which gets the clicked view and must branch on it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bank, "method 'onClickView'");
    llBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TixianActivity target = this.target;
    // Throws on a second call, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvgetCodeView = null;
    target.etPrice = null;
    target.tvCardName = null;
    target.etCode = null;

    // Listeners are removed from the privately held views, because the activity's fields were
    // already nulled above.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    llBankView.setOnClickListener(null);
    llBankView = null;

    super.unbind();
  }
}
