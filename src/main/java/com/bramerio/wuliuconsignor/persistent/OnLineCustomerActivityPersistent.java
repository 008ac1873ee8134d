/*
 * Supports the customer service screen: it fetches the support contact info, places phone calls,
 * and copies contact text to the clipboard with a toast. getCustomerInfo is called from init and
 * hands the CustomerBean to the view on the main thread. doCall checks for a SIM operator and the
 * CALL_PHONE permission before handing the number to intentToCall, which starts an ACTION_CALL
 * intent. The private helpers jumpQQ and openEmail open a QQ chat link or a chooser of installed
 * mail apps, and show a toast when nothing can handle the request.
 */
package com.bramerio.wuliuconsignor.persistent;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.bramerio.wuliuconsignor.base.BasePersistent;
import com.bramerio.wuliuconsignor.net.BaseResponse;
import com.bramerio.wuliuconsignor.net.HttpClient;
import com.bramerio.wuliuconsignor.net.HttpObserver;
import com.bramerio.wuliuconsignor.persistent.view.OnLineCustomerActivityView;
import com.bramerio.wuliuconsignor.ui.bean.CustomerBean;
import com.bramerio.wuliuconsignor.ui.bean.ResponseBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.bramerio.wuliuconsignor.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OnLineCustomerActivityPersistent extends BasePersistent<OnLineCustomerActivityView> {
    public OnLineCustomerActivityPersistent(OnLineCustomerActivityView baseView) {
        super(baseView);
    }

    @Override
    protected void init() {
        getCustomerInfo();
    }

    public void getCustomerInfo() {
        ResponseBean getCustomerBean = new ResponseBean();
        ResponseBean.ParamsBean paramsBean = new ResponseBean.ParamsBean();
        getCustomerBean.setParams(paramsBean);
        getCustomerBean.setToken(SPUtils.getInstance().getString("loginToken"));

        HttpClient.getApi().getKeFuInfo(getCustomerBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<CustomerBean>() {

                    @Override
                    protected void success(CustomerBean bean, BaseResponse<CustomerBean> response) {
                        if (getView() == null) {
                            return;
                        }
                        getView().getCustomerInfo(bean);
                    }

                    @Override
                    protected void error(String msg) {
                        ToastUtils.showShort(msg);
                    }
                });
    }

    public void doCall(Activity activity, String phone) {
        // 判断sim卡是否准备好
        TelephonyManager telManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // An empty SIM operator string is taken to mean no usable SIM; in that case the call is
        // refused with a toast and nothing else happens.
        String operator = telManager.getSimOperator();
        if (!TextUtils.isEmpty(operator)) {
            // An empty phone number falls through with no toast and no call. If the permission is
            // missing on Android 6.0 or later, permissions are requested with request code 17 and
            // the method returns without calling. Placing the call after the user grants
            // permission is left to the activity's handling of the permission result.
            if (!TextUtils.isEmpty(phone)) {
                // 确定拨打电话权限
                if (!hasPermission(activity)) {
                    // 用于android 6.0以上检查是否有拨打电话的权限


                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义)
                        activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 17);
                    } else {
                        // This branch runs only below Android 6.0 when the permission check fails,
                        // and the call is still attempted. First it rejects a null or empty number
                        // and the literal strings "null" and "NULL".
                        if (phone == null || "null".equals(phone) || "NULL".equals(phone) || phone.length() <= 0) {
                            ToastUtils.showShort("您拨打的号码不正确");
                        } else {
                            //用intent启动拨打电话
                            intentToCall(activity, phone);
                        }

                    }
                } else {
                    // With the permission granted, the number still goes through the same
                    // screening before the call is placed.
                    if (phone == null || "null".equals(phone) || "NULL".equals(phone) || phone.length() <= 0) {
                        ToastUtils.showShort("您拨打的号码不正确");
                    } else {
                        //用intent启动拨打电话
                        intentToCall(activity, phone);
                    }
                }
            }
        } else {
            ToastUtils.showShort("您还未插入手机运营商卡，请先插入运营商卡");
        }
    }

    public boolean hasPermission(Activity activity) {
        // 用于android 6.0以上检查是否有拨打电话的权限,检查应用程序是否拥有指定的权限
        return ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
    }
    public void intentToCall(Activity activity, String phone) {
        Intent intentTo = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL with a tel: URI dials directly instead of opening the dialer, which is why
        // the CALL_PHONE permission checks above come first.
        Uri uri = Uri.parse("tel:" + phone);
        intentTo.setData(uri);
        activity.startActivity(intentTo);
    }

    // 数据复制到剪切板
    public void copy(String str, Context context, Integer jumpType) {
        ClipboardManager cbm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

        // "Label" is only the clip's description; str is the text that gets pasted.
        ClipData mClipData = ClipData.newPlainText("Label", str);
        cbm.setPrimaryClip(mClipData);
        // jumpType 1 or 2 picks the toast text, and any other value copies without a toast.
        // jumpType is an Integer compared against an int literal, so it is unboxed and must not be
        // null.
        if (1 == jumpType) {
            ToastUtils.showShort("QQ成功复制到粘贴板");
        } else if (2 == jumpType) {
            ToastUtils.showShort("邮箱成功复制到粘贴板");
        }
    }

    // 打开qq聊天窗口
    private void jumpQQ(Context context, String strQq) {
        try {
            // strQq is appended as-is as the uin parameter of the QQ chat URL scheme.
            String urlQQ = "mqqwpa://im/chat?chat_type=wpa&uin=" + strQq + "&version=1";

            // If no installed app handles the mqqwpa scheme, startActivity throws
            // ActivityNotFoundException, which the catch turns into a toast saying QQ is not
            // installed.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlQQ)));
        } catch (Exception e) {
            ToastUtils.showShort("哎呀我的妈呀！你居然没有安装QQ!");
        }
    }

    // 直接打开邮箱
    private void openEmail(Context context) {
        Uri uri = Uri.parse("mailto:");

        // A bare mailto: URI with ACTION_SENDTO matches the apps that can compose mail.
        List<ResolveInfo> packageInfos = context.getPackageManager().queryIntentActivities(new Intent(Intent.ACTION_SENDTO, uri), 0);//查询可以处理uri的应用
        List<String> tempPkgNameList = new ArrayList<String>();
        List<Intent> emailIntents = new ArrayList<Intent>();

        for (ResolveInfo info : packageInfos) {
            String pkgName = info.activityInfo.packageName;
            // One app can register several matching activities, so tempPkgNameList keeps a single
            // entry per package.
            if (!tempPkgNameList.contains(pkgName)) {
                tempPkgNameList.add(pkgName);
                // Each package's launcher intent is used, which opens the mail app's main screen
                // rather than a compose screen.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
                emailIntents.add(intent);
            }
        }
        if (!emailIntents.isEmpty()) {
            // The first intent becomes the chooser's target and the rest are passed as
            // EXTRA_INITIAL_INTENTS. With three mail apps found, the chooser therefore lists all
            // three.
            Intent chooserIntent = Intent.createChooser(emailIntents.remove(0), "选择邮箱");
            if (chooserIntent != null) {
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, emailIntents.toArray(new Parcelable[]{}));
                context.startActivity(chooserIntent);
            } else {
                ToastUtils.showShort("没有找到可用的邮件客户端");
            }
        } else {
            ToastUtils.showShort("没有找到可用的邮件客户端");
        }
    }

}
