/*
 * Shared helpers for Robolectric screen tests. server() hands out an emptied stub server, and call
 * and signIn drive its routes directly to set up a signed-in cargo owner in the app's preferences.
 * click and the await helpers run the main looper until the app's asynchronous replies have been
 * applied. The click guard is reopened before each click and each fresh server, since ButterKnife
 * keeps it in a static field that is shared across tests.
 */
package com.bramerio.wuliuconsignor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.SPUtils;

import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/** What the screen tests share: a clean stub server, a signed-in cargo owner, waiting for replies. */
public final class TestSupport {

    private TestSupport() {
    }

    /** The stub server on the app's port, with no data. */
    public static StubServer server() {
        // Reopened first, so a guard left shut by the previous test doesn't swallow this test's
        // clicks.
        rearmClicks();
        StubServer server = StubServer.ensureStarted();
        // Reset after starting, so data from earlier tests in the same JVM is gone.
        server.reset();
        return server;
    }

    /** Runs a server route in this JVM and returns the reply's data; fails on a failed reply. */
    public static Object call(StubServer server, String path, String json) {
        // Replies are JSON with code, msg and data; any code other than 200 fails the test and
        // reports the path and the message.
        JSONObject reply = JSON.parseObject(server.call(path, json));
        if (reply.getIntValue("code") != 200) {
            throw new AssertionError(path + ": " + reply.getString("msg"));
        }
        return reply.get("data");
    }

    /**
     * Registers a cargo owner through the server's own routes (SMS code, register) and signs the app in as it,
     * as the H5 sign-in would: the token goes to "loginToken", the user to "app_user_info". Returns the token.
     */
    public static String signIn(StubServer server, String phone, String customerType) {
        // The code must be requested before stub/sms can return it; the same phone links the two
        // calls.
        call(server, "tx/sendVerifCodeByAliyun", "{\"params\":{\"phone\":\"" + phone + "\"}}");
        String code = String.valueOf(call(server, "stub/sms", "{\"phone\":\"" + phone + "\"}"));
        // The password "123456" fits the app's rule of 6 to 16 letters or digits, and customerType
        // is passed through as given.
        JSONObject registered = (JSONObject) call(server, "api/carCargoOwner/cargoOwnerRegister",
                "{\"params\":{\"userAccount\":\"u" + phone + "\",\"password\":\"123456\",\"tel\":\"" + phone
                        + "\",\"code\":\"" + code + "\",\"carCargoOwner\":{\"jump\":true,\"customerType\":\""
                        + customerType + "\",\"gender\":1}}}");
        // The registration reply's data is a JSON object that carries the token.
        String token = registered.getString("token");
        SPUtils.getInstance().put("loginToken", token);
        SPUtils.getInstance().put("phone", phone);
        UserInfoBean userInfo = new UserInfoBean();
        userInfo.setToken(token);
        // getCustomer's data is a fastjson object whose string form is JSON, and Gson reads that
        // into UsersBean.
        userInfo.setUser(new Gson().fromJson(String.valueOf(
                call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}")), UsersBean.class));
        // Stored through SPUtils.put(key, bean), so the app reads it back with getObject.
        SPUtils.getInstance().put("app_user_info", userInfo);
        return token;
    }

    /**
     * ButterKnife's click guard ignores a click until a task it posts to the main looper has run; a test that
     * ends before that leaves the guard shut for the tests after it in this sandbox.
     */
    private static void rearmClicks() {
        try {
            // The field is static, so it is written with a null target; setAccessible lets the
            // write through whatever the field's visibility is.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test at once, so clicks are never ignored without
            // notice.
            throw new AssertionError(e);
        }
    }

    /** Clicks a view as a user would, with the click guard open, and lets the main looper run. */
    public static void click(View view) {
        rearmClicks();
        view.performClick();
        // Tasks the click posted to the main looper run before this returns; replies from other
        // threads still need await.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A PNG the stub server keeps, sent as the app's upload sends a photo; returns its id (GET /view/{id}). */
    public static int upload() throws Exception {
        // The path is relative to the working directory, so the tests must run from the module
        // directory.
        byte[] png = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("src/main/res/mipmap-xhdpi/icon_head.png"));
        // blockingFirst holds the test thread until the upload reply arrives, and
        // getData().getId() is the id the server gave the image.
        return com.bramerio.wuliuconsignor.net.HttpClient.getApi().uploadSingleImg(okhttp3.MultipartBody.Part.createFormData("file",
                "head.png", okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png))).blockingFirst().getData().getId();
    }

    /** Waits until the image loader has put a decoded image into the view (it decodes off the main thread). */
    public static void awaitImage(ImageView view) {
        // Any other drawable, or none at all, keeps it waiting.
        await(() -> view.getDrawable() instanceof BitmapDrawable);
    }

    /** Waits for a list's first page (10 rows), scrolls to its end and waits for the second page (12 rows in all). */
    public static void loadSecondPage(RecyclerView list) {
        // Requiring a laid-out child makes sure there is something to scroll.
        await(() -> list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0);
        // A distance far beyond the content reaches the end of the list, which is what asks for
        // the next page.
        list.scrollBy(0, 100000);
        await(() -> list.getAdapter().getItemCount() == 12);
    }

    /**
     * Confirms the delete of the first two of three rows (iv_delete, then the dialog's confirm) before either reply
     * has come in, and checks that the third row, named by its text in the view textId, is the one left.
     */
    public static void deleteFirstTwoRowsKeepsTheThird(RecyclerView rows, int textId) {
        await(() -> rows.getChildCount() == 3);
        // Read before deleting, because positions shift once rows go.
        String kept = ((TextView) rows.getChildAt(2).findViewById(textId)).getText().toString();
        for (int row = 0; row < 2; row++) {
            // Rows 0 and 1 are still on screen because no reply has arrived yet; each confirm goes
            // to the dialog that this row's delete just opened.
            rows.getChildAt(row).findViewById(R.id.iv_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_qurenzheng).performClick();
        }
        // Checking both counts makes the adapter and the laid-out list agree on a single row.
        await(() -> rows.getAdapter().getItemCount() == 1 && rows.getChildCount() == 1);
        assertEquals(kept, ((TextView) rows.getChildAt(0).findViewById(textId)).getText().toString());
    }

    /**
     * Lets the main looper run (replies arrive on it from the io thread) until the condition holds and still holds
     * a moment later, 10 s at most.
     */
    public static void await(Callable<Boolean> condition) {
        // The deadline is checked only after the condition has been tried, so even a slow first
        // round gets one full check.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                // Runs what is queued on the main looper, including replies posted from the io
                // thread.
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    // a screen may have asked twice (on create and on resume): a late reply must not undo what
                    // was seen, so the condition has to hold once the replies on their way have come in
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                    if (condition.call()) {
                        return;
                    }
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met within 10 s");
                }
                // A short pause lets threads outside the looper deliver more replies.
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            // Rethrown as it is, so a timeout or an assertion inside the condition keeps its own
            // message.
            throw e;
        } catch (Exception e) {
            // A checked exception from the condition, or an interrupted sleep, becomes an
            // assertion failure.
            throw new AssertionError(e);
        }
    }
}
