/*
 * Opens CheYuanXiangQingActivity with the extras the truck list passes, after seeding a truck
 * through CheYuanListAdapterTest.seedTruck and evaluations through stub/evaluate. The tests
 * compare an ordinary line (type 1) with a dedicated line (type 2) and check follow and unfollow
 * against foucsCarList. They also cover the logged-out redirect to LoginActivity and the paged
 * PingLunListActivity reached from the detail's more link.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.adapter.CheYuanListAdapterTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A truck source's detail, following / unfollowing from it, and the way to all its comments. */
@RunWith(RobolectricTestRunner.class)
public class CheYuanXiangQingActivityTest {

    /** A cargo owner's evaluation of the truck owner, as the back office keeps it. */
    static void seedComment(StubServer server, int carOwnerId, int level, String by) {
        // appraiserById ties each evaluation to the truck owner; its level counts toward the
        // owner's score, and its content is built from the author's name.
        TestSupport.call(server, "stub/evaluate", "{\"appraiserById\":" + carOwnerId + ",\"evaluateType\":\"evaluate_type_cargo_comments_car\","
                + "\"evaluateLevel\":" + level + ",\"content\":\"" + by + "说准时\",\"appraiserName\":\"" + by + "\"}");
    }

    /** The detail as the truck list opens it: extras cheyuanid, createByid and the list's line type. */
    private CheYuanXiangQingActivity open(JSONObject truck, int type) {
        Intent intent = new Intent().putExtra("cheyuanid", truck.getIntValue("id"))
                .putExtra("createByid", truck.getIntValue("carOwnerId")).putExtra("type", type);
        CheYuanXiangQingActivity activity = Robolectric.buildActivity(CheYuanXiangQingActivity.class, intent).setup().get();
        // The detail loads after setup; a non-empty tv_companyname shows that the reply has
        // reached the views.
        TestSupport.await(() -> text(activity, R.id.tv_companyname).length() > 0);
        return activity;
    }

    private static void click(android.app.Activity activity, int id) {
        TestSupport.click(activity.findViewById(id));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAnOrdinaryLineWithItsRoutesAndLatestComments() {
        StubServer server = TestSupport.server();
        JSONObject truck = CheYuanListAdapterTest.seedTruck(server, 501, "张师傅", true);
        seedComment(server, 501, 5, "货主甲");
        seedComment(server, 501, 4, "货主乙");
        seedComment(server, 501, 4, "货主丙");
        CheYuanXiangQingActivity activity = open(truck, 1);

        assertEquals("张师傅", text(activity, R.id.tv_companyname));
        // For type 1, the valuation row reads 参考运费 with a money range, and the status row shows
        // the truck's state.
        assertEquals("500-800", text(activity, R.id.tv_valuation_money));
        assertEquals("参考运费", text(activity, R.id.tv_valuation_title));
        assertEquals("空闲", text(activity, R.id.tv_statusCN));
        assertEquals("是", text(activity, R.id.tv_is_pin));
        assertEquals("30吨", text(activity, R.id.tv_zhongliang));
        assertEquals("5吨", text(activity, R.id.tv_dunnum));
        assertEquals("厢式货车/9.6米", text(activity, R.id.tv_car_style));
        // The score averages the three seeded levels, (5 + 4 + 4) / 3 = 4.33, shown with one
        // decimal as 4.3分.
        assertEquals("4.3分", text(activity, R.id.tv_pingfen));
        assertEquals("关注", text(activity, R.id.tv_quxiaoguanzhu));
        RecyclerView routes = activity.findViewById(R.id.ryc_ofenline);
        RecyclerView comments = activity.findViewById(R.id.ryc_pinglun);
        // The lists show two routes and only two comment rows, although three comments were
        // seeded.
        TestSupport.await(() -> routes.getChildCount() == 2 && comments.getChildCount() == 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_pingjia).getVisibility());

        click(activity, R.id.ll_phone);
        // The phone row starts a dial intent for the owner's number rather than placing a call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000501", dial.getDataString());
    }

