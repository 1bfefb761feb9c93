/*
 * Static logging methods that each take one content string. Every method body is empty, so a call
 * such as LogUtil.e has no effect beyond building its argument.
 */
package com.th.kjjl.utils;

/**
 * 打印
 */
public class LogUtil {

    private static String TAG = "zx_log";
    private static String TAG_NET = "zx_net";
    private static String TAG_IM = "zx_im";

    public static void e(String content ){
    }

    public static void i(String content){
    }

    public static void ime(String content){
    }

    public static void showHttpHeaderLog(String content){
    }

    public static void showHttpLog(String content){
    }

    public static void showHttpApiLog(String content){
    }
}
