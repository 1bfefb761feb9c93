/*
 * Maps one downloaded lesson to a LitePal table row: extending LitePalSupport gives it save,
 * update and delete, and each private field becomes a column. Rows tie to a course through
 * courseId and to a user through owner, so a query for one user's lessons of a course filters on
 * both. isFinish has no getter or setter, so code reaches it only through LitePal's column-based
 * calls and not on the object.
 */
package com.zx.zxjy.bean;

import org.litepal.crud.LitePalSupport;
import java.io.Serializable;

/**
 * A downloaded lesson video, stored with LitePal. courseId carries the course's prefix (see
 * DownLoadCourse); isFinish is set once the download is complete and encrypt tells whether the file
 * on disk is encrypted (1) or plain (0). position and duration keep where offline playback stopped.
 */
public class DownLoadVideo extends LitePalSupport implements Serializable {

    /**
     * LitePal treats a long field named id as the row key and fills it on save. It is distinct
     * from videoId, the lesson's own id, and from downVideoLoadId.
     */
    private long id;
    private String courseId;
    private String courseName;
    private String chapterId;
    private String chapterName;
    private String videoId;
    private String videoName;
    private String videoUrl;
    private String videoCover;
    private String owner;
    /**
     * type is an int code stored as given; this class attaches no meaning to it.
     */
    private int type;
    /**
     * Holds the download task's id as a long. It defaults to 0 until set and is not the row id.
     */
    private long downVideoLoadId;
    /**
     * An int rather than a boolean, so a row saved without setting it reads 0, the plain case.
     * LitePal stores other codes as they are.
     */
    private int encrypt;
    /**
     * position and duration both default to 0 on a new row, and nothing here keeps position within
     * duration.
     */
    private int position;
    private int duration;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDownVideoLoadId() {
        return downVideoLoadId;
    }

    public void setDownVideoLoadId(long downVideoLoadId) {
        this.downVideoLoadId = downVideoLoadId;
    }

    public int getEncrypt() {
        return encrypt;
    }

    public void setEncrypt(int encrypt) {
        this.encrypt = encrypt;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Written by the download callbacks through ContentValues ("isFinish") and read in queries.
     */
    private boolean isFinish;
}
