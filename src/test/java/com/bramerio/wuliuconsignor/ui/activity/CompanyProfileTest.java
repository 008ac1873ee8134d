/*
 * Drives the enterprise profile screen, UserInfoCompanyActivity, under Robolectric against a fresh
 * stub server in each test. Each test builds the screen with the extras a caller would pass, acts
 * on its views, and then reads the stored customer back through the getCustomer route to see what
 * the save sent. A map pick is simulated by answering the captured for-result intent with the
 * Bundle the map screen returns, and an avatar by Screens.pick. Screens.idle runs after every test
 * and also between steps, so queued work settles before the next action.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.gaodeditu.BasicMapActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** An enterprise edits its address (picked on the map), detail address and intro, or only its avatar. */
@RunWith(RobolectricTestRunner.class)
public class CompanyProfileTest {

    @After
    public void idle() {
        Screens.idle();
    }

    /**
     * The reply is cast straight to JSONObject, so a route that answers with anything else fails
     * the test with a ClassCastException.
     */
    private static JSONObject user(StubServer server, String token) {
        return (JSONObject) TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}");
    }

    /** The extras MineFragment passes to a certified enterprise. */
    private static Intent extras() {
        // The legal representative's ID is 18 characters, which the screen masks to
        // "1101**********1234": 4 leading digits, 10 stars and 4 trailing digits. The suozaidi
        // extra is the already-joined region text, which the map pick later replaces.
        return new Intent().putExtra("companyname", "顺达物流有限公司").putExtra("companyzhucenum", "91110105MA01ABCD2X")
                .putExtra("companyphone", "13900000035").putExtra("companyfrname", "李四")
                .putExtra("companyfridnum", "110101199003071234").putExtra("suozaidi", "北京市北京市朝阳区")
                .putExtra("addressDetail", "建国路1号").putExtra("intro", "专业物流");
    }

    @Test
    public void addressDetailAndIntroAreSaved() {
        StubServer server = TestSupport.server();
        String token = Screens.signIn(server, "13800000035", "organize");
        UserInfoCompanyActivity screen = Robolectric.buildActivity(UserInfoCompanyActivity.class, extras()).setup().get();
        assertEquals("1101**********1234", ((TextView) screen.findViewById(R.id.tv_farenidnumber)).getText().toString());

        screen.findViewById(R.id.rl_companyadd).performClick();
        // The address row must start the map for a result; when nothing was started this returns
        // null and the next line throws.
        ShadowActivity.IntentForResult map = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(BasicMapActivity.class.getName(), map.intent.getComponent().getClassName());
        // What BasicMapActivity hands back for the place tapped.
        Bundle place = new Bundle();
        place.putString("province", "广东省");
        place.putString("city", "深圳市");
        place.putString("country", "南山区");
        place.putDouble("latitude", 22.54);
        place.putDouble("longitude", 113.95);
        // The map answers under "addData", and the district travels under the key "country" but is
        // stored as "county" (see the checks below).
        shadowOf(screen).receiveResult(map.intent, Activity.RESULT_OK, new Intent().putExtra("addData", place));
        // The label joins province, city and country in that order, with no separators.
        assertEquals("广东省深圳市南山区", ((TextView) screen.findViewById(R.id.tv_companyadd)).getText().toString());
        Screens.idle();
        Screens.edit(screen, R.id.rl_companyxiangxiadd, R.id.et_companyxiangxiadd, "科技园南区8栋");
        Screens.edit(screen, R.id.rl_companyjianjie, R.id.et_companyjianjie, "冷链运输");

        screen.findViewById(R.id.btRight).performClick();
        // The save is asynchronous, and the screen only finishes once the stub accepts the update.
        TestSupport.await(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject co = user(server, token).getJSONObject("cargoOwner");
        assertEquals("广东省", co.getString("province"));
        assertEquals("南山区", co.getString("county"));
        assertEquals("科技园南区8栋", co.getString("addressDetail"));
        assertEquals("冷链运输", co.getString("intro"));
        // A tolerance is used because the longitude makes a round trip through JSON as a double.
        assertEquals(113.95, co.getDoubleValue("longitude"), 1e-9);
    }

    @Test
    public void onlyTheAvatarIsUploadedWhenNothingElseChanged() {
        StubServer server = TestSupport.server();
        String token = Screens.signIn(server, "13800000038", "organize");
        UserInfoCompanyActivity screen = Robolectric.buildActivity(UserInfoCompanyActivity.class, extras()).setup().get();
        // With the extras unchanged, save only shows the "nothing changed" toast and the screen
        // stays open.
        screen.findViewById(R.id.btRight).performClick();
        assertEquals("无任何信息修改", ShadowToast.getTextOfLatestToast());
        Screens.idle();

        screen.findViewById(R.id.iv_companyhead).performClick();
        byte[] avatar = Screens.pick(screen, "logo");
        // Picking an avatar alone does not close the screen; only the save that follows does.
        assertFalse(screen.isFinishing());
        Screens.idle();
        screen.findViewById(R.id.btRight).performClick();
        TestSupport.await(screen::isFinishing);
        // The first upload on a fresh server is stored under id "1", and its served bytes must
        // equal the picked image.
        assertArrayEquals(avatar, Screens.served("1"));
        assertEquals("1", user(server, token).getString("logo"));
    }

    @Test
    public void opensWithoutExtras() {
        // Without extras the screen still builds, and the text fields show empty strings.
        UserInfoCompanyActivity screen = Robolectric.buildActivity(UserInfoCompanyActivity.class).setup().get();
        assertEquals("企业信息", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_companyname)).getText().toString());
    }

    @Test
    public void saveCanBePressedAgainAfterTheUpdateFailed() {
        // The server runs but nobody signs in, so every update is refused with a login toast.
        TestSupport.server(); // nobody signed in: the server refuses the update
        UserInfoCompanyActivity screen = Robolectric.buildActivity(UserInfoCompanyActivity.class, extras()).setup().get();
        Screens.edit(screen, R.id.rl_companyxiangxiadd, R.id.et_companyxiangxiadd, "科技园南区8栋");
        TestSupport.click(screen.findViewById(R.id.btRight));
        TestSupport.await(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The toast count is taken because the second refusal repeats the same text. Only a new
        // toast proves that the second press reached the server again.
        int shown = ShadowToast.shownToastCount();
        TestSupport.click(screen.findViewById(R.id.btRight));
        TestSupport.await(() -> ShadowToast.shownToastCount() == shown + 1);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
