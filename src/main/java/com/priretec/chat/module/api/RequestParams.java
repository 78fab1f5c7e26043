/*
 * Wraps a string-keyed HashMap of request parameters with chained put methods, lookups that fall
 * back to a default, and JSON output. put filters out empty keys and null values, while putAll
 * copies entries exactly as given.
 */
package com.priretec.chat.module.api;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestParams {

    public Map<String, Object> parameters = new HashMap<>();

    public static RequestParams create() {
        return new RequestParams();
    }

    /**
     * Casting null to Object fixes V as Object, so this returns the stored value or null.
     */
    public Object get(String str) {
        return get(str, (Object) null);
    }

    /**
     * The call is ignored when the key is null or empty or the value is null. It returns this for
     * chaining, so create().put("a", 1).put("", 2) holds only "a".
     */
    public RequestParams put(String str, Object obj) {
        if (!TextUtils.isEmpty(str) && obj != null) {
            parameters.put(str, obj);
        }
        return this;
    }

    public RequestParams putAll(Map<String, ? extends Object> map) {
        if (map != null && map.size() > 0) {
            parameters.putAll(map);
        }
        return this;
    }

    /**
     * Any exception while building the JSON gives an empty string.
     */
    public String toJson() {
        try {
            return new JSONObject(parameters).toString();
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Returns v when the key is empty or the entry is missing or null. For example, after put("n",
     * 5), get("n", 0) returns 5 and get("m", 0) returns 0.
     */
    public <V> V get(String str, V v) {
        if (TextUtils.isEmpty(str)) {
            return v;
        }
        try {
            V value = (V) parameters.get(str);
            return value == null ? v : value;
        } catch (ClassCastException e) {
            return v;
        }
    }

    public static <V> V get(RequestParams requestParams, String str) {
        return (V) get(requestParams, str, null);
    }

    /**
     * A null RequestParams returns v. Otherwise the lookup goes through the one-argument get, and
     * v replaces a missing value.
     */
    public static <V> V get(RequestParams requestParams, String str, V v) {
        if (requestParams == null) {
            String.format("you are getting %s's value from RequestParams, but RequestParams is null", str);
            return v;
        }
        V value = (V) requestParams.get(str);
        return value != null ? value : v;
    }
}
