/*
 * Binds the detail screen's views into the activity's fields and wires its four clickable text
 * views, then releases all of it again. The constructor lets the base binding fill its own fields
 * first. It then looks up each view by resource id under the given root, casts it to the field's
 * declared type and stores it on the target activity. Each clickable view gets a debouncing
 * listener that forwards to the activity's single onViewClicked, and is also kept in a private
 * field. unbind() uses those fields to detach the listeners before the base binding is released.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class YunDanXiangQingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
    /**
     * Kept so unbind() can reach the activity's fields; a null value marks the binding as already
     * released.
     */
    private YunDanXiangQingActivity target;

    /**
     * Holds the view whose listener forwards to onViewClicked, so unbind() can detach it; the same
     * holds for the next three fields.
     */
    private View view7f0803e0;
    private View view7f080328;
    private View view7f08038f;
    private View view7f08038d;

    public YunDanXiangQingActivity_ViewBinding(YunDanXiangQingActivity target) {
        // Uses the window's decor view as the lookup root, so every id below must exist somewhere
        // in the activity's full view tree.
        this(target, target.getWindow().getDecorView());
    }

    public YunDanXiangQingActivity_ViewBinding(final YunDanXiangQingActivity target, View source) {
        // The base binding runs first and fills the title-bar fields it owns; this class only
        // binds the body views.
        super(target, source);

        this.target = target;

        // Throws instead of returning null when the id is missing or the view is not a TextView,
        // so a layout change fails at bind time rather than later. The quoted text only names the
        // field in that error message.
        target.tvYundannumber = Utils.findRequiredViewAsType(source, R.id.tv_yundannumber, "field 'tvYundannumber'", TextView.class);
        target.yundanprice = Utils.findRequiredViewAsType(source, R.id.yundanprice, "field 'yundanprice'", TextView.class);
        target.tvYundanstatus = Utils.findRequiredViewAsType(source, R.id.tv_yundanstatus, "field 'tvYundanstatus'", TextView.class);
        // Looked up as a plain View, then cast separately, because the uncast reference is also
        // needed to attach the listener and is stored for unbind().
        View view = Utils.findRequiredView(source, R.id.tv_yundangengzong, "field 'tvYundangengzong' and method 'onViewClicked'");
        target.tvYundangengzong = Utils.castView(view, R.id.tv_yundangengzong, "field 'tvYundangengzong'", TextView.class);
        view7f0803e0 = view;
        // The debouncing listener drops extra clicks that arrive before the first one has
        // finished. A quick double tap therefore calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, so onViewClicked must tell them apart
                // by the clicked view's id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dingweiguiji, "field 'tvDingweiguiji' and method 'onViewClicked'");
        target.tvDingweiguiji = Utils.castView(view, R.id.tv_dingweiguiji, "field 'tvDingweiguiji'", TextView.class);
        view7f080328 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llYundantopbut = Utils.findRequiredViewAsType(source, R.id.ll_yundantopbut, "field 'llYundantopbut'", LinearLayout.class);
        target.tvYundantime = Utils.findRequiredViewAsType(source, R.id.tv_yundantime, "field 'tvYundantime'", TextView.class);
        target.tvStartshi = Utils.findRequiredViewAsType(source, R.id.tv_startshi, "field 'tvStartshi'", TextView.class);
        target.tvStartsheng = Utils.findRequiredViewAsType(source, R.id.tv_startsheng, "field 'tvStartsheng'", TextView.class);
        target.tvEndshi = Utils.findRequiredViewAsType(source, R.id.tv_endshi, "field 'tvEndshi'", TextView.class);
        target.tvEndsheng = Utils.findRequiredViewAsType(source, R.id.tv_endsheng, "field 'tvEndsheng'", TextView.class);
        target.rycYundanxiangqing = Utils.findRequiredViewAsType(source, R.id.ryc_yundanxiangqing, "field 'rycYundanxiangqing'", RecyclerView.class);
        target.tvWuliustyle = Utils.findRequiredViewAsType(source, R.id.tv_wuliustyle, "field 'tvWuliustyle'", TextView.class);
        target.tvJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tvJiezhi'", TextView.class);
        target.tvMingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tvMingcheng'", TextView.class);
        target.tvZhuanghuodi = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuodi, "field 'tvZhuanghuodi'", TextView.class);
        target.tvXiehuodi = Utils.findRequiredViewAsType(source, R.id.tv_xiehuodi, "field 'tvXiehuodi'", TextView.class);
        target.tvZhuanghuotime = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuotime, "field 'tvZhuanghuotime'", TextView.class);
        target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
        // The refresh container must be a SmartRefreshLayout in the layout, or this cast fails
        // while binding.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_quxiaofabu, "field 'tvQuxiaofabu' and method 'onViewClicked'");
        target.tvQuxiaofabu = Utils.castView(view, R.id.tv_quxiaofabu, "field 'tvQuxiaofabu'", TextView.class);
        view7f08038f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
        target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
        target.rlNoinfo = Utils.findRequiredViewAsType(source, R.id.rl_noinfo, "field 'rlNoinfo'", RelativeLayout.class);
        target.tvWuliuname = Utils.findRequiredViewAsType(source, R.id.tv_wuliuname, "field 'tvWuliuname'", TextView.class);
        // Bound as a plain View with no type check, so any widget under this id is accepted.
        target.viewBom = Utils.findRequiredView(source, R.id.view_bom, "field 'viewBom'");
        target.tvStutas = Utils.findRequiredViewAsType(source, R.id.tv_stutas, "field 'tvStutas'", TextView.class);
        target.tvCheliangleixing = Utils.findRequiredViewAsType(source, R.id.tv_cheliangleixing, "field 'tvCheliangleixing'", TextView.class);
        target.tvShuliang = Utils.findRequiredViewAsType(source, R.id.tv_shuliang, "field 'tvShuliang'", TextView.class);
        target.tvPindan = Utils.findRequiredViewAsType(source, R.id.tv_pindan, "field 'tvPindan'", TextView.class);
        target.tvJijiafangshi = Utils.findRequiredViewAsType(source, R.id.tv_jijiafangshi, "field 'tvJijiafangshi'", TextView.class);
        target.tvZongjia = Utils.findRequiredViewAsType(source, R.id.tv_zongjia, "field 'tvZongjia'", TextView.class);
        target.tvDuodianzhuanghuo = Utils.findRequiredViewAsType(source, R.id.tv_duodianzhuanghuo, "field 'tvDuodianzhuanghuo'", TextView.class);
        target.tvDuodianxiehuo = Utils.findRequiredViewAsType(source, R.id.tv_duodianxiehuo, "field 'tvDuodianxiehuo'", TextView.class);
        target.tvXiehuotime = Utils.findRequiredViewAsType(source, R.id.tv_xiehuotime, "field 'tvXiehuotime'", TextView.class);
        target.tvFabudate = Utils.findRequiredViewAsType(source, R.id.tv_fabudate, "field 'tvFabudate'", TextView.class);
        target.rycXiangqing = Utils.findRequiredViewAsType(source, R.id.ryc_xiangqing, "field 'rycXiangqing'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_querenshouhuo, "field 'tvQuerenshouhuo' and method 'onViewClicked'");
        target.tvQuerenshouhuo = Utils.castView(view, R.id.tv_querenshouhuo, "field 'tvQuerenshouhuo'", TextView.class);
        view7f08038d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llMid = Utils.findRequiredViewAsType(source, R.id.ll_mid, "field 'llMid'", LinearLayout.class);
        // The field is cast to RelativeLayout despite its name, so the layout element and the
        // field's declared type must both stay RelativeLayout.
        target.llChezhuname = Utils.findRequiredViewAsType(source, R.id.ll_chezhu_name, "field 'llChezhuname'", RelativeLayout.class);
        target.llchezhuTel = Utils.findRequiredViewAsType(source, R.id.ll_chezhu_tel, "field 'llchezhuTel'", RelativeLayout.class);
        target.tvchezhuname = Utils.findRequiredViewAsType(source, R.id.tv_chezhu_name, "field 'tvchezhuname'", TextView.class);
        target.tvchezhutel = Utils.findRequiredViewAsType(source, R.id.tv_chezhu_tel, "field 'tvchezhutel'", TextView.class);
    }

    @Override
    public void unbind() {
        YunDanXiangQingActivity target = this.target;
        // A second call to unbind() fails here instead of silently nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below so the binding no longer points at the activity once
        // unbinding starts.
        this.target = null;

        // Nulling every bound field lets the views be collected even while the activity object
        // still exists; any code that reads these fields after unbind() sees null.
        target.tvYundannumber = null;
        target.yundanprice = null;
        target.tvYundanstatus = null;
        target.tvYundangengzong = null;
        target.tvDingweiguiji = null;
        target.llYundantopbut = null;
        target.tvYundantime = null;
        target.tvStartshi = null;
        target.tvStartsheng = null;
        target.tvEndshi = null;
        target.tvEndsheng = null;
        target.rycYundanxiangqing = null;
        target.tvWuliustyle = null;
        target.tvJiezhi = null;
        target.tvMingcheng = null;
        target.tvZhuanghuodi = null;
        target.tvXiehuodi = null;
        target.tvZhuanghuotime = null;
        target.tvBeizhu = null;
        target.refreshLayout = null;
        target.tvQuxiaofabu = null;
        target.llBom = null;
        target.tvJianjie = null;
        target.rlNoinfo = null;
        target.tvWuliuname = null;
        target.viewBom = null;
        target.tvStutas = null;
        target.tvCheliangleixing = null;
        target.tvShuliang = null;
        target.tvPindan = null;
        target.tvJijiafangshi = null;
        target.tvZongjia = null;
        target.tvDuodianzhuanghuo = null;
        target.tvDuodianxiehuo = null;
        target.tvXiehuotime = null;
        target.tvFabudate = null;
        target.rycXiangqing = null;
        target.tvQuerenshouhuo = null;
        target.llMid = null;
        target.llChezhuname = null;
        target.llchezhuTel = null;
        target.tvchezhuname = null;
        target.tvchezhutel = null;

        // Removing the listeners breaks the link from each view back to the activity, since every
        // anonymous listener captures the target.
        view7f0803e0.setOnClickListener(null);
        view7f0803e0 = null;
        view7f080328.setOnClickListener(null);
        view7f080328 = null;
        view7f08038f.setOnClickListener(null);
        view7f08038f = null;
        view7f08038d.setOnClickListener(null);
        view7f08038d = null;

        // Called last so the base title-bar fields are released after this class's own fields.
        super.unbind();
    }
}
