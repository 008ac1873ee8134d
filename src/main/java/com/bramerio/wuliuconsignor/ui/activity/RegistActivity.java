/*
 * Collects sign-up details and opens AuthenticationActivity only after two presenter checks
 * succeed. The code button validates the phone and asks the presenter to check it; the checkPhone
 * callback then requests the SMS code, and getCode starts a 60-second countdown on the button. The
 * next button validates every field locally and asks the presenter to check the user name; the
 * checkUserName callback passes all entered values to the next screen and finishes this one.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.customview.ClearEditText;
import com.bramerio.wuliuconsignor.persistent.RegistActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.RegistActivityView;
import com.bramerio.wuliuconsignor.util.AccountValidatorUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

/**
 * 注册页面: 用户名、手机号和验证码、密码, 然后到认证信息页(个人/企业)
 */
public class RegistActivity extends BaseTitleActivity<RegistActivityPersistent> implements RegistActivityView {
    @BindView(R.id.et_username)
    ClearEditText etUsername;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_yanzhengma)
    EditText etYanzhengma;
    @BindView(R.id.tv_getcode)
    TextView tvGetcode;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.et_besurepsd)
    ClearEditText etBesurepsd;
    @BindView(R.id.et_tuijianphone)
    ClearEditText etTuijianphone;
    /**
     * Held so onDestroy can cancel a running countdown; each successful code request assigns a new
     * timer.
     */
    CountDownTimer timer;

    @Override
    public int setBodyId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initView() {
        setTvTitle("注册");
        setTitleLeft("", R.mipmap.icon_comeback);
        setPersistent(new RegistActivityPersistent(this));
    }

    @OnClick({R.id.tv_getcode, R.id.ll_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getcode:
                // An empty phone is reported before a badly formatted one, so only the first
                // failing rule is shown.
                if (StringUtils.isEmpty(getPhone())) {
                    ToastUtils.showShort("请输入手机号");
                } else if (!AccountValidatorUtil.isMobile(getPhone())) {
                    ToastUtils.showShort("手机号格式不正确!");
                } else {
                    // 手机号未注册才发送验证码
                    persistent.toCheckPhone(getPhone());
                }
                break;
            case R.id.ll_next:
                // Checks run in order and stop at the first failure. For example, a valid phone
                // with an empty code stops at the code check, and the password is never checked.
                if (StringUtils.isEmpty(getUserName())) {
                    ToastUtils.showShort("用户名不能为空!");
                } else if (StringUtils.isEmpty(getPhone())) {
                    ToastUtils.showShort("手机号不能为空!");
                } else if (!AccountValidatorUtil.isMobile(getPhone())) {
                    ToastUtils.showShort("手机号格式不正确!");
                } else if (StringUtils.isEmpty(getSmg())) {
                    ToastUtils.showShort("验证码不能为空!");
                } else if (!AccountValidatorUtil.isPassword(getPassword())) {
                    ToastUtils.showShort("密码格式为字母或数字，长度为6-16位");
                } else if (!getPassword().equals(getBesurePsd())) {
                    ToastUtils.showShort("两次密码输入不一致");
                } else {
                    persistent.toCheckUserName(getUserName());
                }
                break;
        }
    }

    @Override
    public void checkPhone() {
        persistent.requestSmg(getPhone());
    }

    @Override
    public void getCode() {
        ToastUtils.showShort("验证码发送成功");
        // Runs 60000 ms with 1000 ms ticks. The button stays disabled and shows the remaining
        // whole seconds (integer division by 1000), then is re-enabled in red when the timer
        // finishes.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetcode.setEnabled(false);
                tvGetcode.setTextColor(getResources().getColor(R.color.ff666666_color));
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

    @Override
    public void checkUserName() {
        // Every trimmed value, including the optional referrer phone, is sent as a string extra.
        // finish() removes this screen, so pressing back on the next screen does not return here.
        Intent intent = new Intent(context, AuthenticationActivity.class);
        intent.putExtra("phone", getPhone());
        intent.putExtra("yanzhengma", getSmg());
        intent.putExtra("username", getUserName());
        intent.putExtra("password", getPassword());
        intent.putExtra("besurepsd", getBesurePsd());
        intent.putExtra("tuijianphone", etTuijianphone.getText().toString().trim());
        startActivity(intent);
        finish();
    }

    /**
     * All these getters trim, so input of only spaces counts as empty in the checks and values are
     * sent without surrounding spaces.
     */
    private String getUserName() {
        return etUsername.getText().toString().trim();
    }

    private String getPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getSmg() {
        return etYanzhengma.getText().toString().trim();
    }

    private String getPassword() {
        return etPassword.getText().toString().trim();
    }

    private String getBesurePsd() {
        return etBesurepsd.getText().toString().trim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls that would touch a destroyed
        // activity's views.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
