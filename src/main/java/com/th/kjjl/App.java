package com.th.kjjl;

import android.content.Context;

import com.fenterex.app.librarycore.BaseApplication;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SysUtils;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import od.c_2;

import p2.a_2;

/**
 * Application subclass whose static block registers the refresh layout defaults when the class
 * loads, before any SmartRefreshLayout is built.
 */
public class App extends BaseApplication {
    private static BaseApplication INSTANCE;

    public static boolean DEBUG = false;

    /**
     * Returns the application held by BaseApplication, not the INSTANCE field set in onCreate.
     */
    public static BaseApplication getContext() {
        BaseApplication application = BaseApplication.getApplication();
        return application;
    }

    public static void post(EventMsg eventMsg) {
        sh.c_2.c().l(eventMsg);
    }

    /**
     * Wraps the code in an EventMsg, so both overloads deliver the same event type.
     */
    public static void post(MsgCode eventMsg) {
        sh.c_2.c().l(new EventMsg(eventMsg));
    }

    static {
        // 设置全局的刷新布局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            layout.b(40);
            layout.r(false);
            layout.a(true);
            layout.r(true);
            layout.f(false);
            layout.m(2f);
        });
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> new ClassicsHeader(context).q(c_2.d)
                        .r(13)
                        .l(15)
                        .n(15)
                        .m(10)
                        .o(0));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> new ClassicsFooter(context).q(c_2.d)
                        .r(13)
                        .l(15)
                        .n(15)
                        .m(10)
                        .o(0));
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, before onCreate and any other app startup
        // code.
        SysUtils.fix();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = BaseApplication.getApplication();
        LogUtil.e("App>>>>>>>>>>>>>>>>>>>>>>>>>>");
        // Every launch starts with DEBUG false, overwriting any earlier setDebug call.
        setDebug(false);
        // These run only after super.onCreate, so the base application is already set up.
        a_2.h();
        a_2.g();
        a_2.d(this);
    }
}
