/*
 * Two static fields remember the loading dialog that is showing and the context that showed it.
 * showLoadingDialog closes the previous dialog, builds a rounded progress card in code and records
 * the new pair. dismissLoadingDialog acts only when it is given that same context.
 */
package com.bramerio.wuliuconsignor.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * One loading dialog at a time: showing a new one closes the previous one. Only the context that
 * showed it closes it, so a screen being destroyed leaves the next screen's dialog alone.
 */
public final class DialogUtil {

    private static Dialog loadingDialog;
    private static Context owner;

    private DialogUtil() {
    }

    public static void showLoadingDialog(Context context) {
        showLoadingDialog(context, "加载中...");
    }

    public static void showLoadingDialog(Context context, String msg) {
        // owner always equals itself, so this closes whichever dialog is showing, whoever opened
        // it.
        dismissLoadingDialog(owner);
        // Sizes are given in dp and converted to px: at density 3, the 20 dp padding is 60 px.
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (20 * dp);
        layout.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(8 * dp);
        layout.setBackground(bg);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        text.setTextColor(Color.WHITE);
        text.setPadding(0, (int) (10 * dp), 0, 0);
        layout.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // An empty drawable replaces the window's default frame, so only the rounded card is seen.
        dialog.getWindow().setBackgroundDrawable(new GradientDrawable());
        // Back presses and outside touches can't close it; only dismissLoadingDialog does.
        dialog.setCancelable(false);
        dialog.show();
        loadingDialog = dialog;
        owner = context;
    }

    /**
     * Does nothing when no loading dialog of this context shows.
     */
    public static void dismissLoadingDialog(Context context) {
        // The context is compared by identity, so another screen's context leaves the dialog up.
        if (loadingDialog == null || context != owner) {
            return;
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Cleared even when the dialog had already stopped showing, so the next show starts from
        // nothing.
        loadingDialog = null;
        owner = null;
    }
}
