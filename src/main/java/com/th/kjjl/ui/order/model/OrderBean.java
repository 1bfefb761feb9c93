/*
 * Holds one order as it is read: number, creation time, goods count, sale price and coupon
 * discount, pay and order states, expiry, activity type, the agreements it needs, the delivery
 * address and its goods. Every field has only a getter.
 */
package com.th.kjjl.ui.order.model;

import com.quaberio.kjjl.ui.order.model.ProductBean;

import java.util.List;

/**
 * An order with its goods, prices and states.
 */
public class OrderBean {
    private String orderNo;
    private String createTime;
    private int goodsCount;
    private double salePrice;
    /**
     * A separate double; nothing here subtracts it from salePrice.
     */
    private double couponDiscount;
    /**
     * 0: unpaid, 1: paid, 2: refunded.
     */
    private int payState;
    /**
     * 3: closed.
     */
    private int orderState;
    private boolean expireOrder;
    /**
     * OrderGoodsAdapter turns these codes into its tag: 1 seckill, 2 group buy, 3 discount, and no
     * tag for any other value.
     */
    private int activityType;
    /**
     * Whether an agreement must be signed before paying.
     */
    private boolean needContract;
    private List<ContractBean> contractList;
    /**
     * The same AddressBean type as the address book, here holding where the order ships.
     */
    private AddressBean deliverInfo;
    /**
     * Shown by OrderGoodsAdapter. When the list has one goods item, the adapter prints the order's
     * salePrice instead of that row's own price.
     */
    private List<ProductBean> productList;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public double getSalePrice() {
        return salePrice;
    }

    public double getCouponDiscount() {
        return couponDiscount;
    }

    public int getPayState() {
        return payState;
    }

    public int getOrderState() {
        return orderState;
    }

    public boolean isExpireOrder() {
        return expireOrder;
    }

    public int getActivityType() {
        return activityType;
    }

    public boolean isNeedContract() {
        return needContract;
    }

    public List<ContractBean> getContractList() {
        return contractList;
    }

    public AddressBean getDeliverInfo() {
        return deliverInfo;
    }

    public List<ProductBean> getProductList() {
        return productList;
    }
}
