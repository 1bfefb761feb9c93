/*
 * Static wrappers over android.util.Log. Each passes the message through String.valueOf, so a null
 * message logs as "null" instead of throwing. Most methods use the fixed tag, while log(tag, msg)
 * and e(tag, msg) take the caller's tag.
 */
package downloadui;

import android.util.Log;

/**
 * The app's log helper: every message goes to logcat under one tag, at the level the method names.
 */
public class Logger {

    /**
     * Filtering logcat by this tag shows the messages of every one-argument method.
     */
    private static final String TAG = "zx_log";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void verbose(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void trace(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
