/*
 * Shows a cargo owner's saved certification data and can send it again. The customerType extra
 * picks either the personal set or the company set. initView inflates one of two ViewStubs, fills
 * its text and image views from the intent extras, and keeps the values that submission needs in
 * fields. Only picks the picture selector reports as compressed are shown and uploaded, each with
 * a type code from 1 to 3; getHeadImageUrl stores the returned id in the matching field.
 * rightClick checks the visible text and the stored fields in a fixed order and hands either set
 * to the persistent object, whose success callbacks refresh account data and close the screen.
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

//认证中心展示
public class RenZhengZhongXinDisplayActivity extends BaseTitleActivity<RenZhengZhongXinActivityPersistent> implements RenZhengZhongXinActivityView, View.OnClickListener {

    /**
     * Starts as an empty Bundle and is replaced by the launching intent's extras in initView;
     * every displayed value is read from that replacement.
     */
    Bundle bundle = new Bundle();
    /**
     * Holds "person" or "organize", which selects both the stub that is inflated and the set that
     * rightClick checks. Any other value shows neither set and makes rightClick do nothing.
     */
    String customerType;
    /**
     * Only the value "hide_but" changes behaviour in this class.
     */
    String applyStatus;

    /**
     * A ViewStub can be inflated only once, so the inflated view is kept in vsStatusOneView and
     * reused if initView runs again.
     */
    @BindView(R.id.vsStatusOne)
    ViewStub vsStatusOne;
    View vsStatusOneView;
    private TextView tvUsername;
    private ImageView ivIdpic;
    private TextView tvPhone;
    private TextView tvIdnumber;
    private RelativeLayout rl_username;
    private RelativeLayout rl_idnumber;
    private RelativeLayout rl_phone;
    /**
     * Raw personal values copied from the extras and passed to the edit screen. When an edit
     * returns, only the ID number field is updated; name and phone change in their text views
     * only.
     */
    String strUserName;
    String strPhone;
    String strIdNumber;
    String strPersonalIdUrl;  //从服务器上传 返回的个人身份证

    /**
     * Stub for the company set, inflated at most once and kept in vsStatusTwoView for the same
     * reason as the personal stub.
     */
    @BindView(R.id.vsStatusTwo)
    ViewStub vsStatusTwo;
    View vsStatusTwoView;
    private TextView tv_companyname;
    private TextView tv_companyzhucenum;
    private TextView tv_companyphone;
    private TextView tv_companyfrname;
    private TextView tv_farenidnumber;
    private ImageView iv_companyzhizhaopic;
    private ImageView iv_companyfarenpic;
    private RelativeLayout rl_companyname;
    private RelativeLayout rl_companyzhucenum;
    private RelativeLayout rl_companyphone;
    private RelativeLayout rl_companyfrname;
    private RelativeLayout rl_farenidnumber;
    /**
     * Raw company values from the extras. strCompanyfrIdNumber is kept because its text view shows
     * a masked form, while checking and submission need the full number.
     */
    String strCompanyName;
    String strCompanyzhizhao;
    String strCompanyPhone;
    String strCompanyfrName;
    String strCompanyfrIdNumber;
    String strCompanyZhiZhaoUrl;  //从服务器上传 返回的企业执照
    String strCompanyIdUrl;  //从服务器上传 返回的企业法人身份证

    /**
     * Local paths of the compressed picks, set in onActivityResult and passed to the upload call;
     * they stay empty until a pick arrives.
     */
    String albumpersonalPath = "";// 压缩(个人身份证)
    String albumPath = "";// 压缩(企业执照)
    String albumIdPath = "";// 压缩(企业法人身份证)

    /**
     * Holds the most recently picked item and is replaced by each picture result.
     */
    LocalMedia localMedia = new LocalMedia();

    @Override
    public int setBodyId() {
        return R.layout.activity_renzhengzhongxindisplay;
    }

    @Override
    public void initView() {
        setTvTitle("认证信息");
        setTitleLeft("", R.mipmap.icon_comeback);
        // The persistent object must be set before any later use. Every later call site checks it
        // for null and skips its work when it is unset.
        setPersistent(new RenZhengZhongXinActivityPersistent(this));

        if (persistent != null) {
            persistent.getPermission(this);
        }
        // On a first call both inflated views are still null, so nothing is hidden; this only has
        // an effect if initView runs after a stub was inflated.
        hideAllView();

        if ((getIntent() != null) && (bundle != null)) {
            bundle = getIntent().getExtras();
            customerType = bundle.getString("customerType");//person是个人,organize是企业
            applyStatus = bundle.getString("applyStatus");

            if (!StringUtils.isEmpty(applyStatus)) {
                // "hide_but" marks a display-only visit. The right title text is set empty, which hides the submit button.
                if ("hide_but".equals(applyStatus)) {  //只展示
                    setTitleColorRight("", R.color.red_color);
                }
            }

            // Only one branch inflates its stub. A customerType other than the two handled values
            // leaves both sets hidden.
            if (customerType != null) {
                if ("person".equals(customerType)) {
                    if (vsStatusOneView == null) {
                        vsStatusOneView = vsStatusOne.inflate();
                    }
                    // Visibility is set explicitly because hideAllView may have hidden an earlier
                    // inflation of this view.
                    vsStatusOneView.setVisibility(View.VISIBLE);

                    tvUsername = vsStatusOneView.findViewById(R.id.tv_username);
                    tvPhone = vsStatusOneView.findViewById(R.id.tv_phone);
                    tvIdnumber = vsStatusOneView.findViewById(R.id.tv_idnumber);
                    ivIdpic = vsStatusOneView.findViewById(R.id.iv_idpic);

                    rl_username = vsStatusOneView.findViewById(R.id.rl_username);
                    rl_phone = vsStatusOneView.findViewById(R.id.rl_phone);
                    rl_idnumber = vsStatusOneView.findViewById(R.id.rl_idnumber);
                    // Clearing the listeners means that, on this screen, the rows do not open the
                    // edit screen and the photo does not open the picker.
                    rl_username.setOnClickListener(null);
                    rl_phone.setOnClickListener(null);
                    rl_idnumber.setOnClickListener(null);
                    ivIdpic.setOnClickListener(null);

                    // Each extra is copied both into its field, for editing and checking, and into
                    // its text view. A missing extra leaves the field null and the text at its
                    // layout default.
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
                        // Masks the ID number. For an 18-character value it keeps characters 0 to
                        // 3, adds ten asterisks and keeps characters 14 to 17, giving 18
                        // characters again. The substrings need at least 14 characters; the full
                        // value stays in strIdNumber.
                        tvIdnumber.setText(bundle.getString("idnumber").substring(0, 4) + "**********" + bundle.getString("idnumber").substring(14, bundle.getString("idnumber").length()));
                    }
                    //这个是身份证的照片
                    if (bundle.getString("idpic") != null) {
                        // The shown picture comes from "idpic", but the value kept for submission
                        // comes from "oldIdpic". That value is read only when "idpic" is present,
                        // and a later upload replaces it with the new picture id.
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

                    // As with the personal rows, clearing the listeners leaves every company row
                    // and both photos inert on this screen.
                    rl_companyname.setOnClickListener(null);
                    rl_companyzhucenum.setOnClickListener(null);
                    rl_companyphone.setOnClickListener(null);
                    rl_companyfrname.setOnClickListener(null);
                    rl_farenidnumber.setOnClickListener(null);

                    iv_companyzhizhaopic.setOnClickListener(null);
                    iv_companyfarenpic.setOnClickListener(null);

                    if (bundle.getString("companyname") != null) {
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
                        // Same masking as the personal ID number: four leading characters, ten
                        // asterisks, then everything from index 14 on. The full value stays in
                        // strCompanyfrIdNumber.
                        tv_farenidnumber.setText(bundle.getString("companyfridnum").substring(0, 4) + "**********" + bundle.getString("companyfridnum").substring(14, bundle.getString("companyfridnum").length()));
                    }
                    // The displayed images come from "companyzhizhao" and "companyfridpic". The
                    // values that are submitted come from the "old" extras below, and an upload of
                    // a new picture later replaces them.
                    if (bundle.getString("companyzhizhao") != null) {
                        GlideAppUtil.loadImage(context, bundle.getString("companyzhizhao"), iv_companyzhizhaopic);
                    }
                    if (bundle.getString("companyfridpic") != null) {
                        GlideAppUtil.loadImage(context, bundle.getString("companyfridpic"), iv_companyfarenpic);
                    }

                    //用来上传到服务器 的图片
                    if (bundle.getString("oldcompanyzhizhao") != null) {
                        strCompanyZhiZhaoUrl = bundle.getString("oldcompanyzhizhao");
                    }
                    if (bundle.getString("oldcompanyfridpic") != null) {
                        strCompanyIdUrl = bundle.getString("oldcompanyfridpic");
                    }
                }
            }

        }
    }

    /**
     * Sets GONE on each set that has been inflated; a stub that was never inflated is skipped.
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

    /**
     * Upload callback. The returned picture id, as a string, replaces whichever submission field
     * the upload's type points at: 1 the personal ID photo, 2 the licence, 3 the legal
     * representative's ID.
     */
    @Override
    public void getHeadImageUrl(PictureBean pictureBean, int type) {
        // Nothing is stored when persistent is null or when type falls outside 1 to 3.
        if (persistent != null) {
            if (1 == type)
                strPersonalIdUrl = pictureBean.getId() + "";
            else if (2 == type)
                strCompanyZhiZhaoUrl = pictureBean.getId() + "";
            else if (3 == type)
                strCompanyIdUrl = pictureBean.getId() + "";
        }
    }

    @Override
    public void getUserInfos(UsersBean usersBean) {
        if (getUserInfo() != null) {
            getUserInfo().getUser().getCargoOwner().setStatus(usersBean.getCargoOwner().getStatus());
        }

        if (usersBean.getCargoOwner().getStatus() != null) {
            if ("certified".equals(usersBean.getCargoOwner().getStatus())) {
                MyApplication.getApplication().setAuto(3);
            } else if ("uncertified".equals(usersBean.getCargoOwner().getStatus())) {
                MyApplication.getApplication().setAuto(1);
            } else if ("incertified".equals(usersBean.getCargoOwner().getStatus())) {
                MyApplication.getApplication().setAuto(2);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Photo views open the picture dialog with a request code that onActivityResult maps back
        // to the photo: CHOOSEIDPIC_REQUEST for the legal representative's ID,
        // CHOOSEZHIZHAO_REQUEST for the licence and PictureConfig.CHOOSE_REQUEST for the personal
        // ID. Row views open UpdateRenZhengInfoActivity with a "title" naming the field and the
        // current raw value under the same key.
        switch (view.getId()) {
            case R.id.iv_companyfarenpic:
                if (persistent != null) {
                    persistent.showPicSeleDialog(RenZhengZhongXinDisplayActivity.this, SpConstant.CHOOSEIDPIC_REQUEST);
                }
                break;
            case R.id.iv_companyzhizhaopic:
                if (persistent != null) {
                    persistent.showPicSeleDialog(RenZhengZhongXinDisplayActivity.this, SpConstant.CHOOSEZHIZHAO_REQUEST);
                }
                break;
            case R.id.iv_idpic:
                if (persistent != null) {
                    persistent.showPicSeleDialog(RenZhengZhongXinDisplayActivity.this, PictureConfig.CHOOSE_REQUEST);
                }
                break;
            // For example, the name row sends title "username" with strUserName under request
            // UPDATE_NAME, and the reply is read from "backname".
            case R.id.rl_username:
                Intent intent_username = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_username.putExtra("title", "username");
                intent_username.putExtra("username", strUserName);
                startActivityForResult(intent_username, SpConstant.UPDATE_NAME);
                break;

            case R.id.rl_idnumber:
                Intent intent_idnumber = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_idnumber.putExtra("title", "idnumber");
                intent_idnumber.putExtra("idnumber", strIdNumber);
                startActivityForResult(intent_idnumber, SpConstant.UPDATE_IDNUMBER);
                break;

            case R.id.rl_phone:
                Intent intent_phone = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_phone.putExtra("title", "phone");
                intent_phone.putExtra("phone", strPhone);
                startActivityForResult(intent_phone, SpConstant.UPDATE_PHONE);
                break;

            case R.id.rl_companyname:
                Intent intent_companyname = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyname.putExtra("title", "companyname");
                intent_companyname.putExtra("companyname", strCompanyName);
                startActivityForResult(intent_companyname, SpConstant.UPDATE_COMPANYNAME);
                break;

            case R.id.rl_companyzhucenum:
                Intent intent_companyzhucenum = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyzhucenum.putExtra("title", "companyzhucenum");
                intent_companyzhucenum.putExtra("companyzhucenum", strCompanyzhizhao);
                startActivityForResult(intent_companyzhucenum, SpConstant.UPDATE_COMPANYZHIZHAO);
                break;

            case R.id.rl_companyphone:
                Intent intent_companyphone = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyphone.putExtra("title", "companyphone");
                intent_companyphone.putExtra("companyphone", strCompanyPhone);
                startActivityForResult(intent_companyphone, SpConstant.UPDATE_COMPANYPHONE);
                break;

            case R.id.rl_companyfrname:
                Intent intent_companyfrname = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyfrname.putExtra("title", "companyfrname");
                intent_companyfrname.putExtra("companyfrname", strCompanyfrName);
                startActivityForResult(intent_companyfrname, SpConstant.UPDATE_COMPANYFRNAME);
                break;

            case R.id.rl_farenidnumber:
                Intent intent_farenidnumber = new Intent(context, UpdateRenZhengInfoActivity.class);
                // Title and key here are "farenidnumber", not the "companyfridnum" extra read in
                // initView; the reply comes back as "backcompanyfridnumber".
                intent_farenidnumber.putExtra("title", "farenidnumber");
                intent_farenidnumber.putExtra("farenidnumber", strCompanyfrIdNumber);
                startActivityForResult(intent_farenidnumber, SpConstant.UPDATE_COMPANYFRIDNUMBER);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Text replies replace only the visible text,
        // except for the two ID numbers, which also update their fields because checking reads
        // those fields rather than the masked text.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SpConstant.UPDATE_NAME://返回username
                    if (data.getStringExtra("backname") != null)
                        tvUsername.setText(data.getStringExtra("backname"));
                    break;
                case SpConstant.UPDATE_IDNUMBER://返回idnumber
                    if (data.getStringExtra("backidnumber") != null) {
                        strIdNumber = data.getStringExtra("backidnumber");
                        // The returned ID number is shown exactly as received, without the masking
                        // applied in initView.
                        tvIdnumber.setText(data.getStringExtra("backidnumber"));
                    }
                    break;

                case SpConstant.UPDATE_PHONE://返回phone
                    if (data.getStringExtra("backphone") != null)
                        tvPhone.setText(data.getStringExtra("backphone"));
                    break;
                case SpConstant.UPDATE_COMPANYNAME://返回companyname
                    if (data.getStringExtra("backcompanyname") != null)
                        tv_companyname.setText(data.getStringExtra("backcompanyname"));
                    break;
                case SpConstant.UPDATE_COMPANYZHIZHAO://返回companyzhizhao
                    if (data.getStringExtra("backcompanyzhizhao") != null)
                        tv_companyzhucenum.setText(data.getStringExtra("backcompanyzhizhao"));
                    break;
                case SpConstant.UPDATE_COMPANYPHONE://back companyphone
                    if (data.getStringExtra("backcompanyphone") != null)
                        tv_companyphone.setText(data.getStringExtra("backcompanyphone"));
                    break;
                case SpConstant.UPDATE_COMPANYFRNAME://back companyfrname
                    if (data.getStringExtra("backcompanyfrname") != null)
                        tv_companyfrname.setText(data.getStringExtra("backcompanyfrname"));
                    break;
                case SpConstant.UPDATE_COMPANYFRIDNUMBER://back 法人身份证号
                    if (data.getStringExtra("backcompanyfridnumber") != null) {
                        strCompanyfrIdNumber = data.getStringExtra("backcompanyfridnumber");
                        tv_farenidnumber.setText(data.getStringExtra("backcompanyfridnumber"));
                    }
                    break;

                // Uses the first selected item. The selector must return at least one, or get(0)
                // throws. Uncompressed picks are ignored, so no upload starts.
                case PictureConfig.CHOOSE_REQUEST:
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumpersonalPath = localMedia.getCompressPath();   //压缩后的

                            // Clears the background so the placeholder does not show behind the
                            // picked picture. Upload type 1 sends the returned id to
                            // strPersonalIdUrl.
                            ivIdpic.setBackgroundResource(0);
                            //用Glide加载
                            Glide.with(context).load(albumpersonalPath).into(ivIdpic);
                            if (persistent != null) {
                                persistent.upLoadImage(albumpersonalPath, 1);
                            }
                        }
                    }
                    break;
                // Same steps as the personal photo, applied to the licence: upload type 2 sends
                // the returned id to strCompanyZhiZhaoUrl.
                case SpConstant.CHOOSEZHIZHAO_REQUEST:
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumPath = localMedia.getCompressPath();   //压缩后的

                            iv_companyzhizhaopic.setBackgroundResource(0);
                            //用Glide加载
                            Glide.with(context).load(albumPath).into(iv_companyzhizhaopic);
                            if (persistent != null) {
                                persistent.upLoadImage(albumPath, 2);//上传图片给服务器
                            }
                        }
                    }
                    break;

                // Same steps, applied to the legal representative's ID photo: upload type 3 sends
                // the returned id to strCompanyIdUrl.
                case SpConstant.CHOOSEIDPIC_REQUEST:
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumIdPath = localMedia.getCompressPath();   //压缩后的

                            iv_companyfarenpic.setBackgroundResource(0);
                            //用Glide加载
                            Glide.with(context).load(albumIdPath).into(iv_companyfarenpic);
                            if (persistent != null) {
                                persistent.upLoadImage(albumIdPath, 3);
                            }
                        }
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Submit handler, which works only while persistent is set. The long condition and the else-if
     * chain test the same checks in the same order, so the toast names the first check that fails,
     * and submission happens only when every check passes.
     */
    @OnClick({R.id.btRight})
    @Override
    protected void rightClick(View v) {
        if (persistent != null) {
            if ("person".equals(customerType)) {
                // Name and phone come from the text views, which edits update. The ID number and
                // photo come from fields, since the ID text is masked. For example, with a valid
                // name, phone and ID number but strPersonalIdUrl still null, the toast asks for
                // the ID photo.
                if (StringUtils.isEmpty(getPersonalName()) || StringUtils.isEmpty(getPersonalTel()) || !AccountValidatorUtil.isMobile(getPersonalTel())
                        || StringUtils.isEmpty(strIdNumber) || !AccountValidatorUtil.isIDCard(strIdNumber) || StringUtils.isEmpty(strPersonalIdUrl)) {

                    if (StringUtils.isEmpty(getPersonalName())) {
                        ToastUtils.showShort("请填写货主姓名");
                    } else if (StringUtils.isEmpty(getPersonalTel())) {
                        ToastUtils.showShort("请填写货主手机号");
                    } else if (!AccountValidatorUtil.isMobile(getPersonalTel())) {
                        ToastUtils.showShort("货主手机号格式不正确");
                    } else if (StringUtils.isEmpty(strIdNumber)) {
                        ToastUtils.showShort("请填写货主身份证号");
                    } else if (!AccountValidatorUtil.isIDCard(strIdNumber)) {
                        ToastUtils.showShort("货主身份证号格式不正确");
                    } else if (StringUtils.isEmpty(strPersonalIdUrl)) {
                        ToastUtils.showShort("请上传货主身份证照");
                    }
                } else {
                    persistent.tiJiaoPersonalRenZhengInfo(getPersonalName(), strIdNumber, strPersonalIdUrl, getPersonalTel());
                }
            } else if ("organize".equals(customerType)) {
                // The registration code must be exactly 18 characters after trimming, and only its
                // length is checked. The licence photo check sits between the phone and the legal
                // representative's name, matching the toast order below.
                if (StringUtils.isEmpty(getCompanyName()) || StringUtils.isEmpty(getCompanyZhiZhaoNum())
                        || getCompanyZhiZhaoNum().length() != 18 || StringUtils.isEmpty(getCompanyPhone()) || !AccountValidatorUtil.isMobile(getCompanyPhone())
                        || StringUtils.isEmpty(strCompanyZhiZhaoUrl)
                        || StringUtils.isEmpty(getCompanyFrName())
                        || StringUtils.isEmpty(strCompanyfrIdNumber) || !AccountValidatorUtil.isIDCard(strCompanyfrIdNumber)
                        || StringUtils.isEmpty(strCompanyIdUrl)) {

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
                } else {
                    // Sends the text-view values for company name, code, phone and representative
                    // name, together with the stored fields for both picture ids and the full
                    // representative ID number.
                    persistent.tiJiaoCompanyRenZhengInfo(getCompanyName(), getCompanyZhiZhaoNum(), getCompanyPhone(), strCompanyZhiZhaoUrl, getCompanyFrName(), strCompanyfrIdNumber, strCompanyIdUrl);
                }
            }
        }
    }

    /**
     * The getters return trimmed view text, so surrounding spaces never count toward the empty or
     * format checks. A getter whose stub was never inflated has a null view, which is why
     * rightClick calls the personal getters only for "person" and the company getters only for
     * "organize".
     */
    private String getPersonalName() {
        return tvUsername.getText().toString().trim();
    }

    private String getPersonalTel() {
        return tvPhone.getText().toString().trim();
    }

    private String getPersonalIdNum() {
        return tvIdnumber.getText().toString().trim();
    }

    private String getCompanyName() {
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
