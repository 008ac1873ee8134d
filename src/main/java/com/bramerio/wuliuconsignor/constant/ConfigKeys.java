/*
 * Fixed set of keys naming configuration entries, such as the API host and context.
 */
package com.bramerio.wuliuconsignor.constant;

public enum ConfigKeys {
    API_HOST,
    APPLICATION_CONTEXT,
    CONFIG_READY,
    LOADER_DELAYED,
    WE_CHAT_APP_ID,
    WE_CHAT_APP_SECRET,
    ACTIVITY,
    HANDLER,
    RENZHENCALLBACK
}
