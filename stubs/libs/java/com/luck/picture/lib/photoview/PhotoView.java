// Stand-in for PictureSelector 2.x (com.luck.picture.lib): its PhotoView, here a plain ImageView.
package com.luck.picture.lib.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * There is no zoom on pinch or double tap, unlike the library's PhotoView.
 */
public class PhotoView extends ImageView {
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
