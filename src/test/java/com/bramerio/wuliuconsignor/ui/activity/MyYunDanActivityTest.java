/*
 * Tests of MyYunDanActivity, whose ViewPager holds one YunDanFragment per waybill status, and of
 * YunDanFragment hosted alone. The flag extra picks the starting tab. rows builds the screen,
 * checks the tab, and returns the list's laid-out children once the expected count has loaded.
 * Waybills from Waybills.make appear newest first, which the row-order checks rely on. settling
 * drives a waybill through receipt, an optional settlement and an optional car-owner answer,
 * producing each settlement state. The tall screen qualifier gives the list room to lay out every
 * row as a child; one test overrides it with a smaller screen.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.fragment.YunDanFragment;
import com.bramerio.wuliuconsignor.ui.adapter.MyPagerAdapter;
import com.bramerio.wuliuconsignor.ui.gaodeditu.Location_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** My waybills by status, and what each row offers (paying, settling and rating start here). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MyYunDanActivityTest {

    /**
     * Set by rows and by eachFlagOpensItsTab, so assertions can read the intents the latest
     * activity started.
     */
    MyYunDanActivity screen;

    @Before
    public void signIn() {
        // Every test begins signed in, with a fresh stub, through Waybills.start.
        Waybills.start();
    }

    /** The rows the tab at index shows, once its list has come. */
    List<View> rows(String flag, int index, int count) {
        // The activity is rebuilt on each call, so screen always refers to the latest one.
        screen = Robolectric.buildActivity(MyYunDanActivity.class, new Intent().putExtra("flag", flag)).setup().get();
        ViewPager pager = screen.findViewById(R.id.vp_yundan);
        assertEquals(index, pager.getCurrentItem());
        // Takes the fragment's view from the pager adapter instead of searching the activity,
        // because every page has its own ryc_yudanlist.
        View page = ((MyPagerAdapter) pager.getAdapter()).getItem(index).getView();
        RecyclerView list = page.findViewById(R.id.ryc_yudanlist);
        // Waits on laid-out children, so count must equal the rows that fit on screen, which is
        // all of them on the tall screen.
        TestSupport.await(() -> list.getChildCount() == count);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheWaybillsOfTheTabItsFlagNames() {
        // make(null) creates a waybill in its default state, which tab 2 shows as 待支付.
        int toPay = Waybills.make(null);
        Waybills.make("{\"status\":\"waybill_status_in_transit\"}");

        // Tab 2 holds only the to-pay waybill; the in-transit one is not listed there.
        View row = rows("daifudingjin", 2, 1).get(0);
        assertEquals("待支付", text(row, R.id.tv_status));
        assertEquals("王师傅", text(row, R.id.tv_yuandanname));
        assertEquals("济南市", text(row, R.id.tv_startsheng));
        assertEquals("石家庄市", text(row, R.id.tv_endsheng));
        assertEquals("甲醇 | 共30吨", text(row, R.id.tv_huowu));
        assertEquals("济南市→石家庄市", text(row, R.id.tv_dizhi));

        TestSupport.click(row);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(YunDanXiangQingActivity.class.getName(), next.getComponent().getClassName());
        // yundanid carries the clicked waybill's id; 0, the default, would mean the extra was
        // missing.
        assertEquals(toPay, next.getIntExtra("yundanid", 0));
    }

    @Test
    public void eachFlagOpensItsTab() {
        // tabs[i] is the expected tab for flags[i]: both null and an unknown flag fall back to tab
        // 0. The flag is also used as the assertion message.
        String[] flags = {null, "daishengcheng", "daifudingjin", "yunshuzhong", "daijs", "daipingjia", "other"};
        int[] tabs = {0, 1, 2, 3, 4, 5, 0};
        for (int i = 0; i < flags.length; i++) {
            screen = Robolectric.buildActivity(MyYunDanActivity.class, new Intent().putExtra("flag", flags[i])).setup().get();
            assertEquals(flags[i], tabs[i], ((ViewPager) screen.findViewById(R.id.vp_yundan)).getCurrentItem());
        }
    }

    @Test
    public void anInTransitRowLocatesItsVehicle() {
        Waybills.make("{\"status\":\"waybill_status_in_transit\"}");
        View locate = rows("yunshuzhong", 3, 1).get(0).findViewById(R.id.ll_dingwei);
        assertTrue(locate.isShown());
        TestSupport.click(locate);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(Location_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("鲁A12345", next.getStringExtra("carNo"));
    }

    /** A waybill waiting for its settlement, as confirming receipt leaves it; then the settlement given, as the owner and car owner answer it. */
    static int settling(String type, String amount, Boolean carOwnerAgrees) {
        // Confirming receipt of an in-transit waybill leaves it waiting for settlement.
        int id = Waybills.make("{\"status\":\"waybill_status_in_transit\"}");
        Waybills.app("api/waybill/confirmReceipt", "{\"id\":" + id + "}");
        // A null type skips the settlement, and a null carOwnerAgrees leaves it unanswered.
        if (type != null) {
            Waybills.app("api/waybill/balance", "{\"waybillId\":" + id + ",\"balanceType\":\"" + type + "\",\"balanceAmount\":\"" + amount + "\"}");
        }
        if (carOwnerAgrees != null) Waybills.stub("waybill/confirmBalance", "{\"id\":" + id + ",\"agree\":" + carOwnerAgrees + "}");
        return id;
    }

    @Test
    public void aSettlingRowOffersItsNextStep() {
        // the list shows the newest first
        int again = settling("refund", "50", false);
        settling("refund", "50", true);
        int topUp = settling("fill", "100", true);
        int modify = settling("fill", "100", null);
        int start = settling(null, null, null);

        // Created oldest first as again, agreed refund, topUp, modify, start; newest first this
        // gives rows start, modify, topUp, agreed refund, again.
        List<View> rows = rows("daijs", 4, 5);
        assertEquals("发起结算", text(rows.get(0), R.id.tv_jiesuan));
        assertEquals("修改结算", text(rows.get(1), R.id.tv_jiesuan));
        assertEquals("支付补款", text(rows.get(2), R.id.tv_jiesuan));
        // For the agreed refund the button is hidden and the status 待退款 is shown instead.
        assertFalse(rows.get(3).findViewById(R.id.tv_jiesuan).isShown());
        assertTrue(rows.get(3).findViewById(R.id.tv_jiesuan_status).isShown());
        assertEquals("待退款", text(rows.get(3), R.id.tv_jiesuan_status));
        assertEquals("发起结算", text(rows.get(4), R.id.tv_jiesuan));

        TestSupport.click(rows.get(0).findViewById(R.id.tv_jiesuan));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(JieSuanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(start, next.getIntExtra("waybillId", 0));
        assertEquals("发起结算", next.getStringExtra("title"));
        // A new settlement passes no type.
        assertNull(next.getStringExtra("type"));

        TestSupport.click(rows.get(1).findViewById(R.id.tv_jiesuan));
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(modify, next.getIntExtra("waybillId", 0));
        assertEquals("修改结算", next.getStringExtra("title"));
        assertEquals("fill", next.getStringExtra("type"));
        // The "100" entered comes back formatted with two decimals as "100.00".
        assertEquals("100.00", next.getStringExtra("value"));

        // a refused settlement is given again with its old type, so the form modifies it
        TestSupport.click(rows.get(4).findViewById(R.id.tv_jiesuan));
        next = shadowOf(screen).getNextStartedActivity();
        assertEquals(again, next.getIntExtra("waybillId", 0));
        assertEquals("refund", next.getStringExtra("type"));

        // the top-up is paid in the WeChat mini program: no screen of the app opens and the waybill stays unpaid
        TestSupport.click(rows.get(2).findViewById(R.id.tv_jiesuan));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Waybills.stored reads the server's copy, so this checks the server state and not just
        // the row.
        assertEquals("wait_fill", Waybills.stored(topUp).getString("balanceStatus"));
    }

    @Test
    public void aWaybillWaitingForItsEvaluationOffersIt() {
        Waybills.make("{\"status\":\"waybill_status_in_transit\"}");
        // Created after the in-transit waybill, so it is row 0.
        int id = Waybills.make("{\"status\":\"waybill_status_wait_comment\"}");

        List<View> rows = rows(null, 0, 2);
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.tv_dianping).getVisibility());
        assertEquals("运输中..", text(rows.get(1), R.id.tv_status));
        // isShown also fails when a parent is hidden, unlike a check of the view's own visibility.
        assertFalse(rows.get(1).findViewById(R.id.tv_dianping).isShown());
        assertFalse(rows.get(1).findViewById(R.id.tv_jiesuan).isShown());

        TestSupport.click(rows.get(0).findViewById(R.id.tv_dianping));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ToPingjiaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(id, next.getIntExtra("waybillId", 0));
    }

    /**
     * Adds the page synchronously to a bare activity and returns the controller, so tests can
     * pause, resume or recreate it.
     */
    static ActivityController<FragmentActivity> host(YunDanFragment page) {
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return host;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void comingBackAfterTheSecondPageShowsEachWaybillOnce() {
        // Twelve waybills exceed one page; after returning, the list should reload to 10 rather
        // than keep both pages and repeat rows.
        for (int i = 0; i < 12; i++) Waybills.make(null);
        ActivityController<FragmentActivity> host = host(YunDanFragment.getInstance(""));
        RecyclerView list = host.get().findViewById(R.id.ryc_yudanlist);
        TestSupport.loadSecondPage(list);

        // Pausing and resuming stands for leaving and coming back to the screen.
        host.pause().resume();
        TestSupport.await(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void aRecreatedTabKeepsItsStatus() {
        Waybills.make(null);
        Waybills.make("{\"status\":\"waybill_status_in_transit\"}");
        // Only the in-transit waybill matches the status given to getInstance.
        ActivityController<FragmentActivity> host = host(YunDanFragment.getInstance("waybill_status_in_transit"));

        // recreate builds a new activity and fragment, so the list is looked up again afterwards,
        // and it must still filter to one row.
        host.recreate();
        RecyclerView list = host.get().findViewById(R.id.ryc_yudanlist);
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
    }
}
