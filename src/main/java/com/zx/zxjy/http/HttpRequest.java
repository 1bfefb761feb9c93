package com.zx.zxjy.http;

import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.h_2;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;

public class HttpRequest {

    /**
     * POST请求
     */
    public static <T> void post(String url, HttpParams param, DialogCallback<T> callback) {
        String token = a0_2.b("token");

        // The request is tagged with an activity's local class name, so it can be cancelled by
        // that tag.
        PostRequest<T> req = OkGo.<T>post(url)
                .tag(com.blankj.utilcode.util.a_2.c().getLocalClassName())
                .headers("Authorization", "Bearer " + token);

        req.params(param)
                .execute(callback);
    }

    /**
     * POST请求 并缓存
     */
    public static <T> void postCached(String url, HttpParams param, DialogCallback<T> callback) {
        String token = a0_2.b("token");

        //创建一个参数key,既可以为一个接口生成固定的缓存key
        String cacheKey = h_2.b(url);

        PostRequest<T> req = OkGo.<T>post(url)
                .tag(com.blankj.utilcode.util.a_2.c().getLocalClassName())
                .headers("Authorization", "Bearer " + token);
        req.params(param)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }
}
