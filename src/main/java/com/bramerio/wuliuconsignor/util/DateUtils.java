/*
 * Every public method goes through format. It tries the full timestamp pattern, then the date-only
 * one, and prints the parsed Date in the requested pattern, so only the output pattern differs
 * between the methods.
 */
package com.bramerio.wuliuconsignor.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reformats the server's "yyyy-MM-dd HH:mm:ss" (or "yyyy-MM-dd") dates for display. Empty input
 * gives "", text in another form comes back unchanged.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** "2020-06-09 14:05" */
    public static String changeTimeStyle(String date) {
        return format(date, "yyyy-MM-dd HH:mm");
    }

    /** "06-09", the day beside changeTimeStyle7's time */
    public static String changeTimeStyle2(String date) {
        return format(date, "MM-dd");
    }

    /** "2020-06-09" */
    public static String changeTimeStyle5(String date) {
        return format(date, "yyyy-MM-dd");
    }

    /** "06月09日", followed by 装货/卸货 on the map */
    public static String changeTimeStyle6(String date) {
        return format(date, "MM月dd日");
    }

    /** "14:05" */
    public static String changeTimeStyle7(String date) {
        return format(date, "HH:mm");
    }

    private static String format(String date, String pattern) {
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        // "2020-06-09" fails the full pattern because its time is missing, then parses as
        // date-only at midnight, so changeTimeStyle7 gives "00:00".
        Date d = parse(date, "yyyy-MM-dd HH:mm:ss");
        if (d == null) {
            d = parse(date, "yyyy-MM-dd");
        }
        // Text that parses under neither pattern is returned as it came, so callers still show
        // something.
        return d == null ? date : new SimpleDateFormat(pattern, Locale.CHINA).format(d);
    }

    private static Date parse(String date, String pattern) {
        try {
            // A new formatter on each call, since a shared SimpleDateFormat is not safe across
            // threads.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
