package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Group discount of a combo: when at least subjectNum subjects are chosen, couponAmount is taken
 * off (couponType 0) or is the percentage off (couponType 1).
 */
public class ComboCorseSubjectGroupCoupon implements Serializable {

    private int subjectNum;
    private int couponType;
    private String couponAmount;

    public int getSubjectNum() {
        return subjectNum;
    }

    public void setSubjectNum(int subjectNum) {
        this.subjectNum = subjectNum;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }
}
