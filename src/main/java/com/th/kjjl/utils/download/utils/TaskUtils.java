/*
 * Connects the UI and the database to the download TaskManager. It turns video and resource rows
 * into Tasks and binds a Task's listener to list-row views. It reads task rows through
 * TaskDaoManager, marks finished downloads in the matching video or resource table and posts an
 * event. It also removes a video together with a chapter or course left empty. pauseOrResumeTask
 * and showStatus both branch on the stored task status: the first chooses whether to resume,
 * pause, start or cancel, and the second picks the text and progress to show.
 */
package com.th.kjjl.utils.download.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.db.daomanager.ChapterDaoManager;
import com.th.kjjl.db.daomanager.CourseDaoManager;
import com.th.kjjl.db.daomanager.ResDaoManager;
import com.th.kjjl.db.daomanager.TaskDaoManager;
import com.th.kjjl.db.daomanager.VideoDaoManager;
import com.th.kjjl.db.entity.ChapterEntity;
import com.th.kjjl.db.entity.CourseEntity;
import com.th.kjjl.db.entity.ResEntity;
import com.th.kjjl.db.entity.TaskEntity;
import com.th.kjjl.db.entity.VideoEntity;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.utils.NetUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.download.task.Task;
import com.th.kjjl.utils.download.task.TaskListener;
import com.th.kjjl.utils.download.task.TaskManager;
import com.th.kjjl.utils.download.task.TaskType;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

import java.util.List;

/**
 * 下载任务管理器的工具类
 */

public class TaskUtils {

    /**
     * 添加任务
     * @param videoEntity
     */
    public static void addTask(VideoEntity videoEntity) {
        // Only the id, bean id, type and url are filled in before the Task is handed to
        // TaskManager.
        TaskEntity taskEntity = new TaskEntity();
        taskEntity.setTaskId(videoEntity.getTaskId());
        taskEntity.setBeanId(videoEntity.getVideoId());
        taskEntity.setTaskType(TaskType.TASK_VIDEO);
        taskEntity.setDownloadUrl(videoEntity.getUrl());
        Task task = new Task(taskEntity);
        TaskManager.getInstance().addTask(task);
    }

    /**
     * 添加任务
     * @param videoEntity
     */
    public static void addTask(ResEntity videoEntity) {
        // Same as the video overload, but typed as a resource, with the resource id as bean id.
        TaskEntity taskEntity = new TaskEntity();
        taskEntity.setTaskId(videoEntity.getTaskId());
        taskEntity.setBeanId(videoEntity.getResId());
        taskEntity.setTaskType(TaskType.TASK_RES);
        taskEntity.setDownloadUrl(videoEntity.getUrl());
        Task task = new Task(taskEntity);
        TaskManager.getInstance().addTask(task);
    }

