/*
 * Shows the shipper's cargo listings in six status tabs and decides, from the account's
 * certification state, whether tapping rl_fahuo opens the publish screen. initView builds one
 * FaHuoTypeFragment per status code and links the ViewPager to the tab bar. A tap asks the
 * persistent object for the user record, and getUserInfos, the FaHuoFragmentView method, takes a
 * UsersBean. It copies the owner's known certification fields into the shared bundle, stores a
 * status code in MyApplication, then reads that code back to pick a dialog or to open
 * ToFaHuoActivity. The bundle goes as extras to RenZhengZhongXinActivity, so the certification
 * screen can start with those values.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.persistent.FaHuoFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.FaHuoFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.RenZhengZhongXinActivity;
import com.bramerio.wuliuconsignor.ui.activity.ToFaHuoActivity;
import com.bramerio.wuliuconsignor.ui.adapter.MyPagerAdapter;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import java.util.ArrayList;

/**
 * @Description: 发货
 */

public class FaHuoFragment extends BaseFragment<FaHuoFragmentPersistent> implements FaHuoFragmentView{
    
    
    @BindView(R.id.hs_tab)
    SlidingTabLayout hsTab;
    @BindView(R.id.rl_fahuo)
    RelativeLayout rlFahuo;
    @BindView(R.id.vp_yundan)
    ViewPager vpYundan;
    
    /**
     * A field, not a local, so the dialog click handlers can send what getUserInfos gathered. It
     * is never cleared, so keys put by an earlier call stay in it when a later call has no value
     * for them.
     */
    Bundle bundle = new Bundle();


    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Titles and status codes are matched by index: tab i shows strTitle[i], and its page is built
     * with strTitleCN[i]. Both arrays must keep the same length and order, and the first tab's
     * page gets the empty code.
     */
    String[] strTitle = {"全部","下架", "已取消", "发布中", "已过期", "已完成"};
    String[] strTitleCN = {"", "cargo_source_status_down", "cargo_source_status_canceled","cargo_source_status_release", "cargo_source_status_expired", "cargo_source_status_completed"};
    
    @Override
    public int setLayoutId() {
        return R.layout.fragment_fahuo;
    }

    @Override
    public void initView() {
        
        // One page per title, added only when the tab bar is bound; the list order is the page
        // order the adapter pairs with strTitle.
        for (int i = 0; i < strTitle.length; i++) {
            if (hsTab != null) {
                mFragments.add(FaHuoTypeFragment.getInstance(strTitleCN[i]));//添加Fragment
            }
            
        }
        
        // Set before any tap can reach onViewClicked, which still checks it for null.
        setPersistent(new FaHuoFragmentPersistent(this));
        
        //绑定adapter
        mAdapter = new MyPagerAdapter(getChildFragmentManager(), strTitle, mFragments);

        // The adapter goes on the pager before setViewPager, because the tab bar takes its tabs
        // from the pager's adapter.
        vpYundan.setAdapter(mAdapter);
        hsTab.setViewPager(vpYundan);
        // The tab bar and the pager are both moved to index 0, so the selected tab and the shown
        // page start out matching.
        hsTab.setCurrentTab(0);
        vpYundan.setCurrentItem(0);
        
    }

    @OnClick(R.id.rl_fahuo)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_fahuo:
                
