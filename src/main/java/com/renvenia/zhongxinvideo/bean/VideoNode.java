/*
 * Describes one video as an expandable BaseRecyclerViewAdapterHelper item whose children are the
 * Node entries in noteInfo. Its String and list getters never return null.
 */
package com.renvenia.zhongxinvideo.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class VideoNode extends AbstractExpandableItem<Node> implements MultiItemEntity {

    private String name, courseId, videoId,chapterId;
    private int sort;
    private List<Node> noteInfo;


    public String getChapterId() {
        return chapterId==null?"":chapterId;
    }

    public String getCourseId() {
        return courseId==null?"":courseId;
    }

    public String getName() {
        return name==null?"":name;
    }

    public List<Node> getNoteInfo() {
        // A null noteInfo yields a new empty list on each call, so items added to that returned
        // list are not kept; use setNoteInfo to store children.
        return noteInfo==null?new ArrayList<>():noteInfo;
    }

    public int getSort() {
        return sort;
    }

    public String getVideoId() {
        return videoId==null?"":videoId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoteInfo(List<Node> noteInfo) {
        this.noteInfo = noteInfo;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public int getLevel() {
        // Every VideoNode reports the fixed level 30, which the expandable adapter uses when
        // expanding and collapsing items.
        return 30;
    }

    @Override
    public int getItemType() {
        // Type 30 selects the layout that the multi-item adapter registers for this type, so it
        // must match that registration.
        return 30;
    }

}
