/*
 * Login screen that hands off to a web login page in EcWebActivity and closes itself on every
 * resume, while also holding a native form for login by phone with a password or with an SMS code.
 * Clicks go through onViewClicked, which switches between the two modes with mLoginType and starts
 * either the checks in login() or the code request chain. Network work goes to the persistent
 * object, and its results come back through the LoginActivityView callbacks doLogin, checkPhone
 * and getCode. doLogin saves the session with SPUtils, merges the account into a saved account
 * list and opens the web home page with the token. A 60-second CountDownTimer limits how often a
 * code can be requested and is cancelled in onDestroy.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseActivity;
import com.bramerio.wuliuconsignor.customview.ClearEditText;
import com.bramerio.wuliuconsignor.persistent.LoginActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.LoginActivityView;
import com.bramerio.wuliuconsignor.ui.bean.UserInfo;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.ui.web.EcWebActivity;
import com.bramerio.wuliuconsignor.util.RegexUtils;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.SoftKeyBroadManager;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录页面
 */
public class LoginActivity  extends BaseActivity<LoginActivityPersistent> implements LoginActivityView {
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_lijizhuce)
    TextView tvLijizhuce;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forgotpsd)
    TextView tvForgotpsd;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.img_xiala)
    ImageView img_xiala;
    @BindView(R.id.rc_user)
    RecyclerView mRcUser;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.img_switch)
    ImageView imgSwitch;
    @BindView(R.id.tv_forget)
    TextView tvForget;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.tv_vcode)
    TextView tvVcode;
    @BindView(R.id.img_password_vcode)
    ImageView imgPasswordVcode;
    @BindView(R.id.tvGetcode)
    TextView tvGetcode;

    private SoftKeyBroadManager softKeyBroadManager;


    private List<Fragment> list = new ArrayList<>();
    /**
     * True while edPassword masks its text; the img_switch handler reads it before flipping it,
     * and switching to password mode resets it to true.
     */
    private boolean isPSWHidden = true;
    String flag;

    @Override
    public int setLayoutId() {
        return R.layout.activity_login;  
    }  
  
    @Override  
    public void initView() {

    }  

    @Override  
    protected void onEventComing(EventCenter eventCenter) {}




    /**
     * Picks the login button background from edPhone and edPassword, untrimmed, so a field holding
     * only spaces counts as filled here, unlike in login().
     */
    protected void setButtonBg() {
        String phone = edPhone.getText().toString();
        String password = edPassword.getText().toString();
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(password)){
            tvLogin.setBackgroundResource(R.drawable.ff6300_bg);
        }else {

            tvLogin.setBackgroundResource(R.drawable.d8dce6_bg);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // A non-empty "url" extra opens that page; a missing or empty one opens the web login page
        // under baseH5Url. Both branches start EcWebActivity with an empty title.
        Intent intent = getIntent();
        String web = "";
        if (intent != null){
            web = intent.getStringExtra("url");
        }
        if (!TextUtils.isEmpty(web)){
            Intent intent_web = new Intent(LoginActivity.this, EcWebActivity.class);
            intent_web.putExtra("web_title", "");
            intent_web.putExtra("web_url",web);
            startActivity(intent_web);
        }else {
            Intent intent_web = new Intent(LoginActivity.this, EcWebActivity.class);
            intent_web.putExtra("web_title", "");
            intent_web.putExtra("web_url",MyApplication.baseH5Url+"cargoowner/#/pages/login/login");
            startActivity(intent_web);
        }
        // Runs on every resume, so this activity closes right after handing off to the web page.
        finish();
    }

    @Override
    public void doLogin(UserInfoBean bean) {

        // The account is the raw edPhone text, not trimmed, which differs from the trimmed value
        // login() sent.
        String account = edPhone.getText().toString();

        SPUtils.getInstance().put("account", account);
        // No password is kept on the device; one an earlier login kept is dropped.
        SPUtils.getInstance().remove("password");


        // The whole bean is stored next to the single fields below, so later readers can use
        // either form.
        SPUtils.getInstance().put("app_user_info", bean);


        SPUtils.getInstance().put("loginToken", bean.getToken());
        SPUtils.getInstance().put("phone", bean.getUser().getTel());
        SPUtils.getInstance().put("username", bean.getUser().getUserName());
        SPUtils.getInstance().put("isbindphone", bean.getUser().getCargoOwner().isSafetyPhoneCN());

        // The account list is kept as a JSON array of UserInfo; a missing or empty string starts a
        // new list.
        String list = SPUtils.getInstance().getString("accountList");
        List<UserInfo> userInfoList;
        if (TextUtils.isEmpty(list)){
            userInfoList = new ArrayList<>();
        }else {
            userInfoList = JSON.parseArray(list,UserInfo.class);
        }
        boolean equals = false;
        // Every saved entry has its password cleared before the list is written back, so passwords
        // from earlier logins are dropped too. For example, with saved phones "A" and "B" and
        // account "B", nothing is added; with account "C", a third entry holding only the phone is
        // added.
        for (UserInfo user:userInfoList) {
            user.setPassword(null);
            if(user.getPhone().equals(account)){
                equals = true;
            }
        }
        if (!equals)
        {
            UserInfo userInfo = new UserInfo();
            userInfo.setPhone(account);
            userInfoList.add(userInfo);
        }
        // The merged list is written back in full, replacing the stored string.
        SPUtils.getInstance().put("accountList",JSON.toJSONString(userInfoList));
        Intent intent_web = new Intent(LoginActivity.this, EcWebActivity.class);
        intent_web.putExtra("web_title", "");
        // The token goes into the URL fragment query, so the web home page gets the session
        // without another login step.
        intent_web.putExtra("web_url",MyApplication.baseH5Url+"cargoowner/#/?token="+bean.getToken());
        startActivity(intent_web);
        finish();

    }

    /**
     * 1 means password login and 2 means SMS code login; login() makes no call for any other
     * value.
     */
    private int mLoginType = 1;

    /**
     * Reads etPhone and etPassword, not the edPhone and edPassword fields that login() and the
     * code request read.
     */
    private String getPhone(){
        return etPhone.getText().toString().trim();
    }

    private  String getPassWord(){
        return etPassword.getText().toString().trim();
    }
    /**
     * Returns the bean to the caller with RESULT_OK under the "app_user_info" extra; it does not
     * finish the activity.
     */
    public void succelsfull(UserInfoBean userInfoBean){
        setResult(RESULT_OK,new Intent().putExtra("app_user_info",userInfoBean));
    }

    @OnClick({R.id.tv_register, R.id.tv_forget, R.id.tv_login, R.id.img_xiala, R.id.img_switch, R.id.tvGetcode, R.id.tv_password, R.id.tv_vcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register:
                Intent intent_web = new Intent(LoginActivity.this, EcWebActivity.class);
                intent_web.putExtra("web_url",MyApplication.baseH5Url+"cargoowner/#/pages/regist/regist");
                startActivity(intent_web);
                break;
            case R.id.tv_forget:
                Intent intent_web1 = new Intent(LoginActivity.this, EcWebActivity.class);
                // The current phone text is passed on untrimmed as the tel query value, so the
                // reset page can prefill it.
                intent_web1.putExtra("web_url",MyApplication.baseH5Url+"cargoowner/#/pages/login/forgetpwd?tel="+edPhone.getText().toString());
                startActivity(intent_web1);
                break;
            case R.id.tv_login:
                login();
                break;
            case R.id.img_xiala:
                    // The account list and the arrow change together: the arrow is rotated 180
                    // degrees while the list is shown and returned to 0 when it is hidden.
                    if (mRcUser.getVisibility() == View.VISIBLE) {
                        mRcUser.setVisibility(View.GONE);
                        img_xiala.setRotation(0);
                    } else {
                        mRcUser.setVisibility(View.VISIBLE);
                        img_xiala.setRotation(180);

                    }
                break;
            case R.id.img_switch:
                // The new input type is chosen from the old flag value: while hidden it becomes
                // plain text, otherwise masked. The flag is flipped afterwards.
                edPassword.setInputType(isPSWHidden ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Setting the input type can move the cursor, so it is put back after the last
                // character.
                edPassword.setSelection(edPassword.getText().length());
                isPSWHidden = !isPSWHidden;
                break;
            case R.id.tvGetcode:
                toCheckPhone();
                break;

            case R.id.tv_password:
                // Resets everything code mode changed: forgot-password link and eye icon shown,
                // field masked, get-code button hidden, and any typed code cleared so it is not
                // sent as a password.
                mLoginType = 1;
                tvPassword.setBackgroundResource(R.color.huozhu_org);
                tvVcode.setBackgroundResource(R.color.white);

                tvPassword.setTextColor(getResources().getColor(R.color.white));
                tvVcode.setTextColor(getResources().getColor(R.color.color_333));

                tvForget.setVisibility(View.VISIBLE);
                tvName.setText("密码");
                edPassword.setHint("请输入密码");
                imgPasswordVcode.setImageResource(R.drawable.ic_login_password);
                imgSwitch.setVisibility(View.VISIBLE);
                edPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                isPSWHidden = true;
                tvGetcode.setVisibility(View.GONE);
                edPassword.setText("");
                break;


            case R.id.tv_vcode:
                // Code mode shows the field as plain text and hides the eye toggle. The field is
                // emptied so a typed password is not sent as a code.
                mLoginType = 2;
                tvVcode.setBackgroundResource(R.color.huozhu_org);
                tvPassword.setBackgroundResource(R.color.white);

                tvVcode.setTextColor(getResources().getColor(R.color.white));
                tvPassword.setTextColor(getResources().getColor(R.color.color_333));

                tvForget.setVisibility(View.GONE);

                tvName.setText("验证码");
                edPassword.setHint("请输入验证码");
                imgPasswordVcode.setImageResource(R.drawable.ic_login_vcode);
                imgSwitch.setVisibility(View.GONE);
                edPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                tvGetcode.setVisibility(View.VISIBLE);
                edPassword.setText("");
                break;
        }
    }
    private void login() {
            // The checks run in order and stop at the first failure: empty phone, then a phone
            // that fails isMobileSimple, then an empty password or code.
            String phone = edPhone.getText().toString().trim();
            String password = edPassword.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("手机号错误");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("不能为空");
                return;
            }
            // With no persistent object nothing is sent and no message is shown.
            if (persistent != null) {
                if (mLoginType == 1){
                    persistent.toLogin(phone,password);
                }
                if (mLoginType == 2){
                    persistent.doCodeLogin(phone,password);
                }

            }


    }



    // 检验号码是否注册
        private void toCheckPhone(){
        // First step of the code request chain: only emptiness is checked here, and the
        // registration check goes to the persistent object.
        String phone = edPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
            if (persistent != null) {
                persistent.toCheckPhone(phone);

            }
    }
      // 获取验证码
    private void getcode(){
        // Second step, reached through the checkPhone callback; the password text read here is not
        // sent anywhere.
        String phone = edPhone.getText().toString().trim();
        String password = edPassword.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        if (persistent != null) {
            persistent.requestSmg(phone);

        }
    }



    @Override
    public void checkPhone() {
            getcode();
    }

    @Override
    public void getCode() {
        ToastUtils.showShort("验证码发送成功");
        requestYanZhengMa();
    }

    private CountDownTimer timer;
    private void requestYanZhengMa() {
        // The timer is created 100 ms later on the Handler of the calling thread, and the field
        // keeps it so onDestroy can cancel it.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs for 60000 ms with a tick every 1000 ms. Each tick keeps the button disabled
                // and shows whole seconds left, so 45300 ms shows "重新发送(45s)".
                timer = new CountDownTimer(60000, 1000) {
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
        super.onDestroy();
        // Cancels a running countdown so its ticks no longer update views after the activity is
        // destroyed.
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }
}
