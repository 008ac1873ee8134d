/*
 * Binds the views of the ManagerBankActivity layout into the activity's fields, wires the view
 * with id btn to the activity's onClickView, and undoes both in unbind. The one-argument
 * constructor searches the window's decor view. The two-argument constructor searches any root
 * view, and it first lets the base title binding bind its own views. Each lookup is required, so a
 * missing id or a wrong view type fails during construction. The target field doubles as the bound
 * flag, so unbind works only once.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;
import com.bramerio.wuliuconsignor.ui.view.RoundRectLayout;

public class ManagerBankActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private ManagerBankActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view that received it.
   */
  private View btnView;

  public ManagerBankActivity_ViewBinding(ManagerBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManagerBankActivity_ViewBinding(final ManagerBankActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivLogoView = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogoView'", ImageView.class);
    target.tvNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvNameView'", TextView.class);
    target.ivCheckView = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheckView'", ImageView.class);
    target.tvCheckView = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheckView'", TextView.class);
    target.tvCardNoView = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNoView'", TextView.class);
    target.tvHangNoView = Utils.findRequiredViewAsType(source, R.id.tv_hang_no, "field 'tvHangNoView'", TextView.class);
    target.tvPhoneNoView = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'tvPhoneNoView'", TextView.class);
    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeView'", TextView.class);
    target.roundRectLayout = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'roundRectLayout'", RoundRectLayout.class);

    View view;
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClickView'");
    btnView = view;
    // The debouncing listener filters repeated clicks before forwarding the view to onClickView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagerBankActivity target = this.target;
    // The first unbind nulls target, so a second call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogoView = null;
    target.tvNameView = null;
    target.ivCheckView = null;
    target.tvCheckView = null;
    target.tvCardNoView = null;
    target.tvHangNoView = null;
    target.tvPhoneNoView = null;
    target.tvTimeView = null;
    target.roundRectLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    btnView.setOnClickListener(null);
    btnView = null;

    // The base class clears its own fields last, after this class's fields.
    super.unbind();
  }
}
