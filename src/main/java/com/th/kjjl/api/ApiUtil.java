/*
 * Builds one shared Retrofit ApiService on first use. The private constructor configures an OkHttp
 * client with 30-second timeouts, cookies persisted to SharedPreferences, and an interceptor that
 * stamps JSON and app headers on every request. It then wires string and Gson converters and Rx
 * call adapters onto that client. getInstance creates the object under the class lock, and reset
 * discards it so the next getInstance builds a fresh client.
 */
package com.th.kjjl.api;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.fenterex.app.librarycore.BaseApplication;
import com.google.gson.Gson;
import com.th.kjjl.api.net.RxErrorCallAdapterFactory;
import com.th.kjjl.api.net.StringConverterFactory;

import downloadui.Logger;
import downloadui.LoginUtils;

import app.account.LoginUtil;

import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiUtil {
    private static ApiUtil mApiUtil = null;
    private ApiService apiService;
    private OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder();
    private static final int DEFAULT_CONNECT_TIMEOUT = 30;
    private static final int DEFAULT_READ_TIMEOUT = 30;
    private static final int DEFAULT_WRITE_TIMEOUT = 30;

    private ApiUtil() {
        okHttpBuilder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.SECONDS);
        okHttpBuilder.retryOnConnectionFailure(true);
        // Cookies outlive process restarts because the persistor writes them to the app context's
        // SharedPreferences, while SetCookieCache keeps them in memory meanwhile.
        okHttpBuilder.cookieJar(new PersistentCookieJar(new SetCookieCache(),
                new SharedPrefsCookiePersistor(BaseApplication.getApplication().getApplicationContext())));

        // header() replaces any value the caller already set under the same name instead of adding
        // a second one. A missing device id is sent as an empty string.
        okHttpBuilder.addInterceptor(chain -> {
            Request originalRequest = chain.request();
            Request.Builder builder = originalRequest.newBuilder()
                    .header("Content-Type", "application/json")
                    .header("Accept", "application/json")
                    .header("appid", "1")
                    .header("deviceid", TextUtils.isEmpty(BaseApplication.DEVICEID)?"":BaseApplication.DEVICEID)
                    .header("version", AppUtils.getAppVersionName());
            // The access-token header is added only while LoginUtils reports a login; the token
            // value itself comes from LoginUtil.getUser().
            if (LoginUtils.isLogin()){
                builder.header("access-token", LoginUtil.getUser().getAccessToken());
            }

            // Rebuilding with the original method and body leaves the request unchanged apart from
            // the headers.
            Request request = builder.method(originalRequest.method(), originalRequest.body()).build();
            return chain.proceed(request);
        });

        // Order matters because Retrofit asks factories in turn. StringConverterFactory answers
        // for String and Gson handles every other type. RxErrorCallAdapterFactory is asked first
        // and wraps the Observable adapters.
        apiService = new Retrofit.Builder()
                .client(okHttpBuilder.build())
                .addConverterFactory(StringConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxErrorCallAdapterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                // read when the client is built, so a client built again follows kjjl.api.url
                .baseUrl(System.getProperty("kjjl.api.url", URLConstant.BASE_URL))
                .build()
                .create(ApiService.class);
    }

    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }

        private TrustAllManager() {
        }
    }

    /**
     * Synchronized so two threads cannot both see null and build two clients; the same instance is
     * returned until reset.
     */
    public static synchronized ApiUtil getInstance() {
        if (mApiUtil == null) {
            mApiUtil = new ApiUtil();
        }
        return mApiUtil;
    }

    /**
     * Drops the client; the next getInstance builds it again (with the base URL then set).
     */
    public static synchronized void reset() {
        mApiUtil = null;
    }

    /**
     * An ApiService fetched before reset stays bound to the old client and its base URL.
     */
    public ApiService getApiService() {
        return apiService;
    }

    private static void logMessage(String message) {
        Logger.debug(message);
    }
}
