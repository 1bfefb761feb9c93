/*
 * Keeps the app's download tasks. A fixed-size thread pool runs Task runnables, and its waiting
 * queue is read directly to tell queued tasks from running ones. A map from task id to Task tracks
 * every task that is added or loaded. Task rows are stored through TaskUtils, and getTask rebuilds
 * a Task from its row when it is not in the map. One of the init overloads must be called before
 * any other method, because the executor, the queue and the map are only created there; calling
 * init again replaces all three.
 */
package com.th.kjjl.utils.download.task;

import android.content.Context;
import android.text.TextUtils;

import com.th.kjjl.db.entity.TaskEntity;
import com.th.kjjl.utils.download.DownLoadClient;
import com.th.kjjl.utils.download.utils.TaskUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 任务管理类
 */

public class TaskManager {

    /**
     * 实例
     **/
    private static TaskManager mInstance;

    /**
     * 线程执行者
     **/
    private ThreadPoolExecutor mExecutor;

    /**
     * 任务队列
     **/
    private LinkedBlockingQueue<Runnable> mQueue;

    /**
     * 当前任务列表
     **/
    private Map<String, Task> mCurrentTaskList;

    /**
     * 同时可执行任务数量
     **/
    private int mThreadCount = 3;

    /**
     * 默认的okHttpClient
     **/
    private OkHttpClient mClient;

    /**
     * 获取单例
     **/
    public synchronized static TaskManager getInstance() {
        if (mInstance == null) {
            mInstance = new TaskManager();
        }
        return mInstance;
    }

    /**
     * 返回okHttpClient
     **/
    private OkHttpClient getOkHttpClient() {
        // Comes from DownLoadClient, so it is null until DownLoadClient.init has built it.
        return DownLoadClient.getInstance().getOkHttpClient();
    }

    /**
     * 恢复任务状态
     **/
    private void recoveryTaskState() {
        // Runs at init. Any task that stopped part way, with some but not all bytes written (for
        // example 300 of 1000), is set to status 4, which pauseOrResumeTask resumes and showStatus
        // labels as paused. Untouched, finished or size-unknown rows are left alone.
        List<TaskEntity> allTask = TaskUtils.getAllTask();
        for (TaskEntity taskEntity : allTask) {
            long completedSize = taskEntity.getCompletedSize();
            long totalSize = taskEntity.getTotalSize();
            if (completedSize > 0 && completedSize < totalSize) {
                if (taskEntity.getTaskStatus() != 4) {
                    taskEntity.setTaskStatus(4);
                    TaskUtils.update(taskEntity);
                }
            }
        }
    }

    /**
     * 添加任务
     **/
    public void addTask(Task task) {
        TaskEntity dbtask = task.getTaskEntity();
        // A task without a row, or whose status is already 3, is not submitted again.
        if (dbtask == null || dbtask.getTaskStatus() == 3) return;
        task.init();
        task.setClient(mClient);
        // Replacing the entry keeps one Task per id, the newest one.
        mCurrentTaskList.remove(dbtask.getTaskId());
        mCurrentTaskList.put(dbtask.getTaskId(), task);
        // Skips submitting a task that the executor queue already holds (as judged by the queue's
        // contains), so it is not run twice.
        if (!mQueue.contains(task)) {
            mExecutor.execute(task);
        }
        // A task still waiting in the executor queue, with no free thread to run it, is reported
        // as queued.
        if (mQueue.contains(task)) {
            task.queue();
        }
    }

