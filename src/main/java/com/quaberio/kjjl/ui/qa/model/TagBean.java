package com.quaberio.kjjl.ui.qa.model;

/**
 * A selectable tag: a Q&A category or a circle.
 */
public class TagBean {
    public int id;
    public String title;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public TagBean() {
    }

    public TagBean(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
