/*
 * Carries one course_video row as plain fields, each with a getter and setter. courseId and
 * chapterId link the video to its course and chapter, and taskId links it to its download_task
 * row. No method computes or checks a value: ints start at 0, doubles at 0.0 and Strings at null.
 */
package com.th.kjjl.db.entity;

/**
 * A video saved for download (table course_video). taskId names its row in download_task; status
 * is 0 while downloading and 1 once downloaded.
 */
public class VideoEntity {
    /**
     * Holds the same kinds of values that ChapterEntity and CourseEntity store in their chapterId
     * and courseId; nothing here checks that those rows exist.
     */
    private int chapterId;
    private int courseId;
    private String coverImg;
    private long createTime;
    /**
     * A double that reads 0.0 until set; the class states no unit for it.
     */
    private double duration;
    private int extra1;
    private int extra2;
    private int extra3;
    private String extra4;
    private String extra5;
    private String extra6;
    /**
     * The row's own number, separate from videoId; it reads 0 until assigned.
     */
    private int id;
    /**
     * A double, so partial values are kept; the class places no bound on it, and it reads 0.0 on a
     * new object.
     */
    private double progress;
    private int rowNum;
    private double size;
    /**
     * Because an int starts at 0, a new video object already reads as downloading before setStatus
     * is called; setting 1 marks it downloaded.
     */
    private int status;
    private String subTitle;
    /**
     * TaskDaoManager.insert replaces a stored task row with the same taskId instead of adding one,
     * so saving a video's task twice under this id leaves a single task row.
     */
    private String taskId;
    private String title;
    private String url;
    private String userId;
    /**
     * Identifies the video itself, as opposed to id, which is the row number.
     */
    private int videoId;

    public int getChapterId() {
        return this.chapterId;
    }

    public int getCourseId() {
        return this.courseId;
    }

    public String getCoverImg() {
        return this.coverImg;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public double getDuration() {
        return this.duration;
    }

    public int getExtra1() {
        return this.extra1;
    }

    public int getExtra2() {
        return this.extra2;
    }

    public int getExtra3() {
        return this.extra3;
    }

    public String getExtra4() {
        return this.extra4;
    }

    public String getExtra5() {
        return this.extra5;
    }

    public String getExtra6() {
        return this.extra6;
    }

    public int getId() {
        return this.id;
    }

    public double getProgress() {
        return this.progress;
    }

    public int getRowNum() {
        return this.rowNum;
    }

    public double getSize() {
        return this.size;
    }

    public int getStatus() {
        return this.status;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getVideoId() {
        return this.videoId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setExtra1(int extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(int extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(int extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSize(double size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }
}
