/*
 * Stand-in for the Lebo (乐播) screen-cast SDK (com.hpplay.sdk.source, vendor AAR, not served):
 * LelinkSourceSDK. There is no auth server and no receiver on the network: binding answers
 * failed, a search ends with no device (BROWSE_STOP, empty list), and a push answers the
 * player listener's onError(PUSH_ERROR_INIT, PUSH_ERROR_NOT_ONLINE). Answers arrive on the
 * main thread.
 */
package com.hpplay.sdk.source.api;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.hpplay.sdk.source.browse.api.IBrowseListener;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LelinkSourceSDK {
    public static final int MEDIA_TYPE_AUDIO = 101;
    public static final int MEDIA_TYPE_VIDEO = 102;
    public static final int MEDIA_TYPE_IMAGE = 103;
    public static final int PUSH_ERROR_INIT = 210000;
    public static final int PUSH_ERROR_NOT_ONLINE = 210004;

    private static final LelinkSourceSDK INSTANCE = new LelinkSourceSDK();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<Integer, Object[]> options = new HashMap<>();
    private IBrowseListener browseListener;
    private IConnectListener connectListener;
    private IBindSdkListener bindSdkListener;
    private ILelinkPlayerListener playerListener;
    private boolean debugMode;
    private Context context;
    private String appId;
    private String appSecret;

    public static LelinkSourceSDK getInstance() {
        return INSTANCE;
    }

    public LelinkSourceSDK setBrowseResultListener(IBrowseListener listener) {
        browseListener = listener;
        return this;
    }

    public LelinkSourceSDK setConnectListener(IConnectListener listener) {
        connectListener = listener;
        return this;
    }

    public LelinkSourceSDK setBindSdkListener(IBindSdkListener listener) {
        bindSdkListener = listener;
        return this;
    }

    public LelinkSourceSDK setDebugMode(boolean debug) {
        debugMode = debug;
        return this;
    }

    public LelinkSourceSDK setSdkInitInfo(Context context, String appId, String appSecret) {
        this.context = context;
        this.appId = appId;
        this.appSecret = appSecret;
        return this;
    }

    public void bindSdk() {
        IBindSdkListener listener = bindSdkListener;
        main.post(() -> {
            if (listener != null) {
                listener.onBindCallback(false);
            }
        });
    }

    public void unBindSdk() {
        browseListener = null;
        connectListener = null;
        bindSdkListener = null;
        playerListener = null;
    }

    public void setOption(int option, Object... values) {
        options.put(option, values);
    }

    public void startBrowse() {
        IBrowseListener listener = browseListener;
        main.post(() -> {
            if (listener != null) {
                listener.onBrowse(IBrowseListener.BROWSE_STOP, new ArrayList<>());
            }
        });
    }

    /**
     * Unlike the real SDK, which calls onConnect once it reaches the receiver, this stub never
     * calls onConnect and always answers onDisconnect with CONNECT_ERROR_FAILED.
     */
    public void connect(LelinkServiceInfo info) {
        IConnectListener listener = connectListener;
        main.post(() -> {
            if (listener != null) {
                listener.onDisconnect(info, IConnectListener.CONNECT_ERROR_FAILED, 0);
            }
        });
    }

    public void disConnect(LelinkServiceInfo info) {
        if (info != null) {
            info.setConnect(false);
        }
    }

    public void setPlayListener(ILelinkPlayerListener listener) {
        playerListener = listener;
    }

    public void startPlayMediaImmed(LelinkServiceInfo info, Uri uri, int mediaType) {
        failPush();
    }

    public void startPlayMediaImmed(LelinkServiceInfo info, String url, int mediaType, boolean isLocalFile) {
        failPush();
    }

    private void failPush() {
        ILelinkPlayerListener listener = playerListener;
        main.post(() -> {
            if (listener != null) {
                listener.onError(PUSH_ERROR_INIT, PUSH_ERROR_NOT_ONLINE);
            }
        });
    }

    /**
     * pause, resume, stopPlay, seekTo, addVolume and subVolume are empty in this stub and call no
     * listener, whereas the real SDK sends these commands to the connected receiver.
     */
    public void pause() {
    }

    public void resume() {
    }

    public void stopPlay() {
    }

    public void seekTo(int position) {
    }

    public void addVolume() {
    }

    public void subVolume() {
    }
}
