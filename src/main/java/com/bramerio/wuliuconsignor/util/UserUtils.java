/*
 * Reads and writes single preference keys through the SPUtils singleton. The SpConstant keys tie
 * these getters and setters to the rest of the app.
 */
package com.bramerio.wuliuconsignor.util;

import com.bramerio.wuliuconsignor.constant.SpConstant;

/**
 * The signed-in user's token, type, safety phone and balance as stored in SPUtils.
 */
public final class UserUtils {

    private UserUtils() {
    }

    public static String getToken() {
        // An empty string, not null, when no one is signed in.
        return SPUtils.getInstance().getString(SpConstant.APP_LOGIN_TOKEN);
    }

    /**
     * Enterprise account: customer type "organize" (the other type is "person").
     */
    public static boolean isQiYe() {
        // A missing type reads as "", so it counts as not an enterprise account.
        return "organize".equals(SPUtils.getInstance().getString(SpConstant.USER_TYPE));
    }

    public static void setUserType(String type) {
        SPUtils.getInstance().put(SpConstant.USER_TYPE, type);
    }

    public static void setUserTel(String tel) {
        SPUtils.getInstance().put(SpConstant.USER_TEL, tel);
    }

    public static void setAmount(String amount) {
        SPUtils.getInstance().put(SpConstant.USER_AMOUNT, amount);
    }

    /**
     * Drops what the setters above stored; the caller removes token and user info itself.
     */
    public static void clearSp() {
        // Only these three keys are removed, so getToken keeps returning the token until it is
        // removed elsewhere.
        SPUtils.getInstance().remove(SpConstant.USER_TYPE);
        SPUtils.getInstance().remove(SpConstant.USER_TEL);
        SPUtils.getInstance().remove(SpConstant.USER_AMOUNT);
    }
}
