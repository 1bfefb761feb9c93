/*
 * A coupon, offered on goods or held by the account: id, name, kind, its sum-off or discount
 * value, least order sum, validity times and holding state. Only couponAccountId and received have
 * setters, so a list can mark a coupon as taken in place.
 */
package com.quaberio.kjjl.ui.shop.model;

/**
 * A coupon of a goods or of the account.
 */
public class CouponBean {
    private int couponId;
    /**
     * Positive once the user holds it.
     */
    private int couponAccountId;
    /**
     * Typed as Object, so its shape is left to whoever reads it.
     */
    private Object couponAccount;
    private String couponName;
    /**
     * 1: a sum off, otherwise a discount.
     */
    private int couponType;
    /**
     * couponPrice and couponDiscount are both present; couponType tells which one applies.
     */
    private double couponPrice;
    private double couponDiscount;
    /**
     * Least order sum.
     */
    private double fullAmount;
    private String startTime;
    private String endTime;
    /**
     * Set separately from couponAccountId; a caller marking a coupon as taken may need to update
     * both.
     */
    private boolean received;

    public int getCouponId() {
        return couponId;
    }

    public int getCouponAccountId() {
        return couponAccountId;
    }

    public void setCouponAccountId(int couponAccountId) {
        this.couponAccountId = couponAccountId;
    }

    public Object getCouponAccount() {
        return couponAccount;
    }

    public String getCouponName() {
        return couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public double getCouponDiscount() {
        return couponDiscount;
    }

    public double getFullAmount() {
        return fullAmount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }
}
