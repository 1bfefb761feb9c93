/*
 * Plays course videos in a GSY video player placed above a three-tab pager (catalog, introduction,
 * notes), with every tab fragment built from the Intent's "key_data" string. playVideo loads a
 * given VideoInfo, remembers it and starts playback after a network check. The player callbacks,
 * the lifecycle overrides and OrientationUtils share the prepared and paused flags, which decide
 * when rotation is allowed and what gets released. Login state, checked through CommonUtil.isLogin
 * and refreshed by an event-bus subscription, decides whether the player or a login prompt is
 * shown. A new Intent releases the player and rebuilds the tabs through init.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.MyAppliaction;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import modules.account.data.local.store.UserManager;
import modules.core.library.common.adapter.PagerFragmentAdapter;
import modules.core.library.common.rxbus.EventBus;
import modules.core.library.common.util.CommonUtil;
import modules.core.library.common.util.DialogUtils;
import modules.core.library.common.util.LogUtil2;
import modules.core.library.common.util.PagePresenter;
import modules.education.video.databinding.ActivityCoursePlayer2Binding;
import modules.education.video.fragment.FragmentCourseCatalog;
import modules.education.video.fragment.FragmentCourseIntro;
import modules.education.video.fragment.FragmentCourseNote;
import dialog.ConfirmDialog;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ActivityCoursePlayer2 extends ActivityBase<ActivityCoursePlayer2Binding, PagePresenter> {
    /**
     * Kept so that auto-complete can call playNext and the refresh button can reload the catalog;
     * replaced on every init.
     */
    public FragmentCourseCatalog catalogFragment;
    /**
     * The video last passed to playVideo, or null before the first call; onPrepared and
     * reportProgress read its ids.
     */
    public VideoInfo videoInfo;
    /**
     * Rotation helper for the player. It is disabled at creation and enabled in onPrepared, and
     * the lock button switches it off and on while a video is loaded.
     */
    public OrientationUtils orientationUtils;
    /**
     * True between onPause and onResume; while it is true, configuration changes are not forwarded
     * to the player.
     */
    public boolean paused;
    /**
     * Set when a video reports onPrepared and never cleared in this class; it gates configuration
     * forwarding and the player release in onDestroy.
     */
    public boolean prepared;

    // 用于统计低速下载次数
    public int slowSpeedCount = 0;
    // 用于统计重试次数
    public int retryCount = 0;

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131492927;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        orientationUtils = new OrientationUtils(this, ((ActivityCoursePlayer2Binding)this.binding).videoPlayer);
        // Rotation stays off until a video is prepared, so the screen does not turn while nothing
        // is loaded.
        orientationUtils.setEnable(false);

        // 返回按钮
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.getBackButton().setOnClickListener(this::onBackButtonClick);
        // 全屏按钮
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        // 锁屏
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    // Locking the player freezes orientation, and unlocking lets it rotate again.
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        // 进度回调(主要用回调判断是否是低速)
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setGSYVideoProgressListener(new GSYVideoProgressListener() {
            @Override
            public void onProgress(int progress, int secProgress, int currentPosition, int downTotal) {
                // The speed is read on every progress tick. A nonzero value under 10 counts as a
                // slow tick and any other value resets the count, so the counter wraps back to 0
                // on the tenth slow tick in a row.
                long speed = ((ActivityCoursePlayer2Binding)ActivityCoursePlayer2.this.binding).videoPlayer.getNetSpeed();
                LogUtil2.info(speed + "/" + ((ActivityCoursePlayer2Binding)ActivityCoursePlayer2.this.binding).videoPlayer.getNetSpeedText());
                // 判断低速网络
                if (speed != 0 && speed < 10) {
                    // 下载速度低于10 计数
                    slowSpeedCount++;
                    // 连续低速达到10次
                    if (slowSpeedCount == 10) {
                        // 复位
                        slowSpeedCount = 0;
                    }
                } else {
                    // 复位
                    slowSpeedCount = 0;
                }
            }
        });
        // 播放状态回调
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                // Only from here on may the screen rotate, and prepared lets later configuration
                // changes reach the player.
                orientationUtils.setEnable(true);
                prepared = true;

                if(CommonUtil.isLogin(context)){
                    // Guests play without a play report.
                    reportPlay(videoInfo.getCourseId(), videoInfo.getChapterId(), videoInfo.getVideoId());
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    // Leaving fullscreen puts the screen back in portrait.
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // A false result from playNext is taken as the end of the course. A one-button
                // dialog then says 您已学完本课程! ("you have finished this course"), and confirming it
                // only closes the dialog.
                if(!catalogFragment.playNext()){
                    ConfirmDialog dialog = DialogUtils.createDialog(context, 2, false);
                    dialog.setContent("您已学完本课程!");
                    dialog.setConfirmListener(clickedDialog -> {
                        clickedDialog.dismiss();
                    });
                    dialog.show();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);

                LogUtil2.debug("暂停播放");
            }

            /**
             * 播放失败
             */
            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // With retryCount at 0 through 4 playback restarts and the count goes up, so there
                // are five automatic restarts and the sixth error in a row shows the failure
                // dialog. Confirming that dialog resets the count, so the next error retries
                // again.
                if(retryCount < 5){
                    ((ActivityCoursePlayer2Binding)ActivityCoursePlayer2.this.binding).videoPlayer.startPlayLogic();
                    retryCount++;
                }else{
                    ConfirmDialog confirmDialog = DialogUtils.createSimpleDialog(context, 1);
                    confirmDialog.setContent("播放失败,请检查网络后重试");
                    confirmDialog.setConfirmListener(clickedDialog -> {
                        clickedDialog.dismiss();
                        retryCount = 0;
                    });
                    confirmDialog.show();

                    // The user id and the failing URL are sent with the exception through
                    // CommonUtil.reportException; the exception is not thrown.
                    CommonUtil.reportException(new Exception("用户:[" + UserManager.getUser().getId() + "] 视频播放失败:[" + url + "]"));
                }
            }
        });

        // 登录
        ((ActivityCoursePlayer2Binding)this.binding).btnLogin.setOnClickListener(this::onLoginClick);
        ((ActivityCoursePlayer2Binding)this.binding).bottomBar.btnAction.setOnClickListener(view -> {});
        // 刷新
        ((ActivityCoursePlayer2Binding)this.binding).bottomBar.btnRefresh.setOnClickListener(this::onRefreshClick);
        // 收藏
        ((ActivityCoursePlayer2Binding)this.binding).bottomBar.btnCollect.setOnClickListener(this::onCollectClick);

        ((ActivityCoursePlayer2Binding)this.binding).bottomBar.btnStartLearn.setOnClickListener(this::onStartLearnClick);

        // 登录状态变更
        EventBus.getInstance().toObservable(5, Boolean.class).compose(bindToLifecycle()).subscribe(this::onLoginStateChanged);

        // init runs after every listener and the login subscription are in place.
        init();
    }
    // 用户登录状态变更
    private void onLoginStateChanged(Boolean onLogin){
        // A login change only toggles visibility; the tabs and the player are not rebuilt.
        initView();
    }

    private void onCollectClick(View view){
    }

    // 开始学习
    private void onStartLearnClick(View view) {
        // Guests go to the login screen. Logged-in users go to ActivityComboCourseInfo with the
        // same key_data string this screen received.
        if(CommonUtil.isLogin(context)){
            Bundle bundle = new Bundle();
            bundle.putString("key_data", getIntent().getStringExtra("key_data"));
            navigateWithBundle(ActivityComboCourseInfo.class, bundle);
        }else{
            navigateTo(ActivityUserLogin.class);
        }
    }


    public final void reportProgress(int currentPosition, int downTotal){
        String courseId = videoInfo.getCourseId();
        String chapterId = videoInfo.getChapterId();
        String videoId = videoInfo.getVideoId();
    }

    public final void reportPlay(String courseId, String chapterId, String videoId){

    }


    @Override
    public void onPause() {
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        super.onPause();
        // The display may sleep again once the activity leaves the foreground; onResume sets the
        // flag back.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        paused = true;
    }

    @Override
    public void onResume() {
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.getCurrentPlayer().onVideoResume(false);
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        super.onResume();
        // Keeps the display on while this screen is in front.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        paused = false;
    }

    @Override
    public void onDestroy() {
        // A position of 0 counts as never played, so no progress is reported; guests report
        // nothing either.
        int currentPosition = ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.getPlayPosition();
        if(currentPosition != 0 && CommonUtil.isLogin(context)){
            reportProgress(currentPosition, ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.getDuration());
        }

        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setVideoAllCallBack(null);
        // The callbacks were cleared just above, so none of the listeners set in onCreate run
        // during teardown.
        GSYVideoManager.releaseAllVideos();
        // The current player is released only if a video was ever prepared.
        if (prepared) {
            ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Rotation is forwarded only when a video is prepared and the activity is in front; the
        // last argument tells the player whether the new orientation is landscape.
        if (prepared  && !paused) {
            ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }
    // 返回按钮点击
    private void onBackButtonClick(View view){
        onBackPressed();
    }

    private void onFullscreenClick(View view){
        // Fullscreen is entered by letting OrientationUtils change the screen orientation.
        orientationUtils.resolveByClick();
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // Back first returns the screen to portrait. If the player was in window fullscreen,
            // backFromWindowFull consumes the press and the activity stays open.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        if (orientationUtils != null) {
            // The orientation listener is released only when the activity is actually leaving.
            orientationUtils.releaseListener();
        }
        super.onBackPressed();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent makes later getIntent calls, in init and in onStartLearnClick, read the new
        // key_data.
        setIntent(intent);
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.release();

        // init replaces the tab fragments and catalogFragment with new ones built from the new
        // Intent.
        init();
    }

    public final void init(){
        initView();

        // The titles pair by index with the fragments added below: 目录 (catalog), 介绍
        // (introduction), 笔记 (notes).
        String[] titles = new String[]{"目录", "介绍", "笔记"};
        List<Fragment> fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        // All three fragments share one Bundle holding the raw key_data string.
        bundle.putString("key_data", getIntent().getStringExtra("key_data"));

        catalogFragment = FragmentCourseCatalog.newInstance(bundle);
        fragments.add(catalogFragment);
        fragments.add(FragmentCourseIntro.newInstance(bundle));
        // With the offscreen limit of 3 set next, all three tabs stay alive while the user pages
        // between them.
        fragments.add(FragmentCourseNote.newInstance(bundle));

        ((ActivityCoursePlayer2Binding)this.binding).viewPager.setOffscreenPageLimit(3);
        ((ActivityCoursePlayer2Binding)this.binding).viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((ActivityCoursePlayer2Binding)this.binding).tabLayout.setupWithViewPager(((ActivityCoursePlayer2Binding)this.binding).viewPager);
    }

    public final void initView(){
        // Guests see the login tip and the start-learn button instead of the player; the lock tip
        // is hidden in both cases.
        if(CommonUtil.isLogin(context)){
            ((ActivityCoursePlayer2Binding)this.binding).layoutLoginTip.setVisibility(View.GONE);
            ((ActivityCoursePlayer2Binding)this.binding).bottomBar.btnStartLearn.setVisibility(View.GONE);
            ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setVisibility(View.VISIBLE);
        }else{
            ((ActivityCoursePlayer2Binding)this.binding).layoutLoginTip.setVisibility(View.VISIBLE);
            ((ActivityCoursePlayer2Binding)this.binding).bottomBar.btnStartLearn.setVisibility(View.VISIBLE);
            ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setVisibility(View.GONE);
        }
        ((ActivityCoursePlayer2Binding)this.binding).layoutLockTip.setVisibility(View.GONE);
    }

    // 跳转登录
    private void onLoginClick(View view){
        navigateTo(ActivityUserLogin.class);
    }
    private void onRefreshClick(View view){
        // Refresh reloads only the catalog tab.
        if(catalogFragment != null){
            catalogFragment.refresh();
        }
    }

    /**
     * 设置播放器的显示和隐藏
     */
    public void updatePlayerVisibility(boolean show){
        // When hiding, a playing video is paused and the lock tip and start-learn button replace
        // the player. When showing, the player returns and both tips and the button are hidden.
        if(!show){
            if(((ActivityCoursePlayer2Binding)this.binding).videoPlayer.isInPlayingState()){
                ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.onVideoPause();
            }
            ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setVisibility(View.GONE);
            ((ActivityCoursePlayer2Binding)this.binding).layoutLoginTip.setVisibility(View.GONE);
            ((ActivityCoursePlayer2Binding)this.binding).layoutLockTip.setVisibility(View.VISIBLE);
            ((ActivityCoursePlayer2Binding)this.binding).bottomBar.btnStartLearn.setVisibility(View.VISIBLE);
        }else{
            ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setVisibility(View.VISIBLE);
            ((ActivityCoursePlayer2Binding)this.binding).layoutLoginTip.setVisibility(View.GONE);
            ((ActivityCoursePlayer2Binding)this.binding).layoutLockTip.setVisibility(View.GONE);
            ((ActivityCoursePlayer2Binding)this.binding).bottomBar.btnStartLearn.setVisibility(View.GONE);
        }
    }

    public void showCoverView() {
        // Works like the hidden branch of updatePlayerVisibility, but shows the login tip instead
        // of the lock tip.
        if(((ActivityCoursePlayer2Binding)this.binding).videoPlayer.isInPlayingState()){
            ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.onVideoPause();
        }
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setVisibility(View.GONE);
        ((ActivityCoursePlayer2Binding)this.binding).layoutLockTip.setVisibility(View.GONE);
        ((ActivityCoursePlayer2Binding)this.binding).layoutLoginTip.setVisibility(View.VISIBLE);

        ((ActivityCoursePlayer2Binding)this.binding).bottomBar.btnStartLearn.setVisibility(View.VISIBLE);
    }

    /**
     * 设置view的显示和隐藏
     */
    public void setViewVisibility(int id, int visibility){
        // The id must belong to a view in this activity's layout; for any other id findViewById
        // returns null and setVisibility throws.
        View view = findViewById(id);
        view.setVisibility(visibility);
    }

    /**
     * 播放视频
     * @param videoInfo 视频信息
     * @param timeSec 起始播放位置(秒)
     */
    public void playVideo(VideoInfo videoInfo, long timeSec){
        // Stored first so that onPrepared and onDestroy report against this video.
        this.videoInfo = videoInfo;
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.release();

        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setVisibility(View.VISIBLE);
        ((ActivityCoursePlayer2Binding)this.binding).layoutLockTip.setVisibility(View.GONE);
        ((ActivityCoursePlayer2Binding)this.binding).layoutLoginTip.setVisibility(View.GONE);

        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setUp(videoInfo.getVideoUrl(), true, videoInfo.getName());
        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);

        // timeSec is in seconds and setSeekOnStart takes milliseconds, so 90 becomes 90000. A
        // value of 0 or less starts from the beginning.
        if (timeSec > 0){
            ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.setSeekOnStart(timeSec * 1000);
        }

        // getActiveNetworkInfo is null when there is no active network, and that case goes to the
        // not-connected branch.
        NetworkInfo nw = ((ConnectivityManager)getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if(nw != null && nw.isConnected()){
            // 非WiFi网络时仅首次提示
            if(nw.getType() != ConnectivityManager.TYPE_WIFI){
                // MyAppliaction.appDebug serves as a process-wide flag here. The first play on a
                // mobile network shows a notice, sets the flag and starts playback, and later
                // mobile-network plays skip the notice. If the activity is finishing during that
                // first play, nothing starts.
                if(!MyAppliaction.appDebug){
                    if(!isFinishing()){
                        showInfo("使用移动网络播放中");
                        MyAppliaction.appDebug = true;
                        ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.startPlayLogic();
                    }
                    return;
                }
            }
            ((ActivityCoursePlayer2Binding)this.binding).videoPlayer.startPlayLogic();
        }else{
            if(!isFinishing()){
                // With no connection nothing plays, and confirming the dialog leaves the screen
                // through onBackPressed.
                ConfirmDialog dialog = DialogUtils.createDialog(this, 1, false);
                dialog.setContent("网络未连接,请检查网络");
                dialog.setConfirmListener(this::onNetworkDialogConfirm);
                dialog.show();
            }
        }
    }
    private void onNetworkDialogConfirm(ConfirmDialog dialog){
        dialog.dismiss();
        onBackPressed();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events go to the player first, and only events it does not consume reach the
        // activity.
        if(((ActivityCoursePlayer2Binding)this.binding).videoPlayer.dispatchKeyEvent(event)){
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public void updateCollectState(boolean collect) {
        // Shows 已收藏 ("collected") when true and 收藏 ("collect") otherwise.
        if(collect){
            ((ActivityCoursePlayer2Binding)this.binding).bottomBar.tvCollect.setText("已收藏");
        }else{
            ((ActivityCoursePlayer2Binding)this.binding).bottomBar.tvCollect.setText("收藏");
        }
    }
}
