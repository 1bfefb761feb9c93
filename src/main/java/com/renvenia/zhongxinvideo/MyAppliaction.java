/*
 * Sets up app-wide services when the application process starts. onCreate looks up the current
 * process name by pid. In the process whose name matches the package name, it initialises routing,
 * Umeng analytics, push start-up tracking, the chat SDK, an RxJava global error handler and the
 * video player; any other process only logs. initVideo registers configurePlayer as the
 * player-init listener, so each ExoPlayer-backed player gets a new track selector and load
 * control. loadImage is a static Glide helper that any screen can call.
 */
package com.renvenia.zhongxinvideo;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.fenterex.app.librarycore.BaseApplication;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import h.e0.a.a.c.ChatInitializer;
import com.google.android.exoplayer2.DefaultLoadControl;
import h.s.a.a.k.CommonUtil;
import h.s.a.a.k.LogUtil2;

import java.util.List;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.plugins.RxJavaPlugins;
import com.blankj.utilcode.util.MetaDataUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

public class MyAppliaction extends BaseApplication {

    public static boolean appDebug = false;

    /**
     * Invoked through the listener set in initVideo after a player is created; only
     * IjkExo2MediaPlayer instances are changed, and options is not read.
     */
    private void configurePlayer(IMediaPlayer player, GSYModel options) {
        if (player instanceof IjkExo2MediaPlayer) {//some config for ExoPlayer2
            IjkExo2MediaPlayer ijkExo2MediaPlayer = (IjkExo2MediaPlayer) player;

            ijkExo2MediaPlayer.setTrackSelector(new DefaultTrackSelector(getApplicationContext()));

            ijkExo2MediaPlayer.setLoadControl(new DefaultLoadControl());
        }
    }


    /**
     * 加载图片
     */
    public static void loadImage(ImageView view, String url) {
        // The same drawable serves as placeholder while loading and as the image on failure, and
        // the result is center-cropped to the view.
        RequestOptions imageOptions = RequestOptions.centerCropTransform()
                .error(2131624407);
        imageOptions = imageOptions.placeholder(2131624407);
        // Glide is given the application context rather than the view's activity, so the request
        // follows the application lifecycle, not the screen's.
        Glide.with(BaseApplication.getApplication().getApplicationContext()).load(url).apply(imageOptions).into(view);
    }

    /**
     * Scans the running app processes for the given pid and returns its name, or null when no
     * entry matches; onCreate treats null as a non-main process.
     */
    public final String getProcessName(int pid) {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo process : list) {
            try {
                if (process.pid == pid) {
                    return process.processName;
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 初始化聊天SDK
     */
    public final void initChatSdk() {
        // Attachments are not transferred automatically, thumbnails are not downloaded
        // automatically, and auto-login is off, so login has to be triggered explicitly after
        // init.
        EMOptions options = new EMOptions();
        options.setAutoTransferMessageAttachments(false);
        options.setAutoDownloadThumbnail(false);
        //设置是否自动登录
        options.setAutoLogin(false);

        // The SDK is initialised before debug mode is set and before ChatInitializer runs on top
        // of it.
        EMClient.getInstance().init(getApplicationContext(), options);
        // 关闭debug模式
        EMClient.getInstance().setDebugMode(false);

        ChatInitializer.init(BaseApplication.getApplication());
    }

    /**
     * 注册Activity生命周期监听回调
     */
    public final void registerLifecycleCallbacks() {
        // Only onActivityCreated does work: every created activity calls PushAgent.onAppStart, so
        // push start-up tracking covers all screens without per-activity code.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                PushAgent.getInstance(activity).onAppStart();
            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    public final void initVideo() {
        // Registered before the kernel is chosen, so every player created afterwards passes
        // through configurePlayer.
        GSYVideoManager.instance().setPlayerInitSuccessListener((player, options) -> configurePlayer(player, options));

        //配置播放内核
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        // The Exo cache manager is paired with the Exo2 kernel chosen just above.
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);

        GSYVideoType.setShowType(0);
        GSYVideoType.setRenderType(0);

        IjkPlayerManager.setLogLevel(8);

        IjkPlayerManager.setLogLevel(8);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        //主进程初始化
        String processName = getProcessName(android.os.Process.myPid());
        // Full setup runs only in the process named after the package, compared ignoring case; a
        // null name from getProcessName falls to the else branch.
        if (processName != null && processName.equalsIgnoreCase(BaseApplication.getApplication().getPackageName())) {

            ARouter.init(this);

            // App key and channel are read from manifest meta-data, so they can differ per build
            // without code changes.
            UMConfigure.preInit(this, MetaDataUtils.getMetaDataInApp("UMENG_APP_KEY"), MetaDataUtils.getMetaDataInApp("APP_CHANNEL"));
            UMConfigure.setProcessEvent(true);//支持多进程打点
            MobclickAgent.setDebugMode(false);

            UMConfigure.setLogEnabled(false);

            registerLifecycleCallbacks();

            initChatSdk();

            /**
             * 设置全局错误处理
             */
            RxJavaPlugins.setErrorHandler(throwable -> {
                // Receives errors RxJava could not deliver to any subscriber; the trace is
                // printed, then the error is handed to CommonUtil.handleError.
                throwable.printStackTrace();
                CommonUtil.handleError(throwable);
            });

            initVideo();
        } else {
            // Secondary processes of the app skip all SDK setup above.
            LogUtil2.log("enter the service process!");
        }
    }
}
