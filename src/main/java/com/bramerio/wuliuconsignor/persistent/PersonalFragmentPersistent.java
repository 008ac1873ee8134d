/*
 * Drives a personal registration screen: picking one image, uploading it, requesting storage
 * permission and submitting the registration. showPicSeleDialog opens the PictureSelector gallery,
 * whose result returns to the activity under the given request code. upLoadImage posts a chosen
 * file as multipart form data and returns the PictureBean together with the caller's type value.
 * personalRegist sends the account fields, owner details and address list. Network results reach
 * the view on the main thread only while it is attached, and errors appear as toasts.
 */
package com.bramerio.wuliuconsignor.persistent;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.PersonalFragmentView;
import com.bramerio.wuliuconsignor.ui.bean.DiZhiGuanLiDataBean;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.RegistBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PersonalFragmentPersistent extends BasePersistent<PersonalFragmentView> {
    @Override
    protected void init() {
    }

    public PersonalFragmentPersistent(PersonalFragmentView baseView) {
        super(baseView);
    }

    //个人用户注册
    public void personalRegist(String userAccount, String password, String tel,
                               String code, String logo, String referrerTel, Boolean jump,
                               String customerType, Integer gender, String legalerName,
                               String legalerIdCardNo, String legalerIdCardFront, List<DiZhiGuanLiDataBean> list) {

        // The request has two levels: account fields go on ParamsBean and owner identity fields on
        // the nested CarCargoOwnerBean, with tel set on both. No login token is set on this
        // request.
        ResponseBean personalRegistBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.ParamsBean.CarCargoOwnerBean carCargoOwnerBean = new ResponseBean.ParamsBean.CarCargoOwnerBean();

        paramsBean.setUserAccount(userAccount);
        paramsBean.setPassword(password);
        paramsBean.setTel(tel);
        paramsBean.setCode(code);
        paramsBean.setLogo(logo);
        paramsBean.setReferrerTel(referrerTel);
        paramsBean.setOftenAddress(list);

        carCargoOwnerBean.setJump(jump);
        carCargoOwnerBean.setCustomerType(customerType);
        carCargoOwnerBean.setGender(gender);
        carCargoOwnerBean.setLegalerName(legalerName);
        carCargoOwnerBean.setLegalerIdCardNo(legalerIdCardNo);
        carCargoOwnerBean.setLegalerIdCardFront(legalerIdCardFront);
        carCargoOwnerBean.setTel(tel);

        paramsBean.setCarCargoOwner(carCargoOwnerBean);
        personalRegistBean.setParams(paramsBean);

        HttpClient.getApi().doRegist(personalRegistBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<RegistBean>() {

                    @Override
                    protected void success(RegistBean bean, BaseResponse<RegistBean> response) {
                        if (getView() == null) return;
                        getView().commitPersonAuthInfo(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //选择图片
    public void showPicSeleDialog(Activity activity, Integer choose_request) {
        // The chosen picture is not returned from this method. The selector finishes with
        // choose_request as its request code, so the activity's result handler must check for the
        // same value to pick up the image.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式
                .maxSelectNum(1)// 最大图片选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(getCompressPath())//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(choose_request);//结果回调onActivityResult code
    }

    private String getCompressPath() {
        // Builds a folder path under the external storage root; for a root of /storage/emulated/0
        // the result is /storage/emulated/0/PictureSelector/image/.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PictureSelector/" + "image" + "/";
        File file = new File(path);
        // mkdirs returns false when the folder already exists or cannot be created. Both branches
        // return the same path, so the call serves only to create the folder.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    //上传单张图片
    public void upLoadImage(String strPath, final int type) {
        File file = new File(strPath);
        // The whole file is sent as one part named "file" under its own file name. type is not
        // sent; because it is final, the callback can hand it back to the view together with the
        // returned PictureBean.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        HttpClient.getApi().uploadSingleImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<PictureBean>() {

                    @Override
                    protected void success(PictureBean bean, BaseResponse<PictureBean> response) {
                        if (getView() == null) return;
                        getView().getHeadImageUrl(bean, type);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //动态申请存储权限
    public void getPermission(Activity activity) {
        // Runtime permissions exist only from Android 6.0, so on older versions nothing is
        // requested here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int REQUEST_CODE_CONTACT = 101;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            //验证是否许可权限
            for (String str : permissions) {
                // When a permission is missing, the whole array is requested with code 101 and the
                // method returns at once. The outcome arrives later in the activity, so this
                // method never tells the caller whether access was granted.
                if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    activity.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    return;
                }
            }
        }
    }
}
