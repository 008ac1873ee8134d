/*
 * Shows the signed-in cargo owner's profile page and routes its taps to the app's other screens.
 * MineFragmentPersistent loads the user on resume, when the fragment is shown again, and on
 * pull-to-refresh, then hands the result to getUserInfos. getUserInfos fills the views and saves
 * the results into fields shared with onViewClicked: bundle, customerType, applyStatus,
 * isTongLianRenZheng, checkCarLineNum and userBean. Taps then read those fields to choose a screen
 * and pass the bundle on. The vehicle row starts a second load whose list comes back through
 * getCheckedCarList and opens a dialog. The handler ends the refresh animation once a profile
 * arrives.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.persistent.MineFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.MineFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.ChangYongLineActivity;
import com.bramerio.wuliuconsignor.ui.activity.DiZhiGuanLiActivity;
import com.bramerio.wuliuconsignor.ui.activity.DuiGongZhangHaoActivity;
import com.bramerio.wuliuconsignor.ui.activity.DuiGongZhangHaoDisplayActivity;
import com.bramerio.wuliuconsignor.ui.activity.GuanZhuActivity;
import com.bramerio.wuliuconsignor.ui.activity.MyYunDanActivity;
import com.bramerio.wuliuconsignor.ui.activity.PingJiaActivity;
import com.bramerio.wuliuconsignor.ui.activity.RenZhengZhongXinActivity;
import com.bramerio.wuliuconsignor.ui.activity.RenZhengZhongXinDisplayActivity;
import com.bramerio.wuliuconsignor.ui.activity.SafePhoneActivity;
import com.bramerio.wuliuconsignor.ui.activity.SetUpActivity;
import com.bramerio.wuliuconsignor.ui.activity.UserInfoActivity;
import com.bramerio.wuliuconsignor.ui.activity.UserInfoCompanyActivity;
import com.bramerio.wuliuconsignor.ui.activity.WalletActivity;
import com.bramerio.wuliuconsignor.ui.activity.ZiXunTouSuActivity;
import com.bramerio.wuliuconsignor.ui.bean.CheckCarLineBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;
import com.bramerio.wuliuconsignor.util.UserUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the MineFragmentView callbacks getUserInfos and getCheckedCarList. initView builds
 * MineFragmentPersistent with this fragment so it can deliver results to them.
 */
public class MineFragment extends BaseFragment<MineFragmentPersistent> implements MineFragmentView {

