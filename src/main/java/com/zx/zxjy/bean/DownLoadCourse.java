package com.zx.zxjy.bean;

import org.litepal.crud.LitePalSupport;
import java.io.Serializable;

/**
 * A course that the user has downloaded lessons of, stored with LitePal. courseId carries a
 * prefix ("a" for recorded courses) so that recorded and live downloads do not clash; owner is the
 * user's id. The two counts are filled in from the DownLoadVideo rows when the list is shown.
 */
public class DownLoadCourse extends LitePalSupport implements Serializable {

    private long id;
    private String courseId;
    private String courseName;
    private String courseCover;
    private String owner;
    private String date;
    private int type;
    private int downloadVideoCount;
    private int downloadFinishCount;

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

    public String getCourseCover() {
        return courseCover;
    }

    public void setCourseCover(String courseCover) {
        this.courseCover = courseCover;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDownloadVideoCount() {
        return downloadVideoCount;
    }

    public void setDownloadVideoCount(int downloadVideoCount) {
        this.downloadVideoCount = downloadVideoCount;
    }

    public int getDownloadFinishCount() {
        return downloadFinishCount;
    }

    public void setDownloadFinishCount(int downloadFinishCount) {
        this.downloadFinishCount = downloadFinishCount;
    }
}
