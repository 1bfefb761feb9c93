/*
 * Describes one product a coupon covers and plugs into the multi-type lists of the
 * com.chad.library adapter library through MultiItemEntity. getItemType returns productType
 * unchanged, so the product's own code doubles as the row's view type.
 */
package com.zx.zxjy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A product that a coupon applies to (the class name keeps the server's spelling).
 */
public class CouponPorduct implements Serializable, MultiItemEntity {

    private String id;
    private String name;
    private String courseNum;
    private String teacherName;
    private String image;
    /**
     * productType is both data and view type, so an adapter must have a layout for each code it
     * may meet; productTypeName is only the display text.
     */
    private int productType;
    private String productTypeName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    /**
     * The product type picks the row layout (1 video, 5 combo, 6 live, 7 book).
     */
    @Override
    public int getItemType() {
        // No mapping happens here: a productType of 5 comes back as view type 5, and an unset
        // field comes back as 0.
        return productType;
    }
}
