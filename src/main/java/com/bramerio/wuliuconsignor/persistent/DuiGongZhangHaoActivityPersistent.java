/*
 * Sends the corporate-account screen's network requests and prepares the inputs they need. It
 * posts identity, bank and licence details with the saved login token, opens a single-image
 * picker, uploads a chosen image and asks for storage permission. Each network call runs on an
 * RxJava io thread and reports on the Android main thread. Results reach the view only while
 * getView returns non-null. The type passed to upLoadImage comes back unchanged with the uploaded
 * picture, so one view callback can tell several picture slots apart.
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
import com.bramerio.wuliuconsignor.persistent.view.DuiGongZhangHaoActivityView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Declares no fields of its own: each method builds a fresh request or picker per call and reaches
 * the view only through getView from BasePersistent.
 */
public class DuiGongZhangHaoActivityPersistent extends BasePersistent<DuiGongZhangHaoActivityView> {
    public DuiGongZhangHaoActivityPersistent(DuiGongZhangHaoActivityView view) {
        super(view);
    }

    /**
     * Nothing is prepared here; the class has no state to set up.
     */
    @Override
    protected void init() {

    }

    /**
     * The nine arguments are copied unchanged into one ParamsBean with no checks here, so null or
     * empty values are passed on as given.
     */
    public void companyAuth(String identityCardFrontImage, String identityCardBackImage, String bankSettlementImage, String businessLicenseImage
            , String legalPhone, String accountNo, String parentBankName, String bankName, String unionBank) {
        final ResponseBean companyAutoBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setIdentityCardFrontImage(identityCardFrontImage);
        paramsBean.setIdentityCardBackImage(identityCardBackImage);
        paramsBean.setBankSettlementImage(bankSettlementImage);
        paramsBean.setBusinessLicenseImage(businessLicenseImage);
        paramsBean.setLegalPhone(legalPhone);
        paramsBean.setAccountNo(accountNo);
        paramsBean.setParentBankName(parentBankName);
        paramsBean.setBankName(bankName);
        paramsBean.setUnionBank(unionBank);
        companyAutoBean.setParams(paramsBean);
        // The token is read from SPUtils under "loginToken" at call time, so a login that stored a
        // new token is picked up by the next submit.
        companyAutoBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().CompanyCommitDuiGongInfo(companyAutoBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    // The server's String payload is handed straight to doTiJiaoTongLianRenZheng;
                    // if the view is already gone the result is dropped.
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        getView().doTiJiaoTongLianRenZheng(bean);
                    }

                    // Only this error path hides the loading indicator; the message is toasted
                    // even when the view has gone.
                    @Override
                    protected void error(String msg) {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                        ToastUtils.showShort(msg);
                    }
                });
    }
    /**
     * The picker result returns through the activity's result callback under choose_request, so
     * the caller must handle that code and read the single chosen image from it.
     */
    public void showPicSeleDialog(final Activity activity, final Integer choose_request){
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式
                .maxSelectNum(1)// 最大图片选择数量 int
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(true)// 是否显示拍照按钮 true or false
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .imageFormat(".png")// 拍照保存图片格式后缀
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(getCompressPath())//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(choose_request);
    }

    /**
     * Builds the compressed-image folder under the external storage root; mkdirs is tried on every
     * call.
     */
    private String getCompressPath() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PictureSelector/image/";
        File file = new File(path);
        // Both branches return the same path: mkdirs gives false when the folder already exists or
        // cannot be made, and true only when it was created now.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }
    /**
     * Sends the file as one multipart part named "file", using the file's own name. The result
     * goes to getHeadImageUrl with the picture's slot.
     */
    public  void upLoadImage(String strPath, final int type){
        File file = new File(strPath);
        // The whole file becomes the part body with media type multipart/form-data; OkHttp reads
        // the file only when the request is written, so a bad path fails on the io thread, not
        // here.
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

                    // A failed upload only shows a toast; the view is not told which slot failed.
                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //获取权限
    public  void getPermission(Activity activity) {
        // Runtime permissions exist only from Android 6.0 (API 23); on older versions the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int REQUEST_CODE_CONTACT = 101;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            //验证是否许可权限
            for (String str : permissions) {
                // The first permission not yet granted triggers one request for the whole array
                // with code 101 and ends the method; the answer arrives in the activity's
                // permission-result callback under that code.
                if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    activity.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    return;
                }
            }

        }
    }
}