    @Test
    public void dedicatedLineShowsTheValuationMethodAndFrequency() {
        StubServer server = TestSupport.server();
        CheYuanXiangQingActivity activity = open(CheYuanListAdapterTest.seedTruck(server, 501, "张师傅", false), 2);

        // Type 2 relabels the rows: a pricing method replaces the range and the departure
        // frequency replaces the state, while the name and start date rows are hidden.
        assertEquals("运输价格", text(activity, R.id.tv_valuation_title));
        assertEquals("按吨计价", text(activity, R.id.tv_valuation_money));
        assertEquals("发车频次", text(activity, R.id.tv_status_name));
        assertEquals("1天2次", text(activity, R.id.tv_statusCN));
        assertEquals(View.GONE, activity.findViewById(R.id.rl_name).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_startDate).getVisibility());
        // The comment block ends up hidden for a dedicated line; it is awaited because it may
        // change after open returns.
        TestSupport.await(() -> activity.findViewById(R.id.ll_pingjia).getVisibility() == View.GONE);
    }

    @Test
    public void followAndUnfollowFromTheDetail() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000031", "person");
        CheYuanXiangQingActivity activity = open(CheYuanListAdapterTest.seedTruck(server, 501, "张师傅", true), 1);
        // Request body for the owner's followed-trucks list, reused for both checks.
        String list = "{\"token\":\"" + token + "\",\"params\":{}}";

        click(activity, R.id.tv_quxiaoguanzhu);
        // The label flips to 取消关注 once the follow is stored, and the server's list then holds one
        // truck.
        TestSupport.await(() -> text(activity, R.id.tv_quxiaoguanzhu).equals("取消关注"));
        assertEquals(1, ((JSONObject) TestSupport.call(server, "api/myFocusPerson/foucsCarList", list)).getJSONArray("list").size());

        click(activity, R.id.tv_quxiaoguanzhu);
        TestSupport.await(() -> text(activity, R.id.tv_quxiaoguanzhu).equals("关注"));
        assertEquals(0, ((JSONObject) TestSupport.call(server, "api/myFocusPerson/foucsCarList", list)).getJSONArray("list").size());
    }

    @Test
    public void followWhenLoggedOutOpensLogin() {
        StubServer server = TestSupport.server();
        CheYuanXiangQingActivity activity = open(CheYuanListAdapterTest.seedTruck(server, 501, "张师傅", true), 1);

        // With no sign-in, the follow tap starts LoginActivity tagged with flag cheyuanxiangqing.
        click(activity, R.id.tv_quxiaoguanzhu);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("cheyuanxiangqing", next.getStringExtra("flag"));
    }

    @Test
    public void moreOpensAllCommentsOfTheOwner() {
        StubServer server = TestSupport.server();
        CheYuanListAdapterTest.seedTruck(server, 501, "张师傅", true);
        JSONObject truck = CheYuanListAdapterTest.seedTruck(server, 502, "李师傅", true);
        // Twelve evaluations for owner 502 with levels cycling from 1 to 5; the one seeded for
        // owner 501 must not show in 502's list.
        for (int i = 0; i < 12; i++) {
            seedComment(server, 502, 1 + i % 5, "货主" + i);
        }
        seedComment(server, 501, 5, "别人的");
        CheYuanXiangQingActivity activity = open(truck, 1);

        click(activity, R.id.ll_xiangqingpinlunmore);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PingLunListActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is replayed into a real PingLunListActivity so its paging can be
        // checked.
        PingLunListActivity all = Robolectric.buildActivity(PingLunListActivity.class, next).setup().get();
        RecyclerView list = all.findViewById(R.id.ryc_pinglunlist);
        // The first page holds 10 of the 12 comments; scrolling to the end loads the remaining 2.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        assertEquals("全部评价", text(all, R.id.tv_title));

        list.scrollBy(0, 100000);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 12);
    }
}
