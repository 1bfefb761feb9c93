/*
 * Runs the launch screen: it shows a cached banner ad or the default image and fades it in, and
 * when the fade ends it either goes on at once (consent already stored) or shows a privacy consent
 * dialog. Refusing opens a second dialog that offers to exit or agree. Agreeing stores the consent
 * flag, then startInitAndCountdown initializes the database and SDKs and starts a ticking
 * countdown on the skip label. The countdown reaching zero, the skip button, or a return from a
 * banner target (request code 2457) all call navigateNext, which opens the guide, main or subject
 * screen and finishes. countdownDisposable is shared by skip, banner click and onDestroy so that
 * only one path moves on.
 */
package com.zx.zxjy.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.pelveno.app.common.bean.BannerAD;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.inapp.InAppMessageManager;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiClient;
import com.zx.zxjy.http.ApiResponse;

import app.fragment.CampInfoFragment;

import downloadui.AppManager;
import downloadui.BasePresenter2;
import downloadui.LoginUtils;
import downloadui.Logger;
import downloadui.SpUtils;
import downloadui.StatusBarUtil2;

import com.zx.zxjy.http.ApiCallback;

import network.ResponseCall;

import push.PushHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import io.reactivex.disposables.Disposable;

import org.litepal.LitePal;

import app.binding.ActivitySplashBinding;

public class ActivitySplash extends ActivityBase<ActivitySplashBinding, BasePresenter2> {

    /**
     * Number of ticks in the countdown; the label shows countdownSeconds minus the tick, so 4
     * gives "跳过 3", "跳过 2", "跳过 1", "跳过 0", and navigation happens on the last tick, about three
     * seconds after it starts.
     */
    public int countdownSeconds = 4;

    /**
     * Stays null until startInitAndCountdown runs, so every handler that might run before consent
     * checks it for null before disposing.
     */
    public Disposable countdownDisposable;

    /**
     * Kept as a field so the agree and refuse handlers can dismiss the first consent dialog.
     */
    public AlertDialog privacyDialog = null;

