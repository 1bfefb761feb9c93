/*
 * Holds one entry of a class day's schedule. proId, proName and proType name the product, and the
 * other fields carry whatever that kind needs: video, exam or file ids and names, teacher data, a
 * start time and text content. Four flags record purchase, free access, attendance and whether the
 * item is a video. Only getters and setters are present, so which fields are filled for a given
 * proType is decided by whoever builds the object.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * One scheduled item of a class: a recorded or live lesson, an exam, or an attachment file
 * (proType), and whether the user attended.
 */
public class ClassesTaskItem implements Serializable {

    private String id;
    private String proId;
    private String proName;
    /**
     * An int that defaults to 0; the class itself maps no value to a kind.
     */
    private int proType;
    /**
     * scheduleContent and preContent are two separate text fields, each stored as given.
     */
    private String scheduleContent;
    private String shortName;
    /**
     * Kept as a String and never parsed here.
     */
    private String beginTime;
    private String preContent;
    /**
     * courseVideoId and courseVideoName form a pair, as do examId and examName, and each half is
     * set on its own.
     */
    private String courseVideoId;
    private String courseVideoName;
    private String coverImg;
    private String examId;
    private String examName;
    /**
     * fileName and trueFileName are two separate names for the attachment, and nothing here
     * derives one from the other.
     */
    private String fileName;
    private String trueFileName;
    /**
     * The teacher's name and avatar are stored as given and may be null.
     */
    private String teacherName;
    private String teacherAvatar;
    /**
     * All four flags default to false, so an item whose flags were never set reads as not bought,
     * not free, not attended and not a video item.
     */
    private boolean buyed;
    private boolean free;
    private boolean hasAttend;
    private boolean videoItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getScheduleContent() {
        return scheduleContent;
    }

    public void setScheduleContent(String scheduleContent) {
        this.scheduleContent = scheduleContent;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getPreContent() {
        return preContent;
    }

    public void setPreContent(String preContent) {
        this.preContent = preContent;
    }

    public String getCourseVideoId() {
        return courseVideoId;
    }

    public void setCourseVideoId(String courseVideoId) {
        this.courseVideoId = courseVideoId;
    }

    public String getCourseVideoName() {
        return courseVideoName;
    }

    public void setCourseVideoName(String courseVideoName) {
        this.courseVideoName = courseVideoName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getTrueFileName() {
        return trueFileName;
    }

    public void setTrueFileName(String trueFileName) {
        this.trueFileName = trueFileName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public boolean isBuyed() {
        return buyed;
    }

    public void setBuyed(boolean buyed) {
        this.buyed = buyed;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isHasAttend() {
        return hasAttend;
    }

    public void setHasAttend(boolean hasAttend) {
        this.hasAttend = hasAttend;
    }

    public boolean isVideoItem() {
        return videoItem;
    }

    public void setVideoItem(boolean videoItem) {
        this.videoItem = videoItem;
    }
}
