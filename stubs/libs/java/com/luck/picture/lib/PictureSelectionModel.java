// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the settings of one pick, started by forResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * The system picker stands in for the library's own gallery screen, so the settings of that screen (theme,
 * preview, grid, crop, gif, sounds, animations, preselection, thumbnail size, sync or async) are taken and have
 * no effect. What the system can do is done: gallery or camera, one or several files, the camera's file format,
 * and the compression of the picked files.
 */
public class PictureSelectionModel {

    final Activity activity;
    final Context context;
    final int mimeType;
    final boolean camera;
    boolean offerCamera;
    boolean single;
    int maxSelectNum = 9;
    boolean compress;
    int minimumCompressSize = 100; // KB
    String compressSavePath;
    String imageFormat = ".jpg";

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel theme(int themeStyleId) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * The minimum is ignored. The library will not finish a pick with fewer files, while the
     * system picker returns whatever the user chose.
     */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.single = selectionMode == PictureConfig.SINGLE;
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    /** The gallery also offers to take a picture. */
    public PictureSelectionModel isCamera(boolean isCamera) {
        this.offerCamera = isCamera;
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    /** Suffix of the camera's picture: ".png" saves PNG, anything else JPEG. */
    public PictureSelectionModel imageFormat(String suffix) {
        this.imageFormat = suffix;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel compress(boolean isCompress) {
        this.compress = isCompress;
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelectionModel compressSavePath(String path) {
        this.compressSavePath = path;
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circleDimmedLayer) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean previewEggs) {
        return this;
    }

    /** Files up to this size (KB) are not compressed. */
    public PictureSelectionModel minimumCompressSize(int size) {
        this.minimumCompressSize = size;
        return this;
    }

    /** Starts the system's picker (or camera); its result comes to the activity's onActivityResult with requestCode. */
    public void forResult(int requestCode) {
        // No output file is given, so the system camera hands back only a small thumbnail Bitmap
        // in the "data" extra. The library saves the full-size picture to a file.
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Intent intent;
        if (camera) {
            intent = capture;
        } else {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            // Any type other than ofImage opens every kind of file, not only the videos or audio
            // the library would show.
            pick.setType(mimeType == PictureMimeType.ofImage() ? "image/*" : "*/*");
            // The system picker cannot stop at maxSelectNum. Files past it are dropped when the
            // result is read, while the library stops the selection at the limit.
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && maxSelectNum > 1);
            intent = pick;
            if (offerCamera) {
                intent = Intent.createChooser(pick, null);
                intent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
            }
        }
        PictureSelector.lastSelection = this;
        activity.startActivityForResult(intent, requestCode);
    }
}
