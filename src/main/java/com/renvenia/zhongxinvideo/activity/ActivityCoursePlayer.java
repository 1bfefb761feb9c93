/*
 * Drives the recorded-course player screen. It loads a course and flattens its chapters and videos
 * into a list. It decides whether a video may be played: a video plays when the course is bought
 * or that video is free. It plays the chosen video from the position returned by a study-record
 * lookup. Watched time is reported when playback stops, the screen pauses, the user leaves, and
 * once a minute while playing. The callbacks for study record, course, notes, order and collect
 * run when the presenter's requests finish. They share the fields course, currentVideo,
 * studyStartTime and the three page adapters.
 */
package com.renvenia.zhongxinvideo.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.data.user.manager.UserManager;
import app.base.library.common.bus.MessageBus;
import app.entity.ChapterItem;
import app.entity.VideoItem;
import app.base.library.common.util.CacheUtils;
import app.base.library.common.util.CommonUtil;
import app.base.library.common.util.DialogUtils;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;
import app.base.library.common.util.LogUtil2;
import downloadui.SpUtils;
import app.video.main.adapter.CourseListAdapter;
import app.video.main.adapter.CoursePagerAdapter;
import app.binding.ActivityCoursePlayerBinding;
import app.binding.CourseIntroBinding;
import app.video.main.mvp.contract.CoursePlayerPresenter;
import app.video.main.mvp.contract.CoursePlayerView;
import app.video.main.mvp.presenter.CoursePlayerPresenterImpl;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.MyAppliaction;
import com.renvenia.zhongxinvideo.bean.ChapterInfo;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.Node;
import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.StudyRecord;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import com.renvenia.zhongxinvideo.bean.VideoNode;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.quaberio.kjjl.R;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.bumptech.glide.Glide;

/**
 * Screen reached through the router path above. It hosts a main video player, a small trailer
 * player and three pages: catalogue list, introduction and notes. The flow runs init, then
 * getCourseDetail, then onCourseLoaded. That builds the list and, once, asks for a study record.
 * onStudyRecordLoaded then calls playVideo.
 */
