/*
 * Binds a bank card to one of the cargo owner's personal accounts. On start, the screen fetches
 * the accounts that can take a card and parses the JSON array with Gson into userList. The account
 * row opens an OptionsPickerView over that list; a pick fills the name label and stores the
 * account id in userAccount. The confirm button checks the account, card number, bank number and
 * phone in that order, shows a loading dialog and posts the bind request. Both outcomes close the
 * dialog, and success also posts a refresh event and finishes.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.net.HttpManager;
import com.bramerio.wuliuconsignor.net.OnIResponseListener;
import com.bramerio.wuliuconsignor.ui.bean.Account;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.util.DialogUtil;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 企业 绑定银行卡
 */

public class BindBankQiyeActivity extends BaseTitleActivity {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_username)
    RelativeLayout rlUsername;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.ll_cha_hang)
    LinearLayout llChaHang;
    @BindView(R.id.et_hang_num)
    EditText etHangNum;

    /**
     * Empty until the getUsers request succeeds. Tapping the account row before then, or after a
     * failed fetch, only shows the no-account toast.
     */
    private List<Account> userList = new ArrayList<>();
    /**
     * Id of the picked account. It stays null until a pick is made, which makes bindCard stop at
     * its first check.
     */
    private String userAccount;

    @Override
    public int setBodyId() {
        return R.layout.activity_bind_bank_qiye;
    }

    @Override
    public void initView() {
        setTvTitle("绑定银行卡");
        setTitleLeft("", R.mipmap.icon_comeback);
        getUsers();

    }


    @OnClick({R.id.rl_username,  R.id.btn_sure,R.id.ll_cha_hang})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_username://选择用户
                // Guards the picker against an empty list, for example while the fetch is still
                // pending or after it failed.
                if (userList == null || userList.size() == 0) {
                    ToastUtils.showShort("暂无可用账户");
                    return;
                }
                showPickView();
                break;
            case R.id.btn_sure://绑定
                bindCard();
                break;
            case R.id.ll_cha_hang://查询开户行

                Intent intent_web = new Intent(context, WebViewActivity.class);
                intent_web.putExtra("web_title", "开户行号查询");
                intent_web.putExtra("web_url", "http://www.kaihuhang.cn/");
                startActivity(intent_web);

                break;
        }
    }


    private void showPickView() {
        // options1 is an index into userList because setPicker below is given that same list. The
        // label and the id both come from that entry.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String username = "";
                if (userList.size() > 0) {
                    username = userList.get(options1).getPickerViewText();
                } else {
                    username = "";
                }
                tvUserName.setText(username);
                userAccount = userList.get(options1).getId();
            }
        }).setTitleText("个人账户").setTitleColor(Color.RED).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK)
                .setSubmitColor(Color.RED).setCancelColor(Color.RED).setContentTextSize(20).build();
        // Picker rows are labelled by each Account's getPickerViewText, the same text shown in
        // tvUserName after a pick.
        pvOptions.setPicker(userList);

        pvOptions.show();
    }

    /**
     * 获取用户列表
     */
    private void getUsers() {

        // The request carries only the token; the list returned depends on that token.
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        HttpManager.getInstance().post("/api/cargoOwnerPersonalAccount/findCanBindCard", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                Gson gson = new Gson();
                List<Account> accounts = gson.fromJson(result, new TypeToken<List<Account>>() {
                }.getType());
                // Appends rather than replaces. getUsers runs once from initView, so the list
                // starts empty.
                userList.addAll(accounts);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showShort(error);
            }
        });

    }

    /**
     * 绑定银行卡
     */
    private void bindCard() {

        String cardNo = etCardNum.getText().toString().trim();
        String phone = etPhoneNum.getText().toString().trim();
        String unionBank = etHangNum.getText().toString().trim();
        // Checks stop at the first missing value. The account is checked first, so an unpicked
        // account hides any empty-field messages.
        if (TextUtils.isEmpty(userAccount)) {
            ToastUtils.showShort("个人账户不能为空");
            return;
        }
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
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserUtils.getToken());
        Map<String, Object> params = new HashMap<>();
        params.put("unionBank", unionBank);
        params.put("phone", phone);
        params.put("cardNo", cardNo);
        // Unlike the owner form, there is no default-card flag here; the picked account id is sent
        // instead.
        params.put("accountId", userAccount);
        map.put("params", params);
        // The dialog appears only after every check passes, so the early returns never leave it
        // open. Each callback dismisses it.
        DialogUtil.showLoadingDialog(this, "正在绑定银行卡");
        HttpManager.getInstance().post("/api/cargoOwnerPersonalBankCard/bindBankCard", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                DialogUtil.dismissLoadingDialog(context);
                ToastUtils.showShort("绑定银行成功");
                EventBus.getDefault().post(new EventCenter<>(SpConstant.REFRESH_CODE, "refresh"));
                finish();
            }

            @Override
            public void onFailed(String error) {
                // The dialog is dismissed and the screen stays open with its input kept, so the
                // user can send again.
                ToastUtils.showShort(error);
                DialogUtil.dismissLoadingDialog(context);
            }
        });

    }

}
