/*
 * Stand-in for Umeng push (com.umeng.umsdk:push; only 6.0.1 is served, which lacks the newer
 * API the code calls, e.g. UmengNotifyClick). Push registers nothing here:
 * in-app messages (none are shown).
 */
package com.umeng.message.inapp;

import android.content.Context;

public class InAppMessageManager {
    private static InAppMessageManager instance;
    private boolean debugMode;

    public static synchronized InAppMessageManager getInstance(Context context) {
        if (instance == null) {
            instance = new InAppMessageManager();
        }
        return instance;
    }

    public void setInAppMsgDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }
}
