/*
 * Binds UpDatePsdActivity's phone field, the two new-password fields and the ll_besurepsd row, and
 * sends clicks on tv_commit to onViewClicked(). The base title binding is set up first and
 * released last. unbind nulls the four fields and removes the single listener.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;
import com.bramerio.wuliuconsignor.customview.ClearEditText;

public class UpDatePsdActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null.
   */
  private UpDatePsdActivity target;

  /**
   * tv_commit has no activity field; this reference exists only so its listener can be removed.
   */
  private View tvCommitView;

  public UpDatePsdActivity_ViewBinding(UpDatePsdActivity target) {
    // Looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UpDatePsdActivity_ViewBinding(final UpDatePsdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // et_phone, et_inputnewpsd and et_besurepsd must all be ClearEditText, or the lookup throws
    // IllegalStateException naming the field.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etInputnewpsd = Utils.findRequiredViewAsType(source, R.id.et_inputnewpsd, "field 'etInputnewpsd'", ClearEditText.class);
    target.llBesurepsd = Utils.findRequiredViewAsType(source, R.id.ll_besurepsd, "field 'llBesurepsd'", LinearLayout.class);
    target.etBesurepsd = Utils.findRequiredViewAsType(source, R.id.et_besurepsd, "field 'etBesurepsd'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onViewClicked'");
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onViewClicked, so the handler is not told which view was clicked.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    UpDatePsdActivity target = this.target;
    // A null target means unbind already ran, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etInputnewpsd = null;
    target.llBesurepsd = null;
    target.etBesurepsd = null;

    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    super.unbind();
  }
}
