/*
 * Static helpers for the certification tests. open builds AuthenticationActivity with the extras
 * it reads at launch, pickPhoto answers a photo picker with a real file in the cache directory,
 * and page finds a fragment of a given type among the activity's fragments.
 */
package com.bramerio.wuliuconsignor.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.bramerio.wuliuconsignor.ui.activity.AuthenticationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;

/** What the certification page tests share: the screen as RegistActivity opens it, and a picked photo. */
final class Registration {

    /**
     * The private constructor keeps the class to static use only.
     */
    private Registration() {
    }

    /** AuthenticationActivity with the fields RegistActivity hands on (the SMS code is sent to the phone here). */
    static AuthenticationActivity open(String phone, String code) {
        // The password and its confirmation match, the referrer phone is empty, and the username
        // is the phone with a "u" in front, so the same phone always gives the same username.
        Intent fields = new Intent().putExtra("phone", phone).putExtra("yanzhengma", code).putExtra("username", "u" + phone)
                .putExtra("password", "abc123").putExtra("besurepsd", "abc123").putExtra("tuijianphone", "");
        return Robolectric.buildActivity(AuthenticationActivity.class, fields).setup().get();
    }

    /** Taps a photo field and answers the picker it opens with a small file. */
    static void pickPhoto(Activity host, int viewId, String name) {
        host.findViewById(viewId).performClick();
        // The looper is idled so work posted by the click, such as starting the picker, has run
        // before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent picker = shadowOf(host).getNextStartedActivity();
        File photo = new File(host.getCacheDir(), name + ".png");
        // A short file is written at a real path, so the upload has bytes to read.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        } catch (IOException e) {
            // An I/O failure is turned into a test failure instead of being passed back to the
            // caller.
            throw new AssertionError(e);
        }
        // The result answers the picker's own intent, so the activity matches it to the request
        // that opened the picker.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    /**
     * Returns the first attached fragment of the given type, and fails the test with
     * AssertionError if there is none.
     */
    static <T> T page(AuthenticationActivity host, Class<T> type) {
        for (Object f : host.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
