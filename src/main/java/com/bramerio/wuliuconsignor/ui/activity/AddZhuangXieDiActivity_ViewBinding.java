/*
 * Binds AddZhuangXieDiActivity's views by id and sends clicks on three of them to onViewClicked.
 * The constructor calls the base binding first, then looks up each view and assigns it to the
 * matching activity field. For each clickable view it keeps a reference so that unbind can later
 * detach the listener. unbind clears the activity fields and the listeners, then lets the base
 * class clear its own bindings. The binding can be unbound only once.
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

public class AddZhuangXieDiActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private AddZhuangXieDiActivity target;

    /**
     * The clickable views are kept separately because the activity fields are nulled before the
     * listeners are removed.
     */
    private View llSelDizhiClickView;
    private View llSelZhuangxietimeClickView;
    private View tvBaocunClickView;

    public AddZhuangXieDiActivity_ViewBinding(AddZhuangXieDiActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AddZhuangXieDiActivity_ViewBinding(final AddZhuangXieDiActivity target, View source) {
        // The base class binds its own views before this subclass binds the form's views.
        super(target, source);

        this.target = target;

        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        target.tvZhuangxiedi = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxiedi, "field 'tvZhuangxiedi'", TextView.class);
        target.tvSelDizhi = Utils.findRequiredViewAsType(source, R.id.tv_sel_dizhi, "field 'tvSelDizhi'", TextView.class);
        // Each clickable view is looked up once, cast to the field type, and given its listener on
        // that same instance.
        View view = Utils.findRequiredView(source, R.id.ll_sel_dizhi, "field 'llSelDizhi' and method 'onViewClicked'");
        target.llSelDizhi = Utils.castView(view, R.id.ll_sel_dizhi, "field 'llSelDizhi'", LinearLayout.class);
        llSelDizhiClickView = view;
        // The debouncing listener ignores clicks that follow too quickly after another, so a
        // double tap does not open two pickers or save twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvZhuangxienum = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxienum, "field 'tvZhuangxienum'", TextView.class);
        // The quantity view is bound as an EditText to match the field's type in the activity.
        target.tvSelZhuangxienum = Utils.findRequiredViewAsType(source, R.id.tv_sel_zhuangxienum, "field 'tvSelZhuangxienum'", EditText.class);
        target.tvZhuangxietime = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxietime, "field 'tvZhuangxietime'", TextView.class);
        target.tvSelZhuangxietime = Utils.findRequiredViewAsType(source, R.id.tv_sel_zhuangxietime, "field 'tvSelZhuangxietime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_sel_zhuangxietime, "field 'llSelZhuangxietime' and method 'onViewClicked'");
        target.llSelZhuangxietime = Utils.castView(view, R.id.ll_sel_zhuangxietime, "field 'llSelZhuangxietime'", LinearLayout.class);
        llSelZhuangxietimeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_baocun, "field 'tvBaocun' and method 'onViewClicked'");
        target.tvBaocun = Utils.castView(view, R.id.tv_baocun, "field 'tvBaocun'", TextView.class);
        tvBaocunClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddZhuangXieDiActivity target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvZhuangxiedi = null;
        target.tvSelDizhi = null;
        target.llSelDizhi = null;
        target.tvZhuangxienum = null;
        target.tvSelZhuangxienum = null;
        target.tvZhuangxietime = null;
        target.tvSelZhuangxietime = null;
        target.llSelZhuangxietime = null;
        target.tvBaocun = null;

        // Removing the listeners drops the references from the views back to the activity.
        llSelDizhiClickView.setOnClickListener(null);
        llSelDizhiClickView = null;
        llSelZhuangxietimeClickView.setOnClickListener(null);
        llSelZhuangxietimeClickView = null;
        tvBaocunClickView.setOnClickListener(null);
        tvBaocunClickView = null;

        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
