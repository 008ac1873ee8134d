// Stand-in for XLHRatingBar 1.0.x (com.example.xlhratingbar_lib): a row of stars showing a count of lit stars, set by a tap when editable.
package com.example.xlhratingbar_lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class XLHRatingBar extends LinearLayout {

    public interface OnRatingChangeListener {
        void onChange(int countSelected);
    }

    private int countSelected;
    private final boolean canEdit;
    private OnRatingChangeListener onRatingChangeListener;

    public XLHRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.XLHRatingBar);
        int starCount = a.getInt(R.styleable.XLHRatingBar_starCount, 5);
        countSelected = a.getInt(R.styleable.XLHRatingBar_countSelected, 0);
        canEdit = a.getBoolean(R.styleable.XLHRatingBar_canEdit, false);
        a.recycle();
        for (int i = 0; i < starCount; i++) {
            final int count = i + 1;
            ImageView star = new ImageView(context);
            if (canEdit) {
                star.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setCountSelected(count);
                        if (onRatingChangeListener != null) {
                            onRatingChangeListener.onChange(count);
                        }
                    }
                });
            }
            addView(star, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        showStars();
    }

    public void setCountSelected(int count) {
        countSelected = Math.max(0, Math.min(count, getChildCount()));
        showStars();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        onRatingChangeListener = listener;
    }

    /**
     * Stars use the platform's btn_star_big icons. The library draws its own from the stateResId
     * attribute, which this stub never reads.
     */
    private void showStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < countSelected
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
