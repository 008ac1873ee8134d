/*
 * Shows one waybill's details and the actions allowed on it. initView asks the presenter for the
 * data using the id passed in the intent; the presenter calls back into getYunDanXiangQingData,
 * which fills the text fields and the two lists and shows or hides the bottom action bar based on
 * the waybill status. The same request runs again on pull-to-refresh, and each bind ends the
 * refresh through the handler. The buttons use state saved during binding (yundanId, car number,
 * driver name) to open the tracking map, confirm receipt through the presenter, or launch a WeChat
 * mini program. A receiver registered in initView is unregistered in onDestroy.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.persistent.YunDanXiangQingActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.YunDanXiangQingActivityView;
import com.bramerio.wuliuconsignor.ui.adapter.WuLiuAdapter;
import com.bramerio.wuliuconsignor.ui.adapter.XiangQingZhuangXieAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;
import com.bramerio.wuliuconsignor.ui.bean.WaybillDetailsBean;
import com.bramerio.wuliuconsignor.ui.bean.YunDanDataBean;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.ui.gaodeditu.Location_Activity;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StatusBarUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.Utils;
import com.bramerio.wuliuconsignor.wxchat.ComentWx;

import java.util.ArrayList;
import java.util.List;

public class YunDanXiangQingActivity extends BaseTitleActivity<YunDanXiangQingActivityPersistent> implements YunDanXiangQingActivityView {
    /**
     * Stop summaries rebuilt on every bind from the cargo's location groups and handed to the stop
     * list's adapter.
     */
    List<CargoLocationsBean> cargoLocationsBeanList;
    /**
     * Waybill id from the intent. It is used in every request and in the extras and path that the
     * buttons build.
     */
    Integer yundanId;
    /**
     * Car number and driver name from the first waybill detail row. They stay null until a bind
     * finds non-empty values, and the tracking screen receives them as they are.
     */
    String strCarNo;
    String strDriverName;
    @BindView(R.id.tv_stutas)
    TextView tvStutas;
    @BindView(R.id.tv_cheliangleixing)
    TextView tvCheliangleixing;
    @BindView(R.id.tv_jijiafangshi)
    TextView tvJijiafangshi;
    @BindView(R.id.tv_zongjia)
    TextView tvZongjia;
    @BindView(R.id.yundanprice)
    TextView yundanprice;
    @BindView(R.id.ryc_yundanxiangqing)
    RecyclerView rycYundanxiangqing;
    @BindView(R.id.tv_chezhu_name)
    TextView tvchezhuname;
    @BindView(R.id.ll_chezhu_name)
    RelativeLayout llChezhuname;
    @BindView(R.id.ll_chezhu_tel)
    RelativeLayout llchezhuTel;
    @BindView(R.id.tv_chezhu_tel)
    TextView tvchezhutel;
    @BindView(R.id.tv_yundannumber)
    TextView tvYundannumber;
    @BindView(R.id.tv_yundanstatus)
    TextView tvYundanstatus;
    @BindView(R.id.tv_yundantime)
    TextView tvYundantime;
    @BindView(R.id.tv_startshi)
    TextView tvStartshi;
    @BindView(R.id.tv_startsheng)
    TextView tvStartsheng;
    @BindView(R.id.tv_endshi)
    TextView tvEndshi;
    @BindView(R.id.tv_endsheng)
    TextView tvEndsheng;
    @BindView(R.id.tv_wuliustyle)
    TextView tvWuliustyle;
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.tv_mingcheng)
    TextView tvMingcheng;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    @BindView(R.id.tv_pindan)
    TextView tvPindan;
    @BindView(R.id.tv_duodianzhuanghuo)
    TextView tvDuodianzhuanghuo;
    @BindView(R.id.tv_duodianxiehuo)
    TextView tvDuodianxiehuo;
    @BindView(R.id.tv_zhuanghuotime)
    TextView tvZhuanghuotime;
    @BindView(R.id.tv_xiehuotime)
    TextView tvXiehuotime;
    @BindView(R.id.tv_zhuanghuodi)
    TextView tvZhuanghuodi;
    @BindView(R.id.tv_xiehuodi)
    TextView tvXiehuodi;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_jianjie)
    TextView tvJianjie;
    @BindView(R.id.tv_fabudate)
    TextView tvFabudate;
    @BindView(R.id.tv_wuliuname)
    TextView tvWuliuname;
    @BindView(R.id.ll_yundantopbut)
    LinearLayout llYundantopbut;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    @BindView(R.id.tv_quxiaofabu)
    TextView tvQuxiaofabu;
    @BindView(R.id.tv_querenshouhuo)
    TextView tvQuerenshouhuo;
    @BindView(R.id.tv_dingweiguiji)
    TextView tvDingweiguiji;
    @BindView(R.id.tv_yundangengzong)
    TextView tvYundangengzong;
    @BindView(R.id.view_bom)
    View viewBom;
    @BindView(R.id.ll_mid)
    LinearLayout llMid;
    @BindView(R.id.ryc_xiangqing)
    RecyclerView rycXiangqing;
    /**
     * 微信SDK api对象
     */
    private IWXAPI wxApi;
    private BroadcastReceiver broadcastReceiver;
    /**
     * Creates and registers the WeChat API. It re-registers whenever WeChat broadcasts a refresh,
     * so the app stays registered after WeChat restarts its state; onDestroy unregisters the
     * receiver.
     */
    private void initWeChat() {
        String APP_ID = "YOUR_WECHAT_APP_ID";
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        wxApi.registerApp(APP_ID);
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                wxApi.registerApp(APP_ID);
            }
        };
        registerReceiver(broadcastReceiver, new IntentFilter(
                "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }
    /**
     * Backing list that mAdapter received at construction, so refilling it and calling
     * notifyDataSetChanged updates the detail list without creating a new adapter.
     */
    List<WaybillDetailsBean> dataList;
    WuLiuAdapter mAdapter;
    /**
     * Replaced with a new instance on every bind, not updated in place.
     */
    private XiangQingZhuangXieAdapter nAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_noinfo)
    RelativeLayout rlNoinfo;

    @Override
    public int setBodyId() {
        return R.layout.activity_yundanxiangqing;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // A successful payment elsewhere closes this screen, so stale waybill state is not left on
        // screen.
        if (eventCenter.getEventCode() == SpConstant.PAY_SUCCESS) {
            finish();
        }
    }

    @Override
    public void initView() {
        initWeChat();
        setTitleColor("运单详情", R.color.color_white);
        setTitleLeft("", R.mipmap.icon_comeback_white);
        setTitleBackgroundColor(getResources().getColor(R.color.red_color));
        setTitleLineVisible(false);
        // This layout manager lasts only until the first bind, which installs a new one on
        // rycXiangqing.
        LinearLayoutManager zhuangxiemanager = new LinearLayoutManager(context);
        zhuangxiemanager.setOrientation(LinearLayoutManager.VERTICAL);
        rycXiangqing.setLayoutManager(zhuangxiemanager);
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.red_color));
        // The presenter must be set before the request below, because the request is skipped when
        // persistent is null.
        setPersistent(new YunDanXiangQingActivityPersistent(this));
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rycYundanxiangqing.setLayoutManager(manager);
        dataList = new ArrayList<>();
        cargoLocationsBeanList = new ArrayList<>();
        mAdapter = new WuLiuAdapter(R.layout.item_wuliu, dataList);
        rycYundanxiangqing.setAdapter(mAdapter);
        if (getIntent() != null) {
            // A missing extra gives 0, and 0 is still sent as the waybill id, since the boxed
            // value is never null here.
            yundanId = getIntent().getIntExtra("yundanid", 0);
            if (yundanId != null) {
                if (persistent != null) {
                    persistent.getYunDanXiangQingData(yundanId);
                }
            }
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // With a delay of 0, the reload runs on the handler's thread after the refresh
                // callback returns. The spinner stops only when a bind sends DOWN_COMPLATE.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (yundanId != null) {
                            if (persistent != null) {
                                persistent.getYunDanXiangQingData(yundanId);
                            }
                        }
                    }
                }, 0);


            }
        });
    }

    /**
     * Both tracking buttons open the same map screen. A tap before any data arrives passes null
     * car number and driver name.
     */
    @OnClick({R.id.tv_dingweiguiji, R.id.tv_yundangengzong, R.id.tv_querenshouhuo, R.id.tv_quxiaofabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dingweiguiji:
            case R.id.tv_yundangengzong:
                Intent intent_gengzong = new Intent(context, Location_Activity.class);
                intent_gengzong.putExtra("carNo", strCarNo);
                intent_gengzong.putExtra("waybillId", yundanId);
                intent_gengzong.putExtra("driverName", strDriverName);
                startActivity(intent_gengzong);
                break;
            case R.id.tv_querenshouhuo:
                if (persistent != null) {
                    // On success the presenter calls doQueRenShouHuo, which closes this screen.
                    persistent.queRenShouHuo(yundanId);
                }
                break;
            case R.id.tv_quxiaofabu:
                // Uses the shared WeChat API from ComentWx, not the wxApi field registered in
                // initWeChat. The mini program gets the waybill id and the saved login token as
                // query parameters in its path, for example pages/index/index?id=12&token=<token>.
                IWXAPI iwxapi = ComentWx.getInstance().getWXAPI();
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
                req.path = "pages/index/index?id=" + yundanId + "&token=" + SPUtils.getInstance().getString("loginToken");
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                iwxapi.sendReq(req);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initWeChat, so initView must have run before the
        // activity is destroyed.
        unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void doQueRenShouHuo() {
        // The toast is shown after finish() has been requested, so it appears as the screen
        // closes.
        finish();
        ToastUtils.showShort("确认收货成功");
    }

    @Override
    public void getYunDanXiangQingData(YunDanDataBean yunDanDataBean) {
        // Quantity and unit are joined with a space; for example 30 and 吨 give "30 吨".
        tvShuliang.setText(yunDanDataBean.getCargo().getQty() + " " + yunDanDataBean.getCargo().getWeightUnitCN());
        if (yunDanDataBean.getCargo().isCanShare()) {
            tvPindan.setText("是");
        } else {
            tvPindan.setText("否");
        }
        if (yunDanDataBean.getCargo().isMulShipment()) {
            tvDuodianzhuanghuo.setText("是");
        } else {
            tvDuodianzhuanghuo.setText("否");
        }
        if (yunDanDataBean.getCargo().isMulUnload()) {
            tvDuodianxiehuo.setText("是");
        } else {
            tvDuodianxiehuo.setText("否");
        }
        // Like most fields below, the view keeps its previous text when the value is empty, so a
        // refresh never blanks a field that already has a value.
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getPickupDate())) {
            tvZhuanghuotime.setText(yunDanDataBean.getCargo().getPickupDate());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getArrivalDate())) {
            tvXiehuotime.setText(yunDanDataBean.getCargo().getArrivalDate());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getCreateDate())) {
            tvFabudate.setText(yunDanDataBean.getCargo().getCreateDate());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getStatusCN())) {
            tvStutas.setText(yunDanDataBean.getCargo().getStatusCN());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getCarTypeCN())) {
            tvCheliangleixing.setText(yunDanDataBean.getCargo().getCarTypeCN());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getTenderWayCN())) {
            tvJijiafangshi.setText(yunDanDataBean.getCargo().getTenderWayCN());
            // If the price is set by the car owner's bid, the total shows that label instead of a
            // number. Otherwise the cargo price is formatted and " 元" is added.
            if ("车主出价".equals(yunDanDataBean.getCargo().getTenderWayCN())) {
                tvZongjia.setText("车主出价");
            } else {
                tvZongjia.setText(Utils.getDecimalFormat(yunDanDataBean.getCargo().getMatterPrice()) + " 元");
            }

        }
        // Only the first detail row supplies the car number and driver name for the tracking
        // screen.
        if (yunDanDataBean.getWaybillDetails() != null && yunDanDataBean.getWaybillDetails().size() > 0) {
            if (!StringUtils.isEmpty(yunDanDataBean.getWaybillDetails().get(0).getCarNo())) {
                strCarNo = yunDanDataBean.getWaybillDetails().get(0).getCarNo();
            }
            if (!StringUtils.isEmpty(yunDanDataBean.getWaybillDetails().get(0).getDriverName())) {
                strDriverName = yunDanDataBean.getWaybillDetails().get(0).getDriverName();
            }
        }
        // In transit shows only the confirm-receipt button. Waiting for advance payment shows only
        // the button that launches the mini program. Any other non-empty status hides the bottom
        // bar. An empty status leaves the bar's visibility as it was.
        if (!StringUtils.isEmpty(yunDanDataBean.getStatus())) {
            if ("waybill_status_in_transit".equals(yunDanDataBean.getStatus())) {
                llYundantopbut.setVisibility(View.GONE);
                llBom.setVisibility(View.VISIBLE);
                viewBom.setVisibility(View.VISIBLE);
                tvQuxiaofabu.setVisibility(View.GONE);
                tvQuerenshouhuo.setVisibility(View.VISIBLE);


            } else if ("waybill_status_wait_pay_advance_money".equals(yunDanDataBean.getStatus())) {
                llYundantopbut.setVisibility(View.GONE);
                llBom.setVisibility(View.VISIBLE);
                viewBom.setVisibility(View.VISIBLE);
                tvQuxiaofabu.setVisibility(View.VISIBLE);
                tvQuerenshouhuo.setVisibility(View.GONE);
            } else {
                llYundantopbut.setVisibility(View.GONE);
                llBom.setVisibility(View.GONE);
                viewBom.setVisibility(View.GONE);
            }
        }

        // The owner rows are only ever made visible here. Nothing in this method hides them again.
        if (!StringUtils.isEmpty(yunDanDataBean.getCarOwnerName())) {
            llChezhuname.setVisibility(View.VISIBLE);
            tvchezhuname.setText(yunDanDataBean.getCarOwnerName());
        }
        if (!TextUtils.isEmpty(yunDanDataBean.getCarOwnerTel())) {
            llchezhuTel.setVisibility(View.VISIBLE);
            tvchezhutel.setText(yunDanDataBean.getCarOwnerTel());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getBillNo())) {
            tvYundannumber.setText(yunDanDataBean.getBillNo());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getStatusCN())) {
            tvYundanstatus.setText(yunDanDataBean.getStatusCN());
        }
        // Always written, even when other fields are skipped. The advance money is formatted by
        // Utils and prefixed with the yuan sign.
        yundanprice.setText("￥" + Utils.getDecimalFormat(yunDanDataBean.getAdvanceMoeny()));
        if (!StringUtils.isEmpty(yunDanDataBean.getCreateDate())) {
            tvYundantime.setText(yunDanDataBean.getCreateDate());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getStartCountry())) {
            tvStartshi.setText(yunDanDataBean.getCargo().getStartCountry());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getStartCity())) {
            tvStartsheng.setText(yunDanDataBean.getCargo().getStartCity());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getEndCountry())) {
            tvEndshi.setText(yunDanDataBean.getCargo().getEndCountry());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getEndCity())) {
            tvEndsheng.setText(yunDanDataBean.getCargo().getEndCity());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getTenderWayCN())) {
            tvWuliustyle.setText(yunDanDataBean.getCargo().getTenderWayCN());
        }
        // Falls back to the raw cargo name when the localized name is empty. The loop below then
        // adds the stop names to this text.
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getNameCN())) {
            tvJiezhi.setText(yunDanDataBean.getCargo().getNameCN());
        } else {
            tvJiezhi.setText(yunDanDataBean.getCargo().getName());
        }
        if (yunDanDataBean.getCargo().isPackaged()) {
            tvMingcheng.setText("有包装");
        } else {
            tvMingcheng.setText("无包装");
        }
        // Cleared first so repeated binds don't add the same stops again.
        cargoLocationsBeanList.clear();
        List<List<CargoLocationsBean>> cargoLocationDetail = yunDanDataBean.getCargo().getCargoLocationDetail();
        if (cargoLocationDetail != null && cargoLocationDetail.size() > 0) {
            for (int i = 0; i < cargoLocationDetail.size(); i++) {
                List<CargoLocationsBean> cargoLocations = cargoLocationDetail.get(i);
                // Each group becomes one summary. A loading_type entry replaces data with that
                // entry itself, and each other entry copies its city, county and load date into
                // the end fields of the current data. Those end fields must come after the group's
                // loading entry, or they are lost when the loading entry replaces data. Because
                // data is the entry from the response, that response object is what gets changed.
                CargoLocationsBean data = new CargoLocationsBean();
                for (CargoLocationsBean cargoLocation : cargoLocations) {
                    if (cargoLocation.getType().equals("loading_type")) {
                        data = cargoLocation;
                    } else {
                        data.setEndCity(cargoLocation.getCity());
                        data.setEndCounty(cargoLocation.getCounty());
                        data.setEndDate(cargoLocation.getLoadDate());
                    }
                }
                cargoLocationsBeanList.add(data);
                // Adds the name of each group's first entry, followed by a slash.
                tvJiezhi.setText(tvJiezhi.getText().toString() + cargoLocations.get(0).getName());
                tvJiezhi.setText(tvJiezhi.getText().toString() + "/");
            }
            // Removes the trailing slash. For example, with the cargo name 煤 and two groups whose
            // first names are A and B, the text becomes 煤A/B/ and then 煤A/B.
            tvJiezhi.setText(tvJiezhi.getText().toString().substring(0, tvJiezhi.getText().toString().length() - 1));

        }

        // The new adapter takes the vehicle type and weight unit from the cargo, and a fresh
        // layout manager is set with it.
        nAdapter = new XiangQingZhuangXieAdapter(R.layout.adapter_item_location, cargoLocationsBeanList);
        nAdapter.setCarTypeCN(yunDanDataBean.getCargo().getCarTypeCN());
        nAdapter.setWeightUnitCN(yunDanDataBean.getCargo().getWeightUnitCN());
        rycXiangqing.setLayoutManager(new LinearLayoutManager(this));
        rycXiangqing.setAdapter(nAdapter);
        // The full loading address is shown only when province, city and district are all present,
        // joined with dashes, for example 四川-成都-武侯.
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getStartProvince()) && !StringUtils.isEmpty(yunDanDataBean.getCargo().getStartCity()) && !StringUtils.isEmpty(yunDanDataBean.getCargo().getStartCountry())) {
            tvZhuanghuodi.setText(yunDanDataBean.getCargo().getStartProvince() + "-" + yunDanDataBean.getCargo().getStartCity() + "-" + yunDanDataBean.getCargo().getStartCountry());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getEndProvince()) && !StringUtils.isEmpty(yunDanDataBean.getCargo().getEndCity()) && !StringUtils.isEmpty(yunDanDataBean.getCargo().getEndCountry())) {
            tvXiehuodi.setText(yunDanDataBean.getCargo().getEndProvince() + "-" + yunDanDataBean.getCargo().getEndCity() + "-" + yunDanDataBean.getCargo().getEndCountry());
        }
        if (!StringUtils.isEmpty(yunDanDataBean.getCargo().getRemark())) {
            tvBeizhu.setText(yunDanDataBean.getCargo().getRemark());
        }
        // Rows are refilled into the same list instance that mAdapter holds, and
        // notifyDataSetChanged below shows them.
        if (dataList != null) {
            dataList.clear();
        }
        if (yunDanDataBean.getWaybillDetails() != null && yunDanDataBean.getWaybillDetails().size() > 0) {
            dataList.addAll(yunDanDataBean.getWaybillDetails());
            rlNoinfo.setVisibility(View.GONE);
        } else {
            rlNoinfo.setVisibility(View.VISIBLE);
        }
        // This check runs last, so it decides the final visibility of the empty placeholder. The
        // placeholder is shown only when the Chinese status is 待生成, whatever the detail list
        // contained.
        if ("待生成".equals(yunDanDataBean.getStatusCN())) {
            rlNoinfo.setVisibility(View.VISIBLE);
        } else {
            rlNoinfo.setVisibility(View.GONE);
        }
        // The adapter gets the status before the notify below, so rebuilt rows use the current
        // status.
        mAdapter.setStrStatus(yunDanDataBean.getStatusCN());
        if (!StringUtils.isEmpty(yunDanDataBean.getCarOwnerName())) {
            tvWuliuname.setText(yunDanDataBean.getCarOwnerName());
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // Sent after every bind, including the first load from initView, so a pull refresh ends
        // once new data is shown.
        handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
    }

    String payTape = "pay_way_app_wechat";

    /**
     * Created on the thread that builds the activity, so the refresh layout is touched on that
     * thread. PULL_COMPLATE ends the load-more state, and DOWN_COMPLATE ends the pull refresh.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

                // Ends a load-more gesture on the refresh layout. Nothing in this activity sends
                // this code.
                case SpConstant.PULL_COMPLATE:
                    refreshLayout.finishLoadmore();

                    break;

                case SpConstant.DOWN_COMPLATE:
                    // Triggered by the message sent at the end of each data bind.
                    refreshLayout.finishRefresh();

                    break;


            }
        }
    };

}
