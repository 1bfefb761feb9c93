/*
 * Serializable book record. Prices are BigDecimal so that amounts keep exact decimals. Yes/no
 * flags are ints, except presell, which is a boolean. There are two sku lists: skuList holds the
 * BookSkuType entries, and skuList2 is a flat list of BookSku, each pointing to its type by
 * parentID. Every list starts empty, so the getters return non-null unless a setter is given null.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A book of the main-app shop list and its detail page (prices, flags 1 = yes, coupons, sku types
 * in skuList and the skus of all types in skuList2).
 */
public class Book implements Serializable {

    private String id;
    private String coverImg;
    /**
     * Null until set; BigDecimal avoids the rounding that float amounts would bring.
     */
    private BigDecimal price;
    /**
     * Shown next to price; nothing here checks that the two are in any order.
     */
    private BigDecimal marketPrice;
    private String name;
    private String shortIntroduce;
    private String introduction;
    /**
     * A boolean, unlike the three int flags below it.
     */
    private boolean presell;
    /**
     * The three flags are ints that read 0 until set, with 1 meaning yes.
     */
    private int isFreight;
    private int isLegal;
    private int isSevenDayReplace;
    /**
     * Coupons offered on the detail page.
     */
    private List<Coupon> coupons = new ArrayList<>();
    /**
     * Sku types only; their own skuList stays unset until it is filled from skuList2.
     */
    private List<BookSkuType> skuList = new ArrayList<>();
    /**
     * A flat list holding the skus of every type; each BookSku names its type through parentID.
     */
    private List<BookSku> skuList2 = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortIntroduce() {
        return shortIntroduce;
    }

    public void setShortIntroduce(String shortIntroduce) {
        this.shortIntroduce = shortIntroduce;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isPresell() {
        return presell;
    }

    public void setPresell(boolean presell) {
        this.presell = presell;
    }

    public int getIsFreight() {
        return isFreight;
    }

    public void setIsFreight(int isFreight) {
        this.isFreight = isFreight;
    }

    public int getIsLegal() {
        return isLegal;
    }

    public void setIsLegal(int isLegal) {
        this.isLegal = isLegal;
    }

    public int getIsSevenDayReplace() {
        return isSevenDayReplace;
    }

    public void setIsSevenDayReplace(int isSevenDayReplace) {
        this.isSevenDayReplace = isSevenDayReplace;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public List<BookSkuType> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<BookSkuType> skuList) {
        this.skuList = skuList;
    }

    public List<BookSku> getSkuList2() {
        return skuList2;
    }

    public void setSkuList2(List<BookSku> skuList2) {
        this.skuList2 = skuList2;
    }
}
