/*
 * Tests the settlement form for one waybill. The @Before step makes an in-transit waybill and
 * confirms its receipt so it waits for settlement. open() then launches the screen with that
 * waybill id plus title, type and value extras. Results are read from toasts, the finishing flag,
 * and the waybill as Waybills.stored returns it, where amounts carry two decimals and types are
 * codes such as fill, refund and zero.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Start or modify a settlement of a waybill that waits for it. */
@RunWith(RobolectricTestRunner.class)
public class JieSuanActivityTest {

    int id;

    @Before
    public void waybillWaitingForSettlement() {
        Waybills.start();
        id = Waybills.make("{\"status\":\"waybill_status_in_transit\"}");
        // Confirming receipt of the in-transit waybill is the step that leaves it waiting for
        // settlement.
        Waybills.app("api/waybill/confirmReceipt", "{\"id\":" + id + "}");
    }

    /**
     * Null type and value open an empty form for a new settlement; a modify passes the existing
     * type code and amount.
     */
    JieSuanActivity open(String title, String type, String value) {
        Intent intent = new Intent().putExtra("waybillId", id).putExtra("title", title)
                .putExtra("type", type).putExtra("value", value);
        return Robolectric.buildActivity(JieSuanActivity.class, intent).setup().get();
    }

    @Test
    public void startsASettlementForTheCarOwnerToConfirm() {
        JieSuanActivity screen = open("发起结算", null, null);
        assertEquals("发起结算", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());

        TestSupport.click(screen.findViewById(R.id.rl_jiesuan));
        // Option 0 is shown as the first type and, after submit, is stored as "fill".
        Pickers.options(0);
        assertEquals("补款", ((TextView) screen.findViewById(R.id.tv_jiesuan)).getText().toString());
        ((EditText) screen.findViewById(R.id.et_jine)).setText("200");
        TestSupport.click(screen.findViewById(R.id.tv_submit));

        TestSupport.await(screen::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject w = Waybills.stored(id);
        assertEquals("fill", w.getString("balanceType"));
        // The typed "200" comes back as "200.00", and the settlement then waits for the car owner.
        assertEquals("200.00", w.getString("balanceAmount"));
        assertEquals("wait_car_owner_confirm", w.getString("balanceStatus"));
    }

    @Test
    public void asksForTheTypeThenTheAmount() {
        JieSuanActivity screen = open("发起结算", null, null);
        ((EditText) screen.findViewById(R.id.et_jine)).setText("200");
        TestSupport.click(screen.findViewById(R.id.tv_submit));
        // The type is checked before the amount, so an amount without a type gives the type
        // message.
        assertEquals("结算类型不能为空", ShadowToast.getTextOfLatestToast());

        TestSupport.click(screen.findViewById(R.id.rl_jiesuan));
        Pickers.options(1);
        ((EditText) screen.findViewById(R.id.et_jine)).setText("");
        TestSupport.click(screen.findViewById(R.id.tv_submit));
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void neitherRefundNorTopUpSettlesAtZero() {
        JieSuanActivity screen = open("发起结算", null, null);
        ((EditText) screen.findViewById(R.id.et_jine)).setText("200");
        TestSupport.click(screen.findViewById(R.id.rl_jiesuan));
        // Option 2 forces the amount field to "0" whatever was typed, and is stored as "zero" with
        // "0.00".
        Pickers.options(2);
        assertEquals("0", ((EditText) screen.findViewById(R.id.et_jine)).getText().toString());
        TestSupport.click(screen.findViewById(R.id.tv_submit));

        TestSupport.await(screen::isFinishing);
        assertEquals("zero", Waybills.stored(id).getString("balanceType"));
        assertEquals("0.00", Waybills.stored(id).getString("balanceAmount"));
    }

    @Test
    public void modifiesTheSettlementItWasGiven() {
        // A refund of 50 is recorded first so the modify has something to change; the form then
        // shows it as "50.00".
        Waybills.app("api/waybill/balance", "{\"waybillId\":" + id + ",\"balanceType\":\"refund\",\"balanceAmount\":\"50\"}");
        JieSuanActivity screen = open("修改结算", "refund", "50.00");
        assertEquals("退款", ((TextView) screen.findViewById(R.id.tv_jiesuan)).getText().toString());
        assertEquals("50.00", ((EditText) screen.findViewById(R.id.et_jine)).getText().toString());

        ((EditText) screen.findViewById(R.id.et_jine)).setText("80");
        TestSupport.click(screen.findViewById(R.id.tv_submit));

        TestSupport.await(screen::isFinishing);
        assertEquals("80.00", Waybills.stored(id).getString("balanceAmount"));
        assertEquals("refund", Waybills.stored(id).getString("balanceType"));
    }

    @Test
    public void aRefusedSettlementKeepsTheFormOpen() {
        // No settlement was stored for this waybill, so the modify is refused. The form stays open
        // and the waybill still has no balance type.
        JieSuanActivity screen = open("修改结算", "fill", "100");
        TestSupport.click(screen.findViewById(R.id.tv_submit));

        TestSupport.await(() -> "运单当前不能修改结算".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        assertTrue(Waybills.stored(id).getString("balanceType") == null);
    }
}
