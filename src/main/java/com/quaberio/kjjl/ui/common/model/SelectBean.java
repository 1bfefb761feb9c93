/*
 * A plain holder for one pull-down choice, pairing a numeric id with its display title and a flag
 * for whether it is currently chosen; every field can be read and reset.
 */
package com.quaberio.kjjl.ui.common.model;

/**
 * An entry of a pull-down choice.
 */
public class SelectBean {
    private int id;
    private String title;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Leaves id at 0, title null and selected false until the setters fill them.
     */
    public SelectBean() {
    }

    public SelectBean(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
