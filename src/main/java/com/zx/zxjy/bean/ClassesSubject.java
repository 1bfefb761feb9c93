/*
 * Holds one subject of a class as an id and a subject name, both Strings with plain getters and
 * setters and no checks.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A subject of a class.
 */
public class ClassesSubject implements Serializable {

    private String id;
    private String subjectName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
