/*
 * Sets up process-wide state for the Android app. A static initializer installs the default
 * SmartRefreshLayout settings, header and footer for every refresh layout created later.
 * attachBaseContext runs SysUtils.fix, and onCreate records the application, clears the debug flag
 * and starts ARouter. The static post helpers send events on the default EventBus, wrapping a bare
 * MsgCode in an EventMsg first.
 */
package com.th.kjjl;

import android.content.Context;

import com.fenterex.app.librarycore.BaseApplication;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouteTables;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SysUtils;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import org.greenrobot.eventbus.EventBus;

public class App extends BaseApplication {
    private static BaseApplication INSTANCE;

    public static boolean DEBUG = false;

    /**
     * Reads from BaseApplication rather than from INSTANCE.
     */
    public static BaseApplication getContext() {
        return BaseApplication.getApplication();
    }

    public static void post(EventMsg eventMsg) {
        EventBus.getDefault().post(eventMsg);
    }

    public static void post(MsgCode eventMsg) {
        // Each call allocates a new EventMsg, so subscribers registered for EventMsg receive the
        // bare code as well.
        EventBus.getDefault().post(new EventMsg(eventMsg));
    }

    static {
        // 设置全局的刷新布局初始化器
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // Runs for each refresh layout as it is initialised; it is registered once, when the
            // App class is loaded.
            layout.setFooterHeight(40);
            layout.setEnableLoadMoreWhenContentNotFull(false);
            layout.setEnableAutoLoadMore(true);
            layout.setEnableLoadMoreWhenContentNotFull(true);
            layout.setEnableOverScrollBounce(false);
            // Lets the header be dragged to twice its own height.
            layout.setHeaderMaxDragRate(2f);
        });
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(
                (context, layout) -> new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Scale)
                        .setTextSizeTitle(13)
                        .setDrawableArrowSize(15)
                        .setDrawableProgressSize(15)
                        .setDrawableMarginRight(10)
                        .setFinishDuration(0));
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(
                (context, layout) -> new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Scale)
                        .setTextSizeTitle(13)
                        .setDrawableArrowSize(15)
                        .setDrawableProgressSize(15)
                        .setDrawableMarginRight(10)
                        .setFinishDuration(0));
    }

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached, ahead of onCreate.
        SysUtils.fix();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        INSTANCE = BaseApplication.getApplication();
        LogUtil.e("App>>>>>>>>>>>>>>>>>>>>>>>>>>");
        // DEBUG ends up false on every start, whatever an earlier setDebug call set.
        setDebug(false);
        ARouter.openLog();
        ARouter.openDebug();
        // Routes are registered, and logging and debug mode are switched on, before ARouter.init,
        // so all of them are in place when init runs.
        RouteTables.register();
        ARouter.init(this);
    }
}
