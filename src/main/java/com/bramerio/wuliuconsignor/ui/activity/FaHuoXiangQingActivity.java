/*
 * Shows the details of one cargo posting whose id comes from the launching intent. initView sets
 * up the screen and asks the persistent object to load the posting. The detail data then arrives
 * through getFaHuoXiangQing, which fills the text views, shows or hides panels by status and
 * pricing mode, and builds one list row per loading/unloading group. Pull-to-refresh, the bid
 * dialog's refresh callback and the bid, cancel, republish and take-down clicks all call the
 * persistent object with the same id. The action callbacks show a toast and close the page, and
 * the handler stops the refresh animation once data is drawn.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.persistent.FaHuoXiangQingActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.FaHuoXiangQingActivityView;
import com.bramerio.wuliuconsignor.ui.adapter.XiangQingZhuangXieAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingZhongBiaoBean;
import com.bramerio.wuliuconsignor.ui.bean.FaHuoXiangQingZhongBiaoDataBean;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.StatusBarUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class FaHuoXiangQingActivity extends BaseTitleActivity<FaHuoXiangQingActivityPersistent> implements FaHuoXiangQingActivityView {

    @BindView(R.id.ryc_xiangqing)
    RecyclerView rycXiangqing;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set once from the intent extra "fahuoid" and reused by every request this page makes; when
     * the extra is absent getIntExtra gives 0 and requests go out with 0.
     */
    Integer fahuoId;
    @BindView(R.id.tv_status)//货源状态
            TextView tvStatus;
    @BindView(R.id.tv_stutas)
    TextView tvStutas;
    @BindView(R.id.tv_mingcheng)
            TextView tvMingcheng;
    @BindView(R.id.tv_jianjie)
            TextView tvJianjie;
    @BindView(R.id.tv_zhuanghuotime)//装车时间
            TextView tvZhuanghuotime;
    @BindView(R.id.tv_xiehuotime)
    TextView tvXiehuotime;
    @BindView(R.id.tv_pindan)//是否拼单
            TextView tvPindan;
    @BindView(R.id.tv_duodianzhuanghuo)
    TextView tvDuodianzhuanghuo;//多点装货
    @BindView(R.id.tv_duodianxiehuo)//多点卸货
            TextView tvDuodianxiehuo;
    @BindView(R.id.tv_fabudate)//发布日期
            TextView tvFabudate;
    @BindView(R.id.tv_cheliangleixing)//车型要求
            TextView tvCheliangleixing;
    @BindView(R.id.tv_wuliustyle)//物流方式
            TextView tvWuliustyle;
    @BindView(R.id.tv_toptime)
            TextView tvToptime;
    @BindView(R.id.tv_startsheng)//装货市
            TextView tvStartsheng;
    @BindView(R.id.tv_startshi)//装货省
            TextView tvStartshi;
    @BindView(R.id.tv_endshi)
            TextView tvEndshi;
    @BindView(R.id.tv_endsheng)
            TextView tvEndsheng;
    @BindView(R.id.tv_pricedanjia)//市场报价单价
            TextView tvPricedanjia;
    @BindView(R.id.tv_dun)
    TextView tvDun;
    @BindView(R.id.tv_zhongbiaonum)//中标车辆数量
            TextView tvZhongbiaonum;
    @BindView(R.id.tv_pricezongjia)//市场总价
            TextView tvPricezongjia;
    @BindView(R.id.tv_beizhu)//备注
            TextView tvBeizhu;
    @BindView(R.id.tv_zhongbiaoname)//中标人
            TextView tvZhongbiaoname;
    @BindView(R.id.tv_zhongbiaotime)//中标时间
            TextView tvZhongbiaotime;
    @BindView(R.id.tv_nozhongbiao)//暂未中标
            TextView tvNozhongbiao;
    @BindView(R.id.tv_zhuanghuodi)
    TextView tvZhuanghuodi;
    @BindView(R.id.tv_shuliang)//数量
            TextView tvShuliang;
    @BindView(R.id.tv_xiehuodi)//卸货地
    TextView tvXiehuodi;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    @BindView(R.id.tv_jiezhi)
            TextView tvJiezhi;
    @BindView(R.id.ll_baojia_num)
    LinearLayout llBaojiaNum;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_new_wuliustyle)//新的物流方式
    TextView tvNewWuliustyle;
    @BindView(R.id.tv_pricezongjianew)
    TextView tvPricezongjianew;//物流方式 总价
    @BindView(R.id.tv_shanchudingdan)//取消订单
    TextView tvShanchudingdan;
    @BindView(R.id.tv_quxiaofabu)//重新发布
    TextView tvQuxiaofabu;
    @BindView(R.id.tv_jijiafangshi)//计价方式
    TextView tvJijiafangshi;
    @BindView(R.id.tv_xiajia)
    TextView tvXiajia;//下架
    /**
     * Overwritten by each detail response and later passed to getNewList when the bid list
     * arrives, so the bid dialog sees the status from the most recent load.
     */
    String fahuoStatus;//货源状态
    private XiangQingZhuangXieAdapter mAdapter;

    @Override
    public int setBodyId() {
        return R.layout.activity_fahuoxiangqing;
    }

    @Override
    public void initView() {
        setTitleLeft("", R.mipmap.icon_comeback_white);
        setTitleBackgroundColor(getResources().getColor(R.color.red_color));
        setTitleLineVisible(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycXiangqing.setLayoutManager(layoutManager);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.red_color));
        // Must run before the load request below, because every request in this class is skipped
        // while persistent is null.
        setPersistent(new FaHuoXiangQingActivityPersistent(this));
        // Both lists are created here once and reused; the callbacks clear and refill them instead
        // of replacing them.
        datalist = new ArrayList<>();
        cargoLocationsBeanList = new ArrayList<>();
        if (getIntent() != null) {
            titlestatusType = getIntent().getStringExtra("title");
            setTitleColor("货源详情", R.color.color_white);
            fahuoId = getIntent().getIntExtra("fahuoid", 0);
            if (fahuoId != null &&
                    persistent != null) {
                persistent.getFaHuoXiangQingData(fahuoId);
            }
        }

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A zero delay still queues the reload on the handler's looper, so the request
                // starts after onRefresh returns rather than inside it.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fahuoId != null &&
                                persistent != null) {
                            persistent.getFaHuoXiangQingData(fahuoId);
                        }
                    }
                }, 0);
            }
        });
    }

    /**
     * Bid rows shown in the bid dialog; the same instance is cleared and refilled on each opening
     * and handed to the dialog.
     */
    List<FaHuoXiangQingZhongBiaoDataBean> datalist;
    /**
     * One entry per location group, built in getFaHuoXiangQing; each new adapter is given this
     * same list.
     */
    List<CargoLocationsBean> cargoLocationsBeanList;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;

    @Override
    public void getFaHuoXiangQing(FaHuoXiangQingBean faHuoXiangQingBean) {
        // Kept in a field so the bid-list callback, which runs later, can pass it to getNewList.
        fahuoStatus = faHuoXiangQingBean.getStatus();
        tvShuliang.setText(faHuoXiangQingBean.getQty() + " " + faHuoXiangQingBean.getWeightUnitCN());
        if (faHuoXiangQingBean.isCanShare()) {
            tvPindan.setText("是");
        } else {
            tvPindan.setText("否");
        }
        if (faHuoXiangQingBean.isMulShipment()) {
            tvDuodianzhuanghuo.setText("是");
        } else {
            tvDuodianzhuanghuo.setText("否");
        }
        if (faHuoXiangQingBean.isMulUnload()) {
            tvDuodianxiehuo.setText("是");
        } else {
            tvDuodianxiehuo.setText("否");
        }
        // Empty values skip the setText, so on a refresh the view keeps whatever text it had
        // before.
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getPickupDate())) {
            tvZhuanghuotime.setText(faHuoXiangQingBean.getPickupDate());
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getArrivalDate())) {
            tvXiehuotime.setText(faHuoXiangQingBean.getArrivalDate());
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getCreateDate())) {
            tvFabudate.setText(faHuoXiangQingBean.getCreateDate());
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getStatusCN())) {
            tvStatus.setText(faHuoXiangQingBean.getStatusCN());
            tvStutas.setText(faHuoXiangQingBean.getStatusCN());
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getCarTypeCN())) {
            tvCheliangleixing.setText(faHuoXiangQingBean.getCarTypeCN());
        }
        // The total uses matterPrice, but when the tender way is "车主出价" the total field shows that
        // label instead of an amount.
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getTenderWayCN())) {
            tvJijiafangshi.setText(faHuoXiangQingBean.getTenderWayCN());
            tvPricezongjianew.setText(Utils.getDecimalFormat(faHuoXiangQingBean.getMatterPrice()));
            if ("车主出价".equals(faHuoXiangQingBean.getTenderWayCN())) {
                tvZongjia.setText("车主出价");
            } else {
                tvZongjia.setText(Utils.getDecimalFormat(faHuoXiangQingBean.getMatterPrice()) + " 元");
            }
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getCreateDate())) {
            tvToptime.setText(DateUtils.changeTimeStyle5(faHuoXiangQingBean.getCreateDate()));
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getStartCountry())) {
            tvStartshi.setText(faHuoXiangQingBean.getStartCountry());
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getStartCity())) {
            tvStartsheng.setText(faHuoXiangQingBean.getStartCity());
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getEndCountry())) {
            tvEndshi.setText(faHuoXiangQingBean.getEndCountry());
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getEndCity())) {
            tvEndsheng.setText(faHuoXiangQingBean.getEndCity());
        }
        // Unit price is marketPrice divided by qty, rounded to two decimals by scaling by 100,
        // rounding and dividing back; a quotient of 333.333 becomes 33333.3, rounds to 33333, and
        // shows as 333.33.
        tvPricedanjia.setText(Math.round(faHuoXiangQingBean.getMarketPrice() / faHuoXiangQingBean.getQty() * 100.0) / 100.0 + "");
        tvDun.setText("/" + faHuoXiangQingBean.getWeightUnitCN());
        tvZhongbiaonum.setText(faHuoXiangQingBean.getCargoMatterCount() + "");
        tvPricezongjia.setText(faHuoXiangQingBean.getMarketPrice() + "");
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getTenderWayCN())) {
            tvWuliustyle.setText(faHuoXiangQingBean.getTenderWayCN());
            tvNewWuliustyle.setText(faHuoXiangQingBean.getTenderWayCN());
            // getTenderWayCN is non-empty here, so equals is safe; owner-bid postings hide the
            // price row, and every other mode hides the bid-count row.
            if (faHuoXiangQingBean.getTenderWayCN().equals("车主出价")) {
                llPrice.setVisibility(View.GONE);
            } else {
                llBaojiaNum.setVisibility(View.GONE);
            }
        }
        // This sets the base text that the location loop below extends, so it must run before that
        // loop.
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getNameCN())) {
            tvJiezhi.setText(faHuoXiangQingBean.getNameCN());
        }else{
            tvJiezhi.setText(faHuoXiangQingBean.getName());
        }
        if (faHuoXiangQingBean.isPackaged()) {
            tvMingcheng.setText("有包装");
        } else {
            tvMingcheng.setText("无包装");
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getCarTypeCN()) ) {
            tvJianjie.setText(faHuoXiangQingBean.getQty() + faHuoXiangQingBean.getWeightUnitCN() + " " + faHuoXiangQingBean.getCarTypeCN());
        }
        if (!StringUtils.isEmpty(faHuoXiangQingBean.getRemark()) ) {
            tvBeizhu.setText(faHuoXiangQingBean.getRemark());
        }
        // A non-null cargoMatter means a winning bid exists: show the winner's name and time and
        // hide the "no winner yet" label.
        if (faHuoXiangQingBean.getCargoMatter() != null) {
            llZhongbiaoinfo.setVisibility(View.VISIBLE);
            tvNozhongbiao.setVisibility(View.GONE);
            tvZhongbiaoname.setText(faHuoXiangQingBean.getCargoMatter().getCarOwnerName());
            tvZhongbiaotime.setText(DateUtils.changeTimeStyle(faHuoXiangQingBean.getCargoMatter().getCreateDate()));
        } else {
            llZhongbiaoinfo.setVisibility(View.GONE);
            tvNozhongbiao.setVisibility(View.VISIBLE);
        }
        // Released postings show the bottom bar with the take-down button; taken-down postings
        // show the bottom bar with the ll_xiajiastatus block instead; any other status hides the
        // bar.
        if ("cargo_source_status_release".equals(faHuoXiangQingBean.getStatus())) {
            llBom.setVisibility(View.VISIBLE);
            tvXiajia.setVisibility(View.VISIBLE);
            llXiajiastatus.setVisibility(View.GONE);
        } else if ("cargo_source_status_down".equals(faHuoXiangQingBean.getStatus())) {
            llBom.setVisibility(View.VISIBLE);
            tvXiajia.setVisibility(View.GONE);
            llXiajiastatus.setVisibility(View.VISIBLE);
        } else {
            llBom.setVisibility(View.GONE);
        }
        // Cleared first so a refresh rebuilds the rows instead of appending duplicates.
        cargoLocationsBeanList.clear();
        List<List<CargoLocationsBean>> cargoLocationDetail = faHuoXiangQingBean.getCargoLocationDetail();

        if (cargoLocationDetail != null && cargoLocationDetail.size() > 0) {
            for (int i = 0; i < cargoLocationDetail.size(); i++) {

                // Each inner list is one group and becomes exactly one row.
                List<CargoLocationsBean> cargoLocations = cargoLocationDetail.get(i);

                //以装货点为基础，卸货点的城市、区县和时间写入终点字段

                CargoLocationsBean data = new CargoLocationsBean();
                // Order inside a group matters: the loading_type entry replaces data, and each
                // later entry copies its city, county and loadDate onto it as the end point. An
                // unloading entry seen before the loading one writes onto the fresh bean that is
                // then dropped. With several loading entries the last one wins. A group with no
                // loading entry yields a bean holding only end fields.
                for (CargoLocationsBean cargoLocation : cargoLocations) {
                    if (cargoLocation.getType().equals("loading_type")) {
                        // This keeps the response's own object, so the end-field setters below
                        // change that object.
                        data = cargoLocation;

                    } else {
                        data.setEndCity(cargoLocation.getCity());
                        data.setEndCounty(cargoLocation.getCounty());
                        data.setEndDate(cargoLocation.getLoadDate());
                    }
                }
                cargoLocationsBeanList.add(data);

                // Appends each group's first location name plus "/"; with base text "A" and groups
                // starting with "X" and "Y" the text becomes "AX/Y/".
                tvJiezhi.setText(tvJiezhi.getText().toString() + cargoLocations.get(0).getName());
                tvJiezhi.setText(tvJiezhi.getText().toString() + "/");
            }
            // Runs only when at least one group was appended, so there is always a trailing "/" to
            // drop; the example above ends as "AX/Y".
            tvJiezhi.setText(tvJiezhi.getText().toString().substring(0, tvJiezhi.getText().toString().length() - 1));
        }

        // Each response builds a fresh adapter over the shared list and replaces both the adapter
        // and the layout manager on the RecyclerView.
        XiangQingZhuangXieAdapter nAdapter = new XiangQingZhuangXieAdapter(R.layout.adapter_item_location, cargoLocationsBeanList);
        nAdapter.setCarTypeCN(faHuoXiangQingBean.getCarTypeCN());
        nAdapter.setWeightUnitCN(faHuoXiangQingBean.getWeightUnitCN());
        rycXiangqing.setLayoutManager(new LinearLayoutManager(FaHuoXiangQingActivity.this));
        rycXiangqing.setAdapter(nAdapter);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        // DOWN_COMPLATE makes the handler end the refresh animation once the data is on screen.
        handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
    }

    @Override
    public void getFaHuoXiangQingZhongBiao(FaHuoXiangQingZhongBiaoBean faHuoXiangQingZhongBiaoBean) {
        // Clearing here drops the rows from the previous opening before the new response is added.
        if (datalist != null) {
            datalist.clear();
        }

        TipsDialog tipsDialog = TipsDialog.createDialog(context, R.layout.dialog_yingbiao)
                .fromBottom();
        // When the dialog reports a change, the posting details are reloaded with the same id so
        // this page reflects it.
        tipsDialog.setnoticeRefrashView(new TipsDialog.noticeRefrashView() {
            @Override
            public void refrashView() {
                if (persistent != null) {
                    persistent.getFaHuoXiangQingData(fahuoId);
                }
            }
        });
        // A null or empty list shows the dialog's rl_nodata view and leaves datalist empty.
        if (faHuoXiangQingZhongBiaoBean.getList() != null && faHuoXiangQingZhongBiaoBean.getList().size() > 0) {
            tipsDialog.setViewVisible(R.id.rl_nodata, false);

            if (persistent != null) {
                // getNewList receives fahuoStatus from the last detail load; if the bid list is
                // opened before any detail response, that status is still null.
                datalist.addAll(persistent.getNewList(faHuoXiangQingZhongBiaoBean.getList(), fahuoStatus));
            }

        } else {
            tipsDialog.setViewVisible(R.id.rl_nodata, true);
        }
        // Binds datalist to the dialog's RecyclerView, wires the close icon to dismiss, then shows
        // the dialog.
        tipsDialog.setYingBiaoListData(context, R.id.ryc_yingbiaoinfo, datalist)
                .bindClick(R.id.iv_close, new TipsDialog.TipClickListener() {
                    @Override
                    public void onClick(View v, TipsDialog tipsDialog) {
                        tipsDialog.dismiss();
                    }
                }).show();
    }

    @BindView(R.id.ll_zhongbiaoinfo)
    LinearLayout llZhongbiaoinfo;

    @Override
    public void doXiaJia() {
        // Success of the take-down request: toast, then finish closes the detail page.
        ToastUtils.showShort("下架成功");
        finish();
    }

    @Override
    public void doQuXiao() {
        // Success of the cancel request: toast, then close the page.
        ToastUtils.showShort("取消成功");
        finish();
    }

    @Override
    public void doTiJiaoShenHe() {
        // Success of the submit request: toast, then close the page.
        ToastUtils.showShort("发布成功");
        finish();


    }

    @OnClick({R.id.ll_yingbiao, R.id.tv_shanchudingdan, R.id.tv_quxiaofabu, R.id.tv_xiajia})
    public void onViewClicked(View view) {
        // Every branch sends fahuoId to a different persistent request and does nothing while
        // persistent is null; results come back through the view callbacks above.
        switch (view.getId()) {
            case R.id.ll_yingbiao:
                if (persistent != null) {
                    persistent.getFaHuoXiangQingZhongBiaoData(fahuoId);
                }
                break;
            case R.id.tv_shanchudingdan:
                if (persistent != null) {
                    persistent.getFaHuoXiangQingQuXiao(fahuoId);
                }
                break;
            case R.id.tv_quxiaofabu:
                if (persistent != null) {
                    persistent.getFaHuoXiangQingTiJiao(fahuoId);
                }
                break;
            case R.id.tv_xiajia:
                if (persistent != null) {
                    persistent.getFaHuoXiangQingXiaJia(fahuoId);
                }
                break;
        }
    }

    @BindView(R.id.ll_xiajiastatus)
    LinearLayout llXiajiastatus;
    @BindView(R.id.ll_yundaninfo)
    LinearLayout llYundaninfo;
    @BindView(R.id.ll_yingbiao)
    LinearLayout llYingbiao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }

    String titlestatusType;

    /**
     * Created while the activity is being built, so it uses that thread's looper. DOWN_COMPLATE ends
     * a refresh and PULL_COMPLATE ends a load-more.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Sent at the end of getFaHuoXiangQing, so the spinner stops for both the first
                // load and pull-to-refresh loads.
                case SpConstant.DOWN_COMPLATE:
                    refreshLayout.finishRefresh();//刷新完成
                    break;
                case SpConstant.PULL_COMPLATE:
                    refreshLayout.finishLoadmore();
                    break;
            }
        }
    };

}
