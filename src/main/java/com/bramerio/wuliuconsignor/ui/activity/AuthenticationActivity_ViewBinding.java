/*
 * Binds AuthenticationActivity's tab layout and view pager, and sends taps on btRight to the
 * activity's rightClick. unbind clears the two fields, removes the listener, then hands over to
 * the superclass. It throws IllegalStateException if it is called a second time.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class AuthenticationActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AuthenticationActivity target;

  private View btRightView;

  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.hsTab = Utils.findRequiredViewAsType(source, R.id.hs_tab, "field 'hsTab'", CommonTabLayout.class);
    target.vpMessage = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'vpMessage'", ViewPager.class);
    // btRight has only a method binding, so the activity gets no field for it. The view is kept in
    // btRightView only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btRight, "method 'rightClick'");
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticationActivity target = this.target;
    // Running unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the tab layout or the pager.
    target.hsTab = null;
    target.vpMessage = null;

    btRightView.setOnClickListener(null);
    btRightView = null;

    super.unbind();
  }
}
