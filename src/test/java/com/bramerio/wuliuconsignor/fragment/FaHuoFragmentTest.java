/*
 * Hosts the shipping tab in a bare FragmentActivity for a signed-in personal account that has one
 * published source. It checks the six status pages, then walks certification through not filed,
 * under review, refused and approved, tapping 发货 at each step. The stub's approve endpoint makes
 * each decision. The application's auto value shows which branch the tap took, and the dialog that
 * was shown, if any, confirms it.
 */
package com.bramerio.wuliuconsignor.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.activity.CargoSeed;
import com.bramerio.wuliuconsignor.ui.activity.ToFaHuoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** From the tab: the six status pages, and 发货 opening the form only for a certified owner. */
@RunWith(RobolectricTestRunner.class)
public class FaHuoFragmentTest {

    /**
     * Both fields are set at the start of the single test and read by file() and decide().
     */
    private StubServer server;
    private String token;

    /**
     * Files the personal details, which puts the account under review.
     */
    private void file() {
        TestSupport.call(server, "api/carCargoOwner/cargoOwnerUpdatePersonInfo", "{\"token\":\"" + token
                + "\",\"params\":{\"legalerName\":\"张三\",\"legalerIdCardNo\":\"330106199001011234\"}}");
    }

    /**
     * Asks the stub to approve or refuse the filed details. The reason is sent with both kinds of
     * decision.
     */
    private void decide(boolean pass) {
        TestSupport.call(server, "stub/approve", "{\"token\":\"" + token + "\",\"pass\":" + pass + ",\"reason\":\"照片不清晰\"}");
    }

    /** Taps 发货 and waits for the dialog it shows; null when it opened the form instead. */
    private static Dialog tapFaHuo(FaHuoFragment tab, int auto) {
        // The latest dialog is recorded before the tap, so a tap that shows no new dialog can be
        // told apart from one that does.
        Dialog before = ShadowDialog.getLatestDialog();
        // auto is reset to 0 so that waiting for the expected value only succeeds once this tap
        // has set it. In this test 1 means not filed, 2 under review, 4 refused and 3 certified.
        MyApplication.getApplication().setAuto(0);
        TestSupport.click(tab.rlFahuo);
        TestSupport.await(() -> MyApplication.getApplication().isAuto() == auto);
        Dialog shown = ShadowDialog.getLatestDialog();
        if (shown == before) {
            return null;
        }
        // The dialog is dismissed so it does not stay open over the screen during the next tap.
        shown.dismiss();
        return shown;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStatusPagesAndOpensTheFormOnceCertified() {
        server = TestSupport.server();
        token = TestSupport.signIn(server, "13800000708", "person");
        CargoSeed.publish(server, token, CargoSeed.category(server), "tender_mark");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FaHuoFragment tab = new FaHuoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();

        assertEquals(6, tab.hsTab.getTabCount());
        assertEquals("发布中", tab.vpYundan.getAdapter().getPageTitle(3).toString());
        tab.hsTab.setCurrentTab(3);
        FaHuoTypeFragment released = (FaHuoTypeFragment) ((androidx.fragment.app.FragmentStatePagerAdapter)
                tab.vpYundan.getAdapter()).getItem(3);
        // Waits until the 发布中 page has laid out the one source published by CargoSeed.
        TestSupport.await(() -> released.rycFahuolist != null && released.rycFahuolist.getChildCount() == 1);

        assertEquals("去认证", text(tapFaHuo(tab, 1), R.id.tv_qurenzheng));
        file();
        Dialog reviewing = tapFaHuo(tab, 2);
        // The under-review dialog has no tv_xianuangguang view, which tells it apart from the
        // other dialogs.
        assertNull(reviewing.findViewById(R.id.tv_xianuangguang));
        decide(false);
        assertEquals("很抱歉，您的认证审核未通过！", text(tapFaHuo(tab, 4), R.id.tv_content));
        file();
        decide(true);
        // Once certified, the tap shows no dialog and starts ToFaHuoActivity instead.
        assertNull(tapFaHuo(tab, 3));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ToFaHuoActivity.class.getName(), next.getComponent().getClassName());
    }
}
