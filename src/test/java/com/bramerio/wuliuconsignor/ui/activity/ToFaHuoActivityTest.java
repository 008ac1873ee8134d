/*
 * Tests publishing a cargo source on `ToFaHuoActivity`. Loading and unloading points are picked
 * through `AddZhuangXieDiActivity` and the address book in pick mode, and each result is handed
 * back by hand. The remaining choices go through the picker dialogs or the form's `showPickView*`
 * methods, and the saved "cargo" row is read from the stub server. Other tests walk the form's
 * validation messages in order, check that a deleted point is left out, check that a category
 * without media is refused, and cover the point form's own checks.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.bean.CargoLocationsBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Publishing a cargo source — its points picked from the address book — and the form's rules. */
@RunWith(RobolectricTestRunner.class)
public class ToFaHuoActivityTest {

    private static void address(StubServer server, String token, String type, String name, String province, String city,
                                String county) {
        // Saves an address-book entry with id 0 and a fixed tel, detail and coordinates. The
        // latitude 30.2 reappears on the published unloading point.
        TestSupport.call(server, "ofenLocation/add", "{\"token\":\"" + token + "\",\"params\":{\"id\":0,\"type\":\"" + type
                + "\",\"name\":\"" + name + "\",\"tel\":\"13912345678\",\"province\":\"" + province + "\",\"city\":\"" + city
                + "\",\"county\":\"" + county + "\",\"detailedAddress\":\"1号\",\"longitude\":120.1,\"latitude\":30.2}}");
    }

    /** One point through AddZhuangXieDiActivity and the address book in pick mode, handed back to the form. */
    private static void addPoint(ToFaHuoActivity form, View row, String owner, String qty, int day, int hour) {
        TestSupport.click(row);
        // Tapping the row starts the point screen, which is built from that same intent.
        Intent toPoint = shadowOf(form).getNextStartedActivity();
        AddZhuangXieDiActivity point = Robolectric.buildActivity(AddZhuangXieDiActivity.class, toPoint).setup().get();
        // Choosing an address opens the address book with `from` "fahuo", the pick mode.
        TestSupport.click(point.llSelDizhi);
        Intent toBook = shadowOf(point).getNextStartedActivity();
        assertEquals("fahuo", toBook.getStringExtra("from"));
        DiZhiGuanLiActivity book = Robolectric.buildActivity(DiZhiGuanLiActivity.class, toBook).setup().get();
        // Both addresses seeded by the test must be listed. A third entry would keep this wait
        // from ever succeeding.
        TestSupport.await(() -> book.rycDizhi.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            View r = book.rycDizhi.getChildAt(i);
            // Picking the row with the wanted name finishes the book with that address as its
            // result.
            if (owner.equals(((android.widget.TextView) r.findViewById(R.id.tv_name)).getText().toString())) {
                TestSupport.click(r);
            }
        }
        assertTrue(book.isFinishing());
        shadowOf(point).receiveResult(toBook, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        point.tvSelZhuangxienum.setText(qty);
        TestSupport.click(point.llSelZhuangxietime);
        // December 2049 at minute 0. For example, day 30 and hour 8 later appear as `pickupDate`
        // 2049-12-30 08:00:00.
        Pickers.time("确定", 2049, 12, day, hour, 0);
        TestSupport.click(point.tvBaocun);
        assertTrue(point.isFinishing());
        // The point's result goes back to the form with the request intent the form started.
        shadowOf(form).receiveResult(toPoint, shadowOf(point).getResultCode(), shadowOf(point).getResultIntent());
    }

    @Test
    public void publishesASourceWithPointsFromTheAddressBook() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000706", "person");
        // Seeds the categories the medium picker shows.
        CargoSeed.category(server);
        address(server, token, "loading_type", "张三", "浙江省", "杭州市", "西湖区");
        address(server, token, "unloading_type", "李四", "江苏省", "南京市", "玄武区");
        ToFaHuoActivity form = Robolectric.buildActivity(ToFaHuoActivity.class).setup().get();

        addPoint(form, form.rlSelzhuanghuodi, "张三", "30", 30, 8);
        TestSupport.await(() -> form.rycZhuanghuodi.getChildCount() == 1);
        // The loading row shows the city followed by the county.
        assertEquals("杭州市西湖区", ((android.widget.TextView) form.rycZhuanghuodi.getChildAt(0).findViewById(R.id.tv_shi))
                .getText().toString());
        // The weight field sums the loading quantities; a single point of 30 gives "30".
        assertEquals("30", form.etZhongliang.getText().toString());
        addPoint(form, form.rlSelxiehuodi, "李四", "30", 31, 18);
        TestSupport.click(form.rlFabuleixing);
        // The first publish type is 车主出价, saved as `tenderWay` "tender_mark".
        Pickers.options(0);
        assertEquals("车主出价", form.tvFabuleixing.getText().toString());
        TestSupport.click(form.rlJiezhi);
        // The first entry on each of the three wheels gives the medium path 液化气-液化天然气-LNG and the
        // unit 吨.
        Pickers.options(0, 0, 0);
        assertEquals("液化气-液化天然气-LNG", form.tvJiezhi.getText().toString());
        assertEquals("吨", form.tvDanwei.getText().toString());
        TestSupport.click(form.rlChexing);
        // Car type option 2 is saved as "van".
        Pickers.options(2);
        TestSupport.click(form.rlEndtime);
        // The end-date picker confirms with 完成 and takes only a date. It shows 2049-12-29 and is
        // saved as 2049-12-29 23:59:59.
        Pickers.time("完成", 2049, 12, 29, 0, 0);
        assertEquals("2049-12-29", form.tvEndtime.getText().toString());
        form.etBeizhu.setText("易燃");
        TestSupport.click(form.tvLijifabu);
        TestSupport.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());

