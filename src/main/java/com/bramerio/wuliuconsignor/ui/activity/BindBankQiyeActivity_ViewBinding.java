/*
 * Binds BindBankQiyeActivity's text field, its three inputs and three clickable views, and sends
 * every click to the activity's onClickView. Each clickable view is found once and then used two
 * ways. It is cast to its own type for the activity's field, and kept as a plain View here so
 * unbind can remove its listener. unbind nulls all seven fields, removes the three listeners and
 * calls the superclass. It throws if it is called after the bindings are already cleared.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class BindBankQiyeActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private BindBankQiyeActivity target;

  private View rlUsernameView;

  private View btnSureView;

  private View llChaHangView;

  public BindBankQiyeActivity_ViewBinding(BindBankQiyeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindBankQiyeActivity_ViewBinding(final BindBankQiyeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // rlUsername is both a field and a click source. It is looked up once, cast to RelativeLayout
    // for the field, and stored as a View for unbind.
    view = Utils.findRequiredView(source, R.id.rl_username, "field 'rlUsername' and method 'onClickView'");
    target.rlUsername = Utils.castView(view, R.id.rl_username, "field 'rlUsername'", RelativeLayout.class);
    rlUsernameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    // btn_sure must be a Button in the layout; castView throws at bind time if it is another type.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClickView'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // Each listener gets its own anonymous instance, but all of them forward to the same
    // onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // ll_cha_hang follows the same pattern, with its field typed as LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_cha_hang, "field 'llChaHang' and method 'onClickView'");
    target.llChaHang = Utils.castView(view, R.id.ll_cha_hang, "field 'llChaHang'", LinearLayout.class);
    llChaHangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The order of the lookups does not matter, because each one is independent of the others.
    target.etHangNum = Utils.findRequiredViewAsType(source, R.id.et_hang_num, "field 'etHangNum'", EditText.class);
  }

  @Override
  public void unbind() {
    BindBankQiyeActivity target = this.target;
    // Clearing twice is treated as an error and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserName = null;
    target.rlUsername = null;
    target.etCardNum = null;
    target.etPhoneNum = null;
    target.btnSure = null;
    target.llChaHang = null;
    target.etHangNum = null;

    // After this none of the three views keeps a listener that points at the activity.
    rlUsernameView.setOnClickListener(null);
    rlUsernameView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    llChaHangView.setOnClickListener(null);
    llChaHangView = null;

    super.unbind();
  }
}
