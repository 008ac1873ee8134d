/*
 * Thin static wrappers over Glide that load a URL or a resource into an ImageView, with one
 * variant that crops and rounds the image.
 */
package com.bramerio.wuliuconsignor.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public final class GlideAppUtil {

    private GlideAppUtil() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Centre-cropped with rounded corners of radius dp.
     */
    public static void loadCornerImage(Context context, String url, ImageView imageView, int radius) {
        // Converts dp to px, with a floor of 1 because RoundedCorners rejects a radius of zero:
        // radius 4 at density 2.75 gives 11 px.
        int px = Math.max(1, (int) (radius * context.getResources().getDisplayMetrics().density));
        // CenterCrop runs first, so the corners are cut on the cropped image.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(px)).into(imageView);
    }
}
