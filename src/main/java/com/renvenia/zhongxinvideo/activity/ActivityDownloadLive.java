package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.renvenia.zhongxinvideo.R;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.zx.zxjy.activity.ActivityDownLoadCenter;
import com.zx.zxjy.bean.DownLoadCourse;
import com.zx.zxjy.bean.DownLoadVideo;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.account.LoginUtil;
import app.common.ShareUtil2;
import dialog.ConfirmDialog;
import downloadui.BasePresenter2;
import downloadui.DataCache;
import downloadui.DialogBuilder;
import downloadui.LoginUtils;
import decoration.DividerDecoration;
import com.app.video.databinding.ActivityDownloadLiveBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Lists the downloadable videos of one live course and queues them for download. It registers for
 * download callbacks so each row's state text refreshes as tasks change.
 */
public class ActivityDownloadLive extends ActivityBase<ActivityDownloadLiveBinding, BasePresenter2> implements DownloadTaskListener {

    public LiveInfo liveInfo;

    public BaseQuickAdapter<LiveVideoInfo, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_live;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before any task is created here so the callbacks below reach this
        // activity. It is undone in onDestroy.
        Aria.download(this).register();
        setSupportActionBar(binding.toolbarLayout.toolbar);
        getSupportActionBar().setTitle("课程下载");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.listLayout.refreshLayout.setEnabled(false);
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.listLayout.recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .setHeightRes(R.dimen.mj_divider_height)
                .setColorRes(R.color.divider_color).build());
        // The course is handed over through the cache under "key_data". It is removed right after
        // reading, so it is not kept once taken.
        liveInfo = (LiveInfo) DataCache.getInstance().get("key_data");
        DataCache.getInstance().remove("key_data");
        List<LiveVideoInfo> infoList = new ArrayList<>();
        // Only videos with a non-empty URL are kept, with the URL normalised by
        // ShareUtil2.fixVideoUrl, and they replace the course's list. For example, five videos, two
        // with empty URLs, leave three rows.
        for (int i = 0; i < liveInfo.getVideoList().size(); i++) {
            if (!TextUtils.isEmpty(liveInfo.getVideoList().get(i).getVideoUrl())) {
                liveInfo.getVideoList().get(i).setVideoUrl(ShareUtil2.fixVideoUrl(liveInfo.getVideoList().get(i).getVideoUrl()));
                infoList.add(liveInfo.getVideoList().get(i));
            }
        }
        liveInfo.setVideoList(infoList);
        (adapter = new BaseQuickAdapter<LiveVideoInfo, BaseViewHolder>(R.layout.item_download_video2, liveInfo.getVideoList()) {
            @Override
            public void convert(BaseViewHolder holder, LiveVideoInfo item) {
                ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
                // The state depends only on whether a download entity exists for the URL. Queued,
                // running and finished downloads all show as added.
                holder.setText(R.id.tv_download_state, Aria.download(this).getFirstDownloadEntity(item.getVideoUrl()) == null ? "未下载" : "已添加");
            }
        }).expandAll();
        adapter.setOnItemClickListener(this::onVideoItemClick);
        adapter.setOnItemLongClickListener(this::onVideoItemLongClick);
        adapter.bindToRecyclerView(binding.listLayout.recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        binding.listLayout.recyclerView.setAdapter(adapter);

        binding.btnDownloadCenter.setOnClickListener(this::onDownloadCenterClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Rows of view type 10 are ignored. Without storage permission the code only asks for it and
     * returns, so the user has to tap again after granting. Otherwise a task is created once per
     * URL and its records are saved.
     */
    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        int type = adapter.getItemViewType(position);
        if (type != 10) {
            if (!PermissionX.isGranted(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                PermissionBuilder request = PermissionX.init(this).permissions("android.permission.WRITE_EXTERNAL_STORAGE");
                request.onExplainRequestReason((executor, permissions, exception) -> {
                    String rationale = "下载文件需要使用读写权限,请开启权限后重新下载.";
                    String btnPositive = "确定";
                    String btnNegative = "取消";
                    executor.showRequestReasonDialog(permissions, rationale, btnPositive, btnNegative);
                });
                request.onForwardToSettings((settings, permissions) -> {
                    String rationale = "如需下载请在设置中手动开启文件读写权限.";
                    String btnPositive = "开启";
                    String btnNegative = "取消";
                    settings.showForwardToSettingsDialog(permissions, rationale, btnPositive, btnNegative);
                });
                request.request((result, granted, denied) -> {
                    onStoragePermissionGranted(result, granted, denied);
                });
                return;
            }
            LiveVideoInfo info = this.adapter.getItem(position);
            // The same URL is never queued twice. A repeat tap only shows a toast.
            if (Aria.download(this).getFirstDownloadEntity(info.getVideoUrl()) == null) {
                long id = Aria.download(this)
                        .load(ShareUtil2.fixVideoUrl(info.getVideoUrl()))
                        .setFilePath(getVideoFilePath(info))
                        .create();
                // A negative id means no task was created, so nothing is saved.
                if (id < 0) {
                    showTypedToast(1, "下载失败");
                    return;
                }
                // Course records are keyed by "b" plus the live id and by owner, so each user gets
                // a separate record. For example, live id 42 gives "b42". The record is created on
                // the first download only.
                DownLoadCourse course = LitePal.where("courseId=? and owner = ?", "b" + liveInfo.getId(), LoginUtil.getUser().getId()).findFirst(DownLoadCourse.class);
                if (course == null) {
                    course = new DownLoadCourse();
                    course.setType(2);
                    course.setCourseId("b" + liveInfo.getId());
                    course.setCourseCover(liveInfo.getCoverImg());
                    course.setCourseName(liveInfo.getName());
                    course.setOwner(LoginUtil.getUser().getId());
                    course.save();
                }
                // Each video record copies the course fields and keeps the download id, which
                // links the database row to the task.
                DownLoadVideo video = new DownLoadVideo();
                video.setCourseId(course.getCourseId());
                video.setCourseName(course.getCourseName());
                video.setVideoCover(course.getCourseCover());
                video.setOwner(course.getOwner());
                video.setVideoId(info.getId());
                video.setVideoName(info.getName());
                video.setVideoUrl(ShareUtil2.fixVideoUrl(info.getVideoUrl()));
                video.setDownVideoLoadId(id);
                video.setType(course.getType());
                video.save();
            } else {
                showToast("已添加");
            }
        }
    }

    private boolean onVideoItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        int type = adapter.getItemViewType(position);
        if (type != 10) {
            ConfirmDialog dialog = DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE, false);
            dialog.setContentText("确认删除任务?");
            dialog.setCancelText("取消");
            dialog.setConfirmText("删除");
            dialog.setConfirmClickListener(_dialog -> deleteDownloadTask(position, _dialog));
            dialog.show();
        }
        return true;
    }

    /**
     * Cancels the task first and then deletes the matching video records. The course record and
     * the list row stay. The course key "b" plus getLiveId has to equal the "b" plus liveInfo id
     * used when saving, or nothing is deleted.
     */
    private void deleteDownloadTask(int position, ConfirmDialog dialog) {
        dialog.dismiss();
        LiveVideoInfo info = adapter.getItem(position);
        // 先停止下载
        AbsEntity downloadTask = Aria.download(this).getFirstDownloadEntity(info.getVideoUrl());
        if (downloadTask != null) {
            Aria.download(this).load(downloadTask.getId()).cancel(true);
        }
        // 删除数据库内容
        LitePal.deleteAll(DownLoadVideo.class, "videoId=? and courseId=?", info.getId(), "b" + info.getLiveId());
    }

    private void onDownloadCenterClick(View view) {
        openActivity(ActivityDownLoadCenter.class);
    }

    /**
     * Only shows a hint. The download is not restarted, and the user taps the row again.
     */
    private void onStoragePermissionGranted(boolean exclusive, List acquired, List denied) {
        if (exclusive) {
            showToast("已授权,请再次点击下载.");
        }
    }

    /**
     * Builds "<downloads dir>/.b<liveId>/<videoId><extension>" and creates the folder if needed.
     * For example, live 7, video 15 and a URL ending ".mp4" give ".../.b7/15.mp4". The extension
     * is everything from the last '.' in the URL. ActivityDownloadVideoList rebuilds the same
     * path, so both must change together.
     */
    public final String getVideoFilePath(LiveVideoInfo item) {
        String path = String.valueOf(LoginUtils.getExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS)) + File.separator
                + ".b" + item.getLiveId();
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            dir.mkdirs();
        }
        int index = item.getVideoUrl().lastIndexOf('.');
        return path + File.separator + item.getId() + item.getVideoUrl().substring(index);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_download_live, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        Aria.download(this).unRegister();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.download_all) {
            ConfirmDialog dialog = DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE);
            dialog.setContentText("确认下载全部视频文件?");
            dialog.setCancelText("取消");
            dialog.setConfirmText("下载");
            dialog.setConfirmClickListener(this::downloadAllVideos);
            dialog.show();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Creates the course record once, then queues every row that has no task yet. The loop
     * stops at the first failed creation, and videos queued before it stay queued and saved.
     */
    private void downloadAllVideos(ConfirmDialog dialog) {
        dialog.dismiss();
        loadingDialog.show();
        DownLoadCourse course = LitePal.where("courseId=? and owner=?", "b" + liveInfo.getId(), LoginUtil.getUser().getId()).findFirst(DownLoadCourse.class);
        if (course == null) {
            course = new DownLoadCourse();
            course.setType(2);
            course.setCourseId("b" + liveInfo.getId());
            course.setCourseCover(liveInfo.getCoverImg());
            course.setCourseName(liveInfo.getName());
            course.setOwner(LoginUtil.getUser().getId());
            course.save();
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            if (type != 10) {
                LiveVideoInfo info = adapter.getItem(i);
                if (Aria.download(this).getFirstDownloadEntity(info.getVideoUrl()) == null) {
                    long id = Aria.download(this)
                            .load(ShareUtil2.fixVideoUrl(info.getVideoUrl()))
                            .setFilePath(getVideoFilePath(info))
                            .create();
                    if (id < 0) {
                        showTypedToast(1, "下载失败");
                        break;
                    }
                    DownLoadVideo video = new DownLoadVideo();
                    video.setCourseId(course.getCourseId());
                    video.setCourseName(course.getCourseName());
                    video.setVideoCover(course.getCourseCover());
                    video.setOwner(course.getOwner());
                    video.setVideoId(info.getId());
                    video.setVideoName(info.getName());
                    video.setVideoUrl(ShareUtil2.fixVideoUrl(info.getVideoUrl()));
                    video.setDownVideoLoadId(id);
                    video.setType(course.getType());
                    video.save();
                }
            }
        }
        // Redraws all rows at once so each one shows its new state.
        adapter.notifyDataSetChanged();
        loadingDialog.dismiss();
    }

    @Override
    public void onPre(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (task.getKey().equals(adapter.getItem(i).getVideoUrl())) {
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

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
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (task.getKey().equals(adapter.getItem(i).getVideoUrl())) {
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (task.getKey().equals(adapter.getItem(i).getVideoUrl())) {
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (task.getKey().equals(adapter.getItem(i).getVideoUrl())) {
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {
        if (task != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (task.getKey().equals(adapter.getItem(i).getVideoUrl())) {
                    adapter.notifyItemChanged(i);
                    return;
                }
            }
        }
    }
}
