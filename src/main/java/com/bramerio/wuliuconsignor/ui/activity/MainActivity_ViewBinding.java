/*
 * Fills MainActivity's bottom radio group, its five radio buttons and a message label from the
 * layout, and nulls them on unbind. No listeners are attached here, so any selection handling on
 * rgGroup has to be set up by the activity itself; this binding only supplies the view references.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes construction throw,
    // and the quoted field name goes into the message.
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rgGroup, "field 'rgGroup'", RadioGroup.class);
    target.rbZiXun = Utils.findRequiredViewAsType(source, R.id.rbZiXun, "field 'rbZiXun'", RadioButton.class);
    target.rbZhaoChe = Utils.findRequiredViewAsType(source, R.id.rbZhaoChe, "field 'rbZhaoChe'", RadioButton.class);
    target.rbFaHuo = Utils.findRequiredViewAsType(source, R.id.rbFaHuo, "field 'rbFaHuo'", RadioButton.class);
    target.rbMessage = Utils.findRequiredViewAsType(source, R.id.rbMessage, "field 'rbMessage'", RadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rbMy, "field 'rbMy'", RadioButton.class);
    target.tvMessageall = Utils.findRequiredViewAsType(source, R.id.tv_messageall, "field 'tvMessageall'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Target is nulled right after this check, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgGroup = null;
    target.rbZiXun = null;
    target.rbZhaoChe = null;
    target.rbFaHuo = null;
    target.rbMessage = null;
    target.rbMy = null;
    target.tvMessageall = null;
  }
}
