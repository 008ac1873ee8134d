/*
 * Draws a coloured gap between the items of a RecyclerView. getItemOffsets reserves space below
 * each item but the last, and onDraw paints a rectangle of the same height into that space.
 */
package com.bramerio.wuliuconsignor.customui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A coloured gap of horizontalSpan px under every row but the last.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int span;

    private GridItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        // Rounded to whole pixels, e.g. 1.5f gives 2, so the reserved and drawn heights match.
        span = Math.round(builder.horizontalSpan);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the gap and position 4 gets none.
        outRect.set(0, 0, 0, position < state.getItemCount() - 1 ? span : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < state.getItemCount() - 1) {
                // The rectangle starts below the child's bottom margin, where the offset reserved
                // space, and spans the child's width.
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(child.getLeft(), top, child.getRight(), top + span, paint);
            }
        }
    }

    public static class Builder {

        /**
         * Defaults are 0: with no setColor the paint is fully transparent, and with no span there
         * is no gap.
         */
        private int color;
        private float horizontalSpan;

        public Builder(Context context) {
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        /** Height of the gap between rows, in px. */
        public Builder setHorizontalSpan(float horizontalSpan) {
            this.horizontalSpan = horizontalSpan;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
