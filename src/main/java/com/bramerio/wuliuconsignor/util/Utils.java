/*
 * A static holder for the application context, plus small helpers for number formatting and the
 * status bar.
 */
package com.bramerio.wuliuconsignor.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.text.DecimalFormat;

/**
 * Holds the application context (MyApplication calls init in onCreate) for the other utils.
 */
public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context ctx) {
        // Keeping the application context instead of ctx means the static field holds no activity.
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        // null until init has run; SPUtils and ToastUtils depend on it.
        return context;
    }

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String getDecimalFormat(double value) {
        // Always two decimals, with no grouping and the default locale's separator: 1234.5 gives
        // "1234.50".
        return new DecimalFormat("0.00").format(value);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no dimen by that name.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Dark icons and text on the status bar when dark is true, light ones otherwise.
     */
    public static void setStatusTextColor(boolean dark, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // LIGHT_STATUS_BAR marks the bar as light, so its icons are drawn dark; the other
            // flags are kept as they were.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
