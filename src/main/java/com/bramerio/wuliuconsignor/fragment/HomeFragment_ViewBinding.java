/*
 * Connects HomeFragment's fields to views found in source and routes six clickable views to the
 * fragment's single onViewClicked method. Each clickable view is also kept in a field here so
 * unbind can remove its listener later. unbind nulls the fragment's fields and these references
 * and may run only once.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.bramerio.wuliuconsignor.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already released.
   */
  private HomeFragment target;

  /**
   * These View fields hold the click targets only so unbind can detach their listeners.
   */
  private View llSelmoreView;

  private View rlStartaddView;

  private View rlEndaddView;

  private View tvOrdinaryLineView;

  private View tvDedicatedLineView;

  private View tvFabuView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each click target: it is found once as a plain View, then cast to the field's
    // type.
    View view;
    target.rycHome = Utils.findRequiredViewAsType(source, R.id.ryc_home, "field 'rycHome'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The description string names the field and the method and appears in the exception thrown
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.ll_selmore, "field 'llSelmore' and method 'onViewClicked'");
    target.llSelmore = Utils.castView(view, R.id.ll_selmore, "field 'llSelmore'", LinearLayout.class);
    llSelmoreView = view;
    // DebouncingOnClickListener ignores further clicks that follow the first within the same
    // frame, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls the same onViewClicked with the clicked view, so the fragment
        // has to tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.tvStartadd = Utils.findRequiredViewAsType(source, R.id.tv_startadd, "field 'tvStartadd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_startadd, "field 'rlStartadd' and method 'onViewClicked'");
    target.rlStartadd = Utils.castView(view, R.id.rl_startadd, "field 'rlStartadd'", RelativeLayout.class);
    rlStartaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    target.tvEndadd = Utils.findRequiredViewAsType(source, R.id.tv_endadd, "field 'tvEndadd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_endadd, "field 'rlEndadd' and method 'onViewClicked'");
    target.rlEndadd = Utils.castView(view, R.id.rl_endadd, "field 'rlEndadd'", RelativeLayout.class);
    rlEndaddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlNodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rlNodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ordinaryLine, "field 'tvOrdinaryLine' and method 'onViewClicked'");
    target.tvOrdinaryLine = Utils.castView(view, R.id.tv_ordinaryLine, "field 'tvOrdinaryLine'", TextView.class);
    tvOrdinaryLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dedicatedLine, "field 'tvDedicatedLine' and method 'onViewClicked'");
    target.tvDedicatedLine = Utils.castView(view, R.id.tv_dedicatedLine, "field 'tvDedicatedLine'", TextView.class);
    tvDedicatedLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_fabu has no field in the fragment; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_fabu, "method 'onViewClicked'");
    tvFabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rycHome = null;
    target.refreshLayout = null;
    target.llSelmore = null;
    target.ivStart = null;
    target.tvStartadd = null;
    target.rlStartadd = null;
    target.ivEnd = null;
    target.tvEndadd = null;
    target.rlEndadd = null;
    target.rlNodata = null;
    target.tvOrdinaryLine = null;
    target.tvDedicatedLine = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so these
    // views no longer keep it reachable.
    llSelmoreView.setOnClickListener(null);
    llSelmoreView = null;
    rlStartaddView.setOnClickListener(null);
    rlStartaddView = null;
    rlEndaddView.setOnClickListener(null);
    rlEndaddView = null;
    tvOrdinaryLineView.setOnClickListener(null);
    tvOrdinaryLineView = null;
    tvDedicatedLineView.setOnClickListener(null);
    tvDedicatedLineView = null;
    tvFabuView.setOnClickListener(null);
    tvFabuView = null;
  }
}
