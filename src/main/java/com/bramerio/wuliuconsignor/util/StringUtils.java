/*
 * A null-safe emptiness check plus two text helpers, one for request bodies and one for HTML.
 */
package com.bramerio.wuliuconsignor.util;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class StringUtils {

    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * The map as a JSON request body.
     */
    public static RequestBody getraw(Map<String, Object> map) {
        // fastjson serialises the map, e.g. {"a":1}, and the body is sent with the UTF-8 JSON
        // media type.
        return RequestBody.create(JSON_TYPE, JSON.toJSONString(map));
    }

    /**
     * The html without its img tags.
     */
    public static String getFilterNoImghtml(String html) {
        // Only lowercase "<img" tags match: "a<img src=x>b" gives "ab", and null gives "".
        return html == null ? "" : html.replaceAll("<img[^>]*>", "");
    }
}
