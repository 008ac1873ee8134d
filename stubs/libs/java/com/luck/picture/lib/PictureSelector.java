// Stand-in for PictureSelector 2.x (com.luck.picture.lib): picks pictures through the system's picker or camera and reads the picked files back from the result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    /** The settings of the last pick started, read when its result comes back. */
    static PictureSelectionModel lastSelection;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /**
     * The files picked, from the result Intent of forResult: the picker's content or file Uris (copied into the
     * app cache when not plain files) or the camera's picture. With compress(true) each also has a compressed copy.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // The settings come from the last forResult in this process, not from the Intent as in the
        // library. If that static is null, for example after the process was recreated while the
        // picker was open, the list is empty.
        PictureSelectionModel selection = lastSelection;
        if (data == null || selection == null) {
            return result;
        }
        Context context = selection.context;
        List<String> paths = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPath(context, clip.getItemAt(i).getUri(), paths);
            }
        } else if (data.getData() != null) {
            addPath(context, data.getData(), paths);
        } else if (data.getParcelableExtra("data") instanceof Bitmap) {
            // The camera without an output file hands back its picture itself.
            Bitmap photo = data.getParcelableExtra("data");
            boolean png = ".png".equalsIgnoreCase(selection.imageFormat);
            File file = new File(PictureFileUtils.getCacheDir(context), "camera_" + System.currentTimeMillis() + (png ? ".png" : ".jpg"));
            if (write(photo, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, file)) {
                paths.add(file.getPath());
            }
        }
        int max = selection.single ? 1 : selection.maxSelectNum;
        for (String path : paths) {
            if (result.size() >= max) {
                break;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            if (selection.compress) {
                media.setCompressed(true);
                // Decoding and writing run here, on the thread that reads the result. The library
                // compresses before it delivers the result.
                media.setCompressPath(compress(context, new File(path), selection));
            }
            result.add(media);
        }
        return result;
    }

    private static void addPath(Context context, Uri uri, List<String> paths) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        // Picked content is copied into a file of its own, named with the extension of its type.
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File copy = new File(PictureFileUtils.getCacheDir(context),
                "picked_" + System.currentTimeMillis() + "_" + paths.size() + (extension != null ? "." + extension : ""));
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return;
            }
            try (OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            }
            paths.add(copy.getPath());
        } catch (IOException e) {
            copy.delete();
        }
    }

    /**
     * Files up to minimumCompressSize KB stay as they are; larger ones are scaled down by halves until the longer
     * side is under 1280 px and saved as JPEG (quality 80) in compressSavePath, or the picker's cache folder.
     */
    private static String compress(Context context, File source, PictureSelectionModel selection) {
        if (source.length() <= selection.minimumCompressSize * 1024L) {
            return source.getPath();
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getPath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getPath(), options);
        if (bitmap == null) {
            return source.getPath();
        }
        File dir = selection.compressSavePath != null ? new File(selection.compressSavePath) : null;
        if (dir == null || !(dir.isDirectory() || dir.mkdirs())) {
            dir = PictureFileUtils.getCacheDir(context);
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + ".jpg");
        return write(bitmap, Bitmap.CompressFormat.JPEG, 80, out) ? out.getPath() : source.getPath();
    }

    private static boolean write(Bitmap bitmap, Bitmap.CompressFormat format, int quality, File file) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            return false;
        }
    }
}
