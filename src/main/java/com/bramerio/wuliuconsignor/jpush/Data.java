/*
 * Keeps one static, mutable, app-wide list of string-keyed maps.
 */
package com.bramerio.wuliuconsignor.jpush;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Data {
    public static List<Map<String, Object>> data = new ArrayList<>();

}
