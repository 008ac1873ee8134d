/*
 * Binds the HtmlView field tvHtml after the base-class title bindings and clears it on unbind,
 * which throws if called twice.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;
import com.bramerio.wuliuconsignor.customview.HtmlView;

public class GongGaoXiangQingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private GongGaoXiangQingActivity target;

  public GongGaoXiangQingActivity_ViewBinding(GongGaoXiangQingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GongGaoXiangQingActivity_ViewBinding(GongGaoXiangQingActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no tv_html or that view is not an HtmlView.
    target.tvHtml = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tvHtml'", HtmlView.class);
  }

  @Override
  public void unbind() {
    GongGaoXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHtml = null;

    // The base bindings are cleared last, mirroring the constructor.
    super.unbind();
  }
}
