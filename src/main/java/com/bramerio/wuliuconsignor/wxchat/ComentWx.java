/*
 * A lazily created, synchronized singleton that builds the WeChat API object once and registers
 * the app id with it.
 */
package com.bramerio.wuliuconsignor.wxchat;

import android.content.Context;

import com.bramerio.wuliuconsignor.constant.CommentConfig;
import com.bramerio.wuliuconsignor.constant.ConfigKeys;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The app's one WeChat API object, registered with the app id of the WE_CHAT_APP_ID setting.
 */
public class ComentWx {

    private static ComentWx instance;

    private final IWXAPI wxApi;

    private ComentWx() {
        // Both values come from CommentConfig, so they must be configured before the first
        // getInstance call.
        Context context = CommentConfig.getConfiguration(ConfigKeys.APPLICATION_CONTEXT);
        String appId = CommentConfig.getConfiguration(ConfigKeys.WE_CHAT_APP_ID);
        wxApi = WXAPIFactory.createWXAPI(context, appId, true);
        wxApi.registerApp(appId);
    }

    public static synchronized ComentWx getInstance() {
        if (instance == null) {
            instance = new ComentWx();
        }
        return instance;
    }

    public IWXAPI getWXAPI() {
        // The same object on every call, shared by all callers.
        return wxApi;
    }
}
