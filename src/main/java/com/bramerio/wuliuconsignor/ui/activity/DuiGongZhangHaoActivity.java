/*
 * Collects a company's corporate bank account details and three document images, then submits
 * them. initView fills the fields and text views from the launching extras. The editable rows open
 * editor screens whose answers come back through onActivityResult. Image taps open a picture
 * chooser through persistent; the compressed pick is previewed and uploaded, and getHeadImageUrl
 * stores the returned id by type. The title's right action checks every value in a fixed order and
 * calls persistent.companyAuth; doTiJiaoTongLianRenZheng hides the loading state, shows its
 * message and closes the screen. persistent is created in initView, and each later use checks it
 * for null.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.persistent.DuiGongZhangHaoActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.DuiGongZhangHaoActivityView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.util.AccountValidatorUtil;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

/**
 * Passes itself to DuiGongZhangHaoActivityPersistent as its view, and getHeadImageUrl and
 * doTiJiaoTongLianRenZheng are the callbacks that view receives.
 */
public class DuiGongZhangHaoActivity extends BaseTitleActivity<DuiGongZhangHaoActivityPersistent> implements DuiGongZhangHaoActivityView {

    /**
     * Each tv_ view shows one value and each rl_ row around it is the tap target, but only the
     * phone, account, bank name, branch name and bank number rows are wired in onViewClicked; the
     * legal-person name, id, credit number and company name rows only display.
     */
    @BindView(R.id.tv_companyfrphone)
    TextView tvCompanyfrphone;
    @BindView(R.id.rl_companyfrphone)
    RelativeLayout rlCompanyfrphone;
    @BindView(R.id.tv_companyfrname)
    TextView tvCompanyfrname;
    @BindView(R.id.rl_companyfrname)
    RelativeLayout rlCompanyfrname;
    @BindView(R.id.tv_companyfridpic)
    TextView tvCompanyfridpic;
    @BindView(R.id.rl_companyfridpic)
    RelativeLayout rlCompanyfridpic;
    @BindView(R.id.tv_companyxinyongnum)
    TextView tvCompanyxinyongnum;
    @BindView(R.id.rl_companyxinyongnum)
    RelativeLayout rlCompanyxinyongnum;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.rl_companyname)
    RelativeLayout rlCompanyname;
    @BindView(R.id.tv_companyaccount)
    TextView tvCompanyaccount;
    @BindView(R.id.rl_companyaccount)
    RelativeLayout rlCompanyaccount;
    @BindView(R.id.tv_companybankname)
    TextView tvCompanybankname;
    @BindView(R.id.rl_companybankname)
    RelativeLayout rlCompanybankname;
    @BindView(R.id.tv_companybankbranchname)
    TextView tvCompanybankbranchname;
    @BindView(R.id.rl_companybankbranchname)
    RelativeLayout rlCompanybankbranchname;
    @BindView(R.id.tv_companyhanghao)
    TextView tvCompanyhanghao;
    @BindView(R.id.rl_companyhanghao)
    RelativeLayout rlCompanyhanghao;
    /**
     * The first three image views start a pick and upload when tapped, while ivCompanyzhizhaopic
     * only shows the licence image passed in through the extras.
     */
    @BindView(R.id.iv_companyidzheng)
    ImageView ivCompanyidzheng;
    @BindView(R.id.iv_companyidfan)
    ImageView ivCompanyidfan;
    @BindView(R.id.iv_companyxukezheng)
    ImageView ivCompanyxukezheng;
    @BindView(R.id.iv_companyzhizhaopic)
    ImageView ivCompanyzhizhaopic;
    //公司信息
    String strCompanyName;

    //法人认证信息
    String strCompanyfrIdNum, strCompanyfrIdNumZheng, strCompanyfrIdNumFan, strCompanyfrName, strCompanyPhone, strCompanyAccount, strCompanyBranchName, strCompanyBankName, strCompanyBranchNum, strCompanyzhizhao, strCompanyXuKeZheng, strCompanyzhizhaoPic;
    /**
     * Replaced in initView by the intent's extras, which can be null, so the null check after that
     * assignment is what guards the reads.
     */
    Bundle bundle = new Bundle();

    /**
     * Local compressed paths of the last picture chosen for each slot, used for the preview and
     * the upload; the values sent on submit are the ids in the str fields.
     */
    String albumXuKeZhengPath = "";
    String albumIdZhengPath = "";
    String albumIdFanPath = "";
    /**
     * Reused for every picker result and overwritten each time; it only carries the item being
     * handled in the current onActivityResult call.
     */
    LocalMedia localMedia = new LocalMedia();


    @Override
    public int setBodyId() {
        return R.layout.activity_duigongzhanghao;
    }

    @Override
    public void initView() {
        setTvTitle("对公账号");
        setTitleLeft("", R.mipmap.icon_comeback);
        setTitleColorRight("提交", R.color.red_color);
        // The persistent must exist before the permission request and before any click handler,
        // because every later call through it is skipped when it is null.
        setPersistent(new DuiGongZhangHaoActivityPersistent(this));
        if (persistent != null) {
            persistent.getPermission(this);
        }
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            // Each extra is copied both into its field, which is what the editor screens receive
            // as the current value, and into its text view, which is what the submit check reads;
            // an absent extra leaves both untouched.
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
            // Image extras hold a server-side value that is shown from MyApplication.baseUrl +
            // "/view/" + value; keeping it in the field lets a submit pass without a fresh upload,
            // for example a stored value "abc" loads from baseUrl/view/abc.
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
                strCompanyfrIdNum = bundle.getString("companyfridnum");
                // Masks the id to its first and last four characters with ten stars between, e.g.
                // "110101199001011234" shows "1101**********1234"; a value shorter than four
                // characters makes substring throw.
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
            // strCompanyzhizhaoPic is set only here in this class, so when this extra is absent
            // the submit always stops at the licence-photo message.
            if (bundle.getString("oldcompanyzhizhao") != null) {
                strCompanyzhizhaoPic = bundle.getString("oldcompanyzhizhao");
                GlideAppUtil.loadImage(context, MyApplication.baseUrl + "/view/" + strCompanyzhizhaoPic, ivCompanyzhizhaopic);
            }
        }
    }

    /**
     * Runs after the submit request answers: clears the loading state started in rightClick, shows
     * the message, and finishes the screen whichever branch is taken.
     */
    @Override
    public void doTiJiaoTongLianRenZheng(String s) {
        hideLoading();
        ToastUtils.showShort(s);
        // A missing "isbindphone" preference counts as false, so the bind-phone screen opens
        // unless the flag was stored as true.
        if (!SPUtils.getInstance().getBoolean("isbindphone", false)) {
            startActivity(new Intent(context, BindPhoneActivity.class));
        }
        finish();
    }

    /**
     * The type matches the second argument given to persistent.upLoadImage in onActivityResult;
     * any other type is ignored, and nothing is stored when persistent is null.
     */
    @Override
    public void getHeadImageUrl(PictureBean pictureBean, int type) {
        if (persistent != null) {
            // The returned id goes to the slot its upload was started for: 1 identity-card front,
            // 2 back, 3 bank settlement image. The id is stored as a string because the submit
            // check tests strings for emptiness.
            if (1 == type) {
                strCompanyfrIdNumZheng = pictureBean.getId() + "";
            } else if (2 == type) {
                strCompanyfrIdNumFan = pictureBean.getId() + "";
            } else if (3 == type) {
                strCompanyXuKeZheng = pictureBean.getId() + "";
            }
        }
    }

    /**
     * Text rows open UpdateRenZhengInfoActivity with a "title" key naming the field and the
     * current value under that same key; the edited value returns in onActivityResult under the
     * key prefixed with "back".
     */
    @OnClick({R.id.rl_companyfrphone, R.id.rl_companyaccount, R.id.rl_companybankbranchname, R.id.rl_companybankname, R.id.tv_chaxun, R.id.rl_companyhanghao, R.id.iv_companyidzheng, R.id.iv_companyidfan, R.id.iv_companyxukezheng})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_companyidzheng:
                if (persistent != null) {
                    persistent.showPicSeleDialog(this, SpConstant.CHOOSEIDPIC_ZHENG);
                }
                break;
            case R.id.iv_companyidfan:
                if (persistent != null) {
                    persistent.showPicSeleDialog(this, SpConstant.CHOOSEIDPIC_FAN);
                }
                break;
            case R.id.iv_companyxukezheng:
                if (persistent != null) {
                    persistent.showPicSeleDialog(this, SpConstant.CHOOSE_XUKEZHENG);
                }
                break;
            // The request code picks the onActivityResult branch, so each row's code must match
            // the case that reads its result key.
            case R.id.rl_companyfrphone:
                Intent intent_companyphone = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyphone.putExtra("title", "companyphone");
                intent_companyphone.putExtra("companyphone", strCompanyPhone);
                startActivityForResult(intent_companyphone, SpConstant.UPDATE_COMPANYPHONE);
                break;
            case R.id.rl_companyaccount:
                Intent intent_companyaccount = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyaccount.putExtra("title", "companyaccount");
                intent_companyaccount.putExtra("companyaccount", strCompanyAccount);
                startActivityForResult(intent_companyaccount, SpConstant.UPDATE_COMPANYACCOUNT);
                break;
            case R.id.rl_companybankbranchname:
                Intent intent_companybankbranchname = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companybankbranchname.putExtra("title", "companybankbranchname");
                intent_companybankbranchname.putExtra("companybankbranchname", strCompanyBranchName);
                startActivityForResult(intent_companybankbranchname, SpConstant.UPDATE_COMPANYBRANCHBANKNAME);
                break;
            // The bank name is chosen in KaihuBankActivity, which receives no current value,
            // unlike the other editor rows.
            case R.id.rl_companybankname:
                Intent intent_companybankname = new Intent(context, KaihuBankActivity.class);
                startActivityForResult(intent_companybankname, SpConstant.UPDATE_COMPANYBANKNAME);
                break;
            case R.id.rl_companyhanghao:
                Intent intent_companyhanghao = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyhanghao.putExtra("title", "companyhanghao");
                intent_companyhanghao.putExtra("companyhanghao", strCompanyBranchNum);
                startActivityForResult(intent_companyhanghao, SpConstant.UPDATE_COMPANYBANKNUMBER);
                break;
            // Opens a web page for looking up bank numbers; it returns no result, so the number is
            // still typed through the hanghao row.
            case R.id.tv_chaxun:
                Intent intent_web = new Intent(context, WebViewActivity.class);
                intent_web.putExtra("web_title", "开户行号查询");
                intent_web.putExtra("web_url", "http://www.kaihuhang.cn/");
                startActivity(intent_web);
                break;


        }
    }

    /**
     * Runs for the "提交" title action.
     */
    @Override
    @OnClick({R.id.btRight})
    protected void rightClick(View view) {
        // Text values are read from the text views through the getters and the image values from
        // the fields; the bank number must be exactly 12 characters after trimming, so an 11-digit
        // entry fails here.
        if (!StringUtils.isEmpty(getFrPhone()) && AccountValidatorUtil.isMobile(getFrPhone())
                && !StringUtils.isEmpty(getCompanyAccount())
                && !StringUtils.isEmpty(getCompanyBankName())
                && !StringUtils.isEmpty(getCompanyBranchBankName())
                && !StringUtils.isEmpty(getCompanyBankNumber()) && getCompanyBankNumber().length() == 12
                && !StringUtils.isEmpty(strCompanyfrIdNumZheng)
                && !StringUtils.isEmpty(strCompanyfrIdNumFan)
                && !StringUtils.isEmpty(strCompanyXuKeZheng)
                && !StringUtils.isEmpty(strCompanyzhizhaoPic)
        ) {
            // showLoading follows the request and is cleared only by doTiJiaoTongLianRenZheng.
            if (persistent != null) {
                persistent.companyAuth(strCompanyfrIdNumZheng, strCompanyfrIdNumFan,
                        strCompanyXuKeZheng, strCompanyzhizhaoPic, getFrPhone(),
                        getCompanyAccount(), getCompanyBankName(), getCompanyBranchBankName(),
                        getCompanyBankNumber());
            }
            showLoading();

        } else {
            // Repeats the checks in the same order as the condition and reports only the first one
            // that fails, e.g. a valid phone with an empty account shows only the account message.
            if (StringUtils.isEmpty(getFrPhone())) {
                ToastUtils.showShort("请输入企业法人手机号");
            } else if (!AccountValidatorUtil.isMobile(getFrPhone())) {
                ToastUtils.showShort("企业法人手机号格式不正确");
            } else if (StringUtils.isEmpty(getCompanyAccount())) {
                ToastUtils.showShort("请输入企业对公账户");
            } else if (StringUtils.isEmpty(getCompanyBankName())) {
                ToastUtils.showShort("请输入企业开户行名称");
            } else if (StringUtils.isEmpty(getCompanyBranchBankName())) {
                ToastUtils.showShort("请输入企业开户行支行名称");
            } else if (StringUtils.isEmpty(getCompanyBankNumber())) {
                ToastUtils.showShort("请输入企业开户行行号");
            } else if (getCompanyBankNumber().length() != 12) {
                ToastUtils.showShort("企业开户行行号格式不正确");
            } else if (StringUtils.isEmpty(strCompanyfrIdNumZheng)) {
                ToastUtils.showShort("请上传法人身份证正面");
            } else if (StringUtils.isEmpty(strCompanyfrIdNumFan)) {
                ToastUtils.showShort("请上传法人身份证反面");
            } else if (StringUtils.isEmpty(strCompanyXuKeZheng)) {
                ToastUtils.showShort("请上传开户许可证");
            } else if (StringUtils.isEmpty(strCompanyzhizhaoPic)) {
                ToastUtils.showShort("请上传企业执照照片");
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored; on RESULT_OK, data is read without a null
        // check, so every case expects the returned intent to be present.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The five text cases each accept one "back"-prefixed key, and a null value leaves
                // both the field and the shown text as they were.
                case SpConstant.UPDATE_COMPANYPHONE://手机号
                    if (data.getStringExtra("backcompanyphone") != null) {
                        strCompanyPhone = data.getStringExtra("backcompanyphone");
                        tvCompanyfrphone.setText(data.getStringExtra("backcompanyphone"));
                    }
                    break;
                case SpConstant.UPDATE_COMPANYACCOUNT://账户
                    if (data.getStringExtra("backcompanyaccount") != null) {
                        strCompanyAccount = data.getStringExtra("backcompanyaccount");
                        tvCompanyaccount.setText(data.getStringExtra("backcompanyaccount"));
                    }
                    break;
                case SpConstant.UPDATE_COMPANYBANKNAME://开户行名称
                    if (data.getStringExtra("backcompanybankname") != null) {
                        strCompanyBankName = data.getStringExtra("backcompanybankname");
                        tvCompanybankname.setText(data.getStringExtra("backcompanybankname"));
                    }
                    break;
                case SpConstant.UPDATE_COMPANYBANKNUMBER://网点行号
                    if (data.getStringExtra("backcompanybanknumber") != null) {
                        strCompanyBranchNum = data.getStringExtra("backcompanybanknumber");
                        tvCompanyhanghao.setText(data.getStringExtra("backcompanybanknumber"));
                    }
                    break;
                case SpConstant.UPDATE_COMPANYBRANCHBANKNAME://开户行网点名称
                    if (data.getStringExtra("backcompanybranchbankname") != null) {
                        strCompanyBranchName = data.getStringExtra("backcompanybranchbankname");
                        tvCompanybankbranchname.setText(data.getStringExtra("backcompanybranchbankname"));
                    }
                    break;


                // Case 1 of three picker results, each tied to the request code passed to
                // showPicSeleDialog and to the upload type that getHeadImageUrl later receives.
                case SpConstant.CHOOSEIDPIC_ZHENG:
                    // Only the first selected item is used. An uncompressed result does nothing,
                    // and the stored id stays as it was.
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        // obtainMultipleResult is called twice, and get(0) expects the returned
                        // list to hold at least one item.
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumIdZhengPath = localMedia.getCompressPath();
                            // Clears the view's background resource before the chosen picture is
                            // loaded into it.
                            ivCompanyidzheng.setBackgroundResource(0);
                            Glide.with(context).load(albumIdZhengPath).into(ivCompanyidzheng);
                            if (persistent != null) {
                                // Until getHeadImageUrl answers for type 1, strCompanyfrIdNumZheng
                                // keeps its previous value, so a submit made in between sends the
                                // old id.
                                persistent.upLoadImage(albumIdZhengPath, 1);
                            }
                        }
                    }
                    break;
                // Same flow as the front side, with upload type 2 feeding strCompanyfrIdNumFan.
                case SpConstant.CHOOSEIDPIC_FAN:
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumIdFanPath = localMedia.getCompressPath();
                            ivCompanyidfan.setBackgroundResource(0);
                            Glide.with(context).load(albumIdFanPath).into(ivCompanyidfan);
                            if (persistent != null) {
                                persistent.upLoadImage(albumIdFanPath, 2);
                            }
                        }
                    }
                    break;
                // Same flow again, with upload type 3 feeding strCompanyXuKeZheng.
                case SpConstant.CHOOSE_XUKEZHENG:
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumXuKeZhengPath = localMedia.getCompressPath();
                            ivCompanyxukezheng.setBackgroundResource(0);
                            Glide.with(context).load(albumXuKeZhengPath).into(ivCompanyxukezheng);
                            if (persistent != null) {
                                persistent.upLoadImage(albumXuKeZhengPath, 3);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * The getters return the trimmed text shown on screen, so the validation and the submitted
     * values follow the text views rather than the str fields.
     */
    private String getFrPhone() {
        return tvCompanyfrphone.getText().toString().trim();
    }

    private String getCompanyAccount() {
        return tvCompanyaccount.getText().toString().trim();
    }

    private String getCompanyBankName() {
        return tvCompanybankname.getText().toString().trim();

    }

    private String getCompanyBranchBankName() {
        return tvCompanybankbranchname.getText().toString().trim();
    }

    private String getCompanyBankNumber() {
        return tvCompanyhanghao.getText().toString().trim();
    }
}
