package com.zx.zxjy.http;

import android.content.Context;
import android.text.TextUtils;

import com.fenterex.app.librarycore.BaseApplication;

import gb.LoginUtils;
import app.account.LoginUtil;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds appid, version and deviceid to every request. access-token is added only while logged in.
 */
public class HeaderInterceptor implements Interceptor {
    public Context appContext;

    public HeaderInterceptor(Context context) {
        appContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // deviceid is sent as "" when DEVICEID is null or empty, so the header is always present.
        Headers.Builder headerBuilder = originalRequest.f().f()
                .a("appid", "1")
                .a("version", com.blankj.utilcode.util.d_2.c())
                //移动设备唯一标识
                .a("deviceid", !TextUtils.isEmpty(BaseApplication.DEVICEID) ? BaseApplication.DEVICEID : "");
        if (LoginUtils.isLoggedIn(appContext)) {
            // The login state is read for each request, not when the client is built.
            headerBuilder.a("access-token", LoginUtil.getUser().getAccessToken());
        }
        Headers headers = headerBuilder.f();
        Request.Builder requestBuilder = originalRequest.i()
                .l(originalRequest.h(), originalRequest.a())
                .y(originalRequest.l())
                .headers(headers);
        return chain.proceed(requestBuilder.b());
    }
}
