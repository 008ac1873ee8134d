/*
 * Screen that adds one loading or unloading location with a quantity and a time, with the mode
 * chosen by the "title" extra ("zhuanghuo" gives type 1, "xiehuo" gives type 2). Tapping the
 * address opens DiZhiGuanLiActivity with request code 2 or 3 and forwards "selData". That screen
 * returns the chosen CargoLocationsBean with result code 4. The time is chosen through
 * persistent.showPickViewLoadTime, which calls back showPickViewLoadTime(String). On save, and
 * only when "from" is "fahuo", the chosen bean gets the quantity and time and goes back to the
 * caller as "result_ok" with result code 3.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.persistent.AddZhuangXieDiActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.AddZhuangXieDiActivityView;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import java.util.List;

public class AddZhuangXieDiActivity extends BaseTitleActivity<AddZhuangXieDiActivityPersistent> implements AddZhuangXieDiActivityView {

    @BindView(R.id.tv_zhuangxiedi)
    TextView tvZhuangxiedi;
    @BindView(R.id.tv_sel_dizhi)
    TextView tvSelDizhi;
    @BindView(R.id.ll_sel_dizhi)
    LinearLayout llSelDizhi;
    @BindView(R.id.tv_zhuangxienum)
    TextView tvZhuangxienum;
    @BindView(R.id.tv_sel_zhuangxienum)
    EditText tvSelZhuangxienum;
    @BindView(R.id.tv_zhuangxietime)
    TextView tvZhuangxietime;
    @BindView(R.id.tv_sel_zhuangxietime)
    TextView tvSelZhuangxietime;
    @BindView(R.id.ll_sel_zhuangxietime)
    LinearLayout llSelZhuangxietime;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;

    /**
     * strFrom decides whether saving does anything, and strTitle decides the labels and which
     * validation messages appear.
     */
    String strFrom, strTitle;
    /**
     * 1 for loading and 2 for unloading; only initView sets it, and it picks the request code used
     * when opening the address list.
     */
    Integer type;

    /**
     * The location chosen in DiZhiGuanLiActivity; getNewData writes the quantity and time into
     * this same object before it is returned.
     */
    CargoLocationsBean cargoLocationsBean;


    @Override
    public int setBodyId() {
        return R.layout.activity_addzhuangxiedi;
    }

    @Override
    public void initView() {
        setTitleLeft("", R.mipmap.icon_comeback);
        setPersistent(new AddZhuangXieDiActivityPersistent(this));

        if (getIntent() != null) {
            strFrom = getIntent().getStringExtra("from");
            strTitle = getIntent().getStringExtra("title");

            if (!StringUtils.isEmpty(strTitle)) {
                if ("zhuanghuo".equals(strTitle)) {
                    setTvTitle("添加装货地址");
                    tvZhuangxiedi.setText("装货地");
                    tvZhuangxienum.setText("装货数量(吨)");
                    tvZhuangxietime.setText("装货时间");

                    tvSelDizhi.setHint("请选择装货地点");
                    tvSelZhuangxienum.setHint("请填写装货数量");
                    tvSelZhuangxietime.setHint("请选择装货时间");

                    type = 1;
                } else if ("xiehuo".equals(strTitle)) {
                    setTvTitle("添加卸货地址");

                    tvZhuangxiedi.setText("卸货地");
                    tvZhuangxienum.setText("卸货数量(吨)");
                    tvZhuangxietime.setText("卸货时间");

                    tvSelDizhi.setHint("请选择卸货地点");
                    tvSelZhuangxienum.setHint("请填写卸货数量");
                    tvSelZhuangxietime.setHint("请选择卸货时间");
                    type = 2;
                }
            }
        }

    }


    @OnClick({R.id.ll_sel_dizhi, R.id.ll_sel_zhuangxietime, R.id.tv_baocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sel_dizhi:
                // 装货地点 && 装货地管理 （有就选没有自己填写）
                if (1 == type) {
                    // The two branches differ only in request code (2 versus 3), and
                    // onActivityResult handles both the same way; "selData" is passed on exactly
                    // as this screen received it.
                    Intent intent_zhuanghuodi = new Intent(context, DiZhiGuanLiActivity.class);
                    intent_zhuanghuodi.putExtra("from", "fahuo");
                    if (getIntent() != null)
                        intent_zhuanghuodi.putExtra("selData", getIntent().getSerializableExtra("selData"));
                    startActivityForResult(intent_zhuanghuodi, 2);
                } else if (2 == type) {
                    Intent intent_xiehuodi = new Intent(context, DiZhiGuanLiActivity.class);
                    intent_xiehuodi.putExtra("from", "fahuo");
                    if (getIntent() != null)
                        intent_xiehuodi.putExtra("selData", getIntent().getSerializableExtra("selData"));
                    startActivityForResult(intent_xiehuodi, 3);
                }
                break;
            case R.id.ll_sel_zhuangxietime:
                // The persistent shows the time picker and delivers the chosen text through
                // showPickViewLoadTime.
                if (persistent != null)
                    persistent.showPickViewLoadTime(context);
                break;
            case R.id.tv_baocun:
                // When launched without "from" equal to "fahuo", tapping save does nothing.
                if (!StringUtils.isEmpty(strFrom) && "fahuo".equals(strFrom)) {
                    // Only the first empty field, checked in the order address, quantity, time,
                    // gets a message; a title that is neither mode shows no message.
                    if (StringUtils.isEmpty(getAddress()) || StringUtils.isEmpty(getNumber()) || StringUtils.isEmpty(getTime())) {
                        if ("zhuanghuo".equals(strTitle)) {
                            if (StringUtils.isEmpty(getAddress())) {
                                ToastUtils.showShort("请选择装货地点");
                            } else if (StringUtils.isEmpty(getNumber())) {
                                ToastUtils.showShort("请填写装货数量");
                            } else if (StringUtils.isEmpty(getTime())) {
                                ToastUtils.showShort("请选择装货时间");
                            }
                        } else if ("xiehuo".equals(strTitle)) {
                            if (StringUtils.isEmpty(getAddress())) {
                                ToastUtils.showShort("请选择卸货地点");
                            } else if (StringUtils.isEmpty(getNumber())) {
                                ToastUtils.showShort("请填写卸货数量");
                            } else if (StringUtils.isEmpty(getTime())) {
                                ToastUtils.showShort("请选择卸货时间");
                            }
                        }

                    } else {
                        Intent intent = new Intent();
                        // The address label is written only in onActivityResult, so a non-empty
                        // label means cargoLocationsBean has been set. The quantity text is parsed
                        // as an integer, so "12" becomes 12.
                        intent.putExtra("result_ok", getNewData(cargoLocationsBean, Integer.valueOf(getNumber()), getTime()));
                        // The caller must check result code 3 and read the bean from "result_ok".
                        setResult(3, intent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * Changes the given bean in place and returns the same instance.
     */
    private CargoLocationsBean getNewData(CargoLocationsBean cargoLocationsBean, Integer qty, String loadTime) {
        cargoLocationsBean.setQty(qty);
        cargoLocationsBean.setLoadDate(loadTime);
        return cargoLocationsBean;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 4 is what DiZhiGuanLiActivity returns on a selection; any other result
        // leaves the label and bean unchanged.
        if (requestCode == 2 && resultCode == 4) {
            if (data != null) {
                cargoLocationsBean = (CargoLocationsBean) data.getSerializableExtra("result");
                // Province, city and county are joined with no separator for display.
                tvSelDizhi.setText(cargoLocationsBean.getProvince() + cargoLocationsBean.getCity() + cargoLocationsBean.getCounty());
            }
        } else if (requestCode == 3 && resultCode == 4) {
            if (data != null) {
                cargoLocationsBean = (CargoLocationsBean) data.getSerializableExtra("result");
                tvSelDizhi.setText(cargoLocationsBean.getProvince() + cargoLocationsBean.getCity() + cargoLocationsBean.getCounty());
            }
        }
    }

    /**
     * Tags loc as "loading_type" or "unloading_type" from the mode name and appends it to arr; any
     * other name leaves both untouched.
     */
    private void listAddData(List<CargoLocationsBean> arr, CargoLocationsBean loc, String location_name) {
        if ("zhuanghuo".equals(location_name)) {
            loc.setType("loading_type");
            arr.add(loc);
        } else if ("xiehuo".equals(location_name)) {
            loc.setType("unloading_type");
            arr.add(loc);
        }
    }

    /**
     * The getters trim, so text made only of spaces counts as empty in the save checks.
     */
    private String getAddress() {
        return tvSelDizhi.getText().toString().trim();
    }

    private String getNumber() {
        return tvSelZhuangxienum.getText().toString().trim();
    }

    private String getTime() {
        return tvSelZhuangxietime.getText().toString().trim();
    }

    /**
     * Callback from the persistent's time picker; this text is later passed to setLoadDate exactly
     * as shown.
     */
    @Override
    public void showPickViewLoadTime(String data) {
        tvSelZhuangxietime.setText(data);
    }
}
