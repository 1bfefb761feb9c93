/*
 * Plays the training task's media, either a recorded video or a live stream, and records how long
 * the user studied it. initView reads the task from the arguments and builds the dialogs.
 * lazyLoadData asks a presenter for the video or live details, and getVideoSuccess then sets up
 * the player, the tabs and, for live play, a full-screen chat overlay. Player callbacks start and
 * stop a one-second Timer, and study records are posted on the app event bus. An Rx interval polls
 * whether a live has started, and a main-looper Handler retries a live stream that fails. Incoming
 * chat events are routed to the inline and full-screen chat views.
 */
package com.th.kjjl.ui.train.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.App;
import com.th.kjjl.api.net.JsonUtils;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentTrainPlayBinding;
import com.th.kjjl.im.MsgSendUtils;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.im.model.MsgExtraBody;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.common.mvpview.FileUploadMvpView;
import com.th.kjjl.ui.common.presenter.FileUploadPresenter;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.shop.adapter.VideoNavigatorAdapter;
import com.th.kjjl.ui.train.model.TrainArticleBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.mvpview.TrainCourseMvpView;
import com.th.kjjl.ui.train.presenter.TrainCoursePresenter;
import com.th.kjjl.ui.video.fragment.VideoChatRoomFragment;
import com.th.kjjl.ui.video.view.ChatFullScreenView;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.subscribe.LiveSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.widget.dialog.LiveChatMoreDialog;
import com.th.kjjl.widget.dialog.LivePjDialog;
import com.th.kjjl.widget.dialog.LiveProductDialog;
import com.th.kjjl.widget.indicator.MyCommonNavigator;
import com.pelveno.app.common.bean.UserBean;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.dueeeke.videoplayer.player.BaseVideoView;
import com.th.kjjl.im.model.MsgContentType;
import com.th.kjjl.im.model.MsgType;

import app.account.LoginUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Implements both presenter views. Course data arrives through getVideoSuccess and fail, and image
 * uploads for chat come back through the upload callbacks.
 */
public class TrainPlayFragment extends BaseFragment<FragmentTrainPlayBinding> implements TrainCourseMvpView, FileUploadMvpView {
    @InjectPresenter
    TrainCoursePresenter trainCoursePresenter;
    @InjectPresenter
    FileUploadPresenter fileUploadPresenter;

    /**
     * Read from the arguments in initView. Its pro type picks the presenter call, the playback
     * branch and whether study time is tracked.
     */
    TrainTaskBean trainTaskBean;

    //当前播放的直播
    public VideoBean currentLiveBean;

    /**
     * Stays null until a live stream is played through startPlay, which is why every use is
     * null-checked.
     */
    ChatFullScreenView chatFullScreenView;

    /**
     * Stays empty unless the live state is 1 or 2, when it is filled with the room id as text.
     */
    public String chatRoomId = "";

    List<Fragment> listFragments;
    List<String> listTitle;
    HomeFragmentPageAdapter homeFragmentPageAdapter;
    UserBean userBean;

    /**
     * Holds the instance most recently built by either getInstance overload, so the no-argument
     * getInstance can hand it to other code.
     */
    @SuppressLint("StaticFieldLeak")
    static TrainPlayFragment trainPlayFragment;

    //为1且有两页时默认选中第二页
    int type = 0;

    /**
     * Puts no PARAM_TYPE into the arguments, so initView reads type as 0 and the first tab stays
     * selected.
     */
    public static TrainPlayFragment getInstance(TrainTaskBean trainTaskBean) {
        trainPlayFragment = new TrainPlayFragment();
        Bundle args = new Bundle();
        args.putSerializable("PARAM_CONTENT", trainTaskBean);
        trainPlayFragment.setArguments(args);
        return trainPlayFragment;
    }

    /**
     * Returns the last instance created, or null if neither factory has run yet. The instance may
     * not be attached.
     */
    public static TrainPlayFragment getInstance() {
        return trainPlayFragment;
    }


