/*
 * Holds the data of one order payment as plain mutable fields, each read and written only through
 * its own getter and setter. No method validates, converts or links one field to another, so the
 * object carries exactly what was last set, and unset fields stay at 0, false or null.
 */
package com.th.kjjl.ui.common.model;

/**
 * 订单结算bean
 */
public class OrderPayInfoBean {
    /**
     * Stored as a double, so adding amounts such as 0.1 and 0.2 gives 0.30000000000000004 rather
     * than 0.3; round before display or comparison.
     */
    private double amount;
    /**
     * Kept as the raw string; nothing here parses it or checks its format, and the same holds for
     * payTime.
     */
    private String createTime;
    private String description;
    private int goodsId;
    private int goodsType;
    private int id;
    private boolean isPayed;
    private int liveGratuityId;
    private String payNo;
    private String payTime;
    private int payType;
    private int teacherId;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getId() {
        return id;
    }

    public int getLiveGratuityId() {
        return liveGratuityId;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public int getPayType() {
        return payType;
    }

    public int getTeacherId() {
        return teacherId;
    }

    /**
     * Under JavaBeans naming this getter and setIsPayed both describe a boolean property called
     * isPayed, matching the field name.
     */
    public boolean isIsPayed() {
        return isPayed;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsPayed(boolean isPayed) {
        this.isPayed = isPayed;
    }

    public void setLiveGratuityId(int liveGratuityId) {
        this.liveGratuityId = liveGratuityId;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }
}
