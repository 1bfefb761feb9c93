/*
 * Carries one course row as plain fields with a getter and setter each; no method computes or
 * checks anything. Numbers start at 0 and Strings at null, so a course built in code reports no
 * videos and no size until the setters fill them.
 */
package com.th.kjjl.db.entity;

/**
 * A course that has videos saved for download by one user (table course). videoCount counts the
 * videos downloaded, allVideoCount the videos added for download.
 */
public class CourseEntity {
    /**
     * A double, so fractional sizes are kept; this class states no unit for it, and it reads 0.0
     * until setAllSize is called.
     */
    private double allSize;
    /**
     * Worked case: with 5 videos added and 3 of them finished, allVideoCount is 5 and videoCount
     * is 3.
     */
    private int allVideoCount;
    private int courseId;
    private String coverImg;
    private long createTime;
    private int extra1;
    private int extra2;
    private int extra3;
    /**
     * The String extras extra4 to extra6 read null when never set, and the int extras extra1 to
     * extra3 read 0.
     */
    private String extra4;
    private String extra5;
    private String extra6;
    /**
     * The row's own number, distinct from courseId; it reads 0 until assigned.
     */
    private int id;
    private String subTitle;
    private String title;
    /**
     * Ties the course to one user; getUserId returns null for an object that never had it set.
     */
    private String userId;
    /**
     * The setters take any int, so keeping videoCount at or below allVideoCount is left to the
     * code that sets them.
     */
    private int videoCount;

    public double getAllSize() {
        return this.allSize;
    }

    public int getAllVideoCount() {
        return this.allVideoCount;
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

    public String getSubTitle() {
        return this.subTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUserId() {
        return this.userId;
    }

    public int getVideoCount() {
        return this.videoCount;
    }

    public void setAllSize(double allSize) {
        this.allSize = allSize;
    }

    public void setAllVideoCount(int allVideoCount) {
        this.allVideoCount = allVideoCount;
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

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVideoCount(int videoCount) {
        this.videoCount = videoCount;
    }
}
