/*
 * Saves a remote image to the gallery on a background thread and reports the outcome with a toast
 * posted back to the main thread.
 */
package com.bramerio.wuliuconsignor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Downloads the image off the main thread and adds it to the gallery, then tells the user.
     */
    public static void saveImageToLocal(Context context, String url) {
        // Only the application context goes into the thread, so the caller's activity isn't held
        // while the download runs.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String saved = null;
                try {
                    // submit().get() blocks until Glide has the bitmap, which is why this runs off
                    // the main thread.
                    Bitmap bitmap = Glide.with(app).asBitmap().load(url).submit().get();
                    // insertImage returns null on failure, and ok below treats that the same as an
                    // exception.
                    saved = MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap,
                            "wuliu_" + System.currentTimeMillis(), null);
                } catch (Exception e) {
                    LogUtils.e("ImageUtils", e.getMessage());
                }
                final boolean ok = saved != null;
                // The toast has to be shown from the main looper, so the result is handed to it
                // there.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showShort(ok ? "图片已保存到相册" : "图片保存失败");
                    }
                });
            }
        }).start();
    }
}
