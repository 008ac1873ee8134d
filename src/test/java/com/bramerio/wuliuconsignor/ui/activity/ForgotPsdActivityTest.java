/*
 * Drives the password-reset screen against the stub server and reads every outcome from toasts,
 * the finishing flag and the next started intent. One test runs the full reset: it requests a
 * code, submits a wrong one and checks the screen stays open, then submits the code the server
 * reports and expects a hand-off to sign-in. The other feeds bad field combinations and checks
 * which validation message appears first.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.click;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.elapse;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.fill;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Reset a forgotten password with an SMS code, then back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPsdActivityTest {

    @Test
    public void resetsThePasswordWithTheSmsCode() {
        StubServer server = TestSupport.server();
        // Signing in first is what makes the screen open with the phone field already holding this
        // account's number, which the next assertion checks.
        TestSupport.signIn(server, "13800000004", "person");
        ForgotPsdActivity a = Robolectric.buildActivity(ForgotPsdActivity.class).setup().get();
        assertEquals("13800000004", text(a, R.id.et_phone));

        click(a, R.id.tv_getcode);
        // Lets 100 ms pass after the code request before waiting on its success toast.
        elapse(100);
        TestSupport.await(() -> "获取验证码成功".equals(ShadowToast.getTextOfLatestToast()));
        // "000000" must be rejected, and the screen has to stay open after the rejection toast.
        fill(a, R.id.et_yanzhengma, "000000");
        fill(a, R.id.et_inputnewpsd, "abc12345");
        fill(a, R.id.et_besurepsd, "abc12345");
        click(a, R.id.ll_findbackpsd);
        TestSupport.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // stub/sms returns the code the server issued for this phone; String.valueOf turns the
        // returned object into field text.
        fill(a, R.id.et_yanzhengma, String.valueOf(TestSupport.call(server, "stub/sms", "{\"phone\":\"13800000004\"}")));
        click(a, R.id.ll_findbackpsd);
        TestSupport.await(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // A sign-in with the new password follows the reset; its result is not asserted here.
        TestSupport.call(server, "api/customer/cargoOwner/login", "{\"params\":{\"phone\":\"13800000004\",\"password\":\"abc12345\"}}");
    }

    @Test
    public void formRulesNameTheFirstBadField() {
        ForgotPsdActivity a = Robolectric.buildActivity(ForgotPsdActivity.class).setup().get();
        // Each row makes exactly one field bad, with every earlier field valid, so the expected
        // message is the one for the first failing check in the order phone, code, new password,
        // confirm, then match. For example, "abc" is 3 characters, below the 6–16 range, and
        // "abc_123" contains an underscore.
        String[][] cases = {
                // phone, code, new, confirm, message
                {"", "1", "abc123", "abc123", "手机号不能为空!"},
                {"12345", "1", "abc123", "abc123", "手机号格式不正确!"},
                {"13800000004", "", "abc123", "abc123", "验证码不能为空!"},
                {"13800000004", "1", "", "abc123", "密码不能为空!"},
                {"13800000004", "1", "abc", "abc123", "密码格式为字母或数字，长度为6-16位"},
                {"13800000004", "1", "abc123", "", "确认密码不能为空!"},
                {"13800000004", "1", "abc123", "abc_123", "确认密码格式为字母或数字，长度为6-16位"},
                {"13800000004", "1", "abc123", "abc124", "两次密码输入不一致"},
        };
        // The same activity is reused, and all four fields are overwritten each round, so no row
        // inherits input from the row before it.
        for (String[] c : cases) {
            fill(a, R.id.et_phone, c[0]);
            fill(a, R.id.et_yanzhengma, c[1]);
            fill(a, R.id.et_inputnewpsd, c[2]);
            fill(a, R.id.et_besurepsd, c[3]);
            click(a, R.id.ll_findbackpsd);
            assertEquals(c[4], ShadowToast.getTextOfLatestToast());
        }
        // The code button checks the phone format by itself: a 7-digit number fails, and no
        // activity is started.
        fill(a, R.id.et_phone, "1380000");
        click(a, R.id.tv_getcode);
        assertEquals("手机号格式不正确!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
