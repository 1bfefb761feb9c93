/*
 * Shows one course's chapters and videos as an expanded list and lets the user queue video
 * downloads with the Aria library, either one by tapping a row or all at once from the menu. The
 * course arrives through CacheUtils under "key_data" and is kept across configuration changes.
 * Each new Aria task is paired with LitePal records: one DownLoadCourse per course and owner, and
 * one DownLoadVideo per task holding the Aria task id. A long press cancels a task and deletes its
 * video record. The activity registers as an Aria listener in onCreate and unregisters in
 * onDestroy, and several task callbacks refresh the row whose URL equals the task key.
 */
package com.renvenia.zhongxinvideo.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.account.user.data.manager.UserManager;
import com.app.video.adapter.DownloadAdapter;
import com.app.video.databinding.ActivityDownloadLiveBinding;
import com.app.video.utils.UrlUtils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import app.entity.ChapterItem;
import app.entity.VideoItem;
import com.core.library.base.utils.CacheUtils;
import com.core.library.base.utils.CommonUtil;
import com.core.library.base.utils.DialogUtils;
import com.core.library.base.utils.PagePresenter;
import decoration.DividerDecoration;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.ChapterInfo;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.DownLoadCourse;
import com.renvenia.zhongxinvideo.bean.DownLoadVideo;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import com.fenterex.app.librarycore.activity.ActivityBase;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Adapter rows are ChapterItem headers with view type 10, each followed by its VideoItem children
 * wrapping a VideoInfo, so every handler checks the type before casting a row to VideoItem.
 */
public class ActivityDownloadCourse extends ActivityBase<ActivityDownloadLiveBinding, PagePresenter> implements DownloadTaskListener {
    public DownloadAdapter downloadAdapter;
    /**
     * Set once in onCreate from the cache or the retained instance, and handed back in
     * onRetainCustomNonConfigurationInstance.
     */
    public Course course;

    /**
     * Result callback of the write permission request made in onVideoItemClick. On grant it only
     * shows a tip, so the download starts when the user taps the row again; the two permission
     * lists are ignored.
     */
    private void onWritePermissionGranted(boolean granted, List list, List list1) {
        if (granted) {
            showTip("已授权,请再次点击下载.");
        }
    }

    /**
     * Runs when the delete confirmation is accepted. It cancels the Aria task found for the row's
     * URL if there is one, then deletes the database record either way.
     */
    private void deleteDownloadTask(int position, SweetAlertDialog dialog) {
        dialog.dismiss();
        com.renvenia.zhongxinvideo.bean.VideoInfo videoInfo = (VideoInfo) ((VideoItem) downloadAdapter.getItem(position)).getData();
        AbsEntity downloadEntity = Aria.download(ActivityDownloadCourse.this).getFirstDownloadEntity(videoInfo.getVideoUrl());
        if (downloadEntity != null) {
            Aria.download(ActivityDownloadCourse.this).load(downloadEntity.getId()).cancel(true);
        }
        // Matches on video id and the "a"-prefixed course id only, with no owner condition, and
        // leaves the DownLoadCourse record in place.
        LitePal.deleteAll(DownLoadVideo.class, "videoId=? and courseId=?", videoInfo.getVideoId(), "a" + videoInfo.getCourseId());
    }

    private void onNavigateBack(View view) {
        onBackPressed();
    }

