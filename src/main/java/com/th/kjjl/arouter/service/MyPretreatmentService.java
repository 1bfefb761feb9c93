package com.th.kjjl.arouter.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PretreatmentService;
import com.th.kjjl.utils.LogUtil;

/**
 * 跳转前预处理: ARouter asks it before each navigation; returning true lets the navigation go on.
 */
@Route(path = "/exam/PretreatmentServicemain", name = "跳转前预处理")
public class MyPretreatmentService implements PretreatmentService {
    @Override
    public boolean onPretreatment(Context context, Postcard postcard) {
        LogUtil.i("跳转:" + postcard.getPath());
        return true;
    }

    @Override
    public void init(Context context) {
        LogUtil.i("跳转预处理初始化");
    }
}
