/*
 * Connects BaseTitleActivity's title-bar fields and click handlers to its views. The constructor
 * looks up each view by id, stores it in the target's field, and wires tv_left to leftClick and
 * btRight to rightClick. unbind clears the fields and listeners again.
 */
package com.bramerio.wuliuconsignor.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;

public class BaseTitleActivity_ViewBinding implements Unbinder {
  private BaseTitleActivity target;

  private View tvLeftView;

  private View btRightView;

  public BaseTitleActivity_ViewBinding(BaseTitleActivity target) {
    // With only the activity given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BaseTitleActivity_ViewBinding(final BaseTitleActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'leftClick'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener drops repeat clicks that come in quick succession before calling the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btRight, "field 'btRight' and method 'rightClick'");
    target.btRight = Utils.castView(view, R.id.btRight, "field 'btRight'", TextView.class);
    btRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
    target.vTitleLine = Utils.findRequiredViewAsType(source, R.id.v_title_line, "field 'vTitleLine'", View.class);
  }

  @Override
  public void unbind() {
    BaseTitleActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.btRight = null;
    target.vTitleLine = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    btRightView.setOnClickListener(null);
    btRightView = null;
  }
}
