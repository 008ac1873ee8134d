/*
 * Binds ZiXunFragment's ViewPager and SegmentTabLayout from source into the fragment and clears
 * both in unbind. A second unbind throws IllegalStateException.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;

import com.bramerio.wuliuconsignor.R;

public class ZiXunFragment_ViewBinding implements Unbinder {
  private ZiXunFragment target;

  public ZiXunFragment_ViewBinding(ZiXunFragment target, View source) {
    this.target = target;

    // Nothing here links the tabs to the pager. This class only assigns the two fields, each
    // checked for presence and class.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tlTag = Utils.findRequiredViewAsType(source, R.id.tl_tag, "field 'tlTag'", SegmentTabLayout.class);
  }

  @Override
  public void unbind() {
    ZiXunFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tlTag = null;
  }
}
