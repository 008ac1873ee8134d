/*
 * Draws the dots from state it gets as a ViewPager listener. attachToViewpager reads the page
 * count and current item, and onPageScrolled stores the page and scroll fraction. onDraw paints
 * grey dots and a red dot that shrinks at the current page while another grows at the next, joined
 * by a pinched shape.
 */
package com.bramerio.wuliuconsignor.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page dots of the guide pager: one dot a page, and the current page's dot flowing to the next
 * one along two Bezier curves while the pages scroll.
 */
public class BezierBannerDot extends View implements ViewPager.OnPageChangeListener {

    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float radius;
    private final float spacing;
    private int count;
    private int position;
    private float offset;

    public BezierBannerDot(Context context) {
        this(context, null);
    }

    public BezierBannerDot(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are in dp: at a density of 2 the radius is 8 px and the dot centres are 32 px
        // apart.
        float dp = context.getResources().getDisplayMetrics().density;
        radius = 4 * dp;
        spacing = 16 * dp;
        normalPaint.setColor(Color.parseColor("#B3B3B3"));
        selectedPaint.setColor(Color.parseColor("#F23030"));
    }

    public void attachToViewpager(ViewPager pager) {
        // The count is read only here, so the adapter must be set before attaching.
        count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        position = pager.getCurrentItem();
        pager.addOnPageChangeListener(this);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example, three dots at radius 8 px and spacing 32 px: 2 × 32 + 16 = 80 px wide and 16 px
        // high, plus padding.
        int w = (int) (Math.max(0, count - 1) * spacing + 2 * radius) + getPaddingLeft() + getPaddingRight();
        int h = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (count == 0) {
            return;
        }
        // Centres the row: at 80 px width and three dots, startX is (80 − 64) / 2 = 8, so the
        // centres are at 8, 40 and 72.
        float startX = (getWidth() - (count - 1) * spacing) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(startX + i * spacing, cy, radius, normalPaint);
        }
        // The next page's dot grows while the current one shrinks; two curves
        // pinched in the middle join them.
        float fromX = startX + position * spacing;
        float toX = fromX + spacing;
        // At offset 0.25 and radius 8, the current dot has radius 6 and the next one 2; at offset
        // 0 only the current dot is red.
        float r1 = radius * (1 - offset);
        float r2 = radius * offset;
        canvas.drawCircle(fromX, cy, r1, selectedPaint);
        // Without a next page, the shape is not drawn past the last dot.
        if (offset > 0 && position + 1 < count) {
            canvas.drawCircle(toX, cy, r2, selectedPaint);
            float midX = (fromX + toX) / 2f;
            // The curves' control points sit 0.3 radius from the centre line, so the joining shape
            // is narrowest between the dots.
            float pinch = radius * 0.3f;
            path.reset();
            path.moveTo(fromX, cy - r1);
            path.quadTo(midX, cy - pinch, toX, cy - r2);
            path.lineTo(toX, cy + r2);
            path.quadTo(midX, cy + pinch, fromX, cy + r1);
            path.close();
            canvas.drawPath(path, selectedPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
