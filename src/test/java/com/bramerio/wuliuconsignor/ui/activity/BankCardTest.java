/*
 * Drives the bank card screens against the server: the card list, the manage screen that sets a
 * default or unbinds, and the person and enterprise bind forms. Each test seeds cards through
 * WalletSteps, opens CardListActivity and follows the activity that a click starts. It then checks
 * both the views and the server's card table, since a screen finishing does not by itself show
 * that the change was stored.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static com.bramerio.wuliuconsignor.ui.activity.WalletSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card list, setting the default card, binding (person, enterprise) and unbinding. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    /**
     * Scans the server's card table for a row flagged defaultCard and returns its card number; the
     * first flagged row wins, and the result is null when no row carries the flag.
     */
    private static String defaultCardNo() {
        for (Object k : table("card")) {
            if (((JSONObject) k).getBooleanValue("defaultCard")) {
                return ((JSONObject) k).getString("cardNo");
            }
        }
        return null;
    }

    /**
     * Returns the resource id that the drawable on the row's iv_check image was created from, read
     * through Robolectric's shadow; btn_sel_bank_sel marks the default card and btn_sel_bank_nor
     * any other.
     */
    private static int checkIcon(View v) {
        return shadowOf(((ImageView) v.findViewById(R.id.iv_check)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void personListsCardsSetsTheDefaultAndUnbindsOne() {
        signIn("person");
        personCard("6222000011112222", "13900000001");
        personCard("6222000033334444", "13900000002");
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        TestSupport.await(() -> rows(list) == 2);

        // Row 0 is the card bound last, because the list shows the newest first; it shows only the
        // last three digits, 444 of 6222000033334444.
        View newest = row(list, 0);
        assertEquals("招商银行", text(newest, R.id.tv_name));
        assertEquals("444", text(newest, R.id.tv_card_no));
        // The row reads 默认 next to the unselected icon, so the label alone does not tell which
        // card is the default.
        assertEquals("默认", text(newest, R.id.tv_check));
        assertEquals(R.drawable.btn_sel_bank_nor, checkIcon(newest));
        // Ticking the icon stores 4444 as the default on the server; the row's icon turns selected
        // only once the list redraws, so that is awaited separately.
        click(newest.findViewById(R.id.iv_check));
        TestSupport.await(() -> "6222000033334444".equals(defaultCardNo()));
        TestSupport.await(() -> checkIcon(row(list, 0)) == R.drawable.btn_sel_bank_sel);
        assertEquals(R.drawable.btn_sel_bank_nor, checkIcon(row(list, 1)));

        // Row 1 is the older card, 6222000011112222, and its manage screen shows that card's last
        // three digits, 222.
        click(row(list, 1));
        ManagerBankActivity manage = follow(list, ManagerBankActivity.class);
        assertEquals("222", text(manage, R.id.tv_card_no));
        assertEquals("13900000001", text(manage, R.id.tv_phone_no));
        assertEquals("308584000001", text(manage, R.id.tv_hang_no));
        // Unbinding finishes the manage screen, and the list drops to one row to match the single
        // card left on the server.
        click(manage, R.id.btn);
        awaitToast("解绑成功");
        assertTrue(manage.isFinishing());
        TestSupport.await(() -> rows(list) == 1);
        assertEquals(1, table("card").size());
    }

    @Test
    public void managingANonDefaultCardMakesItTheDefault() {
        signIn("person");
        personCard("6222000011112222", "13900000001");
        personCard("6222000033334444", "13900000002");
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        TestSupport.await(() -> rows(list) == 2);
        click(row(list, 0));
        ManagerBankActivity manage = follow(list, ManagerBankActivity.class);

        click(manage, R.id.iv_check);
        TestSupport.await(() -> "6222000033334444".equals(defaultCardNo()));
        // The manage screen shows the same iv_check icon, found here through the window's decor
        // view.
        assertEquals(R.drawable.btn_sel_bank_sel, checkIcon(manage.getWindow().getDecorView()));
    }

    @Test
    public void personBindsACardFromTheListAndMayMakeItTheDefault() {
        signIn("person");
        personCard("6222000011112222", "13900000001");
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        TestSupport.await(() -> rows(list) == 1);
        click(list, R.id.btRight);
        BindBankActivity bind = follow(list, BindBankActivity.class);

        type(bind, R.id.et_card_no, "6222000055556666");
        type(bind, R.id.et_hang_no, "308584000002");
        type(bind, R.id.et_phone_no, "13900000003");
        // Tapping the ll_check row ticks the checkbox, and the card bound with it ticked becomes
        // the default.
        click(bind, R.id.ll_check);
        assertTrue(((CheckBox) bind.findViewById(R.id.checkbox)).isChecked());
        click(bind, R.id.btn);
        awaitToast("绑定银行成功");
        assertTrue(bind.isFinishing());
        TestSupport.await(() -> rows(list) == 2);
        assertEquals("6222000055556666", defaultCardNo());
        // Index 1 is the newly bound card; its bank name was never typed, so it comes from the
        // server.
        assertEquals("招商银行", ((JSONObject) table("card").get(1)).getString("bankName"));
    }

    @Test
    public void bindFormNamesTheFirstMissingFieldThenShowsTheServersRefusal() {
        signIn("person");
        personCard("6222000011112222", "13900000001");
        BindBankActivity bind = Robolectric.buildActivity(BindBankActivity.class).setup().get();

        // Each click names only the first empty field, in the order card number, pay bank number,
        // phone. Once all are set, the server refuses a number that is already bound, and the
        // screen stays open.
        click(bind, R.id.btn);
        awaitToast("卡号不能为空");
        type(bind, R.id.et_card_no, "6222000011112222");
        click(bind, R.id.btn);
        awaitToast("支付行号不能为空");
        type(bind, R.id.et_hang_no, "308584000001");
        click(bind, R.id.btn);
        awaitToast("手机号不能为空");
        type(bind, R.id.et_phone_no, "13900000001");
        click(bind, R.id.btn);
        awaitToast("该银行卡已绑定");
        assertFalse(bind.isFinishing());
        assertEquals(1, table("card").size());
    }

    @Test
    public void enterpriseBindsACardToASubAccountAndTheListRefreshes() {
        signIn("organize");
        // Creates a sub-account named 李四 for the signed-in enterprise, so the user picker has one
        // entry.
        call("stub/account", "{\"token\":\"" + token + "\",\"name\":\"李四\"}");
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        click(list, R.id.btRight);
        BindBankQiyeActivity bind = follow(list, BindBankQiyeActivity.class);

        click(bind, R.id.btn_sure);
        awaitToast("个人账户不能为空");
        // The click is repeated on every poll until a picker shows, so the test does not depend on
        // when the account list arrives.
        TestSupport.await(() -> {
            click(bind, R.id.rl_username);
            return pickerShown();
        });
        Pickers.options(0);
        assertEquals("李四", text(bind, R.id.tv_user_name));
        type(bind, R.id.et_card_num, "6222000077778888");
        type(bind, R.id.et_hang_num, "308584000003");
        type(bind, R.id.et_phone_num, "13900000004");
        click(bind, R.id.btn_sure);
        awaitToast("绑定银行成功");
        assertTrue(bind.isFinishing());

        TestSupport.await(() -> rows(list) == 1);
        View card = row(list, 0);
        // An enterprise card row shows the sub-account's name where a person's row shows the
        // default label, and its check icon is hidden.
        assertEquals("李四", text(card, R.id.tv_check));
        assertEquals(View.INVISIBLE, card.findViewById(R.id.iv_check).getVisibility());
    }

    @Test
    public void enterpriseUnbindsASubAccountCard() {
        signIn("organize");
        accountCard("李四", "6222000077778888", "13900000004");
        CardListActivity list = Robolectric.buildActivity(CardListActivity.class).setup().get();
        TestSupport.await(() -> rows(list) == 1);
        click(row(list, 0));
        ManagerBankActivity manage = follow(list, ManagerBankActivity.class);
        assertEquals("李四", text(manage, R.id.tv_check));

        click(manage, R.id.btn);
        awaitToast("解绑成功");
        assertEquals(0, table("card").size());
        // With no card left, the list shows its empty-state view.
        TestSupport.await(() -> list.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE);
    }
}
