/*
 * Holds one cart line: ids, product type, name, cover, type name, price and count, plus the
 * disabled flag. Only the count and disabled have setters; the cart stepper writes the count
 * straight into the bean.
 */
package com.th.kjjl.ui.order.model;

/**
 * A goods line of the cart.
 */
public class GoodsBean {
    private int id;
    private int proId;
    private int proType;
    private String proName;
    private String coverImg;
    private String proTypeName;
    /**
     * Written from the stepper as it comes; no range check is made here.
     */
    private int proCount;
    private double proPrice;
    /**
     * Unticked in the cart.
     */
    private boolean disabled;

    public int getId() {
        return id;
    }

    public int getProId() {
        return proId;
    }

    public int getProType() {
        return proType;
    }

    public String getProName() {
        return proName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getProTypeName() {
        return proTypeName;
    }

    public int getProCount() {
        return proCount;
    }

    public void setProCount(int proCount) {
        this.proCount = proCount;
    }

    public double getProPrice() {
        return proPrice;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
