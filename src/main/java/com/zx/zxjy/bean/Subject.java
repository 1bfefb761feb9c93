/*
 * Forms a tree of subjects: each node has an id, a title and a list of child Subject nodes, which
 * starts empty so leaves return an empty list.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An exam subject; parents hold their child subjects.
 */
public class Subject implements Serializable {

    private String id;
    private String title;
    /**
     * The getter returns this list itself, so children added through it join the tree; the code
     * sets no depth limit, and serializing a Subject also serializes its whole subtree.
     */
    private List<Subject> children = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Subject> getChildren() {
        return children;
    }

    public void setChildren(List<Subject> children) {
        this.children = children;
    }
}
