/*
 * Serves two roles: a course chapter, with its lessons in videoList and a learnPercent, and an
 * expandable row in a multi-type list through AbstractExpandableItem and MultiItemEntity.
 */
package com.zx.zxjy.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.bean.VideoInfo;
import com.renvenia.zhongxinvideo.bean.VideoNode;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A chapter of a course: its lessons (videoList) and the user's progress. In the notes tree it
 * is the level-20 row whose children are the lessons with notes (VideoNode).
 */
public class ChapterInfo extends AbstractExpandableItem<VideoNode> implements MultiItemEntity, Serializable {

    private String name;
    private BigDecimal learnPercent;
    private List<VideoInfo> videoList = new ArrayList<>();
    /**
     * videoNotes is separate from the sub items held by AbstractExpandableItem, so filling it does
     * not add expandable children.
     */
    private List<VideoNode> videoNotes = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getLearnPercent() {
        return learnPercent;
    }

    public void setLearnPercent(BigDecimal learnPercent) {
        this.learnPercent = learnPercent;
    }

    public List<VideoInfo> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoInfo> videoList) {
        this.videoList = videoList;
    }

    public List<VideoNode> getVideoNotes() {
        return videoNotes;
    }

    public void setVideoNotes(List<VideoNode> videoNotes) {
        this.videoNotes = videoNotes;
    }

    /**
     * Both overrides return the constant 20. getLevel places the row in the expand hierarchy, and
     * getItemType picks the layout the multi-type adapter registered for type 20.
     */
    @Override
    public int getLevel() {
        return 20;
    }

    @Override
    public int getItemType() {
        return 20;
    }
}
