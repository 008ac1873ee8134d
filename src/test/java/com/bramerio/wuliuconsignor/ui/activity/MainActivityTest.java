/*
 * Robolectric tests that drive MainActivity against the StubServer returned by
 * TestSupport.server(). The tests seed that server through TestSupport.call or signIn before
 * building the activity, so its first requests already see the data. Each test builds the activity
 * with setup(), which runs create, start and resume. Replies arrive asynchronously, so the tests
 * use TestSupport.await before checking the badge, dialogs or fragments. The shown helper reports
 * which tab is on screen, and the push test reads JPushInterface state by reflection and calls
 * MyReceiver directly.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.fragment.HomeFragment;
import com.bramerio.wuliuconsignor.fragment.MessageFragment;
import com.bramerio.wuliuconsignor.jpush.MyReceiver;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.eventbus.EventCenter;

import cn.jpush.android.api.JPushInterface;

import java.lang.reflect.Field;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its five tabs, sign-in for the tabs that need it, the unread badge, the certification dialog, pushes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns true only when a fragment of the given class is both in the support fragment manager
     * and visible, so a fragment that was added earlier but is hidden does not count as the
     * current tab.
     */
    private static boolean shown(MainActivity main, Class<?> fragment) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f) && f.isVisible()) return true;
        }
        return false;
    }

    @Test
    public void loggedOutSeesTheTruckListAndIsAskedToSignInForTheOtherTabs() {
        // No sign-in follows, so the activity starts logged out.
        TestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(main, HomeFragment.class));

        TestSupport.click(main.findViewById(R.id.rbMessage));

        // The login screen is read from the application shadow's started-activity queue, not from
        // the activity's own queue.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // After the refused tab, the radio group stays on rbZhaoChe and HomeFragment stays shown,
        // so the current tab does not change.
        assertTrue(((RadioButton) main.findViewById(R.id.rbZhaoChe)).isChecked());
        assertTrue(shown(main, HomeFragment.class));
    }

    @Test
    public void signedInSeesTheUnreadBadgeAndIsAskedToCertify() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000071", "person");
        // Two waybill messages are posted for this token before the activity exists, which is why
        // the badge is expected to read "2".
        for (int i = 0; i < 2; i++) {
            TestSupport.call(server, "stub/message", "{\"token\":\"" + token + "\",\"msgType\":\"waybill_message\",\"content\":\"运单已生成\"}");
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView badge = main.findViewById(R.id.tv_messageall);
        // The badge count and the certification dialog both come from server replies, so the test
        // waits until both have arrived.
        TestSupport.await(() -> badge.getVisibility() == View.VISIBLE && ShadowDialog.getLatestDialog() != null);
        assertEquals("2", badge.getText().toString());

        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_qurenzheng));
        Intent certify = shadowOf(main).getNextStartedActivity();
        assertEquals(RenZhengZhongXinActivity.class.getName(), certify.getComponent().getClassName());
        // customerType carries the type passed to signIn, "person" here.
        assertEquals("person", certify.getStringExtra("customerType"));

        TestSupport.click(main.findViewById(R.id.rbMessage));
        assertTrue(shown(main, MessageFragment.class));
        // The visibility check follows the post directly, so the subscriber that hides the badge
        // must run before post returns.
        EventBus.getDefault().post(new EventCenter<>(0, "0"));
        assertEquals(View.GONE, badge.getVisibility());
    }

    @Test
    public void underReviewOnlySaysSo() {
        StubServer server = TestSupport.server();
        String token = TestSupport.signIn(server, "13800000072", "person");
        // Submitting personal information through the app endpoint puts the account in the
        // under-review state the test is named for.
        TestSupport.call(server, "api/carCargoOwner/cargoOwnerUpdatePersonInfo", "{\"token\":\"" + token
                + "\",\"params\":{\"legalerName\":\"张三\",\"legalerIdCardNo\":\"370102199001011234\",\"legalerIdCardFront\":\"1\",\"tel\":\"13800000072\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // In this state the dialog lacks tv_xianuangguang, and its confirm button starts no
        // activity.
        assertEquals(null, dialog.findViewById(R.id.tv_xianuangguang));
        TestSupport.click(dialog.findViewById(R.id.tv_qurenzheng));
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void pushTagIsThePhoneAndAnOpenedNotificationOpensTheMainScreen() throws Exception {
        StubServer server = TestSupport.server();
        TestSupport.signIn(server, "13800000073", "person");
        Robolectric.buildActivity(MainActivity.class).setup();
        // tags is a private static field, so it is made accessible and read with get(null); it
        // should hold only the signed-in phone.
        Field tags = JPushInterface.class.getDeclaredField("tags");
        tags.setAccessible(true);
        assertEquals("[13800000073]", String.valueOf((Set<?>) tags.get(null)));

        // Builds the broadcast an opened notification sends, with a JSON payload in the extra.
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "{\"waybillId\":7}");
        new MyReceiver().onReceive(RuntimeEnvironment.getApplication(), opened);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("{\"waybillId\":7}", next.getStringExtra("cn.jpush.android.EXTRA"));
        // FLAG_ACTIVITY_NEW_TASK is needed because the receiver starts the activity from an
        // application context rather than an activity.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
