/*
 * Holds one selectable product entry with a selection flag, as private fields behind plain
 * accessors, and is Serializable so instances can be written and read through Java object streams.
 * No method checks or derives any value, so unset fields read as 0, false or null.
 */
package com.th.kjjl.ui.common.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; adding,
 * removing or retyping a member changes it, and serialized copies written before the change then
 * fail to read.
 */
public class TakeProductBean implements Serializable {

    private int active;
    private String coverImg;
    private int productId;
    private String productImage;
    /**
     * Both prices are doubles, and nothing checks that one is above the other.
     */
    private double productMarketPrice;
    private String productName;
    private double productPrice;
    private int productType;
    private String productTypeName;
    private String teacherName;

    /**
     * Not marked transient, so the selection state travels with serialized copies; its accessors
     * isSelected and setSelected give it the JavaBeans property name selected.
     */
    private boolean isSelected;


    public int getActive() {
        return active;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public double getProductMarketPrice() {
        return productMarketPrice;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public int getProductType() {
        return productType;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductMarketPrice(double productMarketPrice) {
        this.productMarketPrice = productMarketPrice;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
