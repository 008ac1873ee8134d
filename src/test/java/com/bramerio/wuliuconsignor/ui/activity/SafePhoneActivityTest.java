/*
 * Tests binding a safe phone on `SafePhoneActivity` against the stub server. A signed-in owner
 * sends a code, reads it from `stub/sms`, and binds, and the new phone is read back as
 * `safetyPhone`. Further tests check the 60-second resend countdown, the field checks, the
 * read-only mode when a phone is passed in, and that the Mine page row opens the screen only after
 * the profile has loaded.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.click;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.elapse;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.fill;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.fragment.MineFragment;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Bind a safe phone from the Mine page's 安全手机 screen. */
@RunWith(RobolectricTestRunner.class)
public class SafePhoneActivityTest {

    @Test
    public void bindsTheSafePhone() {
        StubServer server = TestSupport.server();
        // The returned token is what lets the test read the customer record afterwards.
        String token = TestSupport.signIn(server, "13800000037", "person");
        SafePhoneActivity a = Robolectric.buildActivity(SafePhoneActivity.class).setup().get();

        fill(a, R.id.et_phone, "13900000037");
        click(a, R.id.tv_getcode);
        TestSupport.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        fill(a, R.id.et_yanzhengma, String.valueOf(TestSupport.call(server, "stub/sms", "{\"phone\":\"13900000037\"}")));
        click(a, R.id.ll_next);
        TestSupport.await(a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        JSONObject user = (JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}");
        // The bound phone is stored as `safetyPhone` on the cargo owner, separate from the sign-in
        // phone.
        assertEquals("13900000037", user.getJSONObject("cargoOwner").getString("safetyPhone"));
    }

    @Test
    public void countdownStartsOnlyAfterTheCodeIsSent() {
        TestSupport.server();
        SafePhoneActivity a = Robolectric.buildActivity(SafePhoneActivity.class).setup().get();
        // Without a phone there is a toast but no countdown, so after one second the button is
        // still enabled with its first label.
        click(a, R.id.tv_getcode);
        TestSupport.await(() -> "请输入手机号".equals(ShadowToast.getTextOfLatestToast()));
        elapse(1000);
        assertTrue(a.findViewById(R.id.tv_getcode).isEnabled());
        assertEquals("获取验证码", text(a, R.id.tv_getcode));

        fill(a, R.id.et_phone, "13900000038");
        click(a, R.id.tv_getcode);
        TestSupport.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // Worked countdown: 100 ms after sending, the label shows 60s. Another 45,000 ms brings it
        // to 15s. A further 15,000 ms (about 60.1 s in all) ends it, re-enables the button, and
        // changes the label to 重新获取.
        elapse(100);
        assertFalse(a.findViewById(R.id.tv_getcode).isEnabled());
        assertEquals("重新发送(60s)", text(a, R.id.tv_getcode));
        elapse(45000);
        assertEquals("重新发送(15s)", text(a, R.id.tv_getcode));
        elapse(15000);
        assertTrue(a.findViewById(R.id.tv_getcode).isEnabled());
        assertEquals("重新获取", text(a, R.id.tv_getcode));
    }

    @Test
    public void bindRulesAndTheLockedPhone() {
        TestSupport.server();
        SafePhoneActivity a = Robolectric.buildActivity(SafePhoneActivity.class).setup().get();
        // Binding checks the phone before the code.
        click(a, R.id.ll_next);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        fill(a, R.id.et_phone, "13900000039");
        click(a, R.id.ll_next);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());

        // When a phone is passed in, the screen shows it read-only and hides the bottom part.
        Intent shown = new Intent().putExtra("phone", "13900000039");
        SafePhoneActivity locked = Robolectric.buildActivity(SafePhoneActivity.class, shown).setup().get();
        assertEquals("13900000039", text(locked, R.id.et_phone));
        assertFalse(locked.findViewById(R.id.et_phone).isFocusable());
        assertEquals(View.GONE, locked.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void mineRowOpensTheScreenOnceTheProfileHasLoaded() {
        TestSupport.signIn(TestSupport.server(), "13800000040", "person");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        host.findViewById(R.id.rl_safe_phone).performClick(); // the profile is still on its way
        // The click before the profile arrives starts nothing.
        assertNull(shadowOf(host).getNextStartedActivity());
        // This status text appears only once the profile has loaded. After that, the same row
        // opens `SafePhoneActivity`.
        TestSupport.await(() -> "您还未审核认证通过！".equals(text(host, R.id.tv_weishenghestatus)));
        TestSupport.click(host.findViewById(R.id.rl_safe_phone));
        assertEquals(SafePhoneActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