@Route(name = "录播播放", path = "/app/activitcourseplayer")
public class ActivityCoursePlayer extends ActivityBase<ActivityCoursePlayerBinding, CoursePlayerPresenter> implements
    CoursePlayerView {
  public OrientationUtils orientationUtils;
  public RecyclerView listRecycler;
  public CourseListAdapter listAdapter;
  public CourseIntroBinding introBinding;
  public SwipeRefreshLayout noteRefreshLayout;
  public RecyclerView noteRecycler;
  public BaseQuickAdapter<Node, BaseViewHolder> noteAdapter;
  public SwipeRefreshLayout listRefreshLayout;
  public Course course;
  public VideoInfo currentVideo;
  /**
   * Set in onPause and cleared in onResume. onConfigurationChanged uses it, together with
   * prepared, to decide whether rotation is passed to the player.
   */
  public boolean paused;
  /**
   * Becomes true at the first onPrepared and is never reset. onDestroy releases the current player
   * only when it is set.
   */
  public boolean prepared;
  /**
   * Number of consecutive progress callbacks with a non-zero net speed below 10. It wraps back to
   * 0 on reaching 10.
   */
  public int slowSpeedCount = 0;
  /**
   * Automatic restarts after play errors. onPlayError retries while it is below 5, and
   * resetErrorCount sets it back to 0 when the error dialog is confirmed.
   */
  public int playErrorCount = 0;
  /**
   * Keeps the course-wide study-record lookup in onCourseLoaded to the first load. Later refreshes
   * and purchase reloads do not restart playback.
   */
  public boolean firstLoad = true;
  /**
   * Request code for the note editor. onActivityResult reloads notes when this code returns
   * RESULT_OK.
   */
  public int noteAddRequestCode = 2;
  /**
   * Start in milliseconds of the current watching interval, or 0 when no interval is open.
   * recordStudyTime sends nothing while it is 0.
   */
  public long studyStartTime = 0;

  @Override public int getLayoutId() {
    return R.layout.activity_course_player;
  }

  /**
   * The orientation is returned to portrait first. If GSYVideoManager.backFromWindowFull(this) returns true, the
   * press ends here, without recording time or finishing.
   */
  @Override public void onBackPressed() {
    //先返回正常状态
    if (orientationUtils != null) {
      orientationUtils.backToProtVideo();
    }
    // In full-window mode, the first back press only leaves that mode.
    if (GSYVideoManager.backFromWindowFull(this)) {
      return;
    }
    // Study time is posted only for a logged-in user. Logged-out users never get a player with a
    // loaded video.
    if (CommonUtil.isLogin(context)) {
      recordStudyTime(false);
    }
    super.onBackPressed();
  }

  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    // Before the first prepare, or while the activity is paused, rotation is not passed to the
    // player.
    if (prepared && !paused) {
      dataBinding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true,
          newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The start button stays hidden until onCourseLoaded or setPlayerVisible decides the user may
    // play.
    dataBinding.videoPlayer.getStartButton().setVisibility(View.GONE);
    //外部辅助的旋转，帮助全屏
    orientationUtils = new OrientationUtils(this, dataBinding.videoPlayer);
    //初始化不打开外部的旋转
    orientationUtils.setEnable(false);
    // Fullscreen goes through OrientationUtils, so the toggle also rotates the screen.
    dataBinding.videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
    dataBinding.videoPlayer.getBackButton().setOnClickListener(this::onBackClick);
    dataBinding.videoPlayer.setMiracastVisiable(View.GONE);
    // Locking the player disables automatic rotation, and unlocking enables it again (see
    // onLockChanged).
    dataBinding.videoPlayer.setLockClickListener(this::onLockChanged);
    dataBinding.videoPlayer.setGSYVideoProgressListener(this::onPlayProgress);
    dataBinding.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
      // The first frame being ready opens a watching interval and enables rotation. It also stops
      // and releases the trailer player, so only the main video keeps playing.
      @Override public void onPrepared(String url, Object... objects) {
        super.onPrepared(url, objects);
        //开始播放了才能旋转和全屏
        orientationUtils.setEnable(true);
        prepared = true;
        studyStartTime = System.currentTimeMillis();
        dataBinding.previewPlayer.setVisibility(View.GONE);
        dataBinding.previewPlayer.onVideoPause();
        dataBinding.previewPlayer.setVideoAllCallBack(null);
        dataBinding.previewPlayer.release();
      }

      @Override public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        if (orientationUtils != null) {
          orientationUtils.backToProtVideo();
        }
      }

      // Resuming after a user pause opens a new watching interval. The pause itself closed the
      // previous one through onClickStop.
      @Override public void onClickResume(String url, Object... objects) {
        super.onClickResume(url, objects);
        studyStartTime = System.currentTimeMillis();
      }

      // At the end of a video, playNextVideo moves to the next video entry. When none is left, it
      // shows a one-time completion dialog.
      @Override public void onAutoComplete(String url, Object... objects) {
        super.onAutoComplete(url, objects);
        if (!playNextVideo()) {
          SweetAlertDialog dialog = DialogUtils.createDialog(context, 2, false);
          dialog.setContentText("您已学完本课程!");
          dialog.setConfirmClickListener(d -> d.dismiss());
          dialog.show();
        }
      }

      @Override public void onClickStartError(String url, Object... objects) {
        super.onClickStartError(url, objects);
      }

      @Override
      public void onClickResumeFullscreen(String url, Object... objects) {
        super.onClickResumeFullscreen(url, objects);
        studyStartTime = System.currentTimeMillis();
      }

      // A user pause in full screen or in normal mode ends the interval with isPlaying false. This
      // leaves studyStartTime at 0 until a resume.
      @Override public void onClickStopFullscreen(String url, Object... objects) {
        super.onClickStopFullscreen(url, objects);
        recordStudyTime(false);
      }

      @Override public void onClickStop(String url, Object... objects) {
        super.onClickStop(url, objects);
        LogUtil2.info("暂停播放");
        recordStudyTime(false);
      }

      @Override public void onPlayError(String url, Object... objects) {
        super.onPlayError(url, objects);
        // Counts 0 to 4 restart the video, so five retries happen. The sixth error shows the
        // dialog and reports the failing URL with the user id.
        if (playErrorCount < 5) {
          dataBinding.videoPlayer.startPlayLogic();
          playErrorCount++;
        } else {
          SweetAlertDialog dialog = DialogUtils.buildDialog(context, 1);
          dialog.setContentText("播放失败,请检查网络后重试");
          dialog.setConfirmClickListener(d -> resetErrorCount(d));
          dialog.show();
          CommonUtil.reportException(new Exception("用户:[" + UserManager.getUser().getId() + "] " + "视频播放失败:[" + url + "]"));
        }
      }
    });
    dataBinding.btnLogin.setOnClickListener(this::onLoginClick);
    dataBinding.bottomBar.btnConsult.setOnClickListener(v -> ARouter.getInstance().build("/app/activitychat").navigation());
    dataBinding.bottomBar.btnCollect.setOnClickListener(this::onCollectClick);
    dataBinding.bottomBar.btnShare.setOnClickListener(this::onShareClick);
    dataBinding.bottomBar.btnDownload.setOnClickListener(this::requestStoragePermission);
    dataBinding.bottomBar.btnBuy.setOnClickListener(this::onBuyClick);
    // Bus event 5 re-runs initView, which resets the login and permission overlays. The
    // subscription is bound to this activity's lifecycle.
    MessageBus.getInstance().observe(5, Boolean.class)
        .j(bindLifecycle())
        .S(flag -> onStateEvent(flag));

    init();

    dataBinding.previewPlayer.setCloseListener(this::onSmallPlayerClose);
    // Ticks once a minute on the main thread, starting one minute after creation. The subscription
    // ends with the activity lifecycle. Each tick closes and reopens the watching interval only
    // while the player is in the playing state.
    Observable.interval(1, 1, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
        .compose(bindLifecycle())
        .subscribe(time -> onTimerTick(time));
  }

  /**
   * Rebuilds only the overlay state and leaves the loaded course and list untouched.
   */
  private void onStateEvent(Boolean flag) throws Exception {
    initView();
  }

  /**
   * Closing the trailer stops it and frees its player before hiding it.
   */
  private void onSmallPlayerClose(View view) {
    dataBinding.previewPlayer.onVideoPause();
    dataBinding.previewPlayer.release();
    dataBinding.previewPlayer.setVisibility(View.GONE);
  }

  @Override public void onDestroy() {
    // The trailer is released only if it is still showing, because onPrepared and
    // onSmallPlayerClose already released it otherwise.
    if (dataBinding.previewPlayer.getVisibility() == View.VISIBLE) {
      dataBinding.previewPlayer.setVideoAllCallBack(null);
      dataBinding.previewPlayer.release();
    }
    // The main callback is detached before the global release, so onPlayError, onAutoComplete and
    // the rest no longer call into this activity.
    dataBinding.videoPlayer.setVideoAllCallBack(null);
    GSYVideoManager.releaseAllVideos();
    if (prepared) {
      dataBinding.videoPlayer.getCurrentPlayer().release();
    }
    if (orientationUtils != null) {
      orientationUtils.releaseListener();
    }
    super.onDestroy();
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The new intent must be stored first, because init and every refresh read the course id from
    // getIntent's key_data extra.
    setIntent(intent);
    dataBinding.videoPlayer.release();
    // Clearing currentVideo stops the note button and recordStudyTime from using a video of the
    // previous course.
    currentVideo = null;
    init();
  }

  @Override public void onPause() {
    if (dataBinding.previewPlayer.getVisibility() == View.VISIBLE && dataBinding.previewPlayer.isInPlayingState()) {
      dataBinding.previewPlayer.getCurrentPlayer().onVideoPause();
    }
    dataBinding.videoPlayer.getCurrentPlayer().onVideoPause();
    if (orientationUtils != null) {
      orientationUtils.setIsPause(true);
    }
    super.onPause();
    // Closes the watching interval. onResume opens a new one, so time spent in the background is
    // not counted.
    recordStudyTime(false);
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    paused = true;
  }

  @Override public void onResume() {
    // state 5: paused
    if (dataBinding.previewPlayer.getVisibility() == View.VISIBLE
        && dataBinding.previewPlayer.getCurrentState() == 5) {
      dataBinding.previewPlayer.getCurrentPlayer().onVideoResume();
    }
    dataBinding.videoPlayer.getCurrentPlayer().onVideoResume(false);
    if (orientationUtils != null) {
      orientationUtils.setIsPause(false);
    }
    super.onResume();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    paused = false;
    // A new interval starts on every resume. If nothing is playing, recordStudyTime still sends
    // nothing while the player position is 0.
    studyStartTime = System.currentTimeMillis();
    dataBinding.layoutLogin.getVisibility();
  }

  private void onTimerTick(long number) throws Exception {
    // state 2: playing
    if (dataBinding.videoPlayer.getCurrentState() == 2) {
      recordStudyTime(true);
    }
  }

  /**
   * The created order's id goes to the payment screen under request code 2457. onActivityResult
   * reloads the course on RESULT_OK, so bought state and buttons refresh.
   */
  @Override public void onOrderCreated(OrderInfo info) {
    Intent intent = new Intent(context, ActivityPay.class);
    intent.putExtra("key_data", info.getId());
    startActivityForResult(intent, 2457);
  }

  @Override public void onError(Throwable e) {
    // Any failed request stops both pull-to-refresh spinners, whichever request it was.
    super.onError(e);
    if (listRefreshLayout != null) {
      listRefreshLayout.setRefreshing(false);
    }
    if (noteRefreshLayout != null) {
      noteRefreshLayout.setRefreshing(false);
    }
  }

  /**
   * Receives results from both study-record lookups: the course-wide one from onCourseLoaded and
   * the per-video one from reportVideoStart. If the record's video is in the list, that video is
   * selected, scrolled to and played from the saved time. Otherwise the item at list position 1 is
   * played from the start, provided that position holds a video and not a chapter header. In both
   * cases a locked video only shows the no-permission overlay.
   */
  @Override
  public void onStudyRecordLoaded(StudyRecord record) {
    if (record != null && findVideoPosition(record.getVideoId()) > -1) {
      Integer pos = findVideoPosition(record.getVideoId());
      VideoInfo video = (VideoInfo) ((VideoItem) listAdapter.getItem(pos)).getData();
      if (!course.isBuyed() && !video.isFree()) {
        setPlayerVisible(false);
      } else {
        setPlayerVisible(true);
        // Resumes only when the saved time is below the total. For example, studyTime 120 and
        // totalTime 600 start at 120 seconds (playVideo seeks to 119000 ms). A finished video,
        // where 600 equals 600, starts from 0.
        playVideo(video,
            record.getStudyTime().intValue() < record.getTotalTime().intValue() ? record.getStudyTime()
                .intValue() : 0);
        // The selected position is set here, after the record arrives, not when the item was
        // clicked. playNextVideo reads it to find the next entry.
        listAdapter.setSelectedPosition(pos);
        listRecycler.scrollToPosition(pos);
      }
    } else {
      // item type 10 is a chapter header
      if (listAdapter.getItemCount() > 1 && listAdapter.getItemViewType(1) != 10) {
        VideoInfo video = (VideoInfo) ((VideoItem) listAdapter.getItem(1)).getData();
        if (!course.isBuyed() && !video.isFree()) {
          setPlayerVisible(false);
        } else {
          setPlayerVisible(true);
          playVideo(video, 0);
          listAdapter.setSelectedPosition(1);
        }
      }
    }
  }

  /**
   * Only the local flag and the bottom-bar star change. onCollectClick reads course.isCollect to
   * choose between collect and cancel.
   */
  @Override public void onCollectSucceeded(String message) {
    course.setCollect(true);
    dataBinding.bottomBar.tvCollect.setText("已收藏");
    dataBinding.bottomBar.ivCollect.setImageResource(R.mipmap.ic_action_star);
    SweetAlertDialog dialog = DialogUtils.createDialog(context, 2, false);
    dialog.setContentText(message);
    dialog.show();
  }

  @Override public void onCollectCancelled(String message) {
    course.setCollect(false);
    dataBinding.bottomBar.tvCollect.setText("收藏");
    dataBinding.bottomBar.ivCollect.setImageResource(R.mipmap.ic_action_star_border);
    SweetAlertDialog dialog = DialogUtils.createDialog(context, 2, false);
    dialog.setContentText(message);
    dialog.show();
  }

  /**
   * pos is the adapter position captured when deletion was requested in deleteNote. It still
   * matches only if the list was not reloaded in between.
   */
  @Override public void onNoteDeleted(String message, int pos) {
    noteAdapter.getData().remove(pos);
    noteAdapter.notifyItemRemoved(pos);
    showTipDialog(2, message);
  }

  @Override public void onCourseLoaded(Course course) {
    // The trailer plays only for an unbought course with a positive price and a non-empty trailer
    // URL. getPrice must be a numeric string, because both Float.parseFloat here and the
    // BigDecimal below parse it.
    if (!course.isBuyed() && Float.parseFloat(course.getPrice()) > 0 && !TextUtils.isEmpty(
        course.getShortVideo().getVideoUrl())) {
      dataBinding.previewPlayer.setVisibility(View.VISIBLE);
      String url = course.getShortVideo().getVideoUrl();
      dataBinding.previewPlayer.setUp(url, true, "");
      dataBinding.previewPlayer.startPlayLogic();
    } else {
      if (dataBinding.previewPlayer.getVisibility() == View.VISIBLE) {
        dataBinding.previewPlayer.onVideoPause();
        dataBinding.previewPlayer.release();
      }
      dataBinding.previewPlayer.setVisibility(View.GONE);
    }
    dataBinding.videoPlayer.getTitleTextView().setText(course.getName());
    // Analytics event for each course load. isbuy is true for a bought course or a price of 0 or
    // less, such as "0.00". User fields are empty strings when logged out.
    Map<String, Object> umMap = new HashMap<>();
    umMap.put("course_id", course.getCourseId());
    umMap.put("course_name", course.getName());
    umMap.put("category",course.getCourseClassid());
    umMap.put("category_name", course.getClassName());
    umMap.put("price", course.getPrice());
    umMap.put("isbuy", course.isBuyed() ||
        Float.parseFloat(course.getPrice()) <= 0);
    umMap.put("user_id", CommonUtil.isLogin(context) ? UserManager.getUser().getId() : "");
    umMap.put("user_name", CommonUtil.isLogin(context) ? UserManager.getUser().getTrueName() : "");
    //统计事件
    MobclickAgent.onEventObject(getApplicationContext(), "course_video_statistics", umMap);
    // The course is stored before the list and buttons are built. Later handlers such as
    // onCourseItemClick and playNextVideo read the bought flag from this field.
    this.course = course;
    introBinding.setCourse(course);
    dataBinding.bottomBar.tvPrice.setText(String.format("¥ %s", this.course.getPrice()));
    introBinding.tvIntro.setText(Html.fromHtml(this.course.getIntro(),
        new HtmlImageGetter(introBinding.tvIntro, true), new HtmlTagHandler(context)));
    introBinding.tvTeacherIntro.setText(Html.fromHtml(this.course.getTeacherIntro(),
        new HtmlImageGetter(introBinding.tvTeacherIntro, true), new HtmlTagHandler(context)));
    ImageView thumbImageView = new ImageView(this);
    thumbImageView.setLayoutParams(
        new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
    );
    thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    // The cover image is used only when the first chapter has at least one video. An empty first
    // chapter, or no chapters, shows the default picture.
    if (this.course.getChapterList()
        .size() >= 1 && this.course.getChapterList()
        .get(0)
        .getVideoList()
        .size() >= 1
    ) {
      Glide.with(context)
          .load(this.course.getCoverImg())
          .into(thumbImageView);
    } else {
      Glide.with(context)
          .load(R.mipmap.video_def_pic)
          .into(thumbImageView);
    }
    dataBinding.videoPlayer.setThumbImageView(thumbImageView);
    // A logged-in user gets the start button only for a bought course. Free videos are unlocked
    // later, per item, in onStudyRecordLoaded and onCourseItemClick. Logged-out users get the
    // login overlay from pausePlayback.
    if (CommonUtil.isLogin(context)) {
      dataBinding.bottomBar.ivCollect.setImageResource(
          course.isCollect() ? R.mipmap.ic_action_star : R.mipmap.ic_action_star_border);
      dataBinding.bottomBar.tvCollect.setText(course.isCollect() ? "已收藏" : "收藏");
      if (this.course.isBuyed()) {
        setPlayerVisible(true);
      } else {
        setPlayerVisible(false);
      }
    } else {
      pausePlayback();
    }
    dataBinding.bottomBar.btnDownload.setVisibility(this.course.isBuyed() ? View.VISIBLE : View.GONE);
    // The buy button is hidden for a bought course and for a price that compares to 0 as zero or
    // less.
    dataBinding.bottomBar.btnBuy.setVisibility(!this.course.isBuyed()
        && new BigDecimal(this.course.getPrice()).compareTo(new BigDecimal(0)) > 0 ? View.VISIBLE
        : View.GONE);
    // Each chapter becomes a header item with its videos as sub-items. expandAll then flattens
    // them, so adapter positions run header, its videos, next header, and so on. Position 1 is
    // therefore the first video of a non-empty first chapter. videoCount sums the videos of all
    // chapters.
    List<MultiItemEntity> items = new ArrayList<>();
    int videoCount = 0;
    for (int i = 0; i < course.getChapterList()
        .size(); i++) {
      ChapterInfo chapterInfo = course.getChapterList()
          .get(i);
      videoCount += chapterInfo.getVideoList()
          .size();
      ChapterItem chapter = new ChapterItem<>();
      chapter.setData(chapterInfo);
      chapter.setTitle(chapterInfo.getName());
      List<VideoItem> videos = new ArrayList<>();
      for (int j = 0; j < chapterInfo.getVideoList()
          .size(); j++) {
        VideoInfo videoInfo = chapterInfo.getVideoList()
            .get(j);
        VideoItem v = new VideoItem(videoInfo);
        videos.add(v);
      }
      chapter.setSubItems(videos);
      items.add(chapter);
    }
    introBinding.setVideoCount(videoCount);
    listAdapter.setBuyed(this.course.isBuyed());
    listAdapter.setNewData(items);
    listAdapter.expandAll();
    // The lookup asks for one record (page 1, size 1) with videoType 2 for the whole course. Its
    // answer chooses which video onStudyRecordLoaded plays first.
    if (firstLoad && CommonUtil.isLogin(context)) {
      JSONObject jo = new JSONObject();
      jo.put("videoType", 2);
      jo.put("accountID", UserManager.getUser().getId());
      jo.put("courseId", this.course.getCourseId());
      page = new Page();
      page.setPageNo(1);
      page.setPageSize(1);
      presenter.getStudyRecord(new SendBase<>(jo, page));
      firstLoad = false;
    }
  }

  /**
   * false pauses any playing video, hides the start button and shows the no-permission overlay in
   * place of the login overlay. true shows the start button and hides both overlays.
   */
  public void setPlayerVisible(boolean b) {
    if (!b) {
      if (dataBinding.videoPlayer.isInPlayingState()) {
        dataBinding.videoPlayer.onVideoPause();
      }
      dataBinding.videoPlayer.getStartButton().setVisibility(View.GONE);
      dataBinding.layoutLogin.setVisibility(View.GONE);
      dataBinding.layoutNoPermission.setVisibility(View.VISIBLE);
    } else {
      dataBinding.videoPlayer.getStartButton().setVisibility(View.VISIBLE);
      dataBinding.layoutLogin.setVisibility(View.GONE);
      dataBinding.layoutNoPermission.setVisibility(View.GONE);
    }
  }

  @Override
  public void onNotesLoaded(Course course) {
    // Walks chapters, then their video-note groups, then notes, and skips null notes. Each note's
    // mark is the first space-separated word of the chapter name plus the video-note name. For
    // example, chapter "Ch1 Basics" with group "Intro" gives "Ch1Intro".
    List<Node> items = new ArrayList<>();
    for (int i = 0; i < course.getChapterList().size(); i++) {
      ChapterInfo chapter = course.getChapterList().get(i);
      for (int j = 0; j < chapter.getVideoNotes().size(); j++) {
        VideoNode videoNode = chapter.getVideoNotes().get(j);
        for (int k = 0; k < videoNode.getNoteInfo().size(); k++) {
          Node node = videoNode.getNoteInfo().get(k);
          if (node != null) {
            node.setMark(
                String.format("%s%s", chapter.getName().split(" ")[0], videoNode.getName()));
            items.add(node);
          }
        }
      }
    }
    noteRefreshLayout.setRefreshing(false);
    noteAdapter.setNewData(items);
  }

  @Override public void onBooleanResult(Boolean bool) {

  }

  @Override public CoursePlayerPresenter createPresenter() {
    return new CoursePlayerPresenterImpl(this);
  }

  @Override public boolean dispatchKeyEvent(KeyEvent event) {
    return dataBinding.videoPlayer.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
  }

  /**
   * Rebuilds all three pages from scratch, with new adapters each time, and attaches them to the
   * pager. It then requests course detail and notes, so onNewIntent can call it again for another
   * course.
   */
  public final void init() {
    initView();
    String[] titles = { "目录", "介绍", "笔记" };
    List<View> views = new ArrayList<>();
    View listView = LayoutInflater.from(context)
        .inflate(R.layout.simple_refresh_list, null);
    listRefreshLayout = listView.findViewById(R.id.srLayout);
    listRecycler = listView.findViewById(R.id.rvList);
    listRefreshLayout.setOnRefreshListener(() -> onListRefresh());
    listAdapter = new CourseListAdapter(new ArrayList<>());
    // Clicks on chapter headers are ignored inside onCourseItemClick. Only video items lead to
    // playback.
    listAdapter.setOnItemClickListener((adapter, view, position) -> onCourseItemClick(adapter, view, position));
    listRecycler.setLayoutManager(new LinearLayoutManager(context));
    listAdapter.bindToRecyclerView(listRecycler);
    listAdapter.setEmptyView(R.layout.simple_view_empty);
    listRecycler.setAdapter(listAdapter);
    views.add(listView);
    introBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.course_intro, null, false);
    views.add(introBinding.getRoot());
    View noteView = LayoutInflater.from(context)
        .inflate(R.layout.layout_course_note, null);
    noteRefreshLayout = noteView.findViewById(R.id.srLayout);
    noteRecycler = noteView.findViewById(R.id.rvList);
    noteRefreshLayout.setOnRefreshListener(() -> onNoteRefresh());
    noteAdapter = new BaseQuickAdapter<Node, BaseViewHolder>(R.layout.layout_note_item) {
      @Override public void convert(BaseViewHolder helper, Node item) {
        helper.setText(R.id.tv_title, item.getMark());
        helper.setText(R.id.tv_date, item.getNoteCreateTime());
        helper.setText(R.id.tv_content, item.getNoteContent());
      }
    };
    noteAdapter.setOnItemLongClickListener((adapter, view, position) -> onNoteLongClick(adapter, view, position));
    noteRecycler.setLayoutManager(new LinearLayoutManager(context));
    noteAdapter.bindToRecyclerView(noteRecycler);
    noteAdapter.setEmptyView(R.layout.simple_view_empty);
    noteRecycler.setAdapter(noteAdapter);
    // Adding a note needs a video already set by playVideo. The video is passed to the editor as a
    // JSON string.
    noteView.findViewById(R.id.fab)
        .setOnClickListener(view -> {
          VideoInfo node = getCurrentVideo();
          if (node == null) {
            showMessage("还没开始听课哦!");
            return;
          }
          Intent intent = new Intent(context, ActivityCourseNodeAdd.class);
          intent.putExtra("key_data", JSON.toJSONString(node));
          startActivityForResult(intent, noteAddRequestCode);
        });
    views.add(noteView);
    dataBinding.viewPager.setAdapter(new CoursePagerAdapter(views, titles));
    // A limit of 3 keeps all three pages alive, so the list and note adapters stay bound while
    // another tab is shown.
    dataBinding.viewPager.setOffscreenPageLimit(3);
    dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager);
    presenter.getCourseDetail(new SendBase<>(getIntent().getStringExtra("key_data")));
    loadNoteList();
  }

  private void onListRefresh() {
    // The spinner is stopped right after the request is sent, not when onCourseLoaded arrives.
    presenter.getCourseDetail(new SendBase<>(getIntent().getStringExtra("key_data")));
    listRefreshLayout.setRefreshing(false);
  }

  private void onNoteRefresh() {
    loadNoteList();
  }

  private boolean onNoteLongClick(BaseQuickAdapter adapter, View view, int position) {
    // The delete dialog captures position now. deleteNote later reads the note at that position.
    SweetAlertDialog dialog = DialogUtils.createDialog(context, 3, false);
    dialog.setContentText("是否要删除笔记?");
    dialog.setConfirmText("删除");
    dialog.setConfirmClickListener(d -> deleteNote(position, d));
    dialog.setCancelText("取消");
    dialog.show();
    return false;
  }

  private void deleteNote(int position, SweetAlertDialog dialog) {
    dialog.dismiss();
    Node node = noteAdapter.getItem(position);
    // position travels with the request, so onNoteDeleted can remove the same row after the server
    // answers.
    presenter.deleteNote(new SendBase<>(node.getNotesId()), position);
  }

  public final void loadNoteList() {
    // Logged-out users get no request, only an empty view whose login link opens the login screen.
    if (CommonUtil.isLogin(context)) {
      noteAdapter.setEmptyView(R.layout.simple_view_empty);
      presenter.getNoteList(new SendBase<>(getIntent().getStringExtra("key_data")));
    } else {
      View emptyView = LayoutInflater.from(context)
          .inflate(R.layout.simple_view_empty_check_login, null);
      emptyView.findViewById(R.id.tvLogin)
          .setOnClickListener(view -> onEmptyLoginClick(view));
      noteAdapter.setEmptyView(emptyView);
    }
  }

  private void onEmptyLoginClick(View view) {
    openActivity(ActivityUserLogin.class);
  }

  /**
   * Sets the overlays by login state alone and always shows the buy button. onCourseLoaded later
   * corrects the buy button from price and bought state.
   */
  public final void initView() {
    if (CommonUtil.isLogin(context)) {
      dataBinding.layoutLogin.setVisibility(View.GONE);
    } else {
      dataBinding.layoutLogin.setVisibility(View.VISIBLE);
    }
    dataBinding.bottomBar.btnBuy.setVisibility(View.VISIBLE);
    dataBinding.layoutNoPermission.setVisibility(View.GONE);
  }

  /**
   * State for a logged-out user: playback paused, no start button, login overlay shown in place of
   * the no-permission one.
   */
  public void pausePlayback() {
    if (dataBinding.videoPlayer.isInPlayingState()) {
      dataBinding.videoPlayer.onVideoPause();
    }
    dataBinding.videoPlayer.getStartButton().setVisibility(View.GONE);
    dataBinding.layoutNoPermission.setVisibility(View.GONE);
    dataBinding.layoutLogin.setVisibility(View.VISIBLE);
    dataBinding.bottomBar.btnBuy.setVisibility(View.VISIBLE);
  }

  /**
   * Playback does not start here. The per-video study-record request returns to
   * onStudyRecordLoaded, which finds the video, selects it and plays it from its saved time. A
   * null video sends nothing.
   */
  public final void reportVideoStart(VideoInfo videoInfo) {
    if (videoInfo != null) {
      JSONObject jo = new JSONObject();
      jo.put("accountID", UserManager.getUser()
          .getId());
      jo.put("courseId", course.getCourseId());
      jo.put("chapterId", videoInfo.getChapterId());
      jo.put("videoId", videoInfo.getVideoId());
      jo.put("videoType", 2);
      page = new Page();
      page.setPageNo(1);
      page.setPageSize(1);
      presenter.getStudyRecord(new SendBase<>(jo, page));
    }
  }

  /**
   * Skips chapter headers after the selected position. For example, selected 3, header at 4 and
   * video at 5 gives 5. It returns false only when the end of the list is reached. The current
   * interval is recorded before switching. A locked next video shows the no-permission overlay but
   * still returns true, so no completion dialog appears.
   */
  public boolean playNextVideo() {
    // item type 10 is a chapter header
    int pos = listAdapter.getSelectedPosition() + 1;
    while (pos < listAdapter.getItemCount() && listAdapter.getItem(pos)
        .getItemType() == 10) {
      pos++;
    }
    if (pos >= listAdapter.getItemCount()) {
      return false;
    }
    MultiItemEntity video = listAdapter.getItem(pos);
    if (video.getItemType() != 10) {
      VideoInfo info = (VideoInfo) ((VideoItem) video).getData();
      recordStudyTime(false);
      if (!course.isBuyed() && !info.isFree()) {
        setPlayerVisible(false);
      } else {
        setPlayerVisible(true);
        reportVideoStart(info);
      }
      return true;
    }
    return false;
  }

  private void onCourseItemClick(BaseQuickAdapter adapter, View view, int position) {
    // item type 10 is a chapter header
    if (adapter.getItemViewType(position) == 10) {
      return;
    }
    // The interval for the video being left is recorded first. The clicked video then either
    // starts through reportVideoStart or shows the purchase prompt.
    if (CommonUtil.isLogin(context)) {
      recordStudyTime(false);
      VideoInfo info = (VideoInfo) ((VideoItem) listAdapter.getItem(position)).getData();
      if (!course.isBuyed() && !info.isFree()) {
        setPlayerVisible(false);
        SweetAlertDialog dialog = DialogUtils.buildDialog(context, 3);
        dialog.setContentText("暂无权限观看,\n请购买课程后观看.");
        dialog.show();
      } else {
        setPlayerVisible(true);
        reportVideoStart(info);
      }
    } else {
      pausePlayback();
      SweetAlertDialog dialog = DialogUtils.buildDialog(context, 3);
      dialog.setContentText("请登录后观看.");
      dialog.show();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK && requestCode == noteAddRequestCode) {
      presenter.getNoteList(new SendBase<>(getIntent().getStringExtra("key_data")));
    } else if (resultCode == Activity.RESULT_OK && requestCode == 2457) {
      presenter.getCourseDetail(new SendBase<>(getIntent().getStringExtra("key_data")));
    }
  }

  /**
   * Linear scan over the flattened list that skips headers. It returns the adapter position of the
   * first video with an equal id, or -1 if none matches. videoId must be non-null for the match to
   * succeed.
   */
  public int findVideoPosition(String videoId) {
    List<MultiItemEntity> data = listAdapter.getData();
    for (int i = 0; i < data.size(); i++) {
      if (data.get(i).getItemType() == 10) {
        continue;
      }
      VideoItem video = (VideoItem) data.get(i);
      if (((VideoInfo) video.getData()).getVideoId().equals(videoId)) {
        return i;
      }
    }
    return -1;
  }

  /**
   * seekOnStartS is in seconds. The player is released and set up again each time, so the old
   * video's state does not carry over.
   */
  public void playVideo(VideoInfo video, long seekOnStartS) {
    currentVideo = video;
    dataBinding.videoPlayer.getCurrentPlayer().release();
    dataBinding.layoutNoPermission.setVisibility(View.GONE);
    dataBinding.layoutLogin.setVisibility(View.GONE);
    dataBinding.videoPlayer.getCurrentPlayer().setUp(video.getVideoUrl(), true, video.getName());
    dataBinding.videoPlayer.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);
    // The seek lands one second early. For example, 120 becomes 119000 ms, and 0 or less starts
    // from the beginning.
    if (seekOnStartS > 0) {
      dataBinding.videoPlayer.getCurrentPlayer().setSeekOnStart((seekOnStartS - 1) * 1000);
    }
    ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(
        Context.CONNECTIVITY_SERVICE);
    NetworkInfo ni = cm.getActiveNetworkInfo();
    if (ni != null && ni.isConnected()) {
      // On a non-Wi-Fi connection the toast appears only while the static appDebug flag is false.
      // The flag is then set, so later non-Wi-Fi starts take the else branch and play without the
      // toast.
      if (ni.getType() != ConnectivityManager.TYPE_WIFI && !MyAppliaction.appDebug) { // 检查当前网络类型，
        // A finishing activity does not start playback or show the toast.
        if (!MyAppliaction.appDebug && !isFinishing()) {
          showToast("使用移动网络播放中");
          MyAppliaction.appDebug = true;
          dataBinding.videoPlayer.getCurrentPlayer().startPlayLogic();
        }
      } else {
        dataBinding.videoPlayer.getCurrentPlayer().startPlayLogic();
      }
    } else {
      if (isFinishing()) {
        return;
      }
      // With no active connection nothing starts. Confirming the dialog runs onBackPressed, which
      // records time and leaves the screen.
      SweetAlertDialog dialog = DialogUtils.createDialog(this, 1, false);
      dialog.setContentText("网络未连接,请检查网络");
      dialog.setConfirmClickListener(d -> onExitConfirm(d));
      dialog.show();
    }
  }

  private void onExitConfirm(SweetAlertDialog dialog) {
    dialog.dismiss();
    onBackPressed();
  }

  public VideoInfo getCurrentVideo() {
    return currentVideo;
  }

  private void onLoginClick(View v) {
    openActivity(ActivityUserLogin.class);
  }

  private void onCollectClick(View v) {
    // Chooses cancel or collect from the stored course flag. onCollectSucceeded and
    // onCollectCancelled keep that flag in step.
    if (CommonUtil.isLogin(context)) {
      if (course.isCollect()) {
        presenter.cancelCollect(new SendBase<>(course.getCourseId()));
      } else {
        presenter.collect(new SendBase<>(course.getCourseId()));
      }
    } else {
      openActivity(ActivityUserLogin.class);
    }
  }

  private void onShareClick(View v) {
    CommonUtil.share(null, getString(org.litepal.R.string.app_name),
        getString(R.string.app_url), getString(R.string.app_intro),
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
        getString(R.string.app_url));
  }

  private void requestStoragePermission(View v) {
    // PermissionX asks for storage write access. It shows its explain dialog before asking again
    // and its settings dialog after a permanent denial. The result goes to
    // onDownloadPermissionResult.
    PermissionBuilder permissionRequest = PermissionX.init(context)
        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    permissionRequest.onExplainRequestReason(
        (scope, deniedList, beforeRequest) -> scope.showRequestReasonDialog(deniedList, "需要使用存储权限.",
            "确定", "取消"));
    permissionRequest.onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限",
        "开启", "取消"));
    permissionRequest.request(this::onDownloadPermissionResult);
  }

  private void onDownloadPermissionResult(boolean allGranted,
      List<String> grantedList, List<String> deniedList) {
    if (!allGranted) {
      SweetAlertDialog dialog = DialogUtils.createDialog(context, 1, false);
      dialog.setContentText("您拒绝了使用的权限");
      dialog.setConfirmClickListener(d -> d.dismiss());
      dialog.show();
    } else {
      // Downloads are offered only for a bought course. The course object is handed to the
      // download screen through CacheUtils under key_data, not through the intent.
      if (course.isBuyed()) {
        CacheUtils.getInstance().put("key_data", course);
        openActivity(ActivityDownloadCourse.class);
      } else {
        showMessage("仅限下载购买课程");
      }
    }
  }

  private void onBuyClick(View v) {
    if (CommonUtil.isLogin(context)) {
      if (CommonUtil.isLogin(context)) {
        // The order describes the course as goods type 1 at its listed price. The presenter
        // answers through onOrderCreated.
        JSONObject jo = new JSONObject();
        jo.put("accountId", UserManager.getUser().getId());
        jo.put("goodsId", course.getCourseId());
        jo.put("goodsType", 1);
        jo.put("goodsName", course.getName());
        jo.put("payPrice", course.getPrice());
        presenter.createOrder(new SendBase<>(jo));
      } else {
        openActivity(ActivityUserLogin.class);
      }
    } else {
      openActivity(ActivityUserLogin.class);
    }
  }

  private void onBackClick(View v) {
    onBackPressed();
  }

  private void onFullscreenClick(View v) {
    orientationUtils.resolveByClick();
  }

  private void onLockChanged(View view, boolean lock) {
    if (orientationUtils != null) {
      orientationUtils.setEnable(!lock);
    }
  }

  private void onPlayProgress(int progress, int secProgress, int currentPosition,
      int duration) {
    // Only tracks slow-network streaks in slowSpeedCount and logs the speed. Playback is not
    // changed.
    long speed = dataBinding.videoPlayer.getNetSpeed();
    LogUtil2.log(speed + "/" + dataBinding.videoPlayer.getNetSpeedText());
    if (speed != 0 && speed < 10) {
      slowSpeedCount++;
      if (slowSpeedCount == 10) {
        slowSpeedCount = 0;
      }
    } else {
      slowSpeedCount = 0;
    }
  }

  public final void recordStudyTime(boolean isPlaying) {
    // Reads and then resets the interval start. A timer tick (isPlaying true) reopens it at now.
    // Every other caller sets it to 0 until a resume or prepare opens a new interval.
    long time = studyStartTime;
    studyStartTime = isPlaying ? System.currentTimeMillis() : 0;
    long position = dataBinding.videoPlayer.getGSYVideoManager().getCurrentPosition();
    // Sends nothing with no current video, at position 0, or with no open interval.
    if (currentVideo == null || position <= 0 || time <= 0) {
      return;
    }
    // 播放观看课程录播的时长 每分钟上报一次服务
    JSONObject jo = new JSONObject();
    jo.put("baseClassId", SpUtils.get(context, "sp_key_subject_id", ""));
    jo.put("courseId", currentVideo.getCourseId());
    jo.put("chapterId", currentVideo.getChapterId());
    jo.put("videoID", currentVideo.getVideoId());
    // Position in seconds, capped at the duration. For example, position 305000 ms with duration
    // 300000 ms gives 300.
    jo.put("studyTime",
        position < dataBinding.videoPlayer.getDuration() ? position / 1000 : dataBinding.videoPlayer.getDuration() / 1000);
    long curTime = System.currentTimeMillis();
    LogUtil2.debug(String.format("学习时长:%d", (curTime - time)));
    // Interval length in whole seconds. An interval opened at T and closed by the tick at T+60000
    // sends 60.
    jo.put("totalStudyTime", (curTime - time) / 1000); // totalStudyTime 每次学习时间
    jo.put("totalTime", dataBinding.videoPlayer.getDuration() / 1000); // totalTime 该课程时长
    // Status 1 marks the video finished, once the position reaches the duration. Otherwise it is
    // 0.
    jo.put("status", position < dataBinding.videoPlayer.getDuration() ? 0 : 1);
    jo.put("videoType", 2);
    presenter.saveStudyRecord(new SendBase<>(jo), isPlaying);
  }

  /**
   * Confirming the failure dialog gives the player another five automatic retries.
   */
  private void resetErrorCount(SweetAlertDialog dialog) {
    dialog.dismiss();
    playErrorCount = 0;
  }
}
