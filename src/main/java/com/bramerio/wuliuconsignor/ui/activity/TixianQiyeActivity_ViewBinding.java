/*
 * Binds TixianQiyeActivity's card, phone, amount and code views and routes clicks on tv_getCode,
 * rl_bank_num, rl_bank and btn_sure to onClickView(View). tv_getCode and rl_bank_num are both
 * fields and click targets. rl_bank and btn_sure are click targets only. Every clickable view is
 * also held here, so unbind can detach listeners after the activity's nine fields are nulled. The
 * base title binding is bound first and released last.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class TixianQiyeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value makes any further unbind throw.
   */
  private TixianQiyeActivity target;

  /**
   * Same view as the activity's tvgetCodeView; the two names differ in case.
   */
  private View tvGetCodeView;

  private View rlBankNumView;

  /**
   * rl_bank has no activity field, while rl_bank_num does; the ids are easy to confuse.
   */
  private View rlBankView;

  private View btnSureView;

  public TixianQiyeActivity_ViewBinding(TixianQiyeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public TixianQiyeActivity_ViewBinding(final TixianQiyeActivity target, View source) {
    // Runs before the local lookups, so the title views are bound first.
    super(target, source);

    this.target = target;

    View view;
    // Throws IllegalStateException naming the field when tv_card_type is missing or is not a
    // TextView; the same holds for every required lookup below.
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardName = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tvCardName'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    // One lookup serves both the field and the listener; castView then enforces TextView.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvgetCodeView' and method 'onClickView'");
    target.tvgetCodeView = Utils.castView(view, R.id.tv_getCode, "field 'tvgetCodeView'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvTixianPrice = Utils.findRequiredViewAsType(source, R.id.tv_tixian_price, "field 'tvTixianPrice'", TextView.class);
    // rl_bank_num must be a RelativeLayout, or castView throws.
    view = Utils.findRequiredView(source, R.id.rl_bank_num, "field 'rlBankNum' and method 'onClickView'");
    target.rlBankNum = Utils.castView(view, R.id.rl_bank_num, "field 'rlBankNum'", RelativeLayout.class);
    rlBankNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // Click-only: the description names no field, so the activity keeps no reference to rl_bank.
    view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onClickView'");
    rlBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClickView'");
    btnSureView = view;
    // All four listeners call onClickView with the clicked view, which must branch on that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TixianQiyeActivity target = this.target;
    // The target check makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCardType = null;
    target.tvCardName = null;
    target.tvCardNum = null;
    target.tvgetCodeView = null;
    target.tvTixianPrice = null;
    target.rlBankNum = null;
    target.tvPhoneNum = null;
    target.etPrice = null;
    target.etCode = null;

    // Listeners come off the views held here, since the activity's fields are already null.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    rlBankNumView.setOnClickListener(null);
    rlBankNumView = null;
    rlBankView.setOnClickListener(null);
    rlBankView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;

    super.unbind();
  }
}
