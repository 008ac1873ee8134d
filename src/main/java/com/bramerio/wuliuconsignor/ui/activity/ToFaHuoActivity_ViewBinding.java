/*
 * Connects the views of ToFaHuoActivity's layout to its fields and routes clicks on nine of them
 * to one handler. The constructor looks up every view under a root view and stores it in the
 * activity. For each clickable row and the submit text, it also keeps the view in a private field
 * here and attaches a debounced listener that calls target.onViewClicked with the clicked view.
 * unbind undoes all of this: it nulls the activity's fields, detaches and drops the listeners,
 * then lets the base binding clear its own views. The binding must be built after the layout is
 * set and unbound at most once.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class ToFaHuoActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * The activity whose fields are filled; unbind sets it to null, which also marks this binding
     * as cleared.
     */
    private ToFaHuoActivity target;

    /**
     * Each of these holds one clickable view, kept only so unbind can remove its listener; they
     * are non-null from construction until unbind.
     */
    private View view7f080246;
    private View view7f080244;
    private View view7f080221;
    private View view7f08022c;
    private View view7f080218;
    private View view7f080207;
    private View view7f08023c;
    private View view7f08021f;
    private View view7f080360;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set or every required lookup fails.
     */
    public ToFaHuoActivity_ViewBinding(ToFaHuoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ToFaHuoActivity_ViewBinding(final ToFaHuoActivity target, View source) {
        // The base binding runs first, so its views are bound before this class looks up the body
        // layout.
        super(target, source);

        this.target = target;

        View view;
        // A required lookup throws if no view with this id exists under source, and the quoted
        // text names the field and method in that error. castView then throws if the view is not a
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.rl_selzhuanghuodi, "field 'rlSelzhuanghuodi' and method 'onViewClicked'");
        target.rlSelzhuanghuodi = Utils.castView(view, R.id.rl_selzhuanghuodi, "field 'rlSelzhuanghuodi'", RelativeLayout.class);
        view7f080246 = view;
        // All nine listeners call the same onViewClicked, so the activity must branch on the
        // clicked view's id. The debouncing listener drops a second click, on this or any other
        // debounced view, that arrives before the main thread has run its queued re-enable step,
        // so a quick double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are found and type-checked in one call. Only clickable
        // views need the separate findRequiredView and castView pair, because the raw view must be
        // kept.
        target.rycZhuanghuodi = Utils.findRequiredViewAsType(source, R.id.ryc_zhuanghuodi, "field 'rycZhuanghuodi'", RecyclerView.class);
        target.tvShouhuonodata = Utils.findRequiredViewAsType(source, R.id.tv_shouhuonodata, "field 'tvShouhuonodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_selxiehuodi, "field 'rlSelxiehuodi' and method 'onViewClicked'");
        target.rlSelxiehuodi = Utils.castView(view, R.id.rl_selxiehuodi, "field 'rlSelxiehuodi'", RelativeLayout.class);
        view7f080244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rycXiehuodi = Utils.findRequiredViewAsType(source, R.id.ryc_xiehuodi, "field 'rycXiehuodi'", RecyclerView.class);
        target.tvXiehuonodata = Utils.findRequiredViewAsType(source, R.id.tv_xiehuonodata, "field 'tvXiehuonodata'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_fabuleixing, "field 'rlFabuleixing' and method 'onViewClicked'");
        target.rlFabuleixing = Utils.castView(view, R.id.rl_fabuleixing, "field 'rlFabuleixing'", RelativeLayout.class);
        view7f080221 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_jiezhi, "field 'rlJiezhi' and method 'onViewClicked'");
        target.rlJiezhi = Utils.castView(view, R.id.rl_jiezhi, "field 'rlJiezhi'", RelativeLayout.class);
        view7f08022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // etZhongliang is looked up as a TextView, while etCankaojia and etBeizhu are EditText, so
        // its field in the activity must be typed TextView or a supertype.
        target.etZhongliang = Utils.findRequiredViewAsType(source, R.id.et_zhongliang, "field 'etZhongliang'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_danwei, "field 'rlDanwei' and method 'onViewClicked'");
        target.rlDanwei = Utils.castView(view, R.id.rl_danwei, "field 'rlDanwei'", RelativeLayout.class);
        view7f080218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_chexing, "field 'rlChexing' and method 'onViewClicked'");
        target.rlChexing = Utils.castView(view, R.id.rl_chexing, "field 'rlChexing'", RelativeLayout.class);
        view7f080207 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etCankaojia = Utils.findRequiredViewAsType(source, R.id.et_cankaojia, "field 'etCankaojia'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_paytype, "field 'rlPaytype' and method 'onViewClicked'");
        target.rlPaytype = Utils.castView(view, R.id.rl_paytype, "field 'rlPaytype'", RelativeLayout.class);
        view7f08023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_endtime, "field 'rlEndtime' and method 'onViewClicked'");
        target.rlEndtime = Utils.castView(view, R.id.rl_endtime, "field 'rlEndtime'", RelativeLayout.class);
        view7f08021f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
        // tvLijifabu is the only clickable TextView; it shares the onViewClicked handler with the
        // RelativeLayout rows.
        view = Utils.findRequiredView(source, R.id.tv_lijifabu, "field 'tvLijifabu' and method 'onViewClicked'");
        target.tvLijifabu = Utils.castView(view, R.id.tv_lijifabu, "field 'tvLijifabu'", TextView.class);
        view7f080360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These labels, rlCankaozongjia and the two switches are bound without listeners, so
        // clicks on them never reach onViewClicked.
        target.tvFabuleixing = Utils.findRequiredViewAsType(source, R.id.tv_fabuleixing, "field 'tvFabuleixing'", TextView.class);
        target.tvJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tvJiezhi'", TextView.class);
        target.tvDanwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tvDanwei'", TextView.class);
        target.tvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_payType, "field 'tvPayType'", TextView.class);
        target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
        target.rlCankaozongjia = Utils.findRequiredViewAsType(source, R.id.rl_cankaozongjia, "field 'rlCankaozongjia'", RelativeLayout.class);
        target.swBaozhuang = Utils.findRequiredViewAsType(source, R.id.sw_baozhuang, "field 'swBaozhuang'", Switch.class);
        target.swPinche = Utils.findRequiredViewAsType(source, R.id.sw_pinche, "field 'swPinche'", Switch.class);
        target.tv8 = Utils.findRequiredViewAsType(source, R.id.tv8, "field 'tv8'", TextView.class);
    }

    /**
     * Throws IllegalStateException on a second call, because the first call has already nulled
     * target.
     */
    @Override
    public void unbind() {
        ToFaHuoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before touching the fields makes any later unbind fail at once instead
        // of working on a half-cleared activity.
        this.target = null;

        // Nulling every bound field means the activity no longer holds the old layout's views
        // through stale references.
        target.rlSelzhuanghuodi = null;
        target.rycZhuanghuodi = null;
        target.tvShouhuonodata = null;
        target.rlSelxiehuodi = null;
        target.rycXiehuodi = null;
        target.tvXiehuonodata = null;
        target.rlFabuleixing = null;
        target.rlJiezhi = null;
        target.etZhongliang = null;
        target.rlDanwei = null;
        target.rlChexing = null;
        target.etCankaojia = null;
        target.rlPaytype = null;
        target.rlEndtime = null;
        target.etBeizhu = null;
        target.tvLijifabu = null;
        target.tvFabuleixing = null;
        target.tvJiezhi = null;
        target.tvDanwei = null;
        target.tvChexing = null;
        target.tvPayType = null;
        target.tvEndtime = null;
        target.rlCankaozongjia = null;
        target.swBaozhuang = null;
        target.swPinche = null;
        target.tv8 = null;

        // Removing each listener drops the view's reference to the anonymous listener and, through
        // it, to target; the view reference is then released.
        view7f080246.setOnClickListener(null);
        view7f080246 = null;
        view7f080244.setOnClickListener(null);
        view7f080244 = null;
        view7f080221.setOnClickListener(null);
        view7f080221 = null;
        view7f08022c.setOnClickListener(null);
        view7f08022c = null;
        view7f080218.setOnClickListener(null);
        view7f080218 = null;
        view7f080207.setOnClickListener(null);
        view7f080207 = null;
        view7f08023c.setOnClickListener(null);
        view7f08023c = null;
        view7f08021f.setOnClickListener(null);
        view7f08021f = null;
        view7f080360.setOnClickListener(null);
        view7f080360 = null;

        // The base binding's views are cleared last, after this class's own bindings.
        super.unbind();
    }
}
