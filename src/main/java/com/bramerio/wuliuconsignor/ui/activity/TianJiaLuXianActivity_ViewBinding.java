/*
 * Looks up the activity's text and layout views by id in a source view, stores them in the
 * activity's fields, and wires three of them to the activity's single onViewClicked method through
 * debouncing click listeners. Every lookup is required, so an id missing from the layout fails the
 * constructor. unbind reverses the work: it clears the fields, detaches the three listeners and
 * then lets the base class clear its own bindings. A second unbind throws.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class TianJiaLuXianActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Held so unbind can reach the activity's fields; it is set to null there, which is how a
   * repeated unbind is detected.
   */
  private TianJiaLuXianActivity target;

  /**
   * The three clickable views are kept here as plain Views only so unbind can remove their
   * listeners.
   */
  private View viewTianjiadizhiqueding;

  private View viewLlChufadi;

  private View viewLlJieshoudi;

  public TianJiaLuXianActivity_ViewBinding(TianJiaLuXianActivity target) {
    // The window's decor view is the search root, so ids anywhere in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public TianJiaLuXianActivity_ViewBinding(final TianJiaLuXianActivity target, View source) {
    // The base class binds its own title views before this class binds the screen's views.
    super(target, source);

    this.target = target;

    target.tvStartshi = Utils.findRequiredViewAsType(source, R.id.tv_startshi, "field 'tvStartshi'", TextView.class);
    target.tvStartsheng = Utils.findRequiredViewAsType(source, R.id.tv_startsheng, "field 'tvStartsheng'", TextView.class);
    target.tvEndshi = Utils.findRequiredViewAsType(source, R.id.tv_endshi, "field 'tvEndshi'", TextView.class);
    target.tvEndsheng = Utils.findRequiredViewAsType(source, R.id.tv_endsheng, "field 'tvEndsheng'", TextView.class);
    // Find and cast are split for the clickable views because the same View is needed both for the
    // field and for attaching the listener.
    View view = Utils.findRequiredView(source, R.id.tv_tianjiadizhiqueding, "field 'tvTianjiadizhiqueding' and method 'onViewClicked'");
    target.tvTianjiadizhiqueding = Utils.castView(view, R.id.tv_tianjiadizhiqueding, "field 'tvTianjiadizhiqueding'", TextView.class);
    viewTianjiadizhiqueding = view;
    // A debouncing listener drops rapid repeated clicks, so a double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, which must tell them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    target.tvChufadimoren = Utils.findRequiredViewAsType(source, R.id.tv_chufadimoren, "field 'tvChufadimoren'", TextView.class);
    target.llStartshengshi = Utils.findRequiredViewAsType(source, R.id.ll_startshengshi, "field 'llStartshengshi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_chufadi, "field 'llChufadi' and method 'onViewClicked'");
    target.llChufadi = Utils.castView(view, R.id.ll_chufadi, "field 'llChufadi'", LinearLayout.class);
    viewLlChufadi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJieshoudimoren = Utils.findRequiredViewAsType(source, R.id.tv_jieshoudimoren, "field 'tvJieshoudimoren'", TextView.class);
    target.llEndshengshi = Utils.findRequiredViewAsType(source, R.id.ll_endshengshi, "field 'llEndshengshi'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_jieshoudi, "field 'llJieshoudi' and method 'onViewClicked'");
    target.llJieshoudi = Utils.castView(view, R.id.ll_jieshoudi, "field 'llJieshoudi'", LinearLayout.class);
    viewLlJieshoudi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TianJiaLuXianActivity target = this.target;
    // The target was nulled by the first unbind, so calling unbind again fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartshi = null;
    target.tvStartsheng = null;
    target.tvEndshi = null;
    target.tvEndsheng = null;
    target.tvTianjiadizhiqueding = null;
    target.tvChufadimoren = null;
    target.llStartshengshi = null;
    target.llChufadi = null;
    target.tvJieshoudimoren = null;
    target.llEndshengshi = null;
    target.llJieshoudi = null;

    // The listeners capture the activity, so they are removed to stop the views from keeping it
    // reachable.
    viewTianjiadizhiqueding.setOnClickListener(null);
    viewTianjiadizhiqueding = null;
    viewLlChufadi.setOnClickListener(null);
    viewLlChufadi = null;
    viewLlJieshoudi.setOnClickListener(null);
    viewLlJieshoudi = null;

    // The base class is cleared last, after this class's own fields.
    super.unbind();
  }
}
