/*
 * Holds one camp day: its name, live window, study time, free and lock flags, its position, and
 * the list of CampTaskContent it contains. Callers read the day and then walk children for its
 * contents; the class itself does no ordering or filtering.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A day (task group) of a camp with its contents.
 */
public class CampTask implements Serializable {

    private String name;
    /**
     * The live window is kept as two Strings that are never parsed here, so any time comparison
     * must parse them first.
     */
    private String liveBeginTime;
    private String liveEndTime;
    /**
     * Integer, unlike dayIndex, so a missing study time stays null rather than 0.
     */
    private Integer studyTime;
    private boolean free;
    private boolean lock;
    private int dayIndex;
    /**
     * Starts as an empty list, so getChildren returns null only after setChildren(null).
     */
    private List<CampTaskContent> children = new ArrayList<>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public Integer getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(Integer studyTime) {
        this.studyTime = studyTime;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public int getDayIndex() {
        return dayIndex;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }

    public List<CampTaskContent> getChildren() {
        return children;
    }

    public void setChildren(List<CampTaskContent> children) {
        this.children = children;
    }
}
