/*
 * String codes naming where banners are shown, one constant per screen or slot as the trailing
 * comments note, all with the app_ prefix. As compile-time constants they are inlined into the
 * calling code, so changing one requires the callers to be recompiled.
 */
package com.th.kjjl.ui.common.model;

public class BannerType {

    public final static String BANNER_HOME = "app_home";  //首页
    public final static String BANNER_LIVE = "app_live";  //直播
    public final static String BANNER_LIVE_DETAIL = "app_live_info";  //直播详情
    public final static String BANNER_COURSE = "app_course";  //点播
    public final static String BANNER_COURSE_DETAIL = "app_course_info";  //点播详情
    public final static String BANNER_QB = "app_exam";  //题库
    public final static String BANNER_DOCUMENT = "app_document";  //资料
    public final static String BANNER_QA = "app_ask";  //问答
    public final static String BANNER_SHOP = "app_shop";  //商店
    public final static String BANNER_TRAIN = "app_train";  //培训
    public final static String BANNER_ALERT = "app_alert";  //弹框
    public final static String BANNER_SCREEN = "app_screen";  //闪屏

    public final static String BANNER_COMBO = "app_combo";  //套餐找老师
}
