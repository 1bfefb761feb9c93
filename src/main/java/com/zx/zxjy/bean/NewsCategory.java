/*
 * Pairs a category id with its display name through plain getters and setters with no checks; both
 * start as null.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A news category.
 */
public class NewsCategory implements Serializable {

    private String classId;
    private String name;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
