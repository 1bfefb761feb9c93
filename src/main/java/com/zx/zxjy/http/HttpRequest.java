/*
 * Posts form parameters through OkGo with a bearer token read from SPStaticUtils, and tags each
 * request with the top activity's class name. postCached also sets a cache key made from the URL
 * and parameters, and asks OkGo for the cached answer first and then the network answer.
 */
package com.zx.zxjy.http;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPStaticUtils;

public class HttpRequest {

    /**
     * POST请求
     */
    public static <T> void post(String url, HttpParams param, DialogCallback<T> callback) {
        String token = SPStaticUtils.getString("token");

        // The tag lets OkGo cancel requests by the name of the activity that was on top when they
        // were sent.
        PostRequest<T> req = OkGo.<T>post(url)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("Authorization", "Bearer " + token);

        req.params(param)
                .execute(callback);
    }

    /**
     * POST请求 并缓存
     */
    public static <T> void postCached(String url, HttpParams param, DialogCallback<T> callback) {
        String token = SPStaticUtils.getString("token");

        //创建一个参数key,既可以为一个接口及其参数生成固定的缓存key
        String cacheKey = EncryptUtils.encryptMD5ToString(url + String.valueOf(param));

        PostRequest<T> req = OkGo.<T>post(url)
                .tag(ActivityUtils.getTopActivity().getLocalClassName())
                .headers("Authorization", "Bearer " + token);
        // The key is the MD5 hex of url plus the parameter text, so the same pair always maps to
        // one cache entry. In this mode the callback can see two results, one from cache and one
        // from the network, because JsonCallback forwards onCacheSuccess to onSuccess.
        req.params(param)
                .cacheKey(cacheKey)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .execute(callback);
    }
}
