/*
 * Lets the user bind a phone number: the number is checked on screen, a verification code is
 * requested through the persistent object, and then the number and code are sent to bind. Each
 * code request starts a 60-second countdown on the get-code label. The countdown is held in timer
 * so that onDestroy can cancel it. The persistent object calls back getSmsCode once the code has
 * been sent and bindPhone once binding succeeds; bindPhone closes the screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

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
import com.bramerio.wuliuconsignor.persistent.BindPhoneActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.BindPhoneActivityView;
import com.bramerio.wuliuconsignor.util.AccountValidatorUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

/**
 * 绑定手机
 */
public class BindPhoneActivity extends BaseTitleActivity<BindPhoneActivityPersistent> implements BindPhoneActivityView {

    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.ll_next)
    LinearLayout llNext;

    /**
     * Holds the latest countdown started by requestYanZhengMa; it is null until the first request
     * and set back to null in onDestroy.
     */
    CountDownTimer timer;


    @Override
    public int setBodyId() {
        return R.layout.activity_bindphone;
    }

    @Override
    public void initView() {
        setTvTitle("绑定安全手机");
        setTitleLeft("", R.mipmap.icon_comeback);
        // Installs the persistent object that every request below goes through; the click handler
        // checks it for null before each use.
        setPersistent(new BindPhoneActivityPersistent(this));
    }

    @OnClick({R.id.ll_next, R.id.tv_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_next:
                // Binding needs both fields to be filled. Otherwise the else branch shows a single
                // message, checking in order for an empty phone, then a bad phone format, then an
                // empty code.
                if (!StringUtils.isEmpty(getPhone()) && !StringUtils.isEmpty(getCode())) {
                    if (persistent != null) {
                        persistent.bindPhone(getPhone(), getCode());
                    }
                } else {
                    if (StringUtils.isEmpty(getPhone())) {
                        ToastUtils.showShort("请输入手机号");
                    } else if (!AccountValidatorUtil.isMobile(getPhone())) {
                        ToastUtils.showShort("手机号格式不正确");
                    } else if (StringUtils.isEmpty(getCode())) {
                        ToastUtils.showShort("请输入验证码");
                    }
                }
                break;
            case R.id.tv_getcode:
                if (persistent != null) {
                    // A code is requested only for a non-empty number that passes
                    // AccountValidatorUtil.isMobile; otherwise a message names the failed check.
                    // If persistent is null, nothing happens at all.
                    if (!StringUtils.isEmpty(getPhone()) && AccountValidatorUtil.isMobile(getPhone())) {
                        requestYanZhengMa(getPhone());
                    } else {
                        if (StringUtils.isEmpty(getPhone())) {
                            ToastUtils.showShort("手机号不能为空");
                        } else if (!AccountValidatorUtil.isMobile(getPhone())) {
                            ToastUtils.showShort("手机号格式不正确");
                        }
                    }
                }
                break;
        }
    }


    private void requestYanZhengMa(String phone) {
        // 请求验证码并开始倒计时
        new Handler().postDelayed(new Runnable() {
            public void run() {
                persistent.requestSmg(phone);
                // The countdown runs for 60 s in 1 s steps and starts whether or not the request
                // succeeds. onTick keeps the label disabled and shows the seconds left, so 59000
                // ms remaining shows 59s. onFinish re-enables the label so a new code can be
                // requested.
                timer = new CountDownTimer(60 * 1000, 1 * 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                        tvGetcode.setEnabled(false);
                        tvGetcode.setTextColor(getResources().getColor(R.color.ff666666_color));
                        tvGetcode.setText("重新发送" + "(" + (millisUntilFinished / 1000) + "s)");
                    }

                    @Override
                    public void onFinish() {
                        tvGetcode.setEnabled(true);
                        tvGetcode.setTextColor(getResources().getColor(R.color.red_color));
                        tvGetcode.setText("重新获取");
                    }
                };
                timer.start();
            }

        }, 100);
    }

    /**
     * Both getters trim the field text, so input made only of spaces counts as empty in the checks
     * above.
     */
    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getCode() {
        return etYanzhengma.getText().toString().trim();
    }

    /**
     * Called by the persistent object after the code is sent. It only shows a toast, because the
     * countdown is already running.
     */
    @Override
    public void getSmsCode() {
        ToastUtils.showShort("验证码发送成功");
    }

    @Override
    public void bindPhone() {
        // Called after a successful bind; finish closes the screen, and onDestroy then cancels any
        // countdown still running.
        ToastUtils.showShort("安全手机绑定成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //CountDownTimer用结束要取消否则会走finish方法
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
