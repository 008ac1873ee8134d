/*
 * Wires MineFragment to its layout in two passes. First, thirty required views are found and
 * written into the fragment's fields. Then twenty clickable views, each looked up by a raw numeric
 * id, get a listener that forwards the clicked view to onViewClicked. Each clickable view is also
 * held in a field of this class named after its id, which unbind uses to detach the listener. Once
 * unbind has cleared the fragment's fields and these references, the binding is spent and a second
 * call throws.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;

import com.bramerio.wuliuconsignor.R;

/**
 * One instance serves one inflated view of one fragment. A new layout needs a new binding, because
 * target is null after unbind.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * There are twenty click targets, one field per id, and the number in each name is the id passed
   * to findRequiredView below. Adding or removing a target therefore means a matching field,
   * lookup and unbind pair.
   */
  private View view2131231271;

  private View view2131231088;

  private View view2131231104;

  private View view2131231122;

  private View view2131231069;

  private View view2131231083;

  private View view2131231084;

  private View view2131231080;

  private View view2131231081;

  private View view2131231082;

  private View view2131231317;

  private View view2131231259;

  private View view2131231316;

  private View view2131231297;

  private View view2131231303;

  private View view2131231085;

  private View view2131231630;

  private View view2131231260;

  private View view2131231298;

  private View view2131231291;

  /**
   * Every lookup searches inside source. A missing id or a wrong class throws at once, which
   * leaves the fields bound so far set on the fragment and no listener attached to the rest.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text is only the name shown in the exception when a lookup fails. The lookup
    // itself goes by the id alone.
    target.llDingwei = Utils.findRequiredViewAsType(source, R.id.ll_dingwei, "field 'llDingwei'", LinearLayout.class);
    target.llGuanzhuluxian = Utils.findRequiredViewAsType(source, R.id.ll_guanzhuluxian, "field 'llGuanzhuluxian'", LinearLayout.class);
    // reQianbao is filled from R.id.rl_package, so the field name and the id differ. Renaming the
    // field does not touch the layout, but the id must stay in it.
    target.reQianbao = Utils.findRequiredViewAsType(source, R.id.rl_package, "field 'reQianbao'", RelativeLayout.class);
    target.tvQurenzheng = Utils.findRequiredViewAsType(source, R.id.tv_qurenzheng, "field 'tvQurenzheng'", TextView.class);
    target.llAllorder = Utils.findRequiredViewAsType(source, R.id.ll_allorder, "field 'llAllorder'", LinearLayout.class);
    target.llDaifukuan = Utils.findRequiredViewAsType(source, R.id.ll_daifukuan, "field 'llDaifukuan'", LinearLayout.class);
    target.llDaishengcheng = Utils.findRequiredViewAsType(source, R.id.ll_daishengcheng, "field 'llDaishengcheng'", LinearLayout.class);
    target.llDaishouhuo = Utils.findRequiredViewAsType(source, R.id.ll_daishouhuo, "field 'llDaishouhuo'", LinearLayout.class);
    target.llDaipingjia = Utils.findRequiredViewAsType(source, R.id.ll_daipingjia, "field 'llDaipingjia'", LinearLayout.class);
    // The TextView fields are checked only as TextView, so any subclass of TextView in the layout
    // would also pass.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIsrenzheng = Utils.findRequiredViewAsType(source, R.id.tv_isrenzheng, "field 'tvIsrenzheng'", TextView.class);
    // The class argument is checked against the found view, so the layout has to keep a
    // CircleImageView under this id.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.rlSetup = Utils.findRequiredViewAsType(source, R.id.rl_setup, "field 'rlSetup'", RelativeLayout.class);
    target.tvZuji = Utils.findRequiredViewAsType(source, R.id.tv_zuji, "field 'tvZuji'", TextView.class);
    target.tvShuche = Utils.findRequiredViewAsType(source, R.id.tv_shuche, "field 'tvShuche'", TextView.class);
    target.tvKechanum = Utils.findRequiredViewAsType(source, R.id.tv_kechanum, "field 'tvKechanum'", TextView.class);
    target.llWeirenzheng = Utils.findRequiredViewAsType(source, R.id.ll_weirenzheng, "field 'llWeirenzheng'", LinearLayout.class);
    target.tvGuanzhuluxian = Utils.findRequiredViewAsType(source, R.id.tv_guanzhuluxian, "field 'tvGuanzhuluxian'", TextView.class);
    target.rlGotouserinfo = Utils.findRequiredViewAsType(source, R.id.rl_gotouserinfo, "field 'rlGotouserinfo'", RelativeLayout.class);
    target.tvWeishenghestatus = Utils.findRequiredViewAsType(source, R.id.tv_weishenghestatus, "field 'tvWeishenghestatus'", TextView.class);
    // If the view under this id is not a SmartRefreshLayout, the class check fails here at bind
    // time rather than later in the fragment.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llUp = Utils.findRequiredViewAsType(source, R.id.ll_up, "field 'llUp'", LinearLayout.class);
    target.rlRenzhengzhongxin = Utils.findRequiredViewAsType(source, R.id.rl_renzhengzhongxin, "field 'rlRenzhengzhongxin'", RelativeLayout.class);
    target.rlDizhiguanli = Utils.findRequiredViewAsType(source, R.id.rl_dizhiguanli, "field 'rlDizhiguanli'", RelativeLayout.class);
    target.rlZixuntousu = Utils.findRequiredViewAsType(source, R.id.rl_zixuntousu, "field 'rlZixuntousu'", RelativeLayout.class);
    target.llShuche = Utils.findRequiredViewAsType(source, R.id.ll_shuche, "field 'llShuche'", LinearLayout.class);
    target.llZuji = Utils.findRequiredViewAsType(source, R.id.ll_zuji, "field 'llZuji'", LinearLayout.class);
    target.rlDuigongzhanghao = Utils.findRequiredViewAsType(source, R.id.rl_duigongzhanghao, "field 'rlDuigongzhanghao'", RelativeLayout.class);
    target.rlZizhanghao = Utils.findRequiredViewAsType(source, R.id.rl_zizhanghao, "field 'rlZizhanghao'", RelativeLayout.class);
    // Click targets are found with findRequiredView, which checks only that the view is present,
    // since a listener needs nothing beyond View.
    view = Utils.findRequiredView(source, 2131231271, "method 'onViewClicked'");
    // The view is stored before its listener is set so that unbind can reach it later. The local
    // variable view is reused for every target.
    view2131231271 = view;
    // All twenty listeners call the same onViewClicked with the clicked view as p0, so the
    // fragment has to tell the targets apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231088, "method 'onViewClicked'");
    view2131231088 = view;
    // Rapid repeated taps are filtered by DebouncingOnClickListener before they reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231104, "method 'onViewClicked'");
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231122, "method 'onViewClicked'");
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231069, "method 'onViewClicked'");
    view2131231069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231083, "method 'onViewClicked'");
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231084, "method 'onViewClicked'");
    view2131231084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231080, "method 'onViewClicked'");
    view2131231080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231081, "method 'onViewClicked'");
    view2131231081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231082, "method 'onViewClicked'");
    view2131231082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231317, "method 'onViewClicked'");
    view2131231317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231259, "method 'onViewClicked'");
    view2131231259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231316, "method 'onViewClicked'");
    view2131231316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231297, "method 'onViewClicked'");
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231303, "method 'onViewClicked'");
    view2131231303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231085, "method 'onViewClicked'");
    view2131231085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231630, "method 'onViewClicked'");
    view2131231630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231260, "method 'onViewClicked'");
    view2131231260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231298, "method 'onViewClicked'");
    view2131231298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last target. Since each lookup throws on the first missing id, the order of the
    // twenty lookups only decides which missing id is reported when several are absent.
    view = Utils.findRequiredView(source, 2131231291, "method 'onViewClicked'");
    view2131231291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared at once while the rest of the method
    // still writes to the fragment. A failure further down still leaves the binding spent.
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment sees null in every bound field. Any fragment code that
    // runs after unbind must check for null before using them.
    target.llDingwei = null;
    target.llGuanzhuluxian = null;
    target.reQianbao = null;
    target.tvQurenzheng = null;
    target.llAllorder = null;
    target.llDaifukuan = null;
    target.llDaishengcheng = null;
    target.llDaishouhuo = null;
    target.llDaipingjia = null;
    target.tvName = null;
    target.tvIsrenzheng = null;
    target.ivHead = null;
    target.rlSetup = null;
    target.tvZuji = null;
    target.tvShuche = null;
    target.tvKechanum = null;
    target.llWeirenzheng = null;
    target.tvGuanzhuluxian = null;
    target.rlGotouserinfo = null;
    target.tvWeishenghestatus = null;
    target.refreshLayout = null;
    target.llBottom = null;
    target.llUp = null;
    target.rlRenzhengzhongxin = null;
    target.rlDizhiguanli = null;
    target.rlZixuntousu = null;
    target.llShuche = null;
    target.llZuji = null;
    target.rlDuigongzhanghao = null;
    target.rlZizhanghao = null;

    // Each stored view loses its listener before the reference is dropped. A view that outlives
    // the binding can then no longer call into the fragment.
    view2131231271.setOnClickListener(null);
    view2131231271 = null;
    view2131231088.setOnClickListener(null);
    view2131231088 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131231069.setOnClickListener(null);
    view2131231069 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231084.setOnClickListener(null);
    view2131231084 = null;
    view2131231080.setOnClickListener(null);
    view2131231080 = null;
    view2131231081.setOnClickListener(null);
    view2131231081 = null;
    view2131231082.setOnClickListener(null);
    view2131231082 = null;
    view2131231317.setOnClickListener(null);
    view2131231317 = null;
    view2131231259.setOnClickListener(null);
    view2131231259 = null;
    view2131231316.setOnClickListener(null);
    view2131231316 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231303.setOnClickListener(null);
    view2131231303 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    view2131231630.setOnClickListener(null);
    view2131231630 = null;
    view2131231260.setOnClickListener(null);
    view2131231260 = null;
    view2131231298.setOnClickListener(null);
    view2131231298 = null;
    // Every field set in the constructor has to be cleared here. A field declared but never
    // assigned would be null at this point and make setOnClickListener throw.
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
  }
}
