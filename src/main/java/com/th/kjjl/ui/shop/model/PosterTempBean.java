/*
 * Read-only template record: an int id and an image URL string.
 */
package com.th.kjjl.ui.shop.model;

/**
 * A poster template.
 */
public class PosterTempBean {
    private int id;
    private String imgUrl;

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
