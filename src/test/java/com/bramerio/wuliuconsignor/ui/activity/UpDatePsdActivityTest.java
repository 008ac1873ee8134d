/*
 * Tests the change-password screen for a signed-in cargo owner. submit() fills the old, new and
 * confirm fields and taps commit. One test completes a change and then logs in with the new
 * password. The other walks the form rules on a single screen, followed by two refusals that
 * arrive later. Both tests treat "123456" as the signed-in account's current password.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.click;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the password of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class UpDatePsdActivityTest {

    private static void submit(UpDatePsdActivity a, String old, String newPsd, String confirm) {
        // The old password goes into the field whose id is et_phone.
        fill(a, R.id.et_phone, old);
        fill(a, R.id.et_inputnewpsd, newPsd);
        fill(a, R.id.et_besurepsd, confirm);
        click(a, R.id.tv_commit);
    }

    @Test
    public void changesThePassword() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000005", "person");
        UpDatePsdActivity a = Robolectric.buildActivity(UpDatePsdActivity.class).setup().get();

        submit(a, "123456", "abc12345", "abc12345");
        TestSupport.await(a::isFinishing);
        // No assertion follows: the login request with the new password is what exercises the
        // change.
        TestSupport.call(server, "api/customer/cargoOwner/login", "{\"params\":{\"phone\":\"13800000005\",\"password\":\"abc12345\"}}");
    }

    @Test
    public void formRulesAndServerRefusals() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000015", "person");
        UpDatePsdActivity a = Robolectric.buildActivity(UpDatePsdActivity.class).setup().get();
        // Each row is old, new, confirm and the expected toast. Every row breaks exactly one
        // field, so the order shows the checks run old, new, confirm, with emptiness before
        // format. "12" and "abc" are too short, and "abc-123" contains a non-alphanumeric
        // character.
        String[][] cases = {
                {"", "abc123", "abc123", "旧密码不能为空!"},
                {"12", "abc123", "abc123", "旧密码格式为字母或数字，长度为6-16位"},
                {"123456", "", "abc123", "新密码不能为空!"},
                {"123456", "abc", "abc123", "新密码格式为字母或数字，长度为6-16位"},
                {"123456", "abc123", "", "确认密码不能为空!"},
                {"123456", "abc123", "abc-123", "确认密码格式为字母或数字，长度为6-16位"},
        };
        // The same screen is reused, because a refused submit leaves it open for the next case.
        for (String[] c : cases) {
            submit(a, c[0], c[1], c[2]);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // A well-formed but wrong old password passes the form rules, so its refusal arrives later
        // and is awaited rather than read at once.
        submit(a, "654321", "abc123", "abc123");
        TestSupport.await(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A mismatched confirmation is awaited in the same way, after all three fields have passed
        // their format rules.
        submit(a, "123456", "abc123", "abc124");
        TestSupport.await(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
    }
}