    @BindView(R.id.ll_dingwei)
    LinearLayout llDingwei;
    @BindView(R.id.ll_guanzhuluxian)
    LinearLayout llGuanzhuluxian;
    /**
     * Created once in initView and refilled in place by getCheckedCarList, so the dialog receives
     * this same list instance each time.
     */
    List<CheckCarLineBean> dataList;
    @BindView(R.id.rl_package)
    RelativeLayout reQianbao;
    @BindView(R.id.tv_qurenzheng)
    TextView tvQurenzheng;
    /**
     * Null until the first profile arrives, then the waybill car count. The ll_dingwei tap treats
     * null or zero as "no vehicles" and shows a toast instead of loading.
     */
    Integer checkCarLineNum;
    @BindView(R.id.ll_allorder)
    LinearLayout llAllorder;
    @BindView(R.id.ll_daifukuan)
    LinearLayout llDaifukuan;
    @BindView(R.id.ll_daishengcheng)
    LinearLayout llDaishengcheng;
    @BindView(R.id.ll_daishouhuo)
    LinearLayout llDaishouhuo;
    @BindView(R.id.ll_daipingjia)
    LinearLayout llDaipingjia;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_isrenzheng)
    TextView tvIsrenzheng;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.rl_setup)
    RelativeLayout rlSetup;
    @BindView(R.id.tv_zuji)
    TextView tvZuji;
    @BindView(R.id.tv_shuche)
    TextView tvShuche;
    @BindView(R.id.tv_kechanum)
    TextView tvKechanum;
    @BindView(R.id.ll_weirenzheng)
    LinearLayout llWeirenzheng;
    @BindView(R.id.tv_guanzhuluxian)
    TextView tvGuanzhuluxian;
    @BindView(R.id.rl_gotouserinfo)
    RelativeLayout rlGotouserinfo;
    @BindView(R.id.tv_weishenghestatus)
    TextView tvWeishenghestatus;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_up)
    LinearLayout llUp;
    @BindView(R.id.rl_renzhengzhongxin)
    RelativeLayout rlRenzhengzhongxin;
    @BindView(R.id.rl_dizhiguanli)
    RelativeLayout rlDizhiguanli;
    @BindView(R.id.rl_zixuntousu)
    RelativeLayout rlZixuntousu;
    @BindView(R.id.ll_shuche)
    LinearLayout llShuche;
    @BindView(R.id.ll_zuji)
    LinearLayout llZuji;
    @BindView(R.id.rl_duigongzhanghao)
    RelativeLayout rlDuigongzhanghao;
    @BindView(R.id.rl_zizhanghao)
    RelativeLayout rlZizhanghao;

    @Override
    public int setLayoutId() {
        // The views in this layout are the ones bound to the @BindView fields above.
        return R.layout.fragment_mine;
    }

    /**
     * Last profile passed to getUserInfos.
     */
    private UsersBean userBean;
    /**
     * Holds "show_but" or "hide_but" and is recomputed on every getUserInfos. The certification
     * tap uses it to pick between the application form and the read-only display screen. Before
     * the first load it defaults to the form.
     */
    String applyStatus = "show_but";
    /**
     * Only putString is ever called on this bundle and nothing clears it. A key written by an
     * earlier load therefore stays in the bundle when a later profile lacks that field, and every
     * screen launched with putExtras receives the accumulated set.
     */
    Bundle bundle = new Bundle();//用于向下一个界面传值
    /**
     * Set by getUserInfos to the cargo owner's accountNoStatus, or to "account_no_status_unset"
     * when that status is null or empty. The rl_duigongzhanghao tap branches on it.
     */
    String isTongLianRenZheng = "";

    @Override
    public void initView() {
        // The presenter must exist before any load is requested. The refresh, onResume and
        // onHiddenChanged paths still check persistent for null because they can run outside this
        // order.
        setPersistent(new MineFragmentPersistent(this));
        dataList = new ArrayList<>();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Posting with zero delay runs the load on a later pass of the handler's looper
                // rather than inside the listener callback. The spinner stops only when
                // getUserInfos sends DOWN_COMPLATE, so a load that never calls back leaves the
                // refresh running.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (persistent != null) {
                            persistent.getUserInfoData();
                        }
                    }
                }, 0);
            }
        });
    }

    /**
     * Handles one loaded profile in several stages: it caches the basic account values, sets the
     * avatar and the account-row visibility, copies profile fields into bundle, derives
     * applyStatus, shows the counters, and finally switches the certification-state views.
     * user.getCargoOwner() is dereferenced throughout without a null check, so it must be
     * non-null.
     */
    @Override
    public void getUserInfos(UsersBean user) {
        /***
         *  status is 实时审核状态
         *  approveStatus is 审核状态。  是否有提交审核
         * **/
        userBean = user;
        // Sent before any field is read, so the refresh spinner is told to finish on every
        // delivered profile.
        handler.sendEmptyMessage(SpConstant.DOWN_COMPLATE);
        // These values go to shared preferences and UserUtils so other screens can read the
        // phone-binding flag, customer type, safety phone and amount without reloading.
        SPUtils.getInstance().put("isbindphone", user.getCargoOwner().isSafetyPhoneCN());
        UserUtils.setUserType(user.getCargoOwner().getCustomerType());
        UserUtils.setUserTel(user.getCargoOwner().getSafetyPhone());
        UserUtils.setAmount(user.getAmount());

        // The avatar and the "headImg" key are set only when the server logo is present; otherwise
        // the previous image and key stay as they were.
        if (user.getServerlogo() != null) {
            GlideAppUtil.loadImage(getActivity(), user.getLogo(), ivHead);
            bundle.putString("headImg", user.getLogo());
        }
        // Normalising null and empty to "account_no_status_unset" sends a user with no account
        // status down the same branch as an unset status when they tap rl_duigongzhanghao.
        if (user.getCargoOwner().getAccountNoStatus() == null || "".equals(user.getCargoOwner().getAccountNoStatus())) {
            isTongLianRenZheng = "account_no_status_unset";
        } else {
            isTongLianRenZheng = user.getCargoOwner().getAccountNoStatus();
        }
//        是否身份
        if (!StringUtils.isEmpty(user.getCargoOwner().getCustomerType())) {
            // customerType changes only when the server sends a non-empty type, so an empty value
            // keeps the previous one. rlZizhanghao is hidden for both known types, and the
            // corporate-account row shows only for "organize".
            customerType = user.getCargoOwner().getCustomerType();
            if ("organize".equals(user.getCargoOwner().getCustomerType())) {
                //是对公
                rlZizhanghao.setVisibility(View.GONE);
                rlDuigongzhanghao.setVisibility(View.VISIBLE);
            } else if ("person".equals(user.getCargoOwner().getCustomerType())) {
                //是个人
                rlZizhanghao.setVisibility(View.GONE);
                rlDuigongzhanghao.setVisibility(View.GONE);
            }
        }

        // Profile details are copied into bundle only when both status and customer type are
        // present. In every branch, a certified owner's own fields are used, while anyone else
        // gets the contents of the submitted application (getApproveContentCN).
        if (user.getCargoOwner().getStatus() != null && user.getCargoOwner().getCustomerType() != null) {
//            性别
            if (user.getCargoOwner().getGenderCN() != null) {
                bundle.putString("gender", user.getCargoOwner().getGenderCN());
            }
            // Person accounts use the keys username, phone, idnumber, idpic and oldIdpic. Organize
            // accounts use the company-prefixed keys plus the address and bank keys, so each
            // detail screen receives its own key set.
            if ("person".equals(user.getCargoOwner().getCustomerType())) {
                if ("certified".equals(user.getCargoOwner().getStatus())) {
                    // tvName changes only when a name exists, so a missing name leaves the
                    // previously shown text.
                    if (user.getCargoOwner().getLegalerName() != null) {
                        tvName.setText(user.getCargoOwner().getLegalerName());
                        bundle.putString("username", user.getCargoOwner().getLegalerName());
                    }

                    if (user.getCargoOwner().getTel() != null) {
                        bundle.putString("phone", user.getCargoOwner().getTel());
                    }

                    if (user.getCargoOwner().getLegalerIdCardNo() != null) {
                        bundle.putString("idnumber", user.getCargoOwner().getLegalerIdCardNo());
                    }

                    // The current and old ID-card images are stored as a pair so the receiving
                    // screen gets both.
                    if (user.getCargoOwner().getLegalerIdCardFront() != null) {
                        bundle.putString("idpic", user.getCargoOwner().getLegalerIdCardFront());
                        bundle.putString("oldIdpic", user.getCargoOwner().getOldLegalerIdCardFront());
                    }

                } else {
                    // A person who is not yet certified has no confirmed fields, so the name,
                    // phone, ID number and images come from the submitted application. When no
                    // application exists, nothing here is set.
                    if (user.getCargoOwner().getApproveContentCN() != null) {
                        tvName.setText(user.getCargoOwner().getApproveContentCN().getLegalerName());
                        bundle.putString("username", user.getCargoOwner().getApproveContentCN().getLegalerName());
                    }

                    if (user.getCargoOwner().getApproveContentCN() != null) {
                        if (user.getCargoOwner().getApproveContentCN().getTel() != null) {
                            bundle.putString("phone", user.getCargoOwner().getApproveContentCN().getTel());
                        }
                        if (user.getCargoOwner().getApproveContentCN().getLegalerIdCardNo() != null) {
                            bundle.putString("idnumber", user.getCargoOwner().getApproveContentCN().getLegalerIdCardNo());
                        }
                        if (user.getCargoOwner().getApproveContentCN().getLegalerIdCardFront() != null) {
                            bundle.putString("idpic", user.getCargoOwner().getApproveContentCN().getLegalerIdCardFront());
                            bundle.putString("oldIdpic", user.getCargoOwner().getApproveContentCN().getOldLegalerIdCardFront());
                        }
                    }
                }
            } else if ("organize".equals(user.getCargoOwner().getCustomerType())) {

                // For a certified organization, each key is set only when its field is non-empty
                // according to StringUtils.isEmpty.
                if ("certified".equals(user.getCargoOwner().getStatus())) {
                    if (user.getCargoOwner().getName() != null) {
                        tvName.setText(user.getCargoOwner().getName());
                        bundle.putString("companyname", user.getCargoOwner().getName());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getCreditCode())) {
                        bundle.putString("companyzhucenum", user.getCargoOwner().getCreditCode());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getTel())) {
                        bundle.putString("companyphone", user.getCargoOwner().getTel());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getLegalPhone())) {
                        bundle.putString("companyfrphone", user.getCargoOwner().getLegalPhone());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getLegalerName())) {
                        bundle.putString("companyfrname", user.getCargoOwner().getLegalerName());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getLegalerIdCardNo())) {
                        bundle.putString("companyfridnum", user.getCargoOwner().getLegalerIdCardNo());
                    }
                    // This check tests the old licence image, and when it passes both the current
                    // and old licence images are stored. The ID-card pair below follows the same
                    // pattern.
                    if (!StringUtils.isEmpty(user.getCargoOwner().getOldbusinessLicense())) {
                        bundle.putString("companyzhizhao", user.getCargoOwner().getBusinessLicense());
                        bundle.putString("oldcompanyzhizhao", user.getCargoOwner().getOldbusinessLicense());
                    }

                    if (!StringUtils.isEmpty(user.getCargoOwner().getOldLegalerIdCardFront())) {
                        bundle.putString("companyfridpic", user.getCargoOwner().getLegalerIdCardFront());
                        bundle.putString("oldcompanyfridpic", user.getCargoOwner().getOldLegalerIdCardFront());
                    }

                    // The location is stored only when province, city and county are all
                    // non-empty. They are joined with no separator; for example "A", "B" and "C"
                    // become "ABC".
                    if (!StringUtils.isEmpty(user.getCargoOwner().getProvince()) && !StringUtils.isEmpty(user.getCargoOwner().getCity()) && !StringUtils.isEmpty(user.getCargoOwner().getCounty())) {
                        bundle.putString("suozaidi", user.getCargoOwner().getProvince() + user.getCargoOwner().getCity() + user.getCargoOwner().getCounty());
                    }

                    if (!StringUtils.isEmpty(user.getCargoOwner().getAddressDetail())) {
                        bundle.putString("addressDetail", user.getCargoOwner().getAddressDetail());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getIntro())) {
                        bundle.putString("intro", user.getCargoOwner().getIntro());
                    }

                    // Bank account, bank names, union bank and the ID and settlement images are
                    // read directly from the cargo owner.
                    if (!StringUtils.isEmpty(user.getCargoOwner().getAccountNo())) {
                        bundle.putString("accountNo", user.getCargoOwner().getAccountNo());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getParentBankName())) {
                        bundle.putString("parentBankName", user.getCargoOwner().getParentBankName());
                    }

                    if (!StringUtils.isEmpty(user.getCargoOwner().getBankName())) {
                        bundle.putString("bankName", user.getCargoOwner().getBankName());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getUnionBank())) {
                        bundle.putString("unionBank", user.getCargoOwner().getUnionBank());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getIdentityCardFrontImage())) {
                        bundle.putString("identityCardFrontImage", user.getCargoOwner().getIdentityCardFrontImage());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getIdentityCardBackImage())) {
                        bundle.putString("identityCardBackImage", user.getCargoOwner().getIdentityCardBackImage());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getBankSettlementImage())) {
                        bundle.putString("bankSettlementImage", user.getCargoOwner().getBankSettlementImage());
                    }
                } else {

                    // For an organization that is not certified, the address and intro still come
                    // from the cargo owner itself, while the company identity fields come from the
                    // submitted application.
                    if (!StringUtils.isEmpty(user.getCargoOwner().getProvince()) && !StringUtils.isEmpty(user.getCargoOwner().getCity()) && !StringUtils.isEmpty(user.getCargoOwner().getCounty())) {
                        bundle.putString("suozaidi", user.getCargoOwner().getProvince() + user.getCargoOwner().getCity() + user.getCargoOwner().getCounty());
                    }

                    if (!StringUtils.isEmpty(user.getCargoOwner().getAddressDetail())) {
                        bundle.putString("addressDetail", user.getCargoOwner().getAddressDetail());
                    }
                    if (!StringUtils.isEmpty(user.getCargoOwner().getIntro())) {
                        bundle.putString("intro", user.getCargoOwner().getIntro());
                    }
                    if (user.getCargoOwner().getApproveContentCN() != null) {
                        if (!StringUtils.isEmpty(user.getCargoOwner().getApproveContentCN().getName())) {
                            tvName.setText(user.getCargoOwner().getApproveContentCN().getName());
                            bundle.putString("companyname", user.getCargoOwner().getApproveContentCN().getName());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getApproveContentCN().getCreditCode())) {
                            bundle.putString("companyzhucenum", user.getCargoOwner().getApproveContentCN().getCreditCode());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getApproveContentCN().getTel())) {
                            bundle.putString("companyphone", user.getCargoOwner().getApproveContentCN().getTel());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getApproveContentCN().getLegalPhone())) {
                            bundle.putString("companyfrphone", user.getCargoOwner().getApproveContentCN().getLegalPhone());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getApproveContentCN().getLegalerName())) {
                            bundle.putString("companyfrname", user.getCargoOwner().getApproveContentCN().getLegalerName());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getApproveContentCN().getLegalerIdCardNo())) {
                            bundle.putString("companyfridnum", user.getCargoOwner().getApproveContentCN().getLegalerIdCardNo());
                        }

                        if (!StringUtils.isEmpty(user.getCargoOwner().getApproveContentCN().getOldBusinessLicense())) {
                            bundle.putString("companyzhizhao", user.getCargoOwner().getApproveContentCN().getBusinessLicense());
                            bundle.putString("oldcompanyzhizhao", user.getCargoOwner().getApproveContentCN().getOldBusinessLicense());
                        }

                        if (!StringUtils.isEmpty(user.getCargoOwner().getApproveContentCN().getOldLegalerIdCardFront())) {
                            bundle.putString("companyfridpic", user.getCargoOwner().getApproveContentCN().getLegalerIdCardFront());
                            bundle.putString("oldcompanyfridpic", user.getCargoOwner().getApproveContentCN().getOldLegalerIdCardFront());
                        }

                        // The bank fields are read from the cargo owner rather than the
                        // application, but only when an application exists, because they sit
                        // inside that null check.
                        if (!StringUtils.isEmpty(user.getCargoOwner().getAccountNo())) {
                            bundle.putString("accountNo", user.getCargoOwner().getAccountNo());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getParentBankName())) {
                            bundle.putString("parentBankName", user.getCargoOwner().getParentBankName());
                        }

                        if (!StringUtils.isEmpty(user.getCargoOwner().getBankName())) {
                            bundle.putString("bankName", user.getCargoOwner().getBankName());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getUnionBank())) {
                            bundle.putString("unionBank", user.getCargoOwner().getUnionBank());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getIdentityCardFrontImage())) {
                            bundle.putString("identityCardFrontImage", user.getCargoOwner().getIdentityCardFrontImage());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getIdentityCardBackImage())) {
                            bundle.putString("identityCardBackImage", user.getCargoOwner().getIdentityCardBackImage());
                        }
                        if (!StringUtils.isEmpty(user.getCargoOwner().getBankSettlementImage())) {
                            bundle.putString("bankSettlementImage", user.getCargoOwner().getBankSettlementImage());
                        }
                    }
                }
            }
        }
