/*
 * Holds one product inside an order preview: display texts, price and promotion amount as strings,
 * a seckill string, three int fields for type, count and valid time, and a list of per-subject
 * prices. All members are plain accessors with no validation or derivation, so no relation between
 * price, promotionAmount and discountDetail is enforced here.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product put into an order preview.
 */
public class OrderPreviewGood implements Serializable {

    private String id;
    private String name;
    private String className;
    private String coverImg;
    private String teacherName;
    private String discountDetail;
    /**
     * price and promotionAmount are strings, so adding or subtracting them needs parsing outside
     * this class, and nothing checks that they are numeric.
     */
    private String price;
    private String promotionAmount;
    /**
     * seckill is kept as a String, not a boolean, so callers compare its text; its possible values
     * are not defined here.
     */
    private String seckill;
    private int goodsType;
    /**
     * goodsCount and validTime start at 0 and accept any int; no unit for validTime is set here.
     */
    private int goodsCount;
    private int validTime;
    /**
     * Starts empty; the getter returns the stored list, so edits through it change this object,
     * and serializing the object also serializes each ComboCorseSubjectPrice.
     */
    private List<ComboCorseSubjectPrice> comboCorseSubjectPrices = new ArrayList<>();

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

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getDiscountDetail() {
        return discountDetail;
    }

    public void setDiscountDetail(String discountDetail) {
        this.discountDetail = discountDetail;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotionAmount() {
        return promotionAmount;
    }

    public void setPromotionAmount(String promotionAmount) {
        this.promotionAmount = promotionAmount;
    }

    public String getSeckill() {
        return seckill;
    }

    public void setSeckill(String seckill) {
        this.seckill = seckill;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }

    public int getValidTime() {
        return validTime;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    public List<ComboCorseSubjectPrice> getComboCorseSubjectPrices() {
        return comboCorseSubjectPrices;
    }

    public void setComboCorseSubjectPrices(List<ComboCorseSubjectPrice> comboCorseSubjectPrices) {
        this.comboCorseSubjectPrices = comboCorseSubjectPrices;
    }
}
