/*
 * Represents one video row for a multi-type list adapter, built either around a chapter child node
 * or from plain title, url, status and chapter fields. The two forms do not fill each other, so a
 * row made from a node has a null title and url, and one made from fields has a null node.
 * getItemType reports 2 whatever was set.
 */
package com.renvenia.zhongxinvideo.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;


public class MultiItemVideo implements MultiItemEntity {

    public ChapterStudyBean.DataBean.ChapterDataBean.ChildNodesBeanX.ChildNodesBean getChildNodesBean() {
        return childNodesBean;
    }

    public void setChildNodesBean(ChapterStudyBean.DataBean.ChapterDataBean.ChildNodesBeanX.ChildNodesBean childNodesBean) {
        this.childNodesBean = childNodesBean;
    }

    private ChapterStudyBean.DataBean.ChapterDataBean.ChildNodesBeanX.ChildNodesBean childNodesBean;

    @Override
    public int getItemType() {
        return 2;
    }

    private String title;
    private String videourl;
    private int status;
    private int ChapterId;
    private int IsSFMF;

    public int getIsSFMF() {
        return IsSFMF;
    }

    public void setIsSFMF(int isSFMF) {
        IsSFMF = isSFMF;
    }

    private String CourseStr;

    public String getCourseId() {
        return CourseId;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    private String CourseId;

    public MultiItemVideo(ChapterStudyBean.DataBean.ChapterDataBean.ChildNodesBeanX.ChildNodesBean childNodesBean){

        this.childNodesBean = childNodesBean;
    }

    public MultiItemVideo(String title, String videourl, int status, int chapterId,String CourseStr,int IsSFMF, String courseId) {
        this.title = title;
        this.videourl = videourl;
        this.status = status;
        ChapterId = chapterId;
        this.CourseStr=CourseStr;
        this.IsSFMF=IsSFMF;
        CourseId = courseId;
    }
    /**
     * In this shorter form CourseStr and CourseId stay null and IsSFMF stays 0.
     */
    public MultiItemVideo(String title, String videourl, int status, int chapterId) {
        this.title = title;
        this.videourl = videourl;
        this.status = status;
        ChapterId = chapterId;
    }

    public String getTitle() {
        // These getters return fields as stored, with no null-to-empty conversion like the one in
        // the other beans.
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getChapterId() {
        return ChapterId;
    }

    public void setChapterId(int chapterId) {
        ChapterId = chapterId;
    }

    public String getCourseStr() {
        return CourseStr;
    }

    public void setCourseStr(String courseStr) {
        CourseStr = courseStr;
    }
}
