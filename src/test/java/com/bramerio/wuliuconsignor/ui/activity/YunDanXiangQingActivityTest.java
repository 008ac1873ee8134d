/*
 * Checks the waybill detail screen against waybills built by Waybills, with a new server and a
 * signed-in owner before each test. open builds the screen with the id in the "yundanid" extra and
 * waits until the bill number shows, because the detail arrives asynchronously; text and shown
 * read the views of the screen opened last. The tests open waybills at several statuses and
 * compare what the screen shows, and what the server stores after a tap.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.persistent.YunDanXiangQingActivityPersistent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A waybill's detail with its vehicles, confirming receipt, and the advance payment's hand-off. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class YunDanXiangQingActivityTest {

    /**
     * Holds the screen opened last; each open replaces it, so text and shown read the newest
     * screen.
     */
    YunDanXiangQingActivity screen;

    @Before
    public void signIn() {
        Waybills.start();
    }

    /** The detail of a waybill, once its data has come. */
    YunDanXiangQingActivity open(int id) {
        screen = Robolectric.buildActivity(YunDanXiangQingActivity.class, new Intent().putExtra("yundanid", id)).setup().get();
        TestSupport.await(() -> text(R.id.tv_yundannumber).length() > 0);
        return screen;
    }

    String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    boolean shown(int id) {
        // isShown needs the view and every ancestor to be visible, so a hidden bottom bar also
        // hides its buttons.
        return screen.findViewById(id).isShown();
    }

    @Test
    public void showsTheWaybillWithItsVehicles() {
        int id = Waybills.make(null);
        open(id);

        assertEquals(Waybills.stored(id).getString("billNo"), text(R.id.tv_yundannumber));
        assertEquals("待支付", text(R.id.tv_yundanstatus));
        // 3000 comes from the bid that chosen files, shown with two decimals.
        assertEquals("￥3000.00", text(R.id.yundanprice));
        assertEquals("王师傅", text(R.id.tv_chezhu_name));
        assertEquals("13900000009", text(R.id.tv_chezhu_tel));
        assertEquals("山东省-济南市-历下区", text(R.id.tv_zhuanghuodi));
        assertEquals("甲醇甲醇", text(R.id.tv_jiezhi));
        List<String> vehicles = Waybills.texts(screen.findViewById(R.id.ryc_yundanxiangqing));
        assertTrue(vehicles.toString(), vehicles.contains("鲁A12345"));
        assertTrue(vehicles.contains("张三 / 370102199001011234"));
        assertTrue(vehicles.contains("李四 / 370102199202021234"));
        assertTrue(vehicles.contains("石家庄市"));
        List<String> routes = Waybills.texts(screen.findViewById(R.id.ryc_xiangqing));
        assertTrue(routes.toString(), routes.contains("装货地址：济南市历下区"));
        assertTrue(routes.contains("卸货地址：石家庄市长安区"));
        assertFalse(shown(R.id.rl_noinfo));
    }

    @Test
    public void theBottomBarFollowsTheStatus() {
        // A chosen waybill has no vehicles yet, so there is no bottom bar and rl_noinfo shows
        // instead of the vehicle list.
        open(Waybills.chosen());
        assertFalse(shown(R.id.ll_bom));
        assertTrue(shown(R.id.rl_noinfo));

        open(Waybills.make(null));
        assertTrue(shown(R.id.tv_quxiaofabu));
        assertFalse(shown(R.id.tv_querenshouhuo));

        open(Waybills.make("{\"status\":\"waybill_status_in_transit\"}"));
        assertTrue(shown(R.id.tv_querenshouhuo));
        assertFalse(shown(R.id.tv_quxiaofabu));
        // An in-transit waybill adds a tracking entry to its vehicle list.
        assertTrue(Waybills.texts(screen.findViewById(R.id.ryc_yundanxiangqing)).contains("节点跟踪"));

        open(Waybills.make("{\"status\":\"waybill_status_wait_comment\"}"));
        assertFalse(shown(R.id.ll_bom));
    }

    @Test
    public void confirmsReceiptOfAWaybillInTransit() {
        int id = Waybills.make("{\"status\":\"waybill_status_in_transit\"}");
        open(id);
        TestSupport.click(screen.findViewById(R.id.tv_querenshouhuo));

        TestSupport.await(screen::isFinishing);
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // Confirming receipt moves the stored status to waybill_status_wait_balance and closes the
        // screen.
        assertEquals("waybill_status_wait_balance", Waybills.stored(id).getString("status"));
    }

    @Test
    public void payingHandsOffToTheMiniProgramAndOnlyTheBackOfficeMarksItPaid() {
        int id = Waybills.make(null);
        open(id);
        TestSupport.click(screen.findViewById(R.id.tv_quxiaofabu));

        // The tap starts no activity and leaves the screen open; only the stored status changes,
        // and the same button stays shown.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
        assertEquals("waybill_status_wait_pay_advance_money", Waybills.stored(id).getString("status"));
        assertTrue(shown(R.id.tv_quxiaofabu));

        // Only this back-office update moves the waybill on; after reopening, the confirm-receipt
        // button takes the place of the pay button.
        Waybills.stub("waybill", "{\"id\":" + id + ",\"status\":\"waybill_status_in_transit\"}");
        open(id);
        assertTrue(shown(R.id.tv_querenshouhuo));
    }

    @Test
    public void choosingAPayWayFilesThePaymentOfTheWaybill() {
        int id = Waybills.make(null);
        // Calls getToPay on the screen's persistent object directly with a pay way, then waits
        // until the server stores an agentCollectOrder for the waybill.
        new YunDanXiangQingActivityPersistent(open(id)).getToPay(id, "pay_way_app_wechat");
        TestSupport.await(() -> Waybills.stored(id).get("agentCollectOrder") != null);
    }

    @Test
    public void aWaybillWithoutAStatusTextStillShows() {
        int id = Waybills.make(null);
        // A null statusCN must not stop the vehicles from showing.
        Waybills.stub("waybill", "{\"id\":" + id + ",\"status\":\"waybill_status_abnormal\",\"statusCN\":null}");
        open(id);
        assertTrue(Waybills.texts(screen.findViewById(R.id.ryc_yundanxiangqing)).contains("鲁A12345"));
        assertFalse(shown(R.id.rl_noinfo));
    }
}
