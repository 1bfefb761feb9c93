/*
 * Stand-in for OkGo 3.0.4 (com.lzy.net:okgo), which no registry serves:
 * a request: url, headers, parameters and cache settings; execute sends it through OkHttp,
 * converts the reply with the callback and reports on the main thread. A cached reply (kept in
 * memory by cache key) is reported first or on failure, as the cache mode says.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected String url;
    protected String baseUrl;
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;
    protected HttpParams params = new HttpParams();
    protected HttpHeaders headers = new HttpHeaders();
    protected OkHttpClient client;
    protected transient Call rawCall;

    public Request(String url) {
        this.url = url;
        this.baseUrl = url;
        headers.put(OkGo.getInstance().getCommonHeaders());
        params.put(OkGo.getInstance().getCommonParams());
        cacheMode = OkGo.getInstance().getCacheMode();
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R client(OkHttpClient client) {
        this.client = client;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R headers(HttpHeaders headers) {
        this.headers.put(headers);
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(Map<String, String> params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, int value) {
        params.put(key, value);
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public String getUrl() {
        return url;
    }

    public Object getTag() {
        return tag;
    }

    public HttpHeaders getHeaders() {
        return headers;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    public String getCacheKey() {
        return cacheKey != null ? cacheKey : url;
    }

    /** The OkHttp request of this request. */
    public abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder requestBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.tag(tag);
    }

    protected String urlWithParams() {
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            throw new IllegalArgumentException("bad url: " + url);
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addQueryParameter(entry.getKey(), value);
            }
        }
        return builder.build().toString();
    }

    public Call getRawCall() {
        rawCall = (client != null ? client : OkGo.getInstance().getOkHttpClient()).newCall(generateRequest());
        return rawCall;
    }

    /** Sends the request and waits for the raw reply. */
    public okhttp3.Response execute() throws IOException {
        return getRawCall().execute();
    }

    public void execute(final Callback<T> callback) {
        // onStart, and onCacheSuccess or onError for a cached reply, run here on the calling
        // thread, with convertResponse for that reply. OkGo instead posts every callback method to
        // the main thread.
        callback.onStart(this);
        final String key = getCacheKey();
        final String cached = OkGo.getInstance().getCache(key);
        if (cached != null && (cacheMode == CacheMode.FIRST_CACHE_THEN_REQUEST || cacheMode == CacheMode.IF_NONE_CACHE_REQUEST)) {
            deliverCache(callback, cached);
            if (cacheMode == CacheMode.IF_NONE_CACHE_REQUEST) {
                callback.onFinish();
                return;
            }
        }
        final Call call;
        try {
            call = getRawCall();
        } catch (RuntimeException e) {
            callback.onError(Response.error(false, null, null, e));
            callback.onFinish();
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, null, e);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                if (!response.isSuccessful()) {
                    fail(call, response, new IOException("HTTP " + response.code() + " " + response.message()));
                    return;
                }
                try {
                    ResponseBody body = response.body();
                    String text = body != null ? body.string() : null;
                    if (text != null && cacheMode != CacheMode.NO_CACHE && cacheMode != CacheMode.DEFAULT) {
                        OkGo.getInstance().putCache(key, text);
                    }
                    okhttp3.Response replay = text == null ? response : response.newBuilder()
                            .body(ResponseBody.create(body.contentType(), text)).build();
                    T result = callback.convertResponse(replay);
                    MAIN.post(() -> {
                        callback.onSuccess(Response.success(false, result, call, replay));
                        callback.onFinish();
                    });
                } catch (Throwable e) {
                    fail(call, response, e);
                }
            }

            private void fail(Call call, okhttp3.Response response, Throwable e) {
                MAIN.post(() -> {
                    if (cached != null && cacheMode == CacheMode.REQUEST_FAILED_READ_CACHE) {
                        deliverCache(callback, cached);
                    } else {
                        callback.onError(Response.error(false, call, response, e));
                    }
                    callback.onFinish();
                });
            }
        });
    }

    private void deliverCache(Callback<T> callback, String cached) {
        okhttp3.Response replay = new okhttp3.Response.Builder()
                .request(generateRequest())
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), cached))
                .build();
        try {
            callback.onCacheSuccess(Response.success(true, callback.convertResponse(replay), null, replay));
        } catch (Throwable e) {
            callback.onError(Response.error(true, null, replay, e));
        }
    }

    protected RequestBody formBody() {
        if (params.fileParamsMap.isEmpty()) {
            okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
            for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
                for (String value : entry.getValue()) {
                    builder.add(entry.getKey(), value);
                }
            }
            return builder.build();
        }
        okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        for (Map.Entry<String, List<String>> entry : params.urlParamsMap.entrySet()) {
            for (String value : entry.getValue()) {
                builder.addFormDataPart(entry.getKey(), value);
            }
        }
        for (Map.Entry<String, List<File>> entry : params.fileParamsMap.entrySet()) {
            for (File file : entry.getValue()) {
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file));
            }
        }
        return builder.build();
    }
}
