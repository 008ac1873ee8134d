/*
 * Tests registration end to end against the stub server. The path covers form validation, sending
 * and reading back the SMS code, the register step that finishes `RegistActivity`, and the
 * following `AuthenticationActivity` whose skip button stores the token and opens `MainActivity`.
 * The stored customer is then read back from the server. Other tests cover the error toasts of
 * both screens and the skip on the enterprise page, which registers an "organize" customer.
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

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register (account, phone with SMS code, password), then skip the certification. */
@RunWith(RobolectricTestRunner.class)
public class RegistActivityTest {

    /**
     * Always writes all five fields. An empty string clears a field, so each validation case fully
     * replaces the one before it.
     */
    private static void form(RegistActivity a, String user, String phone, String code, String psd, String confirm) {
        fill(a, R.id.et_username, user);
        fill(a, R.id.et_phone, phone);
        fill(a, R.id.et_yanzhengma, code);
        fill(a, R.id.et_password, psd);
        fill(a, R.id.et_besurepsd, confirm);
    }

    @Test
    public void registersAndSkipsCertification() {
        StubServer server = TestSupport.server();
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class).setup().get();
        form(regist, "zhangsan", "13800000003", "", "abc123", "abc123");
        // The referrer phone is optional. It is set here so that `referrerTel` can be checked on
        // the stored user later.
        fill(regist, R.id.et_tuijianphone, "13900000000");
        click(regist, R.id.tv_getcode);
        TestSupport.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // One second after the code was sent, the button is disabled, which shows the countdown is
        // running.
        elapse(1000);
        assertFalse(regist.findViewById(R.id.tv_getcode).isEnabled());
        // `stub/sms` returns the code the stub server issued for that phone. `String.valueOf`
        // turns the returned `Object` into field text.
        fill(regist, R.id.et_yanzhengma, String.valueOf(TestSupport.call(server, "stub/sms", "{\"phone\":\"13800000003\"}")));
        click(regist, R.id.ll_next);
        // A successful register finishes the screen, and its next started activity is the
        // certification screen.
        TestSupport.await(regist::isFinishing);

        Intent next = shadowOf(regist).getNextStartedActivity();
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
        AuthenticationActivity auth = Robolectric.buildActivity(AuthenticationActivity.class, next).setup().get();
        assertEquals("跳过", text(auth, R.id.btRight));
        click(auth, R.id.btRight);
        TestSupport.await(auth::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(auth).getNextStartedActivity().getComponent().getClassName());

        // The token left in preferences by the skip is used to read the new customer back from the
        // server.
        String token = SPUtils.getInstance().getString("loginToken");
        JSONObject user = (JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}");
        assertEquals("zhangsan", user.getString("userAccount"));
        assertEquals("13800000003", user.getString("tel"));
        assertEquals("13900000000", user.getString("referrerTel"));
        // Skipping certification leaves the cargo-owner status as "uncertified".
        assertEquals("uncertified", user.getJSONObject("cargoOwner").getString("status"));
        assertEquals("13800000003", SPUtils.getInstance().getString("phone"));
        // Logs in with the registered phone and password as a final check.
        TestSupport.call(server, "api/customer/cargoOwner/login", "{\"params\":{\"phone\":\"13800000003\",\"password\":\"abc123\"}}");
    }

    @Test
    public void formRules() {
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // Each row breaks exactly one rule, and all rows run in order on one activity. The checks
        // are: empty username, empty phone, a 10-digit phone, empty code, a 3-character password
        // below the 6–16 range, and mismatched passwords. The expected toast names the broken
        // rule.
        String[][] cases = {
                // user, phone, code, password, confirm, message
                {"", "13800000003", "1", "abc123", "abc123", "用户名不能为空!"},
                {"li", "", "1", "abc123", "abc123", "手机号不能为空!"},
                {"li", "1380000000", "1", "abc123", "abc123", "手机号格式不正确!"},
                {"li", "13800000003", "", "abc123", "abc123", "验证码不能为空!"},
                {"li", "13800000003", "1", "abc", "abc", "密码格式为字母或数字，长度为6-16位"},
                {"li", "13800000003", "1", "abc123", "abc124", "两次密码输入不一致"},
        };
        for (String[] c : cases) {
            form(a, c[0], c[1], c[2], c[3], c[4]);
            click(a, R.id.ll_next);
            assertEquals(c[5], ShadowToast.getTextOfLatestToast());
        }
        // Asking for a code with no phone is refused before any request, with its own message.
        fill(a, R.id.et_phone, "");
        click(a, R.id.tv_getcode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // None of the rejected submissions started another screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void takenPhoneOrNameStopsTheRegistration() {
        StubServer server = TestSupport.server();
        // The phone is already registered by the sign-in, so sending a code fails. The countdown
        // never starts, and the button stays enabled with its original label a second later.
        TestSupport.signIn(server, "13800000013", "person");
        RegistActivity a = Robolectric.buildActivity(RegistActivity.class).setup().get();
        form(a, "u13800000013", "13800000013", "", "abc123", "abc123");
        click(a, R.id.tv_getcode);
        TestSupport.await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        elapse(1000);
        assertTrue(a.findViewById(R.id.tv_getcode).isEnabled());
        assertEquals("获取验证码", text(a, R.id.tv_getcode));

        // A fresh phone but the same username. The server refuses with "username exists" and the
        // screen stays open.
        form(a, "u13800000013", "13800000023", "123456", "abc123", "abc123");
        click(a, R.id.ll_next);
        TestSupport.await(() -> "该用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }

    @Test
    public void skipNeedsTheRegistrationFields() {
        // `AuthenticationActivity` takes the registration fields from extras. The mismatched
        // `besurepsd` stops the skip, and its wording differs from `RegistActivity`'s.
        Intent fields = new Intent().putExtra("phone", "13800000033").putExtra("yanzhengma", "123456")
                .putExtra("username", "wang").putExtra("password", "abc123").putExtra("besurepsd", "abc124");
        AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class, fields).setup().get();
        click(a, R.id.btRight);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // Without extras, the phone check fails first and nothing finishes.
        AuthenticationActivity empty = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        click(empty, R.id.btRight);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(empty.isFinishing());
    }

    @Test
    public void skipOnTheEnterprisePageReachedBySwipingRegistersAnEnterprise() {
        StubServer server = TestSupport.server();
        // Sends a code through the app's SMS endpoint so that `stub/sms` can return it for the
        // extras.
        TestSupport.call(server, "tx/sendVerifCodeByAliyun", "{\"params\":{\"phone\":\"13800000043\"}}");
        Intent fields = new Intent().putExtra("phone", "13800000043").putExtra("username", "wang").putExtra("password", "abc123")
                .putExtra("besurepsd", "abc123").putExtra("yanzhengma", String.valueOf(TestSupport.call(server, "stub/sms", "{\"phone\":\"13800000043\"}")));
        AuthenticationActivity a = Robolectric.buildActivity(AuthenticationActivity.class, fields).setup().get();
        ((ViewPager) a.findViewById(R.id.vp_message)).setCurrentItem(1);
        click(a, R.id.btRight);
        TestSupport.await(a::isFinishing);
        JSONObject user = (JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer",
                "{\"token\":\"" + SPUtils.getInstance().getString("loginToken") + "\"}");
        assertEquals("organize", user.getJSONObject("cargoOwner").getString("customerType"));
    }
}
