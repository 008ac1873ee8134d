/*
 * Acts as the presenter for a cargo-posting screen. It keeps the fixed label lists
 * (fabuleixingList, selJiezhi, selDanWei, selCarType, payType) and shows wheel pickers for them
 * and for an end date. Each choice goes back to the attached ToFaHuoActivityView as a server code
 * plus the shown label. It also sends the filled-in order with its locations, vehicle type and
 * prices through submmitFahuo, and fetches a JieZhiOneBean tree with getJieZhiData. initJsonData
 * flattens such a tree into three parallel lists, then posts MSG_LOAD_SUCCESS to mHandler, which
 * opens the cascading picker later on the handler's thread. Every callback checks getView() for
 * null before touching the screen, since a reply can arrive after the screen is gone.
 */
package com.bramerio.wuliuconsignor.persistent;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.ToFaHuoActivityView;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;
import com.bramerio.wuliuconsignor.ui.bean.JieZhiOneBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ToFaHuoActivityPersistent extends BasePersistent<ToFaHuoActivityView> {
    /**
     * Label lists shown by the option pickers. The row index a picker returns is looked up in the
     * same list, so list order sets the row order, while the label text alone picks the server
     * code.
     */
    List<String> fabuleixingList;
    List<String> selJiezhi;
    List<String> selDanWei;
    List<String> selCarType;
    List<String> payType;
    List<String> EndTime;
    /**
     * Three parallel levels for the cascading picker: options1Items holds the top-level beans,
     * options2Items.get(i) holds the second-level names under item i, and
     * options3Items.get(i).get(c) holds the third-level names under second-level item c of item i.
     * initJsonData rebuilds them and mHandler reads them.
     */
    private List<JieZhiOneBean> options1Items = new ArrayList<JieZhiOneBean>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<ArrayList<ArrayList<String>>>();

    public ToFaHuoActivityPersistent(ToFaHuoActivityView baseView) {
        super(baseView);
    }

    /**
     * Held in a field rather than a local because the submit and cancel listeners are set up
     * inside the builder chain and must refer to the picker that build() returns afterwards. Each
     * call of showPickViewEndTime replaces it.
     */
    TimePickerView pvCustomLunar;
    @Override
    protected void init() {
        // Each list is created before the add helpers run, since every helper appends to its list;
        // calling init again replaces the lists instead of duplicating their labels.
        fabuleixingList = new ArrayList<>();
        selJiezhi = new ArrayList<>();
        selDanWei = new ArrayList<>();
        selCarType = new ArrayList<>();
        payType = new ArrayList<>();
        EndTime = new ArrayList<>();
        addFaBuLeiXingData();
        addJieZhiData();
        addDanWeiData();
        addCarTypeData();
        addPayType();

    }


    public void showPickViewEndTime(Context context) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 here is the second month of the year and
        // month 2 on endDate is the third; the wheels cannot scroll outside this range.
        startDate.set(2019, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);


        //时间选择器 ，自定义布局
         pvCustomLunar = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picker can outlive the screen, so the chosen date is dropped when no view is
                // attached.
                if (getView()==null){
                    return;
                }
                // getTime turns the chosen Date into a yyyy-MM-dd HH:mm:ss string before the view
                // receives it.
                getView().showPickViewEndTime(getTime(date));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(final View v) {
                        final TextView tvSubmit = v.findViewById(R.id.tv_finishshijian);
                        TextView tvCancel = v.findViewById(R.id.tv_cancelshijian);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current date to the
                                // OnTimeSelectListener above, so the view's showPickViewEndTime
                                // runs on submit only; cancel just dismisses.
                                pvCustomLunar.returnData();
                                pvCustomLunar.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomLunar.dismiss();
                            }
                        });
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isCenterLabel(false)
                .setDividerColor(Color.RED)
                .build();
        pvCustomLunar.show();
    }
    public void showPickViewFaBuLeiXing(Context context) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1 indexes fabuleixingList because the same list is given to setPicker
                // below; with an empty list the label stays empty.
                String opt1tx="";
                if (fabuleixingList.size() > 0)
                    opt1tx = fabuleixingList.get(options1);

                String strValue = "";
                // Mapping goes by label text, so any label without a case here, including the
                // empty one, leaves strValue as an empty string, and the view then receives "" as
                // the code.
                switch (opt1tx){
                    case "平台计价":
                        strValue  = "platform_price";
                        break;
                    case "车主出价":
                        strValue  = "tender_mark";
                        break;
                    case "货主出价":
                        strValue  = "bid_mark";
                        break;
                }
                if (getView()==null){
                    return;
                }
                // The view gets both the code and the label; for example the third entry in
                // addFaBuLeiXingData order arrives as platform_price together with its label.
                getView().showPickViewFaBuLeiXing(strValue,opt1tx);

            }
        }).setTitleText("请选择发布类型").setTitleColor(Color.RED).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED).setContentTextSize(20).build();
        // The wheel is filled only here, after build(); a single level is used, so options2 and
        // options3 in the callback are ignored.
        pvOptions.setPicker(fabuleixingList);
        pvOptions.show();
    }

    public void showPickViewSelJiezhi(Context context) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx="";
                // Same lookup as the publish-type picker: options1 indexes selJiezhi and the
                // switch matches by text, so index 1 in addJieZhiData order yields oil.
                if (selJiezhi.size() > 0)
                    opt1tx = selJiezhi.get(options1);
                String strValue = "";
                switch (opt1tx){
                    case "天然气":
                        strValue  = "medium_lng";
                        break;
                    case "石油":
                        strValue  = "oil";
                        break;
                    case "甲烷":
                        strValue  = "methane";
                        break;
                    case "三氟化磷":
                        strValue  = "phosphorus_trifluoride";
                        break;
                    case "煤气":
                        strValue  = "coal_gas";
                        break;
                }
                if (getView()==null){
                    return;
                }
                getView().showPickViewSelJiezhi(strValue,opt1tx);
            }
        }).setTitleText("请选择介质").setTitleColor(Color.RED).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED).setContentTextSize(20).build();
        pvOptions.setPicker(selJiezhi);
        pvOptions.show();
    }

    public void showPickViewSelDanWei(Context context) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx="";
                // Index 0 in addDanWeiData order yields ton and index 1 yields litre; a label with
                // no matching case would yield an empty code.
                if (selDanWei.size() > 0)
                    opt1tx = selDanWei.get(options1);
                String strValue = "";
                switch (opt1tx){
                    case "吨":
                        strValue = "ton";
                        break;
                    case "升":
                        strValue = "litre";
                        break;
                }
                if (getView()==null){
                    return;
                }
                getView().showPickViewSelDanWei(strValue,opt1tx);

            }
        }).setTitleText("单位选择").setTitleColor(Color.RED).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED).setContentTextSize(20).build();
        pvOptions.setPicker(selDanWei);
        pvOptions.show();
    }

    public void showPickViewSelCarType(Context context) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx="";
                // addCarTypeData lists vehicles in a different order from this switch, which does
                // not matter because the match is by text: index 0 yields car_tractor.
                if (selCarType.size() > 0)
                    opt1tx = selCarType.get(options1);
                String strValue = "";
                switch (opt1tx){
                    case "厢式货车":
                        strValue = "van";
                        break;
                    case "罐装车":
                        strValue = "car_filling";
                        break;
                    case "自卸挂车":
                        strValue = "dump_trailer";
                        break;
                    case "牵引车":
                        strValue = "car_tractor";
                        break;
                    case "集装箱车":
                        strValue = "container_truck";
                        break;
                }
                if (getView()==null){
                    return;
                }
                getView().showPickViewSelCarType(strValue,opt1tx);

            }
        }).setTitleText("请选择车型").setTitleColor(Color.RED).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED).setContentTextSize(20).build();
        pvOptions.setPicker(selCarType);
        pvOptions.show();
    }

    public void showPickViewPayType(Context context) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx="";
                // Following addPayType order, index 0 yields deposit and index 1 yields
                // full_payout.
                if (payType.size() > 0)
                    opt1tx = payType.get(options1);
                String strValue = "";
                switch (opt1tx){
                    case "定金":
                        strValue = "deposit";
                        break;
                    case "全额":
                        strValue = "full_payout";
                        break;
                }
                if (getView()==null){
                    return;
                }
                getView().showPickViewPayType(strValue,opt1tx);

            }
        }).setTitleText("支付类型选择").setTitleColor(Color.RED).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setSubmitColor(Color.RED).setCancelColor(Color.RED).setContentTextSize(20).build();
        pvOptions.setPicker(payType);
        pvOptions.show();
    }

    private void addPayType(){
        payType.add("定金");
        payType.add("全额");

    }

    /**
     * Sets the row order of the vehicle picker; each label here needs a case with exactly the same
     * text in showPickViewSelCarType, or its code comes out empty.
     */
    private void addCarTypeData(){
        selCarType.add("牵引车");
        selCarType.add("罐装车");
        selCarType.add("厢式货车");
        selCarType.add("自卸挂车");
        selCarType.add("集装箱车");
    }
    private void addDanWeiData(){
        selDanWei.add("吨");
        selDanWei.add("升");

    }
    /**
     * Every label added here has a case with identical text in showPickViewSelJiezhi; a new label
     * needs a matching case there as well.
     */
    private void addJieZhiData(){
        selJiezhi.add("天然气");
        selJiezhi.add("石油");
        selJiezhi.add("甲烷");
        selJiezhi.add("三氟化磷");
        selJiezhi.add("煤气");

    }
    /**
     * Row order of the publish-type picker; the switch in showPickViewFaBuLeiXing must carry a
     * case with exactly the same text for each label, or its code comes out empty.
     */
    private void addFaBuLeiXingData(){
        fabuleixingList.add("车主出价");
        fabuleixingList.add("货主出价");
        fabuleixingList.add("平台计价");

    }
    /**
     * A new SimpleDateFormat is built on every call; the pattern gives a 19-character string with
     * zero-padded fields and a 24-hour clock.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    /**
     * Wraps the form values in a ResponseBean whose params carry the order and whose token is the
     * stored login token, then posts it; the arguments are not checked here.
     */
    public void submmitFahuo( Integer categoryId,  String weightUnit,  String tenderWay,  String carType,  String payType,  Integer qty,  Boolean packaged,  Boolean canShare,List<CargoLocationsBean> cargoLocationList, Double matterPrice,  Double marketPrice,  String endDate,  String remark){
        ResponseBean submmitFaHuoBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setCategoryId(categoryId);
        paramsBean.setWeightUnit(weightUnit);
        paramsBean.setTenderWay(tenderWay);
        // Price unit and logo are fixed constants, not caller input.
        paramsBean.setPriceUnit("price_yuan");
        paramsBean.setCarType(carType);
        paramsBean.setPayType(payType);
        paramsBean.setLogo("logo");
        paramsBean.setQty(qty);
        paramsBean.setPackaged(packaged);
        paramsBean.setCanShare(canShare);
        paramsBean.setCargoLocationList(cargoLocationList);
        paramsBean.setMatterPrice(matterPrice);
        paramsBean.setMarketPrice(marketPrice);
        paramsBean.setEndDate(endDate);
        paramsBean.setRemark(remark);
        submmitFaHuoBean.setParams(paramsBean);
        // The token is read from SPUtils under key loginToken at call time, so a login saved after
        // this presenter was created is still used.
        submmitFaHuoBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .submmitFaHuo(submmitFaHuoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        // A reply that arrives after the view detaches is dropped; doFaHuo tells
                        // the view that posting succeeded.
                        if (getView()==null){
                            return  ;
                        }
                        getView().doFaHuo();

                    }
                    @Override
                    protected void error(String msg) {
                        // The error toast is shown even when no view is attached, since it does
                        // not go through getView().
                        ToastUtils.showShort(msg);
                    }
                });

    }

    /**
     * Requests the JieZhiOneBean list with empty params and the stored token; on success the list
     * reaches the view as received.
     */
    public void getJieZhiData( ){
        ResponseBean jieZhiBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        jieZhiBean.setParams(paramsBean);
        jieZhiBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi()
                .getJieZhiList(jieZhiBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<JieZhiOneBean>>() {
                    @Override
                    protected void success(List<JieZhiOneBean> bean, BaseResponse<List<JieZhiOneBean>> response) {
                        if (getView()==null){
                            return  ;
                        }
                        getView().getJieZhiData(bean);

                    }
                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    /**
     * MSG_LOAD_SUCCESS follows initJsonData, and MSG_LOAD_FAILED shows the location failure toast.
     * The picker opens only when the screen is still there and all three levels hold data, so an
     * empty server list opens nothing.
     */
    Handler mHandler = new Handler() {
        // A Handler made with no Looper argument binds to the looper of the thread that creates
        // this presenter, so handleMessage runs there after initJsonData has returned.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SpConstant.MSG_LOAD_SUCCESS:
                    // initJsonData adds one entry to options2Items and options3Items per
                    // first-level item, so with a list present these three size checks all agree
                    // with options1Items.size().
                    if (getView() != null && options1Items != null && options1Items.size() > 0 && options2Items != null && options2Items.size() > 0 && options3Items != null && options3Items.size() > 0) {
                        getView().showPickerJieZhiView(options1Items,options2Items,options3Items);
                    }
                    break;
                case SpConstant.MSG_LOAD_FAILED:
                    ToastUtils.showShort("位置数据获取失败");
                    break;
            }
        }
    };

    /**
     * Entries of zhuanhuodiList come first, then those of xiehuodiList, each in given order; the
     * beans are shared rather than copied, and a null argument makes addAll throw.
     */
    public List<CargoLocationsBean> getSelTotalList(List<CargoLocationsBean> zhuanhuodiList,List<CargoLocationsBean> xiehuodiList){
        List<CargoLocationsBean> list = new ArrayList<>();
        list.addAll(zhuanhuodiList);
        list.addAll(xiehuodiList);
        return list;
    }

    /**
     * Sets beiZhu as remark and endTime as end date on every bean in place, so the beans inside
     * selTotalList change too; the returned list is new but holds the same objects in the same
     * order.
     */
    public List<CargoLocationsBean> getNewSelTotalList(List<CargoLocationsBean> selTotalList,String beiZhu,String endTime){
        List<CargoLocationsBean> dataList = new ArrayList();
        for (CargoLocationsBean location : selTotalList) {
            location.setRemark(beiZhu);
            location.setEndDate(endTime);
            dataList.add(location);
        }
        return dataList;
    }

    //解析数据
    public void initJsonData( List<JieZhiOneBean> dataList) {//解析数据
        // options1Items now refers to the caller's list itself, so later changes to dataList also
        // show in the first level.
        options1Items = dataList;
        // The lower levels are cleared so a repeated call does not append a second tree after the
        // old one.
        options2Items.clear();
        options3Items.clear();
        for (int i = 0; i < dataList.size(); i++) {//遍历第一级
            ArrayList<String> cityList = new ArrayList<>();//第二级名称列表
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//第三级名称列表

            // Every first- and second-level bean needs a non-null children list here, or the
            // size() call throws.
            for (int c = 0; c < dataList.get(i).getChildren().size(); c++) {//遍历第二级
                String cityName = dataList.get(i).getChildren().get(c).getName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();

                for (int q = 0; q < dataList.get(i).getChildren().get(c).getChildren().size(); q++) {
                    String quName = dataList.get(i).getChildren().get(c).getChildren().get(q).getName();
                    city_AreaList.add(quName);
                }
                // Each second-level item adds one list, even an empty one, so
                // options3Items.get(i).get(c) lines up with options2Items.get(i).get(c). For
                // example, one top item with children A (children x, y) and B (none) gives
                // options2Items [[A, B]] and options3Items [[[x, y], []]].
                province_AreaList.add(city_AreaList);
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }
        // The message is handled later on mHandler's thread, so the picker opens after this method
        // returns and reads whatever the three lists hold at that moment.
        mHandler.sendEmptyMessage(SpConstant.MSG_LOAD_SUCCESS);

    }
}
