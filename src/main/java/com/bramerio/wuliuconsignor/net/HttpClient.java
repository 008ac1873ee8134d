/*
 * getApi builds the Retrofit Api service on the first call and returns the same instance
 * afterwards. The method is synchronized, so two concurrent first calls cannot build two
 * instances.
 */
package com.bramerio.wuliuconsignor.net;

import com.bramerio.wuliuconsignor.constant.CommentConfig;
import com.bramerio.wuliuconsignor.constant.ConfigKeys;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit service once, on the API host the app is configured with.
 */
public final class HttpClient {

    private static Api api;

    private HttpClient() {
    }

    public static synchronized Api getApi() {
        if (api == null) {
            // Retrofit tries converters in the order they are added. String bodies are handled by
            // the scalars converter, and everything else falls through to Gson. The base URL is
            // read only once, so a host configured later does not change the cached api.
            api = new Retrofit.Builder()
                    .baseUrl(CommentConfig.<String>getConfiguration(ConfigKeys.API_HOST))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(Api.class);
        }
        return api;
    }
}
