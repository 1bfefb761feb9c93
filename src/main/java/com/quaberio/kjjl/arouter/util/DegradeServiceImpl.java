/*
 * Registers with ARouter as the global degrade service, so a navigation whose target cannot be
 * found is logged through LogUtil. init does no setup.
 */
package com.quaberio.kjjl.arouter.util;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.DegradeService;

import com.th.kjjl.utils.LogUtil;

/**
 * 自定义全局降级策略
 */
@Route(path = "/exam/DegradeServicemain", name = "自定义全局降级策略")
public class DegradeServiceImpl implements DegradeService {
    @Override
    public void onLost(Context context, Postcard postcard) {
        LogUtil.e("未发现目标:" + postcard.getAction());
    }

    @Override
    public void init(Context context) {

    }
}
