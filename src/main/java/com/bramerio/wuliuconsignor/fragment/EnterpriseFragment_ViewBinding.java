/*
 * Binds EnterpriseFragment's view fields to the views of its layout, routes the four clickable
 * views to onViewClicked, and undoes all of it in unbind. Each required view is looked up by id
 * and cast to the field's type, and the lookup fails with the quoted field name if the view is
 * absent or of the wrong type. The clickable views are also kept here so that unbind can detach
 * their listeners.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.customview.ClearEditText;

public class EnterpriseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private EnterpriseFragment target;

  /**
   * Clickable views kept only so unbind can remove their listeners after the fragment's fields are
   * cleared.
   */
  private View viewRlSelzhizhao;
  private View viewRlSelfarenidno;
  private View viewLlTijiao;
  private View viewLlAgentaddress;

  public EnterpriseFragment_ViewBinding(final EnterpriseFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which is found first as a plain View so it can be cast into
    // the field and also given a listener.
    View view;
    target.etConpanyname = Utils.findRequiredViewAsType(source, R.id.et_conpanyname, "field 'etConpanyname'", EditText.class);
    target.etLicenseno = Utils.findRequiredViewAsType(source, R.id.et_licenseno, "field 'etLicenseno'", EditText.class);
    target.ivSelzhizhao = Utils.findRequiredViewAsType(source, R.id.iv_selzhizhao, "field 'ivSelzhizhao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selzhizhao, "field 'rlSelzhizhao' and method 'onViewClicked'");
    target.rlSelzhizhao = Utils.castView(view, R.id.rl_selzhizhao, "field 'rlSelzhizhao'", ImageView.class);
    viewRlSelzhizhao = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a rapid
    // double tap on a photo slot opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and its id selects the branch in onViewClicked.
        target.onViewClicked(p0);
      }
    });
    target.ivSelfarenidno = Utils.findRequiredViewAsType(source, R.id.iv_selfarenidno, "field 'ivSelfarenidno'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_selfarenidno, "field 'rlSelfarenidno' and method 'onViewClicked'");
    target.rlSelfarenidno = Utils.castView(view, R.id.rl_selfarenidno, "field 'rlSelfarenidno'", ImageView.class);
    viewRlSelfarenidno = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLegalname = Utils.findRequiredViewAsType(source, R.id.et_legalname, "field 'etLegalname'", EditText.class);
    target.etLegalidcard = Utils.findRequiredViewAsType(source, R.id.et_legalidcard, "field 'etLegalidcard'", ClearEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
    target.etAgentaddress = Utils.findRequiredViewAsType(source, R.id.et_agentaddress, "field 'etAgentaddress'", TextView.class);
    target.etDetailedaddress = Utils.findRequiredViewAsType(source, R.id.et_detailedaddress, "field 'etDetailedaddress'", ClearEditText.class);
    target.etIntroduction = Utils.findRequiredViewAsType(source, R.id.et_introduction, "field 'etIntroduction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_tijiao, "field 'llTijiao' and method 'onViewClicked'");
    target.llTijiao = Utils.castView(view, R.id.ll_tijiao, "field 'llTijiao'", LinearLayout.class);
    viewLlTijiao = view;
    // The submit button is debounced too, which keeps a rapid double tap from starting two
    // registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agentaddress, "field 'llAgentaddress' and method 'onViewClicked'");
    target.llAgentaddress = Utils.castView(view, R.id.ll_agentaddress, "field 'llAgentaddress'", LinearLayout.class);
    viewLlAgentaddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws IllegalStateException, because the first call has already
    // nulled target.
    EnterpriseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed views; fragment
    // code that reads them afterwards sees null.
    target.etConpanyname = null;
    target.etLicenseno = null;
    target.ivSelzhizhao = null;
    target.rlSelzhizhao = null;
    target.ivSelfarenidno = null;
    target.rlSelfarenidno = null;
    target.etLegalname = null;
    target.etLegalidcard = null;
    target.etPhone = null;
    target.etAgentaddress = null;
    target.etDetailedaddress = null;
    target.etIntroduction = null;
    target.llTijiao = null;
    target.llAgentaddress = null;

    // Each listener captures the fragment, so removing the listeners cuts the views' references
    // back to it.
    viewRlSelzhizhao.setOnClickListener(null);
    viewRlSelzhizhao = null;
    viewRlSelfarenidno.setOnClickListener(null);
    viewRlSelfarenidno = null;
    viewLlTijiao.setOnClickListener(null);
    viewLlTijiao = null;
    viewLlAgentaddress.setOnClickListener(null);
    viewLlAgentaddress = null;
  }
}
