/*
 * Carries the priced preview of an order before it is placed: the previewed products, the coupons
 * that may be applied, a goods count, several amounts as strings, two settlement strings and an
 * address flag. No method computes anything, so totalAmount is not derived here from goodsAmount,
 * couponAmount or groupCouponAmount. Whatever fills the object must supply consistent values.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The priced preview of an order before it is placed.
 */
public class OrderPreview implements Serializable {

    /**
     * Both lists start empty, so a new preview reports no items and no coupons rather than null
     * until a setter replaces them.
     */
    private List<OrderPreviewGood> itemList = new ArrayList<>();
    private List<Coupon> availableCouponList = new ArrayList<>();
    /**
     * totalGoodsCount is stored apart from itemList and is never recomputed, so it can differ from
     * itemList.size().
     */
    private int totalGoodsCount;
    private String goodsAmount;
    private String couponAmount;
    private String groupCouponAmount;
    private String totalAmount;
    /**
     * settlementJson and settlementVerify are opaque strings to this class; nothing here reads,
     * builds or checks them.
     */
    private String settlementJson;
    private String settlementVerify;
    /**
     * needAddr starts false, so a preview that never sets it reports that no address is needed.
     */
    private boolean needAddr;

    public List<OrderPreviewGood> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderPreviewGood> itemList) {
        this.itemList = itemList;
    }

    public List<Coupon> getAvailableCouponList() {
        return availableCouponList;
    }

    public void setAvailableCouponList(List<Coupon> availableCouponList) {
        this.availableCouponList = availableCouponList;
    }

    public int getTotalGoodsCount() {
        return totalGoodsCount;
    }

    public void setTotalGoodsCount(int totalGoodsCount) {
        this.totalGoodsCount = totalGoodsCount;
    }

    public String getGoodsAmount() {
        return goodsAmount;
    }

    public void setGoodsAmount(String goodsAmount) {
        this.goodsAmount = goodsAmount;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public String getGroupCouponAmount() {
        return groupCouponAmount;
    }

    public void setGroupCouponAmount(String groupCouponAmount) {
        this.groupCouponAmount = groupCouponAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getSettlementJson() {
        return settlementJson;
    }

    public void setSettlementJson(String settlementJson) {
        this.settlementJson = settlementJson;
    }

    public String getSettlementVerify() {
        return settlementVerify;
    }

    public void setSettlementVerify(String settlementVerify) {
        this.settlementVerify = settlementVerify;
    }

    public boolean isNeedAddr() {
        return needAddr;
    }

    public void setNeedAddr(boolean needAddr) {
        this.needAddr = needAddr;
    }
}
