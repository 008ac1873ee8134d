/*
 * Walks the app's internal cache directory, and the external one when storage is mounted, either
 * adding up file lengths or deleting every entry. getTotalCacheSize and clearAllCache apply the
 * same two-directory rule, so the size shown covers what clearing removes.
 */
package com.bramerio.wuliuconsignor.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's cache directories (internal, and external when mounted).
 */
public final class CleanDataUtils {

    private CleanDataUtils() {
    }

    /**
     * Total size of the caches, e.g. "0.00k", "12.34k", "1.50M"; an empty cache is "0.00k".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (externalMounted()) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes what the cache directories hold; the directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (externalMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static boolean externalMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long getFolderSize(File file) {
        // getExternalCacheDir can return null, so a missing directory counts as zero instead of
        // failing.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles gives null on an I/O error, and that subtree then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first because File.delete fails on a non-empty directory.
                deleteContents(child);
            }
            child.delete();
        }
    }

    private static String getFormatSize(long size) {
        double kb = size / 1024d;
        double mb = kb / 1024d;
        double gb = mb / 1024d;
        // Uses k below one megabyte and M below one gigabyte. For example, 512 bytes gives
        // "0.50k", and 1572864 bytes gives kb 1536 and mb 1.5, so "1.50M".
        if (mb < 1) {
            return scale(kb) + "k";
        }
        if (gb < 1) {
            return scale(mb) + "M";
        }
        return scale(gb) + "G";
    }

    private static String scale(double value) {
        // Rounds to two places, half up; toPlainString keeps the result out of exponent form.
        return new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
