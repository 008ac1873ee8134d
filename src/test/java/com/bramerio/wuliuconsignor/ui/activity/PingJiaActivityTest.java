/*
 * Tests the evaluation screen against data seeded through the `Waybills` helpers. One test checks
 * that an evaluation the cargo owner gave and one received from a car owner each land on their own
 * tab. The other checks that the paged received list, after loading a second page and then pausing
 * and resuming, comes back as a single first page without duplicated rows.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.fragment.PingJiaListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The evaluations I gave and those car owners gave me, one tab each. */
@RunWith(RobolectricTestRunner.class)
public class PingJiaActivityTest {

    @Test
    public void showsGivenAndReceivedEvaluationsOnTheirTabs() {
        Waybills.start();
        // A waybill in the wait-for-comment status. Its id ties both seeded evaluations to the
        // same shipment.
        int id = Waybills.make("{\"status\":\"waybill_status_wait_comment\"}");
        // The given evaluation goes through the `api/evaluate/cargoEvaluateCar` endpoint; the
        // received one is seeded with `Waybills.stub` under "evaluate". Different contents make it
        // visible which tab shows which.
        Waybills.app("api/evaluate/cargoEvaluateCar", "{\"waybillId\":" + id + ",\"content\":\"准时送达\",\"evaluateLevel\":5}");
        Waybills.stub("evaluate", "{\"waybillId\":" + id + ",\"content\":\"货主爽快\",\"evaluateLevel\":4}");

        PingJiaActivity screen = Robolectric.buildActivity(PingJiaActivity.class).setup().get();
        // The fragment manager's order is taken as the tab order: index 0 is the given tab and
        // index 1 the received tab.
        List<Fragment> tabs = screen.getSupportFragmentManager().getFragments();
        View given = tabs.get(0).getView();
        View received = tabs.get(1).getView();
        // Both lists load asynchronously, so the assertions below run only after each tab shows
        // its own content.
        TestSupport.await(() -> Waybills.texts(given).contains("准时送达") && Waybills.texts(received).contains("货主爽快"));

        assertEquals("我的评价", Waybills.first(screen.findViewById(R.id.hs_tab), TextView.class).getText().toString());
        assertTrue(Waybills.texts(given).contains("王师傅"));
        assertFalse(Waybills.texts(given).contains("货主爽快"));
        assertFalse(Waybills.texts(received).contains("准时送达"));
        // With rows present, the no-data placeholder of the given tab is hidden.
        assertEquals(View.GONE, given.findViewById(R.id.rl_nodata).getVisibility());
    }

    @Test
    public void comingBackAfterTheSecondPageShowsEachEvaluationOnce() {
        Waybills.start();
        int id = Waybills.make("{\"status\":\"waybill_status_wait_comment\"}");
        // Seeds 12 received evaluations, more than the first page shows. After resuming, the test
        // expects exactly 10 items, so the resume must replace the list with page one. Appending
        // would leave 12 or more.
        for (int i = 0; i < 12; i++) Waybills.stub("evaluate", "{\"waybillId\":" + id + ",\"content\":\"好" + i + "\",\"evaluateLevel\":4}");
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Hosts the list fragment alone in a bare `FragmentActivity`, with the "chezhu" argument.
        // `commitNow` makes its views available to `findViewById` immediately.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, PingJiaListFragment.getInstance("chezhu")).commitNow();
        RecyclerView list = host.get().findViewById(R.id.ryc_pingjialist);
        TestSupport.loadSecondPage(list);

        // Pausing and resuming is what triggers the reload checked below.
        host.pause().resume();
        TestSupport.await(() -> list.getAdapter().getItemCount() == 10);
    }
}
