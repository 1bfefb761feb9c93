/*
 * A read-only pair of a subject's numeric id and its display name; no setter exists for either.
 */
package com.th.kjjl.ui.myclass.model;

/**
 * A subject of a class.
 */
public class MyClassTypeBean {
    private int id;
    private String subjectName;

    public int getId() {
        return id;
    }

    public String getSubjectName() {
        return subjectName;
    }
}
