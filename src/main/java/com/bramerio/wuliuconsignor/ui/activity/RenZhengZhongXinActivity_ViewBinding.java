/*
 * Binds the activity's two ViewStub fields and a click handler for the right button to views found
 * under a root view, and clears them again on unbind. The one-argument constructor uses the
 * window's decor view as root; the superclass binds first and unbinds last.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class RenZhengZhongXinActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private RenZhengZhongXinActivity target;

  private View btRightView;

  public RenZhengZhongXinActivity_ViewBinding(final RenZhengZhongXinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenZhengZhongXinActivity_ViewBinding(final RenZhengZhongXinActivity target, View source) {
    super(target, source);
    this.target = target;

    target.vsStatusOne = Utils.findRequiredViewAsType(source, R.id.vsStatusOne, "field 'vsStatusOne'", ViewStub.class);
    target.vsStatusTwo = Utils.findRequiredViewAsType(source, R.id.vsStatusTwo, "field 'vsStatusTwo'", ViewStub.class);

    // Fails if no view with this id exists under source; the view is kept so unbind can detach its
    // listener.
    View view = Utils.findRequiredView(source, R.id.btRight, "method 'rightClick'");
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
    RenZhengZhongXinActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsStatusOne = null;
    target.vsStatusTwo = null;

    btRightView.setOnClickListener(null);
    btRightView = null;

    super.unbind();
  }
}
