/*
 * Drives the picker dialogs of the cargo screens inside Robolectric tests. `shown` waits for the
 * newest dialog and returns its decor view. `options` and `time` collect wheels or date and time
 * widgets from that tree with the recursive `find`, set them, and confirm through `click`. `click`
 * matches a `TextView` by its exact text. Call `options` or `time` only after a tap that opens a
 * picker, because each works on whatever dialog is latest at that moment.
 */
package com.bramerio.wuliuconsignor.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.bramerio.wuliuconsignor.TestSupport;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The picker dialogs of the cargo screens, driven as a user would: turn the wheels, confirm. */
public final class Pickers {

    private Pickers() {
    }

    /**
     * Waits through `TestSupport.await` until the newest dialog exists and is showing. A dialog
     * that was already dismissed but is still the latest does not pass. The decor view is returned
     * so that every search covers the whole dialog window.
     */
    private static View shown() {
        TestSupport.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog.getWindow().getDecorView();
    }

    /** Turns the visible wheels of the option picker that is open to these positions and confirms. */
    public static void options(int... positions) {
        View root = shown();
        List<NumberPicker> wheels = new ArrayList<>();
        find(root, NumberPicker.class, wheels);
        // `w` walks the wheels in tree order. Hidden wheels are skipped, so each position lands on
        // the next visible wheel. With wheels A, B (GONE) and C, `options(0, 2)` sets A to 0 and C
        // to 2. More positions than visible wheels ends in an `IndexOutOfBoundsException` from
        // `wheels.get`.
        int w = 0;
        for (int position : positions) {
            while (wheels.get(w).getVisibility() != View.VISIBLE) {
                w++;
            }
            NumberPicker wheel = wheels.get(w++);
            // The previous value is read before `setValue`, so the listener call below receives
            // the real old/new pair.
            int old = wheel.getValue();
            wheel.setValue(position);
            // a finger's turn tells the listener, which refills the wheels inside this one
            NumberPicker.OnValueChangeListener listener = shadowOf(wheel).getOnValueChangeListener();
            if (listener != null) {
                listener.onValueChange(wheel, old, position);
            }
        }
        // Confirms by the exact button text 确定, whichever `TextView` in the dialog carries it.
        click(root, "确定");
    }

    /** Sets the date (and time, when the picker has one) of the time picker that is open and confirms with the text. */
    @SuppressWarnings("deprecation")
    public static void time(String confirm, int year, int month, int day, int hour, int minute) {
        View root = shown();
        List<DatePicker> dates = new ArrayList<>();
        find(root, DatePicker.class, dates);
        // `DatePicker` months are zero-based while callers pass calendar months, so `time(...,
        // 2049, 12, 30, ...)` sets month index 11, which is December.
        dates.get(0).updateDate(year, month - 1, day);
        List<TimePicker> times = new ArrayList<>();
        find(root, TimePicker.class, times);
        // Date-only pickers contain no `TimePicker`, so `hour` and `minute` are then ignored.
        if (!times.isEmpty()) {
            times.get(0).setCurrentHour(hour);
            times.get(0).setCurrentMinute(minute);
        }
        click(root, confirm);
    }

    /**
     * Clicks the first `TextView` in depth-first order whose text equals the given text exactly;
     * buttons are `TextView`s too. It throws an `AssertionError` when nothing matches, so a wrong
     * confirm label fails the test right here.
     */
    private static void click(View root, String text) {
        List<TextView> texts = new ArrayList<>();
        find(root, TextView.class, texts);
        for (TextView t : texts) {
            if (text.equals(t.getText().toString())) {
                TestSupport.click(t);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the picker");
    }

    /**
     * Walks the tree in pre-order: the parent first, then its children in index order. The output
     * list therefore follows layout order, which `options` relies on to map positions to wheels.
     * Results accumulate in the caller's list across the recursion.
     */
    private static <V extends View> void find(View v, Class<V> type, List<V> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }
}
