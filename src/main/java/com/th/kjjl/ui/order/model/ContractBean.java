package com.th.kjjl.ui.order.model;

/**
 * A study agreement that an order needs.
 */
public class ContractBean {
    private int id;
    private boolean isSign;

    public int getId() {
        return id;
    }

    public boolean isIsSign() {
        return isSign;
    }
}
