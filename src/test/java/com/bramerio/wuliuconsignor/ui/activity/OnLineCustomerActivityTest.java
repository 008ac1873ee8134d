/*
 * Tests of OnLineCustomerActivity, which loads customer service details from the stub server and
 * offers calling, copying QQ and e-mail, and a WeChat QR code. open seeds those details unless
 * asked not to, then builds the activity. The values arrive in a reply, so tests wait on a shown
 * text or on strCustomerPhone. A call passes a confirm dialog, then needs a SIM operator and the
 * CALL_PHONE permission before ACTION_CALL starts; tests set these through Robolectric shadows to
 * reach each branch.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.click;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Contact customer service (call, copy QQ / e-mail, WeChat QR code). */
@RunWith(RobolectricTestRunner.class)
public class OnLineCustomerActivityTest {

    /**
     * open(false) leaves the stub without service details, the case noServiceYet covers.
     */
    private static OnLineCustomerActivity open(boolean seeded) {
        StubServer server = TestSupport.server();
        if (seeded) {
            TestSupport.call(server, "stub/customerService",
                    "{\"phone\":\"4008000000\",\"qq\":\"800012345\",\"email\":\"kefu@example.com\",\"wxUrl\":\"7\"}");
        }
        return Robolectric.buildActivity(OnLineCustomerActivity.class).setup().get();
    }

    /**
     * The dialog text is built from strCustomerPhone, so callers that depend on the number wait
     * for the reply first.
     */
    private static void confirmCall(OnLineCustomerActivity a) {
        click(a, R.id.rl_kefuphone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定拨打: " + a.strCustomerPhone, ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_qurenzheng).performClick();
    }

    @Test
    public void showsCopiesAndCalls() {
        OnLineCustomerActivity a = open(true);
        TestSupport.await(() -> "800012345".equals(text(a, R.id.tv_qqnum)));
        assertEquals("kefu@example.com", text(a, R.id.tv_email));

        ClipboardManager clipboard = a.getSystemService(ClipboardManager.class);
        click(a, R.id.rl_qqkefu);
        assertEquals("800012345", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("QQ成功复制到粘贴板", ShadowToast.getTextOfLatestToast());
        click(a, R.id.rl_kefuyouxiang);
        assertEquals("kefu@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("邮箱成功复制到粘贴板", ShadowToast.getTextOfLatestToast());

        // Successive clicks on the WeChat row alternate ll_bom and the caption between the two
        // states checked here.
        click(a, R.id.rl_kefuwechat);
        assertEquals(View.GONE, a.findViewById(R.id.ll_bom).getVisibility());
        assertEquals("扫码添加客服微信", text(a, R.id.tv_wechatcontent));
        click(a, R.id.rl_kefuwechat);
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bom).getVisibility());
        assertEquals("长按保存图片", text(a, R.id.tv_wechatcontent));

        // Setting a SIM operator and granting the permission beforehand lets the confirmed call
        // start at once.
        shadowOf(a.getSystemService(TelephonyManager.class)).setSimOperator("46000");
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        confirmCall(a);
        Intent call = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4008000000", call.getDataString());
    }

    @Test
    public void callWaitsForSimAndPermission() {
        OnLineCustomerActivity a = open(true);
        // Waits only for the number; no SIM operator is set yet, so the call stops at the SIM
        // toast.
        TestSupport.await(() -> a.strCustomerPhone != null);
        confirmCall(a);
        assertEquals("您还未插入手机运营商卡，请先插入运营商卡", ShadowToast.getTextOfLatestToast());

        shadowOf(a.getSystemService(TelephonyManager.class)).setSimOperator("46000");
        confirmCall(a);
        // With a SIM but no permission, no call starts; a permission request with code 17 is made
        // instead.
        assertNotEquals(Intent.ACTION_CALL, shadowOf(a).getNextStartedActivity().getAction());
        assertEquals(17, shadowOf(a).getLastRequestedPermission().requestCode);
        // Returning a grant with the same request code makes the activity place the call.
        a.onRequestPermissionsResult(17, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("tel:4008000000", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void noServiceYet() {
        OnLineCustomerActivity a = open(false);
        // An empty stub produces the 暂无客服信息 toast; a confirmed call then shows a busy toast
        // instead of dialing.
        TestSupport.await(() -> "暂无客服信息".equals(ShadowToast.getTextOfLatestToast()));
        confirmCall(a);
        assertEquals("客服正忙，请稍后再拨", ShadowToast.getTextOfLatestToast());
    }
}
