/*
 * Registers a company account and supplies the enterprise form with image picking, image upload
 * and a storage-permission request. companyRegist builds a two-level request: account fields go in
 * ParamsBean, and the enterprise's location, identity and licence data go in a nested
 * CarCargoOwnerBean. That request is posted on an RxJava io thread. The server's RegistBean comes
 * back on the main thread to commitCompanyAuthInfo. Image handling matches the corporate-account
 * screen: a single-image picker keyed by request code, and an upload whose result returns with the
 * caller's type so the view can tell picture slots apart.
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
import com.bramerio.wuliuconsignor.persistent.view.EnterpriseFragmentView;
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

/**
 * Declares no fields; every request and picker is built fresh per call, and the view is reached
 * only through getView.
 */
public class EnterpriseFragmentPersistent extends BasePersistent<EnterpriseFragmentView> {
    public EnterpriseFragmentPersistent(EnterpriseFragmentView view) {
        super(view);
    }

    /**
     * No setup is needed; the class keeps no state.
     */
    @Override
    protected void init() {

    }

    /**
     * Takes every form value as a parameter and copies each one into the request unchanged.
     * Nothing is validated here, so null Boolean or Double values and empty strings are passed on
     * as given.
     */
    public void companyRegist(String userAccount, String password, String tel, String code, String referrerTel,
                              Boolean jump, Double longitude, Double latitude, String province, String city, String county
            , String addressDetail, String intro, String customerType, String name, String creditCode, String legalerName
            , String businessLicense, String legalerIdCardNo, String legalerIdCardFront, String companyTel, List<DiZhiGuanLiDataBean> list) {
        final ResponseBean companyRegistBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        ResponseBean.ParamsBean.CarCargoOwnerBean carCargoOwnerBean = new ResponseBean.ParamsBean.CarCargoOwnerBean();
        paramsBean.setUserAccount(userAccount);
        paramsBean.setPassword(password);
        paramsBean.setTel(tel);
        paramsBean.setCode(code);
        paramsBean.setReferrerTel(referrerTel);
        // The list of frequent addresses is handed over as the same List instance, so changes the
        // caller makes before the request is serialised would be sent too.
        paramsBean.setOftenAddress(list);
        // The Boolean jump and the coordinates are boxed values and may be null, since they are
        // set without unboxing.
        carCargoOwnerBean.setJump(jump);
        carCargoOwnerBean.setLongitude(longitude);
        carCargoOwnerBean.setLatitude(latitude);
        carCargoOwnerBean.setProvince(province);
        carCargoOwnerBean.setCity(city);
        carCargoOwnerBean.setCounty(county);
        carCargoOwnerBean.setAddressDetail(addressDetail);
        carCargoOwnerBean.setIntro(intro);
        carCargoOwnerBean.setCustomerType(customerType);
        carCargoOwnerBean.setName(name);
        carCargoOwnerBean.setCreditCode(creditCode);
        carCargoOwnerBean.setBusinessLicense(businessLicense);
        carCargoOwnerBean.setLegalerName(legalerName);
        carCargoOwnerBean.setLegalerIdCardNo(legalerIdCardNo);
        carCargoOwnerBean.setLegalerIdCardFront(legalerIdCardFront);
        // The account phone goes at the top level, the enterprise phone inside the owner bean.
        carCargoOwnerBean.setTel(companyTel);
        paramsBean.setCarCargoOwner(carCargoOwnerBean);
        // No login token is set on this request bean, unlike the other calls in these files that
        // read "loginToken".
        companyRegistBean.setParams(paramsBean);
        HttpClient.getApi().doRegist(companyRegistBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<RegistBean>() {
                    // The RegistBean is passed to commitCompanyAuthInfo only while the view is
                    // still attached; otherwise it is dropped.
                    @Override
                    protected void success(RegistBean bean, BaseResponse<RegistBean> response) {
                        if (getView() == null) return;
                        getView().commitCompanyAuthInfo(bean);
                    }

                    // A failed registration only shows a toast; the view gets no callback, so any
                    // loading state it shows is left to the view.
                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * The chosen image comes back through the activity's result callback under choose_request,
     * limited to one image, with captured photos saved as .png and compressed copies written to
     * getCompressPath.
     */
    public void showPicSeleDialog(final Activity activity, final Integer choose_request) {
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
     * Returns a folder under the external storage root for compressed images and tries to create
     * it on each call.
     */
    private String getCompressPath() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PictureSelector/image/";
        File file = new File(path);
        // Both branches return the same path: mkdirs is false when the folder already exists or
        // cannot be made, and true only when it was created now.
        if (file.mkdirs()) {
            return path;
        }
        return path;
    }

    /**
     * Sends the file as one multipart part named "file", using the file's own name. The result
     * goes to getHeadImageUrl with the picture's type.
     */
    public void upLoadImage(String strPath, final int type) {
        File file = new File(strPath);
        // OkHttp reads the file body only when the request is written, so a bad path fails later
        // on the io thread, not here.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        HttpClient.getApi().uploadSingleImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<PictureBean>() {
                    @Override
                    protected void success(PictureBean bean, BaseResponse<PictureBean> response) {
                        // The type is captured from the call, so with several uploads in flight
                        // each result still carries the slot it was started for.
                        if (getView() == null) return;
                        getView().getHeadImageUrl(bean, type);
                    }

                    @Override
                    protected void error(String msg) {
                        // Upload failures only toast; the view is not told which slot failed.
                        ToastUtils.showShort(msg);
                    }
                });
    }

    //获取权限
    public void getPermission(Activity activity) {
        // Runtime permission checks exist only from Android 6.0 (API 23); below that the method
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int REQUEST_CODE_CONTACT = 101;
            String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            //验证是否许可权限
            for (String str : permissions) {
                // The first permission not yet granted triggers one request for the whole array
                // with code 101 and returns; the answer comes to the activity's permission-result
                // callback under code 101.
                if (activity.checkSelfPermission(str) != PackageManager.PERMISSION_GRANTED) {
                    //申请权限
                    activity.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    return;
                }
            }

        }
    }
}
