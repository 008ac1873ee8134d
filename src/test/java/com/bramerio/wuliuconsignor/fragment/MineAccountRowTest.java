/*
 * Tests the Mine tab's corporate account row while the account status changes on the stub server.
 * For each status the fragment is refreshed by pausing and resuming the host, the test waits for
 * isTongLianRenZheng to show the new value, and then it taps the row. The expected order is unset,
 * pending, fail, and success after a second attempt. The form should open for unset and fail, and
 * the display screen for pending and success.
 */
package com.bramerio.wuliuconsignor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.activity.DuiGongZhangHaoActivity;
import com.bramerio.wuliuconsignor.ui.activity.DuiGongZhangHaoDisplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** From the Mine tab: the corporate account row opens the form while the account is unset or refused, else the display. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountRowTest {

    /**
     * Taps the row and returns the class name of the started activity, or null if the tap started
     * nothing.
     */
    private static String opened(FragmentActivity host) {
        TestSupport.click(host.findViewById(R.id.rl_duigongzhanghao));
        Intent next = shadowOf(host).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void accountStatusDecidesFormOrDisplay() {
        StubServer server = TestSupport.server();
        // The account is signed in as an organize customer, the kind for which the row is checked
        // to be visible.
        String token = TestSupport.signIn(server, "13800000042", "organize");
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        MineFragment mine = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The fragment sets isTongLianRenZheng from the server after it loads, so the test waits
        // for it before tapping.
        TestSupport.await(() -> "account_no_status_unset".equals(mine.isTongLianRenZheng));
        assertEquals(View.VISIBLE, host.findViewById(R.id.rl_duigongzhanghao).getVisibility());
        assertEquals(DuiGongZhangHaoActivity.class.getName(), opened(host));

        TestSupport.call(server, "api/carCargoOwner/cargoOwnerSetAccountNo", "{\"token\":\"" + token + "\",\"params\":{"
                + "\"accountNo\":\"1100123456789\",\"parentBankName\":\"中国建设银行\",\"bankName\":\"北京朝阳支行\","
                + "\"unionBank\":\"105100000017\",\"legalPhone\":\"13900000042\"}}");
        // Pausing and resuming is what makes the fragment fetch the status again after the
        // server-side change.
        controller.pause().resume();
        TestSupport.await(() -> "account_no_status_pending".equals(mine.isTongLianRenZheng));
        assertEquals(DuiGongZhangHaoDisplayActivity.class.getName(), opened(host));

        // The stub refuses the pending account and gives a reason, moving the status to fail.
        TestSupport.call(server, "stub/approveAccountNo", "{\"token\":\"" + token + "\",\"pass\":false,\"reason\":\"账号有误\"}");
        controller.pause().resume();
        TestSupport.await(() -> "account_no_status_fail".equals(mine.isTongLianRenZheng));
        assertEquals(DuiGongZhangHaoActivity.class.getName(), opened(host));

        // The account is sent again before approval, so the stub approves a pending account rather
        // than the refused one.
        TestSupport.call(server, "api/carCargoOwner/cargoOwnerSetAccountNo", "{\"token\":\"" + token + "\",\"params\":{"
                + "\"accountNo\":\"1100123456789\",\"parentBankName\":\"中国建设银行\",\"bankName\":\"北京朝阳支行\","
                + "\"unionBank\":\"105100000017\",\"legalPhone\":\"13900000042\"}}");
        TestSupport.call(server, "stub/approveAccountNo", "{\"token\":\"" + token + "\",\"pass\":true}");
        controller.pause().resume();
        TestSupport.await(() -> "account_no_status_success".equals(mine.isTongLianRenZheng));
        assertEquals(DuiGongZhangHaoDisplayActivity.class.getName(), opened(host));
    }
}
