/*
 * Stand-in for Umeng one-key login (com.umeng.umsdk:uverify), which no registry serves. There
 * is no carrier to ask here, so every check and token request answers failed:
 * told the result of preparing the login page.
 */
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