    /**
     * 关联UI刷新器
     * @param mContext 上下文
     * @param taskId 任务Id
     * @param view 通过给view设置Tag来区分item
     * @param speed 下载速度控件
     * @param text 进度条文本控件
     * @param progress 进度条
     **/
    public static void addUpdateUIListener(Context mContext, String taskId, View view, TextView speed, TextView text, ProgressBar progress) {
        // getTask may load the task from its row; nothing is bound when neither a task nor a row
        // exists.
        Task task = TaskManager.getInstance().getTask(taskId);
        if (task != null) {
            // Any earlier listener is removed first, so a reused row view is driven by one task
            // only.
            task.removeDownloadTaskListener();
            task.setDownloadTaskListener(new TaskListener() {
                @Override
                public void onCancel(Task downloadTask) {
                    // Each callback acts only while the view's tag still equals this task id, so a
                    // recycled row now showing another task is left alone. The tag must be set,
                    // since equals is called on it.
                    if (view.getTag().equals(taskId)) {
                        speed.setText(mContext.getResources().getString(R.string.cancel_already));
                    }
                }

                @Override
                public void onConnecting(Task downloadTask) {
                    if (view.getTag().equals(taskId)) {
                        speed.setText(R.string.connecting);
                    }
                }

                @Override
                public void onDownloading(Task downloadTask, Task.DownloadProgress downloadProgress) {
                    if (view.getTag().equals(taskId)) {
                        // For example, 512 of 2048 bytes gives 25, shown as 25% and on the bar.
                        int percent = getPercent(downloadProgress.getComplete(), downloadProgress.getTotal());
                        // The speed is divided by 1000 and shown with a K/s suffix.
                        speed.setText(downloadProgress.getNetSpeed() / 1000 + "K/s");
                        progress.setProgress(percent);
                        text.setText(percent + "%");
                    }
                }

                @Override
                public void onError(int errorCode, Task errTask, int errorType/*类型:6-网络错误(http) 8-磁盘空间不足*/) {
                    if (view.getTag().equals(taskId)) {
                        speed.setText(mContext.getResources().getString(R.string.str_down_fail));
                        switch (errorType) {
                            case 6:
                                // HTTP 416 gets a retry tip and any other HTTP error a general
                                // request error. Error types other than 6 and 8 only change the
                                // text.
                                if (errorCode == 416) {
                                    ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.down_fail_retry_tip));
                                }
                                else {
                                    Toast.makeText(mContext, R.string.request_error, Toast.LENGTH_SHORT).show();
                                }
                                break;
                            case 8: {
                                Toast.makeText(mContext, R.string.storage_error, Toast.LENGTH_SHORT).show();
                            }
                            break;
                        }
                    }
                }

                @Override
                public void onFinish(Task downloadTask) {
                    if (view.getTag().equals(taskId)) {
                        speed.setText(mContext.getResources().getString(R.string.str_download_finish));
                    }
                }

                @Override
                public void onPause(Task downloadTask) {
                    if (view.getTag().equals(taskId)) {
                        speed.setText(R.string.download_pause);
                    }
                }

                @Override
                public void onQueue(Task downloadTask) {
                    if (view.getTag().equals(taskId)) {
                        speed.setText(R.string.download_wait);
                    }
                }
            });
        }
    }

    /**
     * 下载完成
     */
    @SuppressLint("CheckResult")
    public static void complete(TaskEntity taskEntity) {
        String userId = LoginUtil.getUserId();
        // The video or resource row for this user and bean id is marked complete, and an event
        // carrying the task id is posted. Other types do nothing.
        if (taskEntity.getTaskType() == TaskType.TASK_VIDEO) {
            //更新视频文件状态
            VideoDaoManager.instance().downloadComplete(userId, taskEntity.getBeanId());
            App.post(new EventMsg<String>(MsgCode.DOWNLOAD_VIDEO_OVER, taskEntity.getTaskId()));
        } else if (taskEntity.getTaskType() == TaskType.TASK_RES) {
            //更新资源文件状态
            ResDaoManager.instance().downloadComplete(userId, taskEntity.getBeanId());
            App.post(new EventMsg<String>(MsgCode.DOWNLOAD_RES_OVER, taskEntity.getTaskId()));
        }
    }

    /**
     * 获取下载百分比
     *
     * @param completed 完成部分
     * @param total     总部分
     * @return
     */
    public static int getPercent(long completed, long total) {
        int percent = 0;
        // A total of zero or less gives 0. Otherwise the fraction is truncated, so 999 of 1000
        // gives 99, and more than the total gives over 100.
        if (total > 0) {
            double tmp = completed / (double) total;
            double percentDouble = tmp * 100;
            percent = (int) percentDouble;
        }
        return percent;
    }

    public static List<TaskEntity> getAllTask() {
        return TaskDaoManager.instance().getAll();
    }

    public static TaskEntity getTask(String taskId) {
        // Empty ids return null without touching the database.
        if (TextUtils.isEmpty(taskId)) return null;
        return TaskDaoManager.instance().getById(taskId);
    }

    public static void delete(TaskEntity task) {
        if (task == null) return;
        TaskDaoManager.instance().deleteById(task.getTaskId());
    }

    public static void deleteVideo(VideoBean videoBean) {
        // Built with the current user and deleted with isDeleteAll false, so the course's
        // videoCount is lowered too.
        VideoEntity videoEntity = new VideoEntity();
        videoEntity.setTaskId(videoBean.getTaskId());
        videoEntity.setUserId(LoginUtil.getUserId());
        videoEntity.setCourseId(videoBean.getCourseId());
        videoEntity.setChapterId(videoBean.getChapterId());
        videoEntity.setVideoId(videoBean.getVideoId());
        deleteVideo(videoEntity, false);
    }

    /**
     * 删除视频
     */
    public static void deleteVideo(VideoEntity videoEntity, boolean isDeleteAll) {
        //规则：课程：章节=1:N；章节：课时=1:N
        String userId = videoEntity.getUserId();
        String taskId = videoEntity.getTaskId();
        int courseId = videoEntity.getCourseId();
        int chapterId = videoEntity.getChapterId();
        int videoId = videoEntity.getVideoId();

        // A known task is paused and then cancelled through Task; if there is none, its row is
        // deleted directly.
        Task task = TaskManager.getInstance().getTask(taskId);
        if (task != null) {
            task.pause();
            task.cancel();
        } else {
            TaskDaoManager.instance().deleteById(taskId);
        }
        // The chapter row is deleted only once its last video is gone.
        VideoDaoManager.instance().deleteById(userId, videoId);
        List<VideoEntity> videoList = VideoDaoManager.instance().getList(userId, courseId, chapterId);
        if (videoList == null || videoList.size() == 0) {
            ChapterDaoManager.instance().deleteById(userId, courseId, chapterId);
        }
        List<ChapterEntity> chapterList = ChapterDaoManager.instance().getList(userId, courseId);
        CourseEntity courseEntity = CourseDaoManager.instance().get(userId, courseId);
        // If no chapter is left, the course row is deleted. Otherwise its allVideoCount drops by
        // one, and its videoCount too for a single delete, never below 0.
        if (chapterList == null || chapterList.size() == 0) {
            CourseDaoManager.instance().delete(courseEntity);
        } else {
            //更新数量
            courseEntity.setAllVideoCount(courseEntity.getAllVideoCount() - 1);
            if (!isDeleteAll) {
                courseEntity.setVideoCount(Math.max(courseEntity.getVideoCount() - 1, 0));
            }
            CourseDaoManager.instance().update(courseEntity);
        }

    }

    public static void insert(TaskEntity task) {
        if (task == null) return;
        TaskDaoManager.instance().insert(task);
    }

    public static void update(TaskEntity task) {
        if (task == null) return;
        TaskDaoManager.instance().update(task);
    }

    public static void pauseOrResumeTask(Context context, String taskId) {
        Task task = TaskManager.getInstance().getTask(taskId);
        if (task != null && task.getTaskEntity() != null) {
            // Status 4 resumes and statuses 0, 5, 6 and 8 start again, both only through the
            // callback given to NetUtil.isWifiDown. Statuses 1 to 3 pause. Status 9 cancels, which
            // also deletes the row and the saved file. Other statuses do nothing.
            switch (task.getTaskEntity().getTaskStatus()) {
                case 4: {
                    NetUtil.isWifiDown(context, () -> TaskManager.getInstance().resumeTask(task));
                    break;
                }
                case 1:
                case 2:
                case 3:
                    TaskManager.getInstance().pauseTask(task);
                    break;
                case 0:
                case 5:
                case 6:
                case 8:
                    NetUtil.isWifiDown(context, () -> TaskManager.getInstance().addTask(task));
                    break;
                case 9: {
                    TaskManager.getInstance().cancelTask(task);
                    break;
                }
            }
        }
    }

    public static void showStatus(String taskId, TextView statusTv, TextView percentTv, ProgressBar progressBar) {
        Task task = TaskManager.getInstance().getTask(taskId);
        if (task != null && task.getTaskEntity() != null) {
            TaskEntity taskEntity = task.getTaskEntity();
            int status = taskEntity.getTaskStatus();
            // The bar and percent are set from the stored sizes first; some branches below
            // overwrite them.
            int percent = TaskUtils.getPercent(taskEntity.getCompletedSize(), taskEntity.getTotalSize());
            progressBar.setProgress(percent);
            percentTv.setText(percent + "%");
            switch (status) {
                case 1:
                    statusTv.setText(R.string.download_wait);
                    break;
                case 4:
                    statusTv.setText(R.string.download_pause);
                    break;
                case 3:
                    // Status 3 changes the text only at 0%; otherwise the current text is kept.
                    if (percent == 0) {
                        statusTv.setText(R.string.download_pause);
                    }
                    break;
                case 6:
                case 8:
                    statusTv.setText(R.string.str_down_fail);
                    break;
                case 2:
                    statusTv.setText(R.string.connecting);
                    break;
                case 9:
                    statusTv.setText(R.string.str_download_finish);
                    break;
                case 0:
                    // For status 0 the file on disk decides. A complete file shows finished at
                    // 100%, a missing or partial file shows paused, and anything else shows paused
                    // only at 0%.
                    boolean isPauseTask = TaskManager.getInstance().isPauseTask(taskEntity.getTaskId());
                    boolean isFinishTask = TaskManager.getInstance().isFinishTask(taskEntity.getTaskId());
                    if (isFinishTask) {
                        statusTv.setText(R.string.str_download_finish);
                        progressBar.setProgress(100);
                        percentTv.setText("100%");
                    } else if (isPauseTask) {
                        statusTv.setText(R.string.download_pause);
                    } else {
                        if (percent == 0) {
                            statusTv.setText(R.string.download_pause);
                        }
                    }
                    break;
            }
        }
    }
}