    /**
     * Passing type 1 makes initFragments select the second tab when there are two tabs.
     */
    public static TrainPlayFragment getInstance(TrainTaskBean trainTaskBean, int type) {
        trainPlayFragment = new TrainPlayFragment();
        Bundle args = new Bundle();
        args.putSerializable("PARAM_CONTENT", trainTaskBean);
        args.putInt("PARAM_TYPE", type);
        trainPlayFragment.setArguments(args);
        return trainPlayFragment;
    }

    @Override
    public void initClick() {

    }


    /**
     * Depends on the arguments set by a getInstance overload; getArguments would be null
     * otherwise.
     */
    @Override
    public void initView() {
        type = getArguments().getInt("PARAM_TYPE");
        userBean = LoginUtil.getUser();
        trainTaskBean = (TrainTaskBean) getArguments().getSerializable("PARAM_CONTENT");
        // Dismissing the inline chat dialog also hides the full-screen copy, because both go
        // through hideChatDialog.
        vb.chatDialogView.setOnDismissListener(this::hideChatDialog);

        liveProductDialog = new LiveProductDialog(mContext);
        livePjDialog = new LivePjDialog(mContext);
        // The rating dialog is tied to the task's PId, not to the loaded video's id.
        livePjDialog.setLiveId(trainTaskBean.getPId());

        liveChatMoreDialog = new LiveChatMoreDialog(mContext);
        liveChatMoreDialog.setOnActionListener(new LiveChatMoreDialog.OnActionListener() {
            @Override
            public void onClickPhoto() {
                MsgSendUtils.selectImage(mContext, fileUploadPresenter);
            }

            @Override
            public void onClickLiveSub() {
                MsgSendUtils.sendLiveSubMsg(mContext, null);
            }
        });

        initVideoView();

    }

