/*
 * Names one class of a subject and holds two ids, courseClassId and quesClassId, as plain
 * properties. Either may be null, and nothing here says which one is filled for a given entry.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A course, live or question class of the chosen subject.
 */
public class Category implements Serializable {

    private String name;
    private String courseClassId;
    private String quesClassId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseClassId() {
        return courseClassId;
    }

    public void setCourseClassId(String courseClassId) {
        this.courseClassId = courseClassId;
    }

    public String getQuesClassId() {
        return quesClassId;
    }

    public void setQuesClassId(String quesClassId) {
        this.quesClassId = quesClassId;
    }
}
