/*
 * Holds one order as the user sees it: identifiers, a creation time and two prices as strings, an
 * int pay state, the ordered products and two invoice flags. Every member is a plain getter or
 * setter, so any meaning of payState values or of the price strings lives outside this class.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order of the user.
 */
public class OrderInfo implements Serializable {

    private String id;
    private String orderNo;
    private String goodsName;
    private String createTime;
    private String originalPrice;
    private String salePrice;
    /**
     * payState starts at 0, and the setter accepts any int; no states are listed here.
     */
    private int payState;
    /**
     * Starts empty, so a fresh order never yields a null product list; the getter hands out this
     * list itself, not a copy.
     */
    private List<OrderGoods> productList = new ArrayList<>();
    /**
     * Both invoice flags start false and are independent; nothing here links canApplyInvioce to
     * haveInvoice.
     */
    private boolean canApplyInvioce;
    private boolean haveInvoice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public List<OrderGoods> getProductList() {
        return productList;
    }

    public void setProductList(List<OrderGoods> productList) {
        this.productList = productList;
    }

    public boolean isCanApplyInvioce() {
        return canApplyInvioce;
    }

    public void setCanApplyInvioce(boolean canApplyInvioce) {
        this.canApplyInvioce = canApplyInvioce;
    }

    public boolean isHaveInvoice() {
        return haveInvoice;
    }

    public void setHaveInvoice(boolean haveInvoice) {
        this.haveInvoice = haveInvoice;
    }
}