        JSONObject cargo = ((JSONArray) TestSupport.call(server, "stub/data", "{\"table\":\"cargo\"}")).getJSONObject(0);
        assertEquals("cargo_source_status_release", cargo.getString("status"));
        assertEquals("tender_mark", cargo.getString("tenderWay"));
        assertEquals("van", cargo.getString("carType"));
        assertEquals("deposit", cargo.getString("payType"));
        assertEquals(30, cargo.getIntValue("qty"));
        assertEquals("2049-12-29 23:59:59", cargo.getString("endDate"));
        assertEquals("2049-12-30 08:00:00", cargo.getString("pickupDate"));
        assertEquals("2049-12-31 18:00:00", cargo.getString("arrivalDate"));
        // Points are saved loading first, so index 1 is the unloading point.
        JSONObject unload = cargo.getJSONArray("cargoLocations").getJSONObject(1);
        assertEquals("李四", unload.getString("linkman"));
        assertEquals("玄武区", unload.getString("county"));
        assertEquals(30.2, unload.getDoubleValue("latitude"), 1e-9);
    }

    /**
     * A bare point with placeholder province and county; `setLoadDate` takes the full "yyyy-MM-dd
     * HH:mm:ss" text.
     */
    private static CargoLocationsBean point(String city, int qty, String date) {
        CargoLocationsBean bean = new CargoLocationsBean();
        bean.setProvince("省");
        bean.setCity(city);
        bean.setCounty("区");
        bean.setQty(qty);
        bean.setLoadDate(date);
        return bean;
    }

    private static void added(ToFaHuoActivity form, int requestCode, CargoLocationsBean bean) {
        // Request 0 taps the loading row and anything else the unloading row. The bean then comes
        // back with result code 3 under "result_ok", without running the point screen.
        TestSupport.click(requestCode == 0 ? form.rlSelzhuanghuodi : form.rlSelxiehuodi);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), 3, new Intent().putExtra("result_ok", bean));
    }

    private static void publish(ToFaHuoActivity form, String expectedToast) {
        TestSupport.click(form.tvLijifabu);
        // Read right after the click: these checks toast at once, with no request involved.
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void formAsksForWhatIsMissingAndChecksTheDates() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000707", "person");
        ToFaHuoActivity form = Robolectric.buildActivity(ToFaHuoActivity.class).setup().get();

        publish(form, "请选择装货地");
        added(form, 0, point("甲", 10, "2049-12-31 08:00:00"));
        publish(form, "请选择卸货地");
        added(form, 1, point("乙", 25, "2049-12-31 08:00:00"));
        publish(form, "请选择发布类型");
        // Calling the form's method directly skips the dialog. "bid_mark" shows the reference
        // total row, which is why a price is asked for next.
        form.showPickViewFaBuLeiXing("bid_mark", "货主出价");
        assertEquals(View.VISIBLE, form.rlCankaozongjia.getVisibility());
        publish(form, "请选择介质");
        form.showPickViewSelJiezhi("LNG", "LNG");
        form.showPickViewSelDanWei("ton", "吨");
        publish(form, "请选择车型");
        form.showPickViewSelCarType("van", "厢式货车");
        publish(form, "请输入价格");
        form.etCankaojia.setText("2500");
        publish(form, "请选择截止日期");
        form.showPickViewEndTime("2049-12-30 00:00:00");
        // Loading and unloading are both at 2049-12-31 08:00:00, and the form still refuses.
        publish(form, "卸货时间不能小于最小装货时间");

        added(form, 0, point("丙", 5, "2050-01-02 08:00:00"));
        added(form, 1, point("丁", 5, "2050-01-03 08:00:00"));
        // Only loading quantities count: 甲 10 + 丙 5 = 15. The unloading 25 and 5 are left out.
        assertEquals("15", form.etZhongliang.getText().toString());
        // 乙 still unloads at 2049-12-31 08:00:00, no later than the earliest loading, so the same
        // refusal.
        publish(form, "卸货时间不能小于最小装货时间");
        added(form, 0, point("戊", 5, "2049-12-30 20:00:00"));
        form.showPickViewEndTime("2049-12-31 00:00:00");
        // 戊 now loads first, at 2049-12-30 20:00:00. The end date 2049-12-31 00:00:00 falls after
        // that, which trips the end-date rule.
        publish(form, "截止日期不能大于装货日期!");
        assertFalse(form.isFinishing());
        // None of the refused attempts saved a cargo row.
        assertEquals(0, ((JSONArray) TestSupport.call(server, "stub/data", "{\"table\":\"cargo\"}")).size());
    }

    @Test
    public void deletedPointIsNotPublished() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000709", "person");
        CargoSeed.category(server);
        ToFaHuoActivity form = Robolectric.buildActivity(ToFaHuoActivity.class).setup().get();
        added(form, 0, point("甲", 10, "2049-12-31 08:00:00"));
        added(form, 0, point("乙", 20, "2050-01-01 08:00:00"));
        added(form, 1, point("丙", 30, "2050-01-02 08:00:00"));
        TestSupport.await(() -> form.rycZhuanghuodi.getChildCount() == 2);
        // Deletes the first loading row, 甲, leaving 乙 and the unloading point 丙: two points, with
        // 乙 first.
        TestSupport.click(form.rycZhuanghuodi.getChildAt(0).findViewById(R.id.rl_delete));
        form.showPickViewFaBuLeiXing("tender_mark", "车主出价");
        TestSupport.click(form.rlJiezhi);
        Pickers.options(0, 0, 0);
        form.showPickViewSelCarType("van", "厢式货车");
        form.showPickViewEndTime("2049-12-30 00:00:00");

        TestSupport.click(form.tvLijifabu);
        TestSupport.await(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONArray points = ((JSONArray) TestSupport.call(server, "stub/data", "{\"table\":\"cargo\"}")).getJSONObject(0)
                .getJSONArray("cargoLocations");
        assertEquals(2, points.size());
        assertEquals("乙", points.getJSONObject(0).getString("city"));
    }

    @Test
    public void aCategoryWithoutMediaIsNotTakenAsOne() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000710", "person");
        CargoSeed.category(server);
        // Adds a category 化工 whose only subcategory 液体 has no media.
        TestSupport.call(server, "stub/category", "{\"name\":\"化工\",\"children\":[{\"name\":\"液体\",\"children\":[]}]}");
        ToFaHuoActivity form = Robolectric.buildActivity(ToFaHuoActivity.class).setup().get();
        TestSupport.click(form.rlJiezhi);
        // Only two positions, because the medium wheel has nothing to turn. Choosing 化工 → 液体 is
        // refused with a toast and leaves the field empty.
        Pickers.options(1, 0);
        assertEquals("请选择介质", ShadowToast.getTextOfLatestToast());
        assertEquals("", form.tvJiezhi.getText().toString());
    }

    @Test
    public void pointFormAsksForPlaceQuantityAndTime() {
        AddZhuangXieDiActivity loading = Robolectric.buildActivity(AddZhuangXieDiActivity.class,
                new Intent().putExtra("from", "fahuo").putExtra("title", "zhuanghuo")).setup().get();
        TestSupport.click(loading.tvBaocun);
        assertEquals("请选择装货地点", ShadowToast.getTextOfLatestToast());
        loading.tvSelDizhi.setText("浙江省杭州市西湖区");
        TestSupport.click(loading.tvBaocun);
        assertEquals("请填写装货数量", ShadowToast.getTextOfLatestToast());
        loading.tvSelZhuangxienum.setText("12");
        TestSupport.click(loading.tvBaocun);
        assertEquals("请选择装货时间", ShadowToast.getTextOfLatestToast());
        assertFalse(loading.isFinishing());

        AddZhuangXieDiActivity unloading = Robolectric.buildActivity(AddZhuangXieDiActivity.class,
                new Intent().putExtra("from", "fahuo").putExtra("title", "xiehuo")).setup().get();
        TestSupport.click(unloading.tvBaocun);
        assertEquals("请选择卸货地点", ShadowToast.getTextOfLatestToast());
    }
}
