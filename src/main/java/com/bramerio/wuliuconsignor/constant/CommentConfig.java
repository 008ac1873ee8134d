/*
 * Keeps settings in one static map shared by the class and its Configurator. init stores the
 * application context, the chained with-methods add values, configure marks the map ready, and
 * getConfiguration reads any key back.
 */
package com.bramerio.wuliuconsignor.constant;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

/**
 * App-wide settings by ConfigKeys: MyApplication sets them at start, screens read them.
 */
public final class CommentConfig {

    private static final HashMap<Object, Object> CONFIGS = new HashMap<>();

    private CommentConfig() {
    }

    public static Configurator init(Context context) {
        // The application context is stored rather than the one given, so an activity passed in is
        // not kept.
        CONFIGS.put(ConfigKeys.APPLICATION_CONTEXT, context.getApplicationContext());
        return getConfigurator();
    }

    public static Configurator getConfigurator() {
        return Configurator.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public static <T> T getConfiguration(Object key) {
        // Unchecked: a missing key gives null, and asking for the wrong type fails with
        // ClassCastException at the caller.
        return (T) CONFIGS.get(key);
    }

    public static class Configurator {

        private static final Configurator INSTANCE = new Configurator();

        public Configurator withApiHost(String host) {
            CONFIGS.put(ConfigKeys.API_HOST, host);
            return this;
        }

        public Configurator withWeChatAppId(String appId) {
            CONFIGS.put(ConfigKeys.WE_CHAT_APP_ID, appId);
            return this;
        }

        public Configurator withActivity(Activity activity) {
            CONFIGS.put(ConfigKeys.ACTIVITY, activity);
            return this;
        }

        public void configure() {
            CONFIGS.put(ConfigKeys.CONFIG_READY, true);
        }
    }
}
