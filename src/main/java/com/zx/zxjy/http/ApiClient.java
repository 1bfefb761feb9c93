package com.zx.zxjy.http;

import android.content.Context;

import com.fenterex.app.librarycore.BaseApplication;

import db.CallFactory;
import db.ResponseFactory;

import gi.CallAdapterProvider;

import app.common.SslHelper;

import hi.AdapterProvider;

import kb.ConverterProvider;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ApiClient {
    public LearningApiService api;
    /**
     * volatile is needed for the double-checked lock, so other threads never see a half-built
     * instance.
     */
    public volatile static ApiClient instance;

    /**
     * Each instance builds its own client over the same httpcache directory.
     */
    public ApiClient(Context context) {
        File cacheDirectory = new File(context.getApplicationContext()
                .getCacheDir(), "httpcache");
        OkHttpClient.Builder client = new OkHttpClient.Builder();
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache.
        client.cache(new Cache(cacheDirectory, 10 * 1024 * 1024));
        client.d(20L, TimeUnit.SECONDS);
        client.e0(1,TimeUnit.MINUTES);
        client.N(1,TimeUnit.MINUTES);
        client.O(true);

        //设置https
        client.d0(SslHelper.getSocketFactory(),new HttpsTrustManager()).hostnameVerifier(new TrustAllHostnameVerifier());

        // The application context is used, so the interceptor never holds an activity.
        client.a(new HeaderInterceptor(context.getApplicationContext()));
        //取消代理访问
        client.proxy(Proxy.NO_PROXY);

        api = new Retrofit.Builder()
                .baseUrl(System.getProperty("learning.api.url", "https://api.learning-service.example/api/"))
                .a(ConverterProvider.create())
                    .b(AdapterProvider.create())
                .b(CallAdapterProvider.create())
                .a(ResponseFactory.INSTANCE)
                .a(CallFactory.INSTANCE)
                .g(client.b())

                .e()
                .c(LearningApiService.class);
    }

    public static ApiClient getInstance(){
        if(instance==null){
            synchronized (ApiClient.class){
                if(instance==null) {
                    // Uses the application context, so getInstance() needs no caller context.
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