    /**
     * Kept so the exit and confirm handlers can dismiss the second dialog shown after a refusal.
     */
    public AlertDialog exitDialog = null;


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil2.setTranslucent(this);
        StatusBarUtil2.setLightMode(this);
    }

    @Override
    public void onDestroy() {
        // Stops further ticks, so updateCountdown cannot call navigateNext after the activity is
        // destroyed.
        if (countdownDisposable != null) countdownDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2457 is the request code every banner target in onBannerClick is started with, so
        // returning from any of them continues to the next screen.
        if (requestCode == 2457) {
            navigateNext();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When this activity is not the first in its task, the app is already running, so it
        // closes instead of showing a second splash over it.
        if (!isTaskRoot()) {
            finish();
            return;
        }

        // Disposing first keeps a later tick from calling navigateNext a second time.
        binding.skipView.setOnClickListener((v) -> {
            countdownDisposable.dispose();
            navigateNext();
        });
        // The banner is cached as JSON under "launch_banner"; an empty value or one starting with
        // "http" is not treated as a banner, so it is removed and the bundled image is shown.
        String bannerJson = SpUtils.getString(context, "launch_banner", "");
        Logger.debug("bannerStr>>" + bannerJson);
        if (!TextUtils.isEmpty(bannerJson) && !bannerJson.startsWith("http")) {
            BannerAD ad = JSON.parseObject(bannerJson, BannerAD.class);
            Glide.with(context).load(ad.getPic()).into(binding.splashImage);
            binding.splashImage.setOnClickListener((v) -> {
                onBannerClick(ad, v);
            });
        } else {
            SpUtils.remove(context, "launch_banner");
            binding.splashImage.setImageResource(com.th.kjjl.R.mipmap.splash);
        }
        // A fade from 0.8 to 1.0 alpha over 800 ms; the consent check waits for its end, so the
        // splash is always visible before any dialog.
        Animation animation = new AlphaAnimation(0.8F, 1.0F);
        animation.setDuration(800L);
        animation.setFillAfter(true);
        animation.setFillBefore(false);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // A stored 1 means consent was given on an earlier launch, so the dialog is
                // skipped.
                if (SpUtils.getInt(context, "sp_key_use_granted", 0) == 1) {
                    proceedToSplash(ActivitySplash.this);
                } else {
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    // Every "app_name" in the text is replaced with the real app name; the spans
                    // below are found in this replaced text.
                    String text = getString(R.string.use_granted).replaceAll("app_name", getString(org.litepal.R.string.app_name));
                    spannableStringBuilder.append(text);
                    ClickableSpan agreement = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_data", getString(com.th.kjjl.R.string.app_user_agreement));
                            openActivityWithExtras(ActivityWeb.class, bundle);
                        }
                    };
                    ClickableSpan privacy = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            Bundle bundle = new Bundle();
                            bundle.putString("key_data", getString(com.th.kjjl.R.string.app_user_privacy_policy));
                            openActivityWithExtras(ActivityWeb.class, bundle);
                        }
                    };
                    // The agreement and policy titles are found by indexOf in the text, so the
                    // string resource must contain them exactly as formatted here.
                    String ta = String.format("《%s服务协议》", getString(org.litepal.R.string.app_name));
                    int taStart = text.indexOf(ta);
                    String pa = String.format("《%s隐私政策》", getString(org.litepal.R.string.app_name));
                    int paStart = text.indexOf(pa);
                    spannableStringBuilder.setSpan(agreement, taStart, taStart + ta.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(privacy, paStart, paStart + pa.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.RED);
                    ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.RED);
                    // The red colour spans cover the same ranges as the clickable spans, so the
                    // tappable parts are the red ones.
                    spannableStringBuilder.setSpan(colorSpan1, taStart, taStart + ta.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(colorSpan2, paStart, paStart + pa.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    View view = LayoutInflater.from(context).inflate(R.layout.dialog_user_granted, null);
                    TextView dialogTitle = (TextView) view.findViewById(R.id.tvTitle);
                    dialogTitle.setText(String.format("%s隐私政策", getString(org.litepal.R.string.app_name)));
                    TextView dialogContent = (TextView) view.findViewById(R.id.tvContent);
                    dialogContent.setText(spannableStringBuilder);
                    // Without LinkMovementMethod the TextView ignores ClickableSpan taps.
                    dialogContent.setMovementMethod(LinkMovementMethod.getInstance());
                    dialogContent.requestLayout();
                    Button dialogCancel = (Button) view.findViewById(com.th.kjjl.R.id.btnCancel);
                    dialogCancel.setText("拒绝");
                    dialogCancel.setOnClickListener((v) -> {
                        onRefuseClick(v);
                    });
                    Button dialogCommint = (Button) view.findViewById(com.th.kjjl.R.id.btnCommit);
                    dialogCommint.setText("同意");
                    dialogCommint.setOnClickListener((v) -> {
                        onAgreeClick(v);
                    });
                    // Neither back nor an outside touch closes the dialog, so the user must choose
                    // one of the two buttons.
                    builder.setCancelable(false);
                    builder.setView(view);
                    privacyDialog = builder.create();
                    privacyDialog.setCanceledOnTouchOutside(false);
                    privacyDialog.show();
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        binding.splashImage.startAnimation(animation);
    }

    /**
     * Replaces the consent dialog with a second one carrying the "use_granted_hit" text, whose
     * buttons are exit or agree.
     */
    private void onRefuseClick(View view) {
        privacyDialog.dismiss();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_user_granted, null);
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.tvTitle);
        dialogTitle.setText(String.format("%s隐私政策", getString(org.litepal.R.string.app_name)));
        TextView dialogContent = (TextView) dialogView.findViewById(R.id.tvContent);
        dialogContent.setText(getString(R.string.use_granted_hit).replaceAll("app_name", getString(org.litepal.R.string.app_name)));
        Button dialogCancel = (Button) dialogView.findViewById(com.th.kjjl.R.id.btnCancel);
        dialogCancel.setText("拒绝并退出");
        dialogCancel.setOnClickListener((v) -> {
            onExitClick(v);
        });
        Button dialogCommint = (Button) dialogView.findViewById(com.th.kjjl.R.id.btnCommit);
        dialogCommint.setText("同意");
        dialogCommint.setOnClickListener((v) -> {
            onConfirmAgreeClick(v);
        });
        builder.setCancelable(false);
        builder.setView(dialogView);
        exitDialog = builder.create();
        exitDialog.setCanceledOnTouchOutside(false);
        exitDialog.show();
    }

    /**
     * Same effect as onAgreeClick, but dismisses the second dialog.
     */
    private void onConfirmAgreeClick(View view) {
        exitDialog.dismiss();
        SpUtils.put(context, "sp_key_use_granted", 1);
        proceedToSplash(ActivitySplash.this);
    }

    /**
     * Stores the consent flag before starting, so later launches skip the dialog.
     */
    private void onAgreeClick(View view) {
        privacyDialog.dismiss();
        SpUtils.put(context, "sp_key_use_granted", 1);
        proceedToSplash(ActivitySplash.this);
    }

    /**
     * Exits the whole app without storing consent, so the dialog returns on the next launch.
     */
    private void onExitClick(View view) {
        exitDialog.dismiss();
        AppManager.getInstance().exitApp();
    }

    private void onBannerClick(BannerAD bannerAD, View view) {
        // the countdown only starts once the privacy terms are accepted
        if (countdownDisposable != null) {
            countdownDisposable.dispose();
        }
        binding.skipView.setVisibility(View.GONE);
        // Each scene code routes to its own screen, and only when a link is present; an unmatched
        // code or an empty link goes on as the countdown would.
        if (bannerAD.getSceneCode().equals("C0110002") && !TextUtils.isEmpty(bannerAD.getLink()))
            startActivityForResult(new Intent(context, ActivityCoursePlayer.class).putExtra("key_data", bannerAD.getLink()), 2457);
        else if (bannerAD.getSceneCode().equals("C0110003") && !TextUtils.isEmpty(bannerAD.getLink()))
            startActivityForResult(new Intent(context, ActivityLiveInfo.class).putExtra("key_data", bannerAD.getLink()), 2457);
        else if (bannerAD.getSceneCode().equals("C0110005") && !TextUtils.isEmpty(bannerAD.getLink()))
            startActivityForResult(new Intent(context, ActivityComboCourseInfo.class).putExtra("key_data", bannerAD.getLink()), 2457);
        else if (bannerAD.getSceneCode().equals("C0110007") && !TextUtils.isEmpty(bannerAD.getLink()))
            startActivityForResult(new Intent(context, ActivityCamp.class).putExtra("key_type", CampInfoFragment.class.getCanonicalName()).putExtra("key_data", bannerAD.getLink()), 2457);
        else if (bannerAD.getSceneCode().equals("C0110006") && !TextUtils.isEmpty(bannerAD.getLink()))
            startActivityForResult(new Intent(context, ActivityWeb.class).putExtra("key_data", bannerAD.getLink()), 2457);
        else navigateNext();
        // report the banner click
        JSONObject jsonObject = new JSONObject();
        // The click report carries the banner's material code and an empty region, wrapped in
        // SendBase; it runs alongside the navigation above and its result does not affect it.
        jsonObject.put("MaterialCode", bannerAD.getMaterialCode());
        jsonObject.put("Region", "");
        ApiClient.getInstance().getApi()
                .postJson(System.getProperty("analysis.url", "https://analysis.example") + "/Analysis/AppNavigation", JSON.toJSONString(new SendBase(jsonObject)))
                .subscribe(new ApiCallback<String>() {
                    @Override
                    public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                        onAnalysisSuccess(data);
                    }

                    @Override
                    public void handleFailure(ResponseCall<ApiResponse<String>> call, Throwable e) {
                        onAnalysisError(e);
                    }
                });
    }

    /**
     * A successful report needs no action.
     */
    public static void onAnalysisSuccess(String data) {
    }

    /**
     * A failed report is only logged; the user's navigation is unaffected.
     */
    public static void onAnalysisError(Throwable throwable) {
        throwable.printStackTrace();
        Logger.debug("banner_ad 点击事件上传失败");
    }

    /**
     * aLong is the tick from intervalRange (1 to countdownSeconds); for example tick 4 with
     * countdownSeconds 4 shows "跳过 0" and navigates.
     */
    private void updateCountdown(Long aLong) throws Exception {
        binding.skipView.setText(String.format("跳过 " + (countdownSeconds - aLong)));
        if (countdownSeconds - aLong == 0)
            navigateNext();
    }

    /**
     * Static entry point so the animation listener and dialog handlers can start initialization on
     * this activity.
     */
    public static void proceedToSplash(ActivitySplash activity) {
        activity.startInitAndCountdown();
    }

    /**
     * Runs only after consent: it clears the "sp_key_lelink_init" flag, initializes LitePal, loads
     * the stored device id into the shared static, initializes the SDKs, then shows the skip label
     * and starts the countdown.
     */
    public final void startInitAndCountdown() {
        SpUtils.remove(getApplicationContext(), "sp_key_lelink_init");
        LitePal.initialize(getApplicationContext());
        BaseApplication.DEVICEID = SpUtils.getString(context, "sp_key_device_id", "");
        initSdks();
        binding.skipView.setVisibility(View.VISIBLE);
        // Emits 1 through countdownSeconds with no initial delay and one second apart, delivered
        // on the main thread because updateCountdown touches views.
        countdownDisposable = Observable.intervalRange(1, countdownSeconds, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::updateCountdown);
    }

    /**
     * A stored last version other than "v_1" opens the guide; otherwise a stored subject id opens
     * the main screen and an empty one opens the subject picker. Each branch finishes this
     * activity.
     */
    public final void navigateNext() {
        String yid = SpUtils.getString(context, "sp_key_last_version", "").toString();
        if (!yid.equals("v_1")) { //初次安装
            openActivity(ActivityGuide.class);
        } else {
            String sid = SpUtils.getString(context, "sp_key_subject_id", "").toString();
            if (!TextUtils.isEmpty(sid)) {
                openActivity(ActivityMain.class);
            } else {
                openActivity(ActivitySubject.class);
            }
        }
        finish();
    }

    public final void initSdks() {
        // Umeng's order: pre-init, the consent result, then the full init (analytics and push).
        PushHelper.preInit(this);
        UMConfigure.submitPolicyGrantResult(this, true);
        InAppMessageManager.getInstance(getApplicationContext()).setInAppMsgDebugMode(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        PushHelper.init(getApplicationContext());
        PushAgent.getInstance(this).onAppStart();
        // Set last, after all SDK calls above have run.
        LoginUtils.setInitialized(true);
    }
}
