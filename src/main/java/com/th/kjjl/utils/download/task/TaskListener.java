package com.th.kjjl.utils.download.task;

/**
 * 下载状态监听器
 */

public interface TaskListener {

    /**
     * 取消
     **/
    void onCancel(Task task);

    /**
     * 正在下载
     **/
    void onDownloading(Task task, Task.DownloadProgress progress);

    /**
     * 下载错误
     **/
    void onError(int errorCode, Task errTask, int errorType);

    /**
     * 下载完成
     **/
    void onFinish(Task task);

    /**
     * 正在连接
     **/
    void onConnecting(Task task);

    /**
     * 暂停
     **/
    void onPause(Task task);

    /**
     * 队列中
     **/
    void onQueue(Task task);
}
