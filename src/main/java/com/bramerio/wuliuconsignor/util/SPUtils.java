/*
 * Every call reopens the private preferences file through the context Utils holds, so Utils.init
 * must run first. Strings and booleans are written directly, and beans are written as Gson JSON
 * strings under their key.
 */
package com.bramerio.wuliuconsignor.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's default preferences file. Beans are stored as JSON (Gson, field names) and read back
 * with getObject.
 */
public final class SPUtils {

    private static final String SP_NAME = "wuliuconsignor";
    /**
     * Created eagerly; it holds no state beyond the file name.
     */
    private static final SPUtils INSTANCE = new SPUtils();

    private SPUtils() {
    }

    public static SPUtils getInstance() {
        return INSTANCE;
    }

    // Looked up on each call, so it always belongs to the current application context.
    private SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply updates memory at once and writes the file in the background, so a get that
        // follows sees the value.
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * A String argument binds to put(String, String) instead, so it is stored raw and not as
     * quoted JSON.
     */
    public void put(String key, Object bean) {
        put(key, new Gson().toJson(bean));
    }

    /**
     * "" when the key is missing.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /**
     * The bean stored by put(key, bean), or null when the key is missing.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = getString(key);
        // An empty string stored under the key also reads back as null.
        return StringUtils.isEmpty(json) ? null : new Gson().fromJson(json, type);
    }

    public void remove(String key) {
        sp().edit().remove(key).apply();
    }
}
