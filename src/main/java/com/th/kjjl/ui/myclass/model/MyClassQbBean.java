/*
 * Holds one record with an id, a name, a sort key, two int type codes and five boolean flags, each
 * behind a plain getter and setter that read or write the field directly.
 */
package com.th.kjjl.ui.myclass.model;

public class MyClassQbBean {

    private boolean enableKp;
    private int id;
    private boolean isDeleted;
    private boolean isRefed;
    private boolean isSell;
    private boolean isSetPaper;
    private String name;
    /**
     * sort is only stored; no comparison or ordering happens here, so any list order comes from
     * whatever code reads it.
     */
    private int sort;
    /**
     * specialType and subPaperCategoryType are raw int codes with no range check; unset values
     * read 0.
     */
    private int specialType;
    private int subPaperCategoryType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }

    public int getSpecialType() {
        return specialType;
    }

    public int getSubPaperCategoryType() {
        return subPaperCategoryType;
    }

    /**
     * enableKp uses a plain isEnableKp accessor, while the other flags use the isIsX form, so
     * their accessor-derived property names keep the "is" prefix of their fields.
     */
    public boolean isEnableKp() {
        return enableKp;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public boolean isIsRefed() {
        return isRefed;
    }

    public boolean isIsSell() {
        return isSell;
    }

    public boolean isIsSetPaper() {
        return isSetPaper;
    }

    public void setEnableKp(boolean enableKp) {
        this.enableKp = enableKp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsRefed(boolean isRefed) {
        this.isRefed = isRefed;
    }

    public void setIsSell(boolean isSell) {
        this.isSell = isSell;
    }

    public void setIsSetPaper(boolean isSetPaper) {
        this.isSetPaper = isSetPaper;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSpecialType(int specialType) {
        this.specialType = specialType;
    }

    public void setSubPaperCategoryType(int subPaperCategoryType) {
        this.subPaperCategoryType = subPaperCategoryType;
    }
}
