/*
 * Binds the thirteen display views of DuiGongZhangHaoDisplayActivity by id and routes clicks on
 * btRight to the activity's rightClick. Each lookup is required, so the layout must contain every
 * id with the expected widget type, or the constructor throws. unbind nulls the fields, then
 * detaches the btRight listener, then lets the parent unbind, and throws if it is called a second
 * time.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class DuiGongZhangHaoDisplayActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private DuiGongZhangHaoDisplayActivity target;

  /**
   * btRight is the only view this binding puts a listener on, so it is the only view reference it
   * keeps for unbind.
   */
  private View btRightView;

  /**
   * Looks up every id under the window's decor view, which covers the whole activity window.
   */
  public DuiGongZhangHaoDisplayActivity_ViewBinding(DuiGongZhangHaoDisplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuiGongZhangHaoDisplayActivity_ViewBinding(final DuiGongZhangHaoDisplayActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // The text and image views are bound as fields only and get no click handlers here.
    target.tvCompanyfrphone = Utils.findRequiredViewAsType(source, R.id.tv_companyfrphone, "field 'tvCompanyfrphone'", TextView.class);
    target.tvCompanyaccount = Utils.findRequiredViewAsType(source, R.id.tv_companyaccount, "field 'tvCompanyaccount'", TextView.class);
    target.tvCompanybankname = Utils.findRequiredViewAsType(source, R.id.tv_companybankname, "field 'tvCompanybankname'", TextView.class);
    target.tvCompanybankbranchname = Utils.findRequiredViewAsType(source, R.id.tv_companybankbranchname, "field 'tvCompanybankbranchname'", TextView.class);
    target.ivCompanyidzheng = Utils.findRequiredViewAsType(source, R.id.iv_companyidzheng, "field 'ivCompanyidzheng'", ImageView.class);
    target.ivCompanyidfan = Utils.findRequiredViewAsType(source, R.id.iv_companyidfan, "field 'ivCompanyidfan'", ImageView.class);
    target.ivCompanyxukezheng = Utils.findRequiredViewAsType(source, R.id.iv_companyxukezheng, "field 'ivCompanyxukezheng'", ImageView.class);
    target.tvCompanyhanghao = Utils.findRequiredViewAsType(source, R.id.tv_companyhanghao, "field 'tvCompanyhanghao'", TextView.class);
    target.tvCompanyfrname = Utils.findRequiredViewAsType(source, R.id.tv_companyfrname, "field 'tvCompanyfrname'", TextView.class);
    target.tvCompanyfridpic = Utils.findRequiredViewAsType(source, R.id.tv_companyfridpic, "field 'tvCompanyfridpic'", TextView.class);
    target.tvCompanyxinyongnum = Utils.findRequiredViewAsType(source, R.id.tv_companyxinyongnum, "field 'tvCompanyxinyongnum'", TextView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.ivCompanyzhizhaopic = Utils.findRequiredViewAsType(source, R.id.iv_companyzhizhaopic, "field 'ivCompanyzhizhaopic'", ImageView.class);
    // The debouncing listener captures target and forwards each click to rightClick with the
    // tapped view.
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
    DuiGongZhangHaoDisplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyfrphone = null;
    target.tvCompanyaccount = null;
    target.tvCompanybankname = null;
    target.tvCompanybankbranchname = null;
    target.ivCompanyidzheng = null;
    target.ivCompanyidfan = null;
    target.ivCompanyxukezheng = null;
    target.tvCompanyhanghao = null;
    target.tvCompanyfrname = null;
    target.tvCompanyfridpic = null;
    target.tvCompanyxinyongnum = null;
    target.tvCompanyname = null;
    target.ivCompanyzhizhaopic = null;

    // Detaching the listener releases the anonymous object that still references the activity.
    btRightView.setOnClickListener(null);
    btRightView = null;

    super.unbind();
  }
}
