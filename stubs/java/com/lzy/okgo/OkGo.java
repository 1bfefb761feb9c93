/*
 * Stand-in for OkGo 3.0.4 (com.lzy.net:okgo), which no registry serves:
 * the client: its OkHttpClient, common headers and parameters, the reply cache, and the
 * requests it makes.
 */
package com.lzy.okgo;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    public static final long DEFAULT_MILLISECONDS = 60000;

    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;
    /**
     * Nothing in this stub ever sets mCommonParams or mCommonHeaders, so both getters always
     * return null, unlike OkGo, which fills them through addCommonParams and addCommonHeaders.
     */
    private HttpParams mCommonParams;
    private HttpHeaders mCommonHeaders;
    private CacheMode mCacheMode = CacheMode.NO_CACHE;
    private int mRetryCount = 3;
    /**
     * Cached replies live only in this in-memory map and are lost when the process ends, unlike
     * OkGo, which keeps its cache in an SQLite database.
     */
    private final Map<String, String> cache = new ConcurrentHashMap<>();

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        context = app;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .writeTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .connectTimeout(DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                    .build();
        }
        return okHttpClient;
    }

    public OkGo setCacheMode(CacheMode cacheMode) {
        mCacheMode = cacheMode;
        return this;
    }

    public CacheMode getCacheMode() {
        return mCacheMode;
    }

    public HttpParams getCommonParams() {
        return mCommonParams;
    }

    public HttpHeaders getCommonHeaders() {
        return mCommonHeaders;
    }

    public String getCache(String key) {
        return key == null ? null : cache.get(key);
    }

    public void putCache(String key, String body) {
        if (key != null) {
            cache.put(key, body);
        }
    }

    public void cancelAll() {
        getOkHttpClient().dispatcher().cancelAll();
    }
}
