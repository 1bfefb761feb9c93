/*
 * Serializable chapter of a course, holding its id, owning course id, creation time text, learning
 * percentage, name, sort key, a selection flag and the VideoBean list it contains.
 */
package com.th.kjjl.ui.common.model;

import java.io.Serializable;
import java.util.List;

public class ChapterBean implements Serializable  {


    private int chapterId;
    private int courseid;
    private String createTime;
    private int learnPercent;
    private String name;
    private int sort;

    /**
     * isSelect is not transient, so it is serialized along with the other fields; it defaults to
     * false.
     */
    private boolean isSelect;

    /**
     * Serializing a chapter also serializes this list, so VideoBean must be Serializable as well.
     * A null list is written as null.
     */
    private List<VideoBean> videoList;

    public int getChapterId() {
        return chapterId;
    }

    public int getCourseid() {
        return courseid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLearnPercent() {
        return learnPercent;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public List<VideoBean> getVideoList() {
        return videoList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseid(int courseid) {
        this.courseid = courseid;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLearnPercent(int learnPercent) {
        this.learnPercent = learnPercent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setVideoList(List<VideoBean> videoList) {
        this.videoList = videoList;
    }

}
