/*
 * An InputFilter that builds the text the edit would produce and accepts the edit only if the
 * whole result matches AMOUNT.
 */
package com.bramerio.wuliuconsignor.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets a field hold only a money amount: digits, no leading zero before other digits, at most one
 * point and two decimals. Deleting is always allowed, so a field never gets stuck.
 */
public class AmountFilter implements InputFilter {

    private static final Pattern AMOUNT = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{0,2})?$");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty source means characters are being removed, and that is accepted even when the
        // rest would not match, e.g. deleting "1" from "1.5" leaves ".5".
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // null keeps the edit as typed and "" drops it: "12.3" plus "45" would give "12.345", so
        // it is rejected.
        return AMOUNT.matcher(result).matches() ? null : "";
    }
}
