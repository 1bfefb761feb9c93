package com.th.kjjl.db.entity;

/**
 * An ad image already fetched (table ad), looked up by its url.
 */
public class AdEntity {
    private String extra;
    private int id;
    private String imgUrl;

    public String getExtra() {
        return this.extra;
    }

    public int getId() {
        return this.id;
    }

    public String getImgUrl() {
        return this.imgUrl;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
