/*
 * Shows a short toast with the application context from Utils, so init must have run.
 */
package com.bramerio.wuliuconsignor.util;

import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(String msg) {
        Toast.makeText(Utils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
