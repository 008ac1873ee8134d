/*
 * Shared steps for the wallet tests. signIn creates a fresh stub server and a signed-in cargo
 * owner, keeping both in static fields that every other helper uses, so it must run first in each
 * test. The call, params and user helpers build JSON request bodies around that token. follow,
 * click, text, type, rows, row and find drive and read the screens.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.util.UserUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the wallet tests share: a signed-in person or enterprise with money, cards and withdrawals, and the screens' parts. */
final class WalletSteps {

    /**
     * Static, so both fields are shared across tests and replaced by each signIn.
     */
    static StubServer server;
    static String token;

    private WalletSteps() {
    }

    /** A cargo owner of that type ("person" | "organize"), stored as MineFragment stores it; a bank with code 308. */
    static void signIn(String type) {
        server = TestSupport.server();
        token = TestSupport.signIn(server, "13800000010", type);
        // The type is also stored through UserUtils, which is what the screens consult for person
        // versus enterprise.
        UserUtils.setUserType(type);
        call("stub/bank", "{\"name\":\"招商银行\",\"code\":\"308\",\"logo\":\"\",\"bgColorEnd\":\"#D7000F\"}");
    }

    static Object call(String path, String json) {
        return TestSupport.call(server, path, json);
    }

    static String params(String params) {
        // Wraps a JSON value in the api request shape: params("{}") gives
        // {"token":"<token>","params":{}}.
        return "{\"token\":\"" + token + "\",\"params\":" + params + "}";
    }

    static void user(String fields) {
        // fields is spliced in raw after the token, so it must be valid JSON members such as
        // "amount":"500.00".
        call("stub/user", "{\"token\":\"" + token + "\"," + fields + "}");
    }

    static String balance() {
        // The balance is the amount string of the customer record the server returns for the
        // token.
        return ((JSONObject) call("api/carCargoOwner/getCustomer", params("{}"))).getString("amount");
    }

    static void personCard(String cardNo, String phone) {
        call("api/bankcard/cargoOwner/bindCardNo", params("{\"cardNo\":\"" + cardNo + "\",\"phone\":\"" + phone
                + "\",\"unionBank\":\"308584000001\"}"));
    }

    /** A sub-account of the enterprise with a card bound to it. */
    static void accountCard(String name, String cardNo, String phone) {
        // A sub-account is created first, and its returned id is passed as accountId when the card
        // is bound.
        int id = ((JSONObject) call("stub/account", "{\"token\":\"" + token + "\",\"name\":\"" + name + "\"}")).getIntValue("id");
        call("api/cargoOwnerPersonalBankCard/bindBankCard", params("{\"cardNo\":\"" + cardNo + "\",\"phone\":\"" + phone
                + "\",\"unionBank\":\"308584000001\",\"accountId\":" + id + "}"));
    }

    static JSONArray table(String name) {
        return (JSONArray) call("stub/data", "{\"table\":\"" + name + "\"}");
    }

    static String sms(String phone) {
        // String.valueOf turns any reply into text; a null reply becomes "null".
        return String.valueOf(call("stub/sms", "{\"phone\":\"" + phone + "\"}"));
    }

    /** The activity the screen started last, built and shown. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // The class is asserted before building, so a wrong screen fails with both names instead
        // of a later error.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    static void click(View v) {
        TestSupport.click(v);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** Types character by character, as a keyboard does, so the field's filters apply. */
    static void type(Activity a, int id, String s) {
        EditText et = a.findViewById(id);
        // Cleared first, so typing replaces the field's text rather than adding to it.
        et.setText("");
        for (char c : s.toCharArray()) {
            et.getText().append(String.valueOf(c));
        }
    }

    static int rows(Activity a) {
        return rows(a.getWindow().getDecorView());
    }

    static int rows(View root) {
        // Returns -1 when there is no root or no rv_list, which keeps a missing list distinct from
        // an empty one (0).
        RecyclerView rv = root == null ? null : root.findViewById(R.id.rv_list);
        return rv == null ? -1 : rv.getAdapter().getItemCount();
    }

    static View row(View root, int position) {
        RecyclerView rv = root.findViewById(R.id.rv_list);
        // Measuring and laying out at 1080×1920 makes the RecyclerView bind holders. Without it
        // findViewHolderForAdapterPosition returns null for the position.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static View row(Activity a, int position) {
        return row(a.getWindow().getDecorView(), position);
    }

    static void awaitToast(String text) {
        TestSupport.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static boolean pickerShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // True only when the latest dialog is showing and holds a NumberPicker somewhere in its
        // view tree.
        return d != null && d.isShowing() && find(d.getWindow().getDecorView(), NumberPicker.class, null) != null;
    }

    static <V extends View> V find(View v, Class<V> type, String text) {
        // Depth-first and pre-order, returning the first match or null. A non-null text is
        // compared through a TextView cast, so it should be given only with TextView types.
        if (type.isInstance(v) && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
