/*
 * Turns a caller's parameter map into the query map that ApiClient sends. It renames the empty key
 * to route and adds the logged-in user's encoded name.
 */
package com.evvavel.shoppingguide.net;

import android.content.Context;
import android.net.Uri;

import com.evvavel.shoppingguide.util.common.LoginHelper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数：值由调用方编码，"" 键是接口路由（route），登录后带上用户名（user）
 */
public class ApiParams {

    public static String encode(String value) {
        return Uri.encode(value);
    }

    public static Map<String, String> build(Map<String, Object> params, Context context) {
        Map<String, String> query = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Values are not encoded here, and a null value becomes the text "null". Example: ""
            // mapped to "collect%2Flist" becomes route=collect%2Flist.
            query.put(entry.getKey().isEmpty() ? "route" : entry.getKey(), String.valueOf(entry.getValue()));
        }
        if (LoginHelper.isLoggedIn(context)) {
            // Added after the caller's entries, so when a user is logged in it overwrites any user
            // key the caller passed.
            query.put("user", encode(LoginHelper.getUserName(context)));
        }
        return query;
    }
}
