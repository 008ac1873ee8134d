/*
 * Small static helpers that the account screen tests share; each works on a view that it looks up
 * by id on an activity.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.bramerio.wuliuconsignor.TestSupport;

import java.time.Duration;

/** What the account screen tests share: filling a field, a click, letting the clock run. */
final class AccountForms {

    private AccountForms() {
    }

    static void fill(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void click(Activity a, int id) {
        TestSupport.click(a.findViewById(id));
    }

    /**
     * Advances Robolectric's paused main looper by the given time, running every posted task that
     * falls due within it, such as delayed callbacks.
     */
    static void elapse(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
