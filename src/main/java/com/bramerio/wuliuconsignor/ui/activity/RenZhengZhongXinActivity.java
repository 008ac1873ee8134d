/*
 * Shows a cargo owner's verification details as either a person or an organization, lets the user
 * edit them, and submits them. The "customerType" extra picks the form. initView inflates one of
 * two ViewStubs, fills it from the intent extras and makes this activity the click listener.
 * Tapping a text row opens UpdateRenZhengInfoActivity for a result, and tapping an image opens the
 * persistent's picture chooser. onActivityResult writes edited text back and uploads compressed
 * photos, whose server ids arrive in getHeadImageUrl. rightClick validates the form and hands it
 * to the persistent, whose success callbacks refresh user info and close the screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.persistent.RenZhengZhongXinActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.RenZhengZhongXinActivityView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.AccountValidatorUtil;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

/**
 * Describe:认证信息
 */
public class RenZhengZhongXinActivity extends BaseTitleActivity<RenZhengZhongXinActivityPersistent> implements RenZhengZhongXinActivityView, View.OnClickListener {

    /**
     * Either "person" or "organize" picks the layout in initView and the checks in rightClick.
     * Null or any other value inflates neither stub, and the submit button then does nothing.
     */
    String customerType;
    /**
     * initView replaces this with the launching intent's extras, so it may become null when the
     * intent has none.
     */
    Bundle bundle = new Bundle();

    @BindView(R.id.vsStatusOne)
    ViewStub vsStatusOne;
    /**
     * Stays null until the stub is inflated. A ViewStub can be inflated only once, so initView
     * keeps this reference and reuses it.
     */
    View vsStatusOneView;

    @BindView(R.id.vsStatusTwo)
    ViewStub vsStatusTwo;
    View vsStatusTwoView;

    /**
     * These are assigned only in the person branch of initView. The personal getters below read
     * them, so those getters may only run when customerType is "person".
     */
    private TextView tvUsername, tvPhone, tvIdnumber;
    private ImageView ivIdpic;

    /**
     * These are assigned only in the organize branch, and the company getters depend on them in
     * the same way.
     */
    private TextView tv_companyname, tv_companyzhucenum, tv_companyphone, tv_companyfrname, tv_farenidnumber;
    private ImageView iv_companyzhizhaopic, iv_companyfarenpic;

    private RelativeLayout rl_username, rl_phone, rl_idnumber;
    private RelativeLayout rl_companyname, rl_companyzhucenum, rl_companyphone, rl_companyfrname, rl_farenidnumber;

    /**
     * strIdNumber is what rightClick validates and submits for the ID number. It is set from the
     * extras and again from the UPDATE_IDNUMBER result. The name and phone are read from the text
     * views instead.
     */
    String strUserName;
    String strPhone;
    String strIdNumber;
    /**
     * Holds the local compressed path of the last chosen personal ID photo, which is shown in
     * ivIdpic and uploaded with type 1.
     */
    String albumpersonalPath = "";

    /**
     * strCompanyfrIdNumber plays the same role as strIdNumber for the legal person: rightClick
     * submits this field, not the text view.
     */
    String strCompanyName;
    String strCompanyzhizhao;
    String strCompanyPhone;
    String strCompanyfrName;
    String strCompanyfrIdNumber;
    /**
     * These hold the compressed paths of the business licence photo (upload type 2) and the legal
     * person's ID photo (upload type 3).
     */
    String albumPath = "";
    String albumIdPath = "";

    @Override
    public int setBodyId() {
        return R.layout.activity_renzhengzhongxin;
    }

