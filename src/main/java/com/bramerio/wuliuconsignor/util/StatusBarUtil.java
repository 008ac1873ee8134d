/*
 * Colours the status bar. setColor first darkens the colour by DEFAULT_ALPHA, and both methods
 * then go through the same window settings.
 */
package com.bramerio.wuliuconsignor.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtil {

    /** Alpha of the dark veil setColor lays over the colour. */
    private static final int DEFAULT_ALPHA = 112;

    private StatusBarUtil() {
    }

    /**
     * The colour, darkened a little, as the status bar background.
     */
    public static void setColor(Activity activity, int color) {
        float a = 1 - DEFAULT_ALPHA / 255f;
        // Each channel is multiplied by a, about 0.561, and rounded by adding 0.5: red 200 gives
        // 112.66, so 112. The colour's own alpha is replaced by 255.
        int darker = Color.argb(255, (int) (Color.red(color) * a + 0.5),
                (int) (Color.green(color) * a + 0.5), (int) (Color.blue(color) * a + 0.5));
        setColorNoTranslucent(activity, darker);
    }

    /**
     * The colour as it is as the status bar background.
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while the bar is translucent or while the window doesn't
        // draw system bar backgrounds, so both flags are set first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