    /**
     * 取消任务
     **/
    public void cancelTask(Task task) {
        if (task == null) return;
        TaskEntity entity = task.getTaskEntity();
        if (entity != null) {
            // For status 3 the task is paused and also taken out of the executor before it is
            // cancelled.
            if (entity.getTaskStatus() == 3) {
                pauseTask(task);
                mExecutor.remove(task);
            }
            if (mQueue.contains(task)) {
                mQueue.remove(task);
            }
            mCurrentTaskList.remove(entity.getTaskId());
            task.cancel();
            // The row is read again by id so the stored version is the one deleted; delete ignores
            // null.
            TaskEntity taskdb = TaskUtils.getTask(entity.getTaskId());
            TaskUtils.delete(taskdb);
            // The saved file is removed only when both its folder and its name are known.
            if (!TextUtils.isEmpty(entity.getSaveDirPath()) && !TextUtils.isEmpty(entity.getSaveFileName())) {
                File file = new File(entity.getSaveDirPath(), entity.getSaveFileName());
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * 获取存在任务
     **/
    public Task getExistTask(String taskId) {
        return mCurrentTaskList.get(taskId);
    }

    /**
     * 获取任务
     **/
    public Task getTask(String taskId) {
        Task task = mCurrentTaskList.get(taskId);
        // A task not in the map is rebuilt from its stored row; the result is null when neither
        // exists.
        if (task == null) {
            TaskEntity entity = TaskUtils.getTask(taskId);
            if (entity != null) {
                int status = entity.getTaskStatus();

                task = new Task(entity);
                // Tasks with status 9 are returned but not kept in the map, so each call builds a
                // fresh Task for them.
                if (status != 9) {
                    mCurrentTaskList.put(taskId, task);
                }
            }
        }
        return task;
    }

    /**
     * 初始化
     * @param context
     */
    public void init(Context context) {
        init(context, mThreadCount, getOkHttpClient());
    }

    /**
     * 判断任务是否完成任务状态
     */
    public boolean isFinishTask(String taskId) {
        boolean isFinishTask = false;
        TaskEntity task = TaskUtils.getTask(taskId);
        if (task != null){
            try {
                File file = new File(task.getSaveDirPath(), task.getSaveFileName());
                // Finished only when the file's length equals a known positive total, e.g. 2048
                // bytes on disk for a total of 2048. Any exception reads as not finished.
                if (file.exists() && task.getTotalSize() > 0 &&  file.length() == task.getTotalSize()){
                    isFinishTask = true;
                }
            }
            catch (Exception ex) {

            }
        }
        return isFinishTask;
    }

    /**
     * 判断任务是否在暂停缓存状态
     */
    public boolean isPauseTask(String taskId) {
        boolean isPauseTask = false;
        TaskEntity task = TaskUtils.getTask(taskId);
        if (task != null){
            try {
                File file = new File(task.getSaveDirPath(), task.getSaveFileName());
                // A missing file, a file shorter than a positive total, or an exception all count
                // as paused. A complete file, or an existing file with an unknown total, does not.
                if (file.exists()) {
                    if (task.getTotalSize() > 0 && file.length() < task.getTotalSize()) {
                        isPauseTask = true;
                    }
                }
                else {
                    isPauseTask = true;
                }
            }
            catch (Exception ex) {
                isPauseTask = true;
            }
        }
        return isPauseTask;
    }

    /**
     * 全部暂停
     */
    public void pauseAll() {
        if(mCurrentTaskList != null && !mCurrentTaskList.isEmpty()){
            for (Map.Entry<String, Task> entry : mCurrentTaskList.entrySet()) {
                pauseTask(entry.getValue());
            }
        }
    }

    /**
     * 暂停任务
     * @param task 任务
     */
    public void pauseTask(Task task) {
        // Removing it from the executor queue keeps a waiting task from starting; the task itself
        // is then told to pause, whether it was waiting or running.
        if (mQueue.contains(task)) {
            mQueue.remove(task);
        }
        task.pause();
    }

    public void removeAll() {
        try {
            if(mCurrentTaskList != null && !mCurrentTaskList.isEmpty()){
                // cancelTask removes entries from mCurrentTaskList, so iterate over a copy
                for (Task task : new ArrayList<>(mCurrentTaskList.values())) {
                    // Paused first so that a waiting task leaves the executor queue before it is
                    // cancelled and deleted.
                    pauseTask(task);
                    cancelTask(task);
                }
            }
        }
        catch (Exception ex) {

        }
    }

    public void resumeTask(Task task) {
        // Resuming goes through addTask, so the same status rule and queue checks as for a new
        // task apply.
        addTask(task);
    }

    public void init(Context context, int threadCount) {
        init(context, threadCount, getOkHttpClient());
    }

    /**
     * 初始化
     * @param context
     * @param count 并发数量
     * @param client okHttp客户端
     */
    public void init(Context context, int count, OkHttpClient client) {
        //==========恢复状态==========
        recoveryTaskState();
        mClient = client;
        mThreadCount = count;
        // Core and maximum size are both count and the queue is unbounded, so at most count tasks
        // run at once and the rest wait. For example, with 3 a fourth addTask stays in mQueue and
        // is reported as queued.
        mExecutor = new ThreadPoolExecutor(mThreadCount, mThreadCount, 20, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
        mCurrentTaskList = new HashMap<>();
        // The executor's own queue is kept so that other methods can test for and remove waiting
        // tasks directly.
        mQueue = (LinkedBlockingQueue<Runnable>) mExecutor.getQueue();
    }
}
