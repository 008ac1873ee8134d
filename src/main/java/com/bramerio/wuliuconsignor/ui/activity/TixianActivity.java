/*
 * Screen for requesting a withdrawal to a chosen bank card. The card is picked on CardListActivity
 * and comes back as an event that fills card, cardId and phone. Both the code request and the
 * submit refuse to run until that has happened. getCode posts the card's phone and, once the
 * server accepts, starts a 60-second countdown on the code button. tixian checks the amount, code
 * and card, then posts them with the user token; on success it cancels the countdown and closes
 * the screen. onDestroy also cancels the countdown.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.net.HttpManager;
import com.bramerio.wuliuconsignor.net.OnIResponseListener;
import com.bramerio.wuliuconsignor.ui.bean.BankCard;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.util.AmountFilter;
import com.bramerio.wuliuconsignor.util.SMSCodeUtil;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现
 */
public class TixianActivity extends BaseTitleActivity {

    @BindView(R.id.tv_getCode)
    TextView tvgetCodeView;
    @BindView(R.id.et_price)
    EditText etPrice;

    @BindView(R.id.tv_card_name)
    TextView tvCardName;

    @BindView(R.id.et_code)
    EditText etCode;

    /**
     * Set only by the bank-card event; it stays null until a card is chosen, and getCode and
     * tixian test this field before sending anything.
     */
    private String cardId;
    private String phone;

    private BankCard card;

    @Override
    public int setBodyId() {
        return R.layout.activity_tixian;
    }

    @Override
    public void initView() {
        setTvTitle("提现");
        setTitleLeft("", R.mipmap.icon_comeback);
        tvCardName.setText("到账银行卡");

        // AmountFilter limits what can be typed into the amount field; the value is still sent as
        // the typed text.
        InputFilter[] filters = {new AmountFilter()};
        etPrice.setFilters(filters);
    }

    @OnClick({R.id.btn_sure, R.id.ll_bank, R.id.tv_getCode})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.ll_bank:
                Bundle bundle = new Bundle();
                // The chosen card does not come back as an activity result; it arrives later
                // through onEventComing.
                bundle.putString("type", "1");
                readyGo(CardListActivity.class, bundle);
                break;

            case R.id.tv_getCode:
                getCode();
                break;

            case R.id.btn_sure:
                //提交
                tixian();
                break;
        }

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Only the bank-card event is handled, and its data is cast to BankCard without a check,
        // so that event must carry a BankCard.
        if (eventCenter.getEventCode() == SpConstant.EVENT_CODE_BANK_CODE) {
            card = (BankCard) eventCenter.getData();
            tvCardName.setText(card.getBankName());
            cardId = card.getId();
            phone = card.getPhone();
        }

    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The phone number comes from the chosen card, so without a card there is nothing to send
        // the code to.
        if (TextUtils.isEmpty(cardId)) {
            ToastUtils.showShort("请选择提现银行卡");
            return;
        }
        Map<String, Object> body = new HashMap<>();
        Map<String, Object> params = new HashMap<>();
        // This request carries only the phone number, with no user token.
        params.put("phone", phone);

        body.put("params", params);
        HttpManager.getInstance().post("/tx/sendVerifCodeByAliyun", body, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtils.showShort("发送验证码成功");
                // The countdown starts only after a successful send, so a failed request leaves
                // the button as it was.
                SMSCodeUtil.startBtnTimer(tvgetCodeView, 60);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
            }
        });
    }

    /**
     * 提交提现申请
     */

    private void tixian() {
        String price = etPrice.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The checks run in order (amount, code, card), and only the first failure is shown.
        if (TextUtils.isEmpty(price)) {
            ToastUtils.showShort("提现金额不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        if (TextUtils.isEmpty(cardId)) {
            ToastUtils.showShort("请选择提现银行卡");
            return;
        }

        Map<String, Object> body = new HashMap<>();
        body.put("token", UserUtils.getToken());

        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        // The amount goes to the server as the trimmed text, not as a parsed number.
        params.put("amount", price);
        params.put("bankCardId", cardId);
        params.put("phone", phone);

        body.put("params", params);
        HttpManager.getInstance().post("/api/withdraw/cargoOwner/withdrawApply", body, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtils.showShort("提现申请成功");
                // The countdown from getCode is stopped because the screen is about to close.
                SMSCodeUtil.cancelTimer();
                finish();
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the activity is torn down, so it does not outlive the
        // screen whose button it updates.
        SMSCodeUtil.cancelTimer();
        super.onDestroy();
    }
}
