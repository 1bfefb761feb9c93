/*
 * Read-only category record: its id (quesClassId), display name and parent subject id; nothing in
 * the class sets the fields.
 */
package com.th.kjjl.ui.qa.model;

/**
 * A Q&A category, under one subject (baseClassID).
 */
public class QATypeBean {
    private int quesClassId;
    private String name;
    private int baseClassID;

    public int getQuesClassId() {
        return quesClassId;
    }

    public String getName() {
        return name;
    }

    public int getBaseClassID() {
        return baseClassID;
    }
}
