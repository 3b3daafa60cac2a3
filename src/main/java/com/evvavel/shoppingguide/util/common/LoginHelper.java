/*
 * Treats a user as signed in when a non-empty user name is stored in the private "user"
 * preferences, so storing an empty name counts as signed out.
 */
package com.evvavel.shoppingguide.util.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 登录状态：已登录的用户名保存在 SharedPreferences 中
 */
public class LoginHelper {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static boolean isLoggedIn(Context context) {
        return !TextUtils.isEmpty(getUserName(context));
    }

    public static String getUserName(Context context) {
        // A missing key reads as "", which isLoggedIn takes as signed out.
        return prefs(context).getString("user_name", "");
    }

    public static void setUserName(Context context, String userName) {
        // apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        prefs(context).edit().putString("user_name", userName).apply();
    }
}
