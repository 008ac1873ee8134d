/*
 * Tests of the message tab's per-type unread counts and of MessageActivity's list for one type.
 * MessageFragment is hosted in a bare FragmentActivity, so its counts can be checked without
 * MainActivity. Clicking a count row yields an intent whose msgType extra is then used to build
 * MessageActivity. The stored helper reads the stub's message table back, so mark-read and delete
 * are checked on the server and not only in the views. The last two tests rely on TestSupport
 * helpers for loading a second page and for overlapping deletes.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.fragment.MessageFragment;
import com.bramerio.wuliuconsignor.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The message tab's unread counts, a type's list, mark read, delete. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    /**
     * Addresses the message by tel rather than token, so the phone must match the one each test
     * signs in with.
     */
    private static void message(StubServer server, String type, String content) {
        TestSupport.call(server, "stub/message", "{\"tel\":\"13800000029\",\"msgType\":\"" + type + "\",\"content\":\"" + content + "\"}");
    }

    /**
     * Returns the stub's message rows; the tests treat them as kept in seeding order, so A is
     * index 0 and B index 1.
     */
    private static JSONArray stored(StubServer server) {
        return (JSONArray) TestSupport.call(server, "stub/data", "{\"table\":\"message\"}");
    }

    @Test
    public void countsOpenTheListWhereMessagesAreReadAndDeleted() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000029", "person");
        message(server, "waybill_message", "运单A已生成");
        message(server, "waybill_message", "运单B已生成");
        message(server, "approving_message", "认证已通过");

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the findViewById
        // calls that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MessageFragment()).commitNow();
        TextView waybill = host.findViewById(R.id.tv_waybill_num);
        TestSupport.await(() -> waybill.getVisibility() == View.VISIBLE);
        assertEquals("2", waybill.getText().toString());
        assertEquals("1", ((TextView) host.findViewById(R.id.tv_approving_num)).getText().toString());
        // No bidding message was seeded, so that count is hidden rather than shown as 0.
        assertEquals(View.GONE, host.findViewById(R.id.tv_bidding_num).getVisibility());

        host.findViewById(R.id.rl_waybill_message).performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertEquals("waybill_message", open.getStringExtra("msgType"));

        MessageActivity list = Robolectric.buildActivity(MessageActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.ryc_message);
        TestSupport.await(() -> rows.getChildCount() == 2);
        assertEquals("运单消息", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        // The list shows the newest first, so row 0 is B, seeded after A.
        View newest = rows.getChildAt(0);
        assertEquals("运单B已生成", ((TextView) newest.findViewById(R.id.tv_messagecontent)).getText().toString());
        // A visible tv_isread marks the row as unread.
        assertEquals(View.VISIBLE, newest.findViewById(R.id.tv_isread).getVisibility());

        newest.findViewById(R.id.rl_nei).performClick();
        TestSupport.await(() -> rows.getChildAt(0).findViewById(R.id.tv_isread).getVisibility() != View.VISIBLE);
        // B sits at index 1 in the table because storage keeps seeding order while the list
        // reverses it.
        JSONObject b = stored(server).getJSONObject(1);
        assertTrue(b.getBooleanValue("markRead"));

        // Row 1 is A; once the delete is confirmed, two stored messages (B and the approving one)
        // and one list row should remain.
        rows.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_qurenzheng).performClick();
        TestSupport.await(() -> stored(server).size() == 2 && rows.getAdapter().getItemCount() == 1);
        // With A gone, B moves to index 0 of the table.
        assertEquals("运单B已生成", stored(server).getJSONObject(0).getString("content"));
    }

    @Test
    public void readingAMessageAfterTheSecondPageShowsEachMessageOnce() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000029", "person");
        // Twelve messages fill more than one page; after a row is read, the list should hold 10
        // items, a fresh first page rather than earlier rows plus repeats.
        for (int i = 0; i < 12; i++) message(server, "waybill_message", "运单" + i + "已生成");
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("msgType", "waybill_message")).setup().get();
        RecyclerView rows = list.findViewById(R.id.ryc_message);
        TestSupport.loadSecondPage(rows);

        rows.getChildAt(0).findViewById(R.id.rl_nei).performClick();
        TestSupport.await(() -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void deletesConfirmedOnTwoRowsBeforeTheRepliesLeaveTheThirdRow() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000029", "person");
        for (String content : new String[]{"运单A已生成", "运单B已生成", "运单C已生成"}) message(server, "waybill_message", content);
        MessageActivity list = Robolectric.buildActivity(MessageActivity.class, new Intent().putExtra("msgType", "waybill_message")).setup().get();
        RecyclerView rows = list.findViewById(R.id.ryc_message);
        // The helper confirms deletes on the first two rows before either reply returns, and
        // expects the third row to remain.
        TestSupport.deleteFirstTwoRowsKeepsTheThird(rows, R.id.tv_messagecontent);
    }
}
