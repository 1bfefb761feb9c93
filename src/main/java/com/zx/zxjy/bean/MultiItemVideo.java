/*
 * Wraps one video row for lists whose items implement MultiItemEntity from the
 * BaseRecyclerViewAdapterHelper library, and reports a fixed item type. An instance is built
 * either from a title, a URL and two positions, optionally with course text, an IsSFMF value and a
 * course id, or from a single chapter child node. The two routes fill separate fields. Setters can
 * change any field afterwards.
 */
package com.zx.zxjy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultiItemVideo implements MultiItemEntity {
    private String title;
    private String videourl;
    private int status;
    private int ChapterId;
    private String CourseStr;
    private int IsSFMF;
    private String CourseId;
    private ChapterStudyBean.DataBean.ChapterDataBean.ChildNodesBeanX.ChildNodesBean childNodesBean;

    /**
     * kindPosition is stored in status and childPosition in ChapterId. For example, arguments (…,
     * 1, 3) make getStatus return 1 and getChapterId return 3. childNodesBean stays null.
     */
    public MultiItemVideo(String videoName, String videoUrl, int kindPosition, int childPosition) {
        this.title = videoName;
        this.videourl = videoUrl;
        this.status = kindPosition;
        ChapterId = childPosition;
    }

    public int getChapterId() {
        return ChapterId;
    }

    public ChapterStudyBean.DataBean.ChapterDataBean.ChildNodesBeanX.ChildNodesBean getChildNodesBean() {
        return childNodesBean;
    }

    public String getCourseId() {
        return CourseId;
    }

    public String getCourseStr() {
        return CourseStr;
    }

    public int getIsSFMF() {
        return IsSFMF;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setChapterId(int chapterId) {
        ChapterId = chapterId;
    }

    public void setChildNodesBean(ChapterStudyBean.DataBean.ChapterDataBean.ChildNodesBeanX.ChildNodesBean childNodesBean) {
        this.childNodesBean = childNodesBean;
    }

    public void setCourseId(String courseId) {
        CourseId = courseId;
    }

    public void setCourseStr(String courseStr) {
        CourseStr = courseStr;
    }

    public void setIsSFMF(int isSFMF) {
        IsSFMF = isSFMF;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    /**
     * Same position mapping as the four-argument constructor, plus the course text, the IsSFMF
     * value and the course id.
     */
    public MultiItemVideo(String videoName, String videoUrl, int kindPosition, int childPosition, String courseStr, int
            isSFMF, String courseId) {
        this.title = videoName;
        this.videourl = videoUrl;
        this.status = kindPosition;
        ChapterId = childPosition;
        CourseStr = courseStr;
        IsSFMF = isSFMF;
        CourseId = courseId;
    }

    /**
     * Only the chapter node is set. title, videourl, CourseStr and CourseId stay null, and status,
     * ChapterId and IsSFMF stay 0.
     */
    public MultiItemVideo(ChapterStudyBean.DataBean.ChapterDataBean.ChildNodesBeanX.ChildNodesBean childNodesBean) {
        this.childNodesBean =childNodesBean;
    }
}
