package com.quaberio.kjjl.ui.shop.model;

/**
 * What to share for a goods.
 */
public class ShareInfoBean {
    private String title;
    private String description;
    private String imgUrl;
    private String path;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getPath() {
        return path;
    }

    public String getUrl() {
        return url;
    }
}
