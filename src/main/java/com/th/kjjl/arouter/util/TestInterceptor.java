package com.th.kjjl.arouter.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.th.kjjl.utils.LogUtil;

/**
 * The module's route interceptor (priority 99, after the app's): logs each route and lets it go
 * on.
 */
@Interceptor(priority = 99, name = "测试用拦截器")
public class TestInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        LogUtil.i("拦截:" + postcard.getPath());
        callback.onContinue(postcard);
    }

    @Override
    public void init(Context context) {
        LogUtil.i("拦截器初始化");
    }
}
