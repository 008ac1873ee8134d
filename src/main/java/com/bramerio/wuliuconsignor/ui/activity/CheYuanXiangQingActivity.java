/*
 * Shows the detail page of one vehicle source. initView reads the ids from the Intent, asks the
 * persistent object for the detail record and the comment list, and wires two vertical
 * RecyclerViews to adapters over lists that this class owns. The persistent object answers through
 * the CheYuanXiangQingActivityView callbacks: getCheYuanXiangQingData fills the labels, the route
 * list and the follow state, getPinLunList fills the comments, and doGuanZhu flips the follow
 * label after a follow request. Clicks arrive through onViewClicked. The follow and call actions
 * use carOwnerId and carOwnerTel, which are set only once the detail callback has run.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.persistent.CheYuanXiangQingActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.CheYuanXiangQingActivityView;
import com.bramerio.wuliuconsignor.ui.adapter.CarLuXianStyleAdapter;
import com.bramerio.wuliuconsignor.ui.adapter.CheYuanPinLunListAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CarRecordPlacesBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanListBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunBean;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanPinLunListBean;
import com.bramerio.wuliuconsignor.util.DeviceUtils;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CheYuanXiangQingActivity extends BaseTitleActivity<CheYuanXiangQingActivityPersistent> implements CheYuanXiangQingActivityView {
    @BindView(R.id.ryc_ofenline)
    RecyclerView rycOfenline;
    @BindView(R.id.tv_quxiaoguanzhu)
    TextView tvQuxiaoguanzhu;
    @BindView(R.id.iv_headimg)
    CircleImageView ivHeadimg;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.tv_shu)
    TextView tvShu;
    @BindView(R.id.tv_pin)
    TextView tvPin;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rb_pingfen)
    XLHRatingBar rbPingfen;
    @BindView(R.id.tv_pingfen)
    TextView tvPingfen;
    @BindView(R.id.ryc_pinglun)
    RecyclerView rycPinglun;
    /**
     * Route entries shown in rycOfenline; this same list object is handed to mLuXianAdapter, so
     * the callbacks change it in place instead of replacing it.
     */
    List<CarRecordPlacesBean> luXianDataList;
    CarLuXianStyleAdapter mLuXianAdapter;
    /**
     * Local follow state; it is seeded from isIsFocus in the detail callback, flipped by
     * doGuanZhu, and decides which label the next toggle shows.
     */
    boolean isguanzhu;
    CheYuanPinLunListAdapter mPinLunAdapter;
    /**
     * cheyuanid selects the detail record and createByid the comment list; both come from
     * getIntExtra, which yields 0 when the extra is missing, so the requests are then sent with 0.
     */
    Integer cheyuanid;
    Integer createByid;
    @BindView(R.id.tv_chapainum)
    TextView tvChapainum;
    @BindView(R.id.tv_zhongliang)
    TextView tvZhongliang;
    @BindView(R.id.tv_longer)
    TextView tvLonger;
    @BindView(R.id.tv_car_style)
    TextView tvCarStyle;
    @BindView(R.id.tv_chengjiao_wo)
    TextView tvChengjiaoWo;
    @BindView(R.id.ll_yuwochengjiao)
    LinearLayout llYuwochengjiao;
    @BindView(R.id.tv_chengjiao_pingtai)
    TextView tvChengjiaoPingtai;
    @BindView(R.id.ll_pingtaichengjiao)
    LinearLayout llPingtaichengjiao;
    @BindView(R.id.tv_dunnum)
    TextView tvDunnum;
    @BindView(R.id.ll_xiangqingpinlunmore)
    LinearLayout llXiangqingpinlunmore;
    List<CheYuanPinLunListBean> cheYuanPinLunBeanList;
    @BindView(R.id.ll_pingjia)
    LinearLayout llPingjia;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_valuation_title)
    TextView tvValuationTitle;
    @BindView(R.id.tv_valuation_name)
    TextView tvValuationName;
    @BindView(R.id.tv_valuation_money)
    TextView tvValuationMoney;
    @BindView(R.id.iv_che)
    ImageView ivChe;
    @BindView(R.id.tv_pj)
    TextView tvPj;
    @BindView(R.id.tv_is_pin)
    TextView tvIsPin;
    @BindView(R.id.tv_startDate)
    TextView tvStartDate;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Set from the detail response; it stays null until then and is passed as-is to doGuanZhu.
     */
    Integer carOwnerId;
    /**
     * Number dialled by the ll_phone click; it stays null until the detail response arrives.
     */
    private String carOwnerTel;

    /**
     * Any value other than 1, including the default 0, takes the non-shared branch in
     * getCheYuanXiangQingData.
     */
    private int type;//1拼车

    @BindView(R.id.tv_statusCN)
    TextView tvStatusCN;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.rl_startDate)
    RelativeLayout rlStartDate;
    @BindView(R.id.rl_is_pin)
    RelativeLayout rlIsPin;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;


    @Override
    public int setBodyId() {
        return R.layout.activity_cheyuan_xiangqing;
    }

    @Override
    public void initView() {
        setTvTitle("车源详情");
        setTitleLeft("", R.mipmap.icon_comeback);
        // The persistent object must be set before the requests below, which go through it and are
        // skipped when it is null.
        setPersistent(new CheYuanXiangQingActivityPersistent(this));
        if (getIntent() != null) {
            cheyuanid = getIntent().getIntExtra("cheyuanid", 0);
            type = getIntent().getIntExtra("type", 0);
            createByid = getIntent().getIntExtra("createByid", 0);
            if (cheyuanid != null && persistent != null) {
                persistent.getCheYuanXiangQingData(cheyuanid);
            }
            if (createByid != null && persistent != null) {
                persistent.getCheYuanPinLunList(createByid);
            }
        }


        // Each list gets its own vertical LinearLayoutManager, because RecyclerView does not allow
        // one layout manager to be attached to two views.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycOfenline.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rycPinglun.setLayoutManager(layoutManager1);

        // The callbacks add into these lists, and the lists exist only from this point on.
        luXianDataList = new ArrayList<>();
        cheYuanPinLunBeanList = new ArrayList<>();

        mLuXianAdapter = new CarLuXianStyleAdapter(R.layout.item_carluxian, luXianDataList);
        mPinLunAdapter = new CheYuanPinLunListAdapter(R.layout.item_pinglun, cheYuanPinLunBeanList);
        rycOfenline.setAdapter(mLuXianAdapter);
        rycPinglun.setAdapter(mPinLunAdapter);


    }

    @OnClick({R.id.tv_quxiaoguanzhu, R.id.ll_yuwochengjiao, R.id.ll_pingtaichengjiao, R.id.ll_xiangqingpinlunmore, R.id.ll_phone})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.tv_quxiaoguanzhu:     //关注
                // A logged-in user sends the follow request, and the label changes only when the
                // doGuanZhu callback runs; anyone else goes to LoginActivity with a flag naming
                // this screen.
                if (getUserInfo().isLogin()) {
                    if (persistent != null) {
                        persistent.doGuanZhu(carOwnerId);
                    }
                } else {
                    Intent intent_login = new Intent(context, LoginActivity.class);
                    intent_login.putExtra("flag","cheyuanxiangqing");
                   startActivity(intent_login);

                }
                break;

            case R.id.ll_xiangqingpinlunmore:     //更多
                intent = new Intent(context, PingLunListActivity.class);
                // The full comment screen receives the same createByid that loaded the preview
                // list here.
                intent.putExtra("createByid", createByid);
                startActivity(intent);
                break;
            case R.id.ll_phone:         //打电话
                DeviceUtils.callDial(this, carOwnerTel);
                break;
            default:
                break;

        }
    }

    /**
     * Fills every label from one detail record, and the layout depends on type. Type 1 shows the
     * name, start date, share flag and status rows with a freight range. Any other type hides
     * those rows and shows a departure frequency and the pricing method instead.
     */
    @Override
    public void getCheYuanXiangQingData(CheYuanListBean cheYuanListBean) {
        tvRemark.setText(cheYuanListBean.getRemark());
        //1 拼车
        if (type == 1) {
            tvValuationTitle.setText("参考运费");
            tvStatusName.setText("状态");
            tvValuationName.setText("参考运费");
            tvStartDate.setText(cheYuanListBean.getStartDate());
            tvName.setText(cheYuanListBean.getName());
            tvStatusCN.setText(cheYuanListBean.getStatusCN());
            // The range is min and max joined by a dash; for example, 300 and 500 give "300-500".
            tvValuationMoney.setText(cheYuanListBean.getMinShipping() + "-" + cheYuanListBean.getMaxShipping());
            rlName.setVisibility(View.VISIBLE);
            rlStartDate.setVisibility(View.VISIBLE);
            rlIsPin.setVisibility(View.VISIBLE);
        } else {
            tvValuationTitle.setText("运输价格");
            tvStatusName.setText("发车频次");
            tvValuationName.setText("运输价格");
            // The frequency comes from the first route entry, so 2 gives "1天2次"; this branch needs
            // at least one route entry and one car entry, or get(0) throws.
            tvStatusCN.setText("1天" + cheYuanListBean.getCarRecordPlaces().get(0).getFrequency() + "次");
            tvValuationMoney.setText(cheYuanListBean.getCarSourceCars().get(0).getValuationMethodCN());
            rlName.setVisibility(View.GONE);
            rlStartDate.setVisibility(View.GONE);
            rlIsPin.setVisibility(View.GONE);
        }
        carOwnerTel = cheYuanListBean.getCarOwnerTel();
        // The share flag is always written, though its row is visible only for type 1.
        if (cheYuanListBean.isIsShare()) {
            tvIsPin.setText("是");
        } else {
            tvIsPin.setText("否");
        }
        carOwnerId=cheYuanListBean.getCarOwnerId();
        if(!StringUtils.isEmpty(cheYuanListBean.getLogo())){
            GlideAppUtil.loadImage(context, cheYuanListBean.getLogo(), ivHeadimg);
        }
        tvChengjiaoWo.setText("" + cheYuanListBean.getMyCount());
        tvChengjiaoPingtai.setText("" + cheYuanListBean.getAllCount());
        if (!StringUtils.isEmpty(cheYuanListBean.getCarOwnerName())) {
            tvCompanyname.setText(cheYuanListBean.getCarOwnerName());
        }
        // Only the first car entry is shown, and each field is written only when its text is
        // non-empty, so otherwise the layout's existing text stays.
        if(cheYuanListBean.getCarSourceCars().get(0).getCar()!=null){
            if (!StringUtils.isEmpty(cheYuanListBean.getCarSourceCars().get(0).getCar().getCarNo())){
                tvChapainum.setText(cheYuanListBean.getCarSourceCars().get(0).getCar().getCarNo());
            }
            if (!StringUtils.isEmpty(cheYuanListBean.getCarSourceCars().get(0).getCar().getCarUnitCN())) {
                // Load and free quantity share the car's unit label; load 30 and free 12 with unit
                // "t" give "30t" and "12t", and both are skipped when the unit is empty.
                tvZhongliang.setText(cheYuanListBean.getCarSourceCars().get(0).getCar().getCarLoad() + cheYuanListBean.getCarSourceCars().get(0).getCar().getCarUnitCN());
                tvDunnum.setText(cheYuanListBean.getCarSourceCars().get(0).getFreeQty() + cheYuanListBean.getCarSourceCars().get(0).getCar().getCarUnitCN());
            }
            if (!StringUtils.isEmpty(cheYuanListBean.getCarSourceCars().get(0).getCar().getCarTypeCN())) {
                // Type and length are joined, so a length of 9.6 gives "<type>/9.6米".
                tvCarStyle.setText(cheYuanListBean.getCarSourceCars().get(0).getCar().getCarTypeCN() + "/" + cheYuanListBean.getCarSourceCars().get(0).getCar().getCarLength() + "米");
            }

        }

        // The text keeps the full average while the cast drops any fraction for the stars; 4.7
        // shows "4.7分" next to 4 selected stars.
        tvPingfen.setText(cheYuanListBean.getLevelAVG() + "分");
        rbPingfen.setCountSelected((int) cheYuanListBean.getLevelAVG());

        isguanzhu = cheYuanListBean.isIsFocus();
        if (cheYuanListBean.isIsFocus()) {
            tvQuxiaoguanzhu.setText("取消关注");
        } else {
            tvQuxiaoguanzhu.setText("关注");
        }
        // The route list is cleared and refilled in place, so a repeated response replaces the
        // rows instead of appending to them.
        if (luXianDataList != null) {
            luXianDataList.clear();
        }
        if (cheYuanListBean.getCarRecordPlaces() != null && cheYuanListBean.getCarRecordPlaces().size() > 0) {
            luXianDataList.addAll(cheYuanListBean.getCarRecordPlaces());
        }
        if (mLuXianAdapter != null) {
            mLuXianAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void getPinLunList(CheYuanPinLunBean cheYuanPinLunBean) {
        if (cheYuanPinLunBeanList != null) {
            cheYuanPinLunBeanList.clear();
        }
        if (cheYuanPinLunBean.getList() != null && cheYuanPinLunBean.getList().size() > 0) {
            llPingjia.setVisibility(View.VISIBLE);
            cheYuanPinLunBeanList.addAll(cheYuanPinLunBean.getList());
        } else {
            llPingjia.setVisibility(View.GONE);
        }
        if (mPinLunAdapter != null) {
            mPinLunAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void doGuanZhu() {
        if (isguanzhu) {
            tvQuxiaoguanzhu.setText("关注");
            isguanzhu = false;
        } else {
            tvQuxiaoguanzhu.setText("取消关注");
            isguanzhu = true;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
