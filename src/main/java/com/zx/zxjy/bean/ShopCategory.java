/*
 * Pairs a category id with a display name through plain getters and setters; both fields start
 * null and accept any string.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A book category of the shop.
 */
public class ShopCategory implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
