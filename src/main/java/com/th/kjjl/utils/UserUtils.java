package com.th.kjjl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenterex.app.librarycore.BaseApplication;
import com.pelveno.app.common.bean.UserBean;

/**
 * What the customer-service chat needs of the signed-in user: the login token, and the websocket
 * token and addresses that kefu/RefreshToken hands out. Cleared on logout.
 */
public class UserUtils {
    private static final String NAME = "kjjl_user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_WS_TOKEN = "ws_token";
    private static final String KEY_WS_URL = "ws_url";
    private static final String KEY_WS_API_URL = "ws_api_url";

    private static SharedPreferences sp() {
        return BaseApplication.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the signed-in user's token; a new login drops the websocket token of the last one.
     */
    public static void save(UserBean user) {
        sp().edit().putString(KEY_TOKEN, user == null ? "" : user.getAccessToken())
                .remove(KEY_WS_TOKEN).apply();
    }

    public static String getToken() {
        return sp().getString(KEY_TOKEN, "");
    }

    public static void setWsToken(String token) {
        sp().edit().putString(KEY_WS_TOKEN, token).apply();
    }

    public static String getWsToken() {
        return sp().getString(KEY_WS_TOKEN, "");
    }

    public static void setWsUrl(String url) {
        sp().edit().putString(KEY_WS_URL, url).apply();
    }

    public static String getWsUrl() {
        return sp().getString(KEY_WS_URL, "");
    }

    public static void setWsApiUrl(String url) {
        sp().edit().putString(KEY_WS_API_URL, url).apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
