/*
 * Represents one note (content, creation time, id and a mark) as a list entry of fixed item type
 * 40; each getter turns a null field into "" so the values can be shown directly.
 */
package com.renvenia.zhongxinvideo.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Node implements MultiItemEntity{

    @Override
    public int getItemType() {
        // The type is a constant, so every Node shares one view type in a multi-type adapter
        // regardless of its content.
        return 40;
    }

    private String mark;
    private String noteContent;
    private String noteCreateTime;
    private String notesId;

    public String getMark() {
        return mark == null ? "" : mark;
    }

    public String getNoteContent() {
        return noteContent == null ? "" : noteContent;
    }

    public String getNoteCreateTime() {
        return noteCreateTime == null ? "" : noteCreateTime;
    }

    public String getNotesId() {
        return notesId == null ? "" : notesId;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setNoteContent(String noteContent) {
        this.noteContent = noteContent;
    }

    public void setNoteCreateTime(String noteCreateTime) {
        this.noteCreateTime = noteCreateTime;
    }

    public void setNotesId(String notesId) {
        this.notesId = notesId;
    }
}
