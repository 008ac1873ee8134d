/*
 * Exercises the truck-source tab of the main screen against seeded car sources: filtering by line
 * type, start region and car type, reloading after paging, and how the publish button depends on
 * sign-in and certification. truck() seeds one source per call. owners() flattens the adapter's
 * rows into one string, so a whole filtered result can be compared with a single equality.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.adapter.CheYuanListAdapter;
import com.bramerio.wuliuconsignor.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Browsing truck sources with filters, and publishing through the H5 page, on the 找车 tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * Each source gets one route ending in Beijing, starting at the given province, city and
     * county, plus one car whose plate is built from the owner id. line and carType are the values
     * the line and car-type filters match.
     */
    private static void truck(StubServer server, int owner, String name, String line, String carType, String startProvince, String startCity, String startCounty) {
        TestSupport.call(server, "stub/carSource", "{\"carOwnerId\":" + owner + ",\"carOwnerName\":\"" + name + "\",\"name\":\"钢材\","
                + "\"carSourceType\":\"" + line + "\",\"carRecordPlaces\":[{\"startProvince\":\"" + startProvince + "\",\"startCity\":\""
                + startCity + "\",\"startCounty\":\"" + startCounty + "\",\"endProvince\":\"北京市\",\"endCity\":\"北京市\",\"frequency\":2}],"
                + "\"carSourceCars\":[{\"freeQty\":5,\"car\":{\"carNo\":\"冀B0000" + owner + "\",\"carLoad\":30,\"carUnit\":\"ton\","
                + "\"carType\":\"" + carType + "\",\"carLength\":\"9.6\"}}]}");
    }

    /**
     * Reads adapter data rather than views, so rows that are not laid out still count. The ';'
     * after each name keeps, for example, "A;B;" distinct from "AB;".
     */
    private static String owners(RecyclerView rows) {
        CheYuanListAdapter adapter = (CheYuanListAdapter) rows.getAdapter();
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            out.append(adapter.getItem(i).getCarOwnerName()).append(';');
        }
        return out.toString();
    }

    @Test
    public void browsesByLineRegionAndCarType() {
        StubServer server = TestSupport.server();
        truck(server, 501, "唐山车队", "ordinaryLine", "van", "河北省", "唐山市", "路南区");
        truck(server, 502, "济南物流", "ordinaryLine", "car_tractor", "山东省", "济南市", "历下区");
        truck(server, 503, "专线王", "dedicatedLine", "van", "河北省", "石家庄市", "长安区");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = main.findViewById(R.id.ryc_home);
        // Only two of the three seeded sources are ordinaryLine, the line the tab starts on.
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 2);

        TestSupport.click(main.findViewById(R.id.tv_dedicatedLine));
        TestSupport.await(() -> owners(rows).equals("专线王;"));

        TestSupport.click(main.findViewById(R.id.tv_ordinaryLine));
        TestSupport.click(main.findViewById(R.id.rl_startadd));
        // These picker indices select the region asserted below, and only the source starting
        // there should remain.
        Pickers.options(4, 1, 0);
        TestSupport.await(() -> owners(rows).equals("唐山车队;"));
        assertEquals("唐山市路南区", ((android.widget.TextView) main.findViewById(R.id.tv_startadd)).getText().toString());

        TestSupport.click(main.findViewById(R.id.rl_startadd));
        // Picking the first entry at every level clears the region filter: the label goes back to
        // its placeholder and both ordinary sources return.
        Pickers.options(0, 0, 0);
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("始发地", ((android.widget.TextView) main.findViewById(R.id.tv_startadd)).getText().toString());

        TestSupport.click(main.findViewById(R.id.ll_selmore));
        GridView types = ShadowDialog.getLatestDialog().findViewById(R.id.gv_chexing);
        // The car-type grid fills asynchronously, so the test waits for five entries before
        // clicking index 3. Only the car_tractor source is expected to survive that click.
        TestSupport.await(() -> types.getCount() == 5);
        types.performItemClick(types.getAdapter().getView(3, null, types), 3, 3);
        TestSupport.await(() -> owners(rows).equals("济南物流;"));
    }

    @Test
    public void comingBackAfterTheSecondPageShowsEachTruckOnce() {
        StubServer server = TestSupport.server();
        // Twelve sources give more than one page.
        for (int i = 0; i < 12; i++) truck(server, 510 + i, "车队" + i, "ordinaryLine", "van", "河北省", "唐山市", "路南区");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView rows = main.get().findViewById(R.id.ryc_home);
        TestSupport.loadSecondPage(rows);

        // After the second page has loaded, pause and resume reload the list. The count has to
        // settle at 10, so the reload replaces the rows instead of appending to them.
        main.pause().resume();
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void publishingGoesToTheH5PageOnlyWhenCertified() {
        StubServer server = TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View publish = main.findViewById(R.id.tv_fabu);
        TestSupport.click(publish);
        // With no sign-in, publishing opens the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.signIn(server, "13800000081", "person");
        // At auto level 1, publishing only shows a dialog and starts nothing; at level 3 it opens
        // the H5 page.
        MyApplication.getApplication().setAuto(1);
        TestSupport.click(publish);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        MyApplication.getApplication().setAuto(3);
        TestSupport.click(publish);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("发布货源", web.getStringExtra("web_title"));
        // The URL is the H5 base plus the publish route, with the stored login token as a query
        // parameter after the hash.
        assertEquals(main.getString(R.string.h5_base_url) + "#/publishGoods?token=" + SPUtils.getInstance().getString("loginToken"),
                web.getStringExtra("web_url"));
    }
}
