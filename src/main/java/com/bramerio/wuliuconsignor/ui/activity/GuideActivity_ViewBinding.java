/*
 * Binds GuideActivity's one image view by id from a view tree (the window's decor view when only
 * the activity is given) and nulls that field on unbind.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.ivLijitiyan = Utils.findRequiredViewAsType(source, R.id.iv_lijitiyan, "field 'ivLijitiyan'", ImageView.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // Target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLijitiyan = null;
  }
}
