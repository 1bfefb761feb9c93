/*
 * Lists a course's chapters and videos so the user can queue video downloads with the Aria
 * download library and record them in a LitePal database. onCreate reads the course and turns each
 * chapter into an expandable header that holds its video rows. A single tap queues one video, and
 * a long tap cancels one. The options menu queues every listed video at once. Both queue paths
 * first find or create one course row per prefixed course id and user, then save a video row
 * carrying the Aria task id. Aria calls back while the activity is registered, between onCreate
 * and onDestroy, and those callbacks redraw the matching video row.
 */
package com.zx.zxjy.activity;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.account.LoginUtil;
import app.adapter.DownloadCatalogAdapter;
import app.binding.BaseButtonIncludeBinding;
import app.common.ShareUtil2;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.bean.ChapterInfo;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.DownLoadCourse;
import com.zx.zxjy.bean.DownLoadVideo;
import com.renvenia.zhongxinvideo.bean.VideoInfo;

import decoration.DividerDecoration;

import downloadui.BasePresenter2;
import downloadui.DataCache;
import downloadui.DialogBuilder;
import dialog.ConfirmDialog;
import downloadui.LoginUtils;
import downloadui.Logger;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ForwardScope;
import com.permissionx.guolindev.request.ExplainScope;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ActivityDownloadCourse extends ActivityBase<BaseButtonIncludeBinding, BasePresenter2> implements DownloadTaskListener {
    /**
     * Shared by the tap handlers, the download-all action and the Aria callbacks, which all read
     * rows back from it by position.
     */
    public DownloadCatalogAdapter adapter;
    /**
     * Set once in onCreate and handed back by onRetainCustomNonConfigurationInstance, so a rotated
     * screen keeps the same course.
     */
    public Course course;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_course;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any task can be created on this screen so the status callbacks below
        // reach the list; the matching unRegister in onDestroy ends them.
        Aria.download(this).register();
        setSupportActionBar(binding.titleBinding.toolbar);
        getSupportActionBar().setTitle("课程下载");
        binding.titleBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Pull-to-refresh is switched off because the list comes only from the course passed in.
        binding.refreshListBinding.refreshLayout.setEnabled(false);
        binding.refreshListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.refreshListBinding.recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .sizeRes(R.dimen.divider_fine)
                .colorRes(R.color.base_driver).build());
        List data = new ArrayList<>();
        // The course is handed over through DataCache and removed right after reading, so it is
        // consumed once. It must hold a chapter list. A screen recreated after a rotation takes it
        // from the instance it retained; one restored without it closes.
        course = (Course) (savedInstanceState == null ? DataCache.getInstance().get("key_data") : getLastCustomNonConfigurationInstance());
        DataCache.getInstance().remove("key_data");
        if (course == null) {
            finish();
            return;
        }
        // Each chapter becomes one header item and its videos become its sub items, in the
        // course's own order. A course with two chapters of three videos each gives two headers
        // and six video rows.
        for (int i = 0; i < course.getChapterList().size(); i++) {
            ChapterInfo chapter = course.getChapterList().get(i);
            ChapterItem item = new ChapterItem();
            item.setData(chapter);
            item.setTitle(chapter.getName());
            List<VideoItem> videoList = new ArrayList<>();
            for (int j = 0; j < chapter.getVideoList().size(); j++) {
                VideoInfo videoInfo = chapter.getVideoList().get(j);
                // The chapter name is copied onto each video so it can later be written into the
                // saved download row without looking up the chapter again.
                videoInfo.setChapterName(chapter.getName());
                // The URL is normalised here once; the duplicate checks and the callbacks compare
                // against this stored form.
                videoInfo.setVideoUrl(ShareUtil2.fixVideoUrl(videoInfo.getVideoUrl()));
                videoList.add(new VideoItem(videoInfo));
            }
            item.setSubItems(videoList);
            data.add(item);
        }
        this.adapter = new DownloadCatalogAdapter(new ArrayList<>());
        adapter.setNewData(data);
        // Expanding every chapter puts all video rows into the adapter's data, which download-all
        // and the callbacks rely on when they walk the rows.
        adapter.expandAll();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // item type 10 is a chapter header, every other item is a video
            if (adapter1.getItemViewType(position) != 10) {
                // Without storage permission the tap only starts the request and returns, so
                // nothing is queued and the user must tap again after granting.
                if (!PermissionX.isGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    PermissionX.init(ActivityDownloadCourse.this)
                            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .onExplainRequestReason((permissionRequest, list, b) -> showStorageRationale(permissionRequest, list, b))
                            .onForwardToSettings((permissionDeniedCallback, list) -> showStorageDenied(permissionDeniedCallback,list))
                            .request((allGranted, grantedList, deniedList) -> onPermissionResult(allGranted, grantedList, deniedList));
                    return;
                }
                VideoInfo info = (VideoInfo) ((VideoItem) adapter.getItem(position)).getInfo();
                // A video that Aria already knows by this URL is not queued twice; the else branch
                // only shows a tip.
                if (Aria.download(this).getFirstDownloadEntity(info.getVideoUrl()) == null) {
                    long taskId = Aria.download(this)
                            .load(ShareUtil2.fixVideoUrl(info.getVideoUrl()))
                            .setFilePath(getVideoSavePath(info))
                            .create();
                    // The course row is keyed by the course id with an "a" prefix plus the
                    // logged-in user's id, so each user gets a separate row per course; a course
                    // id of 42 is stored as "a42".
                    DownLoadCourse down = LitePal.where("courseId=? and owner = ?", "a" + course.getCourseId(), LoginUtil.getUser().getId()).findFirst(DownLoadCourse.class);
                    // A negative id from create() is treated as failure: a toast is shown and no
                    // rows are written.
                    if (taskId < 0) {
                       showTypedToast(1, "下载失败");
                        return;
                    }
                    // The course row is made only when the first video of the course is queued;
                    // later videos reuse it.
                    if (down == null) {
                        down = new DownLoadCourse();
                        down.setType(1);
                        down.setCourseId("a" + course.getCourseId());
                        down.setCourseCover(course.getCoverImg());
                        down.setCourseName(course.getName());
                        down.setOwner(LoginUtil.getUser().getId());
                        down.save();

                    }
                        // The video row copies course id, name, cover, owner and type from the
                        // course row so it groups under it, and keeps the Aria task id.
                        DownLoadVideo video = new DownLoadVideo();
                        video.setCourseId(down.getCourseId());
                        video.setCourseName(down.getCourseName());
                        video.setVideoCover(down.getCourseCover());
                        video.setOwner(down.getOwner());
                        video.setChapterId(info.getChapterId());
                        video.setChapterName(info.getChapterName());
                        video.setVideoId(info.getVideoId());
                        video.setVideoName(info.getName());
                        video.setVideoUrl(ShareUtil2.fixVideoUrl(info.getVideoUrl()));
                        video.setDownVideoLoadId(taskId);
                        video.setType(down.getType());
                        video.save();

                }else{
                    showTip("已添加");
                }
            }
        });

        // Long taps are consumed on every row, but only video rows open the confirm dialog.
        adapter.setOnItemLongClickListener((adapter1, view, position) -> {
            if (adapter1.getItemViewType(position) != 10) {
                DialogBuilder.createDialog(context, ConfirmDialog.WARNING_TYPE, false)
                        .setMessage("确认删除任务?")
                        .setNegativeButton("取消")
                        .setPositiveButton("删除")
                        .setOnConfirmClick(dialog -> {
                            dialog.dismiss();
                            // The position captured at the long tap is used to look up the item
                            // only when the user confirms.
                            VideoInfo info = (VideoInfo) ((VideoItem) adapter.getItem(position)).getInfo();
                            // The Aria task is cancelled only if one exists; the database row is
                            // deleted either way, matched by video id and the prefixed course id.
                            AbsEntity entity = Aria.download(ActivityDownloadCourse.this).getFirstDownloadEntity(info.getVideoUrl());
                            if (entity != null) {
                                Aria.download(ActivityDownloadCourse.this).load(entity.getId()).cancel(true);
                            }
                            LitePal.deleteAll(DownLoadVideo.class, "videoId=? and courseId=?", info.getVideoId(), "a" + info.getCourseId());
                        }).show();
            }
            return true;
        });
        adapter.bindToRecyclerView(binding.refreshListBinding.recyclerView);
        // The empty layout appears when the course yields no rows.
        adapter.setEmptyView(R.layout.empty_nodata);
        binding.refreshListBinding.recyclerView.setAdapter(adapter);
        // The bottom button opens the download center screen.
        binding.button.setOnClickListener(v -> openActivity(ActivityDownLoadCenter.class));
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu supplies the tvDownloadAll item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.download_all, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        // Returned to the instance recreated after a configuration change; onCreate reads it back
        // whenever savedInstanceState is not null.
        return course;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the Aria callbacks so they no longer reach this activity's adapter once it is
        // destroyed.
        Aria.download(this).unRegister();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item, this one included, still falls through to the super call, whose result is
        // returned.
        if (item.getItemId() == R.id.tvDownloadAll) {
            DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE)
                    .setMessage("确认下载全部视频文件?")
                    .setNegativeButton("取消")
                    .setPositiveButton("下载")
                    .setOnConfirmClick(dialog -> {
                        dialog.dismiss();
                        // The loading dialog covers the loop; it is dismissed both on the early
                        // failure return and at the end.
                        loadingDialog.show();
                        // Same find-or-create of the course row as the single-tap path, done once
                        // before the loop so every queued video shares it.
                        DownLoadCourse down = LitePal.where("courseId=? and owner = ?", "a" + course.getCourseId(), LoginUtil.getUser().getId()).findFirst(DownLoadCourse.class);
                        if (down == null) {
                            down = new DownLoadCourse();
                            down.setType(1);
                            down.setCourseId("a" + course.getCourseId());
                            down.setCourseCover(course.getCoverImg());
                            down.setCourseName(course.getName());
                            down.setOwner(LoginUtil.getUser().getId());
                            down.save();

                        }
                        // Only video rows are considered, and only those Aria does not yet know by
                        // URL are queued; already queued ones are skipped silently.
                        for (int i = 0; i < adapter.getItemCount(); i++) {
                            if (adapter.getItemViewType(i) != 10) {
                                VideoInfo info = (VideoInfo) ((VideoItem) adapter.getItem(i)).getInfo();
                                if(Aria.download(ActivityDownloadCourse.this).getFirstDownloadEntity(info.getVideoUrl())==null){
                                    long taskId = Aria.download(this)
                                            .load(ShareUtil2.fixVideoUrl(info.getVideoUrl()))
                                            .setFilePath(getVideoSavePath(info))
                                            .create();
                                    // The first failed create() stops the loop; videos queued
                                    // earlier in this pass keep their tasks and rows.
                                    if (taskId < 0) {
                                        showTypedToast(1, "下载失败");
                                        loadingDialog.dismiss();
                                        return;
                                    }
                                    DownLoadVideo video = new DownLoadVideo();
                                    video.setCourseId(down.getCourseId());
                                    video.setCourseName(down.getCourseName());
                                    video.setVideoCover(down.getCourseCover());
                                    video.setOwner(down.getOwner());
                                    video.setChapterId(info.getChapterId());
                                    video.setChapterName(info.getChapterName());
                                    video.setVideoId(info.getVideoId());
                                    video.setVideoName(info.getName());
                                    video.setVideoUrl(ShareUtil2.fixVideoUrl(info.getVideoUrl()));
                                    video.setDownVideoLoadId(taskId);
                                    video.setType(down.getType());
                                    video.save();


                                }
                            }
                        }
                        // Redraws all rows so the new task states show.
                        adapter.notifyDataSetChanged();
                        loadingDialog.dismiss();
                    }).show();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Builds the target file path and makes sure its folder exists before Aria is given the path.
     * The folder is the app's downloads directory plus ".a" and the course id; the file name is
     * the video id followed by everything from the last dot of the URL. For course 42, video id 7
     * and a URL ending in clip.mp4, the path ends in .a42/7.mp4. A URL with no dot makes
     * lastIndexOf return -1 and substring throw.
     */
    public final String getVideoSavePath(VideoInfo info) {
        String path = LoginUtils.getExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS)
                + File.separator + ".a" + info.getCourseId();
        File file = new File(path);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }
        path += File.separator
                + info.getVideoId()
                + info.getVideoUrl().substring(info.getVideoUrl().lastIndexOf('.'));
        Logger.log("path>>" + path);

        return path;
    }
    @Override
    public void onPre(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getItemType() != 10) {
                    if (task.getKey().equals(((VideoInfo) ((VideoItem) adapter.getData().get(i)).getInfo()).getVideoUrl())) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }


    /**
     * The start, resume, stop and running events redraw no row, so progress is not refreshed from
     * this screen while a download runs.
     */
    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getItemType() != 10) {
                    if (task.getKey().equals(((VideoInfo) ((VideoItem) adapter.getData().get(i)).getInfo()).getVideoUrl())) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getItemType() != 10) {
                    if (task.getKey().equals(((VideoInfo) ((VideoItem) adapter.getData().get(i)).getInfo()).getVideoUrl())) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getItemType() != 10) {
                    if (task.getKey().equals(((VideoInfo) ((VideoItem) adapter.getData().get(i)).getInfo()).getVideoUrl())) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onTaskRunning(DownloadTask task) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getItemType() != 10) {
                    if (task.getKey().equals(((VideoInfo) ((VideoItem) adapter.getData().get(i)).getInfo()).getVideoUrl())) {
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    /**
     * PermissionX calls this to explain the request before asking again; the dialog names the
     * permissions and offers confirm and cancel.
     */
    private static void showStorageRationale(ExplainScope request, List<String> permission, boolean always){
        request.showRequestReasonDialog(permission,"下载文件需要使用读写权限,请开启权限后重新下载.","确定","取消");
    }


    /**
     * Offers to open the app settings, the route PermissionX takes once the system will no longer
     * show its own request dialog.
     */
    private static void showStorageDenied(ForwardScope callback, List<String> list){
        callback.showForwardToSettingsDialog(list,"如需下载请在设置中手动开启文件读写权限.","开启","取消");
    }


    /**
     * Granting only shows a toast asking for another tap, because the tapped video was not queued;
     * a denial shows nothing.
     */
    private void onPermissionResult(boolean allGranted, List<String> grantedList, List<String> deniedList){
        if (allGranted) {
            showToast("已授权,请再次点击下载.");
        }
    }
}
