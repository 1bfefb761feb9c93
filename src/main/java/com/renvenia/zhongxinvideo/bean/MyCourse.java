/*
 * Groups five lists: courses, course stages, stage subjects, years and the latest live sessions.
 * Each getter returns the stored list or, when it is null, a new empty list created per call and
 * not saved back, so additions to that list are lost unless passed to the matching setter.
 */
package com.renvenia.zhongxinvideo.bean;

import java.util.ArrayList;

public class MyCourse {
    public ArrayList<Course> courseList;
    public ArrayList<CourseStage> courseStageList;
    public ArrayList<CourseStage> courseStageSubjectList;
    /**
     * Years are held as boxed Integer values, so single entries may be null even when the list
     * itself is set.
     */
    public ArrayList<Integer> yearList;
    public ArrayList<LiveVideoInfo> lastLiveInfoList;

    public ArrayList<Course> getCourseList() {
        return courseList==null?new ArrayList<>():courseList;
    }

    public ArrayList<CourseStage> getCourseStageList() {
        return courseStageList==null?new ArrayList<>():courseStageList;
    }

    public ArrayList<CourseStage> getCourseStageSubjectList() {
        return courseStageSubjectList==null?new ArrayList<>():courseStageSubjectList;
    }

    public ArrayList<LiveVideoInfo> getLastLiveInfoList() {
        return lastLiveInfoList==null?new ArrayList<>():lastLiveInfoList;
    }

    public ArrayList<Integer> getYearList() {
        return yearList==null?new ArrayList<>():yearList;
    }

    public void setCourseList(ArrayList<Course> courseList) {
        this.courseList = courseList;
    }

    public void setCourseStageList(ArrayList<CourseStage> courseStageList) {
        this.courseStageList = courseStageList;
    }

    public void setCourseStageSubjectList(ArrayList<CourseStage> courseStageSubjectList) {
        this.courseStageSubjectList = courseStageSubjectList;
    }

    public void setLastLiveInfoList(ArrayList<LiveVideoInfo> lastLiveInfoList) {
        this.lastLiveInfoList=lastLiveInfoList;
    }

    public void setYearList(ArrayList<Integer> yearList) {
        this.yearList=yearList;
    }

}
