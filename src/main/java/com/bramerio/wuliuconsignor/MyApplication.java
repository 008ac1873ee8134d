/*
 * Runs the app's shared setup once per process. It reads the server roots from resources into
 * static fields, initialises Utils, CommentConfig and JPush, and keeps the certification state and
 * a key-to-activity map that lets one screen finish another.
 */
package com.bramerio.wuliuconsignor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.bramerio.wuliuconsignor.constant.CommentConfig;
import com.bramerio.wuliuconsignor.ui.activity.LoginActivity;
import com.bramerio.wuliuconsignor.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the server addresses (from the settings in res/values/strings.xml), the user's certification state and
 * the activities that other screens finish by key.
 */
public class MyApplication extends Application {

    /** API host without a trailing slash; images are at baseUrl + "/view/" + id. */
    public static String baseUrl;
    /** H5 site root, ending with a slash. */
    public static String baseH5Url;

    /**
     * Set in onCreate; getApplication returns null before that runs.
     */
    private static MyApplication application;

    /**
     * Static and keyed by string: adding under a key already in use replaces the older activity
     * without finishing it.
     */
    private static final Map<String, Activity> destoryActivities = new HashMap<>();

    /** Certification state: 1 uncertified, 2 under review, 3 certified, 4 rejected. */
    private int auto;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        baseUrl = getString(R.string.api_host);
        baseH5Url = getString(R.string.h5_base_url);
        Utils.init(this);
        // baseUrl has no trailing slash, so the slash is added here for the API host that
        // CommentConfig holds.
        CommentConfig.init(this)
                .withApiHost(baseUrl + "/")
                .withWeChatAppId(getString(R.string.wechat_app_id))
                .configure();
        JPushInterface.init(this);
    }

    public static MyApplication getApplication() {
        return application;
    }

    public void jumpLogin() {
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the application context,
        // not from an activity.
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public int isAuto() {
        return auto;
    }

    public void setAuto(int auto) {
        this.auto = auto;
    }

    public static void addDestoryActivity(Activity activity, String key) {
        destoryActivities.put(key, activity);
    }

    public static void destoryActivity(String key) {
        // Removed before finish, so a second call or an unknown key finds nothing and does
        // nothing.
        Activity activity = destoryActivities.remove(key);
        if (activity != null) {
            activity.finish();
        }
    }
}
