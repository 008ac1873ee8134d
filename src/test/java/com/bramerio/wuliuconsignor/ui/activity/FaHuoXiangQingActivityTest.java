/*
 * Tests the cargo source detail screen, FaHuoXiangQingActivity, on a fresh stub server for each
 * test, with a signed-in person and a seeded category. CargoSeed publishes sources with a pricing
 * mode and adds bids. route() calls status routes directly to put a source into the wanted state,
 * before or after open() builds the screen. Outcomes are checked on screen, through
 * CargoSeed.status, and in the stub's raw bid table.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A cargo source's detail, its take-down / cancel / re-publish, and choosing a carrier among the bids. */
@RunWith(RobolectricTestRunner.class)
public class FaHuoXiangQingActivityTest {

    private StubServer server;
    private String token;
    private int categoryId;

    @Before
    public void setUp() {
        server = TestSupport.server();
        token = TestSupport.signIn(server, "13800000701", "person");
        categoryId = CargoSeed.category(server);
    }

    private FaHuoXiangQingActivity open(int cargoId) {
        // The "title" extra is shown as given in tvZongjia, as the check for it below shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FaHuoXiangQingActivity.class)
                .putExtra("fahuoid", cargoId).putExtra("title", "车主出价");
        FaHuoXiangQingActivity detail = Robolectric.buildActivity(FaHuoXiangQingActivity.class, intent).setup().get();
        // Waiting for the publish date text is the sign that the async detail load has bound the
        // views.
        TestSupport.await(() -> detail.tvFabudate.getText().length() > 0);
        return detail;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private void route(String path, int cargoId) {
        // Sends {"token", "params": {"id"}}, the shape that the down and cancel routes take here.
        TestSupport.call(server, path, "{\"token\":\"" + token + "\",\"params\":{\"id\":" + cargoId + "}}");
    }

    private void awaitToast(String text) {
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void showsTheSourceAndTakesItDown() {
        int id = CargoSeed.publish(server, token, categoryId, "tender_mark");
        FaHuoXiangQingActivity detail = open(id);

        assertEquals("发布中", detail.tvStutas.getText().toString());
        assertEquals("30 吨", detail.tvShuliang.getText().toString());
        assertEquals("杭州市", detail.tvStartsheng.getText().toString());
        assertEquals("玄武区", detail.tvEndshi.getText().toString());
        assertEquals("车主出价", detail.tvZongjia.getText().toString());
        assertEquals("有包装", detail.tvMingcheng.getText().toString());
        // The unit price prints as a double, so 100 reads "100.0". For this pricing mode the price
        // row is hidden.
        assertEquals("100.0", detail.tvPricedanjia.getText().toString());
        assertEquals(View.GONE, detail.llPrice.getVisibility());
        assertEquals(View.VISIBLE, detail.tvNozhongbiao.getVisibility());
        RecyclerView routes = detail.rycXiangqing;
        assertEquals(1, routes.getAdapter().getItemCount());
        View route = routes.getChildAt(0);
        assertEquals("装货地址：杭州市西湖区", text(route, R.id.tv_1));
        assertEquals("卸货地址：南京市玄武区", text(route, R.id.tv_6));
        assertEquals("卸货时间：2050-01-01 08:00:00", text(route, R.id.tv_7));
        assertEquals(View.VISIBLE, detail.tvXiajia.getVisibility());

        // Taking the source down finishes the screen, and the stored status becomes down.
        TestSupport.click(detail.tvXiajia);
        awaitToast("下架成功");
        assertTrue(detail.isFinishing());
        assertEquals("cargo_source_status_down", CargoSeed.status(server, token, id));
    }

    @Test
    public void takenDownSourceIsRepublishedOrCancelled() {
        int id = CargoSeed.publish(server, token, categoryId, "tender_mark");
        route("api/cargoSource/down", id);
        FaHuoXiangQingActivity detail = open(id);
        // A taken-down source shows the bottom bar and the taken-down status bar, and hides the
        // take-down button.
        assertEquals(View.VISIBLE, detail.llBom.getVisibility());
        assertEquals(View.GONE, detail.tvXiajia.getVisibility());
        assertEquals(View.VISIBLE, detail.llXiajiastatus.getVisibility());

        // On a taken-down source, tvQuxiaofabu republishes it and the stored status returns to
        // release.
        TestSupport.click(detail.tvQuxiaofabu);
        awaitToast("发布成功");
        assertTrue(detail.isFinishing());
        assertEquals("cargo_source_status_release", CargoSeed.status(server, token, id));

        route("api/cargoSource/down", id);
        detail = open(id);
        // tvShanchudingdan cancels the source instead.
        TestSupport.click(detail.tvShanchudingdan);
        awaitToast("取消成功");
        assertEquals("cargo_source_status_canceled", CargoSeed.status(server, token, id));

        // Once the source is cancelled, the bottom bar no longer shows.
        assertEquals(View.GONE, open(id).llBom.getVisibility());
    }

    @Test
    public void refusedTakeDownLeavesTheScreenOpen() {
        int id = CargoSeed.publish(server, token, categoryId, "tender_mark");
        FaHuoXiangQingActivity detail = open(id);
        // The source is cancelled after the screen has loaded, so the screen still offers
        // take-down. The server refuses it, and the toast reports the current status.
        route("api/cargoSource/cancel", id);

        TestSupport.click(detail.tvXiajia);
        awaitToast("货源状态为「已取消」，不能进行此操作");
        assertFalse(detail.isFinishing());
    }

    private RecyclerView bids(FaHuoXiangQingActivity detail) {
        // The previous dialog is recorded so that the await can tell a newly opened dialog apart
        // from it.
        Dialog before = ShadowDialog.getLatestDialog();
        TestSupport.click(detail.llYingbiao);
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.ryc_yingbiaoinfo);
        // The test waits until every adapter item is laid out, because row() only searches
        // laid-out children.
        TestSupport.await(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    private static View row(RecyclerView list, String carOwnerName) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (carOwnerName.equals(text(list.getChildAt(i), R.id.tv_yingbiaoname))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no bid of " + carOwnerName);
    }

    @Test
    public void choosingABidMakesItsOwnerTheCarrier() {
        int id = CargoSeed.publish(server, token, categoryId, "tender_mark");
        CargoSeed.bid(server, id, "王师傅", "2800");
        // bid returns the stored id, which is used below to tell the chosen bid apart.
        int chosen = CargoSeed.bid(server, id, "李师傅", "2600");
        FaHuoXiangQingActivity detail = open(id);
        assertEquals("2", detail.tvZhongbiaonum.getText().toString());

        RecyclerView list = bids(detail);
        assertEquals(2, list.getChildCount());
        View li = row(list, "李师傅");
        // The bid price is shown as a double, so 2600 reads "2600.0".
        assertEquals("报价¥2600.0", text(li, R.id.tv_matterPrice));
        assertEquals("LNG 1.2元/吨·公里", text(li, R.id.tv_qty));
        assertEquals(View.VISIBLE, row(list, "王师傅").findViewById(R.id.tv_xuanta).getVisibility());

        Dialog dialog = ShadowDialog.getLatestDialog();
        TestSupport.click(li.findViewById(R.id.tv_xuanta));
        // Choosing a bid closes the dialog and marks the source completed.
        TestSupport.await(() -> !dialog.isShowing() && "已完成".equals(detail.tvStutas.getText().toString()));
        assertEquals("李师傅", detail.tvZhongbiaoname.getText().toString());
        assertEquals(View.VISIBLE, detail.llZhongbiaoinfo.getVisibility());
        assertEquals(View.GONE, detail.llBom.getVisibility());
        JSONArray stored = (JSONArray) TestSupport.call(server, "stub/data", "{\"table\":\"bid\"}");
        for (Object bid : stored) {
            com.alibaba.fastjson.JSONObject b = (com.alibaba.fastjson.JSONObject) bid;
            // Exactly the chosen bid becomes tender; every other bid is marked un_tender.
            assertEquals(b.getIntValue("id") == chosen ? "cargo_matter_status_tender" : "cargo_matter_status_un_tender",
                    b.getString("status"));
        }

        list = bids(detail);
        // Once a carrier is chosen, no row offers a choice. Either GONE or INVISIBLE passes.
        assertNotEquals(View.VISIBLE, row(list, "李师傅").findViewById(R.id.tv_xuanta).getVisibility());
        assertNotEquals(View.VISIBLE, row(list, "王师傅").findViewById(R.id.tv_xuanta).getVisibility());
    }

    @Test
    public void noChoiceWhileTheSourceIsTakenDown() {
        // Here the source uses bid_mark pricing and is taken down, so even a single bid cannot be
        // chosen.
        int id = CargoSeed.publish(server, token, categoryId, "bid_mark");
        CargoSeed.bid(server, id, "王师傅", "3000");
        route("api/cargoSource/down", id);

        RecyclerView list = bids(open(id));
        assertNotEquals(View.VISIBLE, row(list, "王师傅").findViewById(R.id.tv_xuanta).getVisibility());
    }
}
