/*
 * Binds KaihuBankActivity's recycler view from layout id rv_list on top of the base-title
 * bindings; unbind nulls it before the superclass releases its own views.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class KaihuBankActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  private KaihuBankActivity target;

  public KaihuBankActivity_ViewBinding(KaihuBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KaihuBankActivity_ViewBinding(KaihuBankActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KaihuBankActivity target = this.target;
    // This check rejects a second unbind, because target is set to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
