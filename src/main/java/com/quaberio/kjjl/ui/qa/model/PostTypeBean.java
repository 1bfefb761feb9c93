/*
 * A post kind's id and name, plus a selected flag, its only changeable field, for marking the
 * chosen type in a list.
 */
package com.quaberio.kjjl.ui.qa.model;

/**
 * A kind of circle post.
 */
public class PostTypeBean {
    private int id;
    private String typeName;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
