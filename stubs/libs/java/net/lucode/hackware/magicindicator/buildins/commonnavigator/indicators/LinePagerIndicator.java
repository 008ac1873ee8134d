// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a line under the current tab that slides and stretches to the next one as the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line has the width set by setLineWidth, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<Integer> colors = new ArrayList<>();
    private List<Rect> titleBounds = new ArrayList<>();
    private int position;
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private final ArgbEvaluator evaluator = new ArgbEvaluator();

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** Paces the line's left edge on its way to the next title; the end interpolator paces its right edge. */
    public void setStartInterpolator(Interpolator interpolator) {
        startInterpolator = interpolator;
    }

    public void setEndInterpolator(Interpolator interpolator) {
        endInterpolator = interpolator;
    }

    /** One colour per page, taken round if there are fewer; the line blends between them as it moves. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
        invalidate();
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

    @Override
    protected void onDraw(Canvas canvas) {
        if (titleBounds.isEmpty()) {
            return;
        }
        int current = Math.min(Math.max(position, 0), titleBounds.size() - 1);
        // At the last title the line stays put here, because next is clamped to it; the library
        // moves toward an imitated title past the end instead.
        int next = Math.min(current + 1, titleBounds.size() - 1);
        Rect from = titleBounds.get(current), to = titleBounds.get(next);
        float fromLeft = edge(from), toLeft = edge(to);
        float fromRight = fromLeft + width(from), toRight = toLeft + width(to);
        float left = fromLeft + (toLeft - fromLeft) * startInterpolator.getInterpolation(offset);
        float right = fromRight + (toRight - fromRight) * endInterpolator.getInterpolation(offset);
        line.set(left, getHeight() - lineHeight, right, getHeight());
        if (!colors.isEmpty()) {
            int fromColor = colors.get(current % colors.size()), toColor = colors.get(next % colors.size());
            paint.setColor((Integer) evaluator.evaluate(offset, fromColor, toColor));
        }
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    private float edge(Rect title) {
        // Any mode but MODE_EXACTLY spans the whole title here, so the library's MODE_WRAP_CONTENT
        // (1) acts as MODE_MATCH_EDGE instead of fitting the line to the text.
        return mode == MODE_EXACTLY ? title.exactCenterX() - lineWidth / 2 : title.left;
    }

    private float width(Rect title) {
        return mode == MODE_EXACTLY ? lineWidth : title.width();
    }
}