    @Override
    public void initView() {
        // The title bar has a back icon on the left and a red "提交" button on the right, which
        // rightClick handles.
        setTvTitle("认证信息");
        setTitleLeft("", R.mipmap.icon_comeback);
        setTitleColorRight("提交", R.color.red_color);
        // The persistent is created before anything else uses it. Every later call on it is
        // guarded by a null check, so a missing persistent silently disables uploads and
        // submission.
        setPersistent(new RenZhengZhongXinActivityPersistent(this));
        if (persistent != null) {
            persistent.getPermission(this);
        }

        // On the first call both inflated views are still null, so this only matters if initView
        // runs again.
        hideAllView();
        if (getIntent() != null) {
            // Every prefill below is skipped when the intent carries no extras.
            bundle = getIntent().getExtras();
            if (bundle != null) {
                customerType = bundle.getString("customerType");
                if (customerType != null) {
                    if ("person".equals(customerType)) {
                        if (vsStatusOneView == null) {
                            // Inflating replaces the stub in the layout. The returned view is
                            // where the row, text and image views are looked up.
                            vsStatusOneView = vsStatusOne.inflate();
                        }
                        vsStatusOneView.setVisibility(View.VISIBLE);
                        tvUsername = vsStatusOneView.findViewById(R.id.tv_username);
                        tvPhone = vsStatusOneView.findViewById(R.id.tv_phone);
                        tvIdnumber = vsStatusOneView.findViewById(R.id.tv_idnumber);

                        ivIdpic = vsStatusOneView.findViewById(R.id.iv_idpic);

                        rl_username = vsStatusOneView.findViewById(R.id.rl_username);
                        rl_phone = vsStatusOneView.findViewById(R.id.rl_phone);
                        rl_idnumber = vsStatusOneView.findViewById(R.id.rl_idnumber);
                        rl_username.setOnClickListener(this);
                        rl_phone.setOnClickListener(this);
                        rl_idnumber.setOnClickListener(this);

                        ivIdpic.setOnClickListener(this);

                        // Each extra is copied only when present. A missing key leaves its field
                        // empty, and rightClick then reports it.
                        if (bundle.getString("username") != null) {
                            strUserName = bundle.getString("username");
                            tvUsername.setText(bundle.getString("username"));
                        }
                        if (bundle.getString("phone") != null) {
                            strPhone = bundle.getString("phone");
                            tvPhone.setText(bundle.getString("phone"));
                        }
                        if (bundle.getString("idnumber") != null) {
                            strIdNumber = bundle.getString("idnumber");
                            tvIdnumber.setText(strIdNumber);
                        }
                        // The "idpic" extra is shown as the image, while "oldIdpic" seeds
                        // strPersonalIdUrl with an already uploaded photo id. That lets the form
                        // pass validation without a new upload. If "oldIdpic" is absent, the id
                        // stays null until a new photo is uploaded.
                        if (bundle.getString("idpic") != null) {
                            strPersonalIdUrl = bundle.getString("oldIdpic");
                            GlideAppUtil.loadImage(context, bundle.getString("idpic"), ivIdpic);
                        }

                    } else if ("organize".equals(customerType)) {
                        if (vsStatusTwoView == null) {
                            vsStatusTwoView = vsStatusTwo.inflate();
                        }
                        vsStatusTwoView.setVisibility(View.VISIBLE);
                        tv_companyname = vsStatusTwoView.findViewById(R.id.tv_companyname);
                        tv_companyzhucenum = vsStatusTwoView.findViewById(R.id.tv_companyzhucenum);
                        tv_companyphone = vsStatusTwoView.findViewById(R.id.tv_companyphone);
                        tv_companyfrname = vsStatusTwoView.findViewById(R.id.tv_companyfrname);
                        tv_farenidnumber = vsStatusTwoView.findViewById(R.id.tv_farenidnumber);

                        iv_companyzhizhaopic = vsStatusTwoView.findViewById(R.id.iv_companyzhizhaopic);
                        iv_companyfarenpic = vsStatusTwoView.findViewById(R.id.iv_companyfarenpic);

                        rl_companyname = vsStatusTwoView.findViewById(R.id.rl_companyname);
                        rl_companyzhucenum = vsStatusTwoView.findViewById(R.id.rl_companyzhucenum);
                        rl_companyphone = vsStatusTwoView.findViewById(R.id.rl_companyphone);
                        rl_companyfrname = vsStatusTwoView.findViewById(R.id.rl_companyfrname);
                        rl_farenidnumber = vsStatusTwoView.findViewById(R.id.rl_farenidnumber);

                        rl_companyname.setOnClickListener(this);
                        rl_companyzhucenum.setOnClickListener(this);
                        rl_companyphone.setOnClickListener(this);
                        rl_companyfrname.setOnClickListener(this);
                        rl_farenidnumber.setOnClickListener(this);

                        iv_companyzhizhaopic.setOnClickListener(this);
                        iv_companyfarenpic.setOnClickListener(this);

                        if (bundle.getString("companyname") != null) {
                            // The "companyzhucenum" extra is the credit-code text, stored in
                            // strCompanyzhizhao. The licence image comes separately from
                            // "companyzhizhao" below.
                            strCompanyName = bundle.getString("companyname");
                            tv_companyname.setText(bundle.getString("companyname"));
                        }
                        if (bundle.getString("companyzhucenum") != null) {
                            strCompanyzhizhao = bundle.getString("companyzhucenum");
                            tv_companyzhucenum.setText(bundle.getString("companyzhucenum"));
                        }
                        if (bundle.getString("companyphone") != null) {
                            strCompanyPhone = bundle.getString("companyphone");
                            tv_companyphone.setText(bundle.getString("companyphone"));
                        }
                        if (bundle.getString("companyfrname") != null) {
                            strCompanyfrName = bundle.getString("companyfrname");
                            tv_companyfrname.setText(bundle.getString("companyfrname"));
                        }
                        if (bundle.getString("companyfridnum") != null) {
                            strCompanyfrIdNumber = bundle.getString("companyfridnum");
                            tv_farenidnumber.setText(strCompanyfrIdNumber);
                        }

                        if (bundle.getString("companyzhizhao") != null) {
                            // These extras are only displayed. The ids that are actually submitted
                            // come from the "old..." keys that follow.
                            GlideAppUtil.loadImage(context, bundle.getString("companyzhizhao"), iv_companyzhizhaopic);
                        }
                        if (bundle.getString("companyfridpic") != null) {
                            GlideAppUtil.loadImage(context, bundle.getString("companyfridpic"), iv_companyfarenpic);
                        }

                        //上传图片路径
                        if (bundle.getString("oldcompanyzhizhao") != null) {
                            // Seeding both photo ids here means an unchanged organization form can
                            // be resubmitted without choosing new photos.
                            strCompanyZhiZhaoUrl = bundle.getString("oldcompanyzhizhao");
                        }
                        if (bundle.getString("oldcompanyfridpic") != null) {
                            strCompanyIdUrl = bundle.getString("oldcompanyfridpic");
                        }
                    }
                }
            }
        }

    }