//        status
        if ("certified".equals(user.getCargoOwner().getStatus())) {
//已认证
            applyStatus = "hide_but";
        } else if ("approval_pending".equals(user.getCargoOwner().getApproveStatus())) {
//是否提交过审核
            applyStatus = "hide_but";
            if ("uncertified".equals(user.getCargoOwner().getStatus())) {
                applyStatus = "show_but";
            }
        } else {
            applyStatus = "show_but";
        }

        // Appending "" turns each count into text for setText.
        tvGuanzhuluxian.setText(user.getOftenAdrCount() + "");
        tvShuche.setText(user.getFocusPersonCount() + "");
        tvZuji.setText(user.getCommentCount() + "");
        tvKechanum.setText(user.getWaybillCarCount() + "");
        // The count shown in tvKechanum doubles as the guard for the vehicle-location tap.
        checkCarLineNum = user.getWaybillCarCount();

        // The cached user record is updated with this profile and saved under "app_user_info" only
        // when both status fields are present.
        if (user.getCargoOwner().getStatus() != null && user.getCargoOwner().getApproveStatus() != null) {
            UserInfoBean userInfoBean = getUserInfo();
            userInfoBean.setUser(user);
            SPUtils.getInstance().put("app_user_info", userInfoBean);
            // Only four status combinations change the header: certified; uncertified and pending;
            // incertified and pending; incertified and not approved. Any other combination leaves
            // the badge, the panels and the value given to setAuto as the previous load left them.
            if ("certified".equals(user.getCargoOwner().getStatus())) {
//已认证
                tvIsrenzheng.setBackground(getResources().getDrawable(R.drawable.yirenzheng));
                tvIsrenzheng.setText(user.getCargoOwner().getStatusCN());
                // Certified users see the upper and lower panels, and the not-certified notice is
                // hidden.
                llUp.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                llWeirenzheng.setVisibility(View.GONE);
                MyApplication.getApplication().setAuto(3);
            } else if ("uncertified".equals(user.getCargoOwner().getStatus())) {
//                是否提交过审核
                if ("approval_pending".equals(user.getCargoOwner().getApproveStatus())) {
                    tvIsrenzheng.setBackground(getResources().getDrawable(R.drawable.weirenzheng));
                    tvIsrenzheng.setText(user.getCargoOwner().getStatusCN());
                    llUp.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    llWeirenzheng.setVisibility(View.VISIBLE);
                    // tvQurenzheng, the entry to apply, is shown in this case and in the
                    // not-approved case, but hidden while a review is in progress.
                    tvQurenzheng.setVisibility(View.VISIBLE);
                    tvWeishenghestatus.setText("您还未审核认证通过！");
                    MyApplication.getApplication().setAuto(1);
                }
            } else if ("incertified".equals(user.getCargoOwner().getStatus())) {
//                是否提交过审核
                if ("approval_pending".equals(user.getCargoOwner().getApproveStatus())) {
                    tvIsrenzheng.setBackground(getResources().getDrawable(R.drawable.weirenzheng));
                    tvIsrenzheng.setText(user.getCargoOwner().getStatusCN());
                    llUp.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    llWeirenzheng.setVisibility(View.VISIBLE);
                    tvQurenzheng.setVisibility(View.GONE);
                    tvWeishenghestatus.setText("您正在审核认证中！");
                    MyApplication.getApplication().setAuto(2);
                } else if ("not_approved".equals(user.getCargoOwner().getApproveStatus())) {
                    tvIsrenzheng.setBackground(getResources().getDrawable(R.drawable.weirenzheng));
                    tvIsrenzheng.setText(user.getCargoOwner().getStatusCN());
                    llUp.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    llWeirenzheng.setVisibility(View.VISIBLE);
                    tvQurenzheng.setVisibility(View.VISIBLE);
                    tvWeishenghestatus.setText("您还未审核认证通过！");
                    MyApplication.getApplication().setAuto(1);
                }
            }
        }
    }

    /**
     * "organize", "person" or null before the first load. It selects the user info screen and is
     * also passed to the certification screens.
     */
    String customerType;

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     * DOWN_COMPLATE ends a refresh and PULL_COMPLATE ends a load-more.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SpConstant.PULL_COMPLATE:
                    refreshLayout.finishLoadmore();
                    break;
                case SpConstant.DOWN_COMPLATE:
                    refreshLayout.finishRefresh();
                    break;
            }
        }
    };

    /**
     * Replaces the list contents with the loaded lines and opens a new dialog each time. A null or
     * empty result leaves dataList empty and shows nothing.
     */
    @Override
    public void getCheckedCarList(List<CheckCarLineBean> checkCarLineList) {
        // dataList is assigned in initView, so this check matters only if a result arrives before
        // then.
        if (dataList != null) {
            dataList.clear();
        }
        if (checkCarLineList != null && checkCarLineList.size() > 0) {
            dataList.addAll(checkCarLineList);
            TipsDialog.createDialog1(getActivity(), R.layout.dialog_dingweizhongxin)
                    .setCheckCarLine(getActivity(), R.id.ryc_dingweizhongxin, dataList)
                    .show();
        }
    }

    /**
     * Several taps depend on state set by getUserInfos. Before the first profile arrives they fall
     * back to the field defaults, and a tap with no matching branch does nothing.
     */
    @OnClick({2131231271, 2131231088, 2131231104, 2131231122, 2131231069, 2131231083, 2131231084, 2131231080,
            2131231081, 2131231082, 2131231317, 2131231259, 2131231316, 2131231297, 2131231303, 2131231085, 2131231630,
            2131231260, 2131231298, 2131231291})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_duigongzhanghao:
                // An unset or failed account status opens the form for entering the corporate
                // account. A successful or pending status opens the read-only display screen. Any
                // other status opens nothing.
                if ("account_no_status_unset".equals(isTongLianRenZheng) || "account_no_status_fail".equals(isTongLianRenZheng)) {
                    Intent intent_duigong = new Intent(getActivity(), DuiGongZhangHaoActivity.class);
                    intent_duigong.putExtras(bundle);
                    startActivity(intent_duigong);
                } else if ("account_no_status_success".equals(isTongLianRenZheng) || "account_no_status_pending".equals(isTongLianRenZheng)) {
                    Intent intent_duigong1 = new Intent(getActivity(), DuiGongZhangHaoDisplayActivity.class);
                    intent_duigong1.putExtras(bundle);
                    startActivity(intent_duigong1);
                }
                break;
            case R.id.rl_gotouserinfo:
                // Without a known customer type, for example before the first load, this tap opens
                // no screen.
                if ("organize".equals(customerType)) {
                    //是对公
                    Intent intent_organizeuserinfo = new Intent(getActivity(), UserInfoCompanyActivity.class);
                    intent_organizeuserinfo.putExtras(bundle);
                    startActivity(intent_organizeuserinfo);
                } else if ("person".equals(customerType)) {
                    //是个人
                    Intent intent_personuserinfo = new Intent(getActivity(), UserInfoActivity.class);
                    intent_personuserinfo.putExtras(bundle);
                    startActivity(intent_personuserinfo);
                }
                break;
            case R.id.ll_dingwei:
                // Checks the cached count first, so no server request is made when there are no
                // vehicles. The dialog opens later from getCheckedCarList.
                if (checkCarLineNum != null && checkCarLineNum > 0) {
                    if (persistent != null) {
                        persistent.getCheckCarList();
                    }
                } else {
                    ToastUtils.showShort("暂无可查看车辆");
                }
                break;
            case R.id.ll_allorder:
                // MyYunDanActivity decides which list to show from the "flag" extra, not from
                // which row was tapped. For example, ll_daifukuan sends "yunshuzhong" and
                // ll_daishouhuo sends "daifudingjin".
                Intent intent_all = new Intent(getActivity(), MyYunDanActivity.class);
                intent_all.putExtra("flag", "");
                startActivity(intent_all);
                break;
            case R.id.ll_daifukuan:
                Intent intent_daifukuan = new Intent(getActivity(), MyYunDanActivity.class);
                intent_daifukuan.putExtra("flag", "yunshuzhong");
                startActivity(intent_daifukuan);
                break;
            case R.id.ll_daijs:
                Intent intent_daijs = new Intent(getActivity(), MyYunDanActivity.class);
                intent_daijs.putExtra("flag", "daijs");
                startActivity(intent_daijs);
                break;
            case R.id.ll_daishengcheng:
                Intent intent_daishengcheng = new Intent(getActivity(), MyYunDanActivity.class);
                intent_daishengcheng.putExtra("flag", "daishengcheng");
                startActivity(intent_daishengcheng);
                break;
            case R.id.ll_daishouhuo:
                Intent intent_daishouhuo = new Intent(getActivity(), MyYunDanActivity.class);
                intent_daishouhuo.putExtra("flag", "daifudingjin");
                startActivity(intent_daishouhuo);
                break;
            case R.id.ll_daipingjia:
                Intent intent_daipingjia = new Intent(getActivity(), MyYunDanActivity.class);
                intent_daipingjia.putExtra("flag", "daipingjia");
                startActivity(intent_daipingjia);
                break;
            case R.id.rl_package:
                readyGo(WalletActivity.class);
                break;
            case R.id.rl_safe_phone:
                // Reads userBean, which is set only by getUserInfos: before a profile has loaded
                // the tap does nothing.
                if (userBean != null) {
                    Intent intent_safephone = new Intent(getActivity(), SafePhoneActivity.class);
                    intent_safephone.putExtra("phone", userBean.getCargoOwner().getSafetyPhone());
                    startActivity(intent_safephone);
                }
                break;
            case R.id.ll_guanzhuluxian:
                startActivity(new Intent(getActivity(), ChangYongLineActivity.class));
                break;
            // This case has no break, so tapping rl_renzhengzhongxin runs the same code as
            // tv_qurenzheng below.
            case R.id.rl_renzhengzhongxin:
