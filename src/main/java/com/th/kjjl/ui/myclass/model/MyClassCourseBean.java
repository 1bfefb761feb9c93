/*
 * Pairs one stage's name and remark text with the list of CourseBean records under it. The setter
 * stores the list reference it is given and the getter returns that same reference, so the list is
 * null until set and is shared with the caller who passed it in.
 */
package com.th.kjjl.ui.myclass.model;

import com.th.kjjl.ui.common.model.CourseBean;

import java.util.List;

public class MyClassCourseBean {
    private List<CourseBean> courseRecords;
    private String stageName;
    private String stageRemrk;

    public List<CourseBean> getCourseRecords() {
        return courseRecords;
    }

    public String getStageName() {
        return stageName;
    }

    public String getStageRemrk() {
        return stageRemrk;
    }

    public void setCourseRecords(List<CourseBean> courseRecords) {
        this.courseRecords = courseRecords;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStageRemrk(String stageRemrk) {
        this.stageRemrk = stageRemrk;
    }
}
