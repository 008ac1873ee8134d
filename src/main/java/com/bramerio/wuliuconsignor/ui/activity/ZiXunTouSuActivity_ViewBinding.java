/*
 * Binds ZiXunTouSuActivity's et_content input and tv_tijiao text, and sends clicks on tv_tijiao to
 * onViewClicked(View). The base title binding is set up first and released last. unbind nulls both
 * activity fields and removes the one listener.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class ZiXunTouSuActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The bound activity; null after unbind.
   */
  private ZiXunTouSuActivity target;

  /**
   * Mirrors target.tvTijiao, so unbind can remove the listener after the field is nulled.
   */
  private View tvTijiaoView;

  public ZiXunTouSuActivity_ViewBinding(ZiXunTouSuActivity target) {
    // Lookups start at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ZiXunTouSuActivity_ViewBinding(final ZiXunTouSuActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // Throws IllegalStateException quoting this description if tv_tijiao is missing, and castView
    // throws unless it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "field 'tvTijiao' and method 'onViewClicked'");
    target.tvTijiao = Utils.castView(view, R.id.tv_tijiao, "field 'tvTijiao'", TextView.class);
    tvTijiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZiXunTouSuActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvTijiao = null;

    tvTijiaoView.setOnClickListener(null);
    tvTijiaoView = null;

    super.unbind();
  }
}
