/*
 * Plays one camp lesson, either a live class or a recorded course video, with a tab pager below
 * the player, and reports study time through its presenter. On first resume it asks the presenter
 * for the lesson by the type and id in its arguments. When the lesson arrives, showCampVideo
 * builds the tabs and chooses one of several paths: live play, a countdown, a replay from the
 * saved study record, a no-video layout or a recorded-course request. After that it attaches the
 * pager. Requests leave through the presenter.onSend… calls and answers return through the
 * overridden show… view methods. Progress is uploaded from a heartbeat, on stop and on player stop
 * events, and playStartTime, shared by all of these, marks the start of the current timing window.
 */
package app.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.account.LoginUtil;
import app.binding.CampPlayerBinding;
import app.contract.SendFlagView;
import app.contract.StudyRecordView;
import com.trello.rxlifecycle3.android.FragmentEvent;
import app.presenter.StudyRecordPresenter2;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.NetworkUtils;
import com.bumptech.glide.Glide;
import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zx.zxjy.activity.ActivityCamp;
import com.zx.zxjy.bean.CampVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.common.CourseType;

import dialog.ConfirmDialog;

import downloadui.DialogBuilder;
import downloadui.Logger;
import downloadui.LoginUtils;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import io.reactivex.Observable;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CampPlayerFragment extends BaseFragment2<CampPlayerBinding, SendFlagView> implements StudyRecordView {
    /**
     * Set in onPrepared; gates rotation handling in onConfigurationChanged and the player release
     * in onDestroyView.
     */
    public boolean isPrepared;
    /**
     * True from onPause until the next onResume; onResume resumes the player only when this is
     * set, and rotation is ignored while it is set.
     */
    public boolean isPaused;
    /**
     * Read from the key_bool argument. When true, the timing window opens on player prepare or
     * resume events instead of at creation, and player stop events upload progress.
     */
    public boolean studyTimeEnabled = false;
    public OrientationUtils orientationUtils;
    /**
     * Heartbeat upload timer, pre-class countdown ticker and end-of-class poll; each is disposed
     * before it is replaced or when the view goes away.
     */
    public Disposable progressTimer, countdownDisposable, endCheckDisposable;
    public CampVideoInfo campVideoInfo;
    public TabLayoutMediator tabLayoutMediator;
    public LiveChatFragment2 interactionFragment;
    public FragmentStateAdapter pagerAdapter;
    /**
     * Parallel to fragments: a title and its page always share an index, because configureTab and
     * createFragment look both up by the same position.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();
    public ImageView coverImage;
    /**
     * Wall-clock milliseconds when the current study window began; 0 makes uploadStudyProgress
     * send nothing until a callback sets it again.
     */
    public long playStartTime;
    /**
     * Automatic replays done after play errors; the failure dialog resets it to 0.
     */
    public int playRetryCount = 0;
    /**
     * Makes the lesson request in onResume happen only on the first resume of this instance.
     */
    public boolean firstResume = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_camp_player;
    }

    /**
     * Asks for the saved study record of a live-class replay: videoType 1, with the live id as
     * course id. Page 1 of size 1 limits it to a single record. Needs campVideoInfo and a
     * logged-in user.
     */
    public void requestVideoRecord() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("videoType", 1);
        jsonObject.put("accountID", LoginUtil.getUser().getId());
        jsonObject.put("courseId", campVideoInfo.getLiveId());

        jsonObject.put("videoId", campVideoInfo.getId());
        page = new Page();
        page.setPageNo(1);
        page.setPageSize(1);
        presenter.onSendMoved(new SendBase<>(jsonObject, page));
    }

    /**
     * Resumes the replay at the stored study time, in seconds; startPlayback turns it into a seek
     * position.
     */
    @Override
    public void showStudyRecord(StudyRecord studyRecord) {
        startPlayback(studyRecord.getStudyTime());
    }

    /**
     * A false value changes nothing. A true value marks the lesson live, hides both overlays, adds
     * the chat tab unless it already exists and starts the stream if nothing is playing. Uses
     * pagerAdapter, so showCampVideo must already have run.
     */
    @Override
    public void showLiveStatus(boolean living) {
        if (living) {
            campVideoInfo.setLiving(true);
            binding.countdownLayout.setVisibility(View.GONE);
            binding.noVideoLayout.setVisibility(View.GONE);
            if (interactionFragment == null) {
                Bundle arguments = new Bundle();
                arguments.putString("key_data", campVideoInfo.getId());
                arguments.putString("key_obj", campVideoInfo.getImRoomId());
                interactionFragment = new LiveChatFragment2();
                interactionFragment.setArguments(arguments);
                // The title and the fragment are inserted at the same index so the position lookups in
                // configureTab and createFragment stay aligned. The chat tab is inserted only once.
                tabTitles.add(0, "互动");
                fragments.add(0, interactionFragment);
                // Needed here because the adapter already exists; in showCampVideo the tab is
                // added before the adapter is built.
                pagerAdapter.notifyDataSetChanged();
            }
            // Skips restarting when the player is already playing, so a repeated live status does
            // not interrupt the stream.
            if (living && !binding.videoPlayer.isInPlayingState()) {
                startPlayback(0);
            }
        }
    }

    @Override
    public SendFlagView createPresenter() {
        return new StudyRecordPresenter2(this);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Logger.verbose("initData");

    }

    /**
     * Requests the recorded-course video record (videoType 2), keyed by course, chapter and video
     * ids, again as a single-item page.
     */
    public void requestCourseVideo() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("accountID", LoginUtil.getUser().getId());
        jsonObject.put("courseId", campVideoInfo.getCourseId());
        jsonObject.put("chapterId", campVideoInfo.getChapterId());
        jsonObject.put("videoId", campVideoInfo.getVideoId());
        jsonObject.put("videoType", 2);

        page = new Page();
        page.setPageNo(1);
        page.setPageSize(1);
        presenter.onSendCleared(new SendBase<>(jsonObject, page));
    }

    /**
     * Titles come from tabTitles at the same position the adapter uses in fragments.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles.get(position));
    }

    /**
     * 显示直播的课程时,显示倒计时
     */
    public void showCountdownToStart() {
        // Any running video is released so the countdown overlay is not shown over playback.
        if (binding.videoPlayer.isInPlayingState()) {
            binding.videoPlayer.release();
        }
        binding.noVideoLayout.setVisibility(View.GONE);
        binding.countdownLayout.setVisibility(View.VISIBLE);
        binding.courseNameText.setText(campVideoInfo.getName());
        binding.teacherNameText.setText("主讲: " + campVideoInfo.getTeacherName());
        try {
            // Disposing the previous countdown keeps repeated calls from stacking several tickers
            // that all write the same text.
            if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
                countdownDisposable.dispose();
                countdownDisposable = null;
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date beginDate = dateFormat.parse(campVideoInfo.getBeginTime());
            // Ticks once a second from now with no initial delay; the emitted value is only
            // logged. Each tick reparses the begin time and redraws the remaining time until the
            // begin time is reached. If the begin time fails to parse, no ticker starts but the
            // countdown layout is still shown.
            countdownDisposable = Observable.intervalRange(System.currentTimeMillis(), beginDate.getTime() - System.currentTimeMillis(), 0L, 1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long elapsedTime) throws Exception {
                    if (System.currentTimeMillis() < beginDate.getTime()) {

                        Logger.debug("" + elapsedTime);
                        Date nowDate = new Date(System.currentTimeMillis());
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date beginDate = simpleDateFormat.parse(campVideoInfo.getBeginTime());
                        long between = beginDate.getTime() - nowDate.getTime();
                        // Splits the gap into parts: 90,061,000 ms gives day 1, remainder
                        // 3,661,000, hour 1, remainder 61,000, minute 1 and second 1.
                        long day = between / 86400000L;
                        long dayRest = between - 24L * day * 60L * 60L * 1000L;
                        long hour = dayRest / 3600000L;
                        long hourRest = dayRest - hour * 60L * 60L * 1000L;
                        long minute = hourRest / 60000L;
                        long second = (hourRest - 60L * minute * 1000L) / 1000L;
                        binding.countdownText.setText(Html.fromHtml(String.format("距离开课还有: <font color='red'>%d</font>天<font color='red'>%d</font>时<font color='red'>%d</font>分<font color='red'>%d</font>秒", day, hour, minute, second)));
                    } else {
                        // Once the begin time has passed, startPlayback disposes this countdown,
                        // so the ticks stop here.
                        startPlayback(0);
                    }
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.countdownLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initPlayer();
    }

    /**
     * Sends one study-progress report. The position is in milliseconds and is sent as seconds, and
     * the elapsed wall time since playStartTime becomes totalStudyTime. The mock flag is passed to
     * the presenter unchanged: the heartbeat sends true, stop events send false.
     */
    public void uploadStudyProgress(boolean mock) {
        Logger.debug("获取开始播放时间");
        long currentPosition = binding.videoPlayer.getGSYVideoManager().getCurrentPosition();
        long addTime = System.currentTimeMillis() - playStartTime;
        // Nothing is sent when no window is open (playStartTime 0), when the clock has not
        // advanced, or before the lesson info has arrived.
        if (playStartTime > 0 && addTime > 0 && campVideoInfo != null) {
            JSONObject jsonObject = new JSONObject();
            // An empty live id means a recorded course (videoType 2 with chapter and video ids).
            // Otherwise it is a live class (videoType 1, chapter 0, the live id as course id).
            if (TextUtils.isEmpty(campVideoInfo.getLiveId())) {
                jsonObject.put("courseId", campVideoInfo.getCourseId());
                jsonObject.put("chapterId", campVideoInfo.getChapterId());
                jsonObject.put("videoID", campVideoInfo.getVideoId());
                jsonObject.put("videoType", 2);
            } else {
                jsonObject.put("courseId", campVideoInfo.getLiveId());
                jsonObject.put("chapterId", 0);
                jsonObject.put("videoID", campVideoInfo.getId());
                jsonObject.put("videoType", 1);
            }
            int duration = (int) binding.videoPlayer.getDuration();
            // Clamps the position to the duration, for example 125,400 ms against 120,000 ms gives
            // 120,000, so studyTime becomes 120.
            currentPosition = currentPosition >= duration ? duration : currentPosition;
            long playTime = currentPosition / 1000;
            jsonObject.put("studyTime", playTime);
            jsonObject.put("totalStudyTime", addTime / 1000);
            //如果直播则直播的总时间为本次学习的时间
            jsonObject.put("totalTime", !campVideoInfo.isLiving() ? duration / 1000 : playTime);
            // Marks the lesson finished (1) only for a non-live video with a known duration whose
            // position has reached the end.
            jsonObject.put("status", duration > 0 && currentPosition >= duration && !campVideoInfo.isLiving() ? 1 : 0);
            Logger.debug("上传开始播放时间:" + addTime);
            presenter.onSendToggled(new SendBase<>(jsonObject), mock);
        }
    }


    /**
     * Receives the lesson info and sets up the whole screen. coverImage must already exist from
     * initPlayer in initView. The courseware tab is appended first, and a chat tab for a live
     * class goes in front of it at index 0.
     */
    @Override
    public void showCampVideo(CampVideoInfo campVideoInfo) {
        this.campVideoInfo = campVideoInfo;
        Glide.with(coverImage).load(campVideoInfo.getCoverImg()).into(coverImage);
        tabTitles.add("课件");

        Bundle bundle = new Bundle();
        bundle.putString("key_data", this.campVideoInfo.getAttachmentUrl());
        bundle.putBoolean("key_bool", false);
        Fragment fragment = new ClassNotesFragment();
        fragment.setArguments(bundle);
        fragments.add(fragment);

        // key_type selects the live path; every other type takes the recorded path at the end.
        if (getArguments().getInt("key_type") == CourseType.LIVE.getValue()) {
            try {
                Date beginTime = null;
                // A begin or end time that fails to parse jumps to the catch, which leaves the
                // layouts unchanged, but the pager is still built below.
                if (!TextUtils.isEmpty(this.campVideoInfo.getBeginTime())) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    beginTime = simpleDateFormat.parse(this.campVideoInfo.getBeginTime());
                }
                if (!TextUtils.isEmpty(this.campVideoInfo.getEndTime())) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    simpleDateFormat.parse(this.campVideoInfo.getEndTime());
                }
                if (this.campVideoInfo.isLiving()) {//正在直播课程
                    binding.noVideoLayout.setVisibility(View.GONE);
                    binding.countdownLayout.setVisibility(View.GONE);
                    binding.countdownLayout.setVisibility(View.GONE);
                    binding.noVideoLayout.setVisibility(View.GONE);
                    Bundle arguments = new Bundle();
                    arguments.putString("key_data", this.campVideoInfo.getId());
                    arguments.putString("key_obj", this.campVideoInfo.getImRoomId());
                    interactionFragment = new LiveChatFragment2();
                    interactionFragment.setArguments(arguments);
                    tabTitles.add(0, "互动");
                    fragments.add(0, interactionFragment);
                    // Here the chat tab is inserted before the adapter exists, so no change
                    // notification is needed.
                    startPlayback(0);
                } else {
                    // Once the start time has passed, or when none is given, and the class is not
                    // on air, the replay is played from the saved record if a video URL exists, and
                    // otherwise the no-video layout is shown.
                    if (beginTime == null || beginTime.getTime() <= System.currentTimeMillis()) {
                        if (!TextUtils.isEmpty(this.campVideoInfo.getVideoUrl())) {
                            requestVideoRecord();
                        } else {
                            binding.countdownLayout.setVisibility(View.GONE);
                            binding.noVideoLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.noVideoLayout.setVisibility(View.GONE);
                        long difference = beginTime.getTime() - System.currentTimeMillis();
                        // With the class 20 minutes away, 1,200,000 is below 1,800,000 ms, so
                        // end-time polling starts along with the countdown. With 45 minutes to go,
                        // only the countdown runs.
                        if ((difference) < 1000 * 60 * 30) {//30分钟前预播
                            showCountdownToStart();
                            startEndTimeCheck();
                        } else {
                            showCountdownToStart();
                        }

                    }

                }
            } catch (ParseException e1) {
                e1.printStackTrace();
            }
        } else {
            //录播课程,获取录播信息
            requestCourseVideo();
        }
        // The adapter reads the shared lists directly, so it is created only after the initial
        // tabs are in place.
        pagerAdapter = new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
        binding.viewPager.setAdapter(pagerAdapter);
        // Links tabs to pages and labels each one through configureTab.
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab);
        tabLayoutMediator.attach();
    }

    private void onFullscreenButtonClick(View v) {
        // Lets OrientationUtils switch orientation, which enters or leaves fullscreen.
        orientationUtils.resolveByClick();

    }

    /**
     * Locking the player also freezes automatic rotation; unlocking allows it again.
     */
    private void onLockClick(View view, boolean lock) {
        if (orientationUtils != null) {
            orientationUtils.setEnable(!lock);
        }
    }

    /**
     * Only logs network speed on each progress event.
     */
    private void onVideoProgress(long current, long secProgress, long currentPosition, long duration) {
        String.format("onProgress: %d,%d,%d,%d",current,secProgress,currentPosition,duration);
        Logger.verbose(binding.videoPlayer.getNetSpeed()+"/"+ binding.videoPlayer.getNetSpeedText());
    }


    /**
     * Heartbeat tick: sends a report flagged as mock.
     */
    private void onHeartbeatTick(Long aLong) throws Exception {
        uploadStudyProgress(true);
    }

    private static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();

    }

    /**
     * Gives the host activity to the completion dialog inside the anonymous callback.
     */
    private static ActivityBase getHostActivity(CampPlayerFragment fragment) {
        return fragment.activity;
    }

    /**
     * On each poll tick, sends the video id to the presenter for an end-of-class check.
     */
    private void onEndCheckTick(Long aLong) throws Exception {
        presenter.onSendPending(new SendBase<String>(campVideoInfo.getId()));

    }

    /**
     * Any poll error stops polling for good and shows an error tip instead of retrying.
     */
    private void onEndCheckError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        if (endCheckDisposable != null && !endCheckDisposable.isDisposed()) {
            endCheckDisposable.dispose();
            endCheckDisposable = null;
        }
        showErrorTip("发生异常.请与客服联系");
    }

    /**
     * Expects campVideoInfo and its end time to be set. Any earlier poll is cancelled first, so
     * only one runs.
     */
    public void startEndTimeCheck() {
        cancelEndTimeCheck();
        String endTime = campVideoInfo.getEndTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowTime = simpleDateFormat.format(new Date());
        // Compares times as strings; with zero-padded, fixed-width fields in year-to-second order,
        // string order matches time order.
        if (nowTime.compareTo(endTime) > 0) {//当前时间大于
            presenter.onSendPending(new SendBase<String>(campVideoInfo.getId()));
        } else {
            //启动定时器,每五秒查询一次
            endCheckDisposable = Observable.interval(0, 5, TimeUnit.SECONDS).compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW)).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> onEndCheckTick(aLong), throwable -> onEndCheckError(throwable));

        }
    }

    /**
     * Starts playback of the current lesson and cancels any countdown. Live classes play the RTMP
     * pull URL with touch gestures and speed control turned off; other lessons play the video URL.
     * startTime is in seconds, and 0 means start from the beginning.
     */
    public void startPlayback(int startTime) {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        binding.countdownLayout.setVisibility(View.GONE);
        binding.videoPlayer.getCurrentPlayer().setIsTouchWiget(!campVideoInfo.isLiving());
        binding.videoPlayer.setSpeedVisiable(campVideoInfo.isLiving() ? View.GONE : View.VISIBLE);
        // The previous source is released before setUp so a new URL replaces the old stream.
        binding.videoPlayer.getCurrentPlayer().release();
        binding.videoPlayer.getCurrentPlayer().setUp(campVideoInfo.isLiving() ? campVideoInfo.getPullUrlRtmp() : campVideoInfo.getVideoUrl(), !campVideoInfo.isLiving(), campVideoInfo.getName());
        binding.videoPlayer.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);
        if (startTime > 0) {
            // The seek is one second before the saved point: a study time of 61 gives a seek of
            // 60,000 ms.
            binding.videoPlayer.getCurrentPlayer().setSeekOnStart((startTime - 1) * 1000);
        }
        // Without a connection it does not start; it shows a dialog that leaves the screen, but
        // only if the activity is not already finishing.
        if (NetworkUtils.isConnected()) {
            binding.videoPlayer.getCurrentPlayer().startPlayLogic();
            if (!NetworkUtils.isWifiConnected()) {
                showToast("使用移动网络播放中");
            }
        } else if (!getActivity().isFinishing()) {
            DialogBuilder.createDialog(activity, 1, false).setMessage("网络未连接,请检查网络").setOnConfirmListener(dialog -> onRetryNetworkClick(dialog)).show();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Passes rotation to the player only after the first prepare and while resumed; the last flag
     * tells it whether the new orientation is landscape.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPrepared && !isPaused) {
            binding.videoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * If timing does not wait for the player (key_bool false or missing), the study window opens
     * at creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        studyTimeEnabled = getArguments().getBoolean("key_bool", false);
        if (!studyTimeEnabled) playStartTime = System.currentTimeMillis();
        Logger.info(getClass().getName() + "------------onCreate");
    }

    /**
     * First heartbeat comes 30 seconds after the view is created and then every 10 seconds, until
     * onDestroyView disposes it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.info(getClass().getName() + "------------onCreateView");

        progressTimer = Observable.interval(30, 10, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(aLong -> onHeartbeatTick(aLong));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The callback is detached before the player is released. Global player state is then reset so
     * no fullscreen window or other video outlives this view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (progressTimer != null && !progressTimer.isDisposed()) {
            progressTimer.dispose();
        }
        binding.videoPlayer.setVideoAllCallBack(null);
        if (isPrepared) {
            binding.videoPlayer.getCurrentPlayer().release();
        }
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
            orientationUtils.releaseListener();
        }
        GSYVideoManager.backFromWindowFull(getActivity());
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.info(getClass().getName() + "------------onHiddenChanged:" + hidden);

    }

    /**
     * Pausing the video and clearing keep-screen-on mirror onResume; isPaused records the state
     * for it.
     */
    @Override
    public void onPause() {
        super.onPause();
        Logger.info(getClass().getName() + "------------onPause");
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isPaused = true;
    }

    /**
     * 上报学习记录的结果
     */
    @Override
    public void showCampFlags(final boolean addStudyDetail, final boolean start) {
        if (studyTimeEnabled && !addStudyDetail) {
            playStartTime = 0;
        } else {
            Logger.debug("记录开始播放时间addStudyDetailSuccess");
            playStartTime = System.currentTimeMillis();
        }
    }

    /**
     * On the first resume only, asks the presenter for the lesson: the archived live call for live
     * classes and the finished call for the others, both with key_data as the id. Later resumes
     * only resume a paused player.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.info(getClass().getName() + "------------onResume");
        if (firstResume) {
            if (getArguments().getInt("key_type") == CourseType.LIVE.getValue()) {
                presenter.onSendArchived(new SendBase<>(getArguments().getString("key_data")));
            } else {
                presenter.onSendFinished(new SendBase<>(getArguments().getString("key_data")));
            }
            firstResume = false;
        }

        if (isPaused) {
            binding.videoPlayer.getCurrentPlayer().onVideoResume();
            if (orientationUtils != null) {
                orientationUtils.setIsPause(false);
            }
        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        isPaused = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.info(getClass().getName() + "------------onStart");

    }

    /**
     * Each stop sends a real, non-mock report of the time studied so far.
     */
    @Override
    public void onStop() {
        super.onStop();
        Logger.info(getClass().getName() + "------------onStop");
        uploadStudyProgress(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.info(getClass().getName() + "------------onViewCreated");
    }

    /**
     * Builds the thumbnail view, hides the back and start buttons and wires all player listeners.
     * Orientation handling starts disabled and is enabled in onPrepared, so rotation does nothing
     * before a source is ready.
     */
    public final void initPlayer() {
        coverImage = new ImageView(activity);
        coverImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        binding.videoPlayer.setThumbImageView(coverImage);
        binding.videoPlayer.getStartButton().setVisibility(View.GONE);
        //设置全屏按键功能,这是使用的是从视频全屏
        orientationUtils = new OrientationUtils(activity, binding.videoPlayer);
        orientationUtils.setEnable(false);


        binding.videoPlayer.getFullscreenButton().setOnClickListener((view) -> onFullscreenButtonClick(view));

        binding.videoPlayer.setMiracastVisiable(View.GONE);
        binding.videoPlayer.setLockClickListener((view, lock) -> onLockClick(view, lock));
        binding.videoPlayer.setGSYVideoProgressListener((progress, secProgress, currentPosition, duration) -> onVideoProgress(progress, secProgress, currentPosition, duration));

        // The player events below open the timing window or upload progress when studyTimeEnabled
        // is set, and handle errors and completion.
        binding.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                binding.videoPlayer.setErrorTipVisiable(View.GONE);
                orientationUtils.setEnable(true);
                isPrepared = true;
                int duration = (int) binding.videoPlayer.getDuration();
                Logger.debug("记录开始播放时间onPrepared");
                // When timing waits for the player, the window starts when the source is ready,
                // not when the screen opens.
                if (studyTimeEnabled) {
                    playStartTime = System.currentTimeMillis();
                }
                // Gives the duration in milliseconds to the task-list fragment, if the host
                // activity holds one.
                CampTaskListFragment campTaskListFragment = (CampTaskListFragment) ((ActivityApp) getActivity()).findFragment(CampTaskListFragment.class.getCanonicalName());
                if (campTaskListFragment != null) {
                    campTaskListFragment.setTotalTime(duration);
                }
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                if (studyTimeEnabled) {
                    uploadStudyProgress(false);
                }
            }

            @Override
            public void onPlayError(final String url, final Object... objects) {
                super.onPlayError(url, objects);

                // A failing live stream shows the error tip and retries after three seconds with
                // no limit. Any other failure is replayed at once.
                if (getArguments().getInt("key_type") == CourseType.LIVE.getValue() && campVideoInfo.isLiving()) {
                    binding.videoPlayer.setErrorTipVisiable(View.VISIBLE);
                    Observable.timer(3, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(this::restartAfterError);
                } else {
                    // Replays happen while the count is below 5, so five automatic retries are
                    // made; the sixth error shows a dialog and reports the failing URL.
                    if (playRetryCount < 5) {
                        binding.videoPlayer.startPlayLogic();
                        playRetryCount++;
                    } else {
                        DialogBuilder.createSimpleDialog(getHostActivityOf(CampPlayerFragment.this), 1).setMessage("播放失败,请检查网络后重试").setOnConfirmListener(dialog -> onRetryConfirm(dialog)).show();
                        LoginUtils.reportException(new Exception("用户:[" + LoginUtil.getUser().getId() + "] 视频播放失败:[" + url + "]"));

                    }
                }
            }

            // After the delay, it replays only if getCurrentState() still returns 7.
            private void restartAfterError(Long aLong) throws Exception {
                if (binding.videoPlayer.getCurrentState() == 7) {
                    binding.videoPlayer.startPlayLogic();
                }
            }

            // Confirming the failure dialog resets the count, so the next error starts five new
            // automatic retries.
            private void onRetryConfirm(ConfirmDialog dialog) {
                dialog.dismiss();
                playRetryCount = 0;
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                Logger.debug("记录开始播放时间onClickResume");
                if (studyTimeEnabled) {
                    playStartTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                Logger.debug("记录开始播放时间onClickResumeFullscreen");
                if (studyTimeEnabled) {
                    playStartTime = System.currentTimeMillis();
                }
            }

            @Override
            public void onComplete(String url, Object... objects) {
                super.onComplete(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                Logger.debug("暂停播放");
                if (studyTimeEnabled) {
                    uploadStudyProgress(false);
                }
            }

            // When playback reaches the end by itself, a completion dialog appears, and its
            // confirm button only closes it.
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                DialogBuilder.createDialog(getHostActivity(CampPlayerFragment.this), 2, false).setMessage("您已学完本课程!").setOnConfirmListener(dialog -> dismissDialog(dialog)).show();
            }
        });
    }

    /**
     * Host activity for the play-failure dialog built inside the anonymous callback.
     */
    private static ActivityBase getHostActivityOf(CampPlayerFragment fragment) {
        return fragment.activity;
    }

    /**
     * Disposes and clears the end-of-class poll; safe to call when none is running.
     */
    public final void cancelEndTimeCheck() {
        if (endCheckDisposable != null && !endCheckDisposable.isDisposed()) {
            endCheckDisposable.dispose();
            endCheckDisposable = null;
        }
    }

    /**
     * Needs the host to be an ActivityCamp: confirming the no-network dialog leaves the screen
     * through its goBack.
     */
    private void onRetryNetworkClick(ConfirmDialog dialog) {
        dialog.dismiss();
        ((ActivityCamp) getActivity()).goBack();
    }
}
