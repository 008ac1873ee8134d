/*
 * Looks up the screen's views by id, stores them in the activity's fields, and sends clicks on the
 * back area and the two tab labels to the activity's onViewClicked. The constructor does all the
 * binding at once, and unbind later clears every field and listener so the activity no longer
 * holds its views. The two must be paired, because unbinding twice throws.
 */
package com.bramerio.wuliuconsignor.ui.gaodeditu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import com.bramerio.wuliuconsignor.R;

public class Location_Activity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, and null afterwards marks the binding as cleared.
   */
  private Location_Activity target;

  /**
   * Kept so unbind can detach the click listener, as are the two fields below.
   */
  private View rlBackView;

  private View tvStatuschangeView;

  private View tvStatuschange2View;

  public Location_Activity_ViewBinding(Location_Activity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public Location_Activity_ViewBinding(final Location_Activity target, View source) {
    this.target = target;

    View view;
    // Throws when no view with this id exists under source, and the string names the field and
    // method in that message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // The debouncing listener ignores taps that arrive before its posted re-enable runs, so a fast
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three clickable views call the same handler, which has to tell them apart by the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCarnum = Utils.findRequiredViewAsType(source, R.id.tv_carnum, "field 'tvCarnum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_statuschange, "field 'mGuiji' and method 'onViewClicked'");
    target.mGuiji = Utils.castView(view, R.id.tv_statuschange, "field 'mGuiji'", TextView.class);
    tvStatuschangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_statuschange_2, "field 'mYundan' and method 'onViewClicked'");
    target.mYundan = Utils.castView(view, R.id.tv_statuschange_2, "field 'mYundan'", TextView.class);
    tvStatuschange2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReGuiji = Utils.findRequiredViewAsType(source, R.id.reyc_location, "field 'mReGuiji'", RecyclerView.class);
    target.mReyundan = Utils.findRequiredViewAsType(source, R.id.reyc_locationstatus, "field 'mReyundan'", RecyclerView.class);
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvCarinfo = Utils.findRequiredViewAsType(source, R.id.tv_carinfo, "field 'tvCarinfo'", TextView.class);
    target.tvCarstatus = Utils.findRequiredViewAsType(source, R.id.tv_carstatus, "field 'tvCarstatus'", TextView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.rlNodata1 = Utils.findRequiredViewAsType(source, R.id.re_nodata1, "field 'rlNodata1'", RelativeLayout.class);
    target.rlNodata2 = Utils.findRequiredViewAsType(source, R.id.re_nodata2, "field 'rlNodata2'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Location_Activity target = this.target;
    // A second unbind finds target null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.tvTitle = null;
    target.tvCarnum = null;
    target.mGuiji = null;
    target.mYundan = null;
    target.mReGuiji = null;
    target.mReyundan = null;
    target.ivHeadimg = null;
    target.tvCarinfo = null;
    target.tvCarstatus = null;
    target.mSmartRefreshLayout = null;
    target.rlNodata1 = null;
    target.rlNodata2 = null;

    // Removing the listeners drops the views' references to these anonymous classes, which capture
    // target.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvStatuschangeView.setOnClickListener(null);
    tvStatuschangeView = null;
    tvStatuschange2View.setOnClickListener(null);
    tvStatuschange2View = null;
  }
}