                // Nothing is shown or opened in this method; the dialogs and the navigation are
                // all in getUserInfos.
                if (persistent != null) {
                    persistent.getUserInfoData();
                }
                
                
                break;
        }
    }


 

    /**
     * Fills the bundle first and decides second, so the bundle is complete before any dialog
     * button can send it. The owner record is read with no null check throughout, so
     * getCargoOwner() must return an object.
     */
    @Override
    public void getUserInfos(UsersBean userBean) {

        // If either value is missing, the method returns before setAuto. No dialog opens, and
        // MyApplication keeps the code from an earlier call.
        if (!(userBean.getCargoOwner().getStatus() != null && userBean.getCargoOwner().getCustomerType() != null))//认证状态和货主类型都有值才处理
        {
            return;
        }

        if (userBean.getCargoOwner().getGenderCN() != null) {
            bundle.putString("gender", userBean.getCargoOwner().getGenderCN());
        }


        // Java binds && tighter than ||, so the form is filled for "uncertified", or for
        // "incertified" together with "not_approved". An account under review or certified adds
        // nothing here, though gender above is still stored.
        if ("uncertified".equals(userBean.getCargoOwner().getStatus()) ||
                ("incertified".equals(userBean.getCargoOwner().getStatus())) && "not_approved".equals(userBean.getCargoOwner().getApproveStatus())) {
            // Only the "person" and "organize" types fill form fields; any other type adds only
            // the gender to the bundle.
            if ("person".equals(userBean.getCargoOwner().getCustomerType())) {

                // When approveContentCN exists, username is stored even if the legal name inside
                // it is null.
                if (userBean.getCargoOwner().getApproveContentCN() != null) {
                    bundle.putString("username", userBean.getCargoOwner().getApproveContentCN().getLegalerName());
                }


                if (userBean.getCargoOwner().getApproveContentCN() != null) {
                    if (userBean.getCargoOwner().getApproveContentCN().getTel() != null) {
                        bundle.putString("phone", userBean.getCargoOwner().getApproveContentCN().getTel());
                    }

                    if (userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardNo() != null) {
                        bundle.putString("idnumber", userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardNo());
                    }
                    // The old front image is stored only alongside a non-null current front image,
                    // and it may itself be null.
                    if (userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardFront() != null) {
                        bundle.putString("idpic", userBean.getCargoOwner().getApproveContentCN().getLegalerIdCardFront());
                        bundle.putString("oldIdpic", userBean.getCargoOwner().getApproveContentCN().getOldLegalerIdCardFront());
                    }

                }


            } else if ("organize".equals(userBean.getCargoOwner().getCustomerType())) {

                // The location is stored only when province, city and county are all non-empty,
                // and they are joined with no separator: "A", "B" and "C" give "ABC".
                if (!StringUtils.isEmpty(userBean.getCargoOwner().getProvince()) && !StringUtils.isEmpty(userBean.getCargoOwner().getCity())&&!StringUtils.isEmpty(userBean.getCargoOwner().getCounty())) {
                    bundle.putString("suozaidi", userBean.getCargoOwner().getProvince()+userBean.getCargoOwner().getCity()+userBean.getCargoOwner().getCounty());
                }

                if (!StringUtils.isEmpty(userBean.getCargoOwner().getAddressDetail())) {
                    bundle.putString("addressDetail", userBean.getCargoOwner().getAddressDetail());
                }


                if (!StringUtils.isEmpty(userBean.getCargoOwner().getIntro())) {
                    bundle.putString("intro", userBean.getCargoOwner().getIntro());
                }

                // All the company, bank and identity-card fields below are read only when
                // approveContentCN is non-null, even those whose getters are on the owner itself.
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

        // Any status other than "uncertified" and "incertified" gives 3, so an unrecognised status
        // value leads to the publish screen. For example, "incertified" with a null approve status
        // gives 2.
        if ("uncertified".equals(userBean.getCargoOwner().getStatus()))
        {
            MyApplication.getApplication().setAuto(1);//未认证
        }
        else if ("incertified".equals(userBean.getCargoOwner().getStatus()))
        {
            if ("not_approved".equals(userBean.getCargoOwner().getApproveStatus()))
            {
                MyApplication.getApplication().setAuto(4);//认证审核未通过
            }
            else
            {
                MyApplication.getApplication().setAuto(2);//认证审核中

            }
        }
        else
        {
            MyApplication.getApplication().setAuto(3);//已认证

        }


        // The code just set is read back through isAuto(), so these branches must use the same
        // numbers as the setAuto calls above.
        if (MyApplication.getApplication().isAuto() == 1)//未认证
        {
            // Codes 1 and 4 use the same layout and buttons; code 4 only replaces the tv_content
            // text. tv_xianuangguang only closes the dialog.
            TipsDialog.createDialog(getActivity(),R.layout.dialog_huozhurenzheng)
                    .bindClick(R.id.tv_xianuangguang, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View v, TipsDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .bindClick(R.id.tv_qurenzheng, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View v, TipsDialog dialog) {

                            // The customer type is read at click time from getUserInfo(), the base
                            // class's user record, not from userBean. When it is empty, a toast is
                            // shown and the dialog stays open.
                            if (!StringUtils.isEmpty(getUserInfo().getUser().getCargoOwner().getCustomerType()))//货主类型不为空才能去认证
                            {
                                Intent intent_torenzheng = new Intent(getActivity(), RenZhengZhongXinActivity.class);
                                // customerType is added to the shared bundle just before the
                                // start, so the certification screen gets it together with the
                                // fields gathered above.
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
        }
        else if (MyApplication.getApplication().isAuto() == 4)//认证审核未通过
        {
            TipsDialog.createDialog(getActivity(),R.layout.dialog_huozhurenzheng)
                    .setText(R.id.tv_content,"很抱歉，您的认证审核未通过！")
                    .bindClick(R.id.tv_xianuangguang, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View v, TipsDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .bindClick(R.id.tv_qurenzheng, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View v, TipsDialog dialog) {

                            if (!StringUtils.isEmpty(getUserInfo().getUser().getCargoOwner().getCustomerType()))//货主类型不为空才能去认证
                            {
                                Intent intent_torenzheng = new Intent(getActivity(), RenZhengZhongXinActivity.class);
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
        }
        else if (MyApplication.getApplication().isAuto() == 2)//认证审核中
        {
            // Code 2 uses a different layout whose one bound button only closes the dialog, so an
            // account under review cannot reach either screen.
            TipsDialog.createDialog(getActivity(),R.layout.dialog_renzhengzhong)
                    .bindClick(R.id.tv_qurenzheng, new TipsDialog.TipClickListener() {
                        @Override
                        public void onClick(View v, TipsDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .show();

        }
        else//已认证
        {
            // Code 3 is the only path to ToFaHuoActivity, and it sends no extras.
            startActivity(new Intent(getActivity(), ToFaHuoActivity.class));
        } 
        

        
    }
}
