/*
 * Runs the withdrawal screen for a cargo owner. It loads the customer record to show the balance,
 * safety phone and corporate account, then lets the user choose between withdrawing to the
 * corporate account or to a personal bank card. The two modes, held in tixianType, use different
 * request chains. "organize" sends an SMS code to the safety phone, then submits amount, code and
 * cardId in one request. "person" first posts amount and card to create an application whose
 * returned id goes into dataId, then confirms it with the code. Either chain finishes the activity
 * on success.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.net.HttpManager;
import com.bramerio.wuliuconsignor.net.OnIResponseListener;
import com.bramerio.wuliuconsignor.ui.bean.BankCard;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.util.AmountFilter;
import com.bramerio.wuliuconsignor.util.DialogUtil;
import com.bramerio.wuliuconsignor.util.LogUtils;
import com.bramerio.wuliuconsignor.util.SMSCodeUtil;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TixianQiyeActivity extends BaseTitleActivity {
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.tv_card_name)
    TextView tvCardName;
    @BindView(R.id.tv_card_num)
    TextView tvCardNum;
    @BindView(R.id.tv_getCode)
    TextView tvgetCodeView;
    @BindView(R.id.tv_tixian_price)
    TextView tvTixianPrice;
    @BindView(R.id.rl_bank_num)
    RelativeLayout rlBankNum;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * Picker labels. Their order matters because showPickView switches on the selected index: 0
     * for corporate, 1 for personal card.
     */
    private List<String> zhanghuType;
    /**
     * Starts as "organize", so the screen opens in corporate mode, matching the disabled card row.
     * Only the picker changes it, and both the code button and submit branch on it.
     */
    private String tixianType = "organize";
    private BankCard card;
    /**
     * Set from a BankCard event and sent as bankCardId. The picker's corporate option resets it to
     * empty, so a personal card must be chosen again after switching back.
     */
    private String cardId;
    private UsersBean usersBean;
    /**
     * Only set when the personal-mode code request succeeds. tixianPerson sends it as "id" and
     * refuses while it is null, until a code has been requested in "person" mode.
     */
    private String dataId;

    @Override
    public int setBodyId() {
        return R.layout.activity_tixian_qiye;
    }

    @Override
    public void initView() {
        setTvTitle("提现");
        setTitleLeft("", R.mipmap.icon_comeback);
        zhanghuType = new ArrayList<>();
        zhanghuType.add("对公账户");
        zhanghuType.add("个人银行卡");
        // The card-list row stays disabled in corporate mode, so its click, which opens
        // CardListActivity, cannot fire from a tap. Option 1 of the picker re-enables it.
        rlBankNum.setEnabled(false);
        // AmountFilter limits what can be typed into the amount field. The text is still sent as
        // the raw trimmed string.
        InputFilter[] filters = {new AmountFilter()};
        etPrice.setFilters(filters);
        // Started last, after the views are bound, since its response writes into them.
        getCodeUserinfor();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // A selected card arrives as an event. Its id is what getCodePerson and tixianOrganize
        // send as bankCardId.
        if (eventCenter.getEventCode() == SpConstant.EVENT_CODE_BANK_CODE) { //选择银行卡
            card = (BankCard) eventCenter.getData();
            tvCardNum.setText(card.getBankName() + "/" + card.getCardNo());
            cardId = card.getId();
        }
    }


    @OnClick({R.id.rl_bank, R.id.tv_getCode, R.id.btn_sure, R.id.rl_bank_num})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_bank:
                showPickView();
                break;
            case R.id.tv_getCode:
                // In corporate mode this button only sends an SMS code. In personal mode it also
                // creates the withdrawal application, so amount and card must already be filled
                // in.
                if ("organize".equals(tixianType)) {
                    getCodeOrganize();
                } else {
                    getCodePerson();
                }
                break;
            case R.id.rl_bank_num:
                Bundle bundle = new Bundle();
                // These extras ask the card list for the "organize" user type with type "1".
                // cardId is only filled when an EVENT_CODE_BANK_CODE event carrying a BankCard
                // reaches onEventComing.
                bundle.putString("userType", "organize");
                bundle.putString("type", "1");
                readyGo(CardListActivity.class, bundle);
                break;
            case R.id.btn_sure:
                tixian();
                break;
        }

    }

    /**
     * 查询当前用户对象
     */
    private void getCodeUserinfor() {
        DialogUtil.showLoadingDialog(this);
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        map.put("params", params);
        // This request reads the token from SPUtils under "loginToken", while every other request
        // here uses UserUtils.getToken().
        map.put("token", SPUtils.getInstance().getString("loginToken"));
        // usersBean is null until this call succeeds. getCodeOrganize and picker option 0 both
        // read it, and do without it while it is null.
        HttpManager.getInstance().post("api/carCargoOwner/getCustomer", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                try {
                    // The dialog is dismissed before parsing, so a parse failure only gets logged,
                    // leaves the labels at their layout defaults and usersBean null.
                    DialogUtil.dismissLoadingDialog(context);
                    usersBean = JSON.parseObject(result, UsersBean.class);
                    LogUtils.i("result", JSON.toJSONString(usersBean));
                    tvTixianPrice.setText("可提现金额:¥" + usersBean.getAmount());
                    tvPhoneNum.setText(usersBean.getCargoOwner().getSafetyPhone());
                    tvCardType.setText("对公账户");
                    tvCardName.setText("企业对公账户");
                    tvCardNum.setText(usersBean.getCargoOwner().getAccountNo());
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                    usersBean = null;
                }
            }

            @Override
            public void onFailed(String error) {
                // getCodeUserinfor runs only from initView. After a failure, usersBean stays null
                // and the corporate code request keeps refusing with a toast until the screen is
                // opened again.
                DialogUtil.dismissLoadingDialog(context);
            }
        });
    }

    /**
     * 对公提现时获得验证码
     */
    private void getCodeOrganize() {
        if (usersBean == null) {
            ToastUtils.showShort("未获取到用户信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        // The code goes to the safety phone from the customer record, not to any number typed on
        // screen.
        params.put("phone", usersBean.getCargoOwner().getSafetyPhone());
        map.put("params", params);
        HttpManager.getInstance().post("/tx/sendVerifCodeByAliyun", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtils.showShort("发送验证码成功");
                // 60 is the countdown length handed to SMSCodeUtil for the get-code button. The
                // same value is used in personal mode.
                SMSCodeUtil.startBtnTimer(tvgetCodeView, 60);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 个人提现时获得验证码
     */
    private void getCodePerson() {
        String price = etPrice.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showShort("提现金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(cardId)) {
            ToastUtils.showShort("银行卡不能为空");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        // Amount is sent here and again at pay time. Each call reads etPrice when it runs, so both
        // carry whatever the field holds at that moment.
        params.put("amount", price);
        params.put("bankCardId", cardId);
        map.put("params", params);
        // This request doubles as the code request. The response body is kept whole, without
        // parsing, as dataId, the id the later pay call confirms.
        HttpManager.getInstance().post("/api/cargoOwnerPersonalWithdraw/withdrawApply", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtils.showShort("发送验证码成功");
                dataId = result;
                SMSCodeUtil.startBtnTimer(tvgetCodeView, 60);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 提现
     */
    private void tixian() {
        String price = etPrice.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showShort("提现金额不能为空");
            return;
        }
        // Only emptiness is checked here. The shape of the amount is left to AmountFilter and the
        // server.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if ("organize".equals(tixianType)) {
            tixianOrganize(price, code);
        } else {
            tixianPerson(price, code);
        }
    }

    /**
     * 选择提现到的方式
     */
    private void showPickView() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = "";
                if (zhanghuType.size() > 0)
                    tx = zhanghuType.get(options1);
                // options1 indexes zhanghuType, so 0 is corporate and 1 is personal card. With a
                // two-item list no other index reaches this switch.
                switch (options1) {
                    case 0:
                        tvCardType.setText("对公账户");
                        tvCardName.setText("企业对公账户");
                        // usersBean may still be null if the customer request failed or has not
                        // answered yet. In that case the account number is left blank.
                        tvCardNum.setText(usersBean == null ? "" : usersBean.getCargoOwner().getAccountNo());
                        tixianType = "organize";
                        rlBankNum.setEnabled(false);
                        // Cleared so that a card picked in personal mode is not carried into a
                        // corporate request.
                        cardId = "";
                        break;
                    case 1:
                        tvCardType.setText("个人银行卡");
                        tvCardName.setText("提现银行卡");
                        // The number text is cleared and a hint is shown, but cardId is not
                        // touched. If person mode was already active, the earlier card still
                        // counts even though its number is no longer displayed.
                        tvCardNum.setHint("请选择银行卡");
                        tvCardNum.setText("");
                        tixianType = "person";
                        rlBankNum.setEnabled(true);
                        break;
                }
            }
        }).setTitleText("提现到")
                .setTitleColor(Color.RED)
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED)
                .setCancelColor(Color.RED)
                .setContentTextSize(20)
                .build();
        // A new picker is built on every tap without setting a selection, so it does not reflect
        // the current mode.
        pvOptions.setPicker(zhanghuType);
        pvOptions.show();
    }

    /**
     * 对公提现
     */
    private void tixianOrganize(String price, String code) {
        DialogUtil.showLoadingDialog(this, "正在提现...");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("amount", price);
        // bankCardId is whatever cardId holds: null if no card event arrived, or empty after the
        // picker's corporate option.
        params.put("bankCardId", cardId);
        map.put("params", params);
        HttpManager.getInstance().post("/api/withdraw/cargoOwner/withdrawApply", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                DialogUtil.dismissLoadingDialog(context);
                ToastUtils.showShort("提现申请成功");
                // The countdown is cancelled before finish so it ends together with the screen.
                SMSCodeUtil.cancelTimer();
                finish();
            }

            @Override
            public void onFailed(String error) {
                DialogUtil.dismissLoadingDialog(context);
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 个人提现
     */
    private void tixianPerson(String price, String code) {
        // TextUtils.isEmpty rejects an empty result string from withdrawApply as well as null.
        if (TextUtils.isEmpty(dataId)) {
            ToastUtils.showShort("请先获取验证码");
            return;
        }
        DialogUtil.showLoadingDialog(this, "正在提现...");
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("amount", price);
        // This id ties the confirmation to the application created by withdrawApply. The amount is
        // sent again alongside it.
        params.put("id", dataId);
        map.put("params", params);
        HttpManager.getInstance().post("/api/cargoOwnerPersonalWithdraw/pay", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                DialogUtil.dismissLoadingDialog(context);
                ToastUtils.showShort("提现申请成功");
                SMSCodeUtil.cancelTimer();
                finish();
            }

            @Override
            public void onFailed(String error) {
                DialogUtil.dismissLoadingDialog(context);
                ToastUtils.showShort(error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels any countdown still running from either code request. Besides this, the two
        // success callbacks are the only places the timer is stopped.
        SMSCodeUtil.cancelTimer();
        super.onDestroy();
    }
}
