/*
 * Carries one coupon as read from the server, with money values kept as strings and the kind,
 * state and product scope kept as int codes. The holder's account lives in a nested CouponAccount
 * that may be absent. getCouponAccountId and setCouponAccountId wrap it so callers need not handle
 * a missing one, and the setter creates it on first use. Three booleans record whether the coupon
 * can still be received, has been received and has expired; nothing here derives them from the
 * times or the status.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A coupon: amount (couponType 1) or discount (couponType 2), threshold, validity, the products it
 * applies to (useProductType 1) and whether the user has received it.
 */
public class Coupon implements Serializable {

    private String couponId;
    private String couponName;
    /**
     * couponType decides which of couponPrice and couponDiscount is meaningful, and codes outside
     * the known ones are stored without complaint.
     */
    private int couponType;
    private String couponPrice;
    private String couponDiscount;
    /**
     * The threshold and the cap are strings like the other amounts, so any arithmetic needs
     * parsing first. This class does no parsing, so a null or non-numeric value reaches whoever
     * parses it.
     */
    private String fullAmount;
    private String mostDiscountPrice;
    /**
     * The start and end times stay text, and nothing here compares them with the expire flag.
     */
    private String startTime;
    private String endTime;
    private int status;
    private int useProductType;
    /**
     * Starts empty and mutable; setProductList replaces the reference, null included.
     */
    private List<CouponPorduct> productList = new ArrayList<>();
    /**
     * Stays null until setCouponAccountId or setCouponAccount fills it. getCouponAccountId copes
     * with null, while getCouponAccount returns it as it is.
     */
    private CouponAccount couponAccount;
    private boolean canReceived;
    private boolean received;
    private boolean expire;

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }

    public String getCouponDiscount() {
        return couponDiscount;
    }

    public void setCouponDiscount(String couponDiscount) {
        this.couponDiscount = couponDiscount;
    }

    public String getFullAmount() {
        return fullAmount;
    }

    public void setFullAmount(String fullAmount) {
        this.fullAmount = fullAmount;
    }

    public String getMostDiscountPrice() {
        return mostDiscountPrice;
    }

    public void setMostDiscountPrice(String mostDiscountPrice) {
        this.mostDiscountPrice = mostDiscountPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUseProductType() {
        return useProductType;
    }

    public void setUseProductType(int useProductType) {
        this.useProductType = useProductType;
    }

    public List<CouponPorduct> getProductList() {
        return productList;
    }

    public void setProductList(List<CouponPorduct> productList) {
        this.productList = productList;
    }

    /** The holder's account id, kept in couponAccount (the picker sets it here and reads it there). */
    public String getCouponAccountId() {
        // Returns null when no account object exists, and otherwise the nested accountId (not the
        // nested couponAccountId). For example, after setCouponAccountId("x") on a fresh coupon it
        // returns "x".
        return couponAccount == null ? null : couponAccount.getAccountId();
    }

    public void setCouponAccountId(String couponAccountId) {
        // Creating the nested object on first use keeps the id from being dropped. An existing
        // object is reused, so its couponAccountId survives.
        if (couponAccount == null) {
            couponAccount = new CouponAccount();
        }
        couponAccount.setAccountId(couponAccountId);
    }

    public CouponAccount getCouponAccount() {
        return couponAccount;
    }

    public void setCouponAccount(CouponAccount couponAccount) {
        this.couponAccount = couponAccount;
    }

    public boolean isCanReceived() {
        return canReceived;
    }

    public void setCanReceived(boolean canReceived) {
        this.canReceived = canReceived;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public boolean isExpire() {
        return expire;
    }

    public void setExpire(boolean expire) {
        this.expire = expire;
    }

    /**
     * The user's copy of a received coupon.
     */
    public static class CouponAccount implements Serializable {

        /**
         * accountId is what the outer coupon's couponAccountId accessors read and write.
         * couponAccountId here is reached only through this nested object.
         */
        private String accountId;
        private String couponAccountId;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getCouponAccountId() {
            return couponAccountId;
        }

        public void setCouponAccountId(String couponAccountId) {
            this.couponAccountId = couponAccountId;
        }
    }
}
