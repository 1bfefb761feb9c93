/*
 * Runs the launch screen. It shows either a cached banner image or the bundled splash picture and
 * fades it in. After the fade it either asks for privacy consent or, once consent is stored,
 * starts the SDKs and a skip countdown. initAndStartCountdown is the only path into LitePal, the
 * device id, the Umeng push setup, initBugly and the delayed X5 setup, so none of them run before
 * the user agrees. The countdown, the skip button, a banner click and the return from a banner
 * target all end in navigateNext, which picks the next screen from stored preferences and finishes
 * this activity. countdownDisposable is shared by these paths and is disposed on skip, on banner
 * click and in onDestroy.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.AlertDialog;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import downloadui.AppManager;
import com.base.library.core.common.CommonUtil;
import com.base.library.core.common.LogUtil2;
import com.base.library.core.common.PagePresenter;
import com.base.library.core.common.PageView;
import downloadui.SpUtils;
import app.binding.ActivitySplashBinding;
import com.client.app.fragment.FragmentCamp;
import com.client.app.http.RetrofitClient;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.pelveno.app.common.bean.BannerAD;
import com.quaberio.kjjl.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.message.inapp.InAppMessageManager;



import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.litepal.LitePal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.blankj.utilcode.util.MetaDataUtils;

public class ActivitySplash extends ActivityBase<ActivitySplashBinding, PagePresenter> implements PageView<h.g0.a.e.a> {

    /**
     * privacyDialog is the first consent dialog and confirmDialog is the follow-up shown after 拒绝;
     * each is assigned just before it is shown and is dismissed only by its own buttons.
     */
    public AlertDialog privacyDialog, confirmDialog;
    /**
     * Used both as the number shown on the skip label and as the count passed to intervalRange, so
     * it sets how many ticks fire and when updateCountdown reaches zero.
     */
    public int countdownSeconds = 4;
    /**
     * Stays null until initAndStartCountdown runs, which happens only after consent;
     * onBannerClicked and onDestroy check for null before disposing it.
     */
    public Disposable countdownDisposable;

    /**
     * Runs on the timer thread started by scheduleX5Init, and the tick value is ignored. The
     * listener is registered before any download is started below, so callbacks from that download
     * reach it.
     */
    private void initX5Core(Long aLong) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);
        // x5内核初始化接口
        QbSdk.setTbsListener(new TbsListener() {
            // Set once a download reports 100. After that, later finish codes other than 100 no
            // longer restart the download.
            public boolean downloadFinished = false;

            @Override
            public void onDownloadFinish(int i) {
                LogUtil2.debug("onDownloadFinish -->下载X5下载完成：" + i);
                if (i == 100) { // 下载完成
                    downloadFinished = true;
                } else if (!downloadFinished) { // 继续下载
                    TbsDownloader.startDownload(getApplicationContext());
                }
            }

            @Override
            public void onInstallFinish(int i) {
                LogUtil2.debug("onInstallFinish -->安装X5内核进度：" + i);
                if (i == 200) { // 安装完成，初始化
                    QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
                        @Override
                        public void onCoreInitFinished() {
                            LogUtil2.debug("onCoreInitFinished");
                        }

                        /**
                         * 内核初始化完成，可能为x5内核，也可能为系统内核
                         */
                        @Override
                        public void onViewInitFinished(boolean b) {
                            LogUtil2.debug("onViewInitFinished " + (b ? "x5内核" : "系统内核"));
                            // When view init reports the system core instead of X5, a forced
                            // download starts again, so another download, install and init round
                            // can follow.
                            if (!b) {
                                TbsDownloader.startDownload(getApplicationContext(), true);
                            }
                        }
                    });
                }
            }

            @Override
            public void onDownloadProgress(int i) {
                LogUtil2.debug("onDownloadProgress -->下载X5内核进度：" + i);
            }
        });
        // Only when X5 cannot already be loaded is the local core state reset and a forced
        // download started; otherwise nothing here starts a download.
        if (!QbSdk.canLoadX5(getApplicationContext())) {
            QbSdk.reset(getApplicationContext(), true);

            TbsDownloader.startDownload(getApplicationContext(), true);
        }
    }

    private void onSkipClicked(View view) {
        // Disposed first, so a later tick cannot call navigateNext a second time after this call.
        countdownDisposable.dispose();
        navigateNext();
    }

    /**
     * Stops the countdown and hides the skip label, then opens the page that matches the banner's
     * scene code, passing its link as key_data. Request code 0x999 makes onActivityResult continue
     * to navigateNext when that page returns. A banner with an unmatched code or an empty link
     * goes straight to navigateNext. In every case the click is then reported with the banner's
     * MaterialCode and an empty Region.
     */
    private void onBannerClicked(BannerAD banner, View v) {
        // 倒计时在动画结束后才开始，此前点击时尚未创建
        if (countdownDisposable != null) countdownDisposable.dispose();
        mBinding.tvSkip.setVisibility(View.GONE);
        // banner点击打开课程详情
        if (banner.getSceneCode().equals("C0110002") && !TextUtils.isEmpty(banner.getLink()))
            startActivityForResult(new Intent(mContext, ActivityCoursePlayer.class).putExtra("key_data", banner.getLink()), 0x999);
            // 直播详情和回放详情
        else if (banner.getSceneCode().equals("C0110003") && !TextUtils.isEmpty(banner.getLink()))
            startActivityForResult(new Intent(mContext, ActivityLiveInfo.class).putExtra("key_data", banner.getLink()), 0x999);
            // 套餐课程详情
        else if (banner.getSceneCode().equals("C0110005") && !TextUtils.isEmpty(banner.getLink()))
            startActivityForResult(new Intent(mContext, ActivityComboCourseInfo.class).putExtra("key_data", banner.getLink()), 0x999);
            // 训练营详情
        else if (banner.getSceneCode().equals("C0110007") && !TextUtils.isEmpty(banner.getLink()))
            startActivityForResult(new Intent(mContext, ActivityCamp.class).putExtra("key_type", FragmentCamp.class.getCanonicalName()).putExtra("key_data", banner.getLink()), 0x999);
            // webview页面
        else if (banner.getSceneCode().equals("C0110006") && !TextUtils.isEmpty(banner.getLink()))
            startActivityForResult(new Intent(mContext, ActivityWeb.class).putExtra("key_data", banner.getLink()), 0x999);
        else navigateNext();
        // 上传点击事件
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("MaterialCode", banner.getMaterialCode());
        jsonObject.put("Region", "");
        // The report is sent on a new thread and delivered on the main thread; the success
        // callback ignores the response, and a failure is only logged.
        RetrofitClient.getInstance().getApiService().postJson("https://analytics.example/Analysis/AppNavigation", JSON.toJSONString(new SendBase(jsonObject)))
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
        }, throwable -> {
            throwable.printStackTrace();
            LogUtil2.debug("banner_ad 点击事件上传失败");
        });
    }

    /**
     * With intervalRange(1, countdownSeconds, 0, 1s) and the default of 4, ticks 1, 2, 3 and 4
     * arrive at 0, 1, 2 and 3 seconds. The label reads 跳过 3, 2, 1, 0, and the tick of 4 hits zero
     * and calls navigateNext.
     */
    private void updateCountdown(Long aLong) throws Exception {
        mBinding.tvSkip.setText(String.format("%s", "跳过 " + (countdownSeconds - aLong)));
        if (countdownSeconds - aLong == 0) navigateNext();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void setupStatusBar() {
        h.u.a.a.e(this);
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    /**
     * Picks the guide whenever key_last_version differs from the literal below, including when it
     * was never stored. Otherwise it picks the main screen if a subject id is saved, else the
     * subject picker. finish() follows every branch, so this activity is closed as the next one
     * starts.
     */
    public final void navigateNext() {
        String lastVersion = SpUtils.get(mContext, "key_last_version", "").toString();
        if (!"1.3.1".equals(lastVersion)) startPage(ActivityGuide.class);
        else if (!TextUtils.isEmpty(SpUtils.get(mContext, "sp_key_subject_id", "").toString()))
            startPage(ActivityMain.class);
        else startPage(ActivitySubject.class);
        finish();
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline and trims it; String.trim also drops the
     * trailing NUL terminator, since it strips every char up to U+0020. Any failure, such as a
     * missing file, returns null after the reader is closed.
     */
    public static String readProcessName(final int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Must run after BaseApplication.DEVICEID is set, because that value is passed into the
     * config; initAndStartCountdown keeps this order.
     */
    public void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = readProcessName(android.os.Process.myPid());
        h.d0.a.e.a.b buglyConfig = new h.d0.a.e.a.b(context);
        // 设置是否为上报进程
        buglyConfig.B(processName == null || processName.equals(packageName));
        buglyConfig.z(BaseApplication.DEVICEID);
        // 设置渠道
        buglyConfig.w(MetaDataUtils.getMetaDataInApp("APP_CHANNEL"));
        // 设置版本号
        buglyConfig.y("1.3.1");
        buglyConfig.x("com.renvenia.zhongxinvideo");
        // Build.BRAND and Build.MODEL are joined by File.separator, for example brand/model.
        buglyConfig.A(Build.BRAND + File.separator + Build.MODEL);
        h.d0.a.e.a.a(context, MetaDataUtils.getMetaDataInApp("BUGLY_ID"), false, buglyConfig);
        h.d0.a.e.a.e(getApplicationContext(), false);
    }

    /**
     * Waits two seconds on a new thread, so initX5Core runs off the main thread after the
     * countdown has begun.
     */
    public void scheduleX5Init() {
        // 注册X5内核
        Observable.timer(2L, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread()).subscribe(aLong -> initX5Core(aLong));
    }

    /**
     * Every key and secret comes from app metadata through getMateData. Vendor push channels are
     * registered after UMConfigure.init and before the PushAgent is configured and registered.
     * setPushInitialized(true) is the last step, so CommonUtil sees the flag only after this whole
     * sequence has run.
     */
    public final void initUmengAndPush() {
        UMConfigure.init(this, ((BaseApplication) getApplication()).getMateData("UMENG_APP_KEY"), "android", UMConfigure.DEVICE_TYPE_PHONE, ((BaseApplication) getApplication()).getMateData("UMENG_PUSH_SECRET"));
        // 日志开关
        UMConfigure.setLogEnabled(false);
        // App内消息日志模式
        InAppMessageManager.getInstance(getApplicationContext()).setInAppMsgDebugMode(false);
        // 页面采集模式：自动
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        // 小米推送
        MiPushRegistar.register(getApplication(), ((BaseApplication) getApplication()).getMateData("XIAOMI_APP_ID"), ((BaseApplication) getApplication()).getMateData("XIAOMI_APP_KEY"));
        // 华为
        HuaWeiRegister.register(getApplication());
        // 魅族
        MeizuRegister.register(getApplicationContext(), ((BaseApplication) getApplication()).getMateData("MEIZU_APP_ID"), ((BaseApplication) getApplication()).getMateData("MEIZU_APP_KEY"));
        // OPPO
        OppoRegister.register(this, ((BaseApplication) getApplication()).getMateData("OPPO_APP_KEY"), ((BaseApplication) getApplication()).getMateData("OPPO_APP_SECRET"));
        // VIVO
        VivoRegister.register(this);
        // 推送配置信息
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setResourcePackageName("com.renvenia.zhongxinvideo");
        mPushAgent.setDisplayNotificationNumber(3);
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationPlayLights(1);
        // The registration result is only logged; a failure does not stop the splash flow.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtil2.info("注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil2.debug("注册失败：-------->  s:" + s + ",s1:" + s1);
            }
        });
        //设置通知接收处理方式
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Posts to a Handler on the main looper, so tracking and the toast run on the UI
                // thread whatever thread the callback came from.
                new Handler(getMainLooper()).post(() -> {
                    showCustomMessage(msg, context);
                });
            }

            /**
             * 展示自定义消息内容
             */
            private void showCustomMessage(UMessage msg, Context context) {
                UTrack.getInstance(getApplicationContext()).trackMsgClick(msg);
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }

            /**
             * 遍历附加字段后返回默认通知
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                Map<String, String> extra = msg.extra;
                if (extra != null) {
                    for (Map.Entry<String, String> entry : extra.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();

                    }
                }
                return super.getNotification(context, msg);
            }
        });
        // Only custom actions are handled here, with a toast; launchApp, openUrl and openActivity
        // fall through to the default handler.
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                Toast.makeText(context, uMessage.custom, Toast.LENGTH_LONG).show();
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
            }

            @Override
            public void openUrl(Context context, UMessage uMessage) {
                super.openUrl(context, uMessage);
            }

            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
            }
        });
        CommonUtil.setPushInitialized(true);
    }

    @Override
    public void onDestroy() {
        // Null when consent was never given. Disposing stops ticks that would otherwise call
        // navigateNext on a destroyed activity.
        if (countdownDisposable != null) countdownDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x999 is the request code used for every banner target, so returning from any of them
        // continues to the next screen.
        if (requestCode == 0x999) navigateNext();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When this activity isn't the root of its task it closes at once, so the splash flow and
        // SDK setup don't start again on top of an existing task.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        // 点击事件
        mBinding.tvSkip.setOnClickListener(this::onSkipClicked);
        // 加载启动图广告
        String banner = (String) SpUtils.get(mContext, "launch_banner", "");
        // An empty value or one starting with http is not used: the key is removed and the bundled
        // image is shown. Any other value is parsed as BannerAD JSON.
        if (!TextUtils.isEmpty(banner) && !banner.startsWith("http")) {
            BannerAD ad = JSON.parseObject(banner, BannerAD.class);
            // Loads the file named splash plus the extension of the banner's pic from the app's
            // downloads dir; for example, a pic ending in ad.png maps to .../splash.png.
            File file = new File(CommonUtil.getDiskDir(mContext, Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator + "splash" + ad.getPic().substring(ad.getPic().lastIndexOf(".")));
            // The memory cache is skipped, so each launch decodes the file on disk rather than
            // reusing a bitmap cached under the same path.
            Glide.with(mContext).load(file).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(mBinding.ivSplash);
            mBinding.ivSplash.setOnClickListener(v -> onBannerClicked(ad, v));
        } else {
            SpUtils.remove(mContext, "launch_banner"); // 移除数据
            mBinding.ivSplash.setImageResource(R.mipmap.splash);
        }
        // 设置动画
        AlphaAnimation animation = new AlphaAnimation(0.8f, 1.0f);
        animation.setDuration(800);
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // sp_key_use_granted is 1 only after 同意 was pressed in either dialog. Any other
                // value, including the default 0, shows the consent dialog.
                if ((Integer) SpUtils.get(mContext, "sp_key_use_granted", 0) == 1)
                    initAndStartCountdown();
                else {
                    SpannableStringBuilder builder = new SpannableStringBuilder();
                    // The string resource holds the literal placeholder app_name, which is
                    // replaced with the real app name before the spans are located.
                    String text = getString(R.string.app_policy_tips).replaceAll("app_name", getString(R.string.app_name));
                    builder.append(text);
                    ClickableSpan agreement = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_data", getString(R.string.app_user_agreement));
                            startPageWithBundle(ActivityWeb.class, bundle);
                        }
                    };
                    ClickableSpan privacy = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_data", getString(R.string.app_user_privacy_policy));
                            startPageWithBundle(ActivityWeb.class, bundle);
                        }
                    };
                    String argument = String.format("《%s服务协议》", getString(R.string.app_name));
                    // The span ranges come from finding 《name服务协议》 and 《name隐私政策》 in that text, so
                    // the resource must contain both titles exactly as formatted here.
                    int index = text.indexOf(argument);
                    String secretArgument = String.format("《%s隐私政策》", getString(R.string.app_name));
                    int secretIndex = text.indexOf(secretArgument);
                    builder.setSpan(agreement, index, index + argument.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(privacy, secretIndex, secretIndex + secretArgument.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
                    ForegroundColorSpan secretColorSpan = new ForegroundColorSpan(Color.RED);
                    builder.setSpan(foregroundColorSpan, index, index + argument.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(secretColorSpan, secretIndex, secretIndex + secretArgument.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(mContext);
                    View alertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_policy_layout, null);
                    TextView textView = alertView.findViewById(R.id.tvTitle);
                    textView.setText(String.format("%s隐私政策", getString(R.string.app_name)));
                    TextView tvContent = alertView.findViewById(R.id.tvContent);
                    tvContent.setText(builder);
                    // LinkMovementMethod is what makes the ClickableSpans respond to taps.
                    tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                    tvContent.requestLayout();
                    Button btnCancel = alertView.findViewById(R.id.btnCancel);
                    btnCancel.setText("拒绝");
                    btnCancel.setOnClickListener(v -> onRejectClick(v));
                    Button btnCommit = alertView.findViewById(R.id.btnCommit);
                    btnCommit.setText("同意");
                    btnCommit.setOnClickListener(v -> onPolicyAgreeClick(v));
                    // Neither back nor an outside touch closes the dialog, so the user must choose
                    // with one of its two buttons.
                    builder1.setCancelable(false);
                    builder1.setView(alertView);
                    privacyDialog = builder1.create();
                    privacyDialog.setCanceledOnTouchOutside(false);
                    privacyDialog.show();
                }
            }

            // Consent is stored before starting, so later launches skip the dialog.
            private void onPolicyAgreeClick(View view) {
                privacyDialog.dismiss();
                SpUtils.put(mContext, "sp_key_use_granted", 1);
                initAndStartCountdown();
            }

            // A first rejection opens a second dialog that also can't be cancelled, offering a
            // last 同意 or 拒绝并退出.
            private void onRejectClick(View view) {
                privacyDialog.dismiss();
                AlertDialog.Builder builder3 = new AlertDialog.Builder(mContext);
                View alertView3 = LayoutInflater.from(mContext).inflate(R.layout.dialog_policy_layout, null);
                TextView textView3 = alertView3.findViewById(R.id.tvTitle);
                textView3.setText(String.format("%s隐私政策", getString(R.string.app_name)));
                TextView tvContent3 = alertView3.findViewById(R.id.tvContent);
                tvContent3.setText(getString(R.string.dialog_alert_delete_policy).replaceAll("app_name", getString(R.string.app_name)));
                Button btnCancel3 = alertView3.findViewById(R.id.btnCancel);
                btnCancel3.setText("拒绝并退出");
                btnCancel3.setOnClickListener(v -> onExitClick(v));
                Button btnCommit3 = alertView3.findViewById(R.id.btnCommit);
                btnCommit3.setText("同意");
                btnCommit3.setOnClickListener(v -> onAgreeClick(v));
                builder3.setCancelable(false);
                builder3.setView(alertView3);
                confirmDialog = builder3.create();
                confirmDialog.setCanceledOnTouchOutside(false);
                confirmDialog.show();
            }

            // Has the same outcome as 同意 in the first dialog.
            private void onAgreeClick(View view) {
                confirmDialog.dismiss();
                SpUtils.put(mContext, "sp_key_use_granted", 1);
                initAndStartCountdown();
            }

            private void onExitClick(View view) {
                confirmDialog.dismiss();
                // Exits through AppManager without storing consent, so the dialog appears again on
                // the next launch.
                AppManager.getInstance().exitApp();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mBinding.ivSplash.startAnimation(animation);
    }

    /**
     * The device id is created once as a random UUID with its dashes stripped, giving 32 hex
     * chars, and is saved so later launches reuse it. It is put into BaseApplication.DEVICEID
     * before initBugly reads it.
     */
    public final void initAndStartCountdown() {
        SpUtils.remove(getApplicationContext(), "sp_key_lelink_init");
        LitePal.initialize(getApplicationContext());
        String deviceid = SpUtils.get(mContext, "sp_key_device_id", "").toString();
        if (TextUtils.isEmpty(deviceid)) {
            deviceid = TextUtils.isEmpty(deviceid) ? UUID.randomUUID().toString() : deviceid;
            deviceid = deviceid.replaceAll("-", "");
            SpUtils.put(this, "sp_key_device_id", deviceid);
        }
        BaseApplication.DEVICEID = deviceid;
        initUmengAndPush();
        initBugly();
        scheduleX5Init();
        // The skip label becomes visible just before countdownDisposable is assigned.
        mBinding.tvSkip.setVisibility(View.VISIBLE);
        // Ticks are observed on the main thread because updateCountdown changes views.
        countdownDisposable = Observable.intervalRange(1L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> updateCountdown(aLong));
    }
}
