/*
 * Accepts any CharSequence, such as an EditText's text, and converts it to a String first.
 */
package com.bramerio.wuliuconsignor.util;

public final class RegexUtils {

    private RegexUtils() {
    }

    /**
     * The same rule as AccountValidatorUtil.isMobile.
     */
    public static boolean isMobileSimple(CharSequence input) {
        return input != null && AccountValidatorUtil.isMobile(input.toString());
    }
}
