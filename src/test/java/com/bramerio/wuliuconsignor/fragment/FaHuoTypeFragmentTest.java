/*
 * Lists one owner's cargo sources by status, each FaHuoTypeFragment hosted in its own bare
 * activity. Sources are created through CargoSeed and the stub's down endpoint, and each page's
 * RecyclerView is then awaited. The tests check how each row is filled in, opening the detail
 * screen, the empty view, and reloads after pausing or after the activity is recreated. None of
 * them let a reload show a source twice or lose the page's status filter.
 */
package com.bramerio.wuliuconsignor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.activity.CargoSeed;
import com.bramerio.wuliuconsignor.ui.activity.FaHuoXiangQingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My cargo sources, one page per status. */
@RunWith(RobolectricTestRunner.class)
public class FaHuoTypeFragmentTest {

    /**
     * commitNow attaches the fragment straight away, so its views exist by the time the page is
     * returned.
     */
    private static FaHuoTypeFragment page(String status) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FaHuoTypeFragment page = FaHuoTypeFragment.getInstance(status);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheSourcesOfAStatusAndOpensOne() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000702", "person");
        int category = CargoSeed.category(server);
        CargoSeed.publish(server, token, category, "tender_mark");
        // The second source gets a bid and is then taken down. The "" page should therefore list
        // both sources, while the down page lists only this one.
        int down = CargoSeed.publish(server, token, category, "bid_mark");
        CargoSeed.bid(server, down, "王师傅", "3000");
        TestSupport.call(server, "api/cargoSource/down", "{\"token\":\"" + token + "\",\"params\":{\"id\":" + down + "}}");

        FaHuoTypeFragment all = page("");
        TestSupport.await(() -> all.rycFahuolist.getChildCount() == 2);

        FaHuoTypeFragment taken = page("cargo_source_status_down");
        TestSupport.await(() -> taken.rycFahuolist.getChildCount() == 1);
        View row = taken.rycFahuolist.getChildAt(0);
        // The bid_mark source is shown as 货主出价, and the row's status reads 下架 after the down call.
        assertEquals("货主出价", text(row, R.id.tv_biaotype));
        assertEquals("下架", text(row, R.id.tv_stutas));
        assertEquals("杭州市西湖区", text(row, R.id.tv_startadd));
        assertEquals("南京市玄武区", text(row, R.id.tv_endadd));
        assertEquals("30吨/厢式货车", text(row, R.id.tv_style));
        assertEquals("/有包装", text(row, R.id.tv_package));
        // The one bid placed above appears as the count 1.
        assertEquals("1", text(row, R.id.tv_zhaobiaonum));
        assertEquals(View.GONE, taken.rlNodata.getVisibility());

        row.performClick();
        Intent next = shadowOf(taken.getActivity()).getNextStartedActivity();
        assertEquals(FaHuoXiangQingActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen gets the source's id under fahuoid and the row's type text as its
        // title.
        assertEquals(down, next.getIntExtra("fahuoid", 0));
        assertEquals("货主出价", next.getStringExtra("title"));
    }

    @Test
    public void emptyStatusShowsNoData() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000703", "person");
        CargoSeed.publish(server, token, CargoSeed.category(server), "tender_mark");

        FaHuoTypeFragment done = page("cargo_source_status_completed");
        TestSupport.await(() -> done.rlNodata.getVisibility() == View.VISIBLE);
        assertEquals(0, done.rycFahuolist.getChildCount());
    }

    /**
     * Returns the controller rather than the activity, so tests can drive pause, resume and
     * recreate.
     */
    private static ActivityController<FragmentActivity> host(FaHuoTypeFragment page) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    @Test
    public void comingBackAfterTheSecondPageShowsEachSourceOnce() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000704", "person");
        int category = CargoSeed.category(server);
        // Twelve sources means a first page of ten and a second page of two, which loadSecondPage
        // fetches.
        for (int i = 0; i < 12; i++) CargoSeed.publish(server, token, category, "tender_mark");
        FaHuoTypeFragment all = FaHuoTypeFragment.getInstance("");
        ActivityController<FragmentActivity> host = host(all);
        TestSupport.loadSecondPage(all.rycFahuolist);

        host.pause().resume();
        // After resuming, the list is reloaded from the first page. A count above 10, such as 12
        // or 22, would mean the reload was added to the rows already shown.
        TestSupport.await(() -> all.mAdapter.getItemCount() == 10);
    }

    @Test
    public void aRecreatedPageKeepsItsStatus() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000705", "person");
        int category = CargoSeed.category(server);
        CargoSeed.publish(server, token, category, "tender_mark");
        int down = CargoSeed.publish(server, token, category, "tender_mark");
        TestSupport.call(server, "api/cargoSource/down", "{\"token\":\"" + token + "\",\"params\":{\"id\":" + down + "}}");
        ActivityController<FragmentActivity> host = host(FaHuoTypeFragment.getInstance("cargo_source_status_down"));

        // Recreating rebuilds the activity and its fragment. The restored fragment lists only the
        // one down source, not both, so it still filters by the status it was created with.
        host.recreate();
        FaHuoTypeFragment again = (FaHuoTypeFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        TestSupport.await(() -> again.mAdapter.getItemCount() == 1 && again.rycFahuolist.getChildCount() == 1);
    }
}
