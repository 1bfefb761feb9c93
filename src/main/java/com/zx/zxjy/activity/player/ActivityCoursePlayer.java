/*
 * Shows a recorded course and plays its videos, with paid access, notes, favourites, downloads and
 * study-time upload in one screen. onCreate configures the main and preview players and the
 * bottom-bar buttons, then init builds the four pages (catalog, intro, notes, attachments) and
 * sends the first presenter requests keyed by the "key_data" intent extra. The presenter, created
 * with this activity, answers through the CourseView3 overrides such as showCourseDetail,
 * showCourseInfo and showCourseStudyRecord, which fill the adapters and start playback. The fields
 * course, currentVideo, studySeconds, studyTimer and firstLoad are shared across these callbacks.
 * playVideo must have set currentVideo before any study record is uploaded.
 */
package com.zx.zxjy.activity.player;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.subscribe.CommonSubscribeUtil;
import com.umeng.analytics.MobclickAgent;
import com.zx.zxjy.MyAppliaction;
import com.zx.zxjy.activity.ActivityCourseNodeAdd;
import com.zx.zxjy.activity.ActivityDownloadCourse;
import com.zx.zxjy.activity.ActivityPay;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.bean.ChapterInfo;
import com.zx.zxjy.bean.Course;
import com.renvenia.zhongxinvideo.bean.Node;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import com.renvenia.zhongxinvideo.bean.VideoNode;
import com.zx.zxjy.common.BannerRouter;
import com.zx.zxjy.widget.TechView;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import app.account.LoginUtil;
import app.adapter.ChapterCatalogAdapter;
import com.renvenia.zhongxinvideo.adapter.AdapterViewPage;
import app.contract.CourseView3;
import app.contract.SendBaseEventCallback;
import app.event.RxBus;
import app.presenter.CourseDetailPresenter2;

import dialog.ConfirmDialog;

import downloadui.DataCache;
import downloadui.DialogBuilder;
import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;
import downloadui.Logger;
import downloadui.LoginUtils;
import downloadui.SpUtils;
import downloadui.StatusBarUtil2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import org.litepal.R;

import com.alibaba.android.arouter.launcher.ARouter;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.binding.FragmentCourseIntroBinding;
import app.binding.CoursePlayerBinding;

/**
 * 课程详情播放页面
 */
@Route(name = "录播播放", path = "/app/activitcourseplayer")
public class ActivityCoursePlayer extends ActivityBase<CoursePlayerBinding, SendBaseEventCallback> implements CourseView3 {
    public RecyclerView listRecyclerView;
    public RecyclerView noteRecyclerView;
    public SwipeRefreshLayout noteRefreshLayout;
    public SwipeRefreshLayout listRefreshLayout;
    /**
     * Stays null until showCourseDetail runs, which is why the buy, download and collect handlers
     * return early on null.
     */
    public Course course;
    /**
     * Number of consecutive progress ticks with a nonzero speed below 10; onProgressUpdate wraps
     * it back to 0 when it reaches 10.
     */
    public int slowSpeedCount = 0;
    /**
     * Retries made after playback errors; up to 5 automatic restarts, and only the error dialog's
     * confirm button sets it back to 0.
     */
    public int playErrorCount = 0;
    public OrientationUtils orientationUtils;
    /**
     * Allows the single study-record request in showCourseDetail; cleared after that request and
     * set again in onNewIntent so a new course asks once more.
     */
    public boolean firstLoad = true;
    /**
     * Holds ChapterItem headers and their VideoItem children as one flat list once expanded;
     * playNextVideo, findVideoPosition and showCourseStudyRecord work on its adapter positions.
     */
    public ChapterCatalogAdapter chapterAdapter;
    public BaseQuickAdapter<Node, BaseViewHolder> noteAdapter;
    /**
     * Set only by playVideo and cleared in onNewIntent; uploadStudyRecord and onAddNoteClick read
     * it.
     */
    public VideoInfo currentVideo;
    public FragmentCourseIntroBinding introBinding;
    public TechView techView;
    /**
     * Request code for the add-note screen; onActivityResult compares against it to reload the
     * note list.
     */
    public int nodeAddRequestCode = 2;
    /**
     * Per-second subscription from startStudyTimer; null means no timer is running, and
     * stopStudyTimer relies on that to avoid a second upload.
     */
    public Disposable studyTimer;
    /**
     * Seconds counted since the last upload; uploadStudyRecord sends it as totalStudyTime and then
     * resets it to 0.
     */
    public int studySeconds = 0;

