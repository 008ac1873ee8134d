/*
 * Helpers shared by the profile and certification tests. `signIn` stores the customer profile
 * where the screens read it. `edit` runs the single-field editor for one row and returns its
 * result to the calling screen. `pick` answers a photo picker with a generated PNG file, and
 * `served` fetches an upload back from the stub server so the bytes can be compared. `started`
 * drains the started-activity queue, and `idle` runs pending main-looper work.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.bramerio.wuliuconsignor.R;
import com.bramerio.wuliuconsignor.TestSupport;
import com.bramerio.wuliuconsignor.stubserver.StubServer;
import com.bramerio.wuliuconsignor.ui.bean.user.UserInfoBean;
import com.bramerio.wuliuconsignor.ui.bean.user.UsersBean;
import com.bramerio.wuliuconsignor.util.SPUtils;
import com.google.gson.Gson;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** What the profile and certification tests share: the one-field editor, the photo picker, served uploads. */
final class Screens {

    private Screens() {
    }

    /** Signs a cargo owner in and keeps the profile as MineFragment does ("app_user_info"); returns the token. */
    static String signIn(StubServer server, String phone, String customerType) {
        String token = TestSupport.signIn(server, phone, customerType);
        // Reads the customer JSON from the stub server. `String.valueOf` plus Gson converts it
        // into the `UsersBean` stored under "app_user_info".
        Object user = TestSupport.call(server, "api/carCargoOwner/getCustomer", "{\"token\":\"" + token + "\"}");
        UserInfoBean info = new UserInfoBean();
        info.setUser(new Gson().fromJson(String.valueOf(user), UsersBean.class));
        SPUtils.getInstance().put("app_user_info", info);
        return token;
    }

    /** Taps a row that opens UpdateRenZhengInfoActivity, types the value there, saves, and hands the result back. */
    static void edit(Activity screen, int row, int field, String value) {
        // The row must start `UpdateRenZhengInfoActivity` for a result. Otherwise `started` is
        // null and the next line fails.
        screen.findViewById(row).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        // The editor is built from the very intent the row started, so it receives the row's
        // extras.
        UpdateRenZhengInfoActivity editor = Robolectric.buildActivity(UpdateRenZhengInfoActivity.class, started.intent).setup().get();
        ((EditText) editor.findViewById(field)).setText(value);
        editor.findViewById(R.id.btRight).performClick();
        // Passes the editor's result code and intent back to the screen's result handling, just as
        // a finished editor would.
        shadowOf(screen).receiveResult(started.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        // Without this idle, a following click on the screen may be ignored.
        idle();
    }

    /** Answers the picker the last tap started with a real PNG file; returns its bytes. */
    static byte[] pick(Activity screen, String name) {
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        try {
            // An 8×8 RGB image whose pixel (1,1) takes the name's hash, so pictures picked under
            // different names usually differ in their bytes.
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
            image.setRGB(1, 1, name.hashCode());
            // Written to the screen's cache dir as name.png. Picking the same name again
            // overwrites the file.
            File png = new File(screen.getCacheDir(), name + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                ImageIO.write(image, "png", out);
            }
            shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
            // Returns the bytes as written, so that a test can compare them with `served`.
            return Files.readAllBytes(png.toPath());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The upload the stub server keeps under that id (GET /view/{id}), or null. */
    static byte[] served(String id) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18080/view/" + id).openConnection();
            // Any status other than 200 means no upload was kept for that id.
            if (c.getResponseCode() != 200) return null;
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                return out.toByteArray();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The activities the screen has started and nobody has looked at yet. */
    static List<String> started(Activity screen) {
        List<String> names = new ArrayList<>();
        // Each `getNextStartedActivity` removes one intent, so the loop empties the queue. A later
        // call sees only newer starts. Intents without a component are skipped.
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null) names.add(i.getComponent().getClassName());
        }
        return names;
    }

    /** Runs what waits on the main looper (ButterKnife's click debouncer re-enables clicks there). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
