/*
 * Shows a company's profile from the launching intent's extras and lets the user change the
 * avatar, the region, the detailed address and the introduction, then saves through the persistent
 * set in initView. Edits come back through onActivityResult: the picture picker fills albumPath,
 * the map screen fills province, city, district and coordinates, and an edit screen returns the
 * detailed address or the introduction. A TextWatcher on the three editable rows sets
 * isChangeContent by comparing their text with the baseline recorded in initView. rightClick uses
 * albumPath and isChangeContent to choose between an image-only upload, a full text update, or a
 * notice that nothing changed, and both success callbacks end with finish().
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.constant.SpConstant;
import com.bramerio.wuliuconsignor.persistent.UserInfoActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.UserInfoActivityView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.gaodeditu.BasicMapActivity;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The activity is its own TextWatcher, so one afterTextChanged serves all three watched rows.
 */
public class UserInfoCompanyActivity extends BaseTitleActivity<UserInfoActivityPersistent> implements UserInfoActivityView, TextWatcher {


    @BindView(R.id.iv_companyhead)
    CircleImageView ivCompanyhead;
    @BindView(R.id.rl_companytouxiang)
    RelativeLayout rlCompanytouxiang;
    @BindView(R.id.tv_companyname)
    TextView tvCompanyname;
    @BindView(R.id.rl_companyname)
    RelativeLayout rlCompanyname;
    @BindView(R.id.tv_companyzhucenum)
    TextView tvCompanyzhucenum;
    @BindView(R.id.rl_companyzhucenum)
    RelativeLayout rlCompanyzhucenum;
    @BindView(R.id.tv_companyphone)
    TextView tvCompanyphone;
    @BindView(R.id.rl_companyphone)
    RelativeLayout rlCompanyphone;
    @BindView(R.id.iv_companyzhizhaopic)
    ImageView ivCompanyzhizhaopic;
    @BindView(R.id.tv_companyfrname)
    TextView tvCompanyfrname;
    @BindView(R.id.rl_companyfrname)
    RelativeLayout rlCompanyfrname;
    @BindView(R.id.tv_farenidnumber)
    TextView tvFarenidnumber;
    @BindView(R.id.tv_farenname)
    TextView tvFarenname;
    @BindView(R.id.rl_farenidnumber)
    RelativeLayout rlFarenidnumber;
    @BindView(R.id.iv_companyfarenpic)
    ImageView ivCompanyfarenpic;
    @BindView(R.id.tv_companyadd)
    TextView tvCompanyadd;
    @BindView(R.id.rl_companyadd)
    RelativeLayout rlCompanyadd;
    @BindView(R.id.tv_companyxiangxiadd)
    TextView tvCompanyxiangxiadd;
    @BindView(R.id.rl_companyxiangxiadd)
    RelativeLayout rlCompanyxiangxiadd;
    @BindView(R.id.tv_companyjianjie)
    TextView tvCompanyjianjie;
    @BindView(R.id.rl_companyjianjie)
    RelativeLayout rlCompanyjianjie;


    /**
     * Holds the launching extras after initView; stays an empty bundle when the intent carries
     * none.
     */
    Bundle bundle = new Bundle();


    /**
     * Compressed local path of the picked avatar; empty until a compressed pick arrives, and
     * rightClick treats non-empty as "an image was chosen".
     */
    String albumPath = "";
    /**
     * Remote avatar URL, taken from the headImg extra or rebuilt in getHeadImageUrl; the avatar
     * row opens the viewer only when this is non-empty.
     */
    String ImgUrl = "";
    /**
     * Current detailed address and introduction; each is handed to its edit screen as the starting
     * text and sent by rightClick, where empty becomes null.
     */
    String strCompanyXiangXiAdd = "";
    String strCompanyJianJie = "";

    /**
     * Server id of the last uploaded image; null until getHeadImageUrl sets it.
     */
    Integer updateImgId;


    /**
     * Region parts returned by the map screen; all stay empty until an address is picked there.
     */
    String strSheng = "";
    String strShi = "";
    String strQu = "";

    /**
     * 0.0 stands for "no point picked"; rightClick turns any value at or below zero into null
     * before sending.
     */
    Double latitude = 0.0;
    Double longitude = 0.0;


