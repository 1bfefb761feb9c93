/*
 * Holds one product line of an order: its id, type, name, cover, original and sale price, and
 * count. Only type, name and cover have setters here. The id, both prices and the count are
 * read-only in this class.
 */
package com.quaberio.kjjl.ui.order.model;

/**
 * A product of an order.
 */
public class ProductBean {
    private int proId;
    /**
     * 2: a paper.
     */
    private int proType;
    private String goodsName;
    private String coverImg;
    private double originPrice;
    private double salePrice;
    /**
     * Read as at least 1 by OrderGoodsSettleAdapter, which shows a count of 0 as "x1".
     */
    private int proCount;

    public int getProId() {
        return proId;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public int getProCount() {
        return proCount;
    }
}
