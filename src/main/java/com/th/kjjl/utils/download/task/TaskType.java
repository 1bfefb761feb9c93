/*
 * Integer codes for the two kinds of download, video and resource file.
 */
package com.th.kjjl.utils.download.task;

public class TaskType {

    public static final int TASK_VIDEO = 1; //视频类型

    public static final int TASK_RES = 2; //资源文件类型
}
