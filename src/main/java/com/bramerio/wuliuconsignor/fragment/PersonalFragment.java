/*
 * Collects a personal user's real name, ID number, gender, ID-card picture and head picture. It
 * sends them, with the account values read from the arguments, to the persistent object's
 * personalRegist call. Each picture tap opens the persistent's picker with a request code.
 * onActivityResult then previews the compressed image and uploads it with type 1 or 2, and
 * getHeadImageUrl stores the server id that comes back under that type. Submission checks the
 * required values first and shows one toast for the first failing one. commitPersonAuthInfo saves
 * the token, phone and username and moves on to MainActivity.
 */
package com.bramerio.wuliuconsignor.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.bramerio.wuliuconsignor.persistent.PersonalFragmentPersistent;
import com.bramerio.wuliuconsignor.persistent.view.PersonalFragmentView;
import com.bramerio.wuliuconsignor.ui.activity.MainActivity;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiDataBean;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.RegistBean;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;
import com.bramerio.wuliuconsignor.util.AccountValidatorUtil;
import com.bramerio.wuliuconsignor.util.LogUtils;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人用户认证
 */
public class PersonalFragment extends BaseFragment<PersonalFragmentPersistent> implements PersonalFragmentView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.rl_uploadidpic)
    ImageView rlUploadidpic;
    @BindView(R.id.rl_uploadpic)
    ImageView rlUploadpic;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.et_idcard)
    ClearEditText etIdcard;
    @BindView(R.id.ll_tijiao)
    LinearLayout llTijiao;
    @BindView(R.id.rg_selgender)
    RadioGroup rgSelgender;
    @BindView(R.id.iv_zuo)
    ImageView ivZuo;
    @BindView(R.id.iv_you)
    ImageView ivYou;
    @BindView(R.id.et_realname)
    EditText etRealname;
    /**
     * Local compressed path of the last chosen head picture; it is used only for the preview and
     * for the upload call.
     */
    String albumPath = "";//头像图片地址
    String albumIdPath = "";//身份证件地址
    /**
     * Holds the last item taken from the picker for either request code; onActivityResult replaces
     * the initial empty instance before reading it.
     */
    LocalMedia localMedia = new LocalMedia();
    /**
     * Server id of the uploaded head picture, set by getHeadImageUrl with type 2. The submit check
     * does not require it, so it may still be empty when sent.
     */
    String personalHeadImgUrl = "";
    /**
     * Server id of the uploaded ID-card picture, set with type 1; submission stops with a toast
     * while it is empty.
     */
    String personalIdPic = "";
    String phone;//	注册手机号
    String yanzhengma;//	注册手机收到的验证码
    String username;//	注册用户名
    String password;//	密码
    String besurepsd;//	确认密码
    String tuijianphone;//	推荐人手机号（选填）
    Integer gender = 1;//	性别 男：1 女：0

    /**
     * Passed as the last argument of personalRegist; nothing in this class adds to it.
     */
    List<DiZhiGuanLiDataBean> dataList = new ArrayList<>();


    @Override
    public int setLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void initView() {
        // The click and result handlers below check persistent for null and do nothing without it,
        // so it is created first.
        setPersistent(new PersonalFragmentPersistent(this));
        if (persistent != null) {
            persistent.getPermission(getActivity());
        }
        // Account values are read only while attached. A missing tuijianphone becomes an empty
        // string because it is optional; the other values stay null, and the submit check catches
        // them.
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
        // The button is checked before the listener is attached, so onCheckedChanged does not fire
        // here. gender keeps its initial 1 and no event is posted.
        rbMan.setChecked(true);
        rgSelgender.setOnCheckedChangeListener(this);
    }


    /**
     * Submit validates and then registers; the two picture views open the picker with the request
     * code that onActivityResult later matches.
     */
    @OnClick({R.id.ll_tijiao, R.id.rl_uploadidpic, R.id.rl_uploadpic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tijiao:
                // The combined condition decides whether to stop, and the chain inside only picks
                // the message. Example: if every field is filled but the ID number fails isIDCard,
                // only the last branch shows a toast, and the method returns without registering.
                if (StringUtils.isEmpty(phone)
                        || StringUtils.isEmpty(yanzhengma)
                        || StringUtils.isEmpty(username)
                        || StringUtils.isEmpty(password)
                        || StringUtils.isEmpty(besurepsd)
                        || StringUtils.isEmpty(personalIdPic)
                        || StringUtils.isEmpty(getIdName())
                        || gender == null
                        || StringUtils.isEmpty(getIdNumber())
                        || !AccountValidatorUtil.isIDCard(getIdNumber())
                ) {
                    if (StringUtils.isEmpty(phone)) {
                        ToastUtils.showShort("手机号不能为空!");
                    } else if (StringUtils.isEmpty(yanzhengma)) {
                        ToastUtils.showShort("验证码不能为空!");
                    } else if (StringUtils.isEmpty(username)) {
                        ToastUtils.showShort("用户名不能为空!");
                    } else if (StringUtils.isEmpty(password)) {
                        ToastUtils.showShort("密码不能为空!");
                    } else if (StringUtils.isEmpty(besurepsd)) {
                        ToastUtils.showShort("确认密码不能为空!");
                    } else if (StringUtils.isEmpty(personalIdPic)) {
                        ToastUtils.showShort("请上传个人身份证照片");
                    } else if (StringUtils.isEmpty(getIdName())) {
                        ToastUtils.showShort("真实姓名不能为空!");
                    } else if (StringUtils.isEmpty(getIdNumber())) {
                        ToastUtils.showShort("身份证号不能为空!");
                    } else if (!AccountValidatorUtil.isIDCard(getIdNumber())) {
                        ToastUtils.showShort("身份证号格式不正确");
                    }
                    return;
                }


                if (persistent != null) {
                    // Along with the collected values, the fixed values false and "person" are
                    // sent, as well as the two picture ids rather than local paths.
                    persistent.personalRegist(username, password, phone, yanzhengma, personalHeadImgUrl, tuijianphone, false, "person", gender, getIdName(), getIdNumber(), personalIdPic, dataList);
                    LogUtils.e("注册图片Url" + personalHeadImgUrl + "&&&&&" + personalIdPic);
                }
                break;
            case R.id.rl_uploadidpic:
                if (persistent != null) {
                    // Request codes CHOOSEIDPIC_REQUEST and CHOOSE_REQUEST must match the cases in
                    // onActivityResult.
                    persistent.showPicSeleDialog(getActivity(), SpConstant.CHOOSEIDPIC_REQUEST);
                }
                break;
            case R.id.rl_uploadpic:
                if (persistent != null) {
                    persistent.showPicSeleDialog(getActivity(), PictureConfig.CHOOSE_REQUEST);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void commitPersonAuthInfo(RegistBean registBean) {
        SPUtils.getInstance().put("loginToken", registBean.getToken());
        SPUtils.getInstance().put("phone", phone);
        SPUtils.getInstance().put("username", username);
        startActivity(new Intent(this.getActivity(), MainActivity.class));
        getActivity().finish();
    }


    @Override
    public void getHeadImageUrl(PictureBean pictureBean, int type) {
        // The server id is stored, not a URL. Which field gets it depends on the type the upload
        // was started with: 1 for the ID-card picture, 2 for the head picture.
        if (1 == type) {
            // Appending "" turns the id into a String whatever its numeric type; any type other
            // than 1 or 2 is ignored.
            personalIdPic = pictureBean.getId() + "";
        } else if (2 == type) {
            personalHeadImgUrl = pictureBean.getId() + "";
        }
    }


    /**
     * 获取用户身份证号
     */
    private String getIdNumber() {
        // Read fresh and trimmed on each call, so surrounding spaces neither fail the empty or
        // format checks nor get sent.
        return etIdcard.getText().toString().trim();
    }

    /**
     * 获取姓名
     */
    private String getIdName() {
        return etRealname.getText().toString().trim();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_man:
                gender = 1;
                EventCenter messageEvent = new EventCenter(1, "man");
                EventBus.getDefault().post(messageEvent);
                break;
            case R.id.rb_woman:
                gender = 0;
                EventCenter messageEvent1 = new EventCenter(1, "woman");
                EventBus.getDefault().post(messageEvent1);
                break;
            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://头像
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumPath = localMedia.getCompressPath();
                            // Clearing the background removes the placeholder so only the loaded
                            // image shows.
                            rlUploadpic.setBackgroundResource(0);
                            Glide.with(getActivity()).load(albumPath).into(rlUploadpic);
                            ivYou.setVisibility(View.GONE);
                            if (persistent != null) {
                                // Type 2 makes getHeadImageUrl store the returned id in
                                // personalHeadImgUrl.
                                persistent.upLoadImage(albumPath, 2);
                            }
                        }
                    }
                    break;
                case SpConstant.CHOOSEIDPIC_REQUEST://身份证件
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumIdPath = localMedia.getCompressPath();
                            rlUploadidpic.setBackgroundResource(0);
                            Glide.with(getActivity()).load(albumIdPath).into(rlUploadidpic);
                            ivZuo.setVisibility(View.GONE);
                            if (persistent != null) {
                                // Type 1 routes the returned id to personalIdPic, which the submit
                                // check requires.
                                persistent.upLoadImage(albumIdPath, 1);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
