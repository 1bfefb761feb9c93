/*
 * Holds one booked live lesson as it is listed: names, teacher, cover, start time and booking
 * count, plus liveInfoId linking it to its live info.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A booked live lesson.
 */
public class LiveAppointment implements Serializable {

    private String liveName;
    private String videoName;
    private String teacherName;
    private String coverImg;
    /**
     * beginTime stays text; nothing here parses it or compares it with the current time.
     */
    private String beginTime;
    /**
     * subscribeNumber is an int count that defaults to 0 and is not checked for being negative.
     */
    private int subscribeNumber;
    private String liveInfoId;

    public String getLiveInfoId() {
        return liveInfoId;
    }

    public void setLiveInfoId(String liveInfoId) {
        this.liveInfoId = liveInfoId;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public int getSubscribeNumber() {
        return subscribeNumber;
    }

    public void setSubscribeNumber(int subscribeNumber) {
        this.subscribeNumber = subscribeNumber;
    }
}
