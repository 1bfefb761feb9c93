package com.quaberio.kjjl.ui.order.model;

/**
 * The order that a submit created.
 */
public class OrderResult {
    private int id;

    public int getId() {
        return id;
    }
}
