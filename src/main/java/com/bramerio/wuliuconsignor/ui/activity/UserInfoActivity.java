/*
 * Shows the user's profile from the launching Intent's extras and lets the user change their
 * avatar. Picking an image returns through onActivityResult, which previews it and hands its path
 * to the UserInfoActivityPersistent. That object calls back getHeadImageUrl with the stored
 * picture, whose id is then submitted with upLoadHeadImg, and uploadHeadImage reports success.
 * ImgUrl is the one value shared across these steps: it starts as the "headImg" extra, is replaced
 * after an upload, and is the image that tapping the avatar row opens full-size.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.persistent.UserInfoActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.UserInfoActivityView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserInfoActivity extends BaseTitleActivity<UserInfoActivityPersistent> implements UserInfoActivityView {
    @BindView(R.id.iv_headImg)
    CircleImageView ivHeadImg;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_idnumber)
    TextView tvIdnumber;
    @BindView(R.id.iv_idpic)
    ImageView ivIdpic;
    @BindView(R.id.rl_touxiang)
    RelativeLayout rlTouxiang;

    /**
     * Replaced in initView by the Intent's extras, which can be null; it is read only inside
     * initView.
     */
    Bundle bundle = new Bundle();
    String albumPath = "";
    /**
     * Empty until a "headImg" extra or an upload supplies a URL; while it is empty, tapping the
     * avatar row does nothing.
     */
    private String ImgUrl = "";
    LocalMedia localMedia = new LocalMedia();

    @Override
    public int setBodyId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        setTvTitle("个人信息");
        setTitleLeft("", R.mipmap.icon_comeback);

        // The persistent is created before any extras are read, so the picker, the upload and the
        // callbacks below can use it; each caller still checks it for null.
        setPersistent(new UserInfoActivityPersistent(this));

        if (getIntent() != null) {
            bundle = getIntent().getExtras();
            if (bundle != null) {
                if (bundle.getString("headImg") != null) {
                    ImgUrl = bundle.getString("headImg");
                    GlideAppUtil.loadImage(context, bundle.getString("headImg"), ivHeadImg);
                }
                if (bundle.getString("username") != null) {
                    tvUsername.setText(bundle.getString("username"));
                }
                if (bundle.getString("gender") != null) {
                    tvGender.setText(bundle.getString("gender"));
                }
                if (bundle.getString("phone") != null) {
                    tvPhone.setText(bundle.getString("phone"));
                }
                if (bundle.getString("idnumber") != null && bundle.getString("idnumber").length() >= 4) {
                    // Keeps the first and last four characters and puts ten stars between them:
                    // an 18-character number shows as 4 + 10 + 4 = 18 characters. A number
                    // shorter than four characters (or none) is not shown.
                    tvIdnumber.setText(bundle.getString("idnumber").substring(0, 4) + "**********" + bundle.getString("idnumber").substring(bundle.getString("idnumber").length() - 4, bundle.getString("idnumber").length()));
                }
                if (bundle.getString("idpic") != null) {
                    GlideAppUtil.loadImage(context, bundle.getString("idpic"), ivIdpic);
                }
            }
        }

        // 申请存储权限，获准后清理图片选择缓存
        RxPermissions permissions = new RxPermissions(this);
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only onNext acts on the answer. A denial shows a toast, and nothing else
                        // on this screen depends on the permission.
                        if (aBoolean) {
                            PictureFileUtils.deleteCacheDirFile(context);
                        } else {
                            Toast.makeText(context,
                                    "读取内存卡权限被拒绝", Toast.LENGTH_SHORT).show();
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

    /**
     * Handles only a successful CHOOSE_REQUEST. The first selected item is used, and only if it
     * was compressed; in that case the compressed file is shown at once and uploaded. An
     * uncompressed pick changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        if (localMedia.isCompressed()) {
                            albumPath = localMedia.getCompressPath();
                            ivHeadImg.setBackgroundResource(0);
                            GlideAppUtil.loadImage(context, albumPath, ivHeadImg);
                            //上传图片
                            if (persistent != null) {
                                persistent.upLoadImage(albumPath);
                            }
                        }
                    }
                    break;
            }
        }
    }


    /**
     * Called once the image upload returns its stored picture. ImgUrl becomes the base URL plus
     * "/view/" plus the id (id 42 gives baseUrl + "/view/42"), and that id is then submitted as
     * the new avatar. ImgUrl changes before the second call, so the full-size view shows the new
     * picture even if that call does not succeed.
     */
    @Override
    public void getHeadImageUrl(PictureBean pictureBean) {
        ImgUrl = MyApplication.baseUrl + "/view/" + pictureBean.getId();
        if (persistent != null) {
            persistent.upLoadHeadImg(pictureBean.getId());
        }
    }

    /**
     * Final step of the avatar change, reported as a toast.
     */
    @Override
    public void uploadHeadImage() {
        ToastUtils.showShort("头像修改成功");
    }

    @Override
    public void upLoadAllUpdate() {

    }

    /**
     * Tapping the avatar image opens the picture-source dialog, whose result comes back through
     * onActivityResult. Tapping the avatar row opens DisplayHeadActivity with ImgUrl under
     * "imgurl".
     */
    @OnClick({R.id.iv_headImg, R.id.rl_touxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_headImg:
                if (persistent != null) {
                    persistent.showPicSeleDialog(this);
                }
                break;
            case R.id.rl_touxiang:
                if (!StringUtils.isEmpty(ImgUrl)) {
                    Intent intent_head = new Intent(context, DisplayHeadActivity.class);
                    intent_head.putExtra("imgurl", ImgUrl);
                    this.startActivity(intent_head);
                }
                break;
        }
    }

}
