/*
 * Password-reset screen where the user enters a phone number, an SMS code and a new password
 * twice. initView installs the presenter and pre-fills the phone saved under "phone" in SPUtils. A
 * tap on the get-code view checks the phone, then after 100 ms asks the presenter for a code and
 * starts a 60-second countdown on that view. A tap on the submit layout checks every field in a
 * fixed order and hands phone, code and password to the presenter's tofindpsd. The view callbacks
 * getCode and dofindPsd show a toast or move to the login screen, and onDestroy cancels the shared
 * countdown timer.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customview.ClearEditText;
import com.bramerio.wuliuconsignor.persistent.ForgotPsdActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.ForgotPsdActivityView;
import com.bramerio.wuliuconsignor.util.AccountValidatorUtil;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

public class ForgotPsdActivity
    extends BaseTitleActivity<ForgotPsdActivityPersistent> implements ForgotPsdActivityView {
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_inputnewpsd)
    ClearEditText etInputnewpsd;
    @BindView(R.id.et_besurepsd)
    ClearEditText etBesurepsd;
    @BindView(R.id.ll_findbackpsd)
    LinearLayout llFindbackpsd;
    /**
     * Null until the first code request; each request replaces it, and onDestroy cancels it and
     * clears it.
     */
    CountDownTimer timer;

    @Override
    public int setBodyId() {
        return R.layout.activity_forgot_psd;
    }

    @Override
    public void initView() {
        setTvTitle("忘记密码");
        setTitleLeft("", R.mipmap.icon_comeback);
        // Must be set before any click is handled: both click branches do nothing while persistent
        // is null.
        setPersistent(new ForgotPsdActivityPersistent(this));
        // The saved phone is used only when it is non-empty, so a cleared store leaves the field
        // as the layout defines it.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("phone"))) {
            etPhone.setText(SPUtils.getInstance().getString("phone"));
        }

    }

    @Override
    public void dofindPsd() {
        // Finishing after starting the login screen removes this screen from the back stack, so
        // Back cannot return to the reset form.
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

    /**
     * 获取验证码
     */
    @Override
    public void getCode() {
        ToastUtils.showShort("获取验证码成功");
    }



    /**
     * One handler serves both ids and branches on the tapped view's id.
     */
    @OnClick({R.id.ll_findbackpsd, R.id.tv_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_findbackpsd:
                if (persistent != null) {
                    // Any failed rule shows one toast, chosen by the checks below in this same
                    // order, and then returns. For example, with a valid phone and code, "abc123"
                    // and "abc124" both pass isPassword, so only the mismatch toast appears.
                    if (StringUtils.isEmpty(getPhone()) || !AccountValidatorUtil.isMobile(getPhone())
                        || StringUtils.isEmpty(getSmg()) || StringUtils.isEmpty(getNewPsd())
                        || !AccountValidatorUtil.isPassword(getNewPsd()) || StringUtils.isEmpty(getBesurePsd())
                        || !AccountValidatorUtil.isPassword(getBesurePsd()) || !getNewPsd().equals(getBesurePsd())) {
                        if (StringUtils.isEmpty(getPhone())) {
                            ToastUtils.showShort("手机号不能为空!");
                        } else if (!AccountValidatorUtil.isMobile(getPhone())) {
                            ToastUtils.showShort("手机号格式不正确!");
                        } else if (StringUtils.isEmpty(getSmg())) {
                            ToastUtils.showShort("验证码不能为空!");
                        } else if (StringUtils.isEmpty(getNewPsd())) {
                            ToastUtils.showShort("密码不能为空!");
                        } else if (!AccountValidatorUtil.isPassword(getNewPsd())) {
                            ToastUtils.showShort("密码格式为字母或数字，长度为6-16位");
                        } else if (StringUtils.isEmpty(getBesurePsd())) {
                            ToastUtils.showShort("确认密码不能为空!");
                        } else if (!AccountValidatorUtil.isPassword(getBesurePsd())) {
                            ToastUtils.showShort("确认密码格式为字母或数字，长度为6-16位");
                        } else if (!getNewPsd().equals(getBesurePsd())) {
                            ToastUtils.showShort("两次密码输入不一致");
                        }
                        return;
                    }
                    // Sends the confirmation value; it has just been checked equal to the new
                    // password after trimming.
                    persistent.tofindpsd(getPhone(), getSmg(), getBesurePsd());
                }
                break;
            case R.id.tv_getcode:
                if (persistent != null) {
                    // Requesting a code only needs a phone that is non-empty and passes isMobile;
                    // the other fields are not checked.
                    if (StringUtils.isEmpty(getPhone()) || !AccountValidatorUtil.isMobile(getPhone())) {
                        if (StringUtils.isEmpty(getPhone())) {
                            ToastUtils.showShort("请输入手机号");
                        } else if (!AccountValidatorUtil.isMobile(getPhone())) {
                            ToastUtils.showShort("手机号格式不正确!");
                        }
                        return;
                    }
                    requestYanZhengMa(getPhone());
                }

                break;
        }
    }

    private void requestYanZhengMa(String phone) {
        // Request and countdown start 100 ms after the click, unless the screen is gone by
        // then. The Handler uses the calling main-thread looper, so the timer callbacks can touch
        // views. A second tap replaces the running countdown.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The 100 ms delay gives time for the screen to close; without this check the
                // request and timer would start for a destroyed activity.
                if (isDestroyed()) return;
                persistent.requestSmg(phone);
                /* 设置定时器 */
                if (timer != null) timer.cancel();
                // Ticks every 1000 ms for 60000 ms; onFinish runs only if the timer is not
                // cancelled first.
                timer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Disabling on every tick keeps the view off for the whole countdown, so
                        // it cannot start a second overlapping request.
                        tvGetcode.setEnabled(false);
                        tvGetcode.setTextColor(getResources().getColor(R.color.ff666666_color));
                        // Seconds come from integer division, so 59,999 ms remaining is shown as
                        // 59.
                        tvGetcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                    }

                    @Override
                    public void onFinish() {
                        // Re-enables the view for a new request; a cancelled timer never reaches
                        // this.
                        tvGetcode.setEnabled(true);
                        tvGetcode.setTextColor(getResources().getColor(R.color.red_color));
                        tvGetcode.setText("重新获取");
                    }
                }.start();
            }
        }, 100);
    }

    /**
     * All four getters trim, so input made only of spaces counts as empty, and spaces around a
     * password are dropped before it is checked and sent.
     */
    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getSmg() {
        return etYanzhengma.getText().toString().trim();
    }

    private String getNewPsd() {
        return etInputnewpsd.getText().toString().trim();
    }

    private String getBesurePsd() {
        return etBesurepsd.getText().toString().trim();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further ticks from writing to the views of a destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
