/*
 * Groups course data: courses, course stages, stage subjects, recent live lessons and a year list,
 * plus two boolean flags. Each list getter returns a new empty ArrayList when its field is null,
 * without storing it. Reading is therefore null-safe, but additions to that fallback list are not
 * kept. Setters store the given list as is.
 */
package com.zx.zxjy.bean;

import java.util.ArrayList;

public class MyCourse {

    ArrayList<Course> courseList;
    /**
     * Two separate CourseStage lists, each with its own getter and setter, so filling one leaves
     * the other empty.
     */
    ArrayList<CourseStage> courseStageList;
    ArrayList<CourseStage> courseStageSubjectList;

    /**
     * Elements are LiveVideoInfo objects, whose own getters mostly guard against nulls as well.
     */
    ArrayList<LiveVideoInfo> lastLiveInfoList;

    ArrayList<Integer> yearList;
    /**
     * Both flags default to false until their setters are called.
     */
    private boolean isUseDSEdit;
    private boolean isDS;

    public ArrayList<Course> getCourseList() {
        if (courseList == null) {
            return new ArrayList<>();
        }
        return courseList;
    }

    public void setCourseList(ArrayList<Course> courseList) {
        this.courseList = courseList;
    }

    public ArrayList<CourseStage> getCourseStageList() {
        if (courseStageList == null) {
            return new ArrayList<>();
        }
        return courseStageList;
    }

    public void setCourseStageList(ArrayList<CourseStage> courseStageList) {
        this.courseStageList = courseStageList;
    }

    public ArrayList<CourseStage> getCourseStageSubjectList() {
        if (courseStageSubjectList == null) {
            return new ArrayList<>();
        }
        return courseStageSubjectList;
    }

    public void setCourseStageSubjectList(ArrayList<CourseStage> courseStageSubjectList) {
        this.courseStageSubjectList = courseStageSubjectList;
    }

    public ArrayList<LiveVideoInfo> getLastLiveInfoList() {
        if (lastLiveInfoList == null)
            return new ArrayList<>();
        return lastLiveInfoList;
    }

    public void setLastLiveInfoList(ArrayList<LiveVideoInfo> lastLiveInfoList) {
        this.lastLiveInfoList = lastLiveInfoList;
    }

    public ArrayList<Integer> getYearList() {

        if (yearList == null) {
            return new ArrayList<>();
        }
        return yearList;
    }

    public void setYearList(ArrayList<Integer> yearList) {
        this.yearList = yearList;
    }

    public boolean isUseDSEdit() {
        return isUseDSEdit;
    }

    public void setUseDSEdit(boolean useDSEdit) {
        isUseDSEdit = useDSEdit;
    }

    public boolean isDS() {
        return isDS;
    }

    public void setDS(boolean DS) {
        isDS = DS;
    }
}
