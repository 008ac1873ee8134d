/*
 * Binds the rating bar and review field of ToPingjiaActivity and wires btRight to its rightClick
 * through a debounced listener, after the base binding has set up its views. unbind nulls both
 * fields, detaches the listener and then clears the base bindings; a second unbind throws
 * IllegalStateException.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class ToPingjiaActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    private ToPingjiaActivity target;

    /**
     * Kept only so unbind can detach its listener.
     */
    private View view7f080056;

    public ToPingjiaActivity_ViewBinding(ToPingjiaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ToPingjiaActivity_ViewBinding(final ToPingjiaActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.rbPingfen = Utils.findRequiredViewAsType(source, R.id.rb_pingfen, "field 'rbPingfen'", XLHRatingBar.class);
        target.etPingjiacontent = Utils.findRequiredViewAsType(source, R.id.et_pingjiacontent, "field 'etPingjiacontent'", EditText.class);
        // btRight has no field in the activity, so only its listener is attached; the lookup still
        // throws if no such view exists under source.
        view = Utils.findRequiredView(source, R.id.btRight, "method 'rightClick'");
        view7f080056 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ToPingjiaActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rbPingfen = null;
        target.etPingjiacontent = null;

        view7f080056.setOnClickListener(null);
        view7f080056 = null;

        super.unbind();
    }
}
