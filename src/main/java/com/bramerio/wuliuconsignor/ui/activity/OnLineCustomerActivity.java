/*
 * Customer-service screen: shows contact details from the persistent and lets the user act on
 * them. The user can call the phone number after a confirmation dialog, copy the QQ number or the
 * email, toggle the WeChat QR panel, and save the QR image on long press. getCustomerInfo fills
 * the str fields, and later clicks read them, so actions taken before a reply use null values.
 * Calls go through persistent.doCall, and a permission result with request code 17 then calls
 * intentToCall. The long press asks for storage permissions before saving.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.base.BaseTitleActivity;
import com.bramerio.wuliuconsignor.dialog.TipsDialog;
import com.bramerio.wuliuconsignor.persistent.OnLineCustomerActivityPersistent;
import com.bramerio.wuliuconsignor.persistent.view.OnLineCustomerActivityView;
import com.bramerio.wuliuconsignor.ui.bean.CustomerBean;
import com.bramerio.wuliuconsignor.util.GlideAppUtil;
import com.bramerio.wuliuconsignor.util.ImageUtils;
import com.bramerio.wuliuconsignor.util.LogUtils;
import com.bramerio.wuliuconsignor.util.StringUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * 在线客服
 */
public class OnLineCustomerActivity extends BaseTitleActivity<OnLineCustomerActivityPersistent> implements OnLineCustomerActivityView,View.OnLongClickListener {

    @BindView(R.id.rl_kefuphone)
    RelativeLayout rlKefuphone;
    @BindView(R.id.rl_qqkefu)
    RelativeLayout rlQqkefu;
    @BindView(R.id.rl_kefuwechat)
    RelativeLayout rlKefuwechat;
    @BindView(R.id.rl_kefuyouxiang)
    RelativeLayout rlKefuyouxiang;

    @BindView(R.id.tv_qqnum)
    TextView tvQqnum;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.iv_down_up)
    ImageView ivDownUp;
    @BindView(R.id.iv_erweima)
    ImageView ivErweima;
    @BindView(R.id.tv_wechatcontent)
    TextView tvWechatcontent;
    @BindView(R.id.ll_bom)
    LinearLayout llBom;
    /**
     * True while the llBom panel is shown. Each click on the WeChat row flips it.
     */
    boolean isShow=true;
    /**
     * These four fields are set only from non-empty values in getCustomerInfo. An empty value
     * keeps the previous value, which stays null if none ever arrived.
     */
    String strCustomerPhone;
    String strQq;
    String strEmail;
    String strImgUrl;
    @Override
    public int setBodyId() {
        return R.layout.activity_online_customer;
    }

    @Override
    public void initView() {
        setTvTitle("在线客服");
        setTitleLeft("", R.mipmap.icon_comeback);
        setPersistent(new OnLineCustomerActivityPersistent(this));
        ivErweima.setOnLongClickListener(this);
    }

    @Override
    public void getCustomerInfo(CustomerBean customerBean) {
        if(!StringUtils.isEmpty(customerBean.getPhone())){
            strCustomerPhone=customerBean.getPhone();
        }
        if(!StringUtils.isEmpty(customerBean.getQq())){
            tvQqnum.setText(customerBean.getQq());
            strQq=customerBean.getQq();
        }
        if(!StringUtils.isEmpty(customerBean.getEmail())){
            tvEmail.setText(customerBean.getEmail());
            strEmail=customerBean.getEmail();
        }
        if(!StringUtils.isEmpty(customerBean.getWxUrl())){
            // The URL is baseUrl + "/view/" + wxUrl. The same string is kept in strImgUrl for
            // saving on long press.
            GlideAppUtil.loadImage(context, MyApplication.baseUrl+"/view/"+customerBean.getWxUrl(),ivErweima);
            strImgUrl=MyApplication.baseUrl+"/view/"+customerBean.getWxUrl();
        }
    }

    @OnClick({R.id.rl_kefuphone, R.id.rl_qqkefu, R.id.rl_kefuyouxiang, R.id.rl_kefuwechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_kefuphone:
                TipsDialog.createDialog(context, R.layout.dialog_huozhurenzheng)
                        .setText(R.id.tv_title, "拨打电话")
                        .setText(R.id.tv_content, "您确定拨打: " + strCustomerPhone)
                        .setText(R.id.tv_xianuangguang, "取消")
                        .setText(R.id.tv_qurenzheng, "确定")
                        .bindClick(R.id.tv_xianuangguang, new TipsDialog.TipClickListener() {
                            @Override
                            public void onClick(View v, TipsDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .bindClick(R.id.tv_qurenzheng, new TipsDialog.TipClickListener() {
                            @Override
                            public void onClick(View v, TipsDialog dialog) {
                                // A null or empty number shows a busy toast instead of calling.
                                // The dialog closes in either case.
                                if(strCustomerPhone!=null&&strCustomerPhone.length()>0){
                                    if (persistent!=null){
                                        persistent.doCall(OnLineCustomerActivity.this,strCustomerPhone );
                                    }
                                }else {
                                    ToastUtils.showShort("客服正忙，请稍后再拨");
                                }
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.rl_kefuwechat:
                // One branch hides the panel, points the arrow down and changes the hint. The
                // other branch reverses all three.
                if(isShow){
                    llBom.setVisibility(View.GONE);
                    ivDownUp.setBackground(getResources().getDrawable(R.mipmap.icon_downarrow_csh_down));
                    tvWechatcontent.setText("扫码添加客服微信");
                    isShow=false;
                }else {
                    llBom.setVisibility(View.VISIBLE);
                    ivDownUp.setBackground(getResources().getDrawable(R.mipmap.icon_downarrow_csh));
                    tvWechatcontent.setText("长按保存图片");
                    isShow=true;
                }
                break;
            case R.id.rl_kefuyouxiang:
                if (persistent!=null){
                    // strEmail may be null if no non-empty email has arrived yet.
                    persistent.copy(strEmail,context,2);
                }
                break;
            case R.id.rl_qqkefu:
                if (persistent!=null){
                    // Same as the email row, but with strQq and 1 as the last argument.
                    persistent.copy(strQq,context,1);
                }
                break;
        }
    }

    //申请权限后回调的方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 17 is handled here. Other codes reach only the superclass.
        if (requestCode == 17) {
            // Only the first permission result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LogUtils.i("CMCC", "权限被允许");
                // Rejects null, the empty string, and the literal strings "null" and "NULL" before
                // calling.
                if (strCustomerPhone != null && !"null".equals(strCustomerPhone) && !"NULL".equals(strCustomerPhone) && strCustomerPhone.length() > 0) {
                    if (persistent != null)
                        persistent.intentToCall(OnLineCustomerActivity.this, strCustomerPhone  );
                } else {
                    ToastUtils.showShort("您拨打的号码不正确");
                }

            } else {
                LogUtils.i("CMCC", "权限被拒绝");
            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        // request emits one Boolean that is true only when both storage permissions are granted.
        RxPermissions rxPermission=new RxPermissions(this);

        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    // strImgUrl is null if no WeChat image URL has arrived.
                    ImageUtils.saveImageToLocal(context, strImgUrl);
                } else {
                    ToastUtils.showShort("未授权权限，部分功能不能使用");
                }
            }
        });
        // Returning true consumes the long press, so no regular click follows it.
        return true;
    }
}
