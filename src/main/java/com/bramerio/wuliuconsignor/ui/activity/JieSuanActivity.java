/*
 * Lets the user set a settlement type and an amount for a waybill and send them to the server. The
 * intent supplies waybillId, title, type and value. When type is present, the screen is prefilled
 * and save calls updateBalance. Otherwise save calls startBalance, and the type must be picked
 * first. The picker maps each displayed label to a server code, and a successful request closes
 * the screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class JieSuanActivity extends BaseTitleActivity {
    @BindView(R.id.rl_jine)
    RelativeLayout rlJine;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.et_jine)
    EditText etJine;
    @BindView(R.id.tv_jiesuan)
    TextView tvJiesuan;
    @BindView(R.id.rl_jiesuan)
    RelativeLayout rlJiesuan;
    @BindView(R.id.tv2)
    TextView tv2;

    /**
     * Defaults to 0 when the intent has no waybillId extra.
     */
    private int waybillId;
    /**
     * Server code "fill", "refund" or "zero", or empty until set; save refuses an empty value.
     */
    private String type;
    /**
     * True when opened with a type extra; it chooses updateBalance over startBalance.
     */
    private boolean isEdit = true;
    /**
     * Picker labels, where the position of each label is the option index the picker reports.
     */
    private List<String> payType;

    @Override
    public int setBodyId() {
        return R.layout.activity_jiesuan;
    }

    @Override
    public void initView() {
        setTitleLeft("", R.mipmap.icon_comeback);
        addPayType();
        waybillId = getIntent().getIntExtra("waybillId",0);
        String title = getIntent().getStringExtra("title");
        setTvTitle(title);
        type = getIntent().getStringExtra("type");
        String value = getIntent().getStringExtra("value");
        if (!TextUtils.isEmpty(type)) {
            // An unknown type value leaves the label as it is, but still counts as an edit and
            // still prefills the amount.
            switch (type) {
                case "fill":
                    tvJiesuan.setText("补款");
                    break;
                case "refund":
                    tvJiesuan.setText("退款");
                    break;
                case "zero":
                    tvJiesuan.setText("不退也不补");
                    break;
            }
            etJine.setText(value);
        } else {
            // With no incoming type, the settlement is sent as a new one through startBalance.
            isEdit = false;
        }
    }


    @OnClick(R.id.rl_jiesuan)
    public void onViewClicked() {
        showPickViewPayType();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked2() {
        save();
    }

    /**
     * The labels must match the cases in showPickViewPayType's switch, or a pick sets no type.
     */
    private void addPayType() {
        payType = new ArrayList<>();
        payType.add("补款");
        payType.add("退款");
        payType.add("不退也不补");
    }

    public void showPickViewPayType() {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx;
                if (payType.size() > 0) {
                    // options1 is the chosen row; for example, row 1 gives 退款, which sets type to
                    // refund.
                    opt1tx = payType.get(options1);
                } else {
                    opt1tx = "";
                }
                tvJiesuan.setText(opt1tx);
                // An empty label matches no case, so type keeps its previous value.
                switch (opt1tx) {
                    case "补款":
                        type = "fill";
                        break;
                    case "退款":
                        type = "refund";
                        break;
                    case "不退也不补":
                        type = "zero";
                        // Only the zero choice overwrites the amount, setting it to "0"; the other
                        // choices keep what was typed.
                        etJine.setText("0");
                        break;
                }
            }
        })
                .setTitleText("请选择结算类型")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(payType);
        pvOptions.show();
    }

    private void save() {
        String value = etJine.getText().toString();
        // The type is checked before the amount; the first failure shows a toast and nothing is
        // sent.
        if (TextUtils.isEmpty(type)) {
            ToastUtils.showShort("结算类型不能为空");
        } else if (TextUtils.isEmpty(value)) {
            ToastUtils.showShort("金额不能为空");
        } else {
            // Both branches build the same request body with the stored login token; only the
            // endpoint differs.
            if (isEdit) {
                ResponseBean balanceBean = new ResponseBean();
                ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
                paramsBean.setBalanceType(type);
                paramsBean.setBalanceAmount(value);
                paramsBean.setWaybillId(waybillId);

                balanceBean.setParams(paramsBean);
                balanceBean.setToken(SPUtils.getInstance().getString("loginToken"));

                // The request runs on the IO scheduler and the callbacks run on the main thread,
                // so the toast and finish happen on the UI thread.
                HttpClient.getApi().updateBalance(balanceBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpObserver<String>() {
                            @Override
                            protected void success(String bean, BaseResponse<String> response) {
                                ToastUtils.showShort("保存成功");
                                // The screen closes only on success; on error it stays open with
                                // the entered values, so the user can retry.
                                finish();
                            }

                            @Override
                            protected void error(String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });
            } else {
                ResponseBean balanceBean = new ResponseBean();
                ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
                paramsBean.setBalanceType(type);
                paramsBean.setBalanceAmount(value);
                paramsBean.setWaybillId(waybillId);

                balanceBean.setParams(paramsBean);
                balanceBean.setToken(SPUtils.getInstance().getString("loginToken"));

                // Starts a new settlement when the screen was opened without a type.
                HttpClient.getApi().startBalance(balanceBean)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new HttpObserver<String>() {
                            @Override
                            protected void success(String bean, BaseResponse<String> response) {
                                ToastUtils.showShort("保存成功");
                                finish();
                            }

                            @Override
                            protected void error(String msg) {
                                ToastUtils.showShort(msg);
                            }
                        });
            }
        }
    }
}
