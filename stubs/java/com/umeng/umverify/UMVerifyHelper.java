/*
 * Stand-in for Umeng one-key login (com.umeng.umsdk:uverify), which no registry serves. There
 * is no carrier to ask here, so every check and token request answers failed:
 * the one-key login helper. It keeps its settings; the environment check and token requests
 * answer failed ("600008", no cellular network), so the caller falls back to other sign-ins.
 */
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static final String CODE_NO_CELLULAR = "600008";

    private static UMVerifyHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private UMTokenResultListener tokenListener;
    private UMAuthUIControlClickListener uiClickListener;
    private UMAuthUIConfig authUIConfig;
    private String authSDKInfo;
    private boolean loggerEnable;

    private UMVerifyHelper(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(listener);
        } else {
            instance.tokenListener = listener;
        }
        return instance;
    }

    private static String failure(String msg) {
        UMTokenRet ret = new UMTokenRet();
        ret.setCode(CODE_NO_CELLULAR);
        ret.setMsg(msg);
        return ret.toJsonString();
    }

    public void setAuthSDKInfo(String info) {
        authSDKInfo = info;
    }

    public void setLoggerEnable(boolean enable) {
        loggerEnable = enable;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        tokenListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
        authUIConfig = config;
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    /**
     * The type is ignored, so auth and login checks post the same failure, unlike the real helper,
     * which checks the service type it is given.
     */
    public void checkEnvAvailable(int type) {
        UMTokenResultListener listener = tokenListener;
        handler.post(() -> {
            if (listener != null) {
                listener.onTokenFailed(failure("移动网络未开启"));
            }
        });
    }

    /**
     * Context and timeout are ignored: where the real helper uses them to request a token and open
     * the one-key login page, this only reruns checkEnvAvailable. The failure therefore reaches
     * whichever token listener is current at the call, on the main thread, and no page is ever
     * shown.
     */
    public void getLoginToken(Context context, int timeout) {
        checkEnvAvailable(SERVICE_TYPE_LOGIN);
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener listener) {
        handler.post(() -> listener.onTokenFailed("", failure("移动网络未开启")));
    }

    public String getVerifyId(Context context) {
        return null;
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