    @Override
    public int setBodyId() {

        return R.layout.activity_userinfocompany;
    }

    /**
     * Sets up the title bar and persistent, fills the rows from extras, records the baseline, and
     * only then attaches the watchers, so filling from extras never marks the form as changed.
     */
    @Override
    public void initView() {
        setTvTitle("企业信息");
        setTitleLeft("", R.mipmap.icon_comeback);
        setTitleColorRight("保存", R.color.red_color);
        // Must be set before any click: every upload and save path checks persistent for null and
        // otherwise does nothing.
        setPersistent(new UserInfoActivityPersistent(this));

        if (getIntent() != null && getIntent().getExtras() != null) {
            bundle = getIntent().getExtras();
            // Each extra is optional; a missing key leaves the layout's own text or image in
            // place.
            if (bundle.getString("headImg") != null) {
                ImgUrl = bundle.getString("headImg");
                GlideAppUtil.loadImage(context, bundle.getString("headImg"), ivCompanyhead);
            }
            if (bundle.getString("companyname") != null) {
                tvCompanyname.setText(bundle.getString("companyname"));
            }
            if (bundle.getString("companyzhucenum") != null) {
                tvCompanyzhucenum.setText(bundle.getString("companyzhucenum"));
            }
            if (bundle.getString("companyphone") != null) {
                tvCompanyphone.setText(bundle.getString("companyphone"));
            }
            if (bundle.getString("companyfrname") != null) {
                tvCompanyfrname.setText(bundle.getString("companyfrname"));
            }
            if (bundle.getString("companyfridnum") != null && bundle.getString("companyfridnum").length() >= 4) {
                // Shows the first 4 and last 4 characters around ten stars. An 18-character value
                // prints as 4 + 10 + 4 = 18 characters. Values shorter than 4 characters are not
                // shown.
                tvFarenidnumber.setText(bundle.getString("companyfridnum").substring(0, 4) + "**********" +
                        bundle.getString("companyfridnum").substring(bundle.getString("companyfridnum").length() - 4, bundle.getString("companyfridnum").length()));
            }

            if (bundle.getString("companyzhizhao") != null) {
                GlideAppUtil.loadImage(context, bundle.getString("companyzhizhao"), ivCompanyzhizhaopic);
            }

            if (bundle.getString("companyfridpic") != null) {
                GlideAppUtil.loadImage(context, bundle.getString("companyfridpic"), ivCompanyfarenpic);
            }

            if (bundle.getString("suozaidi") != null) {
                tvCompanyadd.setText(bundle.getString("suozaidi"));
            }

            if (bundle.getString("addressDetail") != null) {
                strCompanyXiangXiAdd = bundle.getString("addressDetail");
                tvCompanyxiangxiadd.setText(bundle.getString("addressDetail"));
            }

            if (bundle.getString("intro") != null) {
                strCompanyJianJie = bundle.getString("intro");
                tvCompanyjianjie.setText(bundle.getString("intro"));
            }
        }


        // The baseline is read after the extras above fill the views, so it holds the loaded
        // values. afterTextChanged compares against these values.
        if (getSuoZaiDi() != null) {
            oldCompanyAdd=getSuoZaiDi();
        }
        if (getXiangXiDiZhi() != null) {
            oldCompanyXiangxiAdd=getXiangXiDiZhi();
        }
        if (getCompanyJianJie() != null) {
            oldCompanyJianJie=getCompanyJianJie();
        }


        // From here on, every text change on these three rows reruns afterTextChanged.
        tvCompanyadd.addTextChangedListener(this);
        tvCompanyxiangxiadd.addTextChangedListener(this);
        tvCompanyjianjie.addTextChangedListener(this);


        //提前获取读写内存卡的权限
        RxPermissions permissions = new RxPermissions(this);
        // Asks for storage write access up front; when granted the picker's cache directory is
        // cleared, when denied a toast is shown.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            // 允许后清理图片缓存
                            PictureFileUtils.deleteCacheDirFile(context);
                        } else {
                            Toast.makeText(context, "读取内存卡权限被拒绝", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    //上传头像成功后返回uri
    @Override
    public void getHeadImageUrl(PictureBean pictureBean) {
        // Builds the viewer URL from the returned id, e.g. id 57 gives baseUrl + "/view/57", and
        // keeps the id before asking the persistent to attach it as the head image.
        ImgUrl = MyApplication.baseUrl + "/view/" + pictureBean.getId();
        updateImgId = pictureBean.getId();
        if (persistent != null) {
            persistent.upLoadHeadImg(pictureBean.getId());
        }
    }

    //上传成功后
    @Override
    public void uploadHeadImage() {
        // Closes the screen once the head image update is reported done; unlike upLoadAllUpdate,
        // no toast is shown.
        finish();
    }


    @Override
    public void upLoadAllUpdate() {
        ToastUtils.showShort("保存成功");
        finish();
    }


    @OnClick({R.id.iv_companyhead, R.id.rl_companytouxiang, R.id.rl_companyadd, R.id.rl_companyxiangxiadd, R.id.rl_companyjianjie})
    public void onViewClicked(View view) {
        // The avatar opens the camera/album choice, the avatar row shows the current remote image,
        // and the other three rows open editors whose results return to onActivityResult under
        // separate request codes.
        switch (view.getId()) {
            case R.id.iv_companyhead:
                //相机 相册选择
                if (persistent != null) {
                    persistent.showPicSeleDialog(this);
                }
                break;
            case R.id.rl_companytouxiang:
                // With no remote URL yet the tap does nothing; a picked but unsaved image lives
                // only in albumPath and is not shown here.
                if (!StringUtils.isEmpty(ImgUrl)) {
                    Intent intent_head = new Intent(context, DisplayHeadActivity.class);
                    intent_head.putExtra("imgurl", ImgUrl);
                    startActivity(intent_head);
                }
                break;
            case R.id.rl_companyadd:

                // The map screen's result is handled under UPDATE_COMPANYADD in onActivityResult.
                startActivityForResult(new Intent(context, BasicMapActivity.class), SpConstant.UPDATE_COMPANYADD);

                break;
            case R.id.rl_companyxiangxiadd:
                Intent intent_companyxiangxiadd = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyxiangxiadd.putExtra("title", "companyxiangxiadd");
                // Passes the current value so the editor opens with it filled in.
                intent_companyxiangxiadd.putExtra("companyxiangxiadd", strCompanyXiangXiAdd);
                startActivityForResult(intent_companyxiangxiadd, SpConstant.UPDATE_COMPANYXINGXIADD);

                break;
            case R.id.rl_companyjianjie:
                Intent intent_companyjianjie = new Intent(context, UpdateRenZhengInfoActivity.class);
                intent_companyjianjie.putExtra("title", "companyjianjie");
                intent_companyjianjie.putExtra("companyjianjie", strCompanyJianJie);
                startActivityForResult(intent_companyjianjie, SpConstant.UPDATE_COMPANYJIANJIE);

                break;

        }
    }


    /*****选择头像 start*****/

    LocalMedia localMedia = new LocalMedia();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so every field keeps its previous value.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // Only the first selected item is used.
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        //选择照片完毕后
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        // An uncompressed pick is dropped: albumPath keeps its old value and the
                        // avatar is not redrawn.
                        if (localMedia.isCompressed()) {
                            albumPath = localMedia.getCompressPath();
                            //清除imageview的背景色透明色
                            ivCompanyhead.setBackgroundResource(0);
                            //制定图片处理的方式
                            // roundedCorners 是图片的圆角像素  glide使用RoundedCorners 加载圆角图片
                            RoundedCorners roundedCorners = new RoundedCorners(30);
                            // Limits the decode to 300x300 and crops to a circle for the avatar
                            // preview.
                            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(300, 300).circleCrop();
                            Glide.with(context).load(albumPath).apply(options).into(ivCompanyhead);
                        }
                    }
                    break;

                case SpConstant.UPDATE_COMPANYADD:

                    //高德地址返回结果
                    if (data != null) {
                        // This local bundle shadows the field; the map result arrives nested under
                        // the addData extra.
                        Bundle bundle = data.getBundleExtra("addData");
                        strSheng = bundle.getString("province");
                        strShi = bundle.getString("city");
                        strQu = bundle.getString("country");

                        latitude = bundle.getDouble("latitude");
                        longitude = bundle.getDouble("longitude");

                        // Joins the three parts with no separator, e.g. "A", "B", "C" shows as
                        // "ABC"; the text change fires the watcher, so picking a different region
                        // marks the form as changed.
                        tvCompanyadd.setText(strSheng + strShi + strQu);
                    }

                    break;
                case SpConstant.UPDATE_COMPANYXINGXIADD:
                    //回调企业详细地址
                    if (data.getStringExtra("backcompanyxiangxiadd") != null) {
                        // Setting the text fires afterTextChanged, which decides isChangeContent
                        // against the baseline.
                        tvCompanyxiangxiadd.setText(data.getStringExtra("backcompanyxiangxiadd"));
                        strCompanyXiangXiAdd = data.getStringExtra("backcompanyxiangxiadd");
                    }
                    break;
                case SpConstant.UPDATE_COMPANYJIANJIE:
                    //回调企业简介
                    if (data.getStringExtra("backcompanyjianjie") != null) {
                        tvCompanyjianjie.setText(data.getStringExtra("backcompanyjianjie"));
                        strCompanyJianJie = data.getStringExtra("backcompanyjianjie");
                    }
                    break;

            }
        }
    }

    /*****选择头像 end*****/


    /**
     * 保存按钮
     */
    @OnClick({R.id.btRight})
    @Override
    protected void rightClick(View view) {

        // An image pick with no text change uploads only the image; once any text has changed the
        // second branch runs instead and the picked image is not uploaded.
        if (!StringUtils.isEmpty(albumPath) && !isChangeContent) {
            //选择了图片但是其他选项没有更改
            if (persistent != null) {
                persistent.upLoadImage(albumPath);
            }
        } else if (isChangeContent) {
            //修改了文本信息
            if (StringUtils.isEmpty(strShi)) {
                updateImgId = null;
            }
            // E.g. the default 0.0 becomes null, so an unpicked location is sent as absent rather
            // than as zero.
            if (longitude != null && longitude <= 0) {
                longitude = null;
            }
            if (latitude != null && latitude <= 0) {
                latitude = null;
            }
            // Empty strings are sent as null; the fields themselves are reassigned, so they stay
            // null after this save.
            if (StringUtils.isEmpty(strSheng)) {
                strSheng = null;
            }
            if (StringUtils.isEmpty(strShi)) {
                strShi = null;
            }
            if (StringUtils.isEmpty(strQu)) {
                strQu = null;
            }
            if (StringUtils.isEmpty(strCompanyXiangXiAdd)) {
                strCompanyXiangXiAdd = null;
            }
            if (StringUtils.isEmpty(strCompanyJianJie)) {
                strCompanyJianJie = null;
            }

            if (persistent != null) {
                // Success comes back through upLoadAllUpdate, which shows a toast and closes the
                // screen.
                persistent.upLoadAllUpdate(updateImgId,longitude,latitude,strSheng,strShi,strQu,strCompanyXiangXiAdd,strCompanyJianJie);
            }
        } else {
            //其他情况
            ToastUtils.showShort("无任何信息修改");
        }
    }


    //原始文本内容
    String oldCompanyAdd="";
    /**
     * Baselines are declared here but assigned in initView from the trimmed row texts, before the
     * watchers are attached.
     */
    String oldCompanyXiangxiAdd="";
    String oldCompanyJianJie="";
    //表示文本内容是否编辑
    boolean isChangeContent=false;


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Rechecks all three rows on every edit, so the flag clears only when every row matches its
     * baseline again; e.g. intro "abc" edited to "abcd" and back to "abc" leaves it false if the
     * other rows are untouched.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if ((getSuoZaiDi() != null && !oldCompanyAdd.equals(getSuoZaiDi())) || (getXiangXiDiZhi() != null && !oldCompanyXiangxiAdd.equals(getXiangXiDiZhi()))
        || (getCompanyJianJie()!=null&&!oldCompanyJianJie.equals(getCompanyJianJie()))) {
            isChangeContent=true;
        } else {
            isChangeContent=false;
        }
    }

    /**
     * Trimmed, so adding only leading or trailing spaces does not count as a change.
     */
    private String getSuoZaiDi(){
        return tvCompanyadd.getText().toString().trim();
    }

    private String getXiangXiDiZhi(){
        return tvCompanyxiangxiadd.getText().toString().trim();
    }

    private String getCompanyJianJie(){
        return tvCompanyjianjie.getText().toString().trim();
    }
}
