/*
 * A plain AppCompatCheckBox subclass: both constructors only pass their arguments up, so it
 * behaves exactly like the base check box.
 */
package com.bramerio.wuliuconsignor.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box of the bind-card screen ("set as default card").
 */
public class RoundCheckbox extends AppCompatCheckBox {

    public RoundCheckbox(Context context) {
        super(context);
    }

    public RoundCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
