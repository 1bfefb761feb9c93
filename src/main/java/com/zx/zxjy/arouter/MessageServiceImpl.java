/*
 * Provides the app's IMessageService under /app/messageService; its only work is logging when
 * ARouter initialises it.
 */
package com.zx.zxjy.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.th.kjjl.arouter.service.IMessageService;
import com.th.kjjl.utils.LogUtil;

/**
 * The app's side of the module's message service.
 */
@Route(path = "/app/messageService")
public class MessageServiceImpl implements IMessageService {
    @Override
    public void init(Context context) {
        LogUtil.i("消息服务初始化");
    }
}
