// Stand-in for OkGo's HttpParams (com.lzy.okgo), a small replacement written for this project.
package com.lzy.okgo.model;

import java.util.LinkedHashMap;

/** Text params in insertion order; a later value for the same key replaces the earlier one. */
public class HttpParams {
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();

    public void put(String key, String value, boolean... isReplace) {
        if (key != null && value != null) urlParamsMap.put(key, value);
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, float value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(HttpParams params) {
        if (params != null) urlParamsMap.putAll(params.urlParamsMap);
    }
}
