/*
 * Tests the row actions of CheYuanListAdapter outside the app's own screens. showList asks the
 * server for the open truck-source page with the stored token, parses its list into
 * CheYuanListBean with Gson, and binds it with the adapter in a plain RecyclerView inside a bare
 * FragmentActivity. seedTruck creates the truck sources first; row and label find a shown row by
 * its owner's name. The tests cover the call dialog, the usual-routes dialog, the row fields,
 * reuse of a row's image, and following when signed in or signed out.
 */
package com.bramerio.wuliuconsignor.ui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.activity.LoginActivity;
import com.bramerio.wuliuconsignor.ui.bean.CheYuanListBean;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** From a row of the truck list: call the owner, see the usual routes, follow / unfollow. */
@RunWith(RobolectricTestRunner.class)
public class CheYuanListAdapterTest {

    /** A truck source as the driver app publishes it; returns the stored record. */
    public static JSONObject seedTruck(StubServer server, int carOwnerId, String owner, boolean share) {
        // The phone is "13900000" followed by the owner id, so 501 gives 13900000501; the plate
        // ends in id % 10, so 501 ends in 1. There are two routes with frequency 2 and 1, and one
        // 30-ton car.
        return (JSONObject) TestSupport.call(server, "stub/carSource", "{\"carOwnerId\":" + carOwnerId + ",\"carOwnerName\":\"" + owner
                + "\",\"carOwnerTel\":\"13900000" + carOwnerId + "\",\"name\":\"钢材\",\"carType\":\"van\",\"carSourceType\":\"ordinaryLine\","
                + "\"remark\":\"可拼车\",\"startDate\":\"2024-06-01\",\"status\":\"free\",\"minShipping\":\"500\",\"maxShipping\":\"800\","
                + "\"isShare\":" + share + ",\"carRecordPlaces\":[{\"startProvince\":\"河北省\",\"startCity\":\"石家庄市\",\"endProvince\":\"山东省\","
                + "\"endCity\":\"济南市\",\"frequency\":2},{\"startProvince\":\"河北省\",\"startCity\":\"保定市\",\"endProvince\":\"北京市\","
                + "\"endCity\":\"北京市\",\"frequency\":1}],\"carSourceCars\":[{\"freeQty\":5,\"valuationMethodCN\":\"按吨计价\","
                + "\"car\":{\"carNo\":\"冀A1234" + carOwnerId % 10 + "\",\"carLoad\":30,\"carUnit\":\"ton\",\"carType\":\"van\",\"carLength\":\"9.6\"}}]}");
    }

    private RecyclerView list;

