/*
 * OkHttp interceptor that adds app id, version and device id headers to each request, plus an
 * access token when the user is logged in, then passes the rebuilt request on. It keeps the given
 * context for the login check.
 */
package com.zx.zxjy.http;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.fenterex.app.librarycore.BaseApplication;

import downloadui.LoginUtils;
import app.account.LoginUtil;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {
    public Context appContext;

    public HeaderInterceptor(Context context) {
        appContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // add appends instead of replacing, so a header of the same name already on the request
        // stays next to the new one. isEmpty also covers null, so deviceid gets "" instead of a
        // null value, which OkHttp rejects.
        Headers.Builder headerBuilder = originalRequest.headers().newBuilder()
                .add("appid", "1")
                .add("version", AppUtils.getAppVersionName())
                //移动设备唯一标识
                .add("deviceid", !TextUtils.isEmpty(BaseApplication.DEVICEID) ? BaseApplication.DEVICEID : "");
        if (LoginUtils.isLoggedIn(appContext)) {
            headerBuilder.add("access-token", LoginUtil.getUser().getAccessToken());
        }
        Headers headers = headerBuilder.build();
        // Method, body and URL are copied unchanged. Only the headers differ.
        Request.Builder requestBuilder = originalRequest.newBuilder()
                .method(originalRequest.method(), originalRequest.body())
                .url(originalRequest.url())
                .headers(headers);
        return chain.proceed(requestBuilder.build());
    }
}
