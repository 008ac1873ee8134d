/*
 * Binds the views of CheYuanXiangQingActivity for ButterKnife. The constructor looks up each view
 * by id in the source view, casts it and stores it in the activity's package-visible fields. It
 * also attaches click listeners to five views that forward to onViewClicked, and keeps those views
 * here so unbind can detach them. The base constructor runs first, so the title bar's bindings
 * exist before these. unbind clears the activity fields and listeners, then lets the base binding
 * clear its own.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class CheYuanXiangQingActivity_ViewBinding extends BaseTitleActivity_ViewBinding {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private CheYuanXiangQingActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners.
   */
  private View llYuwochengjiaoView;

  private View llPingtaichengjiaoView;

  private View llXiangqingpinlunmoreView;

  private View tvQuxiaoguanzhuView;

  private View llPhoneView;

  public CheYuanXiangQingActivity_ViewBinding(CheYuanXiangQingActivity target) {
    // Looks views up in the window's decor view, which holds the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public CheYuanXiangQingActivity_ViewBinding(final CheYuanXiangQingActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the layout or the view has another type.
    target.ivHeadimg = Utils.findRequiredViewAsType(source, R.id.iv_headimg, "field 'ivHeadimg'", CircleImageView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.tvShu = Utils.findRequiredViewAsType(source, R.id.tv_shu, "field 'tvShu'", TextView.class);
    target.tvPin = Utils.findRequiredViewAsType(source, R.id.tv_pin, "field 'tvPin'", TextView.class);
    target.tvChapainum = Utils.findRequiredViewAsType(source, R.id.tv_chapainum, "field 'tvChapainum'", TextView.class);
    target.tvZhongliang = Utils.findRequiredViewAsType(source, R.id.tv_zhongliang, "field 'tvZhongliang'", TextView.class);
    target.tvLonger = Utils.findRequiredViewAsType(source, R.id.tv_longer, "field 'tvLonger'", TextView.class);
    target.tvCarStyle = Utils.findRequiredViewAsType(source, R.id.tv_car_style, "field 'tvCarStyle'", TextView.class);
    target.tvChengjiaoWo = Utils.findRequiredViewAsType(source, R.id.tv_chengjiao_wo, "field 'tvChengjiaoWo'", TextView.class);
    // A clickable view is first fetched as a plain View and kept for unbind, then cast for the
    // field; the description names both the field and the method for the error message.
    View view = Utils.findRequiredView(source, R.id.ll_yuwochengjiao, "field 'llYuwochengjiao' and method 'onViewClicked'");
    target.llYuwochengjiao = Utils.castView(view, R.id.ll_yuwochengjiao, "field 'llYuwochengjiao'", LinearLayout.class);
    llYuwochengjiaoView = view;
    // The debouncing listener ignores a click that arrives before the main thread has run the
    // re-enable step posted by the previous click, so a rapid double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChengjiaoPingtai = Utils.findRequiredViewAsType(source, R.id.tv_chengjiao_pingtai, "field 'tvChengjiaoPingtai'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pingtaichengjiao, "field 'llPingtaichengjiao' and method 'onViewClicked'");
    target.llPingtaichengjiao = Utils.castView(view, R.id.ll_pingtaichengjiao, "field 'llPingtaichengjiao'", LinearLayout.class);
    llPingtaichengjiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rycOfenline = Utils.findRequiredViewAsType(source, R.id.ryc_ofenline, "field 'rycOfenline'", RecyclerView.class);
    target.tvDunnum = Utils.findRequiredViewAsType(source, R.id.tv_dunnum, "field 'tvDunnum'", TextView.class);
    target.rbPingfen = Utils.findRequiredViewAsType(source, R.id.rb_pingfen, "field 'rbPingfen'", XLHRatingBar.class);
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_xiangqingpinlunmore, "field 'llXiangqingpinlunmore' and method 'onViewClicked'");
    target.llXiangqingpinlunmore = Utils.castView(view, R.id.ll_xiangqingpinlunmore, "field 'llXiangqingpinlunmore'", LinearLayout.class);
    llXiangqingpinlunmoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rycPinglun = Utils.findRequiredViewAsType(source, R.id.ryc_pinglun, "field 'rycPinglun'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_quxiaoguanzhu, "field 'tvQuxiaoguanzhu' and method 'onViewClicked'");
    target.tvQuxiaoguanzhu = Utils.castView(view, R.id.tv_quxiaoguanzhu, "field 'tvQuxiaoguanzhu'", TextView.class);
    tvQuxiaoguanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPingjia = Utils.findRequiredViewAsType(source, R.id.ll_pingjia, "field 'llPingjia'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvValuationTitle = Utils.findRequiredViewAsType(source, R.id.tv_valuation_title, "field 'tvValuationTitle'", TextView.class);
    target.tvValuationName = Utils.findRequiredViewAsType(source, R.id.tv_valuation_name, "field 'tvValuationName'", TextView.class);
    target.tvValuationMoney = Utils.findRequiredViewAsType(source, R.id.tv_valuation_money, "field 'tvValuationMoney'", TextView.class);
    target.ivChe = Utils.findRequiredViewAsType(source, R.id.iv_che, "field 'ivChe'", ImageView.class);
    target.tvPj = Utils.findRequiredViewAsType(source, R.id.tv_pj, "field 'tvPj'", TextView.class);
    target.tvIsPin = Utils.findRequiredViewAsType(source, R.id.tv_is_pin, "field 'tvIsPin'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatusCN = Utils.findRequiredViewAsType(source, R.id.tv_statusCN, "field 'tvStatusCN'", TextView.class);
    target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
    target.rlStartDate = Utils.findRequiredViewAsType(source, R.id.rl_startDate, "field 'rlStartDate'", RelativeLayout.class);
    target.rlIsPin = Utils.findRequiredViewAsType(source, R.id.rl_is_pin, "field 'rlIsPin'", RelativeLayout.class);
    target.tvStatusName = Utils.findRequiredViewAsType(source, R.id.tv_status_name, "field 'tvStatusName'", TextView.class);
    // ll_phone has no field in the activity, so only its listener is set up and its view kept.
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    llPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheYuanXiangQingActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds views after unbinding.
    target.ivHeadimg = null;
    target.tvCompanyname = null;
    target.tvShu = null;
    target.tvPin = null;
    target.tvChapainum = null;
    target.tvZhongliang = null;
    target.tvLonger = null;
    target.tvCarStyle = null;
    target.tvChengjiaoWo = null;
    target.llYuwochengjiao = null;
    target.tvChengjiaoPingtai = null;
    target.llPingtaichengjiao = null;
    target.rycOfenline = null;
    target.tvDunnum = null;
    target.rbPingfen = null;
    target.tvPingfen = null;
    target.llXiangqingpinlunmore = null;
    target.rycPinglun = null;
    target.tvQuxiaoguanzhu = null;
    target.llPingjia = null;
    target.tvUnit = null;
    target.tvValuationTitle = null;
    target.tvValuationName = null;
    target.tvValuationMoney = null;
    target.ivChe = null;
    target.tvPj = null;
    target.tvIsPin = null;
    target.tvStartDate = null;
    target.tvRemark = null;
    target.tvName = null;
    target.tvStatusCN = null;
    target.rlName = null;
    target.rlStartDate = null;
    target.rlIsPin = null;
    target.tvStatusName = null;

    // Listeners are removed so these views stop calling back into the activity.
    llYuwochengjiaoView.setOnClickListener(null);
    llYuwochengjiaoView = null;
    llPingtaichengjiaoView.setOnClickListener(null);
    llPingtaichengjiaoView = null;
    llXiangqingpinlunmoreView.setOnClickListener(null);
    llXiangqingpinlunmoreView = null;
    tvQuxiaoguanzhuView.setOnClickListener(null);
    tvQuxiaoguanzhuView = null;
    llPhoneView.setOnClickListener(null);
    llPhoneView = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
