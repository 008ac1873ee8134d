/*
 * Binds PersonalFragment's view fields from a root view and routes taps on the two picture views
 * and the submit layout to onViewClicked. Each id is looked up with a required lookup, so a layout
 * lacking one fails at bind time with a message naming the field. The three clickable views are
 * also kept here so that unbind can detach their listeners. unbind clears the fragment's fields
 * and those listeners and works once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.customview.ClearEditText;

public class PersonalFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings are released.
     */
    private PersonalFragment target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View rlUploadidpicView;
    private View rlUploadpicView;
    private View llTijiaoView;

    public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_uploadidpic, "field 'rlUploadidpic' and method 'onViewClicked'");
        target.rlUploadidpic = Utils.castView(view, R.id.rl_uploadidpic, "field 'rlUploadidpic'", ImageView.class);
        rlUploadidpicView = view;
        // The debouncing listener ignores further clicks for a moment after one is handled, which
        // limits repeated taps on the same control.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_uploadpic, "field 'rlUploadpic' and method 'onViewClicked'");
        target.rlUploadpic = Utils.castView(view, R.id.rl_uploadpic, "field 'rlUploadpic'", ImageView.class);
        rlUploadpicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
        target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.ll_tijiao, "field 'llTijiao' and method 'onViewClicked'");
        target.llTijiao = Utils.castView(view, R.id.ll_tijiao, "field 'llTijiao'", LinearLayout.class);
        llTijiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rgSelgender = Utils.findRequiredViewAsType(source, R.id.rg_selgender, "field 'rgSelgender'", RadioGroup.class);
        target.ivZuo = Utils.findRequiredViewAsType(source, R.id.iv_zuo, "field 'ivZuo'", ImageView.class);
        target.ivYou = Utils.findRequiredViewAsType(source, R.id.iv_you, "field 'ivYou'", ImageView.class);
        target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);
    }

    @Override
    public void unbind() {
        PersonalFragment target = this.target;
        // target is read and nulled first, so a repeated unbind fails at once instead of touching
        // the already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlUploadidpic = null;
        target.rlUploadpic = null;
        target.rbMan = null;
        target.rbWoman = null;
        target.etIdcard = null;
        target.llTijiao = null;
        target.rgSelgender = null;
        target.ivZuo = null;
        target.ivYou = null;
        target.etRealname = null;

        // Listeners are detached so these views no longer call back into the released fragment.
        rlUploadidpicView.setOnClickListener(null);
        rlUploadidpicView = null;
        rlUploadpicView.setOnClickListener(null);
        rlUploadpicView = null;
        llTijiaoView.setOnClickListener(null);
        llTijiaoView = null;
    }
}
