/*
 * Groups the ClassesCourse entries of one class stage under a stage name and remark.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A stage of a class with its courses.
 */
public class ClassesPhases implements Serializable {

    private String stageName;
    private String stageRemrk;
    /**
     * Starts as an empty list, so a stage with no courses returns an empty list rather than null
     * unless setCourseRecords(null) is called.
     */
    private List<ClassesCourse> courseRecords = new ArrayList<>();

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getStageRemrk() {
        return stageRemrk;
    }

    public void setStageRemrk(String stageRemrk) {
        this.stageRemrk = stageRemrk;
    }

    public List<ClassesCourse> getCourseRecords() {
        return courseRecords;
    }

    public void setCourseRecords(List<ClassesCourse> courseRecords) {
        this.courseRecords = courseRecords;
    }
}
