/*
 * Exercises the address book list, DiZhiGuanLiActivity, and its add/edit form, AddDiZhiActivity,
 * against the stub's address table. Intents that the screens start are captured and the target
 * screen is built by hand. The list refreshes by pausing and resuming its controller, which stands
 * in for returning from the form. Stored rows are read raw through stub/data to confirm what each
 * save or delete sent.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.gaodeditu.BasicMapActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The address book — add (place picked on the map), edit, delete — and the add form's rules. */
@RunWith(RobolectricTestRunner.class)
public class DiZhiGuanLiActivityTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the raw rows of the stub's address table, so the checks are independent of what the
     * screen shows.
     */
    private static JSONArray addresses(StubServer server) {
        return (JSONArray) TestSupport.call(server, "stub/data", "{\"table\":\"address\"}");
    }

    /** The map screen's answer, as BasicMapActivity gives it. */
    private static void mapPicks(AddDiZhiActivity form) {
        TestSupport.click(form.llSelDizhi);
        Intent toMap = shadowOf(form).getNextStartedActivity();
        assertEquals(BasicMapActivity.class.getName(), toMap.getComponent().getClassName());
        // The district travels under "country", as the map screen returns it. The result is
        // matched by the same intent that the form started.
        Bundle place = new Bundle();
        place.putString("province", "浙江省");
        place.putString("city", "杭州市");
        place.putString("country", "西湖区");
        place.putDouble("latitude", 30.25);
        place.putDouble("longitude", 120.13);
        shadowOf(form).receiveResult(toMap, Activity.RESULT_OK, new Intent().putExtra("addData", place));
    }

    @Test
    public void addsEditsAndDeletesAnAddress() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000704", "person");
        // The controller is kept so that the list can later be paused and resumed to reload it.
        ActivityController<DiZhiGuanLiActivity> controller = Robolectric.buildActivity(DiZhiGuanLiActivity.class).setup();
        DiZhiGuanLiActivity book = controller.get();
        // An empty book shows the no-data view once the async load finishes.
        TestSupport.await(() -> book.rlNodata.getVisibility() == View.VISIBLE);

        TestSupport.click(book.findViewById(R.id.btRight));
        Intent toAdd = shadowOf(book).getNextStartedActivity();
        // "add" in title_tag puts the form in add mode.
        assertEquals("add", toAdd.getStringExtra("title_tag"));
        AddDiZhiActivity add = Robolectric.buildActivity(AddDiZhiActivity.class, toAdd).setup().get();
        TestSupport.click(add.llType);
        // The first option is shown as the loading address type and stored as "loading_type".
        Pickers.options(0);
        assertEquals("装货地址", add.tvType.getText().toString());
        add.etName.setText("张三");
        add.etPhone.setText("13912345678");
        mapPicks(add);
        assertEquals("浙江省杭州市西湖区", add.tvSelDizhi.getText().toString());
        add.etXiangxidizhi.setText("文三路1号");
        TestSupport.click(add.tvBaocun);
        TestSupport.await(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(add.isFinishing());
        JSONObject stored = addresses(server).getJSONObject(0);
        assertEquals("loading_type", stored.getString("type"));
        assertEquals("西湖区", stored.getString("county"));
        assertEquals(120.13, stored.getDoubleValue("longitude"), 1e-9);

        controller.pause().resume();
        TestSupport.await(() -> book.rycDizhi.getChildCount() == 1);
        View row = book.rycDizhi.getChildAt(0);
        assertEquals("张三", text(row, R.id.tv_name));
        // The row's address joins province, city, county and the detailed address without
        // separators.
        assertEquals("浙江省杭州市西湖区文三路1号", text(row, R.id.tv_dizhi));

        TestSupport.click(row.findViewById(R.id.rl_editdizhi));
        Intent toEdit = shadowOf(book).getNextStartedActivity();
        // The edit form comes prefilled from the row: region label, type and phone.
        AddDiZhiActivity edit = Robolectric.buildActivity(AddDiZhiActivity.class, toEdit).setup().get();
        assertEquals("浙江省杭州市西湖区", edit.tvSelDizhi.getText().toString());
        assertEquals("装货地址", edit.tvType.getText().toString());
        assertEquals("13912345678", edit.etPhone.getText().toString());
        edit.etPhone.setText("13987654321");
        TestSupport.click(edit.tvBaocun);
        TestSupport.await(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // A size of 1 shows that the edit updated the row in place rather than adding one. The
        // detailed address is kept unchanged.
        assertEquals(1, addresses(server).size());
        assertEquals("13987654321", addresses(server).getJSONObject(0).getString("tel"));
        assertEquals("文三路1号", addresses(server).getJSONObject(0).getString("detailedAddress"));

        controller.pause().resume();
        TestSupport.await(() -> "13987654321".equals(text(book.rycDizhi.getChildAt(0), R.id.tv_phone)));
        TestSupport.click(book.rycDizhi.getChildAt(0).findViewById(R.id.rl_deletedizhi));
        // A delete first asks for confirmation, and the dialog's confirm view performs it.
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qurenzheng));
        TestSupport.await(() -> book.rycDizhi.getAdapter().getItemCount() == 0);
        assertEquals(0, addresses(server).size());
    }

    @Test
    public void deletesConfirmedOnTwoRowsBeforeTheRepliesLeaveTheThirdRow() throws Exception {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000706", "person");
        for (String name : new String[]{"张三", "李四", "王五"}) {
            // Three rows are seeded straight through the route, so the list starts with three
            // children.
            TestSupport.call(server, "ofenLocation/add", "{\"token\":\"" + token + "\",\"params\":{\"type\":\"loading_type\","
                    + "\"name\":\"" + name + "\",\"tel\":\"13912345678\",\"province\":\"浙江省\",\"city\":\"杭州市\"}}");
        }
        DiZhiGuanLiActivity book = Robolectric.buildActivity(DiZhiGuanLiActivity.class).setup().get();
        TestSupport.await(() -> book.rycDizhi.getChildCount() == 3);
        String kept = text(book.rycDizhi.getChildAt(2), R.id.tv_name);

        // Both deletes are confirmed back to back, with no looper run in between. After the first
        // removal the positions shift, so the adapter must still drop the two tapped rows.
        for (int row = 0; row < 2; row++) {
            book.rycDizhi.getChildAt(row).findViewById(R.id.rl_deletedizhi).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_qurenzheng).performClick();
        }
        // both replies wait on the main looper, as when they come in before the list is laid out again
        while (addresses(server).size() > 1) Thread.sleep(10);
        Thread.sleep(200);
        // Both the adapter count and the laid-out children must reach 1, and the one left must be
        // the untouched third row.
        TestSupport.await(() -> book.rycDizhi.getAdapter().getItemCount() == 1 && book.rycDizhi.getChildCount() == 1);
        assertEquals(kept, text(book.rycDizhi.getChildAt(0), R.id.tv_name));
    }

    @Test
    public void addFormAsksForEachMissingField() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000705", "person");
        AddDiZhiActivity add = Robolectric.buildActivity(AddDiZhiActivity.class,
                new Intent().putExtra("title_tag", "add")).setup().get();

        // Validation runs in a fixed order: type, name, region, detailed address, phone format,
        // then empty phone. Each step fills only the field that is blocking.
        TestSupport.click(add.tvBaocun);
        assertEquals("请选择地址类型", ShadowToast.getTextOfLatestToast());
        TestSupport.click(add.llType);
        // The second option also counts as a chosen type, so the type check passes.
        Pickers.options(1);
        TestSupport.click(add.tvBaocun);
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast());
        add.etName.setText("李四");
        add.etPhone.setText("13912345678");
        TestSupport.click(add.tvBaocun);
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        mapPicks(add);
        TestSupport.click(add.tvBaocun);
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());

        add.etXiangxidizhi.setText("中山路2号");
        // A 7-digit number fails the format check. Emptying the field afterwards gives the
        // separate "fill in phone" message.
        add.etPhone.setText("1391234");
        TestSupport.click(add.tvBaocun);
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        add.etPhone.setText("");
        TestSupport.click(add.tvBaocun);
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, addresses(server).size());
    }
}
