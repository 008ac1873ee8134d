/*
 * Screen that creates or edits a saved address, with the mode chosen by the "title_tag" extra
 * ("add" or "edit"). initView pre-fills the fields from intent extras and builds the two-entry
 * type list. The region and coordinates come back from BasicMapActivity through onActivityResult,
 * and the address type comes from the picker in showType. Saving validates the fields and passes
 * them to persistent.addDiZhi. When that call completes, it calls back addDiZhi(), which shows a
 * toast and closes the screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.persistent.AddDiZhiActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.AddDiZhiActivityView;
import com.bramerio.wuliuconsignor.ui.gaodeditu.BasicMapActivity;
import com.bramerio.wuliuconsignor.util.AccountValidatorUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddDiZhiActivity extends BaseTitleActivity<AddDiZhiActivityPersistent> implements AddDiZhiActivityView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_sel_dizhi)
    TextView tvSelDizhi;
    @BindView(R.id.ll_sel_dizhi)
    LinearLayout llSelDizhi;
    @BindView(R.id.et_xiangxidizhi)
    EditText etXiangxidizhi;
    @BindView(R.id.tv_baocun)
    TextView tvBaocun;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_xxdz)
    TextView tvXxdz;

    /**
     * strTag holds the mode and is read again on save and in the completion callback;
     * strCreateTime is sent back unchanged only in edit mode.
     */
    String strTag, strShouHuoRen, strTel, strDiZhi, strXiangXiDiZhi, strCreateTime;
    /**
     * type holds the stored value "loading_type" or "unloading_type", not the label shown on
     * screen, and the save check treats an empty value as "not chosen"; strSheng, strShi and strQu
     * start as null.
     */
    String strSheng, strShi, strQu, type = "";
    /**
     * Filled from extras with a default of 0, so add mode sends 0 coordinates unless a map pick
     * replaces them.
     */
    Double latitude, longitude;
    /**
     * Both default to 0 when the extra is absent, which is also the value add mode sends.
     */
    Integer oftenLocationId, cargoOwnerId;

    @Override
    public int setBodyId() {
        return R.layout.activity_add_dizhi;
    }

    @Override
    public void initView() {
        if (getIntent() != null) {
            strTag = getIntent().getStringExtra("title_tag");
            strShouHuoRen = getIntent().getStringExtra("shouhuoren");
            strTel = getIntent().getStringExtra("shoujihao");
            type = getIntent().getStringExtra("type");
            strDiZhi = getIntent().getStringExtra("dizhi");
            strXiangXiDiZhi = getIntent().getStringExtra("xiangxidizhi");
            strSheng = getIntent().getStringExtra("province");
            strShi = getIntent().getStringExtra("city");
            strQu = getIntent().getStringExtra("county");
            strCreateTime = getIntent().getStringExtra("createDate");
            latitude = getIntent().getDoubleExtra("latitude",0);
            longitude = getIntent().getDoubleExtra("longitude",0);
            oftenLocationId = getIntent().getIntExtra("addId",0);
            cargoOwnerId = getIntent().getIntExtra("cargoOwnerId",0);

            // In edit mode the stored address text goes straight into tvSelDizhi, so getDiZhi
            // passes the save check without a new map pick, while strSheng, strShi and strQu keep
            // their intent values.
            if ("edit".equals(strTag)) {
                tvSelDizhi.setText(strDiZhi);
                // Any type other than "loading_type" is labelled as an unloading address.
                if (type.equals("loading_type")){
                    tvType.setText("装货地址");
                }else {
                    tvType.setText("卸货地址");
                }
                setTvTitle("编辑地址");
            } else if ("add".equals(strTag)) {
                setTvTitle("添加地址");
            }
            // Pre-filling runs in both modes; in add mode these extras are usually absent.
            etName.setText(strShouHuoRen);
            etPhone.setText(strTel);
            etXiangxidizhi.setText(strXiangXiDiZhi);
        }
        // The save branch null-checks persistent before using it.
        setPersistent(new AddDiZhiActivityPersistent(this));

        setTitleLeft("", R.mipmap.icon_comeback);

        // The order matters: showType maps index 0 to "loading_type" and index 1 to
        // "unloading_type" by matching these exact strings.
        selDiZhiType = new ArrayList<String>();
        selDiZhiType.add("装货地址");
        selDiZhiType.add("卸货地址");
    }

    @OnClick({R.id.tv_baocun, R.id.ll_sel_dizhi,R.id.ll_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_sel_dizhi:
                // The picked location comes back in onActivityResult under
                // SpConstant.SELECTE_ADDRESS.
                startActivityForResult(new Intent(context, BasicMapActivity.class), SpConstant.SELECTE_ADDRESS);
                break;
            case R.id.ll_type:
                showType();
                break;
            case R.id.tv_baocun:
                // The checks run in order, and only the first empty or invalid field gets a message.
                if (StringUtils.isEmpty(type) || StringUtils.isEmpty(getName()) || StringUtils.isEmpty(getPhone()) || !AccountValidatorUtil.isMobile(getPhone()) || StringUtils.isEmpty(getDiZhi()) || StringUtils.isEmpty(getXiangXiDiZhi())) {
                    if (StringUtils.isEmpty(type)) {
                        ToastUtils.showShort("请选择地址类型");
                    } else if (StringUtils.isEmpty(getName())) {
                        ToastUtils.showShort("请填写收货人");
                    } else if (StringUtils.isEmpty(getPhone())) {
                        ToastUtils.showShort("请填写手机号");
                    } else if (!AccountValidatorUtil.isMobile(getPhone())) {
                        ToastUtils.showShort("手机号格式不正确");
                    } else if (StringUtils.isEmpty(getDiZhi())) {
                        ToastUtils.showShort("请选择地址");
                    } else if (StringUtils.isEmpty(getXiangXiDiZhi())) {
                        ToastUtils.showShort("请填写详细地址");
                    }
                } else {
                    if (persistent != null) {
                        if ("edit".equals(strTag)) {
                            // Edit keeps the record's oftenLocationId, strCreateTime and
                            // cargoOwnerId, while add sends 0, "" and 0 through the same method;
                            // note that longitude is passed before latitude.
                            persistent.addDiZhi(type,oftenLocationId,getName(),getPhone(),strSheng,strShi,strQu,getXiangXiDiZhi(),longitude,latitude,strCreateTime,cargoOwnerId);
                        } else if ("add".equals(strTag)) {
                            persistent.addDiZhi(type,0,getName(),getPhone(),strSheng,strShi,strQu,getXiangXiDiZhi(),longitude,latitude,"",0);
                        }

                    }
                }
                break;
        }
    }

    /**
     * All four getters trim, so text made only of spaces counts as empty in the save checks.
     */
    private String getName() {
        return etName.getText().toString().trim();
    }

    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    /**
     * Reads the label, not strSheng/strShi/strQu, so it can be non-empty from either the edit
     * pre-fill or a map pick.
     */
    private String getDiZhi() {
        return tvSelDizhi.getText().toString().trim();
    }

    private String getXiangXiDiZhi() {
        return etXiangxidizhi.getText().toString().trim();
    }



    /**
     * Filled once in initView and used as the options for the picker.
     */
    private List<String> selDiZhiType;

    /**
     * Completion callback from the persistent: the toast depends on strTag, and finish() runs in
     * every case, even when strTag is neither value.
     */
    @Override
    public void addDiZhi() {
        if ("edit".equals(strTag)) {
            ToastUtils.showShort("修改成功");
        } else if ("add".equals(strTag)) {
            ToastUtils.showShort("添加成功");
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the address request is used; on cancel, the previous label and
        // coordinates stay.
        if (SpConstant.SELECTE_ADDRESS==requestCode){
            if (requestCode == SpConstant.SELECTE_ADDRESS && resultCode == RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getBundleExtra("addData");
                    // The district is read from the key "country" and stored in strQu.
                    strSheng = bundle.getString("province");
                    strShi = bundle.getString("city");
                    strQu = bundle.getString("country");
                    latitude = bundle.getDouble("latitude");
                    longitude = bundle.getDouble("longitude");
                    // The label joins the parts with no separator, e.g. "A" + "B" + "C" shows as
                    // "ABC".
                    tvSelDizhi.setText(strSheng + strShi + strQu);
                }
            }
        }

    }



    /**
     * Builds a new single-column picker on every call. options1 indexes selDiZhiType.
     */
    private void showType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = selDiZhiType.size() > 0 ? selDiZhiType.get(options1) : "";

                switch (opt1tx) {
                    case "装货地址":
                        type = "loading_type";
                        break;
                    case "卸货地址":
                        type = "unloading_type";
                        break;
                }
                // The label shows the displayed text, while type holds the value that gets sent.
                tvType.setText(opt1tx);
            }
        })
                .setTitleText("请选择地址类型")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        // A single list gives a one-column picker.
        pvOptions.setPicker(selDiZhiType);
        pvOptions.show();
    }

}
