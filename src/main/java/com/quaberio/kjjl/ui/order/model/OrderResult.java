package com.quaberio.kjjl.ui.order.model;

/**
 * The order that a submit created.
 */
public class OrderResult {
    private String id;

    public String getId() {
        return id;
    }
}
