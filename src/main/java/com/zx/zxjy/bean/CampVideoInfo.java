/*
 * Holds one playable lesson of a camp task: ids for the video or live, the course and chapter it
 * sits in, display data, a time window, a chat-room id and the addresses to play from. The class
 * only stores these values and does not choose between them.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A lesson video or live of a camp task, with its play URLs and chat room.
 */
public class CampVideoInfo implements Serializable {

    private String id;
    private String name;
    /**
     * videoId and liveId are separate fields. Both may be set or null, and nothing here enforces
     * that exactly one is present.
     */
    private String videoId;
    private String liveId;
    private String courseId;
    private String chapterId;
    private String coverImg;
    private String teacherName;
    /**
     * beginTime and endTime are Strings and are never parsed here.
     */
    private String beginTime;
    private String endTime;
    /**
     * imRoomId is stored as given, independent of the play addresses.
     */
    private String imRoomId;
    /**
     * videoUrl and pullUrlRtmp are two independent addresses, and attachmentUrl is a third, for an
     * attachment. Any of the three may be null.
     */
    private String videoUrl;
    private String pullUrlRtmp;
    private String attachmentUrl;
    /**
     * Defaults to false until set.
     */
    private boolean living;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getImRoomId() {
        return imRoomId;
    }

    public void setImRoomId(String imRoomId) {
        this.imRoomId = imRoomId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPullUrlRtmp() {
        return pullUrlRtmp;
    }

    public void setPullUrlRtmp(String pullUrlRtmp) {
        this.pullUrlRtmp = pullUrlRtmp;
    }

    public String getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public boolean isLiving() {
        return living;
    }

    public void setLiving(boolean living) {
        this.living = living;
    }
}
