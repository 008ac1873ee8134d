/*
 * Tests the settings screen: logging out through the confirm dialog, a logout the server refuses,
 * clearing the cache, and opening the about-us page. A successful logout must clear the stored
 * token and phone, finish the activity registered as "MainActivity", and open `LoginActivity`. A
 * refused logout leaves the token and the screen as they were.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.util.SPUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging out, clearing the cache and about us, on the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SetUpActivityTest {

    /**
     * Tapping the exit row shows a dialog. The latest dialog is taken as that confirmation, and
     * its confirm image is tapped.
     */
    private static void confirmExit(SetUpActivity setUp) {
        TestSupport.click(setUp.findViewById(R.id.rl_exitapp));
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.click(dialog.findViewById(R.id.iv_queding));
    }

    @Test
    public void logOutEndsTheSessionAndOpensLogin() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000061", "person");
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        // Registers a plain activity with `MyApplication` under "MainActivity". The assertion
        // below requires logout to finish it.
        MyApplication.addDestoryActivity(main, "MainActivity");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();

        confirmExit(setUp);
        TestSupport.await(setUp::isFinishing);

        assertEquals(LoginActivity.class.getName(), shadowOf(setUp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        // Logout leaves both keys as empty strings.
        assertEquals("", SPUtils.getInstance().getString("loginToken"));
        assertEquals("", SPUtils.getInstance().getString("phone"));
    }

    @Test
    public void refusedLogOutKeepsTheSession() {
        TestSupport.server();
        // A token the stub server does not know, so the logout request is refused. The test then
        // only waits for some toast.
        SPUtils.getInstance().put("loginToken", "unknown");
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();

        confirmExit(setUp);
        TestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);

        assertFalse(setUp.isFinishing());
        assertEquals("unknown", SPUtils.getInstance().getString("loginToken"));
    }

    @Test
    public void clearsTheCacheOnce() throws Exception {
        // Built without `setup`, only to reach the application cache dir before the real screen
        // measures it.
        SetUpActivity probe = Robolectric.buildActivity(SetUpActivity.class).get();
        try (FileOutputStream out = new FileOutputStream(new File(probe.getApplicationContext().getCacheDir(), "img.bin"))) {
            // 2048 bytes / 1024 = 2.00k, so the cache must hold nothing else at this point.
            out.write(new byte[2048]);
        }
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        TextView size = setUp.findViewById(R.id.tv_huancunnum);
        assertEquals("2.00k", size.getText().toString());

        TestSupport.click(setUp.findViewById(R.id.rl_clearhuancun));
        assertEquals("0.00k", size.getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());

        // A second clear on an empty cache reports that there is nothing left.
        TestSupport.click(setUp.findViewById(R.id.rl_clearhuancun));
        assertEquals("您没有缓存可以清除了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutUsOpensTheH5Page() {
        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();

        TestSupport.click(setUp.findViewById(R.id.rl_aboutus));

        Intent web = shadowOf(setUp).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The page address is `MyApplication.baseH5Url` plus "aboutus", passed in the "web_url"
        // extra.
        assertEquals(MyApplication.baseH5Url + "aboutus", web.getStringExtra("web_url"));
    }
}
