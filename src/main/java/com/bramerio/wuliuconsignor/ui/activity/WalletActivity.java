/*
 * Shows a wallet screen whose balance is fetched from the server on every resume, and sends taps
 * to withdrawal, bank card, withdrawal-record and personal-account screens. Which screen opens,
 * and whether the personal-account card shows at all, depend on UserUtils.isQiYe(). The balance
 * fetch posts the stored login token, parses the reply into a UsersBean, saves the amount through
 * UserUtils and writes it into tvJineView.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.net.HttpManager;
import com.bramerio.wuliuconsignor.net.OnIResponseListener;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.DialogUtil;
import com.bramerio.wuliuconsignor.util.LogUtils;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class WalletActivity extends BaseTitleActivity {

    @BindView(R.id.card_bank)
    CardView cardBank;
    @BindView(R.id.card_person)
    CardView cardPerson;
    private String price;
    @BindView(R.id.tv_jin_e)
    TextView tvJineView;
    /**
     * Holds the last parsed server reply and is replaced on each successful fetch.
     */
    private UsersBean usersBean;

    @Override
    public int setBodyId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        setTvTitle("钱包");
        setTitleLeft("", R.mipmap.icon_comeback);
        setTitleRight("提现记录");
        // The right title button opens a different record list by user kind: TixianHomeActivity
        // when isQiYe is true, TixianListActivity otherwise.
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.isQiYe()){
                    readyGo(TixianHomeActivity.class);
                }else {
                    readyGo(TixianListActivity.class);
                }


            }
        });

        // The personal-account card is hidden unless isQiYe is true, so its case in onClickView
        // can only fire for that kind of user.
        if (!UserUtils.isQiYe()){
            cardPerson.setVisibility(View.GONE);
        }

    }
    /**
     * Only delegates to the base class; the right button's behaviour comes from the listener set
     * in initView.
     */
    @Override
    protected void rightClick(View view) {
        super.rightClick(view);
    }

    /**
     * One handler serves four views, but card_yinpiao has no case in the switch, so tapping it
     * does nothing here.
     */
    @OnClick({R.id.tv_tixian,R.id.card_person,R.id.card_bank,R.id.card_yinpiao})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.tv_tixian: //提现
                if (UserUtils.isQiYe()){
                    readyGo(TixianQiyeActivity.class);
                }else {
                    readyGo(TixianActivity.class, new Bundle());
                }

                break;
            case R.id.card_bank: //银行卡
                readyGo(CardListActivity.class, new Bundle());
                break;
            case R.id.card_person: //个人账户
                Intent intent_web = new Intent(context, WebViewActivity.class);
                intent_web.putExtra("web_title", "个人账户");
                // The page URL is the H5 base URL plus the current token as a query parameter.
                intent_web.putExtra("web_url", MyApplication.baseH5Url + "personAccountList?token="+
                        UserUtils.getToken());
                startActivity(intent_web);
                break;
        }
    }

    //查询用户信息并显示账户余额
    private void getCodeUserinfor() {
        // Every opened loading dialog is closed in either callback; on success it is closed before
        // parsing, so a parse failure still removes it.
        DialogUtil.showLoadingDialog(this);
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> map_param = new HashMap<>();
        // The request body nests an empty params map next to the token.
        map.put("params", map_param);

        map.put("token", SPUtils.getInstance().getString("loginToken"));
        HttpManager.getInstance().post("api/carCargoOwner/getCustomer", map, new OnIResponseListener() {
            @Override
            public void onSucceed(String result) {
                try {
                    DialogUtil.dismissLoadingDialog(context);
                    // Any parse or null failure here is caught and only logged, which leaves the
                    // old balance text on screen.
                    usersBean = JSON.parseObject(result, UsersBean.class);
                    UserUtils.setAmount(usersBean.getAmount());
                    tvJineView.setText(usersBean.getAmount());
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                DialogUtil.dismissLoadingDialog(context);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView refreshes the balance each time the screen comes
        // back into view, such as after a withdrawal.
        getCodeUserinfor();
    }
}
