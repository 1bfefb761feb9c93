/*
 * Builds one shared Retrofit service on an OkHttp client with a disk cache, timeouts, a header
 * interceptor and no proxy, and holds full URLs for the Q&A forms. getInstance creates the single
 * instance on first use from the application context. baseUrl reads a system property on each
 * call, so the service and the URL fields use the value in effect when the instance is built.
 */
package com.zx.zxjy.http;

import android.content.Context;

import com.fenterex.app.librarycore.BaseApplication;

import db.CallFactory;
import db.ResponseFactory;

import app.common.SslHelper;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * System property that points the client at another back end (a run or test on this
     * machine); unset, the client talks to the production back end.
     */
    public static final String BASE_URL_PROPERTY = "learning.api.url";

    public LearningApiService api;
    /**
     * Form endpoints of the older Q&A screens, which post through OkGo (HttpRequest) to full URLs.
     */
    public final String classListUrl = baseUrl() + "AQ/ClassList";
    /**
     * Each URL is the base plus a relative path, so the base must end with a slash. For example, a
     * base ending in ".../api/" gives ".../api/AQ/Release".
     */
    public final String releaseQuestionUrl = baseUrl() + "AQ/Release";
    public final String questionDetailsUrl = baseUrl() + "AQ/Details";
    public final String followQuestionUrl = baseUrl() + "AQ/Follow";
    public final String replyUrl = baseUrl() + "AQ/Reply";
    /**
     * volatile makes a fully built client visible to threads that read it outside the lock in
     * getInstance.
     */
    public volatile static ApiClient instance;

    public ApiClient(Context context) {
        File cacheDirectory = new File(context.getApplicationContext()
                .getCacheDir(), "httpcache");
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // Caps the response cache in httpcache at 10 * 1024 * 1024 = 10,485,760 bytes.
        client.cache(new Cache(cacheDirectory, 10 * 1024 * 1024));
        // A connection may take up to 20 seconds, and each read or write up to one minute.
        client.connectTimeout(20L, TimeUnit.SECONDS);
        client.writeTimeout(1,TimeUnit.MINUTES);
        client.readTimeout(1,TimeUnit.MINUTES);
        client.retryOnConnectionFailure(true);

        //设置https
        client.sslSocketFactory(SslHelper.getSocketFactory(),new HttpsTrustManager()).hostnameVerifier(new TrustAllHostnameVerifier());

        client.addInterceptor(new HeaderInterceptor(context.getApplicationContext()));
        //取消代理访问
        client.proxy(Proxy.NO_PROXY);

        // Retrofit rejects a base URL that does not end in a slash, so any value set through the
        // property must end with one.
        api = new Retrofit.Builder()
                .baseUrl(baseUrl())
                // the String body converter stands before Gson, which would quote the JSON again
                .addConverterFactory(ResponseFactory.INSTANCE)
                .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(CallFactory.INSTANCE)
                .client(client.build())

                .build()
                .create(LearningApiService.class);
    }

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, "https://api.learning-service.example/api/");
    }

    public static ApiClient getInstance(){
        // Double-checked locking. The outer check skips the lock once the client exists. The inner
        // check stops two threads that both saw null from each building a client.
        if(instance==null){
            synchronized (ApiClient.class){
                if(instance==null) {
                    instance = new ApiClient(BaseApplication.getApplication().getApplicationContext());
                }
            }
        }
        return instance;
    }

    public LearningApiService getApi() {
        return api;
    }
}
