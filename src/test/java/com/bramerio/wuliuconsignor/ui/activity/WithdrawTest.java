/*
 * Drives the withdrawal screens for a person and for an enterprise under Robolectric, using the
 * wallet helpers imported from WalletSteps. Each test seeds the server with the user's amount and
 * cards, builds the screen, acts through its views, and then checks the toasts, whether the screen
 * finishes, the balance and the newest record in the withdraw table. withdraw and the record tests
 * call the server routes directly, so that withdrawal rows exist before a list screen opens.
 * pickCard holds the card-pick round trip that the person and sub-account flows share.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static com.bramerio.wuliuconsignor.ui.activity.WalletSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.ui.view.ScaleTransitionPagerTitleView;
import com.bramerio.wuliuconsignor.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Withdrawing (person; enterprise to its corporate account or a sub-account card) and the records. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    /** The card row opens the card list in pick mode; tapping the only card hands it back and closes the list. */
    private static void pickCard(Activity screen, int row) {
        click(screen, row);
        CardListActivity pick = follow(screen, CardListActivity.class);
        // The list must be started with the type extra "1"; this checks that the row opens the
        // list in pick mode and not as a plain list.
        assertEquals("1", pick.getIntent().getStringExtra("type"));
        // Waits for exactly one loaded card, so that tapping row 0 picks the seeded card.
        TestSupport.await(() -> rows(pick) == 1);
        click(row(pick, 0));
        assertTrue(pick.isFinishing());
    }

    private static JSONObject lastWithdrawal() {
        // The final record of the table is taken as the one just filed; this throws when the table
        // is empty.
        return (JSONObject) table("withdraw").get(table("withdraw").size() - 1);
    }

    /** A withdrawal of a person to its card through the server's own routes. */
    private static int withdraw(String amount) {
        // Uses the first stored card, which is the single card each caller seeds.
        int card = ((JSONObject) table("card").get(0)).getIntValue("id");
        // A code is sent before applying, because the application carries the code that sms reads
        // back for that phone.
        call("tx/sendVerifCodeByAliyun", "{\"params\":{\"phone\":\"13900000001\"}}");
        call("api/withdraw/cargoOwner/withdrawApply", params("{\"amount\":\"" + amount + "\",\"bankCardId\":" + card
                + ",\"phone\":\"13900000001\",\"code\":\"" + sms("13900000001") + "\"}"));
        return lastWithdrawal().getIntValue("id");
    }

    @Test
    public void personWithdrawsToAPickedCard() {
        signIn("person");
        user("\"amount\":\"500.00\"");
        personCard("6222000011112222", "13900000001");
        TixianActivity tx = Robolectric.buildActivity(TixianActivity.class).setup().get();

        pickCard(tx, R.id.ll_bank);
        assertEquals("招商银行", text(tx, R.id.tv_card_name));
        click(tx, R.id.tv_getCode);
        awaitToast("发送验证码成功");
        assertFalse(tx.findViewById(R.id.tv_getCode).isEnabled());
        type(tx, R.id.et_price, "100.5");
        type(tx, R.id.et_code, sms("13900000001"));
        click(tx, R.id.btn_sure);
        awaitToast("提现申请成功");
        assertTrue(tx.isFinishing());
        // 500.00 − 100.5 = 399.50, so the balance drops as soon as the application succeeds.
        assertEquals("399.50", balance());
        assertEquals("6222000011112222", lastWithdrawal().getString("cardNo"));
    }

    @Test
    public void personFormChecksItsFieldsAndTheServerKeepsTheBalanceLimit() {
        signIn("person");
        user("\"amount\":\"50.00\"");
        personCard("6222000011112222", "13900000001");
        TixianActivity tx = Robolectric.buildActivity(TixianActivity.class).setup().get();

        // The amount field limits what is typed: "12.345" keeps two decimals as "12.34", and
        // "00.5" drops the extra leading zero to become "0.5".
        type(tx, R.id.et_price, "12.345");
        assertEquals("12.34", text(tx, R.id.et_price));
        type(tx, R.id.et_price, "00.5");
        assertEquals("0.5", text(tx, R.id.et_price));
        type(tx, R.id.et_price, "");
        // The form checks the amount, then the code, then the card, and a toast names the first
        // one missing, so each step fills one more field.
        click(tx, R.id.btn_sure);
        awaitToast("提现金额不能为空");
        type(tx, R.id.et_price, "60");
        click(tx, R.id.btn_sure);
        awaitToast("验证码不能为空");
        type(tx, R.id.et_code, "123456");
        click(tx, R.id.btn_sure);
        awaitToast("请选择提现银行卡");
        // Asking for a code also needs a chosen card.
        click(tx, R.id.tv_getCode);
        awaitToast("请选择提现银行卡");

        pickCard(tx, R.id.ll_bank);
        click(tx, R.id.tv_getCode);
        awaitToast("发送验证码成功");
        type(tx, R.id.et_code, sms("13900000001"));
        click(tx, R.id.btn_sure);
        // 60 against a balance of 50 passes every form check; only the server refuses it, so the
        // screen stays open and the balance is unchanged.
        awaitToast("可提现余额不足");
        assertFalse(tx.isFinishing());
        assertEquals("50.00", balance());
    }

    @Test
    public void enterpriseWithdrawsToItsCorporateAccount() {
        signIn("organize");
        user("\"amount\":\"800.00\",\"cargoOwner\":{\"safetyPhone\":\"13700000007\",\"accountNo\":\"955880001234\"}");
        TixianQiyeActivity tx = Robolectric.buildActivity(TixianQiyeActivity.class).setup().get();
        // Waits on the amount label, which shows only after the user data has come.
        TestSupport.await(() -> "可提现金额:¥800.00".equals(text(tx, R.id.tv_tixian_price)));
        assertEquals("对公账户", text(tx, R.id.tv_card_type));
        assertEquals("955880001234", text(tx, R.id.tv_card_num));
        assertEquals("13700000007", text(tx, R.id.tv_phone_num));
        // In corporate mode the card-number row is disabled, so the card is fixed to the account
        // number from the user data.
        assertFalse(tx.findViewById(R.id.rl_bank_num).isEnabled());

        click(tx, R.id.tv_getCode);
        awaitToast("发送验证码成功");
        type(tx, R.id.et_price, "300");
        type(tx, R.id.et_code, sms("13700000007"));
        click(tx, R.id.btn_sure);
        awaitToast("提现申请成功");
        assertTrue(tx.isFinishing());
        // 800.00 − 300 = 500.00, and the record carries the corporate account number as its card.
        assertEquals("500.00", balance());
        assertEquals("955880001234", lastWithdrawal().getString("cardNo"));
    }

    @Test
    public void enterpriseScreenWhoseUserInfoFailedStaysOpen() {
        signIn("organize");
        // A second server is made after signing in; on this screen the user data never arrives, as
        // the later toast shows.
        TestSupport.server();
        TixianQiyeActivity tx = Robolectric.buildActivity(TixianQiyeActivity.class).setup().get();
        // Waits for the loading dialog to close before any tap.
        TestSupport.await(() -> !ShadowDialog.getLatestDialog().isShowing());

        click(tx, R.id.tv_getCode);
        awaitToast("未获取到用户信息");
        click(tx, R.id.rl_bank);
        // Switching to option 1 and back to option 0 restores the corporate label even though no
        // user data came.
        Pickers.options(1);
        click(tx, R.id.rl_bank);
        Pickers.options(0);
        assertEquals("对公账户", text(tx, R.id.tv_card_type));
        assertFalse(tx.isFinishing());
    }

    @Test
    public void enterpriseWithdrawsToASubAccountCard() {
        signIn("organize");
        user("\"amount\":\"800.00\",\"cargoOwner\":{\"safetyPhone\":\"13700000007\",\"accountNo\":\"955880001234\"}");
        accountCard("李四", "6222000077778888", "13900000004");
        TixianQiyeActivity tx = Robolectric.buildActivity(TixianQiyeActivity.class).setup().get();
        TestSupport.await(() -> "955880001234".equals(text(tx, R.id.tv_card_num)));

        click(tx, R.id.rl_bank);
        Pickers.options(1);
        assertEquals("个人银行卡", text(tx, R.id.tv_card_type));
        // Option 1 enables the card-number row, which pickCard then opens.
        assertTrue(tx.findViewById(R.id.rl_bank_num).isEnabled());
        click(tx, R.id.tv_getCode);
        // For a sub-account card, the code button checks the amount first and then the card,
        // before it sends anything.
        awaitToast("提现金额不能为空");
        type(tx, R.id.et_price, "200");
        click(tx, R.id.tv_getCode);
        awaitToast("银行卡不能为空");

        pickCard(tx, R.id.rl_bank_num);
        assertEquals("招商银行/6222000077778888", text(tx, R.id.tv_card_num));
        click(tx, R.id.tv_getCode);
        awaitToast("发送验证码成功");
        // Sending the code already files the withdrawal as "unpaid"; confirming with the code
        // moves it to "pending", and 800 − 200 leaves 600.00.
        assertEquals("unpaid", lastWithdrawal().getString("status"));
        type(tx, R.id.et_code, sms("13900000004"));
        click(tx, R.id.btn_sure);
        awaitToast("提现申请成功");
        assertTrue(tx.isFinishing());
        assertEquals("600.00", balance());
        assertEquals("pending", lastWithdrawal().getString("status"));
    }

    @Test
    public void personSeesWithdrawalsAndTheDetailOfAFailedOne() {
        signIn("person");
        user("\"amount\":\"500.00\"");
        personCard("6222000011112222", "13900000001");
        // Two withdrawals, of 100 and then 50; the first is then marked "fail" with a reason
        // through the stub route.
        int failed = withdraw("100");
        withdraw("50");
        call("stub/withdraw", "{\"id\":" + failed + ",\"status\":\"fail\",\"reason\":\"银行卡已注销\"}");
        TixianListActivity list = Robolectric.buildActivity(TixianListActivity.class).setup().get();
        // The list shows the newest first, so the pending 50 is row 0 and the failed 100 is row 1.
        TestSupport.await(() -> rows(list) == 2);

        View pending = row(list, 0);
        assertEquals("卡号:6222000011112222", text(pending, R.id.tv_card_no));
        assertEquals("¥50.00", text(pending, R.id.tv_price));
        assertEquals(Color.parseColor("#FFC938"), ((TextView) pending.findViewById(R.id.tv_status)).getCurrentTextColor());
        View fail = row(list, 1);
        assertEquals("提现失败", text(fail, R.id.tv_status));
        assertEquals(Color.parseColor("#FF5151"), ((TextView) fail.findViewById(R.id.tv_status)).getCurrentTextColor());

        click(fail);
        TixianDetailsActivity detail = follow(list, TixianDetailsActivity.class);
        assertEquals("¥100.00", text(detail, R.id.tv_price));
        assertEquals("提现失败", text(detail, R.id.tv_status));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_fail).getVisibility());
        assertEquals("银行卡已注销", text(detail, R.id.tv_resuson));
        assertTrue(text(detail, R.id.tv_order_no).startsWith("TX"));
        // 500 − 100 − 50 = 450.00; marking the first withdrawal failed leaves the balance as it
        // was.
        assertEquals("450.00", balance());
    }

    @Test
    public void enterpriseRecordsAreSplitIntoCorporateAndSubAccountTabs() {
        signIn("organize");
        user("\"amount\":\"800.00\",\"cargoOwner\":{\"safetyPhone\":\"13700000007\",\"accountNo\":\"955880001234\"}");
        accountCard("李四", "6222000077778888", "13900000004");
        call("tx/sendVerifCodeByAliyun", "{\"params\":{\"phone\":\"13700000007\"}}");
        // The corporate application carries no bankCardId; the sub-account one is applied for and
        // then paid with the code read for the card's phone, with no separate send call before
        // pay.
        call("api/withdraw/cargoOwner/withdrawApply", params("{\"amount\":\"300\",\"code\":\"" + sms("13700000007") + "\"}"));
        int card = ((JSONObject) table("card").get(0)).getIntValue("id");
        Object id = call("api/cargoOwnerPersonalWithdraw/withdrawApply", params("{\"amount\":\"200\",\"bankCardId\":" + card + "}"));
        call("api/cargoOwnerPersonalWithdraw/pay", params("{\"id\":" + id + ",\"code\":\"" + sms("13900000004") + "\"}"));
        TixianHomeActivity home = Robolectric.buildActivity(TixianHomeActivity.class).setup().get();
        ViewPager pager = home.findViewById(R.id.view_pager);
        FragmentStatePagerAdapter tabs = (FragmentStatePagerAdapter) pager.getAdapter();
        // Tab 0 holds corporate records and tab 1 holds sub-account records; each must show its
        // one row before the rows are read.
        TestSupport.await(() -> rows(tabs.getItem(0).getView()) == 1 && rows(tabs.getItem(1).getView()) == 1);
        View corporate = tabs.getItem(0).getView();
        View personal = tabs.getItem(1).getView();

        assertEquals("卡号:955880001234", text(row(corporate, 0), R.id.tv_card_no));
        assertEquals("¥300.00", text(row(corporate, 0), R.id.tv_price));
        assertEquals("卡号:6222000077778888", text(row(personal, 0), R.id.tv_card_no));
        assertEquals("¥200.00", text(row(personal, 0), R.id.tv_price));
        // Finds the tab by its text under the title indicator, and checks its view type before
        // tapping it.
        TextView tab = find(home.findViewById(R.id.magic_indicator_title), TextView.class, "个人账户");
        assertTrue(tab instanceof ScaleTransitionPagerTitleView);
        click(tab);
        assertEquals(1, pager.getCurrentItem());
        click(row(personal, 0));
        assertEquals(TixianDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        signIn("person");
        user("\"amount\":\"500.00\"");
        personCard("6222000011112222", "13900000001");
        // 11 withdrawals, while the first page shows 10 rows, so scrolling to the end asks for a
        // second page.
        for (int i = 0; i < 11; i++) withdraw("1");
        TixianListActivity list = Robolectric.buildActivity(TixianListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_list);
        TestSupport.await(() -> rows(list) == 10 && rv.getChildCount() > 0);

        // With the stored token replaced, the next-page request is refused; restoring the token
        // and scrolling up and down again must ask for that page once more and bring the 11th row.
        SPUtils.getInstance().put("loginToken", "expired");
        rv.scrollBy(0, 100000);
        awaitToast("请先登录");
        SPUtils.getInstance().put("loginToken", token);
        rv.scrollBy(0, -100000);
        rv.scrollBy(0, 100000);
        TestSupport.await(() -> rows(list) == 11);
    }
}
