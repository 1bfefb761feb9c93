/*
 * Lists one course's finished downloads for the current user, read from LitePal by the course id
 * in the "key_data" extra, with the "key_obj" extra as title. A tap opens the player with the
 * record id and row position, and the position that comes back drives a reload of that row's
 * progress from the database. A long press deletes the record, then cancels the Aria task or, with
 * no task, removes the downloaded file, and drops the row.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.activity.player.ActivityVideoPlayer;
import com.zx.zxjy.bean.DownLoadVideo;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.account.LoginUtil;
import dialog.ConfirmDialog;
import downloadui.BasePresenter2;
import downloadui.DialogBuilder;
import downloadui.LoginUtils;
import decoration.DividerDecoration;
import com.app.main.databinding.ActivityDownloadVideoListBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.List;

import org.litepal.LitePal;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityDownloadVideoList extends ActivityBase<ActivityDownloadVideoListBinding, BasePresenter2> {

    /**
     * Filled by onVideosLoaded; deleteVideo and onActivityResult reach its rows by position.
     */
    public BaseQuickAdapter<DownLoadVideo, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video_list;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntent().getIntExtra("key_type", 1);

        binding.toolbarLayout.title.setText(getIntent().getStringExtra("key_obj"));
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);

        binding.listLayout.refreshLayout.setEnabled(false);
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.listLayout.recyclerView.addItemDecoration(new DividerDecoration.Builder(context)
                .setHeightRes(R.dimen.mj_divider_height)
                .setColorRes(R.color.divider_color).build());
        (adapter = new BaseQuickAdapter<DownLoadVideo, BaseViewHolder>(R.layout.item_download_video3) {
            @Override
            public void convert(BaseViewHolder holder, DownLoadVideo item) {
                // With a chapter name the row reads chapter, two spaces, then video name;
                // otherwise only the video name.
                holder.setText(R.id.tv_name, TextUtils.isEmpty(item.getChapterName()) ? item.getVideoName() : item.getChapterName() + "  " + item.getVideoName());
                // Watched share is the integer percent of position over duration: 30000 of 120000
                // gives 25, shown as 已看25%. A duration of 0 or less shows 点击播放 instead, so there
                // is no division by zero.
                holder.setText(R.id.tv_position, item.getDuration() > 0 ? String.format("已看%d%%", item.getPosition() * 100 / item.getDuration()) : "点击播放");
                holder.setGone(R.id.tv_duration, false);
            }
        }).setOnItemClickListener(this::onVideoItemClick);
        adapter.setOnItemLongClickListener(this::onVideoItemLongClick);
        adapter.bindToRecyclerView(binding.listLayout.recyclerView);
        adapter.setEmptyView(R.layout.empty_view);
        binding.listLayout.recyclerView.setAdapter(adapter);

        initData();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onVideoItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, ActivityVideoPlayer.class);
        // The record id and row position go to the player; the position is expected back under
        // "key_obj" in onActivityResult.
        intent.putExtra("key_data", this.adapter.getItem(position).getId());
        intent.putExtra("key_obj", position);
        startActivityForResult(intent, 2457);
    }

    private boolean onVideoItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        ConfirmDialog dialog = DialogBuilder.create(context, ConfirmDialog.WARNING_TYPE, false);
        dialog.setContentText("确认删除?");
        dialog.setCancelText("取消");
        dialog.setConfirmText("删除");
        dialog.setConfirmClickListener(_dialog -> deleteVideo(position, _dialog));
        dialog.show();
        return true;
    }

    private void deleteVideo(int position, ConfirmDialog dialog) {
        dialog.dismiss();
        // The record is deleted first. With an Aria task the task is cancelled; otherwise the file
        // is removed from the same path ActivityDownloadLive builds, so course id b7, video id 42
        // and an .mp4 URL give .../.b7/42.mp4.
        DownLoadVideo video = adapter.getItem(position);
        // 删除数据库内记录
        LitePal.delete(DownLoadVideo.class, video.getId());
        // 停止下载任务
        AbsEntity downloadTask = Aria.download(context).getFirstDownloadEntity(video.getVideoUrl());
        if (downloadTask != null) {
            Aria.download(context).load(downloadTask.getId()).cancel(true);
        } else {
            // 删除下载的文件
            final String path = String.valueOf(LoginUtils.getExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS)) + File.separator + "."
                    + video.getCourseId() + File.separator + video.getVideoId()
                    + video.getVideoUrl().substring(video.getVideoUrl().lastIndexOf('.'));
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
        // 更新列表
        adapter.getData().remove(position);
        // The row leaves the adapter's data and its removal is animated; when it was the first
        // row, the row that moves into slot 0 is redrawn too.
        adapter.notifyItemRemoved(position);
        if (position == 0) {
            adapter.notifyItemChanged(position);
        }
    }

    public final void initData() {
        loadingDialog.show();
        // No scheduler is set, so the query and setNewData both run synchronously on this thread
        // before initData returns.
        Observable.create(this::loadDownloadedVideos).subscribe(this::onVideosLoaded);
    }

    private void loadDownloadedVideos(ObservableEmitter<List<DownLoadVideo>> emitter) throws Exception {
        // Only finished records (isFinish = 1) for this course and user, ordered by videoId.
        emitter.onNext(LitePal.where("courseId=? and isFinish = 1 and owner = ?", getIntent().getStringExtra("key_data"), LoginUtil.getUser().getId()).order("videoId").find(DownLoadVideo.class));
        emitter.onComplete();
    }

    private void onVideosLoaded(List<DownLoadVideo> videos) throws Exception {
        loadingDialog.dismiss();
        adapter.setNewData(videos);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A position of -1, the default when the extra holds no int, is skipped; otherwise the
        // record is read again so the row shows the position and duration the player saved.
        if (resultCode == Activity.RESULT_OK && data.hasExtra("key_obj")) {
            int position = data.getIntExtra("key_obj", -1);
            if (position > -1) {
                DownLoadVideo video = LitePal.find(DownLoadVideo.class, adapter.getItem(position).getId());
                adapter.getItem(position).setPosition(video.getPosition());
                adapter.getItem(position).setDuration(video.getDuration());
                adapter.notifyItemChanged(position);
            }
        }
    }
}
