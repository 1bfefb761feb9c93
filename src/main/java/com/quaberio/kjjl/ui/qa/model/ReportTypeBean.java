package com.quaberio.kjjl.ui.qa.model;

/**
 * A reason to report a post.
 */
public class ReportTypeBean {
    private int id;
    private String typeName;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }
}
