/*
 * Static wrappers over android.util.Log. e without a tag uses TAG, and every message goes through
 * String.valueOf, so a null message is logged as "null".
 */
package com.bramerio.wuliuconsignor.util;

import android.util.Log;

public final class LogUtils {

    private static final String TAG = "wuliuconsignor";

    private LogUtils() {
    }

    // Messages often come from Throwable.getMessage(), which may be null; Log refuses null.
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
