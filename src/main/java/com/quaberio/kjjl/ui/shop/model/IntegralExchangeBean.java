package com.quaberio.kjjl.ui.shop.model;

/**
 * The result of exchanging points.
 */
public class IntegralExchangeBean {
    private int credits;

    public int getCredits() {
        return credits;
    }
}
