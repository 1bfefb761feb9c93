/*
 * Asks for login by posting a TO_LOGIN EventMsg through App.post.
 */
package com.th.kjjl.utils;

import android.content.Context;

import com.th.kjjl.App;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

/**
 * 一键登录
 */
public class OneKeyLoginUtils {

    //跳转到登录
    public static void login(Context context) {
        App.post(new EventMsg(MsgCode.TO_LOGIN));
    }



}
