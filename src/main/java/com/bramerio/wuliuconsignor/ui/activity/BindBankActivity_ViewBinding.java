/*
 * Binds four input fields of BindBankActivity (etCardNo, etPhoneNo, checkbox and etHangNo) and
 * sends taps on btn, ll_check and tv_chaxun to one handler, onClickView. The three clickable views
 * have no fields on the activity; their references live here only so that unbind can remove the
 * listeners. unbind clears the fields, then the listeners, then the title bar bindings through the
 * superclass. It throws if it runs twice.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;
import com.bramerio.wuliuconsignor.ui.view.RoundCheckbox;

public class BindBankActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BindBankActivity target;

  private View btnView;

  private View llCheckView;

  private View tvChaxunView;

  public BindBankActivity_ViewBinding(BindBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBankActivity_ViewBinding(final BindBankActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'etPhoneNo'", EditText.class);
    // The checkbox id must be a RoundCheckbox in the layout. The typed lookup fails at bind time
    // rather than at first use if it is some other view class.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", RoundCheckbox.class);
    target.etHangNo = Utils.findRequiredViewAsType(source, R.id.et_hang_no, "field 'etHangNo'", EditText.class);
    // All three listeners call onClickView, so that method must branch on the id of the View it
    // receives.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClickView'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // ll_check gets a click binding only. Whatever a tap on it does to checkbox is left to
    // onClickView.
    view = Utils.findRequiredView(source, R.id.ll_check, "method 'onClickView'");
    llCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chaxun, "method 'onClickView'");
    tvChaxunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindBankActivity target = this.target;
    // A second unbind throws here, before anything is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCardNo = null;
    target.etPhoneNo = null;
    target.checkbox = null;
    target.etHangNo = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the activity.
    btnView.setOnClickListener(null);
    btnView = null;
    llCheckView.setOnClickListener(null);
    llCheckView = null;
    tvChaxunView.setOnClickListener(null);
    tvChaxunView = null;

    super.unbind();
  }
}