    /**
     * This only hides views that were already inflated and never inflates a stub.
     */
    private void hideAllView() {
        if (vsStatusOneView != null) {
            vsStatusOneView.setVisibility(View.GONE);
        }

        if (vsStatusTwoView != null) {
            vsStatusTwoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void doTiJiaoPersonalRenZhnengInfo() {
        ToastUtils.showShort("提交成功");
        if (persistent != null) {
            persistent.getUserInfoData();
        }
        finish();
    }

    @Override
    public void doTiJiaoCompanyRenZhnengInfo() {
        ToastUtils.showShort("提交成功");
        if (persistent != null) {
            persistent.getUserInfoData();
        }
        finish();
    }

    @Override
    public void getHeadImageUrl(PictureBean bean, int type) {
        // The upload result is routed by the type its upload was started with: 1 is the personal
        // ID photo, 2 the business licence, 3 the legal person's ID photo.
        if (persistent != null) {
            if (1 == type) {
                // The numeric id is turned into text by concatenation, so an id of 57 becomes
                // "57". An empty or null string here makes rightClick ask for the photo.
                strPersonalIdUrl = bean.getId() + "";
            } else if (2 == type) {
                strCompanyZhiZhaoUrl = bean.getId() + "";
            } else if (3 == type) {
                strCompanyIdUrl = bean.getId() + "";
            }
        }
    }

    @Override
    public void getUserInfos(UsersBean userBean) {
        if (getUserInfo() != null) {
            getUserInfo().getUser().getCargoOwner().setStatus(userBean.getCargoOwner().getStatus());
        }

        if (userBean.getCargoOwner().getStatus() != null) {
            if ("certified".equals(userBean.getCargoOwner().getStatus())) {
                //已认证 3
                MyApplication.getApplication().setAuto(3);
            } else if ("uncertified".equals(userBean.getCargoOwner().getStatus())) {
                //未认证 1
                MyApplication.getApplication().setAuto(1);
            } else if ("incertified".equals(userBean.getCargoOwner().getStatus())) {
                //认证中 2
                MyApplication.getApplication().setAuto(2);
            }
        }
    }

    /**
     * This is a reusable holder that the photo cases in onActivityResult reassign inside their if
     * condition before reading the compressed path.
     */
    LocalMedia localMedia = new LocalMedia();

    /**
     * These hold server-side photo ids as strings. They are set from the "old..." extras or from
     * getHeadImageUrl after an upload, and rightClick requires them to be non-empty.
     */
    String strPersonalIdUrl;
    String strCompanyZhiZhaoUrl;
    String strCompanyIdUrl;

    @Override
    public void onClick(View v) {
        // The three image views open the picture chooser with distinct request codes. Each text
        // row opens UpdateRenZhengInfoActivity with a "title" key naming the field and its current
        // trimmed value. The request code later picks the matching case in onActivityResult.
        switch (v.getId()) {
            case R.id.iv_idpic:
                if (persistent != null) {
                    // The request code passed here must match a case in onActivityResult, or the
                    // chosen picture is ignored.
                    persistent.showPicSeleDialog(this, PictureConfig.CHOOSE_REQUEST);
                }
                break;
            case R.id.iv_companyzhizhaopic:
                if (persistent != null) {
                    persistent.showPicSeleDialog(this, SpConstant.CHOOSEZHIZHAO_REQUEST);
                }
                break;
            case R.id.iv_companyfarenpic:
                if (persistent != null) {
                    persistent.showPicSeleDialog(this, SpConstant.CHOOSEIDPIC_REQUEST);
                }
                break;
            case R.id.rl_username:
                // The title key tells the edit screen which field it is editing, and the same key
                // carries the current value.
                Intent intent_username = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_username.putExtra("title", "username");
                intent_username.putExtra("username", getPersonalName());
                startActivityForResult(intent_username, SpConstant.UPDATE_NAME);
                break;
            case R.id.rl_phone:
                Intent intent_phone = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_phone.putExtra("title", "phone");
                intent_phone.putExtra("phone", getPersonalTel());
                startActivityForResult(intent_phone, SpConstant.UPDATE_PHONE);
                break;
            case R.id.rl_idnumber:
                Intent intent_idnumber = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_idnumber.putExtra("title", "idnumber");
                intent_idnumber.putExtra("idnumber", getPersonalIdNum());
                startActivityForResult(intent_idnumber, SpConstant.UPDATE_IDNUMBER);
                break;

            case R.id.rl_companyname:
                Intent intent_companyname = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyname.putExtra("title", "companyname");
                intent_companyname.putExtra("companyname", getCompanyName());
                startActivityForResult(intent_companyname, SpConstant.UPDATE_COMPANYNAME);
                break;
            case R.id.rl_companyzhucenum:
                Intent intent_companyzhucenum = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyzhucenum.putExtra("title", "companyzhucenum");
                intent_companyzhucenum.putExtra("companyzhucenum", getCompanyZhiZhaoNum());
                startActivityForResult(intent_companyzhucenum, SpConstant.UPDATE_COMPANYZHIZHAO);
                break;
            case R.id.rl_companyphone:
                Intent intent_companyphone = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyphone.putExtra("title", "companyphone");
                intent_companyphone.putExtra("companyphone", getCompanyPhone());
                startActivityForResult(intent_companyphone, SpConstant.UPDATE_COMPANYPHONE);
                break;
            case R.id.rl_companyfrname:
                Intent intent_companyfrname = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyfrname.putExtra("title", "companyfrname");
                intent_companyfrname.putExtra("companyfrname", getCompanyFrName());
                startActivityForResult(intent_companyfrname, SpConstant.UPDATE_COMPANYFRNAME);
                break;
            case R.id.rl_farenidnumber:
                Intent intent_farenidnumber = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_farenidnumber.putExtra("title", "farenidnumber");
                intent_farenidnumber.putExtra("farenidnumber", getCompanyFrId());
                startActivityForResult(intent_farenidnumber, SpConstant.UPDATE_COMPANYFRIDNUMBER);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result changes nothing. For RESULT_OK, data is dereferenced
        // without a check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SpConstant.UPDATE_NAME:
                    // A returned text value only updates its text view, because the getters read
                    // the views at submit time. The two ID-number cases also update their string
                    // fields, since rightClick validates and submits those fields.
                    if (data.getStringExtra("backname") != null) {
                        tvUsername.setText(data.getStringExtra("backname"));
                    }
                    break;
                case SpConstant.UPDATE_PHONE:
                    if (data.getStringExtra("backphone") != null) {
                        tvPhone.setText(data.getStringExtra("backphone"));
                    }
                    break;
                case SpConstant.UPDATE_COMPANYNAME:
                    if (data.getStringExtra("backcompanyname") != null) {
                        tv_companyname.setText(data.getStringExtra("backcompanyname"));
                    }
                    break;
                case SpConstant.UPDATE_IDNUMBER:
                    if (data.getStringExtra("backidnumber") != null) {
                        strIdNumber = data.getStringExtra("backidnumber");
                        tvIdnumber.setText(data.getStringExtra("backidnumber"));
                    }
                    break;
                case SpConstant.UPDATE_COMPANYZHIZHAO:
                    if (data.getStringExtra("backcompanyzhizhao") != null) {
                        tv_companyzhucenum.setText(data.getStringExtra("backcompanyzhizhao"));
                    }
                    break;
                case SpConstant.UPDATE_COMPANYPHONE:
                    if (data.getStringExtra("backcompanyphone") != null) {
                        tv_companyphone.setText(data.getStringExtra("backcompanyphone"));
                    }
                    break;
                case SpConstant.UPDATE_COMPANYFRNAME:
                    if (data.getStringExtra("backcompanyfrname") != null) {
                        tv_companyfrname.setText(data.getStringExtra("backcompanyfrname"));
                    }
                    break;
                case SpConstant.UPDATE_COMPANYFRIDNUMBER:
                    if (data.getStringExtra("backcompanyfridnumber") != null) {
                        strCompanyfrIdNumber = data.getStringExtra("backcompanyfridnumber");
                        tv_farenidnumber.setText(data.getStringExtra("backcompanyfridnumber"));
                    }
                    break;
                // Only the first selected item is used, and only if it was compressed. Otherwise
                // nothing is uploaded.
                case PictureConfig.CHOOSE_REQUEST:
                    //个人身份照
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null && (localMedia = PictureSelector.obtainMultipleResult(data).get(0)).isCompressed()) {
                        // The selection is read twice from data, and localMedia is assigned inside
                        // the condition. The path is shown right away, and the upload type 1 tells
                        // getHeadImageUrl to store the returned id in strPersonalIdUrl.
                        albumpersonalPath = localMedia.getCompressPath();
                        // Clearing the background resource removes the placeholder so the loaded
                        // photo is not drawn over it.
                        ivIdpic.setBackgroundResource(0);
                        Glide.with(context).load(albumpersonalPath).into(ivIdpic);
                        if (persistent != null) {
                            persistent.upLoadImage(albumpersonalPath, 1);
                        }
                    }
                    break;
                case SpConstant.CHOOSEZHIZHAO_REQUEST:
                    //企业营业执照
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null && (localMedia = PictureSelector.obtainMultipleResult(data).get(0)).isCompressed()) {
                        // The same flow as the personal photo, but the licence upload uses type 2,
                        // so its id lands in strCompanyZhiZhaoUrl.
                        albumPath = localMedia.getCompressPath();
                        iv_companyzhizhaopic.setBackgroundResource(0);
                        Glide.with(context).load(albumPath).into(iv_companyzhizhaopic);
                        if (persistent != null) {
                            persistent.upLoadImage(albumPath, 2);
                        }
                    }
                    break;
                case SpConstant.CHOOSEIDPIC_REQUEST:
                    //企业法人身份证照
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null && (localMedia = PictureSelector.obtainMultipleResult(data).get(0)).isCompressed()) {
                        // The legal person's ID photo is uploaded with type 3, so its id lands in
                        // strCompanyIdUrl.
                        albumIdPath = localMedia.getCompressPath();
                        iv_companyfarenpic.setBackgroundResource(0);
                        Glide.with(context).load(albumIdPath).into(iv_companyfarenpic);
                        if (persistent != null) {
                            persistent.upLoadImage(albumIdPath, 3);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.btRight})
    @Override
    protected void rightClick(View v) {
        if (persistent != null) {
            if ("person".equals(customerType)) {
                // Name and phone come from the text views, while the ID number and photo id come
                // from the fields. A phone must pass isMobile, and the ID number must pass
                // isIDCard.
                if (!StringUtils.isEmpty(getPersonalName())
                        && !StringUtils.isEmpty(getPersonalTel()) && AccountValidatorUtil.isMobile(getPersonalTel())
                        && !StringUtils.isEmpty(strIdNumber) && AccountValidatorUtil.isIDCard(strIdNumber)
                        && !StringUtils.isEmpty(strPersonalIdUrl)) {
                    // The submit order is name, ID number, photo id, phone. Success arrives in
                    // doTiJiaoPersonalRenZhnengInfo.
                    persistent.tiJiaoPersonalRenZhengInfo(getPersonalName(), strIdNumber, strPersonalIdUrl, getPersonalTel());
                } else {
                    // The else-if chain follows the checks in order, so a missing name is reported
                    // even when the phone is also bad.
                    if (StringUtils.isEmpty(getPersonalName())) {
                        ToastUtils.showShort("请填写货主姓名");
                    } else if (StringUtils.isEmpty(getPersonalTel())) {
                        ToastUtils.showShort("请填写货主手机号");
                    } else if (!AccountValidatorUtil.isMobile(getPersonalTel())) {
                        ToastUtils.showShort("货主手机号格式不正确");
                    } else if (StringUtils.isEmpty(strIdNumber)) {
                        ToastUtils.showShort("请填写货主身份证号");
                    } else if (!AccountValidatorUtil.isIDCard(getPersonalIdNum())) {
                        ToastUtils.showShort("货主身份证号格式不正确");
                    } else if (StringUtils.isEmpty(strPersonalIdUrl)) {
                        ToastUtils.showShort("请上传货主身份证照");
                    }
                }
            } else if ("organize".equals(customerType)) {
                // The credit code is checked only for non-emptiness and an exact trimmed length of
                // 18. A 17-character code passes the emptiness check and fails here, showing
                // "统一社会信用代码格式不正确". The company phone must pass the mobile-number check.
                if (!StringUtils.isEmpty(getCompanyName())
                        && !StringUtils.isEmpty(getCompanyZhiZhaoNum()) && getCompanyZhiZhaoNum().length() == 18
                        && !StringUtils.isEmpty(getCompanyPhone()) && AccountValidatorUtil.isMobile(getCompanyPhone())
                        && !StringUtils.isEmpty(strCompanyZhiZhaoUrl)
                        && !StringUtils.isEmpty(getCompanyFrName())
                        && !StringUtils.isEmpty(strCompanyfrIdNumber) && AccountValidatorUtil.isIDCard(strCompanyfrIdNumber)
                        && !StringUtils.isEmpty(strCompanyIdUrl)) {
                    // The submit order is company name, credit code, phone, licence photo id,
                    // legal person name, legal ID number and legal ID photo id. Success arrives in
                    // doTiJiaoCompanyRenZhnengInfo.
                    persistent.tiJiaoCompanyRenZhengInfo(getCompanyName(),
                            getCompanyZhiZhaoNum(), getCompanyPhone(), strCompanyZhiZhaoUrl,
                            getCompanyFrName(),
                            strCompanyfrIdNumber, strCompanyIdUrl);
                } else {
                    // These messages appear in the same order as the checks above, and only the
                    // first failure is shown.
                    if (StringUtils.isEmpty(getCompanyName())) {
                        ToastUtils.showShort("请填写企业名称");
                    } else if (StringUtils.isEmpty(getCompanyZhiZhaoNum())) {
                        ToastUtils.showShort("请填写统一社会信用代码");
                    } else if (getCompanyZhiZhaoNum().length() != 18) {
                        ToastUtils.showShort("统一社会信用代码格式不正确");
                    } else if (StringUtils.isEmpty(getCompanyPhone())) {
                        ToastUtils.showShort("请填写企业电话");
                    } else if (!AccountValidatorUtil.isMobile(getCompanyPhone())) {
                        ToastUtils.showShort("企业电话格式不正确");
                    } else if (StringUtils.isEmpty(strCompanyZhiZhaoUrl)) {
                        ToastUtils.showShort("请上传企业执照照片");
                    } else if (StringUtils.isEmpty(getCompanyFrName())) {
                        ToastUtils.showShort("请填写企业法人姓名");
                    } else if (StringUtils.isEmpty(getCompanyFrId())) {
                        ToastUtils.showShort("请填写企业法人身份证号");
                    } else if (!AccountValidatorUtil.isIDCard(strCompanyfrIdNumber)) {
                        ToastUtils.showShort("企业法人身份证号格式不正确");
                    } else if (StringUtils.isEmpty(strCompanyIdUrl)) {
                        ToastUtils.showShort("请上传企业法人身份证照片");
                    }
                }
            }
        }
    }

    //个人
    private String getPersonalName() {
        // Each getter trims the current text, so surrounding spaces are neither validated nor
        // submitted. Each assumes its view was looked up for the active form.
        return tvUsername.getText().toString().trim();
    }

    private String getPersonalTel() {
        return tvPhone.getText().toString().trim();
    }

    private String getPersonalIdNum() {
        return tvIdnumber.getText().toString().trim();
    }

    //机构
    private String getCompanyName() {
        // The organization getters read the organize layout's views at the moment of the call, so
        // they reflect any edits returned through onActivityResult.
        return tv_companyname.getText().toString().trim();
    }

    private String getCompanyZhiZhaoNum() {
        return tv_companyzhucenum.getText().toString().trim();
    }

    private String getCompanyPhone() {
        return tv_companyphone.getText().toString().trim();
    }

    private String getCompanyFrName() {
        return tv_companyfrname.getText().toString().trim();
    }

    private String getCompanyFrId() {
        return tv_farenidnumber.getText().toString().trim();
    }
}
