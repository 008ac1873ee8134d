/*
 * Starts the PictureSelector image picker from an Activity in one of two ways: a gallery with a
 * camera tile, or the camera directly. Both paths leave cropping off, compress the picked image
 * and skip GIFs. Both finish with forResult(PictureConfig.CHOOSE_REQUEST), so the caller gets the
 * picks back through the Activity's result callback under that one code. The request code alone
 * cannot tell which path was used.
 */
package com.bramerio.wuliuconsignor.uploadimage;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PictureSelectorConfig {

    /**
     * Opens the gallery with one column. selectList is handed to selectionMedia so the caller's
     * earlier picks are passed in. maxTotal goes through unchanged, although the selection mode is
     * SINGLE. Photos taken from the camera tile are saved with a ".png" suffix.
     */
    public static void initMultiConfig(Activity context, int maxTotal, List<LocalMedia> selectList) {
        PictureSelector.create(context)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxTotal)
                .minSelectNum(1)
                .imageSpanCount(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .imageFormat(".png")// 拍照保存图片格式后缀
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .selectionMedia(selectList)
                .previewEggs(true)
                .minimumCompressSize(100)
                .synOrAsy(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Opens the camera directly instead of the gallery. Unlike the gallery path, it passes no
     * earlier selection, sets no image format or grid span, and does not call synOrAsy.
     */
    public static void initSingleConfig(Activity context, int maxTotal) {

        PictureSelector.create(context)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(maxTotal)
                .minSelectNum(1)
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(true)
                .previewVideo(false)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(true)
                .glideOverride(160, 160)
                .isGif(false)
                .circleDimmedLayer(false)
                .openClickSound(false)
                .previewEggs(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
