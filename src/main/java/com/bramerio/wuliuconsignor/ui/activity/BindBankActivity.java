/*
 * Binds a bank card for the cargo owner. The card number, bank number and phone are trimmed and
 * checked in that order, then posted with the saved token and the default-card flag. On success
 * the screen posts a refresh EventCenter and finishes. On failure it shows the returned message
 * and stays open. One row toggles the RoundCheckbox, and another opens a WebViewActivity for
 * looking up bank numbers.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.net.HttpManager;
import com.bramerio.wuliuconsignor.net.OnIResponseListener;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.ui.view.RoundCheckbox;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 货主 绑定银行卡
 */

public class BindBankActivity extends BaseTitleActivity {

    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.et_phone_no)
    EditText etPhoneNo;
    @BindView(R.id.checkbox)
    RoundCheckbox checkbox;
    @BindView(R.id.et_hang_no)
    EditText etHangNo;
    /**
     * Mirrors the checkbox. The row click flips this field and pushes it to the view, while
     * bindCard reads the checkbox itself.
     */
    private boolean isChecked = false;

    @Override
    public int setBodyId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    public void initView() {
        setTvTitle("绑定银行卡");
        setTitleLeft("", R.mipmap.icon_comeback);
    }


    @OnClick({R.id.btn, R.id.ll_check,R.id.tv_chaxun})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn://绑定
                bindCard();
                break;
            case R.id.ll_check://默认
                // Tapping the whole row toggles the check, not just the checkbox.
                isChecked = !isChecked;
                checkbox.setChecked(isChecked);

                break;
            case R.id.tv_chaxun://查询开户行

                // The page title and address go in as extras that WebViewActivity reads.
                Intent intent_web = new Intent(context,WebViewActivity.class);
                intent_web.putExtra("web_title","开户行号查询");
                intent_web.putExtra("web_url","http://www.kaihuhang.cn/");
                startActivity(intent_web);

                break;
        }
    }

    /**
     * 绑定银行卡
     */
    private void bindCard() {

        // Values are trimmed, so input made only of spaces counts as empty. The checks stop at the
        // first empty field.
        String cardNo = etCardNo.getText().toString().trim();
        String phone = etPhoneNo.getText().toString().trim();
        String unionBank = etHangNo.getText().toString().trim();
        boolean defaultCard = checkbox.isChecked();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showShort("卡号不能为空");
            return;
        }
        if (TextUtils.isEmpty(unionBank)) {
            ToastUtils.showShort("支付行号不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        // Request shape: the token sits at the top level and the card fields are nested under
        // "params". defaultCard is sent as a boolean, not text.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("unionBank", unionBank);
        params.put("phone", phone);
        params.put("cardNo", cardNo);
        params.put("defaultCard", defaultCard);
        map.put("params", params);
        HttpManager.getInstance().post("/api/bankcard/cargoOwner/bindCardNo", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                ToastUtils.showShort("绑定银行成功");
                // Posted before finish() so that REFRESH_CODE subscribers learn of the new card.
                EventBus.getDefault().post(new EventCenter<>(SpConstant.REFRESH_CODE, "refresh"));
                finish();
            }

            @Override
            public void onFailed(String error) {
                // The form stays open with its input kept, so the user can correct it and send
                // again.
                ToastUtils.showShort(error);
            }
        });

    }
}
