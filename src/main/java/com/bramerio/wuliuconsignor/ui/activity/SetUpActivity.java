/*
 * Settings screen that shows the app's cache size with a clear action, and links to an about page,
 * password change, customer service and logout. Logout goes through a confirmation dialog whose
 * confirm button calls persistent.doexit. exitLogin is the SetUpActivityView callback: it closes
 * MainActivity, opens the login screen, removes the stored token, user info and phone, and
 * finishes this screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.persistent.SetUpActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.SetUpActivityView;
import com.bramerio.wuliuconsignor.util.CleanDataUtils;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

public class SetUpActivity extends BaseTitleActivity<SetUpActivityPersistent> implements SetUpActivityView {
    @BindView(R.id.rl_clearhuancun)
    RelativeLayout rlClearhuancun;
    @BindView(R.id.tv_huancunnum)
    TextView tvHuancunnum;
    @BindView(R.id.rl_aboutus)
    RelativeLayout rlAboutus;
    @BindView(R.id.rl_changepsd)
    RelativeLayout rlChangepsd;
    @BindView(R.id.rl_lianxikefu)
    RelativeLayout rlLianxikefu;
    @BindView(R.id.rl_exitapp)
    RelativeLayout rlExitapp;
    /**
     * Formatted size text from CleanDataUtils. It stays null if reading fails in initView, and
     * then the clear row only shows the nothing-to-clear message.
     */
    String totalCacheSize;

    @Override
    public int setBodyId() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initView() {
        setTvTitle("设置");
        setTitleLeft("", R.mipmap.icon_comeback);
        // Set before any click can reach it; the confirm handler still checks it for null.
        setPersistent(new SetUpActivityPersistent(this));
        try {
             totalCacheSize = CleanDataUtils.getTotalCacheSize(context);
            tvHuancunnum.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void exitLogin() {
        MyApplication.destoryActivity("MainActivity");
        startActivity(new Intent(context,LoginActivity.class));
        // Removes the same "loginToken" key that other screens read to sign their requests, along
        // with the user info and phone entries.
        SPUtils.getInstance().remove("loginToken");
        SPUtils.getInstance().remove("app_user_info");
        SPUtils.getInstance().remove("phone");
        UserUtils.clearSp();
        finish();

    }

    @OnClick({R.id.rl_clearhuancun, R.id.rl_aboutus, R.id.rl_changepsd, R.id.rl_lianxikefu, R.id.rl_exitapp})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rl_clearhuancun:
                try {
                    // The size is compared as text, and only the exact string "0.00k" counts as
                    // empty. Any other non-null text clears the cache and then re-reads the size.
                    if (totalCacheSize!=null && !"0.00k".equals(totalCacheSize)) {
                        CleanDataUtils.clearAllCache(context);
                        // Re-read after clearing so the label shows what remains rather than the
                        // old total.
                        totalCacheSize = CleanDataUtils.getTotalCacheSize(context);
                        tvHuancunnum.setText(totalCacheSize);
                        ToastUtils.showShort("清除成功");
                    }else {
                        ToastUtils.showShort("您没有缓存可以清除了");
                    }


                } catch (Exception e) {
                    // A failure while clearing or measuring is only printed, and no toast is
                    // shown.
                    e.printStackTrace();
                }
                break;
            case R.id.rl_aboutus:
                Intent intent_aboutus = new Intent(context, WebViewActivity.class);
                intent_aboutus.putExtra("web_title", "关于我们");
                intent_aboutus.putExtra("web_url", MyApplication.baseH5Url + "aboutus");
                startActivity(intent_aboutus);
                break;
            case R.id.rl_changepsd:
                startActivity(new Intent(context,UpDatePsdActivity.class));
                break;
            case R.id.rl_lianxikefu:
                startActivity(new Intent(context, OnLineCustomerActivity.class));
                break;
            case R.id.rl_exitapp:
                // The cancel button only dismisses; the confirm button delegates to the persistent
                // and then dismisses.
                TipsDialog.createDialog(context, R.layout.dialog_exitlogin).setText(R.id.iv_title, "退出登录").setText(R.id.tv_content, "您确定退出APP客户端吗？").bindClick(R.id.iv_quxiao, new TipsDialog.TipClickListener() {
                    @Override
                    public void onClick(View v, TipsDialog dialog) {
                        dialog.dismiss();
                    }
                }).bindClick(R.id.iv_queding, new TipsDialog.TipClickListener() {
                    @Override
                    public void onClick(View v, TipsDialog dialog) {
                        if (persistent != null) {
                            persistent.doexit();
                        }
                        dialog.dismiss();
                    }
                }).show();

                break;
        }
    }
}
