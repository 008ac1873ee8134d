/*
 * Static checks of typed text against three precompiled patterns. Each returns false for null
 * instead of throwing, and matches() needs the whole string to fit.
 */
package com.bramerio.wuliuconsignor.util;

import java.util.regex.Pattern;

/**
 * Checks of what the user types: mainland mobile number, resident ID number, password.
 */
public final class AccountValidatorUtil {

    /** 11 digits: 1, then 3 to 9, then nine digits. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** 18 characters: area code, birth date (yyyyMMdd), sequence, check digit or X. */
    private static final Pattern ID_CARD = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    /** Letters or digits, 6 to 16 of them ("密码格式为字母或数字，长度为6-16位"). */
    private static final Pattern PASSWORD = Pattern.compile("^[a-zA-Z0-9]{6,16}$");

    private AccountValidatorUtil() {
    }

    public static boolean isMobile(String phone) {
        // For example, "13800000000" passes and "12800000000" fails on its second digit.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isIDCard(String idNo) {
        return idNo != null && ID_CARD.matcher(idNo).matches();
    }

    public static boolean isPassword(String pwd) {
        // "abc123" passes, while "abc12" (five characters) and "abc_123" (underscore) fail.
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }
}
