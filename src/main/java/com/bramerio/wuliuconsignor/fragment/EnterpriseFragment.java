/*
 * Collects an enterprise's registration details and submits them with the account fields passed in
 * as fragment arguments. initView creates the persistent, asks it for permissions and copies the
 * account fields from the arguments. A tap on either photo slot opens a picker through the
 * persistent. onActivityResult previews the compressed image and asks the persistent to upload it,
 * and the persistent reports the uploaded picture id back through getHeadImageUrl. A tap on the
 * address row opens the map screen, whose result fills the region and coordinates. Submit checks
 * the required fields in a fixed order and calls companyRegist; commitCompanyAuthInfo then stores
 * the token and opens the main screen.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseFragment;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.customview.ClearEditText;
import com.bramerio.wuliuconsignor.persistent.EnterpriseFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.EnterpriseFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.MainActivity;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiDataBean;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.RegistBean;
import com.bramerio.wuliuconsignor.ui.gaodeditu.BasicMapActivity;
import com.bramerio.wuliuconsignor.util.AccountValidatorUtil;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseFragment extends BaseFragment<EnterpriseFragmentPersistent> implements EnterpriseFragmentView {
    @BindView(R.id.et_conpanyname)
    EditText etConpanyname;
    @BindView(R.id.et_licenseno)
    EditText etLicenseno;
    @BindView(R.id.iv_selzhizhao)
    ImageView ivSelzhizhao;
    @BindView(R.id.rl_selzhizhao)
    ImageView rlSelzhizhao;
    @BindView(R.id.iv_selfarenidno)
    ImageView ivSelfarenidno;
    @BindView(R.id.rl_selfarenidno)
    ImageView rlSelfarenidno;
    @BindView(R.id.et_legalname)
    EditText etLegalname;
    @BindView(R.id.et_legalidcard)
    ClearEditText etLegalidcard;
    @BindView(R.id.et_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_agentaddress)
    TextView etAgentaddress;
    @BindView(R.id.et_detailedaddress)
    ClearEditText etDetailedaddress;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.ll_tijiao)
    LinearLayout llTijiao;
    @BindView(R.id.ll_agentaddress)
    LinearLayout llAgentaddress;
    /**
     * Province, city and district names and coordinates from the map screen; they stay null until
     * an address is picked and are passed to companyRegist as they are.
     */
    String strSheng;
    String strShi;
    String strQu;
    Double latitude;
    Double longitude;

    @Override
    public int setLayoutId() {
        return R.layout.fragment_enterprise;
    }

    @Override
    public void initView() {
        // Every later call to the persistent goes through this field, and each handler checks it
        // for null and quietly skips the call when it is absent.
        setPersistent(new EnterpriseFragmentPersistent(this));
        if (persistent != null) {
            persistent.getPermission(getActivity());
        }
        // Arguments are read only while the fragment is attached; tuijianphone is optional and
        // becomes an empty string when missing, while the other five keep whatever the arguments
        // return.
        if (isAdded()) {
            phone = getArguments().getString("phone");
            yanzhengma = getArguments().getString("yanzhengma");
            username = getArguments().getString("username");
            password = getArguments().getString("password");
            besurepsd = getArguments().getString("besurepsd");
            tuijianphone = getArguments().getString("tuijianphone");
            if (tuijianphone == null) {
                tuijianphone = "";
            }
        }
    }

    /**
     * Account fields carried over from the earlier registration step; submit requires each of
     * them, besurepsd included, to be non-empty.
     */
    String besurepsd;
    String password;
    String username;
    String phone;
    String yanzhengma;
    String tuijianphone;

    /**
     * Request codes CHOOSEIDPIC_REQUEST (ID card photo), CHOOSE_REQUEST (licence photo) and
     * SELECTE_ADDRESS (map) must match the cases in onActivityResult.
     */
    @OnClick({R.id.rl_selfarenidno, R.id.rl_selzhizhao, R.id.ll_tijiao, R.id.ll_agentaddress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_selfarenidno:
                if (persistent != null) {
                    persistent.showPicSeleDialog(getActivity(), SpConstant.CHOOSEIDPIC_REQUEST);
                }
                break;
            case R.id.rl_selzhizhao:
                if (persistent != null) {
                    persistent.showPicSeleDialog(getActivity(), PictureConfig.CHOOSE_REQUEST);

                }
                break;
            case R.id.ll_tijiao:
                // Submission needs all of these to pass, including a legal-person ID number that
                // satisfies AccountValidatorUtil.isIDCard; the address fields and description are
                // not part of this check.
                if (!StringUtils.isEmpty(phone) && !StringUtils.isEmpty(yanzhengma) && !StringUtils.isEmpty(username) && !StringUtils.isEmpty(password)
                        && !StringUtils.isEmpty(besurepsd) && !StringUtils.isEmpty(getCompanyName()) && !StringUtils.isEmpty(getCompanyZhiZhao()) && !StringUtils.isEmpty(enterpriseZhiZhaoUrl)
                        && !StringUtils.isEmpty(enterpriseFrIdPicUrl) && !StringUtils.isEmpty(getCompanyfrName()) && !StringUtils.isEmpty(getCompanyfrIdNum()) && AccountValidatorUtil.isIDCard(getCompanyfrIdNum())
                        && !StringUtils.isEmpty(getCompanyPhone())) {
                    if (persistent != null) {
                        // Arguments follow companyRegist's parameter order, with false and
                        // "organize" passed as literals and the two picture fields holding
                        // uploaded picture ids rather than file paths.
                        persistent.companyRegist(username, password, phone, yanzhengma, tuijianphone, false, longitude, latitude, strSheng, strShi, strQu, getCompanyXiangXiAdd(), getCompanyDesc(), "organize", getCompanyName(), getCompanyZhiZhao(), getCompanyfrName(), enterpriseZhiZhaoUrl,
                                getCompanyfrIdNum(), enterpriseFrIdPicUrl, getCompanyPhone(), dataList);
                    }
                } else if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("手机号不能为空!");
                } else if (StringUtils.isEmpty(yanzhengma)) {
                    ToastUtils.showShort("验证码不能为空!");
                } else if (StringUtils.isEmpty(username)) {
                    ToastUtils.showShort("用户名不能为空!");
                } else if (StringUtils.isEmpty(password)) {
                    ToastUtils.showShort("密码不能为空!");
                } else if (StringUtils.isEmpty(besurepsd)) {
                    ToastUtils.showShort("确认密码不能为空!");
                } else if (StringUtils.isEmpty(getCompanyName())) {
                    ToastUtils.showShort("企业名称不能为空!");
                } else if (StringUtils.isEmpty(getCompanyZhiZhao())) {
                    ToastUtils.showShort("统一社会信用代码不能为空!");
                } else if (StringUtils.isEmpty(enterpriseZhiZhaoUrl)) {
                    ToastUtils.showShort("请上传企业执照照片");
                } else if (StringUtils.isEmpty(enterpriseFrIdPicUrl)) {
                    ToastUtils.showShort("请上传企业法人身份证照");
                } else if (StringUtils.isEmpty(getCompanyfrName())) {
                    ToastUtils.showShort("企业法人姓名不能为空!");
                } else if (StringUtils.isEmpty(getCompanyfrIdNum())) {
                    ToastUtils.showShort("企业法人身份证号不能为空!");
                } else if (!AccountValidatorUtil.isIDCard(getCompanyfrIdNum())) {
                    ToastUtils.showShort("企业法人身份证号格式不正确");
                } else if (StringUtils.isEmpty(getCompanyPhone())) {
                    ToastUtils.showShort("企业电话不能为空!");
                }
                break;
            case R.id.ll_agentaddress:
                // The chosen address comes back in onActivityResult under SELECTE_ADDRESS.
                Intent intent = new Intent(getActivity(), BasicMapActivity.class);
                startActivityForResult(intent, SpConstant.SELECTE_ADDRESS);
                break;
        }
    }

    @Override
    public void commitCompanyAuthInfo(RegistBean registBean) {
        // Called by the persistent after a successful registration: stores the returned token with
        // the phone and username, then finishes the host activity so the back button cannot return
        // to registration.
        SPUtils.getInstance().put("loginToken", registBean.getToken());
        SPUtils.getInstance().put("phone", phone);
        SPUtils.getInstance().put("username", username);
        startActivity(new Intent(getActivity(), MainActivity.class));
        getActivity().finish();
    }

    @Override
    public void getHeadImageUrl(PictureBean pictureBean, int type) {
        // type: 1 = business licence, 2 = legal person's ID card
        if (1 == type) {
            // The picture's id, not a URL, is kept as a string; a non-empty value is what the
            // submit check treats as an uploaded photo. Any type other than 1 or 2 is ignored.
            enterpriseZhiZhaoUrl = pictureBean.getId() + "";
        } else if (2 == type) {
            enterpriseFrIdPicUrl = pictureBean.getId() + "";
        }


    }

    /**
     * Local paths of the last compressed licence and ID-card images, used only for preview and
     * upload; localMedia holds whichever pick was handled last.
     */
    String albumPath = "";
    String albumIdPath = "";
    LocalMedia localMedia = new LocalMedia();
    /**
     * Uploaded picture ids set by getHeadImageUrl; each stays null until its upload reports back,
     * and until then submission is blocked.
     */
    String enterpriseZhiZhaoUrl;
    String enterpriseFrIdPicUrl;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers change nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case SpConstant.CHOOSEIDPIC_REQUEST:
                    // 图片选择结果回调
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        // Only compressed picks are used: the compress path is previewed and
                        // uploaded, and an uncompressed pick leaves the slot unchanged.
                        if (localMedia.isCompressed()) {
                            albumIdPath = localMedia.getCompressPath();
                            // Clearing the background removes the placeholder so the Glide image
                            // fills the slot, and the hint icon is hidden. The upload is tagged 2
                            // so getHeadImageUrl stores the result as the ID-card id.
                            rlSelfarenidno.setBackgroundResource(0);
                            Glide.with(getActivity()).load(albumIdPath).into(rlSelfarenidno);
                            ivSelfarenidno.setVisibility(View.GONE);
                            if (persistent != null) {
                                persistent.upLoadImage(albumIdPath, 2);
                            }
                        }
                    }
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumPath = localMedia.getCompressPath();
                            // Same steps as the ID-card slot, but the upload is tagged 1 so its id
                            // lands in enterpriseZhiZhaoUrl.
                            rlSelzhizhao.setBackgroundResource(0);
                            Glide.with(getActivity()).load(albumPath).into(rlSelzhizhao);
                            ivSelzhizhao.setVisibility(View.GONE);
                            if (persistent != null) {
                                persistent.upLoadImage(albumPath, 1);
                            }
                        }
                    }
                    break;
                case SpConstant.SELECTE_ADDRESS:
                    if (data != null) {
                        // The map screen returns its values in a bundle under "addData". The shown
                        // text joins province, city and district with no separator; for example,
                        // parts "A", "B" and "C" display as "ABC".
                        Bundle bundle = data.getBundleExtra("addData");
                        strSheng = bundle.getString("province");
                        strShi = bundle.getString("city");
                        strQu = bundle.getString("country");
                        // Bundle.getDouble returns 0.0 for a missing key, so after any map result
                        // the coordinates are numbers rather than null.
                        latitude = bundle.getDouble("latitude");
                        longitude = bundle.getDouble("longitude");
                        String dataStr = strSheng + strShi + strQu;
                        etAgentaddress.setText(dataStr);
                    }
                    break;

            }
        }
    }

    /**
     * Passed unchanged to companyRegist; nothing in this class adds entries to it, so it is sent
     * empty.
     */
    List<DiZhiGuanLiDataBean> dataList = new ArrayList<>();

    /**
     * Each getter reads its view and trims surrounding whitespace, so input made only of spaces
     * reaches the submit checks as an empty string.
     */
    private String getCompanyName() {
        return etConpanyname.getText().toString().trim();
    }

    private String getCompanyZhiZhao() {
        return etLicenseno.getText().toString().trim();
    }

    private String getCompanyfrName() {
        return etLegalname.getText().toString().trim();
    }

    private String getCompanyfrIdNum() {
        return etLegalidcard.getText().toString().trim();
    }

    private String getCompanyPhone() {
        return etPhone.getText().toString().trim();
    }

    private String getCompanyAdd() {
        return etAgentaddress.getText().toString().trim();
    }

    /**
     * The detailed address and description are sent trimmed but are not required for submission.
     */
    private String getCompanyXiangXiAdd() {
        return etDetailedaddress.getText().toString().trim();
    }

    private String getCompanyDesc() {
        return etIntroduction.getText().toString().trim();
    }

}
