/*
 * Holds a priced settlement of an order about to be submitted: counts and amounts, the coupons
 * that can apply, the items, and two strings that go back with the submit. There are no setters or
 * constructor logic, so any field left unset reads as 0, 0.0 or null.
 */
package com.quaberio.kjjl.ui.shop.model;

import com.quaberio.kjjl.ui.order.model.ProductBean;

import java.util.List;

/**
 * The priced settlement of an order to be submitted.
 */
public class SettlementBean {
    private int totalGoodsCount;
    private double totalAmount;
    private double goodsPromotionAmount;
    private double couponAmount;
    private List<CouponBean> availableCouponList;
    private List<ProductBean> itemList;
    /**
     * Echoed back on submit.
     */
    private String settlementJson;
    /**
     * Echoed back on submit.
     */
    private String settlementVerify;

    public int getTotalGoodsCount() {
        return totalGoodsCount;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public double getGoodsPromotionAmount() {
        return goodsPromotionAmount;
    }

    public double getCouponAmount() {
        return couponAmount;
    }

    /**
     * Null when the data never set it, so check before iterating; the same holds for getItemList.
     */
    public List<CouponBean> getAvailableCouponList() {
        return availableCouponList;
    }

    public List<ProductBean> getItemList() {
        return itemList;
    }

    public String getSettlementJson() {
        return settlementJson;
    }

    public String getSettlementVerify() {
        return settlementVerify;
    }
}
