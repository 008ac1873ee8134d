/*
 * Sends a complaint through the complaint screen, using fill and click from AccountForms, and
 * reads the server's "feedback" table through stub/data. One test covers a signed-in send; the
 * other covers blank text and a user who is not signed in.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.click;
import static com.bramerio.wuliuconsignor.ui.activity.AccountForms.fill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Send a consultation or complaint. */
@RunWith(RobolectricTestRunner.class)
public class ZiXunTouSuActivityTest {

    @Test
    public void sendsTheComplaint() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000049", "person");
        ZiXunTouSuActivity a = Robolectric.buildActivity(ZiXunTouSuActivity.class).setup().get();

        // The padded text is stored trimmed.
        fill(a, R.id.et_content, "  司机迟到两小时  ");
        click(a, R.id.tv_tijiao);
        TestSupport.await(a::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONArray stored = (JSONArray) TestSupport.call(server, "stub/data", "{\"table\":\"feedback\"}");
        assertEquals("司机迟到两小时", stored.getJSONObject(0).getString("content"));
    }

    @Test
    public void blankTextAndSignedOutAreRefused() {
        StubServer server = TestSupport.server();
        ZiXunTouSuActivity a = Robolectric.buildActivity(ZiXunTouSuActivity.class).setup().get();
        fill(a, R.id.et_content, "   ");
        click(a, R.id.tv_tijiao);
        // This check runs with no await, because blank text is refused on the screen before any
        // request.
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());

        fill(a, R.id.et_content, "货物破损");
        click(a, R.id.tv_tijiao);
        // No sign-in in this test, so the request is refused, the screen stays open and the table
        // stays empty.
        TestSupport.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        assertTrue(((JSONArray) TestSupport.call(server, "stub/data", "{\"table\":\"feedback\"}")).isEmpty());
    }
}
