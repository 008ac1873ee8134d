/*
 * Tests the wallet screen for both cargo-owner types, using WalletSteps for the shared server,
 * token and user data. For a person, it checks the balance, its refetch each time the screen
 * resumes, and which activity each button starts. For an enterprise, it checks the sub-accounts
 * web page and the enterprise withdrawal screens. next() taps a view and returns the class name of
 * the activity that tap started.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static com.bramerio.wuliuconsignor.ui.activity.WalletSteps.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bramerio.wuliuconsignor.MyApplication;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The balance, the enterprise's sub-accounts page, and the wallet's ways to the person or enterprise screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    /**
     * getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
     * activity started by its own tap.
     */
    private static String next(WalletActivity wallet, int id) {
        click(wallet, id);
        return shadowOf(wallet).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void personSeesTheBalanceFetchedOnEachReturnAndReachesThePersonScreens() {
        signIn("person");
        user("\"amount\":\"500.00\"");
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class).setup();
        WalletActivity wallet = controller.get();
        TestSupport.await(() -> "500.00".equals(text(wallet, R.id.tv_jin_e)));
        // A person has no sub-accounts entry.
        assertEquals(View.GONE, wallet.findViewById(R.id.card_person).getVisibility());

        // The amount changes while the screen is paused, so 420.50 can appear only through a fetch
        // made on resume.
        controller.pause();
        user("\"amount\":\"420.50\"");
        controller.resume();
        TestSupport.await(() -> "420.50".equals(text(wallet, R.id.tv_jin_e)));

        assertEquals(CardListActivity.class.getName(), next(wallet, R.id.card_bank));
        assertEquals(TixianActivity.class.getName(), next(wallet, R.id.tv_tixian));
        assertEquals(TixianListActivity.class.getName(), next(wallet, R.id.btRight));
    }

    @Test
    public void enterpriseOpensItsSubAccountsPageAndTheEnterpriseScreens() {
        signIn("organize");
        user("\"amount\":\"800.00\"");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TestSupport.await(() -> "800.00".equals(text(wallet, R.id.tv_jin_e)));

        click(wallet, R.id.card_person);
        Intent page = shadowOf(wallet).getNextStartedActivity();
        assertEquals("个人账户", page.getStringExtra("web_title"));
        // The page url is baseH5Url + "personAccountList?token=" + the token from signIn.
        String url = MyApplication.baseH5Url + "personAccountList?token=" + token;
        assertEquals(url, page.getStringExtra("web_url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        // The web view must load that url exactly as passed in the extra.
        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());

        assertEquals(TixianQiyeActivity.class.getName(), next(wallet, R.id.tv_tixian));
        assertEquals(TixianHomeActivity.class.getName(), next(wallet, R.id.btRight));
    }
}
