/*
 * Binds two ViewStub fields and a debounced click handler on the btRight view into the activity,
 * and unbind reverses that. The one-argument constructor binds against the window's decor view,
 * and the two-argument one binds against any given root. The superclass binds first and is
 * released last.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.view.ViewStub;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class RenZhengZhongXinDisplayActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; null means the bindings were already released.
   */
  private RenZhengZhongXinDisplayActivity target;

  /**
   * Kept so unbind can detach the listener from the same view it was set on.
   */
  private View view7f080056;

  public RenZhengZhongXinDisplayActivity_ViewBinding(RenZhengZhongXinDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RenZhengZhongXinDisplayActivity_ViewBinding(final RenZhengZhongXinDisplayActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.vsStatusOne = Utils.findRequiredViewAsType(source, R.id.vsStatusOne, "field 'vsStatusOne'", ViewStub.class);
    target.vsStatusTwo = Utils.findRequiredViewAsType(source, R.id.vsStatusTwo, "field 'vsStatusTwo'", ViewStub.class);
    view = Utils.findRequiredView(source, R.id.btRight, "method 'rightClick'");
    view7f080056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RenZhengZhongXinDisplayActivity target = this.target;
    // A second unbind call throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsStatusOne = null;
    target.vsStatusTwo = null;

    // Removing the listener drops the anonymous class's reference to target.
    view7f080056.setOnClickListener(null);
    view7f080056 = null;

    super.unbind();
  }
}