    //播放广告Banner
    private void showCourseBanner(BannerBean bannerBean) {
        // Used as the callback of CommonSubscribeUtil.getAds. The banner keeps a 750:110 ratio of
        // the screen width; with a 1080 px wide screen the height is 1080*110/750 = 158 px after
        // integer division.
        binding.bannerLayout.setVisibility(View.VISIBLE);
        int screenWidth = SysUtils.getScreenWidth(context);
        int h = screenWidth * 110 / 750;
        binding.bannerLayout.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, h));
        ImageUtils.showImage(context, bannerBean.getPic(), binding.bannerImage);
        binding.bannerClose.setOnClickListener(this::hideBanner);
        binding.bannerImage.setOnClickListener(v -> onBannerClick(bannerBean, v));

    }

    /**
     * Only hides the banner; it stays hidden until another ad callback runs showCourseBanner.
     */
    private void hideBanner(View v) {
        binding.bannerLayout.setVisibility(View.GONE);
    }

    private void onBannerClick(BannerBean bannerBean, View v) {
        BannerRouter.openBanner(context, bannerBean);
    }


    @Override
    public void showCourseInfo(Course course) {
        // Collects every non-null note from every video node of every chapter into one list. Each
        // note's mark is the chapter name's text before its first space joined to the video node's
        // name, so "Chapter1 Basics" and "Intro" give "Chapter1Intro". The new list replaces the
        // adapter data and the pull-to-refresh spinner is stopped.
        List<Node> notes = new ArrayList<>();
        for (int i = 0; i < course.getChapterList().size(); i++) {
            ChapterInfo chapterInfo = course.getChapterList().get(i);
            for (int j = 0; j < chapterInfo.getVideoNotes().size(); j++) {
                VideoNode videoNode = chapterInfo.getVideoNotes().get(j);
                for (int k = 0; k < videoNode.getNoteInfo().size(); k++) {
                    Node node = videoNode.getNoteInfo().get(k);
                    if (node != null) {
                        node.setMark(chapterInfo.getName().split(" ")[0] + videoNode.getName());
                        notes.add(node);
                    }
                }
            }
        }
        noteRefreshLayout.setRefreshing(false);
        noteAdapter.setNewData(notes);
    }

    @Override
    public void showCourseDetail(Course course) {
        // The preview player runs only when the course is not bought, costs more than 0 and has a
        // short-video URL.
        if (!course.isBuyed() && Float.parseFloat(course.getPrice()) > 0 && !TextUtils.isEmpty(course.getShortVideo().getVideoUrl())) {
            binding.previewPlayer.setVisibility(View.VISIBLE);
            String url = course.getShortVideo().getVideoUrl();
            binding.previewPlayer.setUp(url, true, "");
            binding.previewPlayer.startPlayLogic();
        } else {
            // The preview is paused and released only if it was showing, then hidden in every case
            // of this branch.
            if (binding.previewPlayer.getVisibility() == View.VISIBLE) {
                binding.previewPlayer.onVideoPause();
                binding.previewPlayer.release();
            }
            binding.previewPlayer.setVisibility(View.GONE);
        }
        //课程播放广告
        CommonSubscribeUtil.getAds(course.getName(), "app_course_info", this::showCourseBanner);

        binding.videoPlayer.getTitleTextView().setText(course.getName());
        // Analytics payload: isbuy counts a course as owned when it is bought or its price is 0 or
        // less, and the user fields are empty strings when nobody is logged in.
        HashMap<String, Object> params = new HashMap<>();
        params.put("course_id", course.getCourseId());
        params.put("course_name", course.getName());
        params.put("category", course.getCourseClassid());
        params.put("category_name", course.getClassName());
        params.put("price", course.getPrice());
        params.put("isbuy", course.isBuyed() || (Float.parseFloat(course.getPrice()) <= 0));
        params.put("user_id", LoginUtils.isLogin(context) ? LoginUtil.getUser().getId() : "");
        params.put("user_name", LoginUtils.isLogin(context) ? LoginUtil.getUser().getTrueName() : "");
        MobclickAgent.onEventObject(getApplicationContext(), "course_video_statistics", params);
        this.course = course;
        introBinding.setCourse(course);
        binding.bottomBar.tvPrice.setText(String.format("¥ %s", this.course.getPrice()));
        introBinding.introText.setText(Html.fromHtml(this.course.getIntro(), new HtmlImageGetter(introBinding.introText, true), new HtmlTagHandler(context)));
        introBinding.teacherIntroText.setText(Html.fromHtml(this.course.getTeacherIntro(), new HtmlImageGetter(introBinding.teacherIntroText, true), new HtmlTagHandler(context)));
        // Thumbnail for the main player: the cover image is used only when the first chapter has
        // at least one video, otherwise the no-classes placeholder is shown.
        ImageView thumb = new ImageView(this);
        thumb.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (this.course.getChapterList().size() >= 1 && this.course.getChapterList().get(0).getVideoList().size() >= 1) {
            Glide.with(context).load(this.course.getCoverImg()).into(thumb);
        } else {
            Glide.with(context).load(com.renvenia.zhongxinvideo.R.mipmap.img_no_classes).into(thumb);
        }
        binding.videoPlayer.setThumbImageView(thumb);
        // Logged-in users get the favourite state and a player that is enabled only for a bought
        // course; logged-out users get the login tip instead.
        if (LoginUtils.isLogin(context)) {
            binding.bottomBar.ivCollect.setImageResource(course.isCollect() ? com.renvenia.zhongxinvideo.R.mipmap.ic_collected : com.renvenia.zhongxinvideo.R.mipmap.ic_collect);
            binding.bottomBar.tvCollect.setText(course.isCollect() ? "已收藏" : "收藏");
            if (!this.course.isBuyed()) {
                setPlayerVisible(false);
            } else {
                setPlayerVisible(true);
            }
        } else {
            showNotLoginState();
        }
        // Download is offered only for a bought course.
        binding.bottomBar.btnDownload.setVisibility(this.course.isBuyed() ? View.VISIBLE : View.GONE);
        // Buy shows only when not bought and the price is above zero; BigDecimal compareTo treats
        // "0.00" as equal to 0, so such a course hides the button.
        binding.bottomBar.btnBuy.setVisibility(this.course.isBuyed() ? View.GONE :
                (new BigDecimal(this.course.getPrice()).compareTo(new BigDecimal(0)) > 0 ? View.VISIBLE : View.GONE));
        ChapterInfo chapterInfo;
        VideoInfo videoInfo;
        // Builds the catalog: one ChapterItem per chapter with its videos as children, while count
        // totals the videos for the intro page, e.g. chapters of 3 and 4 videos give 7.
        List<MultiItemEntity> datas = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < course.getChapterList().size(); i++) {
            chapterInfo = course.getChapterList().get(i);
            count += chapterInfo.getVideoList().size();
            ChapterItem item = new ChapterItem();
            item.setData(chapterInfo);
            item.setTitle(chapterInfo.getName());

            List<MultiItemEntity> children = new ArrayList<>();
            for (int j = 0; j < chapterInfo.getVideoList().size(); j++) {
                videoInfo = chapterInfo.getVideoList().get(j);
                children.add(new VideoItem(videoInfo));
            }
            item.setSubItems(children);
            datas.add(item);
        }
        introBinding.setVideoCount(count);
        // The unlock flag is set before the new data so rows are bound with the right locked
        // state.
        chapterAdapter.setUnlockAll(this.course.isBuyed());
        chapterAdapter.setNewData(datas);
        // Expanding inserts every child into the adapter data, so video rows get real positions
        // for the later position lookups.
        chapterAdapter.expandAll();
        // Only on the first load and only for a logged-in user, a one-item page (page 1, size 1)
        // is requested for this course with videoType 2; later refreshes skip this because
        // firstLoad is cleared.
        if (firstLoad && LoginUtils.isLogin(context)) {
            JSONObject param = new JSONObject();
            param.put("videoType", 2);
            param.put("accountID", LoginUtil.getUser().getId());
            param.put("courseId", this.course.getCourseId());
            page = new Page();
            page.setPageNo(1);
            page.setPageSize(1);
            presenter.onSendBaseYielded(new SendBase<JSONObject>(param, page));
            firstLoad = false;
        }
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.activity_course_player;
    }

    /**
     * Called from onCreate and again from onNewIntent, so each call rebuilds the pages and
     * adapters. Views are added in the same order as titles: catalog list, intro binding, note
     * list, then the attachments view. An offscreen limit of 3 keeps all four pages alive. It ends
     * by requesting the course, the notes and the attachments, all keyed by the "key_data" extra.
     */
    public final void init() {
        initView();
        String[] titles = new String[]{"目录", "介绍", "笔记", "讲义"};
        List<View> views = new ArrayList<>();
        View listView = LayoutInflater.from(context).inflate(com.th.kjjl.R.layout.simple_refresh_list, null);
        listRefreshLayout = listView.findViewById(com.th.kjjl.R.id.srLayout);
        listRecyclerView = listView.findViewById(com.renvenia.zhongxinvideo.R.id.rvList);
        // Pull-to-refresh on the catalog re-requests the whole course.
        listRefreshLayout.setOnRefreshListener(this::reloadCourseData);
        chapterAdapter = new ChapterCatalogAdapter(new ArrayList<>());
        chapterAdapter.setOnItemClickListener(this::onVideoItemClick);
        listRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        chapterAdapter.bindToRecyclerView(listRecyclerView);
        chapterAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        listRecyclerView.setAdapter(chapterAdapter);
        views.add(listView);
        introBinding = DataBindingUtil.inflate(LayoutInflater.from(context), com.renvenia.zhongxinvideo.R.layout.fragment_course_intro, null, false);
        views.add(introBinding.getRoot());
        View nodeView = LayoutInflater.from(context).inflate(com.renvenia.zhongxinvideo.R.layout.fragment_course_node, null);
        noteRefreshLayout = nodeView.findViewById(com.th.kjjl.R.id.srLayout);
        noteRecyclerView = nodeView.findViewById(com.renvenia.zhongxinvideo.R.id.rvList);
        noteRefreshLayout.setOnRefreshListener(this::reloadNoteList);
        // Each note row shows its mark from showCourseInfo, its creation time and its text.
        noteAdapter = new BaseQuickAdapter<Node, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_course_node) {

            /**
             * Implement this method and use the helper to adapt the view to the given item.
             *
             * @param helper A fully initialized helper.
             * @param item   The item that needs to be displayed.
             */
            @Override
            public void convert(BaseViewHolder helper, Node item) {
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvChapter, item.getMark())
                        .setText(com.renvenia.zhongxinvideo.R.id.tvDate, item.getNoteCreateTime())
                        .setText(com.renvenia.zhongxinvideo.R.id.tvContent, item.getNoteContent());
            }
        };
        // A long press offers deleting the note at that position.
        noteAdapter.setOnItemLongClickListener(this::onNoteLongClick);
        noteRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        noteAdapter.bindToRecyclerView(noteRecyclerView);
        noteAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        noteRecyclerView.setAdapter(noteAdapter);
        nodeView.findViewById(com.renvenia.zhongxinvideo.R.id.flbAction).setOnClickListener(this::onAddNoteClick);
        views.add(nodeView);
        techView = new TechView(context);
        views.add(techView);
        binding.viewPager.setAdapter(new AdapterViewPage(views, titles));
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        presenter.onSendBaseEvent(new SendBase<String>(getIntent().getStringExtra("key_data")));
        loadNodeList();
        techView.loadAttachments(getIntent().getStringExtra("key_data"));
    }

    private void onAddNoteClick(View v) {
        // A note needs a video to attach to; with no currentVideo set, only a toast is shown.
        VideoInfo videoInfo = getCurrentVideo();
        if (videoInfo == null) {
            showToast("还没开始听课呦!");
            return;
        }
        // The course, chapter and video ids go to the add-note screen, and a RESULT_OK with
        // nodeAddRequestCode reloads the notes.
        Intent intent = new Intent(context, ActivityCourseNodeAdd.class);
        intent.putExtra("KEY_ID", videoInfo.getCourseId());
        intent.putExtra("KEY_ID1", videoInfo.getChapterId());
        intent.putExtra("KEY_ID2", videoInfo.getVideoId());
        startActivityForResult(intent, nodeAddRequestCode);
    }

    /**
     * Logged in, the plain empty view is restored and the notes are requested; logged out, no
     * request is sent and the empty view becomes a login prompt.
     */
    public final void loadNodeList() {
        if (LoginUtils.isLogin(context)) {
            noteAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
            presenter.onSendBaseLocked(new SendBase<String>(getIntent().getStringExtra("key_data")));
        } else {
            View view = LayoutInflater.from(context).inflate(com.renvenia.zhongxinvideo.R.layout.layout_not_login, null);
            view.findViewById(com.renvenia.zhongxinvideo.R.id.btnLogin).setOnClickListener(this::gotoLogin);
            noteAdapter.setEmptyView(view);
        }
    }


    private void gotoLogin(View v) {
        openActivity(ActivityUserLogin.class);

    }

    /**
     * Resets the tips to their defaults: login tip by login state, buy button shown and buy tip
     * hidden until showCourseDetail decides.
     */
    public final void initView() {

        if (LoginUtils.isLogin(context)) {
            binding.loginTipLayout.setVisibility(View.GONE);
        } else {
            binding.loginTipLayout.setVisibility(View.VISIBLE);
        }
        binding.bottomBar.btnBuy.setVisibility(View.VISIBLE);
        binding.buyTipLayout.setVisibility(View.GONE);
    }

    /**
     * Pauses playback and hides the start button so a logged-out user cannot start the main
     * player, showing the login tip in place of the buy tip.
     */
    public void showNotLoginState() {
        if (binding.videoPlayer.isInPlayingState()) {
            binding.videoPlayer.onVideoPause();
        }
        binding.videoPlayer.getStartButton().setVisibility(View.GONE);
        binding.buyTipLayout.setVisibility(View.GONE);
        binding.loginTipLayout.setVisibility(View.VISIBLE);
        binding.bottomBar.btnBuy.setVisibility(View.VISIBLE);
    }

    /**
     * Scans forward from the selected row, skipping items of type 10; the first other item
     * decides. Example: selected 1, item 2 of type 10, item 3 a video, so item 3 is used. Returns
     * true whenever such a later item exists, even if it is locked and only the buy tip is shown.
     * It neither calls playVideo nor changes the selected position; for an allowed video it only
     * sends the play record.
     */
    public boolean playNextVideo() {
        int selectedPosition = chapterAdapter.getSelectedPosition();
        int nextPosition = selectedPosition + 1;
        while (nextPosition < chapterAdapter.getItemCount()) {
            MultiItemEntity entity = chapterAdapter.getItem(nextPosition);
            if (entity.getItemType() == 10) {
                nextPosition++;
                continue;
            }
            VideoItem videoItem = (VideoItem) entity;
            if (course.isBuyed() || ((VideoInfo) videoItem.getData()).isFree()) {
                setPlayerVisible(true);
                //记录播放
                recordVideoPlay((VideoInfo) videoItem.getData());
            } else {
                setPlayerVisible(false);
            }
            return true;
        }
        return false;
    }

    /**
     * 记录视频播放
     */
    public final void recordVideoPlay(VideoInfo videoInfo) {
        if (videoInfo != null) {
            JSONObject paramRecord = new JSONObject();
            paramRecord.put("accountID", LoginUtil.getUser().getId());
            paramRecord.put("courseId", course.getCourseId());
            paramRecord.put("chapterId", videoInfo.getChapterId());
            paramRecord.put("videoId", videoInfo.getVideoId());
            paramRecord.put("videoType", 2);
            page = new Page();
            page.setPageNo(1);
            page.setPageSize(1);
            presenter.onSendBaseYielded(new SendBase<>(paramRecord, page));
        }
    }

    /**
     * Returns the adapter position of the first video row whose id equals videoId, skipping items
     * of type 10, or -1 when none matches.
     */
    public int findVideoPosition(String videoId) {
        int position = -1;
        List<MultiItemEntity> datas = chapterAdapter.getData();
        VideoInfo tempVideoInfo;
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getItemType() != 10) {
                tempVideoInfo = (VideoInfo) ((VideoItem) datas.get(i)).getData();
                if (tempVideoInfo.getVideoId().equals(videoId)) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * Releases the current player before setting up the new URL, so only one source is loaded. A
     * resume point is applied one second early: 120 s seeks to 119000 ms, and 0 starts from the
     * beginning. On a connected non-WiFi network, the app-wide MyAppliaction.initialized flag lets
     * the mobile-data toast appear only once; after that the else branch starts playback silently.
     * With no connection, nothing is started and the error dialog's confirm leaves the screen.
     */
    public void playVideo(VideoInfo videoInfo, long seconds) {
        Logger.debug("startPosition>>" + seconds);
        this.currentVideo = videoInfo;
        binding.videoPlayer.getCurrentPlayer().release();
        binding.buyTipLayout.setVisibility(View.GONE);
        binding.loginTipLayout.setVisibility(View.GONE);
        binding.videoPlayer.getCurrentPlayer().setUp(videoInfo.getVideoUrl(), true, videoInfo.getName());
        binding.videoPlayer.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);
        if (seconds > 0) {
            binding.videoPlayer.getCurrentPlayer().setSeekOnStart((seconds - 1) * 1000);
        }
        ConnectivityManager manager = (ConnectivityManager) getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = manager.getActiveNetworkInfo();
        if (mNetworkInfo != null && mNetworkInfo.isConnected()) {
            //非WiFi网络只在首次播放时提示
            if (mNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI && !MyAppliaction.initialized) {
                // If the activity is already finishing, neither the toast nor playback happens and
                // the flag stays unset.
                if (!MyAppliaction.initialized && !isFinishing()) {
                    showLongToast("使用移动网络播放中");
                    MyAppliaction.initialized = true;
                    binding.videoPlayer.getCurrentPlayer().startPlayLogic();
                }
            } else {
                binding.videoPlayer.getCurrentPlayer().startPlayLogic();
            }
        } else if (!isFinishing()) {
            DialogBuilder.create(this, ConfirmDialog.ERROR_TYPE, false).setContentText("网络未连接,请检查网络")
                    .setConfirmClickListener(this::dismissAndExit).show();
        }
    }

    /**
     * Dismisses first, then goes through onBackPressed so the study timer is stopped and
     * fullscreen is handled as on a normal back press.
     */
    private void dismissAndExit(ConfirmDialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A note added on the note screen reloads the note list; 2457 is the code showOrderInfo
        // uses for payment, and success reloads the course so its bought state and buttons
        // refresh.
        if (resultCode == RESULT_OK && requestCode == nodeAddRequestCode) {
            presenter.onSendBaseLocked(new SendBase<String>(getIntent().getStringExtra("key_data")));
        } else if (resultCode == RESULT_OK && requestCode == 2457) {
            //支付成功返回
            presenter.onSendBaseEvent(new SendBase<String>(getIntent().getStringExtra("key_data")));
        }
    }


    /**
     * Stopping first keeps a single timer alive and uploads whatever the previous one had counted.
     * The first tick comes one second after subscribing, on the main thread, and bindToLifecycle
     * ends the stream with the activity.
     */
    public void startStudyTimer() {
        stopStudyTimer();
        Logger.debug("开始计时>>");
        studyTimer = Observable.interval(1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(this::onStudyTimerTick);
    }

    private void onStudyTimerTick(Long aLong) throws Exception {
        studySeconds++;
        // This tick runs every second on the main thread. At 30 counted seconds a record is
        // uploaded and the counter goes back to 0, so during steady playback a record goes out
        // about every 30 s.
        if (studySeconds >= 30) {
            uploadStudyRecord();
        }
    }

    /**
     * Uploads the partial count before disposing; with no timer it does nothing, so repeated calls
     * upload only once.
     */
    public void stopStudyTimer() {
        if (studyTimer != null) {
            Logger.debug("停止计时>>");
            uploadStudyRecord();
            studyTimer.dispose();
            studyTimer = null;
        }
    }

    @Override
    public void showOrderInfo(OrderInfo orderInfo) {
        //支付
        Intent intent = new Intent(context, ActivityPay.class);
        // The order id goes to the payment screen, and onActivityResult matches request code 2457
        // to reload the course after payment.
        intent.putExtra("key_data", orderInfo.getId());
        startActivityForResult(intent, 2457);

    }

    @Override
    public void showCourseEnabled(Boolean enabled) {

    }

    @Override
    public void showCourseMessage(String data, int fromId) {
        // fromId is used as the note's adapter position: the row is removed from the data and the
        // removal is announced, without rebinding the whole list.
        noteAdapter.getData().remove(fromId);
        noteAdapter.notifyItemRemoved(fromId);
        showTipDialog(2, data);
    }

    @Override
    public void showCourseStudyRecord(StudyRecord info) {
        // With no record, or a record whose video is not in the catalog, the second adapter item
        // is tried, if it exists and is not of type 10, and is played from the start when allowed.
        if (info == null || this.findVideoPosition(info.getVideoId()) <= -1) {
            if (chapterAdapter.getItemCount() > 1 && chapterAdapter.getItemViewType(1) != 10) {
                VideoItem videoItem = (VideoItem) chapterAdapter.getItem(1);
                VideoInfo videoInfo = (VideoInfo) videoItem.getData();
                if (course.isBuyed() || videoInfo.isFree()) {
                    setPlayerVisible(true);
                    playVideo(videoInfo, 0);
                    chapterAdapter.setSelectedPosition(1);
                } else {
                    setPlayerVisible(false);
                }
            }
        } else {
            // The record's video is played from its study time unless that has reached the total
            // time, e.g. 300 of 600 s resumes at 300 while 600 of 600 restarts at 0. The row is
            // selected and scrolled into view.
            Integer i = this.findVideoPosition(info.getVideoId());
            VideoItem videoItem = (VideoItem) chapterAdapter.getItem(i);
            VideoInfo videoInfo = (VideoInfo) videoItem.getData();
            if (course.isBuyed() || videoInfo.isFree()) {
                setPlayerVisible(true);
                this.playVideo(videoInfo, info.getStudyTime() < info.getTotalTime() ? info.getStudyTime() : 0);
                chapterAdapter.setSelectedPosition(i);
                listRecyclerView.scrollToPosition(i);
            } else {
                setPlayerVisible(false);
            }
        }
    }

    @Override
    public void showCourseTip(String data) {
        // Marks the course as not collected and sets the bottom bar to match before showing the
        // message.
        course.setCollect(false);
        binding.bottomBar.tvCollect.setText("收藏");
        binding.bottomBar.ivCollect.setImageResource(com.renvenia.zhongxinvideo.R.mipmap.ic_collect);
        DialogBuilder.create(context, ConfirmDialog.SUCCESS_TYPE, false).setContentText(data).show();
    }

    @Override
    public void showCourseError(String error) {
        // Marks the course as collected and sets the bottom bar to match before showing the
        // message.
        course.setCollect(true);
        binding.bottomBar.tvCollect.setText("已收藏");
        binding.bottomBar.ivCollect.setImageResource(com.renvenia.zhongxinvideo.R.mipmap.ic_collected);
        DialogBuilder.create(context, ConfirmDialog.SUCCESS_TYPE, false).setContentText(error).show();
    }

    @Override
    public void showError(Throwable throwable) {
        super.showError(throwable);
        // The null checks cover errors arriving before init has created the refresh layouts; both
        // spinners are stopped on any error.
        if (listRefreshLayout != null) {
            listRefreshLayout.setRefreshing(false);
        }
        if (noteRefreshLayout != null) {
            noteRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public SendBaseEventCallback createPresenter() {
        return new CourseDetailPresenter2(this);
    }

    /**
     * Only rows not of type 10 react, and only for a logged-in user. An allowed video (course
     * bought or video free) gets a play record sent, but this handler does not call playVideo or
     * change the selected row itself. A locked video pauses the player and shows the buy tip.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItemViewType(position) != 10) {
            if (LoginUtils.isLogin(context)) {
                VideoInfo videoInfo = (VideoInfo) ((VideoItem) chapterAdapter.getItem(position)).getData();
                if (course.isBuyed() || videoInfo.isFree()) {
                    setPlayerVisible(true);
                    //记录播放
                    recordVideoPlay(videoInfo);
                } else {
                    setPlayerVisible(false);
                    DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE).setContentText("暂无权限观看,\n请购买课程后观看.").show();
                }
            } else {
                showNotLoginState();
                DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE).setContentText("请登录后观看.").show();
            }
        }
    }

    /**
     * The spinner is stopped right after sending, not when the response arrives.
     */
    private void reloadCourseData() {
        presenter.onSendBaseEvent(new SendBase<String>(getIntent().getStringExtra("key_data")));
        listRefreshLayout.setRefreshing(false);
    }


    private void reloadNoteList() {
        loadNodeList();
    }

    private boolean onNoteLongClick(BaseQuickAdapter adapter, View view, int position) {
        // The dialog captures the pressed position, which deleteNote passes on to the presenter.
        DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE, false).setContentText("是否要删除笔记?").setConfirmText("删除").setConfirmClickListener(dialog -> deleteNote(position, dialog)).setCancelText("取消").show();
        return false;
    }

    /**
     * Sends the note id together with its position; the row leaves the list only in
     * showCourseMessage.
     */
    private void deleteNote(int position, ConfirmDialog dialog) {
        dialog.dismiss();
        Node item = noteAdapter.getItem(position);
        presenter.onSendBaseIndexChanged(new SendBase<String>(item.getNotesId()), position);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The player gets the key event first, and the activity handles it only when the player
        // does not.
        return binding.videoPlayer.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    public VideoInfo getCurrentVideo() {
        return currentVideo;
    }

    /**
     * 处理播放器显示状态
     */
    public void setPlayerVisible(boolean visible) {
        if (!visible) {
            if (binding.videoPlayer.isInPlayingState()) {
                binding.videoPlayer.onVideoPause();
            }
            binding.videoPlayer.getStartButton().setVisibility(View.GONE);
            binding.loginTipLayout.setVisibility(View.GONE);
            binding.buyTipLayout.setVisibility(View.VISIBLE);
        } else {
            binding.videoPlayer.getStartButton().setVisibility(View.VISIBLE);
            binding.loginTipLayout.setVisibility(View.GONE);
            binding.buyTipLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rotation is passed to the player only while it is playing; newConfig.orientation == 2 is
     * Configuration.ORIENTATION_LANDSCAPE.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //播放中时把旋转交给播放器处理
        if (binding.videoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, newConfig.orientation == 2);
        }
    }

    /**
     * The timer is stopped first so the last seconds are uploaded before leaving. If the player
     * was in window fullscreen, backFromWindowFull returns true and the back press only leaves
     * fullscreen.
     */
    @Override
    public void onBackPressed() {
        stopStudyTimer();
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // The preview is released only if it was showing; both callbacks are removed before
        // release so no completion or error handler runs during teardown.
        if (binding.previewPlayer.getVisibility() == View.VISIBLE) {
            binding.previewPlayer.setVideoAllCallBack(null);
            binding.previewPlayer.release();
        }
        binding.videoPlayer.setVideoAllCallBack(null);
        //在退出界面时释放所有播放资源
        GSYVideoManager.releaseAllVideos();
        binding.videoPlayer.getCurrentPlayer().release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored first so init reads its key_data. firstLoad is reset so the new
        // course requests its study record.
        setIntent(intent);
        // The timer is stopped while currentVideo still refers to the old video, because stopping
        // uploads a record from it; only then is the player released and currentVideo cleared.
        stopStudyTimer();
        binding.videoPlayer.release();
        currentVideo = null;
        firstLoad = true;
        init();
    }

    @Override
    public void onPause() {
        // Both players pause with the activity, and the keep-screen-on flag is dropped so the
        // screen may sleep.
        if (binding.previewPlayer.getVisibility() == View.VISIBLE && binding.previewPlayer.isInPlayingState()) {
            binding.previewPlayer.getCurrentPlayer().onVideoPause();
        }
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        // The preview resumes only if it was left paused; the main player's resume and the
        // keep-screen-on flag come back together.
        if (binding.previewPlayer.getVisibility() == View.VISIBLE && binding.previewPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
            binding.previewPlayer.getCurrentPlayer().onVideoResume();
        }
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.loginTipLayout.getVisibility();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The start button stays hidden until showCourseDetail or setPlayerVisible enables it.
        // Automatic rotation is disabled, so fullscreen is entered only through the fullscreen
        // button.
        super.onCreate(savedInstanceState);
        StatusBarUtil2.setLightMode(this, false);
        StatusBarUtil2.setColor(this, getResources().getColor(com.renvenia.zhongxinvideo.R.color.black));
        binding.videoPlayer.getStartButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        new GSYVideoOptionBuilder().setShowFullAnimation(false).setNeedLockFull(true).build(binding.videoPlayer);
        orientationUtils.setEnable(false);
        binding.videoPlayer.getFullscreenButton().setOnClickListener(v -> {
            LogUtil.e("onClick-Fullscreen>>");
            // Fullscreen is allowed only from the playing state or a later state, and not while
            // buffering is starting.
            if (binding.videoPlayer.getCurrentState() >= GSYVideoView.CURRENT_STATE_PLAYING && binding.videoPlayer.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START) {
                orientationUtils.resolveByClick();
            }

        });
        binding.videoPlayer.getBackButton().setOnClickListener(ActivityCoursePlayer.this::onBackClick);
        binding.videoPlayer.setMiracastVisiable(View.GONE);
        binding.videoPlayer.setGSYVideoProgressListener(ActivityCoursePlayer.this::onProgressUpdate);
        binding.videoPlayer.setGSYStateUiListener(ActivityCoursePlayer.this::onPlayStateChanged);
        binding.videoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                Logger.debug("播放完成>>" + studySeconds);
                stopStudyTimer();
                boolean hasNext = playNextVideo();
                if (!hasNext) {
                    DialogBuilder.create(context, ConfirmDialog.SUCCESS_TYPE, false)
                            .setContentText("您已学完本课程!").setConfirmClickListener(this::dismissConfirm).show();
                }

            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                Logger.debug("播放错误>>" + studySeconds);
                stopStudyTimer();
                if (playErrorCount < 5) {
                    binding.videoPlayer.startPlayLogic();
                    playErrorCount++;
                } else {
                    DialogBuilder.create(context, ConfirmDialog.ERROR_TYPE).setContentText("播放失败,请检查网络后重试").setConfirmClickListener(this::dismissAndResetErrorCount).show();
                    Exception exception = new Exception("用户:[" + LoginUtil.getUser().getId() + "] 视频播放失败:[" + url + "]");
                    LoginUtils.reportError(exception);
                }
            }

            private void dismissAndResetErrorCount(ConfirmDialog dialog) {
                dialog.dismiss();
                playErrorCount = 0;
            }

            private void dismissConfirm(ConfirmDialog dialog) {
                dialog.dismiss();
            }

            /**
             * 退出全屏
             */
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null)
                    orientationUtils.backToProtVideo();
            }

        });
        binding.loginButton.setOnClickListener(this::gotoLoginClick);
        binding.bottomBar.btnConsult.setOnClickListener(ActivityCoursePlayer::openChatPage);
        binding.bottomBar.btnCollect.setOnClickListener(this::toggleCollect);
        binding.bottomBar.btnShare.setOnClickListener(this::shareCourse);
        binding.bottomBar.btnDownload.setOnClickListener(this::checkDownloadPermission);
        binding.bottomBar.btnBuy.setOnClickListener(this::buyCourse);
        // Event 5 on the bus only reruns initView, updating the login tip and buy button; it does
        // not reload the course or the notes.
        RxBus.getInstance().observe(5, Boolean.class)
                .compose(bindToLifecycle())
                .subscribe(this::onLoginStateChanged);
        init();
        //关闭小窗播放器
        binding.previewPlayer.setCloseListener(this::closeFloatingVideo);
    }

    private void closeFloatingVideo(View v) {
        binding.previewPlayer.onVideoPause();
        binding.previewPlayer.release();
        binding.previewPlayer.setVisibility(View.GONE);
    }

    private void onLoginStateChanged(Boolean aBoolean) throws Exception {
        initView();
    }

    /**
     * Sends an order request for the course (goodsType 1, its id, name and price) for a logged-in
     * user; otherwise the login screen opens.
     */
    private void buyCourse(View v) {
        if (course == null) {
            return;
        }
        if (LoginUtils.isLogin(context)) {
            if (LoginUtils.isLogin(context)) {
                JSONObject param = new JSONObject();
                param.put("accountId", LoginUtil.getUser().getId());
                param.put("goodsId", course.getCourseId());
                param.put("goodsType", 1);
                param.put("goodsName", course.getName());
                param.put("payPrice", course.getPrice());
                presenter.onSendBaseHandled(new SendBase<JSONObject>(param));
            } else {
                openActivity(ActivityUserLogin.class);
            }
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }


    /**
     * Asks for storage permission, showing a reason dialog or a settings dialog when the user
     * refuses; the outcome goes to onStoragePermissionResult.
     */
    private void checkDownloadPermission(View v) {
        if (course == null) {
            return;
        }
        PermissionX.init(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                .onExplainRequestReason(ActivityCoursePlayer::showStoragePermissionRationale)
                .onForwardToSettings(ActivityCoursePlayer::showSettingsRationale)
                .request(this::onStoragePermissionResult);
    }

    /**
     * Download opens only with the permission granted and the course bought; the course goes into
     * DataCache under "key_data" for the download screen.
     */
    private void onStoragePermissionResult(boolean allGranted, List<String> granted, List<String> rejected) {
        if (!allGranted) {
            DialogBuilder.create(context, ConfirmDialog.ERROR_TYPE, false).setContentText("您拒绝了使用的权限")
                    .setConfirmClickListener(ActivityCoursePlayer::dismissDialog).show();
        } else {
            if (course.isBuyed()) {
                DataCache.getInstance().put("key_data", course);
                openActivity(ActivityDownloadCourse.class);
            } else {
                showToast("仅限下载购买课程");
            }
        }
    }

    private static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    private static void showStoragePermissionRationale(ExplainScope callback, List<String> denied, boolean beforeRequest) {
        callback.showRequestReasonDialog(denied, "需要使用存储权限.", "确定", "取消");
    }

    private static void showSettingsRationale(ForwardScope callback, List<String> rejected) {
        callback.showForwardToSettingsDialog(rejected, "您需要去应用程序设置当中手动开启权限", "开启", "取消");
    }

    /**
     * Shares the app's name, link, intro and launcher icon, not details of this course.
     */
    private void shareCourse(View v) {
        LoginUtils.share(null, getString(R.string.app_name),
                getString(com.th.kjjl.R.string.app_url),
                getString(com.th.kjjl.R.string.app_intro),
                BitmapFactory.decodeResource(getResources(), com.renvenia.zhongxinvideo.R.mipmap.ic_launcher),
                getString(com.th.kjjl.R.string.app_url));
    }

    /**
     * Collected courses send onSendBaseBound and others onSendBaseChanged. The button state is not
     * changed here; showCourseTip and showCourseError are the places that set it.
     */
    private void toggleCollect(View v) {
        if (course == null) {
            return;
        }
        if (LoginUtils.isLogin(context)) {
            if (course.isCollect()) {
                presenter.onSendBaseBound(new SendBase<>(course.getCourseId()));
            } else {
                presenter.onSendBaseChanged(new SendBase<>(course.getCourseId()));
            }
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    private static void openChatPage(View v) {
        ARouter.getInstance().build("/app/activitychat").navigation();
    }

    private void gotoLoginClick(View v) {
        openActivity(ActivityUserLogin.class);
    }

    /**
     * Counts consecutive progress ticks whose speed is nonzero and below 10, wrapping to 0 on the
     * tenth.
     */
    private void onProgressUpdate(long progress, long secProgress, long currentPosition, long duration) {
        long netSpeed = binding.videoPlayer.getNetSpeed();
        if (netSpeed != 0 && netSpeed < 10) {
            slowSpeedCount++;
            if (slowSpeedCount == 10) {
                slowSpeedCount = 0;
            }
        } else {
            //无网络或，当前网络速度大于 10kb 就重置计数
            slowSpeedCount = 0;
        }
    }

    /**
     * State 2 hides and releases the preview, uploads a record and starts the timer; states 5 and
     * 6 stop the timer, which also uploads.
     */
    private void onPlayStateChanged(int state) {
        Logger.debug("onStateChanged>>" + state);
        if (state == 2) {
            if (binding.previewPlayer.getVisibility() == View.VISIBLE) {
                binding.previewPlayer.setVisibility(View.GONE);
                binding.previewPlayer.onVideoPause();
                binding.previewPlayer.setVideoAllCallBack(null);
                binding.previewPlayer.release();
            }
            Logger.debug("开始播放>>");
            // Set to 1 so the upload right after counts one second; uploadStudyRecord then resets
            // it to 0 for the new timer.
            studySeconds = 1;
            uploadStudyRecord();
            startStudyTimer();
        } else if (state == 5 || state == 6) {
            stopStudyTimer();
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Reads currentVideo directly, so it may run only after playVideo has set it. studyTime is the
     * position in whole seconds, capped at the duration: 45500 ms into a 600000 ms video gives 45.
     * status is 0 before the end and 1 once the position reaches the duration. baseClassId comes
     * from SharedPreferences with "" as default. The counter is reset after the request is handed
     * to the presenter.
     */
    public final void uploadStudyRecord() {
        Logger.debug("上传记录>>" + studySeconds);
        long currentPosition = binding.videoPlayer.getGSYVideoManager().getCurrentPosition();
        JSONObject param = new JSONObject();
        param.put("baseClassId", SpUtils.getString(context, "sp_key_subject_id", ""));
        param.put("courseId", currentVideo.getCourseId());
        param.put("chapterId", currentVideo.getChapterId());
        param.put("videoID", currentVideo.getVideoId());
        param.put("studyTime", (currentPosition < binding.videoPlayer.getDuration() ? currentPosition / 1000L : binding.videoPlayer.getDuration() / 1000L));
        param.put("totalStudyTime", studySeconds);
        param.put("totalTime", binding.videoPlayer.getDuration() / 1000L);
        param.put("status", currentPosition < binding.videoPlayer.getDuration() ? 0 : 1);
        param.put("videoType", 2);
        presenter.onSendBaseLoaded(new SendBase<>(param));
        studySeconds = 0;
    }

}
