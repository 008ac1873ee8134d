package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseActivity;
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.constant.CommentConfig;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.fragment.FaHuoFragment;
import com.bramerio.wuliuconsignor.fragment.HomeFragment;
import com.bramerio.wuliuconsignor.fragment.MessageFragment;
import com.bramerio.wuliuconsignor.fragment.MineFragment;
import com.bramerio.wuliuconsignor.fragment.ZiXunNewFragment;
import com.bramerio.wuliuconsignor.persistent.MainActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.MainActivityView;
import com.bramerio.wuliuconsignor.ui.bean.NoReadMsgBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.Utils;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Hosts the five bottom tabs; the tabs other than rbZiXun and rbZhaoChe require a logged-in user.
 */
public class MainActivity extends BaseActivity<MainActivityPersistent> implements MainActivityView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rgGroup)
    RadioGroup rgGroup;

    @BindView(R.id.rbZiXun)
    RadioButton rbZiXun;

    @BindView(R.id.rbZhaoChe)
    RadioButton rbZhaoChe;

    @BindView(R.id.rbFaHuo)
    RadioButton rbFaHuo;

    @BindView(R.id.rbMessage)
    RadioButton rbMessage;

    @BindView(R.id.rbMy)
    RadioButton rbMy;

    private ZiXunNewFragment mZiXunFragment;

    private HomeFragment mHomeFragment;

    private FaHuoFragment mFaHuoFragment;

    private MessageFragment mMessageFragment;

    private MineFragment mMineFragment;

    BaseFragment baseFragment;

    private long exitTime = 0;

    Bundle bundle = new Bundle();

    /**
     * Only rbZiXun and rbZhaoChe update this, so it is the tab a logged-out user is sent back to
     * after a blocked tap.
     */
    int mCheckedId;
    @BindView(R.id.tv_messageall)
    TextView tvMessageall;

    @Override
    public int setLayoutId() {
        Utils.getStatusBarHeight(MainActivity.this);
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        CommentConfig.getConfigurator().withActivity(MainActivity.this);
        mHomeFragment = new HomeFragment();
        mZiXunFragment = new ZiXunNewFragment();
        mFaHuoFragment = new FaHuoFragment();
        mMessageFragment = new MessageFragment();
        mMineFragment = new MineFragment();
        rgGroup.setOnCheckedChangeListener(this);
        setPersistent(new MainActivityPersistent(this));
        MyApplication.addDestoryActivity(this, "MainActivity");
        // Stored as "NO" each time this screen opens, so later reads of isFirstIn see a launch
        // past the first.
        SPUtils.getInstance().put("isFirstIn", "NO");
        if (getUserInfo().isLogin()) {
            // MineFragment is added first and then hidden by the next call, so its view exists
            // before the home tab is shown. mCheckedId ends as rbZhaoChe.
            select(R.id.rbMy);
            select(R.id.rbZhaoChe);
            // getUserInfoData answers through showUserInfor, which sets the certification state
            // and may show a dialog.
            if (persistent != null) {
                persistent.getUserInfoData();
            }
        } else {
            select(R.id.rbZhaoChe);
        }
        initJPush();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        // Code 0 carries the unread total as its data. "0" or an empty value hides the badge; any
        // other string is shown as is.
        switch (eventCenter.getEventCode()) {
            case 0:
                String unreadCount = String.valueOf(eventCenter.getData());
                if (!StringUtils.isEmpty(unreadCount)) {
                    if ("0".equals(unreadCount)) {
                        tvMessageall.setVisibility(View.GONE);
                    } else {
                        tvMessageall.setVisibility(View.VISIBLE);
                        tvMessageall.setText(unreadCount);
                    }
                } else {
                    tvMessageall.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void initJPush() {
        Set<String> tags = new HashSet<>();
        // The stored phone number is the only push tag. Without one, an empty set is passed to
        // setTags.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("phone"))) {
            tags.add(SPUtils.getInstance().getString("phone"));
        }
        // The result of setting the tags is ignored.
        JPushInterface.setTags(MainActivity.this, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {

            }
        });
    }

    public void select(View view) {
        select(view.getId());
    }

    /**
     * Shows the fragment for a tab id and creates it again if it was cleared. It does not change
     * which radio button is checked; unknown ids do nothing.
     */
    public void select(int checkId) {
        switch (checkId) {
            case R.id.rbZiXun:
                mCheckedId = R.id.rbZiXun;
                if (mZiXunFragment == null) {
                    mZiXunFragment = new ZiXunNewFragment();
                }
                replace(mZiXunFragment);
                break;
            case R.id.rbZhaoChe:
                mCheckedId = R.id.rbZhaoChe;
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                }
                replace(mHomeFragment);
                break;
            case R.id.rbFaHuo:
                if (mFaHuoFragment == null) {
                    mFaHuoFragment = new FaHuoFragment();
                }
                replace(mFaHuoFragment);
                break;
            case R.id.rbMessage:
                if (mMessageFragment == null) {
                    mMessageFragment = new MessageFragment();
                }
                replace(mMessageFragment);
                break;
            case R.id.rbMy:
                if (mMineFragment == null) {
                    mMineFragment = new MineFragment();
                }
                replace(mMineFragment);
                break;
            default:
                break;
        }
    }

    /**
     * Keeps one fragment visible in flContainer. Fragments are added once and then only hidden or
     * shown, so each keeps its state between tab switches. baseFragment must be updated before the
     * commit so the next call hides the right one.
     */
    private void replace(BaseFragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!fragment.isAdded()) {
            if (baseFragment == null) {
                // First call: there is nothing to hide yet.
                transaction.add(R.id.flContainer, fragment).show(fragment);
            } else {
                if (baseFragment != fragment) {
                    transaction.add(R.id.flContainer, fragment).hide(baseFragment).show(fragment);
                }
            }
        } else {
            // When the fragment is already the current one, hide and show cancel out and it stays
            // visible.
            transaction.hide(baseFragment).show(fragment);
        }
        baseFragment = fragment;
        // Allows the switch even after the activity state has been saved, for example when a tab
        // change arrives late.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The superclass writes into a fresh bundle rather than outState, so no fragment or view
        // state reaches the saved instance.
        super.onSaveInstanceState(new Bundle());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Logged out: only rbZiXun and rbZhaoChe switch content. The other tabs open the login
        // screen instead.
        if (!getUserInfo().isLogin()) {
            switch (checkedId) {
                case R.id.rbZiXun:
                    select(checkedId);
                    break;
                case R.id.rbZhaoChe:
                    select(checkedId);
                    break;
                case R.id.rbFaHuo:
                    rbFaHuo.setChecked(false);
                    MyApplication.getApplication().jumpLogin();
                    break;
                case R.id.rbMessage:
                    rbMessage.setChecked(false);
                    MyApplication.getApplication().jumpLogin();
                    break;
                case R.id.rbMy:
                    rbMy.setChecked(false);
                    MyApplication.getApplication().jumpLogin();
                    break;
                default:
                    break;
            }
            // Puts the check back on the last allowed tab. This fires this listener again with
            // mCheckedId, which shows the same fragment again.
            rgGroup.check(mCheckedId);
        } else {
            select(checkedId);
        }
    }

    /**
     * 监听点击事件， 判断是否为返回键的点击事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit. exitTime starts at 0, so the first press always
        // only shows the toast.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                ToastUtils.showShort("再按一次退出APP");
                exitTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                // Ends the whole process, not just this activity.
                System.exit(0);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void getNoReadNum(NoReadMsgBean noReadMsgBean) {
        // A null result leaves the badge as it was.
        if (noReadMsgBean != null) {
            if (noReadMsgBean.getAllNotRead() > 0) {
                tvMessageall.setVisibility(View.VISIBLE);
                tvMessageall.setText(noReadMsgBean.getAllNotRead() + "");
            } else {
                tvMessageall.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void showUserInfor(UsersBean userBean) {
        // Both status and customerType must be present, or nothing is prefilled and the
        // certification state is not set. getCargoOwner() is assumed non-null.
        if (userBean.getCargoOwner().getStatus() != null && userBean.getCargoOwner().getCustomerType() != null) {
            // The bundle field is reused across calls, so keys from an earlier response stay
            // unless overwritten.
            if (userBean.getCargoOwner().getGenderCN() != null) {
                bundle.putString("gender", userBean.getCargoOwner().getGenderCN());
            }
            // The form is prefilled only for an uncertified owner or a rejected application. The
            // values go to the certification screen opened from autoDialog.
            if ("uncertified".equals(userBean.getCargoOwner().getStatus()) || ("incertified".equals(userBean.getCargoOwner().getStatus()) && "not_approved".equals(userBean.getCargoOwner().getApproveStatus()))) {
                if ("person".equals(userBean.getCargoOwner().getCustomerType())) {
                    if (userBean.getCargoOwner().getApproveContentCN() != null) {
                        // putString accepts null, so this key may hold a null name.
                        bundle.putString("username", userBean.getCargoOwner().getApproveContentCN().getLegalerName());
                    }
                    if (userBean.getCargoOwner().getApproveContentCN() != null) {
                        if (userBean.getCargoOwner().getApproveContentCN().getTel() != null) {
                            bundle.putString("phone", userBean.getCargoOwner().getApproveContentCN().getTel());
                        }
                        if (userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardNo() != null) {
                            bundle.putString("idnumber", userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardNo());
                        }
                        if (userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardFront() != null) {
                            bundle.putString("idpic", userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardFront());
                            bundle.putString("oldIdpic", userBean.getCargoOwner().getApproveContentCN().getOldLegalerIdCardFront());
                        }
                    }
                } else {
                    if ("organize".equals(userBean.getCargoOwner().getCustomerType())) {
                        // Province, city and county are joined with no separator, and only when
                        // all three are non-empty.
                        if (!StringUtils.isEmpty(userBean.getCargoOwner().getProvince()) && !StringUtils.isEmpty(userBean.getCargoOwner().getCity()) && !StringUtils.isEmpty(userBean.getCargoOwner().getCounty())) {
                            bundle.putString("suozaidi", userBean.getCargoOwner().getProvince() + userBean.getCargoOwner().getCity() + userBean.getCargoOwner().getCounty());
                        }
                        if (!StringUtils.isEmpty(userBean.getCargoOwner().getAddressDetail())) {
                            bundle.putString("addressDetail", userBean.getCargoOwner().getAddressDetail());
                        }
                        if (!StringUtils.isEmpty(userBean.getCargoOwner().getIntro())) {
                            bundle.putString("intro", userBean.getCargoOwner().getIntro());
                        }
                        if (userBean.getCargoOwner().getApproveContentCN() != null) {
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getApproveContentCN().getName())) {
                                bundle.putString("companyname", userBean.getCargoOwner().getApproveContentCN().getName());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getApproveContentCN().getCreditCode())) {
                                bundle.putString("companyzhucenum", userBean.getCargoOwner().getApproveContentCN().getCreditCode());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getApproveContentCN().getTel())) {
                                bundle.putString("companyphone", userBean.getCargoOwner().getApproveContentCN().getTel());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getApproveContentCN().getLegalPhone())) {
                                bundle.putString("companyfrphone", userBean.getCargoOwner().getApproveContentCN().getLegalPhone());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getApproveContentCN().getLegalerName())) {
                                bundle.putString("companyfrname", userBean.getCargoOwner().getApproveContentCN().getLegalerName());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardNo())) {
                                bundle.putString("companyfridnum", userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardNo());
                            }
                            // The current and old license are stored only when the old one is
                            // non-empty. The ID-card front below follows the same rule.
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getApproveContentCN().getOldBusinessLicense())) {
                                bundle.putString("companyzhizhao", userBean.getCargoOwner().getApproveContentCN().getBusinessLicense());
                                bundle.putString("oldcompanyzhizhao", userBean.getCargoOwner().getApproveContentCN().getOldBusinessLicense());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getApproveContentCN().getOldLegalerIdCardFront())) {
                                bundle.putString("companyfridpic", userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardFront());
                                bundle.putString("oldcompanyfridpic", userBean.getCargoOwner().getApproveContentCN().getOldLegalerIdCardFront());
                            }
                             if (!StringUtils.isEmpty(userBean.getCargoOwner().getAccountNo())) {
                                    bundle.putString("accountNo", userBean.getCargoOwner().getAccountNo());
                                }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getParentBankName())) {
                                bundle.putString("parentBankName", userBean.getCargoOwner().getParentBankName());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getBankName())) {
                                bundle.putString("bankName", userBean.getCargoOwner().getBankName());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getUnionBank())) {
                                bundle.putString("unionBank", userBean.getCargoOwner().getUnionBank());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getIdentityCardFrontImage())) {
                                bundle.putString("identityCardFrontImage", userBean.getCargoOwner().getIdentityCardFrontImage());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getIdentityCardBackImage())) {
                                bundle.putString("identityCardBackImage", userBean.getCargoOwner().getIdentityCardBackImage());
                            }
                            if (!StringUtils.isEmpty(userBean.getCargoOwner().getBankSettlementImage())) {
                                bundle.putString("bankSettlementImage", userBean.getCargoOwner().getBankSettlementImage());
                            }
                        }
                    }
                }
            }
            // Status mapping: uncertified gives 1, incertified with not_approved gives 4, other
            // incertified gives 2, and any other status gives 3.
            if ("uncertified".equals(userBean.getCargoOwner().getStatus())) {
                //未认证
                MyApplication.getApplication().setAuto(1);
            } else if ("incertified".equals(userBean.getCargoOwner().getStatus())) {
                if ("not_approved".equals(userBean.getCargoOwner().getApproveStatus())) {
                    MyApplication.getApplication().setAuto(4);
                } else {
                    //认证中
                    MyApplication.getApplication().setAuto(2);
                }
            } else {
                //已认证
                MyApplication.getApplication().setAuto(3);
            }
            autoDialog();

        }
    }

    /**
     * 判断是否认证
     */
    public void autoDialog() {
        if (1 == MyApplication.getApplication().isAuto()) {
            TipsDialog.createDialog(context, R.layout.dialog_huozhurenzheng)
                    .bindClick(R.id.tv_xianuangguang, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View view, TipsDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .bindClick(R.id.tv_qurenzheng, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View view, TipsDialog dialog) {
                            // The certification screen needs the customer type. Without it the
                            // dialog stays open and a toast is shown.
                            if (!StringUtils.isEmpty(getUserInfo().getUser().getCargoOwner().getCustomerType())) {
                                Intent intent_torenzheng = new Intent(context, RenZhengZhongXinActivity.class);
                                bundle.putString("customerType", getUserInfo().getUser().getCargoOwner().getCustomerType());
                                // Sends the prefilled fields from showUserInfor together with the
                                // customer type.
                                intent_torenzheng.putExtras(bundle);
                                startActivity(intent_torenzheng);
                                dialog.dismiss();
                            } else {
                                ToastUtils.showShort("货主类型不能为空");
                            }
                        }
                    })
                    .show();
        } else if (4 == MyApplication.getApplication().isAuto()) {
            // Uses the same layout as state 1, with the text changed for a rejection.
            TipsDialog.createDialog(context, R.layout.dialog_huozhurenzheng)
                    .setText(R.id.tv_content, "很抱歉，您的认证审核未通过！")
                    .setText(R.id.tv_qurenzheng, "重新认证")
                    .bindClick(R.id.tv_xianuangguang, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View view, TipsDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .bindClick(R.id.tv_qurenzheng, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View view, TipsDialog dialog) {
                            if (!StringUtils.isEmpty(getUserInfo().getUser().getCargoOwner().getCustomerType())) {
                                Intent intent_torenzheng = new Intent(context, RenZhengZhongXinActivity.class);
                                bundle.putString("customerType", getUserInfo().getUser().getCargoOwner().getCustomerType());
                                intent_torenzheng.putExtras(bundle);
                                startActivity(intent_torenzheng);
                                dialog.dismiss();
                            } else {
                                ToastUtils.showShort("货主类型不能为空");
                            }
                        }
                    })
                    .show();
        } else if (2 == MyApplication.getApplication().isAuto()) {
            TipsDialog.createDialog(context, R.layout.dialog_renzhengzhong)
                    .bindClick(R.id.tv_qurenzheng, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View view, TipsDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the unread count each time this screen returns to the foreground, and only for
        // a logged-in user.
        if (getUserInfo().isLogin() && persistent != null) {
            persistent.getNoReadMun();
        }
    }

}
