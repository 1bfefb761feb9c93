/*
 * Turns an OkGo response body into T with Gson, using a Class or a Type given at construction.
 * Cached results go to the same onSuccess handler as network results.
 */
package com.zx.zxjy.http;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;

import okhttp3.ResponseBody;

/**
 * 描述：默认封装的的回调
 */
public abstract class JsonCallback<T> extends AbsCallback<T> {

    private Class<T> clazz;
    private Type mType;

    public JsonCallback(Class<T> clazz) {
        this.clazz = clazz;
    }

    public JsonCallback(Type type) {
        this.mType = type;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        // A missing body returns null without parsing.
        if (body == null) return null;
        T data = null;
        Gson gson = new Gson();
        String string = response.body().string();
        // Each constructor sets only one of mType and clazz, so one of these two parses runs on
        // the body text.
        if (mType != null) data = gson.fromJson(string, mType);
        if (clazz != null) data = gson.fromJson(string, clazz);
        return data;
    }

    @Override
    public void onCacheSuccess(Response<T> response) {
        super.onCacheSuccess(response);
        onSuccess(response);
    }
}
