/*
 * A tree node of course material. Each node holds its own data and an optional list of child nodes
 * of the same type, so chapters and their files nest recursively. The select flag is UI state that
 * the adapters read and toggle to expand chapters or highlight titles.
 */
package com.th.kjjl.ui.main.course.model;

import java.util.List;

public class ResBean {


    private int id;
    private String title;
    private int type;
    private String coverImg;
    private String extro;
    private int deep;
    /**
     * May be null or empty; both adapters check for both cases before reading it.
     */
    private List<ResBean> children;

    /**
     * Not part of the node's data; it only records expansion or highlight state for the adapters.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getExtro() {
        return extro;
    }

    public void setExtro(String extro) {
        this.extro = extro;
    }

    public int getDeep() {
        return deep;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    public List<ResBean> getChildren() {
        return children;
    }

    public void setChildren(List<ResBean> children) {
        this.children = children;
    }

}
