/*
 * Serializable holder for a combo's course id, name, cover image, order creation and expiry times,
 * and two boolean flags. It has no logic beyond field access.
 */
package com.th.kjjl.ui.main.study.model;

import java.io.Serializable;

public class MyComboBaseData implements Serializable {
    private int courseId;

    private String name;

    private String coverImg;

    private boolean isDS;

    /**
     * Both order times are kept as raw strings, with no parsing or format check here.
     */
    private String orderCreateTime;

    private String orderExpireTime;

    private boolean isUseDSEdit;

    public int getCourseId() {
        return this.courseId;
    }

    public String getName() {
        return this.name;
    }

    public String getCoverImg() {
        return this.coverImg;
    }

    /**
     * isDs/setDs and isDS/setDS both read and write the same isDS field, so a value set through
     * either pair is visible through the other.
     */
    public boolean isDs() {
        return this.isDS;
    }

    public String getOrderCreateTime() {
        return this.orderCreateTime;
    }

    public String getOrderExpireTime() {
        return this.orderExpireTime;
    }

    public boolean isUseDSEdit() {
        return this.isUseDSEdit;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDs(boolean isDS) {
        this.isDS = isDS;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public void setOrderExpireTime(String orderExpireTime) {
        this.orderExpireTime = orderExpireTime;
    }

    public void setUseDSEdit(boolean isUseDSEdit) {
        this.isUseDSEdit = isUseDSEdit;
    }

    public boolean isDS() {
        return this.isDS;
    }

    public void setDS(boolean isDS) {
        this.isDS = isDS;
    }
}
