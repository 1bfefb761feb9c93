package com.th.kjjl.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.th.kjjl.R;

/**
 * Toasts of the module. An empty message shows nothing.
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * Shows the failure message of a request, or the generic network tip when it has none.
     */
    public static void showNetError(Context context, String msg) {
        if (TextUtils.isEmpty(msg) && context != null) {
            msg = context.getResources().getString(R.string.net_toast_tip);
        }
        show(context, msg, Toast.LENGTH_SHORT);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
