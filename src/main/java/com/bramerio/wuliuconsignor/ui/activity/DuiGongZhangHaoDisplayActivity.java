/*
 * Shows a company's account and identity details that arrive as Intent extras. Text values fill
 * TextViews, and image file names are turned into server URLs and loaded with GlideAppUtil. The ID
 * number is shown masked. A red right-hand title action for binding a phone appears only if the
 * stored "isbindphone" flag is not true, and tapping btRight opens BindPhoneActivity.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.SPUtils;

public class DuiGongZhangHaoDisplayActivity extends BaseTitleActivity {

    @BindView(R.id.tv_companyfrphone)
    TextView tvCompanyfrphone;
    @BindView(R.id.tv_companyaccount)
    TextView tvCompanyaccount;
    @BindView(R.id.tv_companybankname)
    TextView tvCompanybankname;
    @BindView(R.id.tv_companybankbranchname)
    TextView tvCompanybankbranchname;
    @BindView(R.id.iv_companyidzheng)
    ImageView ivCompanyidzheng;
    @BindView(R.id.iv_companyidfan)
    ImageView ivCompanyidfan;
    @BindView(R.id.iv_companyxukezheng)
    ImageView ivCompanyxukezheng;
    @BindView(R.id.tv_companyhanghao)
    TextView tvCompanyhanghao;
    @BindView(R.id.tv_companyfrname)
    TextView tvCompanyfrname;
    @BindView(R.id.tv_companyfridpic)
    TextView tvCompanyfridpic;
    @BindView(R.id.tv_companyxinyongnum)
    TextView tvCompanyxinyongnum;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.iv_companyzhizhaopic)
    ImageView ivCompanyzhizhaopic;
    /**
     * Starts as an empty Bundle but is replaced by the Intent's extras in initView, and becomes
     * null there if the Intent carries none.
     */
    Bundle bundle=new Bundle();

    String strCompanyPhone;
    String strCompanyAccount;
    String strCompanyBankName;
    String strCompanyBranchName;
    String strCompanyBranchNum;
    String strCompanyfrIdNumZheng;
    String strCompanyfrIdNumFan;
    String strCompanyXuKeZheng;
    String strCompanyfrName;
    String strCompanyfrIdNum;
    String strCompanyzhizhao;
    String strCompanyName;
    String strCompanyzhizhaoPic;

    @Override
    public int setBodyId() {
        return R.layout.activity_duigongzhanghaodisplay;
    }

    @Override
    public void initView() {
        setTvTitle("对公账号");
        setTitleLeft("", R.mipmap.icon_comeback);
        // An absent "isbindphone" entry counts as false, so the bind-phone action shows until the
        // flag is stored as true.
        if (!SPUtils.getInstance().getBoolean("isbindphone", false)) {
            setTitleColorRight("绑定手机", R.color.red_color);
        }

        Intent intent = getIntent();
        // With no Intent or no extras, initView stops after the title setup, and every field keeps
        // whatever the layout defines.
        if (intent == null) {
            return;
        }
        bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        // Each key is applied only when its string is non-null, so a missing key leaves that view
        // unchanged; the value is also copied into the matching strCompany field.
        if (bundle.getString("companyfrphone") != null) {
            strCompanyPhone = bundle.getString("companyfrphone");
            tvCompanyfrphone.setText(bundle.getString("companyfrphone"));
        }
        if (bundle.getString("accountNo") != null) {
            strCompanyAccount = bundle.getString("accountNo");
            tvCompanyaccount.setText(bundle.getString("accountNo"));
        }
        if (bundle.getString("parentBankName") != null) {
            strCompanyBankName = bundle.getString("parentBankName");
            tvCompanybankname.setText(bundle.getString("parentBankName"));
        }
        if (bundle.getString("bankName") != null) {
            strCompanyBranchName = bundle.getString("bankName");
            tvCompanybankbranchname.setText(bundle.getString("bankName"));
        }
        if (bundle.getString("unionBank") != null) {
            strCompanyBranchNum = bundle.getString("unionBank");
            tvCompanyhanghao.setText(bundle.getString("unionBank"));
        }
        // Image extras hold a path that is appended to the base URL; for example a value "a.jpg"
        // loads MyApplication.baseUrl + "/view/a.jpg" into the front ID image view.
        if (bundle.getString("identityCardFrontImage") != null) {
            strCompanyfrIdNumZheng = bundle.getString("identityCardFrontImage");
            GlideAppUtil.loadImage(context, MyApplication.baseUrl + "/view/" + strCompanyfrIdNumZheng, ivCompanyidzheng);
        }
        if (bundle.getString("identityCardBackImage") != null) {
            strCompanyfrIdNumFan = bundle.getString("identityCardBackImage");
            GlideAppUtil.loadImage(context, MyApplication.baseUrl + "/view/" + strCompanyfrIdNumFan, ivCompanyidfan);
        }
        if (bundle.getString("bankSettlementImage") != null) {
            strCompanyXuKeZheng = bundle.getString("bankSettlementImage");
            GlideAppUtil.loadImage(context, MyApplication.baseUrl + "/view/" + strCompanyXuKeZheng, ivCompanyxukezheng);
        }
        if (bundle.getString("companyfrname") != null) {
            strCompanyfrName = bundle.getString("companyfrname");
            tvCompanyfrname.setText(bundle.getString("companyfrname"));
        }
        if (bundle.getString("companyfridnum") != null) {
            // The masked text always has 18 characters: the first 4, ten asterisks, then the last
            // 4, whatever the input length. A value shorter than four characters makes substring
            // throw StringIndexOutOfBoundsException. With 4 to 7 characters, the first and last
            // four overlap.
            strCompanyfrIdNum = bundle.getString("companyfridnum");
            // Show only the first and last four digits of the ID number
            tvCompanyfridpic.setText(strCompanyfrIdNum.substring(0, 4) + "**********" + strCompanyfrIdNum.substring(strCompanyfrIdNum.length() - 4));
        }
        if (bundle.getString("companyzhucenum") != null) {
            strCompanyzhizhao = bundle.getString("companyzhucenum");
            tvCompanyxinyongnum.setText(bundle.getString("companyzhucenum"));
        }
        if (bundle.getString("companyname") != null) {
            strCompanyName = bundle.getString("companyname");
            tvCompanyname.setText(bundle.getString("companyname"));
        }
        // The "oldcompanyzhizhao" extra is loaded into ivCompanyzhizhaopic, using the same baseUrl
        // + "/view/" pattern as the other images.
        if (bundle.getString("oldcompanyzhizhao") != null) {
            strCompanyzhizhaoPic = bundle.getString("oldcompanyzhizhao");
            GlideAppUtil.loadImage(context, MyApplication.baseUrl + "/view/" + strCompanyzhizhaoPic, ivCompanyzhizhaopic);
        }
    }

    /**
     * Opens BindPhoneActivity no matter whether the right-hand title was set in initView; the
     * click reaches here through the listener that the binding class registers on btRight.
     */
    @Override
    @OnClick({R.id.btRight})
    protected void rightClick(View view) {
        startActivity(new Intent(context, BindPhoneActivity.class));
    }

}
