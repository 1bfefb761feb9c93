/*
 * Implements an ARouter interceptor at priority 8 that writes each route's path to the log and
 * then lets navigation continue unchanged.
 */
package com.zx.zxjy.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.th.kjjl.utils.LogUtil;

/**
 * The app's route interceptor (priority 8): logs each route and lets it go on.
 */
@Interceptor(priority = 8, name = "路由拦截器")
public class ARouterInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtil.i("路由:" + postcard.getPath());
        // onContinue is called for every postcard, so no route is ever blocked here.
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        // Runs once, when ARouter sets up its interceptors.
        LogUtil.i("路由拦截器初始化");
    }
}
