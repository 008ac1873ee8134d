/*
 * Backs the certification screen: it submits personal or company certification data, opens a
 * single-image picker, uploads one picture, asks for storage permission and loads the current
 * user's info. The methods do not call each other. The picker returns its choice to the activity's
 * onActivityResult under the given request code, and a file path from that result can then go to
 * upLoadImage, whose PictureBean is handed to the view along with the caller's type. Each network
 * call runs on an IO thread and reports back on the main thread, and a failure only shows a toast.
 * All calls except the upload attach the stored login token.
 */
package com.bramerio.wuliuconsignor.persistent;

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
import com.bramerio.wuliuconsignor.persistent.view.RenZhengZhongXinActivityView;
import com.bramerio.wuliuconsignor.ui.bean.PictureBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Describe: 认证信息操作类
 */

public class RenZhengZhongXinActivityPersistent extends BasePersistent<RenZhengZhongXinActivityView> {

    /**
     * The view passed here is the one every reply callback reaches through getView().
     */
    public RenZhengZhongXinActivityPersistent(RenZhengZhongXinActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {

    }


    /**
     * 提交个人认证信息
     */
    public void tiJiaoPersonalRenZhengInfo(String legalerName, String legalerIdCardNo, String legalerIdCardFront, String phone){
        // Personal certification sends the legal person's name, ID number, ID-front image string
        // and tel; none of them is checked before sending.
        ResponseBean renzhengBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setLegalerName(legalerName);
        paramsBean.setLegalerIdCardNo(legalerIdCardNo);
        paramsBean.setLegalerIdCardFront(legalerIdCardFront);
        paramsBean.setTel(phone);
        renzhengBean.setParams(paramsBean);
        renzhengBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().PersonalupdateInfo(renzhengBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        // The view is told only that submission succeeded; the returned string is
                        // ignored.
                        getView().doTiJiaoPersonalRenZhnengInfo();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    /**
     * 提交公司认证信息
     */
    public void tiJiaoCompanyRenZhengInfo(String name, String creditCode, String tel, String businessLicense,
                                          String legalerName, String legalerIdCardNo, String legalerIdCardFront){
        // Company certification sends the company name, credit code, tel and business licence,
        // plus the same three legal-person fields as the personal form, seven values in all, each
        // passed through as given.
        ResponseBean renzhengBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        paramsBean.setName(name);
        paramsBean.setCreditCode(creditCode);
        paramsBean.setTel(tel);
        paramsBean.setBusinessLicense(businessLicense);
        paramsBean.setLegalerName(legalerName);
        paramsBean.setLegalerIdCardNo(legalerIdCardNo);
        paramsBean.setLegalerIdCardFront(legalerIdCardFront);
        renzhengBean.setParams(paramsBean);
        renzhengBean.setToken(SPUtils.getInstance().getString("loginToken"));
        HttpClient.getApi().CompanyupdateInfo(renzhengBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<String>() {
                    @Override
                    protected void success(String bean, BaseResponse<String> response) {
                        if (getView() == null) return;
                        getView().doTiJiaoCompanyRenZhnengInfo();
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


    /**
     * 设置选择器相关参数
     * @param choose_request 请求code
     */
    public void showPicSeleDialog(Activity context, Integer choose_request) {
        // The picker allows one image in single mode and offers a camera button. It saves shots as
        // .png, compresses synchronously into getCompressPath() and loads list thumbnails at
        // 160×160, and the pick comes back to the activity's onActivityResult under
        // choose_request.
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                //自定义相册主题
                .theme(R.style.picture_default_style)
                .maxSelectNum(1)// 最大图片选择数量
                .selectionMode(PictureConfig.SINGLE)// 单选
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)  // 图片列表点击 缩放效果
                .imageFormat(".png")// 拍摄保存图片格式后缀
                .compress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .compressSavePath(getCompressPath())//压缩图片保存地址
                .glideOverride(160, 160)// glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                .forResult(choose_request);//结果回调onActivityResult code
    }


    private String getCompressPath() {
        // The folder is built from the external storage root and ends with a slash, so file names
        // can be appended directly.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PictureSelector/image/";
        File file = new File(path);
        // The boolean result of mkdirs is not checked: it is false both when the folder already
        // exists and when creation fails, and the path is returned in either case.
        file.mkdirs();
        return path;
    }


    /**
     * 图片上传
     */
    public void upLoadImage(String strPath, final int type){
        // OkHttp reads the file when the request body is written, so strPath must still name an
        // existing file at that moment, not only when this method is called.
        File file = new File(strPath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named "file" and carries only the file's own name; for example, a path
        // ending in /image/a.png is sent as a.png.
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        // No token is attached to the upload, unlike the other requests in this class.
        HttpClient.getApi().uploadSingleImg(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<PictureBean>() {
                    @Override
                    protected void success(PictureBean bean, BaseResponse<PictureBean> response) {
                        // type is declared final so that this anonymous observer can read it after
                        // the method has returned.
                        if (getView() == null) return;
                        // The picture's type goes back with its id, so each reply finds its own
                        // slot.
                        getView().getHeadImageUrl(bean, type);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });

    }

    /**
     * 获取权限
     */
    public void getPermission(Activity context){
        /*------------------获取权限，动态申请权限-----------------*/
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //存储卡权限动态获得，没获得则请求
            String[] permissions = new String[]{
                    "android.permission.WRITE_EXTERNAL_STORAGE"};

            // The same request code comes back with the user's answer in the activity's
            // onRequestPermissionsResult.
            int REQUEST_CODE_CONTACT = 101;
            // Below Android M this block is skipped entirely, because storage permission is then
            // granted at install time and nothing is asked at runtime.
            for (String permission : permissions) {
                // The first missing permission triggers a request for the whole array at once.
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    //未获得权限
                    context.requestPermissions(permissions, REQUEST_CODE_CONTACT);
                    // Without the break, a list with several missing entries would raise the
                    // request once per entry.
                    break;
                }
            }
        }
    }



    /**
     * 获取用户信息
     */
    public void getUserInfoData(){
        // Params stay empty; only the token identifies whose information is returned.
        ResponseBean userBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        userBean.setParams(paramsBean);
        userBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().getUserInfos(userBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<UsersBean>() {
                    @Override
                    protected void success(UsersBean bean, BaseResponse<UsersBean> response) {
                        if (getView() == null) return;
                        // The whole UsersBean is passed to the view, which decides what to show
                        // from it.
                        getView().getUserInfos(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }


}
