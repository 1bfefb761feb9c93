/*
 * Plain record for one category entry: its own id and name, the ids and names of the base, parent
 * and top classes it sits under, a cover image, a sort key and a uiType. Unlike the other models
 * here it does not implement Serializable, so it cannot be passed as a Serializable extra or
 * written with ObjectOutputStream.
 */
package com.th.kjjl.ui.common.model;

public class CategoryBean {

    /**
     * Int fields default to 0 and String fields to null when they are never set.
     */
    private int baseClassID;
    private String baseClassName;
    private int courseClassId;
    private String coverImg;
    private int id;
    private String name;
    private String parentClassName;
    private int parentID;
    private int sort;
    private int topClassID;
    /**
     * uiType is only stored and returned; nothing in this class interprets it.
     */
    private int uiType;

    public int getBaseClassID() {
        return baseClassID;
    }

    public String getBaseClassName() {
        return baseClassName;
    }

    public int getCourseClassId() {
        return courseClassId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParentClassName() {
        return parentClassName;
    }

    public int getParentID() {
        return parentID;
    }

    public int getSort() {
        return sort;
    }

    public int getTopClassID() {
        return topClassID;
    }

    public int getUiType() {
        return uiType;
    }

    public void setBaseClassID(int baseClassID) {
        this.baseClassID = baseClassID;
    }

    public void setBaseClassName(String baseClassName) {
        this.baseClassName = baseClassName;
    }

    public void setCourseClassId(int courseClassId) {
        this.courseClassId = courseClassId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentClassName(String parentClassName) {
        this.parentClassName = parentClassName;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTopClassID(int topClassID) {
        this.topClassID = topClassID;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }
}
