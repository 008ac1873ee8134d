// Stand-in for SmartRefreshLayout 1.0.x (com.scwang.smartrefresh): holds its content, refreshes when the user pulls down at the top and loads more when the content reaches its end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashSet;
import java.util.Set;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private int state = IDLE;
    private boolean enableLoadmore = true;
    private boolean noMoreData;
    private boolean disableContentWhenRefresh;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private OnMultiPurposeListener multiPurposeListener;

    private final int touchSlop;
    /** How far the finger must pull before letting go starts a refresh or a load. */
    private final float triggerDistance;
    private float downY;
    private int dragDirection; // 1 pulling down, -1 pulling up, 0 not dragging
    private final Set<RecyclerView> watched = new HashSet<>();

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The content has no header or footer of its own; pulling only moves the content.
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    public void setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
    }

    /** Starts a refresh as if the user had pulled. */
    public void autoRefresh() {
        // The listener runs at once, inside this call. The library first opens its header with an
        // animation.
        startRefresh();
    }

    @Override
    public void finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
        }
    }

    @Override
    public void finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh();
            }
        }, delayed);
    }

    @Override
    public void finishLoadmore() {
        if (state == LOADING) {
            state = IDLE;
        }
    }

    @Override
    public void finishLoadmore(boolean success) {
        // success is ignored here. In the library, false shows the footer's failed state.
        finishLoadmore();
    }

    /** Ends the load and loads no more until resetNoMoreData. */
    @Override
    public void finishLoadmoreWithNoMoreData() {
        finishLoadmore();
        noMoreData = true;
    }

    @Override
    public void resetNoMoreData() {
        noMoreData = false;
    }

    private void startRefresh() {
        if (state != IDLE) {
            return;
        }
        state = REFRESHING;
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        // Only onRefresh and onLoadmore reach this listener. The library also reports pulling,
        // releasing and state changes to it.
        if (multiPurposeListener != null) {
            multiPurposeListener.onRefresh(this);
        }
    }

    private boolean canLoadmore() {
        return state == IDLE && enableLoadmore && !noMoreData
                && (loadmoreListener != null || multiPurposeListener != null);
    }

    private void startLoadmore() {
        if (!canLoadmore()) {
            return;
        }
        state = LOADING;
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onLoadmore(this);
        }
    }

    // Load more as soon as a list inside is scrolled down to its last item.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only RecyclerViews already in the tree at attach time are watched. A list added later,
        // or content that is not a RecyclerView, never loads more by scrolling to its end, unlike
        // the library.
        watchLists(this);
    }

    private void watchLists(View view) {
        if (view instanceof RecyclerView) {
            if (watched.add((RecyclerView) view)) {
                ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                            startLoadmore();
                        }
                    }
                });
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchLists(group.getChildAt(i));
            }
        }
    }

    // The pull is watched before the content sees the touch, so a list inside cannot keep it to itself.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (disableContentWhenRefresh && state == REFRESHING) {
            return true;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragDirection == 0 && state == IDLE && getChildCount() > 0) {
                    View content = getChildAt(0);
                    View target = scrollTarget(content, ev.getX() - content.getLeft(), ev.getY() - content.getTop());
                    if (dy > touchSlop && (target == null || !target.canScrollVertically(-1))) {
                        dragDirection = 1;
                    } else if (dy < -touchSlop && canLoadmore() && (target == null || !target.canScrollVertically(1))) {
                        dragDirection = -1;
                    }
                    if (dragDirection != 0) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (dragDirection != 0) {
                    // The content follows the finger at half its pace while pulled.
                    float offset = dragDirection > 0 ? Math.max(0, dy) : Math.min(0, dy);
                    // Only the content moves; no header or footer fills the gap, unlike the
                    // library.
                    getChildAt(0).setTranslationY(offset / 2);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragDirection != 0) {
                    getChildAt(0).setTranslationY(0);
                    boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (released && dragDirection > 0 && dy >= triggerDistance) {
                        startRefresh();
                    } else if (released && dragDirection < 0 && -dy >= triggerDistance) {
                        startLoadmore();
                    }
                    dragDirection = 0;
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /** The innermost view under (x, y) that can scroll vertically, or null if none can. */
    private static View scrollTarget(View view, float x, float y) {
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float cx = x + group.getScrollX(), cy = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && cx >= child.getLeft() && cx < child.getRight()
                        && cy >= child.getTop() && cy < child.getBottom()) {
                    View target = scrollTarget(child, cx - child.getLeft(), cy - child.getTop());
                    if (target != null) {
                        return target;
                    }
                }
            }
        }
        return null;
    }
}
