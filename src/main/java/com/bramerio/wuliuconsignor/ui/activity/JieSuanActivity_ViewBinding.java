/*
 * Fills JieSuanActivity's amount row, input and labels from the given view tree and sends two
 * clickable views to the activity's handlers through debounced listeners. The base-title binding
 * is built first in the constructor and released last in unbind, so shared title views outlive
 * these. Views with listeners are also kept here so unbind can detach them.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class JieSuanActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private JieSuanActivity target;

  private View rlJiesuanView;

  private View tvSubmitView;

  public JieSuanActivity_ViewBinding(JieSuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JieSuanActivity_ViewBinding(final JieSuanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rlJine = Utils.findRequiredViewAsType(source, R.id.rl_jine, "field 'rlJine'", RelativeLayout.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.etJine = Utils.findRequiredViewAsType(source, R.id.et_jine, "field 'etJine'", EditText.class);
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    // rl_jiesuan is both a field and a click source, so it is found once as a plain View, cast
    // into rlJiesuan, and its clicks call the no-argument onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_jiesuan, "field 'rlJiesuan' and method 'onViewClicked'");
    target.rlJiesuan = Utils.castView(view, R.id.rl_jiesuan, "field 'rlJiesuan'", RelativeLayout.class);
    rlJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    // tv_submit has no activity field; tvSubmitView is the only reference to it, and unbind needs
    // it to remove the listener that calls onViewClicked2.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked2'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked2();
      }
    });
  }

  @Override
  public void unbind() {
    JieSuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlJine = null;
    target.tv4 = null;
    target.etJine = null;
    target.tvJiesuan = null;
    target.rlJiesuan = null;
    target.tv2 = null;

    // Each listener captures the final target, so detaching it stops the view from keeping the
    // activity reachable.
    rlJiesuanView.setOnClickListener(null);
    rlJiesuanView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;

    super.unbind();
  }
}
