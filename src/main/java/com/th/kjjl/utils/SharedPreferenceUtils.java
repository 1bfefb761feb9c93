/*
 * Reads and writes the module's settings in the one private file "kjjl_preferences". Every method
 * reaches the file through sp(), so the overloads without a context and those with one use the
 * same store. Writes use apply(), which updates the in-memory values at once and saves them to
 * disk in the background.
 */
package com.th.kjjl.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenterex.app.librarycore.BaseApplication;

/**
 * The module's own preferences (practice settings, the last opened chapter, chat room and the
 * like); without a context the application's is used.
 */
public class SharedPreferenceUtils {
    private static final String NAME = "kjjl_preferences";

    /**
     * Any context gives the same file, since the name and mode are fixed.
     */
    private static SharedPreferences sp(Context context) {
        Context c = context != null ? context : BaseApplication.getApplication();
        return c.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        putBoolean(null, key, value);
    }

    /**
     * A key that was never written reads as false.
     */
    public static boolean getBooleanDefaultFalse(Context context, String key) {
        return sp(context).getBoolean(key, false);
    }

    public static boolean getBooleanDefaultFalse(String key) {
        return getBooleanDefaultFalse(null, key);
    }

    /**
     * Unlike getBooleanDefaultFalse, a key that was never written reads as true.
     */
    public static boolean getBooleanDefaultTure(Context context, String key) {
        return sp(context).getBoolean(key, true);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    /**
     * defValue is returned only when nothing is stored under the key.
     */
    public static int getIntDefault(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void putString(String key, String value) {
        putString(null, key, value);
    }

    /**
     * "" when nothing is stored under the key.
     */
    public static String getString(Context context, String key) {
        return sp(context).getString(key, "");
    }

    public static String getString(String key) {
        return getString(null, key);
    }
}
