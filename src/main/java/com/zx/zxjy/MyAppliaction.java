/*
 * Sets up the application process. onCreate continues only in the process whose name matches the
 * package name. There it runs startup tasks, ARouter routing, Umeng push, the EMClient chat SDK,
 * module setup, the GSY video player and the downloader. Push setup is split so that only a
 * pre-initialization runs until a consent flag is stored in shared preferences. The video player
 * is switched to the Exo2 manager and cache, and each initialized player of the Exo type gets a
 * default track selector and load control.
 */
package com.zx.zxjy;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;
import android.os.Process;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.RouteTables;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvenia.zhongxinvideo.R;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.fenterex.app.librarycore.BaseApplication;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.download.DownLoadClient;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import push.PushHelper;

import setup.ModuleSetup;

import startup.AppStartup;

import downloadui.Logger;
import downloadui.SpUtils;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class MyAppliaction extends BaseApplication {
    public static boolean initialized;

    /**
     * Full push initialization, which initUmengPush runs on a background thread in the main
     * process.
     */
    private void initThirdPartySdks() {
        PushHelper.init(getApplicationContext());
    }

    private void configureExoPlayer(IMediaPlayer player, GSYModel model) {
        // Only Exo-backed players are configured; any other IMediaPlayer passed by the listener is
        // left as is.
        if (player instanceof IjkExo2MediaPlayer) {
            ((IjkExo2MediaPlayer) player).setTrackSelector(new DefaultTrackSelector(getApplicationContext()));
            ((IjkExo2MediaPlayer) player).setLoadControl(new DefaultLoadControl());
        }
    }

    public static void loadImage(ImageView imageView,String url){
        // Loads through the application context rather than the view's, and shows the same image
        // as the placeholder while loading and on failure.
        Glide.with(BaseApplication.getApplication().getApplicationContext())
                .load(url).apply(new RequestOptions()
                .error(R.mipmap.img_xytx).placeholder(R.mipmap.img_xytx))
                .into(imageView);

    }

    public final String getProcessName(int pid) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Scans the running processes for the pid. If none matches, it falls through to return an
        // empty string, which onCreate treats as a non-main process.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            try {
                if (process.pid == pid) {
                    return process.processName;
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    public final void initChatClient() {
        EMOptions options = new EMOptions();
// 默认添加好友时，是不需要验证的，改成需要验证
        options.setAcceptInvitationAlways(false);
        options.setAutoTransferMessageAttachments(true);
        options.setAutoDownloadThumbnail(true);
        EMClient.getInstance().init(this, options);
// 关闭 SDK debug 模式
        EMClient.getInstance().setDebugMode(false);
    }

    public final void initUmengPush() {
        UMConfigure.setLogEnabled(false);

        // preInit runs on every launch. The full init below waits until the stored consent flag
        // equals 1, and the flag reads as 0 when it was never set.
        PushHelper.preInit(this);
        // 判断是否同意隐私政策授权
        if (SpUtils.getInt(this, "sp_key_use_granted", 0) == 1) {
            if (PushHelper.isMainProcess(this)) {
                // 在子线程中初始化
                new Thread(this::initThirdPartySdks).start();
            } else {
                // 直接初始化
                PushHelper.init(getApplicationContext());
            }
        }
    }

    public final void initVideoPlayer() {
        // The listener fires for each player the GSY manager initializes and routes it to
        // configureExoPlayer.
        GSYVideoManager.instance().setPlayerInitSuccessListener((iMediaPlayer, model) -> MyAppliaction.this.configureExoPlayer(iMediaPlayer, model));
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        GSYVideoType.setShowType(0);
        GSYVideoType.setRenderType(0);
        IjkPlayerManager.setLogLevel(8);
    }

    public final void registerActivityCallbacks() {
        // Only onActivityCreated does work: every newly created activity reports an app start to
        // the push agent.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                PushAgent.getInstance(activity).onAppStart();
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }


    @Override
    public void onCreate() {
        super.onCreate();
        String processName = getProcessName(Process.myPid());

        // For example, a secondary process named like the package plus a colon suffix fails this
        // comparison and returns here, skipping all SDK setup.
        if (processName == null || !processName.equalsIgnoreCase(getApplication().getPackageName())) {
            Logger.log("enter the service process!");

            return;
        }
        if (SysUtils.isAppMainProcess()) {
            // Runs only when both checks pass: the process-name comparison above and
            // SysUtils.isAppMainProcess().
            AppStartup.init(this);
            RouteTables.register();
            ARouter.init(this);

            // 友盟推送
            initUmengPush();
            registerActivityCallbacks();
            initChatClient();
            ModuleSetup.init(BaseApplication.getApplication());
            initVideoPlayer();

            // 初始化下载器
            DownLoadClient.getInstance().init(this);

        }
    }
}
