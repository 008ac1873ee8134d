/*
 * Gives a RelativeLayout one GradientDrawable as its background, and the setters change that
 * drawable's radius and colour. Clipping to the outline makes the children follow the same rounded
 * shape.
 */
package com.bramerio.wuliuconsignor.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bramerio.wuliuconsignor.util.StringUtils;

/**
 * RelativeLayout with rounded corners (children clipped to them) and a solid background colour,
 * the face of a bank card.
 */
public class RoundRectLayout extends RelativeLayout {

    private final GradientDrawable background = new GradientDrawable();

    public RoundRectLayout(Context context) {
        this(context, null);
    }

    public RoundRectLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(background);
        // The default outline comes from the background drawable, so children are cut at its
        // rounded corners instead of being drawn over them.
        setClipToOutline(true);
    }

    /** Radius in px. */
    public void setCornerRadius(int radius) {
        background.setCornerRadius(radius);
        // The outline is cached, so it is rebuilt here or the clipping would keep the old corners.
        invalidateOutline();
    }

    /**
     * A colour as "#RRGGBB" or "#AARRGGBB"; nothing changes when it is empty.
     */
    public void setBgColor(String color) {
        if (!StringUtils.isEmpty(color)) {
            background.setColor(Color.parseColor(color));
        }
    }
}
