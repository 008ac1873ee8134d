/*
 * Handles profile editing: opening an image picker, uploading a chosen file, and then sending
 * either a new logo id alone or a full set of profile fields. Data flows from the picker result
 * path into upLoadImage, and an image id then flows into upLoadHeadImg or upLoadAllUpdate. Both
 * update methods post to the same updatePhoto endpoint; they differ only in which params they fill
 * and which view callback they trigger. Network work runs on an IO thread with callbacks on the
 * main thread, and errors only raise a toast.
 */
package com.bramerio.wuliuconsignor.persistent;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.UserInfoActivityView;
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
 * 个人信息/企业信息：选头像、上传图片、修改头像和企业资料
 */
public class UserInfoActivityPersistent extends BasePersistent<UserInfoActivityView> {

    public UserInfoActivityPersistent(UserInfoActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }

    /**
     * 选择头像：单张图片，压缩，结果回到 onActivityResult 的 PictureConfig.CHOOSE_REQUEST
     */
    public void showPicSeleDialog(Activity context) {
        // Nothing comes back to this presenter. The selected path must be read by the activity and
        // passed to upLoadImage.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .imageFormat(".png")
                .compress(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 图片上传
     */
    public void upLoadImage(String strPath) {
        // strPath is used as given; the file is not checked for existence before the request body
        // is built.
        File file = new File(strPath);
        // The file content becomes the request body, and the part's media type is set to
        // multipart/form-data rather than an image type.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The server receives the file in the form field "file", under the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // Unlike the other calls here, the upload attaches no login token.
        HttpClient.getApi().uploadSingleImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<PictureBean>() {
                    @Override
                    protected void success(PictureBean bean, BaseResponse<PictureBean> response) {
                        if (getView() == null) return;
                        getView().getHeadImageUrl(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 修改头像：上传后得到的图片 id
     */
    public void upLoadHeadImg(Integer imgId) {
        ResponseBean updateBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        // The id is sent as text, so 42 becomes "42".
        paramsBean.setLogo(imgId + "");
        updateBean.setParams(paramsBean);
        updateBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().updatePhoto(updateBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        getView().uploadHeadImage();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 修改企业资料；null 的项不修改
     */
    public void upLoadAllUpdate(Integer imgId, Double longitude, Double latitude, String province, String city,
                                String county, String addressDetail, String intro) {
        ResponseBean updateBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        // A null imgId leaves logo unset instead of sending it.
        if (imgId != null) {
            paramsBean.setLogo(imgId + "");
        }
        // The remaining fields are copied as given with no null check, so a null value stays null
        // in the params.
        paramsBean.setLongitude(longitude);
        paramsBean.setLatitude(latitude);
        paramsBean.setProvince(province);
        paramsBean.setCity(city);
        paramsBean.setCounty(county);
        paramsBean.setAddressDetail(addressDetail);
        paramsBean.setIntro(intro);
        updateBean.setParams(paramsBean);
        updateBean.setToken(SPUtils.getInstance().getString("loginToken"));
        // This is the same endpoint as upLoadHeadImg; only the filled params and the view callback
        // differ.
        HttpClient.getApi().updatePhoto(updateBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        // upLoadAllUpdate receives no data, and the response string is ignored.
                        getView().upLoadAllUpdate();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }
}
