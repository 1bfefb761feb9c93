/*
 * Carries one course_chapter row as plain fields with a getter and setter each, and does nothing
 * beyond storing values. Every int starts at 0, every String at null and the boolean at false, so
 * a chapter built in code reads as not yet downloaded until setHasDown(true) is called.
 */
package com.th.kjjl.db.entity;

/**
 * A chapter of a downloaded course (table course_chapter); isHasDown is set once one of its
 * videos has finished downloading.
 */
public class ChapterEntity {
    /**
     * The chapter's own identifier, kept apart from id, which is the row's number in the table.
     */
    private int chapterId;
    /**
     * Holds the same kind of value as the courseId that CourseEntity and VideoEntity carry;
     * nothing in this class checks that a matching course exists.
     */
    private int courseId;
    private String coverImg;
    private long createTime;
    /**
     * extra1 to extra3 are ints and read 0 when never set, while extra4 to extra6 are Strings and
     * read null.
     */
    private int extra1;
    private int extra2;
    private int extra3;
    private String extra4;
    private String extra5;
    private String extra6;
    private int id;
    /**
     * The field keeps the is prefix, but its accessors are isHasDown() and setHasDown(), so there
     * is no getIsHasDown or setIsHasDown.
     */
    private boolean isHasDown;
    private int rowNum;
    private String subTitle;
    private String title;
    private String userId;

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

    public boolean isHasDown() {
        return this.isHasDown;
    }

    /**
     * Returns 0 for a chapter object whose id was never assigned.
     */
    public int getId() {
        return this.id;
    }

    public int getRowNum() {
        return this.rowNum;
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

    public void setHasDown(boolean hasDown) {
        this.isHasDown = hasDown;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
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
}