    /** The truck list page as the server gives it to the signed-in (or visiting) user, in a plain RecyclerView. */
    private FragmentActivity showList(StubServer server) {
        // The token is whatever SPUtils holds, spliced in unescaped, so a visitor's list is
        // fetched the same way as a signed-in user's.
        JSONObject page = (JSONObject) TestSupport.call(server, "api/carSource/openCarSourcePage",
                "{\"token\":\"" + com.bramerio.wuliuconsignor.util.SPUtils.getInstance().getString("loginToken") + "\",\"params\":{}}");
        List<CheYuanListBean> rows = new Gson().fromJson(page.getJSONArray("list").toJSONString(),
                new TypeToken<List<CheYuanListBean>>() { }.getType());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new CheYuanListAdapter(R.layout.item_cheyuanlist, rows));
        activity.setContentView(list);
        // Waits until every row is laid out, so all rows must fit on the screen for this to end.
        TestSupport.await(() -> list.getChildCount() == rows.size());
        return activity;
    }

    /** The shown row of that owner (the server lists the newest first). */
    private View row(String owner) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (owner.equals(((TextView) row.findViewById(R.id.tv_companyname)).getText().toString())) {
                return row;
            }
        }
        // Throws rather than returning null, so a missing owner fails with that owner's name.
        throw new AssertionError("no row of " + owner);
    }

    private String label(String owner) {
        return ((TextView) row(owner).findViewById(R.id.tv_guanzhu)).getText().toString();
    }

    @Test
    public void callsTheOwnerFromTheRow() {
        StubServer server = TestSupport.server();
        seedTruck(server, 501, "张师傅", true);
        FragmentActivity activity = showList(server);

        // Only one truck is seeded, so child 0 is its row.
        list.getChildAt(0).findViewById(R.id.rl_tel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("13900000501", ((TextView) dialog.findViewById(R.id.tv_tel)).getText().toString());
        dialog.findViewById(R.id.tv_call).performClick();

        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000501", dial.getDataString());
        // Dialing also closes the dialog.
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void showsTheOwnersUsualRoutes() {
        StubServer server = TestSupport.server();
        seedTruck(server, 501, "张师傅", true);
        showList(server);

        list.getChildAt(0).findViewById(R.id.rl_luxian).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("张师傅的常跑路线", ((TextView) dialog.findViewById(R.id.tv_carname)).getText().toString());
        RecyclerView routes = dialog.findViewById(R.id.ryc_offendriver);
        // Both routes are listed in the order seeded, so row 1 is the second route, which starts
        // from 保定市.
        TestSupport.await(() -> routes.getChildCount() == 2);
        assertEquals("保定市", ((TextView) routes.getChildAt(1).findViewById(R.id.tv_start_city)).getText().toString());
    }

    @Test
    public void rowShowsTheCarOfAnOrdinaryLine() {
        StubServer server = TestSupport.server();
        seedTruck(server, 501, "张师傅", true);
        showList(server);
        View row = list.getChildAt(0);
        // The weight comes from carLoad 30 with the ton unit; tv_pin shows because isShare is
        // true, and ll_type_2 is hidden for an ordinaryLine source.
        assertEquals("30吨", ((TextView) row.findViewById(R.id.tv_zhongliang)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_pin).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ll_type_2).getVisibility());
    }

    @Test
    public void aTruckWithoutLogoShowsNoneInARowThatShowedAnother() throws Exception {
        StubServer server = TestSupport.server();
        seedTruck(server, 501, "张师傅", true);
        seedTruck(server, 502, "李师傅", false);
        showList(server);
        CheYuanListAdapter adapter = (CheYuanListAdapter) list.getAdapter();
        // Only item 0 gets a logo. One holder is bound to item 0 and then to item 1, so the image
        // must be cleared when the row is rebound to a truck with no logo.
        adapter.getItem(0).setLogo(MyApplication.baseUrl + "/view/" + TestSupport.upload());
        BaseViewHolder row = adapter.createViewHolder(list, 0);
        ImageView logo = row.getView(R.id.iv_logo);
        adapter.bindViewHolder(row, 0);
        TestSupport.awaitImage(logo);
        adapter.bindViewHolder(row, 1);
        assertNull(logo.getDrawable());
    }

    @Test
    public void followFlipsTheLabelOfItsOwnRow() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000011", "person");
        seedTruck(server, 501, "张师傅", true);
        seedTruck(server, 502, "李师傅", false);
        // The owner follows 501 before the list is fetched, so the first labels come from the
        // server.
        TestSupport.call(server, "api/myFocusPerson/addOrDelFoucsCar", "{\"token\":\"" + token + "\",\"params\":{\"beFocuserId\":501}}");
        showList(server);
        assertEquals("取消关注", label("张师傅"));
        assertEquals("关注", label("李师傅"));

        row("李师傅").findViewById(R.id.rl_guanzhu).performClick();
        TestSupport.await(() -> label("李师傅").equals("取消关注"));
        row("张师傅").findViewById(R.id.rl_guanzhu).performClick();
        TestSupport.await(() -> label("张师傅").equals("关注"));

        // After following 502 and unfollowing 501, only 502 is left in the server's follow list.
        List<?> follows = ((JSONObject) TestSupport.call(server, "api/myFocusPerson/foucsCarList",
                "{\"token\":\"" + token + "\",\"params\":{}}")).getJSONArray("list");
        assertEquals(1, follows.size());
        assertEquals(502, ((JSONObject) follows.get(0)).getIntValue("beFocuserId"));
    }

    @Test
    public void followWhenLoggedOutOpensLogin() {
        StubServer server = TestSupport.server();
        seedTruck(server, 501, "张师傅", true);
        showList(server);

        list.getChildAt(0).findViewById(R.id.rl_guanzhu).performClick();
        // When not signed in, the tap starts the login screen from the application and the label
        // is left as it was.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("关注", label("张师傅"));
    }
}
