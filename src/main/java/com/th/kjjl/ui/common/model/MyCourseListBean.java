/*
 * Groups a list of courses under one class, given by its id and name. It has plain getters and
 * setters only, and the list reference is stored and returned as given, with no copy or null
 * check.
 */
package com.th.kjjl.ui.common.model;

import java.util.List;

public class MyCourseListBean {
    private int classId; // 课程所属的班级Id
    private String className; // 课程所属的班级名称
    private List<CourseBean> courseList; // 课程列表

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<CourseBean> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<CourseBean> courseList) {
        this.courseList = courseList;
    }
}
