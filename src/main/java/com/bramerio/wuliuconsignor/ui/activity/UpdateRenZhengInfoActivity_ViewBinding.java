/*
 * Connects UpdateRenZhengInfoActivity to its layout. The constructor first lets the base binding
 * run, then looks up each of the fourteen ClearEditText inputs by id, stores it in the activity's
 * field, and wires the btRight view to the activity's rightClick. unbind undoes this: it clears
 * those fields and the click listener, then hands over to the base unbind.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;
import com.bramerio.wuliuconsignor.customview.ClearEditText;

public class UpdateRenZhengInfoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private UpdateRenZhengInfoActivity target;

  private View btRightView;

  /**
   * With only the activity given, lookups run against the window's decor view, which is the whole
   * content hierarchy, so the activity's layout must already be set.
   */
  public UpdateRenZhengInfoActivity_ViewBinding(UpdateRenZhengInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateRenZhengInfoActivity_ViewBinding(final UpdateRenZhengInfoActivity target,
                                                View source) {
    // The base binding runs first, so inherited views are bound before this class's inputs.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view is not a
    // ClearEditText. A layout change that drops an input therefore fails at bind time rather than
    // later with a null field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", ClearEditText.class);
    target.etCompanyname = Utils.findRequiredViewAsType(source, R.id.et_companyname, "field 'etCompanyname'", ClearEditText.class);
    target.etCompanyfrname = Utils.findRequiredViewAsType(source, R.id.et_companyfrname, "field 'etCompanyfrname'", ClearEditText.class);
    target.etCompanyphone = Utils.findRequiredViewAsType(source, R.id.et_companyphone, "field 'etCompanyphone'", ClearEditText.class);
    target.etCompanyfridnum = Utils.findRequiredViewAsType(source, R.id.et_companyfridnum, "field 'etCompanyfridnum'", ClearEditText.class);
    target.etCompanyzhucenum = Utils.findRequiredViewAsType(source, R.id.et_companyzhucenum, "field 'etCompanyzhucenum'", ClearEditText.class);
    target.etCompanyxiangxiadd = Utils.findRequiredViewAsType(source, R.id.et_companyxiangxiadd, "field 'etCompanyxiangxiadd'", ClearEditText.class);
    target.etCompanyjianjie = Utils.findRequiredViewAsType(source, R.id.et_companyjianjie, "field 'etCompanyjianjie'", ClearEditText.class);
    target.etCompanyaccount = Utils.findRequiredViewAsType(source, R.id.et_companyaccount, "field 'etCompanyaccount'", ClearEditText.class);
    target.etCompanybankname = Utils.findRequiredViewAsType(source, R.id.et_companybankname, "field 'etCompanybankname'", ClearEditText.class);
    target.etCompanybranchbankname = Utils.findRequiredViewAsType(source, R.id.et_companybranchbankname, "field 'etCompanybranchbankname'", ClearEditText.class);
    target.etCompanybanknumber = Utils.findRequiredViewAsType(source, R.id.et_companybanknumber, "field 'etCompanybanknumber'", ClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btRight, "method 'rightClick'");
    btRightView = view;
    // DebouncingOnClickListener drops taps that follow too soon after the first, so a quick double
    // tap on save calls rightClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind finds target already null and throws. Clearing the fields and the listener
    // stops this binding from keeping the activity's views reachable.
    UpdateRenZhengInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etIdcard = null;
    target.etCompanyname = null;
    target.etCompanyfrname = null;
    target.etCompanyphone = null;
    target.etCompanyfridnum = null;
    target.etCompanyzhucenum = null;
    target.etCompanyxiangxiadd = null;
    target.etCompanyjianjie = null;
    target.etCompanyaccount = null;
    target.etCompanybankname = null;
    target.etCompanybranchbankname = null;
    target.etCompanybanknumber = null;

    btRightView.setOnClickListener(null);
    btRightView = null;

    super.unbind();
  }
}