//                认证中心
            case R.id.tv_qurenzheng:
                if ("hide_but".equals(applyStatus)) {
                    Intent intent_torenzheng = new Intent(getActivity(), RenZhengZhongXinDisplayActivity.class);
                    // customerType and applyStatus are written into the shared bundle, so later
                    // screens launched with it receive them as well. Only the display path adds
                    // applyStatus; the form path leaves whatever value an earlier tap stored.
                    bundle.putString("customerType", customerType);
                    bundle.putString("applyStatus", applyStatus);
                    intent_torenzheng.putExtras(bundle);
                    startActivity(intent_torenzheng);
                } else if ("show_but".equals(applyStatus)) {
                    Intent intent_torenzheng = new Intent(getActivity(), RenZhengZhongXinActivity.class);
                    bundle.putString("customerType", customerType);
                    intent_torenzheng.putExtras(bundle);
                    startActivity(intent_torenzheng);
                }
                break;
            case R.id.ll_shuche:
//                我关注的人
                startActivity(new Intent(getActivity(), GuanZhuActivity.class));
                break;
            case R.id.ll_zuji:
//                评价别人的
                startActivity(new Intent(getActivity(), PingJiaActivity.class));
                break;
            case R.id.rl_dizhiguanli:
                startActivity(new Intent(getActivity(), DiZhiGuanLiActivity.class));
                break;
            case R.id.rl_zixuntousu:
                startActivity(new Intent(getActivity(), ZiXunTouSuActivity.class));
                break;
            case R.id.rl_setup:
//                设置
                startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        // Reloads the profile each time the fragment resumes, so changes made on screens it
        // launched appear on return.
        super.onResume();
        if (persistent != null) {
            persistent.getUserInfoData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {

        } else {
            if (persistent != null) {
                persistent.getUserInfoData();
            }
        }
    }


}
