package com.th.kjjl.ui.qb.model;

/**
 * An exam category of the question bank, under one subject (baseClassID).
 */
public class QBTypeBean {
    private int id;
    private String name;
    private int baseClassID;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getBaseClassID() {
        return baseClassID;
    }
}