    /**
     * Registers the player listeners once; all study timing is driven by these callbacks.
     */
    public void initVideoView() {
        vb.mVideoView.setOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                try {
                    // State 3 reads the duration in milliseconds and converts it to seconds, so
                    // 754300 becomes 754. It also cancels any pending error retry and any
                    // live-start polling, and hides the tips.
                    if (playState == 3) {
                        totalTime = (int) vb.mVideoView.getDuration() / 1000;
                        // Setting the counter to 1 lets the savePlayRecord call inside startTiming
                        // post a record as playback begins, because savePlayRecord ignores a
                        // counter of 0.
                        if (totalStudyTime == 0) {
                            totalStudyTime = 1;
                        }
                        startTiming();
                        stopErrorRunnable();
                        stopRefreshLiveState();
                        vb.llLiveTips.setVisibility(View.GONE);
                        vb.tvLiveTips.setText("");
                    } else if (playState == 4) {
                        savePlayRecord();
                        stopTiming();
                    } else if (playState == 5) {
                        studyTime = totalTime;
                        savePlayRecord();
                        stopTiming();
                    }
                } catch (Exception catchException) {

                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
                // Player state 11 shows the chat overlay and passes true to the live control view;
                // state 10 hides the overlay and passes false.
                if (playerState == 11) {
                    if (vb.mVideoView.getLiveControlView() != null) {
                        vb.mVideoView.getLiveControlView().f(true);
                    }

                    if (chatFullScreenView != null) {
                        chatFullScreenView.setVisibility(View.VISIBLE);
                    }

                } else if (playerState == 10) {
                    if (vb.mVideoView.getLiveControlView() != null) {
                        vb.mVideoView.getLiveControlView().f(false);
                    }

                    if (chatFullScreenView != null) {
                        chatFullScreenView.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Errors are acted on only while the loaded bean is in live state 1. The study segment is
        // saved, a tip is shown and the countdown view is hidden.
        vb.mVideoView.setOnPlayerErrorListener(error -> {
            if (currentLiveBean != null && currentLiveBean.getLiveState() == 1) {
                savePlayRecord();
                stopTiming();

                vb.llLiveTips.setVisibility(View.VISIBLE);
                vb.tvLiveTips.setVisibility(View.VISIBLE);
                vb.mCountDownSmallView.setVisibility(View.GONE);
                // When DateUtils.after reports the end time, the ended text is shown and no retry
                // is scheduled. Otherwise a reconnect is queued.
                if (DateUtils.after(currentLiveBean.getEndTime())) {
                    vb.tvLiveTips.setText("直播已结束...");
                } else {
                    vb.tvLiveTips.setText("老师暂时离开一会儿，请稍后...");
                    rePlayWhenError();
                }
            }
        });
    }

    /**
     * 错误（如卡顿）时重新连接直播
     */
    public void rePlayWhenError() {
        // The runnable is built once and reused. It releases the player and restarts the live URL.
        // If that attempt fails, the error listener posts it again, so retries repeat every 5 s
        // until state 3 clears it through stopErrorRunnable.
        if (errorRunnable == null) {
            errorRunnable = () -> {
                if (currentLiveBean != null && currentLiveBean.getLiveState() == 1) {
                    LogUtil.e("重新加载直播>>" + currentLiveBean.getPullUrlRtmp());
                    vb.mVideoView.pause();
                    vb.mVideoView.release();
                    startPlay(currentLiveBean, true);
                }
            };
        }
        // Delay is 5 * 1000 = 5000 ms, and it runs on the main looper.
        handler.postDelayed(errorRunnable, 5 * 1000L);
    }

    @Override
    public void lazyLoadData() {
        // Pro types 8 and 1 load a video and 9 and 6 load a live. Any other value requests
        // nothing, so the screen stays empty.
        if (trainTaskBean.getProType() == 8 || trainTaskBean.getProType() == 1) {
            trainCoursePresenter.getVideo(trainTaskBean.getProId());
        } else if (trainTaskBean.getProType() == 9 || trainTaskBean.getProType() == 6) {
            trainCoursePresenter.getLive(trainTaskBean.getProId());
        }
    }

    @Override
    public void getVideoSuccess(VideoBean videoBean) {
        this.currentLiveBean = videoBean;
        isTeacher = videoBean.isTeacher();

        liveProductDialog.setData(null, isTeacher, currentLiveBean.getId());
        LogUtil.e(videoBean.isTeacher() + "," + videoBean.getLabel());
        // Recorded branch: prepares the player and the cover image. The prepare view's play button
        // starts non-live playback, and the tabs are built without a chat room.
        if (trainTaskBean.getProType() == 8 || trainTaskBean.getProType() == 1) {
            vb.mVideoView.D(mContext);
            vb.mVideoView.getTitleView().g();
            ImageUtils.showImage(mContext, videoBean.getCoverImg(), vb.mVideoView.getPrepareView().getmThumb());
            vb.mVideoView.getPrepareView().setOnClickPlayBtnListener(() -> startPlay(videoBean, false));
            initFragments(false);

        } else if (trainTaskBean.getProType() == 9 || trainTaskBean.getProType() == 6) {
            // Live branch: the layout depends on the live state reported in the bean.
            switch (videoBean.getLiveState()) {
                case 1://直播中
                    // The numeric room id becomes a string, for example 1024 becomes "1024".
                    // MsgSendUtils then uses it to route sent messages.
                    chatRoomId = videoBean.getImRoomId() + "";
                    MsgSendUtils.setData(chatRoomId, isTeacher, videoBean.getLabel());
                    // With an empty pull URL, nothing is played and no tabs are built for this
                    // state.
                    if (!TextUtils.isEmpty(videoBean.getPullUrlRtmp())) {
                        LogUtil.e("直播中>>" + videoBean.getPullUrlRtmp());
                        // hasProduct must be set before startPlay, because initChatFullScreenView
                        // reads it to decide whether to show the cart.
                        if (videoBean.getTakeProduct() != null && videoBean.getTakeProduct().size() > 0) {
                            hasProduct = true;
                            liveProductDialog.setData(videoBean.getTakeProduct(), isTeacher, currentLiveBean.getId());
                            if (chatFullScreenView != null) {
                                chatFullScreenView.showCart(true);
                            }
                        } else {
                            hasProduct = false;
                            liveProductDialog.setData(null, isTeacher, currentLiveBean.getId());
                            if (chatFullScreenView != null) {
                                chatFullScreenView.showCart(false);
                            }
                        }
                        // Playback starts before the tabs are built. The overlay created here
                        // exists by the time chat events arrive.
                        startPlay(videoBean, true);
                        initFragments(true);
                    }
                    break;
                case 0://未开始

                    // Not started: the player is hidden and a countdown runs to the begin time.
                    // When the countdown ends, liveStarting switches to live play.
                    initFragments(false);
                    vb.mVideoView.setVisibility(View.GONE);
                    vb.ivPlay.setVisibility(View.GONE);
                    vb.llLiveTips.setVisibility(View.VISIBLE);
                    vb.mCountDownSmallView.setVisibility(View.VISIBLE);
                    vb.tvLiveTips.setText("直播未开始");
                    vb.mCountDownSmallView.setRemainTime(videoBean.getBeginTime());
                    vb.mCountDownSmallView.start();
                    vb.mCountDownSmallView.setOnCountTimeEndListener(this::liveStarting);
                    //开始检查视频是否开始
                    if (DateUtils.isIn30Minute(videoBean.getBeginTime())) {
                        // When DateUtils.isIn30Minute accepts the begin time, status polling
                        // starts now instead of waiting for the countdown.
                        checkLiveStartInAdvance();
                    }
                    break;
                case 2://已结束，但有回放

                    // Ended: the room id is kept, but the tabs are built without the chat tab.
                    chatRoomId = videoBean.getImRoomId() + "";
                    initFragments(false);
                    // A replay URL shows the play icon, and a click starts non-live playback of
                    // the mobile URL.
                    if (!TextUtils.isEmpty(videoBean.getMobileUrl())) {
                        vb.ivPlay.setVisibility(View.VISIBLE);
                        vb.mVideoView.D(mContext);
                        vb.mVideoView.getTitleView().g();
                        ImageUtils.showImage(mContext, videoBean.getCoverImg(), vb.mVideoView.getPrepareView().getmThumb());
                        RxView.clicks(vb.ivPlay, aVoid -> startPlay(videoBean, false));
                    } else {
                        // The tip text stays hidden until the status query below decides between
                        // starting the live and showing the tip.
                        vb.mVideoView.setVisibility(View.GONE);
                        vb.llLiveTips.setVisibility(View.VISIBLE);
                        vb.mCountDownSmallView.setVisibility(View.GONE);
                        vb.tvLiveTips.setText("直播已结束，回放视频正在上传中，请耐心等待...");
                        vb.tvLiveTips.setVisibility(View.GONE);

                        //检查是否最近要直播了
                        if (DateUtils.isIn30Minute2(videoBean.getEndTime())) {
                            // If the callback reports this live's id with isSub true, play
                            // switches to live. A different answer or a query error reveals the
                            // tip instead.
                            LiveSubscribeUtil.queryLiveStatus(mContext, videoBean.getId(), (liveId, isSub) -> {
                                if (liveId == videoBean.getId() && isSub) {
                                    liveStarting();
                                } else {
                                    vb.tvLiveTips.setVisibility(View.VISIBLE);
                                }
                            }, error -> {
                                vb.tvLiveTips.setVisibility(View.VISIBLE);
                            });
                        } else {
                            vb.tvLiveTips.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
            }
        }

    }

    /**
     * All three dialogs are created in initView, so they are null before that runs.
     */
    LiveProductDialog liveProductDialog;
    LiveChatMoreDialog liveChatMoreDialog;

    LivePjDialog livePjDialog;

    /**
     * Non-null exactly while polling is active; both start and stop use it as the flag.
     */
    Disposable disposableRefreshLiveState;

    /**
     * 直播即将开始，开始轮询是否已开始
     */
    public void checkLiveStartInAdvance() {
        // A single status query. A reply that does not match this live, or reports isSub false,
        // starts polling. Polling calls this method again every 5 s, and the null guard in
        // startRefreshLiveState keeps it to one interval.
        LiveSubscribeUtil.queryLiveStatus(mContext, currentLiveBean.getId(), (liveId, isSub) -> {
            if (liveId == currentLiveBean.getId() && isSub) {//直播已经开始
                liveStarting();
            } else {
                startRefreshLiveState();
            }
        });
    }

    /**
     * 直播开始播放
     */
    public void liveStarting() {
        // Polling stops first. The bean is then marked live locally, so the error listener and the
        // retry runnable treat it as a live stream.
        stopRefreshLiveState();
        currentLiveBean.setLiveState(1);
        vb.ivPlay.setVisibility(View.GONE);
        vb.llLiveTips.setVisibility(View.GONE);
        vb.mCountDownSmallView.setVisibility(View.GONE);
        vb.mCountDownSmallView.stop();
        LogUtil.e("直播进行中>>" + currentLiveBean.getPullUrlRtmp());
        startPlay(currentLiveBean, true);
    }


    @Override
    public void getArticleSuccess(TrainArticleBean trainArticleBean) {
    }

    /**
     * 开始播放视频
     */
    public void startPlay(VideoBean videoBean, boolean isHls) {
        // Shared by first play, retries and replays. It hides the tips and the play icon before
        // the player becomes visible.
        vb.ivPlay.setVisibility(View.GONE);
        vb.llLiveTips.setVisibility(View.GONE);
        vb.mVideoView.setVisibility(View.VISIBLE);
        vb.mVideoView.setTitle(videoBean.getName());
        if (isHls) {//直播
            vb.mVideoView.C(mContext);
            vb.mVideoView.getTitleView().g();
            vb.mVideoView.setUrl(videoBean.getPullUrlRtmp());

            // Each live start builds a new overlay with the current hasProduct and isTeacher
            // values and adds it to the controller.
            initChatFullScreenView();

            // The retry button releases the player and replays the same bean in the same mode.
            vb.mVideoView.setOnRetryListener(() -> {
                vb.mVideoView.pause();
                vb.mVideoView.release();
                startPlay(videoBean, true);
            });
            vb.mVideoView.start();
        } else {//录播
            vb.mVideoView.D(mContext);
            vb.mVideoView.setUrl(videoBean.getMobileUrl());
            vb.mVideoView.setOnRetryListener(() -> {
                vb.mVideoView.pause();
                vb.mVideoView.release();
                startPlay(videoBean, false);
            });
            vb.mVideoView.start();
        }
    }

    public FileUploadPresenter getFileUploadPresenter() {
        return fileUploadPresenter;
    }

    /**
     * Rebuilds both lists on every call. A chat room puts the chat tab at index 0 and the handout
     * at index 1; without one, the handout is the only tab. currentLiveBean must already be set.
     */
    public void initFragments(boolean hasRoom) {
        listTitle = new ArrayList<>();
        listFragments = new ArrayList<>();
            if (hasRoom) {
                listTitle.add("互动");
                listFragments.add(VideoChatRoomFragment.getInstance());
            }
                listTitle.add("讲义");
                listFragments.add(TrainTeachFragment.getInstance(currentLiveBean.getAttachmentUrl()));
        MyCommonNavigator commonNavigator = new MyCommonNavigator(mContext);
        VideoNavigatorAdapter videoNavigatorAdapter = new VideoNavigatorAdapter(listTitle, vb.viewPager);
        videoNavigatorAdapter.setPadding(12);
        commonNavigator.setAdapter(videoNavigatorAdapter);
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        homeFragmentPageAdapter = new HomeFragmentPageAdapter(getChildFragmentManager(), listFragments);
        vb.viewPager.setAdapter(homeFragmentPageAdapter);
        vb.viewPager.setCurrentItem(0);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs hides the soft keyboard opened by the chat input.
                hideSoftInputView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // For example, type 1 with a live room gives two tabs, so index 1, the handout, is shown.
        // A recorded video has one tab and stays on index 0.
        if (type == 1 && listFragments.size() == 2) {
            vb.viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void initData() {

    }

    //标记是否为老师
    public boolean isTeacher;
    /**
     * Read by initChatFullScreenView when the overlay is created, to decide whether the cart is
     * shown.
     */
    public boolean hasProduct;
    /**
     * A non-null value means a reconnect may be pending on the handler.
     */
    Runnable errorRunnable;

    public void showProductDialog() {
        // Tells the dialog whether the player is currently full screen.
        liveProductDialog.showDialog(vb.mVideoView.isFullScreen());
    }

    public void showPjDialog() {
        livePjDialog.show();
    }

    /**
     * Keeps the inline and overlay chat dialogs in step.
     */
    public void showChatDialog() {
        vb.chatDialogView.show();
        if (chatFullScreenView != null) {
            chatFullScreenView.getChatDialogView().show();
        }
    }

    public void hideChatDialog() {
        vb.chatDialogView.hide();
        if (chatFullScreenView != null) {
            chatFullScreenView.getChatDialogView().hide();
        }
    }

    /**
     * Removes any queued retry and drops the runnable, so the next error builds a new one.
     */
    public void stopErrorRunnable() {
        if (errorRunnable != null) {
            handler.removeCallbacks(errorRunnable);
            errorRunnable = null;
        }
    }

    /**
     * Disposing ends the interval, and nulling lets startRefreshLiveState start a new one.
     */
    public void stopRefreshLiveState() {
        if (disposableRefreshLiveState != null) {
            disposableRefreshLiveState.dispose();
            disposableRefreshLiveState = null;
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * The first check runs 5 s after subscribing, then every 5 s, on the main thread.
     */
    public void startRefreshLiveState() {
        if (disposableRefreshLiveState == null) {
            disposableRefreshLiveState = Observable.interval(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                checkLiveStartInAdvance();
            });
        }
    }

    private Timer timer;
    /**
     * All in seconds. totalStudyTime counts the seconds since the last save, studyTime is the
     * playback position and totalTime is the duration.
     */
    public int totalStudyTime, studyTime, totalTime;

    //开始记录学习记录
    public void startTiming() {
        // Only pro types 1 and 6 are timed. Pending seconds are saved and any earlier timer is
        // cancelled before the new timer ticks once a second on its own thread. The tick locks the
        // fragment, the same monitor the synchronized save and stop use. After 30 ticks the
        // counter is 30 and a save is posted to the UI thread, which resets it.
        if (trainTaskBean.getProType() == 1 || trainTaskBean.getProType() == 6) {
            LogUtil.e("计时开始>>");
            savePlayRecord();
            stopTiming();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (TrainPlayFragment.this) {
                        totalStudyTime++;
                        if (totalStudyTime % 30 == 0) {
                            mContext.runOnUiThread(() -> savePlayRecord());
                        }
                    }
                }
            }, 1000, 1000);
        }
    }

    //结束记录学习记录
    public synchronized void stopTiming() {
        // Resets the counter without saving, so callers save first to keep the seconds.
        LogUtil.e("计时结束>>");
        totalStudyTime = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public synchronized void savePlayRecord() {
        // Does nothing for untimed types or when no seconds are pending, so repeated calls do not
        // post empty records.
        if (trainTaskBean.getProType() == 1 || trainTaskBean.getProType() == 6) {
            if (totalStudyTime > 0) {
                VideoBean videoBean = new VideoBean();

                // Type 1 fills the course, video and chapter ids with video type 2; type 6 fills
                // the live ids with type 1. Integer.parseInt throws if the pro id is not numeric.
                if (trainTaskBean.getProType() == 1) {
                    videoBean.setCourseId(trainTaskBean.getId());//课程id
                    videoBean.setVideoId(Integer.parseInt(trainTaskBean.getProId()));//视频id
                    videoBean.setChapterId(trainTaskBean.getParentId());//章节id
                    videoBean.setVideoType(2);
                } else {
                    videoBean.setLiveId(trainTaskBean.getId());
                    videoBean.setId(Integer.parseInt(trainTaskBean.getProId()));
                    videoBean.setVideoType(1);
                }
                // The position is converted from milliseconds to seconds, so 95400 becomes 95.
                studyTime = (int) vb.mVideoView.getCurrentPosition() / 1000;
                videoBean.setStudyTime(studyTime);//学习时间(秒)
                videoBean.setTotalTime(totalTime);//视频时长(秒)
                videoBean.setTotalStudyTime(totalStudyTime);//该段学习时间(秒)
                videoBean.setStudyComplete(vb.mVideoView.getCurrentPlayState() == 5 ? 1 : 0);//是否已播放完成
                // The record goes out as an ADD_COURSE_STUDY_RECORD event. The counter is cleared
                // so the same seconds are not sent twice.
                App.post(new EventMsg(MsgCode.ADD_COURSE_STUDY_RECORD, videoBean));
                totalStudyTime = 0;
            }
        }
    }


    @Override
    public void onDestroy() {
        // Tears down the player, the countdown, every queued handler callback including a retry,
        // the chat routing data and the polling.
        super.onDestroy();
        vb.mVideoView.release();
        vb.mCountDownSmallView.stop();
        handler.removeCallbacksAndMessages(null);
        MsgSendUtils.setData(null, false, null);
        stopRefreshLiveState();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing flushes and stops timing. Timing restarts only when the listener sees state 3
        // again after onResume resumes the player.
        vb.mVideoView.pause();
        savePlayRecord();
        stopTiming();
    }

    @Override
    public void onResume() {
        super.onResume();
        vb.mVideoView.resume();
    }

    public void initChatFullScreenView() {
        // The overlay shares the fragment's handler and presenter, so images picked in full screen
        // come back through uploadFileSuccess.
        chatFullScreenView = new ChatFullScreenView(mContext);
        chatFullScreenView.setHandler(handler);
        chatFullScreenView.showCart(hasProduct);
        chatFullScreenView.showMore(isTeacher);
        chatFullScreenView.setOnActionListener(new ChatFullScreenView.OnActionListener() {
            @Override
            public void onSelectImage() {
                MsgSendUtils.selectImage(mContext, fileUploadPresenter);
            }

            @Override
            public void onSendText(String text) {
                MsgSendUtils.sendTextMsg(text);
            }

            @Override
            public void onClickCart() {
                showProductDialog();
            }

            @Override
            public void onClickPj() {
                showPjDialog();
            }

            @Override
            public void onClickWindmill() {
            }

            @Override
            public void onClickMore() {
                liveChatMoreDialog.show();
            }
        });
        // Dismissing the overlay's dialog also hides the inline dialog.
        chatFullScreenView.getChatDialogView().setOnDismissListener(this::hideChatDialog);
        // The overlay is added to the existing controller, which is then set on the player again.
        vb.mVideoView.getController().addControlComponent(chatFullScreenView);
        vb.mVideoView.setVideoController(vb.mVideoView.getController());
    }

    public void showLiveMsg(MsgExtraBody msgBody) {
        // The inline dialog is passed false and the overlay true. The dialog pops up only when
        // MsgSendUtils reports the keyboard closed, so typing is not interrupted.
        vb.chatDialogView.setLiveData(msgBody, false);
        if (chatFullScreenView != null) {
            chatFullScreenView.getChatDialogView().setLiveData(msgBody, true);
        }
        if (!MsgSendUtils.isKeyBoardShow) {
            showChatDialog();
        }
    }

    public void showCourseMsg(MsgExtraBody msgBody) {
        LogUtil.e("showCourseMsg>>" + JsonUtils.toJsonFromObject(msgBody));
        // Both chat dialogs are tagged with the current live id; currentLiveBean must already be
        // loaded.
        vb.chatDialogView.setCourseData(msgBody, false, currentLiveBean.getId());
        if (chatFullScreenView != null) {
            chatFullScreenView.getChatDialogView().setCourseData(msgBody, true, currentLiveBean.getId());
        }
        if (!MsgSendUtils.isKeyBoardShow) {
            showChatDialog();
        }
    }

    /**
     * 接受聊天新到来的消息
     */
    @Override
    public void handleEventMsg(EventMsg event) {
        super.handleEventMsg(event);
        if (event.code == MsgCode.CHAT_NEW_MESSAGE2) {
            MsgBody msgBody = (MsgBody) event.obj;
            LogUtil.e("CHAT_NEW_MESSAGE2>>");
            // The sender id is compared with the logged-in user's id as text. Only an echoed plain
            // text message clears the input, because image messages are sent after their upload
            // succeeds.
            if (msgBody.getUserId().equals("" + userBean.getId())) {//自己发送的返回
                if (msgBody.getMsgType() == MsgType.COMMON && msgBody.getContentType() == MsgContentType.TEXT) {//是文本类型，才清空，其他还要上传成功再发送
                    if (chatFullScreenView != null) {
                        chatFullScreenView.clearEdit();
                    }
                }
            }

            // obj2 is optional; when it is absent, the message is treated as not sent by this
            // user.
            boolean isSelf = event.obj2 != null ? (Boolean) event.obj2 : false;
            if (chatFullScreenView != null) {
                chatFullScreenView.handleNewMsg(msgBody, isSelf);
            }
            if (msgBody.getMsgType() == MsgType.COMMON) {//普通消息
                LogUtil.e("COMMON");
                // The content type is mapped to an extra type: COURSE gives 1, LIVE gives 6 and
                // COMBO gives 5. The card is then shown in both chat dialogs.
                if (msgBody.getContentType() == MsgContentType.COURSE || msgBody.getContentType() == MsgContentType.LIVE || msgBody.getContentType() == MsgContentType.COMBO) {//课程
                    int type;
                    if (msgBody.getContentType() == MsgContentType.COURSE) {
                        type = 1;
                    } else if (msgBody.getContentType() == MsgContentType.LIVE) {
                        type = 6;
                    } else if (msgBody.getContentType() == MsgContentType.COMBO) {
                        type = 5;
                    } else {
                        type = 0;
                    }
                    LogUtil.e("COURSE");
                    msgBody.getExtra().setType(type);
                    showCourseMsg(msgBody.getExtra());
                } else if (msgBody.getContentType() == MsgContentType.LIVE_SUB) {//预约直播
                    LogUtil.e("LIVE_SUB");
                    showLiveMsg(msgBody.getExtra());
                }
            }
        }
    }


    @Override
    public void fail(int type, String error) {
        // Presenter failures of any request type only show the error text.
        showNetError(error);
    }

    @Override
    public void uploadFileSuccess(String result) {
        ((BaseActivity) mContext).dismissLoading();
        // The uploaded file's result is sent as an image chat message after the loading view is
        // dismissed.
        MsgSendUtils.sendImageMsg(result);
    }

    @Override
    public void uploadFileFail(int tag, String errorMsg) {
        ((BaseActivity) mContext).dismissLoading();
        // A failed upload closes the loading view and shows the error, and no message is sent.
        showNetError(errorMsg);
    }

    /**
     * History is shown only in the overlay; without a live overlay it is dropped.
     */
    public void loadHistoryChatList(List<MsgBody> listData) {
        if (chatFullScreenView != null) {
            chatFullScreenView.loadHistoryChatList(listData);
        }
    }
}
