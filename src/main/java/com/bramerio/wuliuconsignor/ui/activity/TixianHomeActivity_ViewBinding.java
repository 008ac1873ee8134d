/*
 * Binds TixianHomeActivity's ViewPager, MagicIndicator and tv_right text, and sends clicks on
 * rl_back to onClickView(View). Unlike the other bindings here, it implements Unbinder directly
 * and has no base title binding. So rl_back is bound locally, and there is no super call to make
 * in either the constructor or unbind.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import com.bramerio.wuliuconsignor.R;

public class TixianHomeActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind to mark the bindings cleared.
   */
  private TixianHomeActivity target;

  /**
   * rl_back has no activity field; this reference exists only so unbind can remove its listener.
   */
  private View rlBackView;

  public TixianHomeActivity_ViewBinding(TixianHomeActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TixianHomeActivity_ViewBinding(final TixianHomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field if view_pager is missing or is not a
    // ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.magicIndicatorTitle = Utils.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magicIndicatorTitle'", MagicIndicator.class);
    target.tvRightView = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRightView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClickView'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TixianHomeActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.magicIndicatorTitle = null;
    target.tvRightView = null;

    // No super.unbind follows, because this class has no base binding to release.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
