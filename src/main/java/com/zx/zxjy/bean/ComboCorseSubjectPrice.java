/*
 * Holds the price record of one subject × term choice of a combo. subjectId and termId pick the
 * cell, comboId ties it to its combo, and three price Strings give the amounts. A lookup for a
 * chosen subject and term has to match both ids; this class does none itself.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Price of one SKU (subject × term) of a combo course.
 */
public class ComboCorseSubjectPrice implements Serializable {

    private String id;
    private String comboId;
    private String subjectId;
    private String termId;
    private String skuTitle;
    /**
     * price, marketPrice and floorPrice are Strings, so any sum or discount must parse them to
     * numbers first, and a null or non-numeric value fails at that step.
     */
    private String price;
    private String marketPrice;
    private String floorPrice;
    /**
     * createTime and creatorId are stored as given and are not interpreted here.
     */
    private String createTime;
    private String creatorId;
    /**
     * Defaults to false, and its accessor is isDelete, following the boolean getter convention.
     */
    private boolean delete;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getSkuTitle() {
        return skuTitle;
    }

    public void setSkuTitle(String skuTitle) {
        this.skuTitle = skuTitle;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getFloorPrice() {
        return floorPrice;
    }

    public void setFloorPrice(String floorPrice) {
        this.floorPrice = floorPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
