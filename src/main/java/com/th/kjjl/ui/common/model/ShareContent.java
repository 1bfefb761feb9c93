/*
 * Carries what a share needs: title, description, image address, an in-app path and a web url,
 * each behind a plain getter and setter.
 */
package com.th.kjjl.ui.common.model;

/**
 * What a share sends: title, image and mini-program path or web url.
 */
public class ShareContent {
    private String title;
    private String description;
    private String img_url;
    /**
     * Path and url can both be set; nothing here requires that only one of them is filled.
     */
    private String path;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
