/*
 * Reveals a row's right-hand menu by scrolling the row's own content sideways instead of moving
 * its children: layout puts the menu past the right edge, and getScrollX, from 0 up to the menu
 * width, says how much of it shows. The nested touch listener watches the RecyclerView's gestures.
 * It calls dragTo while a finger pulls a row sideways, then open or close on release, which
 * animate through the Scroller and computeScroll. The listener keeps at most one row in its open
 * field and closes that row at the next touch down anywhere except on its menu.
 */
package com.bramerio.wuliuconsignor.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row whose first child is the content, filling the width, and whose other children are a
 * menu laid out to its right (e.g. a delete button). Swiping left reveals the menu; the
 * RecyclerView needs an OnSwipeItemTouchListener to drive it.
 */
public class SwipeItemLayout extends ViewGroup {

    /**
     * Runs the open and close animations; dragTo and detaching abort it, so an animation never
     * competes with a finger or with a row that has left the window.
     */
    private final Scroller scroller;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first child is forced to the full row width while the menu children size
            // themselves; the menu children then get the content's measured height exactly, so the
            // menu is as tall as the row.
            int childWidth = i == 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width);
            int childHeight = i == 0 ? getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height)
                    : MeasureSpec.makeMeasureSpec(getChildAt(0).getMeasuredHeight(), MeasureSpec.EXACTLY);
            child.measure(childWidth, childHeight);
            // Row height is the tallest visible child, then reconciled with the parent's height
            // spec by resolveSize.
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Children are placed edge to edge from x 0, so with 1080 px of content and a 200 px
            // menu the menu sits at 1080 to 1280, outside the row until scrollX grows.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /** Width of the menu children together. */
    int getMenuWidth() {
        // Starts at index 1 to skip the content and sums measured widths, so it is 0 before the
        // first measure pass and any open or drag before then stays at 0.
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != GONE) {
                width += getChildAt(i).getMeasuredWidth();
            }
        }
        return width;
    }

    public boolean isOpen() {
        // Any positive scroll counts, so a row caught mid-drag or mid-close animation is still
        // reported open.
        return getScrollX() > 0;
    }

    public void open() {
        smoothScrollTo(getMenuWidth());
    }

    public void close() {
        smoothScrollTo(0);
    }

    void dragTo(int x) {
        scroller.abortAnimation();
        // Clamps to 0..menu width: with a 200 px menu, dragTo(-30) gives 0 and dragTo(260) gives
        // 200, so the content never overshoots either way.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
    }

    private void smoothScrollTo(int x) {
        // Animates from the current position over 250 ms; postInvalidateOnAnimation makes the next
        // draw call computeScroll, which keeps requesting frames.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the animation has ended or been aborted, which
        // ends the chain of invalidations.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scroller.abortAnimation();
        // Resets the row to closed so a view that leaves the window and comes back does not still
        // show its menu.
        scrollTo(0, 0);
    }

    /**
     * Drives the SwipeItemLayout rows of a RecyclerView: a sideways drag swipes the row under the
     * finger, only one row stays open, and a touch elsewhere closes the open one.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int touchSlop;
        private final int minFlingVelocity;
        /**
         * touched is the row under the current gesture's down event; open is the row this listener
         * last left open, kept so the next touch can close it.
         */
        private SwipeItemLayout touched;
        private SwipeItemLayout open;
        private VelocityTracker velocity;
        private float downX;
        private float downY;
        /**
         * The row's scrollX at touch down, so a drag on an already open row continues from its
         * open position instead of jumping back.
         */
        private int startScroll;
        private boolean dragging;
        /**
         * Marks a gesture whose down event only closed an open row; onTouchEvent ignores the rest
         * of such a gesture.
         */
        private boolean swallow;

        public OnSwipeItemTouchListener(Context context) {
            ViewConfiguration config = ViewConfiguration.get(context);
            touchSlop = config.getScaledTouchSlop();
            minFlingVelocity = config.getScaledMinimumFlingVelocity();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    swallow = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // The remembered row may have closed by other means, such as a detach, so its
                    // scroll is checked before it is treated as open.
                    if (open != null && open.isOpen()) {
                        // A touch on the open row's menu reaches the menu; any other closes it.
                        boolean onMenu = touched == open && e.getX() < open.getRight()
                                && e.getX() >= open.getRight() - open.getMenuWidth();
                        // Example: with the open row's right edge at 1080 and a 200 px menu, a
                        // down at x 950 reaches the menu and a down at x 700 closes the row.
                        if (!onMenu) {
                            open.close();
                            open = null;
                            touched = null;
                            swallow = true;
                            // Returning true routes the rest of this gesture to onTouchEvent,
                            // where swallow stops it, so the closing tap neither scrolls the list
                            // nor clicks a row.
                            return true;
                        }
                    }
                    if (touched != null) {
                        startScroll = touched.getScrollX();
                        velocity = VelocityTracker.obtain();
                        velocity.addMovement(e);
                    }
                    // Not intercepting on down lets clicks on the content and the menu still work;
                    // interception waits for a horizontal move.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (touched == null) {
                        return false;
                    }
                    velocity.addMovement(e);
                    float dx = e.getX() - downX;
                    float dy = e.getY() - downY;
                    // A drag starts only once horizontal travel passes the touch slop and exceeds
                    // vertical travel, leaving vertical moves to the list's own scrolling.
                    if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        // Keeps the RecyclerView's ancestors from taking the gesture while the row
                        // is dragged.
                        rv.getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                default:
                    // An up or cancel that arrives here ended a gesture that never became a drag,
                    // so the tracker is released.
                    recycleVelocity();
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // Only a drag that onInterceptTouchEvent started is handled here; the RecyclerView
            // handles everything else itself.
            if (swallow || !dragging || touched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    velocity.addMovement(e);
                    // Moving left makes dx negative and scrollX larger: with startScroll 0 and a
                    // finger 80 px to the left, this calls dragTo(80).
                    touched.dragTo(startScroll - (int) (e.getX() - downX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    velocity.addMovement(e);
                    // A unit of 1000 gives pixels per second, the unit of the fling threshold.
                    velocity.computeCurrentVelocity(1000);
                    float vx = velocity.getXVelocity();
                    // A fast fling decides by direction, with leftward opening; otherwise the row
                    // opens past half the menu, so scrollX 120 of a 200 px menu opens and 80
                    // closes.
                    boolean toOpen = Math.abs(vx) > minFlingVelocity ? vx < 0
                            : touched.getScrollX() > touched.getMenuWidth() / 2;
                    if (toOpen) {
                        touched.open();
                        // Only an opened row is remembered; a closed one leaves the open field as
                        // it was, which the isOpen check on the next down copes with.
                        open = touched;
                    } else {
                        touched.close();
                    }
                    dragging = false;
                    recycleVelocity();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        private void recycleVelocity() {
            if (velocity != null) {
                velocity.recycle();
                velocity = null;
            }
        }
    }
}
