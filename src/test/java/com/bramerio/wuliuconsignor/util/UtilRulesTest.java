/*
 * Plain JUnit checks, with no Android runtime, of how DateUtils reformats server date text and how
 * the account validators judge phone numbers, ID card numbers and passwords. Each assertion pins
 * one rule with a boundary case, so a changed rule shows up as one failing line.
 */
package com.bramerio.wuliuconsignor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilRulesTest {

    @Test
    public void dateStylesReformatServerDates() {
        String d = "2020-06-09 14:05:33";
        // From 2020-06-09 14:05:33, the styles keep in turn the date with minutes, the month and
        // day, the date alone, the month and day with 月 and 日, and the time to minutes; seconds
        // never survive.
        assertEquals("2020-06-09 14:05", DateUtils.changeTimeStyle(d));
        assertEquals("06-09", DateUtils.changeTimeStyle2(d));
        assertEquals("2020-06-09", DateUtils.changeTimeStyle5(d));
        assertEquals("06月09日", DateUtils.changeTimeStyle6(d));
        assertEquals("14:05", DateUtils.changeTimeStyle7(d));
        // a bare date is read too; empty and unknown text do not throw
        assertEquals("2020-06-09", DateUtils.changeTimeStyle5("2020-06-09"));
        // null gives an empty string, and text that is not a date, such as 明天, comes back
        // unchanged.
        assertEquals("", DateUtils.changeTimeStyle2(null));
        assertEquals("明天", DateUtils.changeTimeStyle2("明天"));
    }

    @Test
    public void validatorsFollowTheRulesTheScreensState() {
        // The first two numbers differ only in the second digit, so a 2 after the leading 1 is
        // refused; ten digits fail for length, and isMobileSimple refuses twelve digits but takes
        // a number starting 199.
        assertTrue(AccountValidatorUtil.isMobile("13812345678"));
        assertFalse(AccountValidatorUtil.isMobile("12812345678"));
        assertFalse(AccountValidatorUtil.isMobile("1381234567"));
        assertFalse(RegexUtils.isMobileSimple("138123456789"));
        assertTrue(RegexUtils.isMobileSimple("19912345678"));

        // Eighteen characters ending in X pass; a month of 13 in the birth date 19901307 fails,
        // and so do seventeen characters.
        assertTrue(AccountValidatorUtil.isIDCard("11010119900307123X"));
        assertFalse(AccountValidatorUtil.isIDCard("110101199013071234"));
        assertFalse(AccountValidatorUtil.isIDCard("11010119900307123"));

        // Letters and digits pass at six characters, while five and seventeen fail, and an
        // underscore fails even at a passing length.
        assertTrue(AccountValidatorUtil.isPassword("abc123"));
        assertFalse(AccountValidatorUtil.isPassword("abc12"));
        assertFalse(AccountValidatorUtil.isPassword("abc_123"));
        assertFalse(AccountValidatorUtil.isPassword("a1234567890123456"));
    }
}
