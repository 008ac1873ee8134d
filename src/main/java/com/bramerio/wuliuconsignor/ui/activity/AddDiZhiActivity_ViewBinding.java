/*
 * Connects AddDiZhiActivity's fields to the views in its layout and sends clicks on three of them
 * to the activity's onViewClicked. unbind undoes all of that. The constructor finds each id under
 * the source view and stores the typed view in the activity's field. For each clickable id it also
 * keeps the plain View here, so that unbind can remove the listener. unbind must run once only: a
 * second call finds target null and throws IllegalStateException.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class AddDiZhiActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private AddDiZhiActivity target;

  private View llSelDizhiView;

  private View tvBaocunView;

  private View llTypeView;

  /**
   * The one-argument form binds against the window's decor view, so the activity's content must
   * already be set when it is called.
   */
  public AddDiZhiActivity_ViewBinding(AddDiZhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddDiZhiActivity_ViewBinding(final AddDiZhiActivity target, View source) {
    // The superclass binds the title bar views first; this class handles only the body fields.
    super(target, source);

    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvSelDizhi = Utils.findRequiredViewAsType(source, R.id.tv_sel_dizhi, "field 'tvSelDizhi'", TextView.class);
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and the method, so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.ll_sel_dizhi, "field 'llSelDizhi' and method 'onViewClicked'");
    target.llSelDizhi = Utils.castView(view, R.id.ll_sel_dizhi, "field 'llSelDizhi'", LinearLayout.class);
    llSelDizhiView = view;
    // All three listeners call the same onViewClicked, which has to tell them apart by the View it
    // receives. The debouncing listener ignores a repeat tap that follows too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXiangxidizhi = Utils.findRequiredViewAsType(source, R.id.et_xiangxidizhi, "field 'etXiangxidizhi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
    target.tvBaocun = Utils.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
    tvBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvXxdz = Utils.findRequiredViewAsType(source, R.id.tv_xxdz, "field 'tvXxdz'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second unbind
    // then fails fast, while this call still has the activity to clear.
    AddDiZhiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.tvSelDizhi = null;
    target.llSelDizhi = null;
    target.etXiangxidizhi = null;
    target.tvBaocun = null;
    target.tvType = null;
    target.llType = null;
    target.tvXxdz = null;

    // Each listener is set to null before its reference is dropped, so the views no longer hold
    // listeners that point at the activity.
    llSelDizhiView.setOnClickListener(null);
    llSelDizhiView = null;
    tvBaocunView.setOnClickListener(null);
    tvBaocunView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;

    // The superclass clears the title bar bindings last, after the body.
    super.unbind();
  }
}
