/*
 * A read-only book category with its id and name.
 */
package com.quaberio.kjjl.ui.shop.model;

/**
 * A book category.
 */
public class BookType {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
