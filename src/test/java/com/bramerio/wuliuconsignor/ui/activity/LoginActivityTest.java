/*
 * Covers the sign-in screen. By default it hands off to the H5 login page in EcWebActivity and
 * finishes, and a url extra replaces that page. The two native-form tests build the activity with
 * create() only and attach a LoginActivityPersistent by hand before touching the form. They check
 * the code request against registered phones, and what a native login leaves in SPUtils.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.persistent.LoginActivityPersistent;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.web.EcWebActivity;
import com.bramerio.wuliuconsignor.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Sign-in is handed to the H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void handsSignInToTheH5LoginPage() {
        // setup() runs the full start-up lifecycle, and the hand-off happens during it.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();

        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(EcWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MyApplication.baseH5Url + "cargoowner/#/pages/login/login", next.getStringExtra("web_url"));
        assertTrue(controller.get().isFinishing());

        // Building the web activity from the same intent checks that the web_url extra is exactly
        // what its WebView loads.
        EcWebActivity web = Robolectric.buildActivity(EcWebActivity.class, next).setup().get();
        assertEquals(MyApplication.baseH5Url + "cargoowner/#/pages/login/login",
                shadowOf((android.webkit.WebView) web.findViewById(com.bramerio.wuliuconsignor.R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void opensThePageItIsGiven() {
        // The page comes in under "url" and is passed on under "web_url".
        Intent intent = new Intent().putExtra("url", MyApplication.baseH5Url + "cargoowner/#/pages/regist/regist");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MyApplication.baseH5Url + "cargoowner/#/pages/regist/regist", next.getStringExtra("web_url"));
    }

    @Test
    public void nativeCodeLoginAsksForARegisteredPhone() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000002", "person");
        // Only create() runs here, and the persistent is attached before any click reaches the
        // form.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        login.setPersistent(new LoginActivityPersistent(login));
        ((TextView) login.findViewById(R.id.ed_phone)).setText("13800000012");
        // An unregistered number must get the not-registered toast before a registered one is
        // tried.
        login.findViewById(R.id.tvGetcode).performClick();
        TestSupport.await(() -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        // Runs the main looper's pending tasks before the second request.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) login.findViewById(R.id.ed_phone)).setText("13800000002");
        login.findViewById(R.id.tvGetcode).performClick();
        TestSupport.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void nativeLoginRemembersTheAccountButNoPassword() {
        TestSupport.signIn(TestSupport.server(), "13800000003", "person");
        // Seeds a saved password and an account list holding it. After a native login, the
        // password key must be empty and the list must keep only the phone.
        SPUtils.getInstance().put("password", "654321");
        SPUtils.getInstance().put("accountList", "[{\"phone\":\"13800000003\",\"password\":\"654321\"}]");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).create().get();
        login.setPersistent(new LoginActivityPersistent(login));
        ((TextView) login.findViewById(R.id.ed_phone)).setText("13800000003");
        ((TextView) login.findViewById(R.id.ed_password)).setText("123456");
        TestSupport.click(login.findViewById(R.id.tv_login));
        TestSupport.await(login::isFinishing);
        assertEquals("", SPUtils.getInstance().getString("password"));
        assertEquals("[{\"phone\":\"13800000003\"}]", SPUtils.getInstance().getString("accountList"));
    }
}
