/*
 * Lets the user request a verification code for a phone number and then bind that number with the
 * code. Both calls go to the server with the login token stored under "loginToken". If the
 * launching intent carries a "phone" extra, the number is locked in the field and the bottom
 * section is hidden. A successful send starts a resend countdown on the code button, and a
 * successful bind closes the screen. The countdown timer is shared between the delayed start and
 * onDestroy, which cancels it.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customview.ClearEditText;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SafePhoneActivity extends BaseTitleActivity {
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.tv_zhmm)
    TextView tvZhmm;
    /**
     * At most one countdown is tracked: requestYanZhengMa cancels the previous one before starting
     * another, and onDestroy cancels and clears it.
     */
    CountDownTimer timer;
    private String recordPhone;

    @Override
    public int setBodyId() {
        return R.layout.activity_safe_phone;
    }

    @Override
    public void initView() {
        setTvTitle("绑定安全手机");
        setTitleLeft("", R.mipmap.icon_comeback);
        // A null or empty extra leaves the phone field editable and the bottom section visible.
        recordPhone = getIntent().getStringExtra("phone");
        if (!TextUtils.isEmpty(recordPhone)) {
            etPhone.setText(recordPhone);
            // Both focus flags are cleared, so the field can be neither tapped into nor reached by
            // keyboard focus.
            etPhone.setFocusable(false);
            etPhone.setFocusableInTouchMode(false);
            llBottom.setVisibility(View.GONE);
        }

    }

    @OnClick({R.id.tv_getcode, R.id.ll_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                getCode();
                break;
            case R.id.ll_next:
                bindCode();
                break;
        }
    }

    /**
     * Trimmed, so a code made only of spaces counts as empty in bindCode.
     */
    private String getSmg() {
        return etYanzhengma.getText().toString().trim();
    }

    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    /**
     * Sends whatever the phone field holds, with no local empty check, and shows the server's
     * error text as a toast. The countdown starts only on success, so a failed send leaves the
     * button unchanged and clickable.
     */
    private void getCode() {
        ResponseBean sendCodeBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setPhone(getPhone());
        sendCodeBean.setParams(paramsBean);
        sendCodeBean.setToken(SPUtils.getInstance().getString("loginToken"));
        // The request runs on the io scheduler and its callbacks on the main thread, so they can
        // touch views and toast.
        HttpClient.getApi().sendVerificationCode(sendCodeBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    protected void success(Object bean, BaseResponse<Object> response) {
                        ToastUtils.showShort("验证码发送成功");
                        requestYanZhengMa();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * Checks the phone first and then the code, showing one message and returning at the first
     * empty value, so no request is made until both are filled.
     */
    private final void bindCode() {
        if (TextUtils.isEmpty(getPhone())) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(getSmg())) {
            ToastUtils.showShort("验证码不能为空");
            return;
        }
        ResponseBean bindPhoneBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setPhone(getPhone());
        paramsBean.setCode(getSmg());
        bindPhoneBean.setParams(paramsBean);
        bindPhoneBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().bindSafePhone(bindPhoneBean).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        ToastUtils.showShort("绑定成功");
                        // The screen closes only on success; on error it stays open so the user
                        // can retry.
                        finish();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
    /**
     * Waits 100 ms, then runs a 60 s countdown that ticks every second, in place of a running one
     * and not once the screen is gone. The button stays disabled until onFinish re-enables it. The
     * seconds shown are truncated, so 45300 ms left displays "45s".
     */
    private void requestYanZhengMa() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isDestroyed()) return;
                if (timer != null) timer.cancel();
                timer = new CountDownTimer(1000 * 60, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        tvGetcode.setEnabled(false);
                        tvGetcode.setTextColor(Color.parseColor("#666666"));
                        tvGetcode.setText("重新发送(" + millisUntilFinished / 1000 + "s)");
                    }

                    @Override
                    public void onFinish() {
                        tvGetcode.setEnabled(true);
                        tvGetcode.setTextColor(getResources().getColor(R.color.red_color));
                        tvGetcode.setText("重新获取");
                    }
                }.start();
            }
        }, 100);

    }

    @Override
    protected void onDestroy() {
        // Cancelled before super.onDestroy so no later onTick or onFinish updates the views of a
        // destroyed screen.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
