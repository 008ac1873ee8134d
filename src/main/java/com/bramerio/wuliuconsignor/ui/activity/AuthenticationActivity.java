/*
 * Runs the second step of sign-up. The phone, code, user name, passwords and referrer phone from
 * the launching Intent are copied into one Bundle, which both the personal page and the enterprise
 * page receive as arguments. The pages sit in a ViewPager under a two-tab CommonTabLayout, and tab
 * taps and swipes keep the tab, the page and strType in step. An EventBus event with code 1 sets
 * gender. The title's right button checks the carried fields and hands them, with strType and
 * gender, to the AuthenticationActivityPersistent. That persistent reports back through doJump,
 * which saves the login data and opens MainActivity.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.fragment.EnterpriseFragment;
import com.bramerio.wuliuconsignor.fragment.PersonalFragment;
import com.bramerio.wuliuconsignor.persistent.AuthenticationActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.AuthenticationActivityView;
import com.bramerio.wuliuconsignor.ui.bean.RegistBean;
import com.bramerio.wuliuconsignor.ui.bean.TabEntity;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuthenticationActivity extends BaseTitleActivity<AuthenticationActivityPersistent> implements AuthenticationActivityView {


    @BindView(R.id.hs_tab)
    CommonTabLayout hsTab;
    @BindView(R.id.vp_message)
    ViewPager vpMessage;
    /**
     * Tab entries in page order. They are added in the same blocks as fragmentList, so tab i
     * always names page i.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private PersonalFragment personalFragment;
    private EnterpriseFragment enterpriseFragment;

    ViewPagerAadpter viewPagerAadpter;
    /**
     * Pages in tab order: personal at 0 and enterprise at 1. onActivityResult indexes this list by
     * the pager's current item, so its order must match the adapter's.
     */
    private List<BaseFragment> fragmentList;

    /**
     * These sign-up fields are set only in initView, from the Intent extras. Any of them except
     * tuijianphone may stay null, and rightClick's checks catch that.
     */
    String phone;
    String yanzhengma;
    String username;
    String password;
    String besurepsd;
    String tuijianphone;
    /**
     * A single Bundle instance is set as the arguments of both pages, so both see the same values.
     */
    Bundle bundle = new Bundle();
    /**
     * Starts as 1 and is changed only by onEventComing.
     */
    Integer gender = 1;//性别，1男，0女
    /**
     * Set by onTabSelect and onPageSelected. Page 0 maps to "person" and page 1 to "organize";
     * rightClick branches on this value.
     */
    String strType = "person";//person个人，organize企业

    @Override
    public int setBodyId() {
        return R.layout.activity_authentication;
    }

    @Override
    public void initView() {
        Utils.setStatusTextColor(true, this);
        // The persistent must be set before any click arrives; rightClick ignores taps while it is
        // null.
        setPersistent(new AuthenticationActivityPersistent(this));
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }
        setTvTitle("认证信息");
        setTitleLeft("", R.mipmap.icon_comeback);
        setTitleRight("跳过");
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            phone = getIntent().getStringExtra("phone");
            yanzhengma = getIntent().getStringExtra("yanzhengma");
            username = getIntent().getStringExtra("username");
            password = getIntent().getStringExtra("password");
            besurepsd = getIntent().getStringExtra("besurepsd");
            tuijianphone = getIntent().getStringExtra("tuijianphone");
            // A missing referrer phone becomes an empty string, so the Bundle and toJump never
            // carry null for this field.
            if (tuijianphone == null) {
                tuijianphone = "";
            }
            bundle.putString("phone", phone);
            bundle.putString("yanzhengma", yanzhengma);
            bundle.putString("username", username);
            bundle.putString("password", password);
            bundle.putString("besurepsd", besurepsd);
            bundle.putString("tuijianphone", tuijianphone);
        }
        // Each page is created, listed, given a tab and given its arguments only once. Personal is
        // added before enterprise, which gives page 0 = personal and page 1 = enterprise.
        if (personalFragment == null) {
            personalFragment = new PersonalFragment();
            fragmentList.add(personalFragment);
            mTabEntities.add(new TabEntity("个人", R.mipmap.ic_launcher, R.mipmap.ic_launcher));
            personalFragment.setArguments(bundle);
        }
        if (enterpriseFragment == null) {
            enterpriseFragment = new EnterpriseFragment();
            fragmentList.add(enterpriseFragment);
            mTabEntities.add(new TabEntity("企业", R.mipmap.ic_launcher, R.mipmap.ic_launcher));
            enterpriseFragment.setArguments(bundle);
        }

        // The adapter keeps a reference to this same list, so its count and items follow
        // fragmentList.
        viewPagerAadpter = new ViewPagerAadpter(getSupportFragmentManager(), fragmentList);
        vpMessage.setAdapter(viewPagerAadpter);
        hsTab.setTabData(mTabEntities);

        // Selecting tab 0 agrees with strType's starting value of "person".
        hsTab.setCurrentTab(0);//默认

        hsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpMessage.setCurrentItem(position);
                // Positions other than 0 and 1 leave strType unchanged; only two tabs exist.
                if (position == 0) {
                    strType = "person";
                } else if (1 == position) {
                    strType = "organize";
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        vpMessage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe moves the tab highlight and, as a tab tap does, the account type.
                hsTab.setCurrentTab(position);
                strType = position == 0 ? "person" : "organize";
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }


    /**
     * Serves pages straight from the list it was given: getItem(i) returns the i-th fragment, and
     * the count is the list size.
     */
    private class ViewPagerAadpter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;
        private FragmentManager fragmentManager;

        public ViewPagerAadpter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.fragments = list;
            this.fragmentManager = fm;
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }


        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * The persistent calls this with the sign-up result. The returned token is stored under
     * "loginToken" and also inside a new UserInfoBean under "app_user_info". The phone and user
     * name come from the Intent, not from the result. finish() removes this screen so Back does
     * not return to it.
     */
    @Override
    public void doJump(RegistBean registBean) {

        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setToken(registBean.getToken());
        SPUtils.getInstance().put("loginToken", registBean.getToken());
        SPUtils.getInstance().put("phone", phone);
        SPUtils.getInstance().put("username", username);
        SPUtils.getInstance().put("app_user_info", userInfoBean);
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    @Override
    @OnClick(R.id.btRight)
    protected void rightClick(View view) {
        // With no persistent, the tap does nothing.
        if (persistent != null) {
            if ("person".equals(strType)) {
                // Only the first failing field is toasted, in the order phone, code, name,
                // password, confirmation, then a password mismatch. For example, with the phone
                // present and the code empty, only the code prompt appears and no request is sent.
                if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(yanzhengma) || StringUtils.isEmpty(username) || StringUtils.isEmpty(password) || StringUtils.isEmpty(besurepsd) || !password.equals(besurepsd)
                        || StringUtils.isEmpty(strType) || gender == null) {
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtils.showShort("请输入正确手机号");
                    } else if (StringUtils.isEmpty(yanzhengma)) {
                        ToastUtils.showShort("请输入正确验证码");
                    } else if (StringUtils.isEmpty(username)) {
                        ToastUtils.showShort("请输入用户名");
                    } else if (StringUtils.isEmpty(password)) {
                        ToastUtils.showShort("请输入密码");
                    } else if (StringUtils.isEmpty(besurepsd)) {
                        ToastUtils.showShort("请输入确认密码");
                    } else if(!password.equals(besurepsd)){
                        ToastUtils.showShort("两次输入密码不一致");
                    }
                    return;
                }
                // Both account types send the same arguments; only strType differs, and gender is
                // passed even for "organize".
                persistent.toJump(username, password, besurepsd, phone, yanzhengma, tuijianphone, strType, gender);
            } else if ("organize".equals(strType)) {
                // Same checks and messages as the person branch, minus the gender test.
                if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(yanzhengma) || StringUtils.isEmpty(username) || StringUtils.isEmpty(password) || StringUtils.isEmpty(besurepsd) || !password.equals(besurepsd)
                        || StringUtils.isEmpty(strType)) {
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtils.showShort("请输入正确手机号");
                    } else if (StringUtils.isEmpty(yanzhengma)) {
                        ToastUtils.showShort("请输入正确验证码");
                    } else if (StringUtils.isEmpty(username)) {
                        ToastUtils.showShort("请输入用户名");
                    } else if (StringUtils.isEmpty(password)) {
                        ToastUtils.showShort("请输入密码");
                    } else if (StringUtils.isEmpty(besurepsd)) {
                        ToastUtils.showShort("请输入确认密码");
                    } else if(!password.equals(besurepsd)){
                        ToastUtils.showShort("两次输入密码不一致");
                    }
                    return;
                }
                persistent.toJump(username, password, besurepsd, phone, yanzhengma, tuijianphone, strType, gender);
            }

        }
    }


    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Code 1 carries the gender choice. String.valueOf turns a null payload into "null", which
        // matches neither "man" nor "woman", so gender keeps its value.
        if (eventCenter.getEventCode() == 1) {
            String msg = String.valueOf(eventCenter.getData());
            if (msg != null) {
                if ("man".equals(msg)) {
                    gender = 1;
                } else if ("woman".equals(msg)) {
                    gender = 0;
                }
            }

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pages start the photo picker from this activity, so its result goes to the page shown.
        fragmentList.get(vpMessage.getCurrentItem()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so this activity stops receiving events after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
