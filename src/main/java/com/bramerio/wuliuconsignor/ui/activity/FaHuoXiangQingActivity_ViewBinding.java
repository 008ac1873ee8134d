/*
 * Connects the notice-detail activity's view fields to the views in its layout, routes clicks on
 * four of them to the activity's onViewClicked, and undoes all of it in unbind. Either constructor
 * lets the base class bind its own views first, then looks up each id under the given root and
 * assigns the result straight into the activity's fields. The four clickable views are also kept
 * in this object's own fields, because unbind nulls the activity's fields before it detaches their
 * listeners. unbind may run only once; a second call throws IllegalStateException.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

public class FaHuoXiangQingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * Activity being bound; set to null by unbind, so a null here means the bindings are already
   * cleared.
   */
  private FaHuoXiangQingActivity target;

  /**
   * Kept apart from target.llYingbiao so unbind can still reach this view after the activity field
   * has been set to null.
   */
  private View llYingbiaoView;

  private View tvXiajiaView;

  private View tvShanchudingdanView;

  private View tvQuxiaofabuView;

  public FaHuoXiangQingActivity_ViewBinding(FaHuoXiangQingActivity target) {
    // Searches the whole window from the decor view, so the base-class title views and this
    // layout's views are found under one root.
    this(target, target.getWindow().getDecorView());
  }

  public FaHuoXiangQingActivity_ViewBinding(final FaHuoXiangQingActivity target, View source) {
    // The base bindings run first and, in unbind, are cleared last, so the teardown mirrors the
    // setup.
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class; the quoted text names the field in that error. The first failing lookup stops the
    // constructor and leaves every later field unset.
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvToptime = Utils.findRequiredViewAsType(source, R.id.tv_toptime, "field 'tvToptime'", TextView.class);
    target.tvStartshi = Utils.findRequiredViewAsType(source, R.id.tv_startshi, "field 'tvStartshi'", TextView.class);
    target.tvStartsheng = Utils.findRequiredViewAsType(source, R.id.tv_startsheng, "field 'tvStartsheng'", TextView.class);
    target.tvEndshi = Utils.findRequiredViewAsType(source, R.id.tv_endshi, "field 'tvEndshi'", TextView.class);
    target.tvEndsheng = Utils.findRequiredViewAsType(source, R.id.tv_endsheng, "field 'tvEndsheng'", TextView.class);
    target.llYundaninfo = Utils.findRequiredViewAsType(source, R.id.ll_yundaninfo, "field 'llYundaninfo'", LinearLayout.class);
    target.tvZhongbiaonum = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiaonum, "field 'tvZhongbiaonum'", TextView.class);
    target.tvNozhongbiao = Utils.findRequiredViewAsType(source, R.id.tv_nozhongbiao, "field 'tvNozhongbiao'", TextView.class);
    target.tvZhongbiaoname = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiaoname, "field 'tvZhongbiaoname'", TextView.class);
    target.tvZhongbiaotime = Utils.findRequiredViewAsType(source, R.id.tv_zhongbiaotime, "field 'tvZhongbiaotime'", TextView.class);
    target.llZhongbiaoinfo = Utils.findRequiredViewAsType(source, R.id.ll_zhongbiaoinfo, "field 'llZhongbiaoinfo'", LinearLayout.class);
    target.tvPricedanjia = Utils.findRequiredViewAsType(source, R.id.tv_pricedanjia, "field 'tvPricedanjia'", TextView.class);
    target.tvDun = Utils.findRequiredViewAsType(source, R.id.tv_dun, "field 'tvDun'", TextView.class);
    target.tvPricezongjia = Utils.findRequiredViewAsType(source, R.id.tv_pricezongjia, "field 'tvPricezongjia'", TextView.class);
    target.tvWuliustyle = Utils.findRequiredViewAsType(source, R.id.tv_wuliustyle, "field 'tvWuliustyle'", TextView.class);
    target.tvNewWuliustyle = Utils.findRequiredViewAsType(source, R.id.tv_new_wuliustyle, "field 'tvNewWuliustyle'", TextView.class);
    target.tvJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tvJiezhi'", TextView.class);
    target.tvMingcheng = Utils.findRequiredViewAsType(source, R.id.tv_mingcheng, "field 'tvMingcheng'", TextView.class);
    target.tvJianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tvJianjie'", TextView.class);
    target.tvZhuanghuodi = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuodi, "field 'tvZhuanghuodi'", TextView.class);
    target.tvXiehuodi = Utils.findRequiredViewAsType(source, R.id.tv_xiehuodi, "field 'tvXiehuodi'", TextView.class);
    target.tvZhuanghuotime = Utils.findRequiredViewAsType(source, R.id.tv_zhuanghuotime, "field 'tvZhuanghuotime'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // The refresh container is typed as SmartRefreshLayout, so the layout must use that class for
    // this id.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // Found as a plain View first so that one reference is both type-checked into the activity
    // field and given the listener; the description names the field and the method, since a
    // missing id breaks both.
    view = Utils.findRequiredView(source, R.id.ll_yingbiao, "field 'llYingbiao' and method 'onViewClicked'");
    target.llYingbiao = Utils.castView(view, R.id.ll_yingbiao, "field 'llYingbiao'", LinearLayout.class);
    llYingbiaoView = view;
    // Debouncing listeners share one enabled flag that is re-armed by a post to the main thread,
    // so a fast double tap, even across two of these views, reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked with the tapped view p0, so the activity
        // can only tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xiajia, "field 'tvXiajia' and method 'onViewClicked'");
    target.tvXiajia = Utils.castView(view, R.id.tv_xiajia, "field 'tvXiajia'", TextView.class);
    tvXiajiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shanchudingdan, "field 'tvShanchudingdan' and method 'onViewClicked'");
    target.tvShanchudingdan = Utils.castView(view, R.id.tv_shanchudingdan, "field 'tvShanchudingdan'", TextView.class);
    tvShanchudingdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quxiaofabu, "field 'tvQuxiaofabu' and method 'onViewClicked'");
    target.tvQuxiaofabu = Utils.castView(view, R.id.tv_quxiaofabu, "field 'tvQuxiaofabu'", TextView.class);
    tvQuxiaofabuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so they are found and cast in a single call.
    target.llXiajiastatus = Utils.findRequiredViewAsType(source, R.id.ll_xiajiastatus, "field 'llXiajiastatus'", LinearLayout.class);
    target.llBom = Utils.findRequiredViewAsType(source, R.id.ll_bom, "field 'llBom'", LinearLayout.class);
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
    // Typed as the androidx RecyclerView, so the layout must use that class and not the old
    // support-library one.
    target.rycXiangqing = Utils.findRequiredViewAsType(source, R.id.ryc_xiangqing, "field 'rycXiangqing'", RecyclerView.class);
    target.tvPricezongjianew = Utils.findRequiredViewAsType(source, R.id.tv_pricezongjianew, "field 'tvPricezongjianew'", TextView.class);
    target.llBaojiaNum = Utils.findRequiredViewAsType(source, R.id.ll_baojia_num, "field 'llBaojiaNum'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // A local copy is needed because the field is nulled before the activity's view fields are
    // cleared.
    FaHuoXiangQingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the clearing, so a second unbind call fails fast on the check above.
    this.target = null;

    // After this the activity holds no view references, and any code of the activity that still
    // touches these fields meets null.
    target.tvStatus = null;
    target.tvToptime = null;
    target.tvStartshi = null;
    target.tvStartsheng = null;
    target.tvEndshi = null;
    target.tvEndsheng = null;
    target.llYundaninfo = null;
    target.tvZhongbiaonum = null;
    target.tvNozhongbiao = null;
    target.tvZhongbiaoname = null;
    target.tvZhongbiaotime = null;
    target.llZhongbiaoinfo = null;
    target.tvPricedanjia = null;
    target.tvDun = null;
    target.tvPricezongjia = null;
    target.tvWuliustyle = null;
    target.tvNewWuliustyle = null;
    target.tvJiezhi = null;
    target.tvMingcheng = null;
    target.tvJianjie = null;
    target.tvZhuanghuodi = null;
    target.tvXiehuodi = null;
    target.tvZhuanghuotime = null;
    target.tvBeizhu = null;
    target.refreshLayout = null;
    target.llYingbiao = null;
    target.tvXiajia = null;
    target.tvShanchudingdan = null;
    target.tvQuxiaofabu = null;
    target.llXiajiastatus = null;
    target.llBom = null;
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
    target.tvPricezongjianew = null;
    target.llBaojiaNum = null;
    target.llPrice = null;

    // Each anonymous listener captures the final target, so removing it stops the view from
    // keeping the activity reachable after unbind.
    llYingbiaoView.setOnClickListener(null);
    llYingbiaoView = null;
    tvXiajiaView.setOnClickListener(null);
    tvXiajiaView = null;
    tvShanchudingdanView.setOnClickListener(null);
    tvShanchudingdanView = null;
    tvQuxiaofabuView.setOnClickListener(null);
    tvQuxiaofabuView = null;

    // Clears the base-class title bindings last, the reverse of the constructor's order.
    super.unbind();
  }
}