    /**
     * A tap on a video row creates a download, and a tap on a chapter header does nothing.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = adapter.getItemViewType(position);
        // item type 10 is a chapter header row
        if (type != 10) {
            // Without write permission only the request is made, and the tapped video is not
            // queued.
            if (!PermissionX.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionBuilder request = PermissionX.init(activity)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // PermissionX calls this when a denied permission can still be explained, and
                // calls onForwardToSettings when it can no longer be requested and must be enabled
                // in settings.
                request.onExplainRequestReason((requestDialog, permissions, checkboxState) -> {
                    String tip = "下载文件需要使用读写权限,请开启权限后重新下载.";
                    requestDialog.showRequestReasonDialog(permissions, tip, "确定", "取消");
                });
                request.onForwardToSettings((deniedDialog, permission) ->
                        deniedDialog.showForwardToSettingsDialog(permission, "如需下载请在设置中手动开启文件读写权限.", "开启", "取消"));
                request.request(
                        (granted, permissions, noHintAgainPermissions) -> onWritePermissionGranted(granted, permissions, noHintAgainPermissions));
            } else {
                //下载
                com.renvenia.zhongxinvideo.bean.VideoInfo videoInfo = (VideoInfo) ((VideoItem) downloadAdapter.getItem(position)).getData();
                // An existing Aria entity for this URL means the video was already added, so a
                // second tap shows a toast instead of creating a duplicate task.
                AbsEntity downloadEntity = Aria.download(ActivityDownloadCourse.this).getFirstDownloadEntity(videoInfo.getVideoUrl());
                if (downloadEntity == null) {
                    // create() returns the new task id, and a negative id is treated as failure,
                    // in which case no database records are written.
                    long id = Aria.download(ActivityDownloadCourse.this).load(UrlUtils.convertUrl(videoInfo.getVideoUrl()))
                            .setFilePath(getVideoFilePath(videoInfo)).create();
                    // Looks up this user's course record by the "a"-prefixed course id; a missing
                    // one is created only after the task was created.
                    DownLoadCourse downLoadCourse = LitePal.where("courseId=? and owner = ?", "a" + course.getCourseId(),
                            UserManager.getCurrentUser().getId()).findFirst(DownLoadCourse.class);
                    if (id >= 0) {
                        if (downLoadCourse == null) {
                            downLoadCourse = new DownLoadCourse();
                            downLoadCourse.setType(1);
                            downLoadCourse.setCourseId("a" + course.getCourseId());
                            downLoadCourse.setCourseCover(course.getCoverImg());
                            downLoadCourse.setCourseName(course.getName());
                            downLoadCourse.setOwner(UserManager.getCurrentUser().getId());
                            downLoadCourse.save();
                        }
                        // Each task gets a DownLoadVideo that copies name, cover, owner and type
                        // from the course record and keeps the Aria task id so the task can be
                        // found later.
                        DownLoadVideo downLoadVideo = new DownLoadVideo();
                        downLoadVideo.setCourseId(downLoadCourse.getCourseId());
                        downLoadVideo.setCourseName(downLoadCourse.getCourseName());
                        downLoadVideo.setVideoCover(downLoadCourse.getCourseCover());
                        downLoadVideo.setOwner(downLoadCourse.getOwner());
                        downLoadVideo.setChapterId(videoInfo.getChapterId());
                        downLoadVideo.setChapterName(videoInfo.getChapterName());
                        downLoadVideo.setVideoId(videoInfo.getVideoId());
                        downLoadVideo.setVideoName(videoInfo.getName());
                        downLoadVideo.setVideoUrl(UrlUtils.convertUrl(videoInfo.getVideoUrl()));
                        downLoadVideo.setDownVideoLoadId(id);
                        downLoadVideo.setType(downLoadCourse.getType());
                        downLoadVideo.save();
                    } else {
                        showTypedToast(1, "下载失败");
                    }
                } else {
                    showToast("已添加");
                }
            }
        }
    }

    /**
     * Long press on a video row asks before deleting; returning true consumes the event.
     */
    private boolean onVideoItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        int type = adapter.getItemViewType(position);
        if (type != 10) {
            SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(activity, 3,
                    false);
            confirmDialog.setContentText("确认删除任务?");
            confirmDialog.setCancelText("取消");
            confirmDialog.setConfirmText("删除");
            // The position is captured now and used to read the row again once the user confirms.
            confirmDialog.setConfirmClickListener((dialog) -> deleteDownloadTask(position, dialog));
            confirmDialog.show();
        }
        return true;
    }

    private void openDownloadCenter(View view) {
        launchActivity(ActivityDownLoadCenter.class);
    }


    /**
     * Runs after the download-all confirmation. The course record is made sure to exist before any
     * task is created, even if every video is already added, and then each video row without an
     * Aria entity is queued; rows already added are skipped without a message.
     */
    private void downloadAllVideos(SweetAlertDialog dialog) {
        dialog.dismiss();
        loadingDialog.show();
        DownLoadCourse downLoadCourse = LitePal.where("courseId=? and owner = ?", "a" + course.getCourseId(),
                UserManager.getCurrentUser().getId()).findFirst(DownLoadCourse.class);
        if (downLoadCourse == null) {
            downLoadCourse = new DownLoadCourse();
            downLoadCourse.setType(1);
            downLoadCourse.setCourseId("a" + course.getCourseId());
            downLoadCourse.setCourseCover(course.getCoverImg());
            downLoadCourse.setCourseName(course.getName());
            downLoadCourse.setOwner(UserManager.getCurrentUser().getId());
            downLoadCourse.save();
        }

        for (int i = 0; i < downloadAdapter.getItemCount(); i++) {
            int type = downloadAdapter.getItemViewType(i);
            if (type != 10) {
                com.renvenia.zhongxinvideo.bean.VideoInfo videoInfo = (VideoInfo) ((VideoItem) downloadAdapter.getItem(i)).getData();
                AbsEntity downloadEntity = Aria.download(ActivityDownloadCourse.this).getFirstDownloadEntity(videoInfo.getVideoUrl());
                if (downloadEntity == null) {
                    // Same task and record creation as a single tap, but without the per-video
                    // course lookup, since the course record was settled before the loop.
                    long id = Aria.download(ActivityDownloadCourse.this).load(UrlUtils.convertUrl(videoInfo.getVideoUrl()))
                            .setFilePath(getVideoFilePath(videoInfo)).create();
                    if (id >= 0) {
                        DownLoadVideo downLoadVideo = new DownLoadVideo();
                        downLoadVideo.setCourseId(downLoadCourse.getCourseId());
                        downLoadVideo.setCourseName(downLoadCourse.getCourseName());
                        downLoadVideo.setVideoCover(downLoadCourse.getCourseCover());
                        downLoadVideo.setOwner(downLoadCourse.getOwner());
                        downLoadVideo.setChapterId(videoInfo.getChapterId());
                        downLoadVideo.setChapterName(videoInfo.getChapterName());
                        downLoadVideo.setVideoId(videoInfo.getVideoId());
                        downLoadVideo.setVideoName(videoInfo.getName());
                        downLoadVideo.setVideoUrl(UrlUtils.convertUrl(videoInfo.getVideoUrl()));
                        downLoadVideo.setDownVideoLoadId(id);
                        downLoadVideo.setType(downLoadCourse.getType());
                        downLoadVideo.save();
                    } else {
                        showTypedToast(1, "下载失败");
                        loadingDialog.dismiss();
                        return;
                    }
                }
            }
        }
        // Rebinds all rows once after the loop so they can reflect the new tasks.
        downloadAdapter.notifyDataSetChanged();
        loadingDialog.dismiss();
    }

    /**
     * Builds <app download dir>/.a<courseId>/<videoId><extension>, creating the folder if needed;
     * the extension is the URL text from its last '.', so course id 42, video id 7 and a URL
     * ending in lesson.mp4 give .../.a42/7.mp4.
     */
    public final String getVideoFilePath(VideoInfo videoInfo) {
        StringBuffer stringBuffer = new StringBuffer();
        String filePath = String.valueOf(CommonUtil.getDiskFileDir(activity, Environment.DIRECTORY_DOWNLOADS))
                + File.separator + "." + "a" + videoInfo.getCourseId();
        File f = new File(filePath);
        if (!f.exists() || !f.isDirectory()) {
            f.mkdirs();
        }
        stringBuffer.append(filePath).append(File.separator).append(videoInfo.getVideoId())
                .append(videoInfo.getVideoUrl().substring(videoInfo.getVideoUrl().lastIndexOf('.')));
        return stringBuffer.toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity for Aria task callbacks; unRegister in onDestroy ends this.
        Aria.download(this).register();
        setSupportActionBar(binding.includeToolbar.toolbar);
        getSupportActionBar().setTitle("课程下载");
        ((ActivityDownloadLiveBinding) binding).includeToolbar.toolbar.setNavigationOnClickListener(v -> onNavigateBack(v));

        ((ActivityDownloadLiveBinding) binding).includeList.refreshLayout.setEnabled(false);

        ((ActivityDownloadLiveBinding) binding).includeList.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ((ActivityDownloadLiveBinding) binding).includeList.recyclerView.addItemDecoration(new DividerDecoration(activity).setDrawableRes(R.drawable.base_divider_vertical)
                .setColorRes(R.color.base_window_background).build());
        List entities = new ArrayList<>();
        // The course is handed over through the cache and removed right after reading, so the
        // entry is used only once. A screen recreated after a rotation takes the course from the
        // instance it retained; one restored without it closes.
        course = (Course) (savedInstanceState == null ? CacheUtils.getInstance().get("key_data") : getLastCustomNonConfigurationInstance());
        CacheUtils.getInstance().remove("key_data");
        if (course == null) {
            finish();
            return;
        }
        // Each chapter becomes a header item whose children are its videos. Each VideoInfo is
        // changed in place: it gets its chapter name, which DownLoadVideo records copy later, and
        // a converted URL, which later Aria lookups and task key matches compare against.
        for (int i = 0; i < course.getChapterList().size(); i++) {
            ChapterInfo entity = (ChapterInfo) course.getChapterList().get(i);
            ChapterItem item = new ChapterItem();
            item.setData(entity);
            item.setTitle(entity.getName());
            List<VideoItem> children = new ArrayList<>();
            for (int j = 0; j < entity.getVideoList().size(); j++) {
                VideoInfo videoInfo = (VideoInfo) entity.getVideoList().get(j);
                videoInfo.setChapterName(entity.getName());
                videoInfo.setVideoUrl(UrlUtils.convertUrl(videoInfo.getVideoUrl()));
                children.add(new VideoItem(videoInfo));
            }
            item.setSubItems(children);
            entities.add(item);
        }
        downloadAdapter = new DownloadAdapter(new ArrayList<>());
        downloadAdapter.setNewData(entities);
        // Expanding all puts the video rows into the adapter's flat data right after their header,
        // which the position-based handlers and the getData() scans rely on.
        downloadAdapter.expandAll();
        downloadAdapter.setOnItemClickListener((adapter, view, position) -> onVideoItemClick(adapter, view, position));
        downloadAdapter.setOnItemLongClickListener((adapter, view, position) -> onVideoItemLongClick(adapter, view, position));
        downloadAdapter.bindToRecyclerView(((ActivityDownloadLiveBinding) binding).includeList.recyclerView);
        downloadAdapter.setEmptyView(R.layout.activity_download_course_empty);
        ((ActivityDownloadLiveBinding) binding).includeList.recyclerView.setAdapter(downloadAdapter);

        ((ActivityDownloadLiveBinding) binding).downloadCenter.setOnClickListener(v -> openDownloadCenter(v));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_live;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_download_course, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * No presenter is used by this screen.
     */
    @Override
    public PagePresenter createViewModel() {
        return null;
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return course;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Aria.download(this).unRegister();
    }

    /**
     * Only the download-all item is handled here, and every selection is still passed on to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_download_all) {
            SweetAlertDialog confirmDialog = DialogUtils.createDialog(activity, 3);
            confirmDialog.setContentText("确认下载全部视频文件?");
            confirmDialog.setCancelText("取消");
            confirmDialog.setConfirmText("下载");
            confirmDialog.setConfirmClickListener((dialog) -> downloadAllVideos(dialog));
            confirmDialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The pre, start, running, resume, stop and no-breakpoint callbacks are empty, so those states
     * cause no row refresh here.
     */
    @Override
    public void onTaskPre(DownloadTask task) {
    }

    @Override
    public void onTaskStart(DownloadTask task) {
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {
    }

    /**
     * Finds the first video row whose URL equals the task key and refreshes only that row; a task
     * that matches no row changes nothing, and a null task is ignored.
     */
    @Override
    public void onTaskCancel(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < downloadAdapter.getData().size(); i++) {
                int type = ((MultiItemEntity) downloadAdapter.getData().get(i)).getItemType();
                if (type != 10) {
                    String videoUrl = ((VideoInfo) ((VideoItem) downloadAdapter.getData().get(i)).getData()).getVideoUrl();
                    String key = task.getKey();
                    if (key.equals(videoUrl)) {
                        downloadAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same scan as onTaskCancel, refreshing the row of the failed task.
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        if (task != null) {
            for (int i = 0; i < downloadAdapter.getData().size(); i++) {
                int type = ((MultiItemEntity) downloadAdapter.getData().get(i)).getItemType();
                if (type != 10) {
                    String videoUrl = ((VideoInfo) ((VideoItem) downloadAdapter.getData().get(i)).getData()).getVideoUrl();
                    String key = task.getKey();
                    if (key.equals(videoUrl)) {
                        downloadAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same scan as onTaskCancel, refreshing the row of the finished task.
     */
    @Override
    public void onTaskComplete(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < downloadAdapter.getData().size(); i++) {
                int type = ((MultiItemEntity) downloadAdapter.getData().get(i)).getItemType();
                if (type != 10) {
                    String videoUrl = ((VideoInfo) ((VideoItem) downloadAdapter.getData().get(i)).getData()).getVideoUrl();
                    String key = task.getKey();
                    if (key.equals(videoUrl)) {
                        downloadAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
    }

    /**
     * Same scan as onTaskCancel, refreshing the row of the waiting task.
     */
    @Override
    public void onWait(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < downloadAdapter.getData().size(); i++) {
                int type = ((MultiItemEntity) downloadAdapter.getData().get(i)).getItemType();
                if (type != 10) {
                    String videoUrl = ((VideoInfo) ((VideoItem) downloadAdapter.getData().get(i)).getData()).getVideoUrl();
                    String key = task.getKey();
                    if (key.equals(videoUrl)) {
                        downloadAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Same scan as onTaskCancel, refreshing the row of the task being prepared.
     */
    @Override
    public void onPre(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < downloadAdapter.getData().size(); i++) {
                int type = ((MultiItemEntity) downloadAdapter.getData().get(i)).getItemType();
                if (type != 10) {
                    String videoUrl = ((VideoInfo) ((VideoItem) downloadAdapter.getData().get(i)).getData()).getVideoUrl();
                    String key = task.getKey();
                    if (key.equals(videoUrl)) {
                        downloadAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }
    }
}
