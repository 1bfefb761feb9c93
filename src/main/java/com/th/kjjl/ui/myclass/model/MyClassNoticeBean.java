/*
 * Holds one notice posted to a class term: title and content text, publish and create times as
 * strings, status and type codes, a read counter, and delete and top flags. Every accessor reads
 * or writes its field directly, with no validation.
 */
package com.th.kjjl.ui.myclass.model;

public class MyClassNoticeBean {
    /**
     * Links the notice to a class term by id only; no MyClassBean reference is kept here.
     */
    private int classTermId;
    private int createId;
    private String createTime;
    private int id;
    private boolean isDelete;
    private boolean isTop;
    private String noticeContent;
    /**
     * noticeStatus and publishType are raw ints whose codes are not defined in this class; both
     * read 0 when never set.
     */
    private int noticeStatus;
    private String publishTime;
    private int publishType;
    /**
     * readCount is only stored; nothing in this class increments it.
     */
    private int readCount;
    private String title;

    public int getClassTermId() {
        return classTermId;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public int getNoticeStatus() {
        return noticeStatus;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getPublishType() {
        return publishType;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The doubled "Is" in isIsDelete and isIsTop keeps bean accessor names aligned with the fields
     * isDelete and isTop, and with setIsDelete and setIsTop.
     */
    public boolean isIsDelete() {
        return isDelete;
    }

    public boolean isIsTop() {
        return isTop;
    }

    public void setClassTermId(int classTermId) {
        this.classTermId = classTermId;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public void setNoticeStatus(int noticeStatus) {
        this.noticeStatus = noticeStatus;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishType(int publishType) {
        this.publishType = publishType;
    }

    public void setReadCount(int readCount) {
        this.readCount = readCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
