/*
 * Checks the followed-owners list against the stub server. Trucks are seeded, and the signed-in
 * account follows them through the follow endpoint before the screen opens. The screen is then
 * awaited until its rows appear. Unfollowing goes through a confirm dialog: confirming must drop
 * the row from both the adapter and the server's list, cancelling must leave both alone, and an
 * account with no follows must show the empty view. The token returned by signIn is reused to
 * query the server's list directly.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.adapter.CheYuanListAdapterTest;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Followed truck owners, and unfollowing one from that list after confirming. */
@RunWith(RobolectricTestRunner.class)
public class GuanZhuActivityTest {

    @Test
    public void listsFollowedOwnersAndUnfollowsOne() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000021", "person");
        CheYuanListAdapterTest.seedTruck(server, 501, "张师傅", true);
        CheYuanListAdapterTest.seedTruck(server, 502, "李师傅", false);
        // Both owners are followed before the screen is built, so its first load already returns
        // two rows.
        for (int owner : new int[]{501, 502}) {
            TestSupport.call(server, "api/myFocusPerson/addOrDelFoucsCar", "{\"token\":\"" + token + "\",\"params\":{\"beFocuserId\":" + owner + "}}");
        }

        GuanZhuActivity activity = Robolectric.buildActivity(GuanZhuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ryc_guanzhulist);
        TestSupport.await(() -> list.getChildCount() == 2);
        assertEquals("关注车主", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // The second-seeded owner is expected in row 0, so the list order is not the seeding
        // order; row 0 is also the one unfollowed below.
        assertEquals("李师傅", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // The unfollow click must open a dialog; its content text is checked before confirming.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定取消关注？", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_qurenzheng).performClick();
        // Waits on both the adapter count and the child count, because the row must leave the data
        // and the laid-out views.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

        assertEquals("张师傅", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // Querying the server shows the unfollow was stored, not only removed from the screen.
        List<?> follows = ((JSONObject) TestSupport.call(server, "api/myFocusPerson/foucsCarList",
                "{\"token\":\"" + token + "\",\"params\":{}}")).getJSONArray("list");
        assertEquals(1, follows.size());
    }

    @Test
    public void unfollowsConfirmedOnTwoRowsBeforeTheRepliesLeaveTheThirdRow() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000024", "person");
        // Three owners are seeded and followed, so two rows can be deleted with one row left to
        // check.
        for (int owner : new int[]{501, 502, 503}) {
            CheYuanListAdapterTest.seedTruck(server, owner, "车主" + owner, true);
            TestSupport.call(server, "api/myFocusPerson/addOrDelFoucsCar", "{\"token\":\"" + token + "\",\"params\":{\"beFocuserId\":" + owner + "}}");
        }
        GuanZhuActivity activity = Robolectric.buildActivity(GuanZhuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ryc_guanzhulist);
        // The shared helper confirms deletes on the first two rows before their replies arrive,
        // and checks the third row through the given name view.
        TestSupport.deleteFirstTwoRowsKeepsTheThird(list, R.id.tv_name);
    }

    @Test
    public void cancellingTheConfirmKeepsTheFollow() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000022", "person");
        CheYuanListAdapterTest.seedTruck(server, 501, "张师傅", true);
        TestSupport.call(server, "api/myFocusPerson/addOrDelFoucsCar", "{\"token\":\"" + token + "\",\"params\":{\"beFocuserId\":501}}");
        GuanZhuActivity activity = Robolectric.buildActivity(GuanZhuActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.ryc_guanzhulist);
        TestSupport.await(() -> list.getChildCount() == 1);

        list.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        // Presses the dialog's other button instead of the confirm used above. It must dismiss the
        // dialog without unfollowing, as the adapter and server counts below show.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_xianuangguang).performClick();
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, ((JSONObject) TestSupport.call(server, "api/myFocusPerson/foucsCarList",
                "{\"token\":\"" + token + "\",\"params\":{}}")).getJSONArray("list").size());
    }

    @Test
    public void noFollowsShowTheEmptyView() {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000023", "person");
        GuanZhuActivity activity = Robolectric.buildActivity(GuanZhuActivity.class).setup().get();
        View empty = activity.findViewById(R.id.rl_nodata);
        // An account with no follows gets the no-data layout; the wait is needed because the list
        // loads asynchronously.
        TestSupport.await(() -> empty.getVisibility() == View.VISIBLE);
    }
}
