/*
 * Collects the data for a shipment posting and submits it. Loading and unloading points come back
 * from AddZhuangXieDiActivity as activity results. Type, media, unit, vehicle, payment and
 * deadline come in through the view callbacks of the ToFaHuoActivityPersistent created in
 * initView. Each callback keeps the code value in a str field and shows the display text. The two
 * point lists drive their adapters and are merged into selTotalList. On submit, the fields are
 * checked in a fixed order, the loading, unloading and deadline times are compared, and everything
 * is passed to the persistent.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.persistent.ToFaHuoActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.ToFaHuoActivityView;
import com.bramerio.wuliuconsignor.ui.adapter.Zhuang_XieHuoAdapter;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;
import com.bramerio.wuliuconsignor.ui.bean.JieZhiOneBean;
import com.bramerio.wuliuconsignor.util.DateUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Also listens to its own two switches and to edits of the price field, so it registers itself as
 * listener in initView.
 */
public class ToFaHuoActivity extends BaseTitleActivity<ToFaHuoActivityPersistent> implements ToFaHuoActivityView, CompoundButton.OnCheckedChangeListener, TextWatcher {
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv_fabuleixing)
    TextView tvFabuleixing;
    @BindView(R.id.tv_jiezhi)
    TextView tvJiezhi;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_chexing)
    TextView tvChexing;
    @BindView(R.id.rl_fabuleixing)
    RelativeLayout rlFabuleixing;
    @BindView(R.id.rl_jiezhi)
    RelativeLayout rlJiezhi;
    @BindView(R.id.rl_chexing)
    RelativeLayout rlChexing;
    @BindView(R.id.tv_xiehuonodata)
    TextView tvXiehuonodata;
    @BindView(R.id.rl_selxiehuodi)
    RelativeLayout rlSelxiehuodi;
    @BindView(R.id.ryc_xiehuodi)
    RecyclerView rycXiehuodi;
    @BindView(R.id.tv_shouhuonodata)
    TextView tvShouhuonodata;
    @BindView(R.id.rl_selzhuanghuodi)
    RelativeLayout rlSelzhuanghuodi;
    @BindView(R.id.ryc_zhuanghuodi)
    RecyclerView rycZhuanghuodi;
    @BindView(R.id.rl_endtime)
    RelativeLayout rlEndtime;

    @BindView(R.id.sw_baozhuang)
    Switch swBaozhuang;
    @BindView(R.id.sw_pinche)
    Switch swPinche;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.tv_lijifabu)
    TextView tvLijifabu;
    @BindView(R.id.rl_paytype)
    RelativeLayout rlPaytype;
    @BindView(R.id.tv_payType)
    TextView tvPayType;
    @BindView(R.id.et_cankaojia)
    EditText etCankaojia;
    @BindView(R.id.tv_endtime)
    TextView tvEndtime;
    @BindView(R.id.et_zhongliang)
    TextView etZhongliang;
    @BindView(R.id.rl_cankaozongjia)
    RelativeLayout rlCankaozongjia;
    /**
     * Backs mZhuangHuoAdapter directly, so adding to it and notifying the adapter is how a new
     * loading point appears on screen.
     */
    List<CargoLocationsBean> zhuanhuodiList;
    List<CargoLocationsBean> xiehuodiList;
    Zhuang_XieHuoAdapter mZhuangHuoAdapter;
    Zhuang_XieHuoAdapter mXieHuoAdapter;
    /**
     * Sum of getQty over all loading points, written into the weight field each time a loading
     * point is added.
     */
    Integer shuLiang;
    @BindView(R.id.rl_danwei)
    RelativeLayout rlDanwei;

    String strFaBuLeXing;
    String strJieZhi;
    String strDanWei;
    /**
     * Leaf id from the three-level media picker; it is only set when the user picks a third-level
     * entry.
     */
    Integer jieZhiId;
    String strCheXing;
    String strPayType;
    /**
     * Loading and unloading points merged by the persistent; the list instance is kept and
     * refilled, never replaced.
     */
    List<CargoLocationsBean> selTotalList;
    boolean isShare = false;
    boolean isPackage = false;
    /**
     * Deadline as a date with 23:59:59 appended, the form formatTime parses; stays null until a
     * date is picked, which blocks submit.
     */
    String strTime;
    /**
     * Copy of the media tree used to look up id and unit by the picker's three indexes, so its
     * order must match the picker's first level.
     */
    List<JieZhiOneBean> jieZhiBeanList;


    @Override
    public int setBodyId() {
        return R.layout.activity_tofahuo;
    }

    @Override
    public void initView() {
        setTvTitle("发货");
        setTitleLeft("", R.mipmap.icon_comeback);
        // Preset so the payment check at submit passes even if the user never opens the payment
        // picker.
        strPayType = "deposit";
        setPersistent(new ToFaHuoActivityPersistent(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rycZhuanghuodi.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rycXiehuodi.setLayoutManager(layoutManager1);
        zhuanhuodiList = new ArrayList<>();
        xiehuodiList = new ArrayList<>();
        selTotalList = new ArrayList<>();
        jieZhiBeanList = new ArrayList<>();

        // Each adapter holds the same list instance the activity appends to, so
        // notifyDataSetChanged is enough to refresh it.
        mZhuangHuoAdapter = new Zhuang_XieHuoAdapter(R.layout.item_zhuangxiehuo, zhuanhuodiList);
        mXieHuoAdapter = new Zhuang_XieHuoAdapter(R.layout.item_zhuangxiehuo, xiehuodiList);
        rycZhuanghuodi.setAdapter(mZhuangHuoAdapter);
        rycXiehuodi.setAdapter(mXieHuoAdapter);
        // Both switches and the price field report to this activity; see onCheckedChanged and
        // onTextChanged.
        swBaozhuang.setOnCheckedChangeListener(this);
        swPinche.setOnCheckedChangeListener(this);
        etCankaojia.addTextChangedListener(this);
    }


    @Override
    public void doFaHuo() {
        // Shows a toast and closes the screen, ending the form.
        ToastUtils.showShort("发布成功");
        finish();
    }

    @Override
    public void showPickViewFaBuLeiXing(String fabuleixing, String fabuleixingCN) {
        tvFabuleixing.setText(fabuleixingCN);
        strFaBuLeXing = fabuleixing;
        if ("车主出价".equals(fabuleixingCN)) {
            etCankaojia.setText("1");
            rlCankaozongjia.setVisibility(View.GONE);
        } else if ("货主出价".equals(fabuleixingCN)) {
            rlCankaozongjia.setVisibility(View.VISIBLE);
            tv8.setText("一口价(元)");
            etCankaojia.setHint("请输入价格");
        } else if ("平台计价".equals(fabuleixingCN)) {
            etCankaojia.setText("1");
            rlCankaozongjia.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPickViewSelJiezhi(String selJiezhi, String selJiezhiCN) {
        strJieZhi = selJiezhi;
        tvJiezhi.setText(selJiezhiCN);
    }

    @Override
    public void showPickViewSelDanWei(String selDanWei, String selDanWeiCN) {
        strDanWei = selDanWei;
        tvDanwei.setText(selDanWeiCN);
    }

    @Override
    public void showPickViewSelCarType(String selCarType, String selCarTypeCN) {
        strCheXing = selCarType;
        tvChexing.setText(selCarTypeCN);
    }

    @Override
    public void showPickViewPayType(String payType, String payTypeCN) {
        strPayType = payType;
        tvPayType.setText(payTypeCN);
    }

    @Override
    public void showPickViewEndTime(String time) {
        // The picked date is normalised once, the end of that day is stored for comparisons, and
        // only the date part is shown.
        strTime = DateUtils.changeTimeStyle5(time) + " " + "23:59:59";
        tvEndtime.setText(DateUtils.changeTimeStyle5(time));
    }

    @Override
    public void showPickerJieZhiView(List<JieZhiOneBean> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx;

                // Empty levels yield "" instead of indexing, so an empty tree does not index into
                // missing lists.
                if (options1Items.size() > 0)
                    opt1tx = options1Items.get(options1).getPickerViewText();
                else
                    opt1tx = "";

                String opt2tx = options2Items.size() > 0
                        && options2Items.get(options1).size() > 0 ?
                        options2Items.get(options1).get(options2) : "";

                String opt3tx = options2Items.size() > 0 &&
                        options3Items.get(options1).size() > 0
                        && options3Items.get(options1).get(options2).size() > 0 ?
                        options3Items.get(options1).get(options2).get(options3) : "";
                // A category without media has no leaf to take the id and unit from.
                if (StringUtils.isEmpty(opt3tx)) {
                    ToastUtils.showShort("请选择介质");
                    return;
                }
                // The same three indexes are applied to jieZhiBeanList, e.g. choices 1, 0, 2 read
                // child 2 of child 0 of entry 1 for both the id and the unit.
                jieZhiId = jieZhiBeanList.get(options1).getChildren().get(options2).getChildren().get(options3).getId();
                strJieZhi = opt3tx;
                strDanWei = jieZhiBeanList.get(options1).getChildren().get(options2).getChildren().get(options3).getUnitId();
                String strValue = opt1tx + "-" + opt2tx + "-" + opt3tx;
                tvJiezhi.setText(strValue);
                tvDanwei.setText(jieZhiBeanList.get(options1).getChildren().get(options2).getChildren().get(options3).getUnitIdCN());
            }
        })
                .setTitleText("请选择介质")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    @Override
    public void getJieZhiData(List<JieZhiOneBean> jieZhiOneBeanList) {
        // A null or empty result leaves the previous tree and builds no picker; only a non-empty
        // list replaces the copy and is handed on for the picker data.
        if (persistent != null && jieZhiOneBeanList != null && jieZhiOneBeanList.size() > 0) {
            jieZhiBeanList.clear();
            jieZhiBeanList.addAll(jieZhiOneBeanList);
            persistent.initJsonData(jieZhiOneBeanList);
        }

    }

    @OnClick({R.id.rl_selzhuanghuodi, R.id.rl_selxiehuodi, R.id.rl_fabuleixing, R.id.rl_jiezhi, R.id.rl_endtime, R.id.rl_chexing, R.id.rl_paytype, 2131231263, R.id.tv_lijifabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_chexing:
                if (persistent != null)
                    persistent.showPickViewSelCarType(context);
                break;
            case R.id.rl_endtime:
                if (persistent != null)
                    persistent.showPickViewEndTime(context);
                break;
            case R.id.rl_fabuleixing:
                if (persistent != null)
                    persistent.showPickViewFaBuLeiXing(context);
                break;
            case R.id.rl_jiezhi:
                // Asks the persistent for media data rather than opening a picker from here.
                if (persistent != null) {
                    persistent.getJieZhiData();
                }
                break;
            case R.id.rl_paytype:
                if (persistent != null)
                    persistent.showPickViewPayType(context);
                break;
            case R.id.rl_selxiehuodi:
                Intent intent_xiehuodi = new Intent(context, AddZhuangXieDiActivity.class);
                // The target screen gets the mode, which kind of point to add and the current
                // merged selection.
                intent_xiehuodi.putExtra("from", "fahuo");
                intent_xiehuodi.putExtra("title", "xiehuo");
                if (persistent != null) {
                    intent_xiehuodi.putExtra("selData", (Serializable) persistent.getSelTotalList(zhuanhuodiList, xiehuodiList));
                }
                // Request code 1 marks an unloading point and 0 a loading point; onActivityResult
                // relies on these codes.
                startActivityForResult(intent_xiehuodi, 1);
                break;
            case R.id.rl_selzhuanghuodi:
                Intent intent_zhuanghuodi = new Intent(context, AddZhuangXieDiActivity.class);
                intent_zhuanghuodi.putExtra("from", "fahuo");
                intent_zhuanghuodi.putExtra("title", "zhuanghuo");
                if (persistent != null) {
                    intent_zhuanghuodi.putExtra("selData", (Serializable) persistent.getSelTotalList(zhuanhuodiList, xiehuodiList));
                }
                startActivityForResult(intent_zhuanghuodi, 0);
                break;
            case R.id.tv_lijifabu:
                // rebuilt here too: a point deleted from its list since the last result is not sent
                selTotalList.clear();
                selTotalList.addAll(persistent.getSelTotalList(zhuanhuodiList, xiehuodiList));
                // Checks run in this order and the first one that fails shows its toast and stops
                // the submit; only the last three branches send anything.
                if (zhuanhuodiList == null || zhuanhuodiList.size() <= 0) {
                    ToastUtils.showShort("请选择装货地");
                    return;
                } else if (xiehuodiList == null || xiehuodiList.size() <= 0) {
                    ToastUtils.showShort("请选择卸货地");
                    return;
                } else if (StringUtils.isEmpty(strFaBuLeXing)) {
                    ToastUtils.showShort("请选择发布类型");
                    return;
                } else if (StringUtils.isEmpty(strJieZhi)) {
                    ToastUtils.showShort("请选择介质");
                    return;
                } else if (StringUtils.isEmpty(getZhongLiang())) {
                    ToastUtils.showShort("请输入重量");
                    return;
                } else if (StringUtils.isEmpty(strDanWei)) {
                    ToastUtils.showShort("请选择单位");
                    return;
                } else if (StringUtils.isEmpty(strCheXing)) {
                    ToastUtils.showShort("请选择车型");
                    return;
                } else if (StringUtils.isEmpty(strPayType)) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                } else if (StringUtils.isEmpty(getTotalPrice())) {
                    ToastUtils.showShort("请输入价格");
                    return;
                } else if (StringUtils.isEmpty(strTime)) {
                    ToastUtils.showShort("请选择截止日期");
                    return;
                } else if (!isTimeOk()) {
                    ToastUtils.showShort("卸货时间不能小于最小装货时间");
                    return;
                }else if (!isJIezhiTimeOk()) {
                    ToastUtils.showShort("截止日期不能大于装货日期!");
                    return;
                }else if ("tender_mark".equals(strFaBuLeXing)) {
                    persistent.submmitFahuo(jieZhiId, strDanWei, strFaBuLeXing, strCheXing, strPayType, Integer.parseInt(getZhongLiang()), isPackage, isShare, persistent.getNewSelTotalList(selTotalList, getBeiZhu(), strTime), 0.0, Double.parseDouble(getTotalPrice()), strTime, getBeiZhu());
                } else if ("platform_price".equals(strFaBuLeXing)) {
                    persistent.submmitFahuo(jieZhiId, strDanWei, strFaBuLeXing, strCheXing, strPayType, Integer.parseInt(getZhongLiang()), isPackage, isShare, persistent.getNewSelTotalList(selTotalList, getBeiZhu(), strTime), 0.0, Double.parseDouble(getTotalPrice()), strTime, getBeiZhu());
                } else if ("bid_mark".equals(strFaBuLeXing)) {
                    persistent.submmitFahuo(jieZhiId, strDanWei, strFaBuLeXing, strCheXing, strPayType, Integer.parseInt(getZhongLiang()), isPackage, isShare, persistent.getNewSelTotalList(selTotalList, getBeiZhu(), strTime), Double.parseDouble(getTotalPrice()), 0.0, strTime, getBeiZhu());
                }
                break;
        }
    }

    /**
     * Passes only if the earliest unloading time is strictly after the earliest loading time.
     * Example: loading times 100 and 80 and unloading time 90 give 80 < 90, so it passes; equal
     * earliest times fail. Both lists are non-empty here because submit checks that first.
     */
    private boolean isTimeOk() {  //卸货时间大于最小装货时间
        long xiehuodate;
        long zhuanghuodateMin = formatTime(zhuanhuodiList.get(0).getLoadDate());
        for (CargoLocationsBean bean : zhuanhuodiList) {
            long tempLong = formatTime(bean.getLoadDate());
            if (zhuanghuodateMin > tempLong) {
                zhuanghuodateMin = tempLong;
            }
        }
        xiehuodate = formatTime(xiehuodiList.get(0).getLoadDate());
        for (CargoLocationsBean bean : xiehuodiList) {
            long tempLong = formatTime(bean.getLoadDate());
            if (xiehuodate > tempLong) {
                xiehuodate = tempLong;
            }
        }
        return zhuanghuodateMin < xiehuodate;
    }
    /**
     * Passes only if the deadline is at or before the earliest loading time. Because the deadline
     * is 23:59:59 of its day, a loading time earlier on that same day fails.
     */
    private boolean isJIezhiTimeOk() {   //截止日期小于等于最小装货时间
        long deadline;
        long zhuanghuodateMin = formatTime(zhuanhuodiList.get(0).getLoadDate());
        for (CargoLocationsBean bean : zhuanhuodiList) {
            long tempLong = formatTime(bean.getLoadDate());
            if (zhuanghuodateMin > tempLong) {
                zhuanghuodateMin = tempLong;
            }
        }
        // The deadline is stored with a time part, so it parses with the same pattern as the load
        // dates.
        deadline = formatTime(strTime);
        return zhuanghuodateMin >= deadline;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" to epoch milliseconds with a new formatter on each call. On a
     * ParseException it logs the trace and returns 0, which then counts as the earliest possible
     * time in the comparisons above.
     */
    private long formatTime(String date) {
        long times = 0;
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            times = sdr.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return times;
    }

    private String getBeiZhu() {
        return etBeizhu.getText().toString().trim();
    }

    private String getZhongLiang() {
        return etZhongliang.getText().toString().trim();
    }

    private String getTotalPrice() {
        return etCankaojia.getText().toString().trim();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 3 with data adds a point; request code 0 goes to the loading list and 1
        // to the unloading list.
        if (requestCode == 0 && resultCode == 3) {
            if (data != null) {
                CargoLocationsBean cargoLocationsBean_fahuo = (CargoLocationsBean) data.getSerializableExtra("result_ok");
                listAddData(zhuanhuodiList, cargoLocationsBean_fahuo, "zhuanghuo");
            }
        } else if (requestCode == 1 && resultCode == 3) {
            if (data != null) {
                CargoLocationsBean cargoLocationsBean_xiehuo = (CargoLocationsBean) data.getSerializableExtra("result_ok");
                listAddData(xiehuodiList, cargoLocationsBean_xiehuo, "xiehuo");
            }
        }
        // selTotalList is rebuilt after every result, cancelled ones included, and again on submit,
        // where it is the list sent.
        if (selTotalList != null) {
            selTotalList.clear();
        }
        selTotalList.addAll(persistent.getSelTotalList(zhuanhuodiList, xiehuodiList));
    }

    private void listAddData(List<CargoLocationsBean> dataList, CargoLocationsBean dataBean, String type) {
        if ("zhuanghuo".equals(type)) {
            dataBean.setType("loading_type");
            dataList.add(dataBean);
            // Only loading points change the weight. Example: loading quantities 10 and 5 set the
            // weight field to "15"; unloading points never touch it.
            shuLiang = getZhuangHuoShuLiangTotal(dataList);
            etZhongliang.setText(shuLiang + "");
            if (mZhuangHuoAdapter != null)
                mZhuangHuoAdapter.notifyDataSetChanged();
        } else if ("xiehuo".equals(type)) {
            dataBean.setType("unloading_type");
            dataList.add(dataBean);
            if (mXieHuoAdapter != null)
                mXieHuoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Adds the quantities one by one from 0, so an empty list gives 0.
     */
    private Integer getZhuangHuoShuLiangTotal(List<CargoLocationsBean> dataList) {
        Integer numTotal = 0;
        for (CargoLocationsBean dataBean : dataList) {
            numTotal = numTotal + dataBean.getQty();
        }
        return numTotal;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        switch (buttonView.getId()) {
            case R.id.sw_baozhuang:
                if (isChecked) {
                    // CompoundButton notifies only on a real change, so setting the state it
                    // already has does not call this listener again; the flags mirror the switches
                    // for submit.
                    swBaozhuang.setChecked(true);
                    isPackage = true;
                } else {
                    swBaozhuang.setChecked(false);
                    isPackage = false;
                }

                break;
            case R.id.sw_pinche:
                if (isChecked) {
                    swPinche.setChecked(true);
                    isShare = true;
                } else {
                    swPinche.setChecked(false);
                    isShare = false;
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        CharSequence str;
        if (getTotalPrice().toString().contains(".")) {
            // Counts the characters after the dot. Example: "12.345" has 6 - 1 - 2 = 3 of them, so
            // it is cut to subSequence(0, 5) = "12.34" and the cursor is moved to the end.
            if (getTotalPrice().length() - 1 - getTotalPrice().toString().indexOf(".") > 2) {
                str = getTotalPrice().toString().subSequence(0,
                        getTotalPrice().toString().indexOf(".") + 3);
                etCankaojia.setText(str);
                etCankaojia.setSelection(str.length());
            }
        }

        // ".0" or "5." do not match; only a price that is exactly "." becomes "0.", with the
        // cursor after the dot.
        if (getTotalPrice().toString().trim().substring(0).equals(".")) {
            str = "0" + getTotalPrice();
            etCankaojia.setText(str);
            etCankaojia.setSelection(2);
        }

        // "0." and "0.5" are kept; "05" is cut back to "0" with the cursor after it, so a second
        // leading digit is never kept.
        if (getTotalPrice().toString().startsWith("0") && getTotalPrice().toString().trim().length() > 1) {
            if (!getTotalPrice().toString().substring(1, 2)
                    .equals(".")) {
                etCankaojia.setText(getTotalPrice().subSequence(0, 1));
                etCankaojia.setSelection(1);
            }
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }
}
