/*
 * Tests the usual-routes list (ChangYongLineActivity) and its add screen (TianJiaLuXianActivity)
 * against the stub server. Routes are either added through the region pickers or posted directly
 * by addRoute. They are then read back from the server's "line" table by routes(). The list
 * refetches through a controller's pause().resume(), which the tests use after changing routes
 * behind the screen. The limit tests show adding still opens at five routes and is refused at six.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


/** Usual routes, listed, added through the region picker, deleted; at most 5 before adding is refused. */
@RunWith(RobolectricTestRunner.class)
public class UsualRoutesTest {

    /** ButterKnife's click debouncer re-enables clicks through the main looper, for all tests of this run. */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static JSONArray routes(StubServer server) {
        // Reads the whole "line" table straight from the stub server, so checks see what was
        // stored rather than what a screen shows.
        return (JSONArray) TestSupport.call(server, "stub/data", "{\"table\":\"line\"}");
    }

    private static void addRoute(StubServer server, String token, String endCity) {
        // Posts to the add endpoint with the token, skipping the picker. The begin place is fixed
        // and only endCity varies, with no end county.
        TestSupport.call(server, "api/usedAddress/add", "{\"token\":\"" + token + "\",\"params\":{\"beginProvince\":\"河北省\","
                + "\"beginCity\":\"唐山市\",\"beginCounty\":\"丰润区\",\"endProvince\":\"山东省\",\"endCity\":\"" + endCity + "\"}}");
    }

    @Test
    public void routeIsAddedThroughThePickerListedAndDeleted() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000039", "person");

        ActivityController<ChangYongLineActivity> controller = Robolectric.buildActivity(ChangYongLineActivity.class).setup();
        ChangYongLineActivity lines = controller.get();
        // A new user has no routes, so the empty view appears. Waiting for it also lets the first
        // fetch finish before adding.
        TestSupport.await(() -> lines.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);

        lines.findViewById(R.id.tv_addline).performClick();
        Intent add = shadowOf(lines).getNextStartedActivity();
        // The add screen is built from the intent the list actually started.
        TianJiaLuXianActivity screen = Robolectric.buildActivity(TianJiaLuXianActivity.class, add).setup().get();
        screen.findViewById(R.id.ll_chufadi).performClick();
        Pickers.options(7, 1, 2);    // 广东省 深圳市 南山区
        screen.findViewById(R.id.ll_jieshoudi).performClick();
        // The end is picked as indexes 0, 0, 3.
        Pickers.options(0, 0, 3);    // 北京市 北京市 海淀区
        // tv_startshi shows the start county and tv_startsheng shows the start city.
        assertEquals("南山区", ((TextView) screen.findViewById(R.id.tv_startshi)).getText().toString());
        assertEquals("深圳市", ((TextView) screen.findViewById(R.id.tv_startsheng)).getText().toString());

        screen.findViewById(R.id.tv_tianjiadizhiqueding).performClick();
        TestSupport.await(screen::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The stored row carries the begin province from the first pick and the end county from
        // the second.
        assertEquals("广东省", routes(server).getJSONObject(0).getString("beginProvince"));
        assertEquals("海淀区", routes(server).getJSONObject(0).getString("endCounty"));

        // Returning to the list through pause and resume, the way it resumes after the add screen
        // closes, is followed by a wait for the new row.
        controller.pause().resume();
        RecyclerView rows = lines.findViewById(R.id.ryc_userofenline);
        TestSupport.await(() -> rows.getChildCount() == 1);
        // Each row shows "city/county" for its start and its end.
        assertEquals("深圳市/南山区", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_start)).getText().toString());
        assertEquals("北京市/海淀区", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_end)).getText().toString());

        rows.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Deleting needs the dialog's confirm. The wait covers both the server table and the
        // adapter, since either could lag.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qurenzheng).performClick();
        TestSupport.await(() -> routes(server).isEmpty() && rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void deletesConfirmedOnTwoRowsBeforeTheRepliesLeaveTheThirdRow() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000041", "person");
        // The three routes differ only in end city, so tv_end text tells the rows apart for the
        // delete check.
        for (String city : new String[]{"济南市", "青岛市", "烟台市"}) addRoute(server, token, city);
        ChangYongLineActivity lines = Robolectric.buildActivity(ChangYongLineActivity.class).setup().get();
        RecyclerView rows = lines.findViewById(R.id.ryc_userofenline);
        TestSupport.deleteFirstTwoRowsKeepsTheThird(rows, R.id.tv_end);
    }

    @Test
    public void addingIsRefusedPastFiveRoutes() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000040", "person");
        for (int i = 0; i < 5; i++) addRoute(server, token, "济南市");

        ActivityController<ChangYongLineActivity> controller = Robolectric.buildActivity(ChangYongLineActivity.class).setup();
        ChangYongLineActivity lines = controller.get();
        RecyclerView rows = lines.findViewById(R.id.ryc_userofenline);
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 5);
        lines.findViewById(R.id.tv_addline).performClick();
        // With exactly five routes the add screen still opens, so five is allowed.
        assertEquals(TianJiaLuXianActivity.class.getName(), shadowOf(lines).getNextStartedActivity().getComponent().getClassName());

        // A sixth route is added behind the screen, and resuming makes the list fetch all six.
        addRoute(server, token, "青岛市");
        controller.pause().resume();
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 6);
        lines.findViewById(R.id.tv_addline).performClick();
        // At six, no activity starts and the limit toast is shown instead.
        assertNull(shadowOf(lines).getNextStartedActivity());
        assertEquals("常用路线已达上限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletingEveryRouteAllowsAddingAgain() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000041", "person");
        for (int i = 0; i < 6; i++) addRoute(server, token, "济南市");
        ActivityController<ChangYongLineActivity> controller = Robolectric.buildActivity(ChangYongLineActivity.class).setup();
        ChangYongLineActivity lines = controller.get();
        TestSupport.await(() -> ((RecyclerView) lines.findViewById(R.id.ryc_userofenline)).getAdapter().getItemCount() == 6);

        // Every stored route is deleted through the API by its id, leaving the table empty without
        // using the list's buttons.
        for (Object route : routes(server)) {
            TestSupport.call(server, "api/usedAddress/delete", "{\"token\":\"" + token + "\",\"params\":{\"id\":"
                    + ((com.alibaba.fastjson.JSONObject) route).getIntValue("id") + "}}");
        }
        controller.pause().resume();
        // After the refetch the empty view shows, and adding opens the add screen again, so the
        // limit follows the current count.
        TestSupport.await(() -> lines.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
        lines.findViewById(R.id.tv_addline).performClick();
        assertEquals(TianJiaLuXianActivity.class.getName(), shadowOf(lines).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmNamesTheEndStillToChoose() {
        // A server is started but no one signs in; only the add screen's own checks are exercised.
        TestSupport.server();
        TianJiaLuXianActivity screen = Robolectric.buildActivity(TianJiaLuXianActivity.class).setup().get();
        // With neither place chosen, the toast asks for both.
        screen.findViewById(R.id.tv_tianjiadizhiqueding).performClick();
        assertEquals("请选择出发地和接收地", ShadowToast.getTextOfLatestToast());
        // Idling here, mid-test, lets the next click past the debouncer.
        idle();

        screen.findViewById(R.id.ll_chufadi).performClick();
        Pickers.options(3, 0, 0);
        screen.findViewById(R.id.tv_tianjiadizhiqueding).performClick();
        // With only the start chosen, the toast names the end alone and the screen stays open.
        assertEquals("请选择接收地", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing());
    }
}
