package com.th.kjjl.ui.order.model;

/**
 * A goods line of the cart.
 */
public class GoodsBean {
    private int id;
    private int proId;
    private int proType;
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

    public int getProCount() {
        return proCount;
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
