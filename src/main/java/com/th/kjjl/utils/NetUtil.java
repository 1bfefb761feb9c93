package com.th.kjjl.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Network checks before a download.
 */
public class NetUtil {

    public interface OnContinueListener {
        void onContinue();
    }

    /**
     * Runs the download at once on Wi-Fi; on a mobile network it first asks the user, and with no
     * network at all it only says so.
     */
    public static void isWifiDown(Context context, OnContinueListener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            ToastUtil.showToast(context, "网络不可用，请检查网络设置");
            return;
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            listener.onContinue();
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage("当前为非WiFi网络，继续下载将消耗流量，是否继续？")
                .setNegativeButton("取消", null)
                .setPositiveButton("继续", (dialog, which) -> listener.onContinue())
                .show();
    }
}
