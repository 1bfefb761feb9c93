/*
 * Holds one knowledge point's id, name, description text and a URL, all as strings with no checks.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A knowledge point with its description and explanation video.
 */
public class KnowledgeInfo implements Serializable {

    private String id;
    private String name;
    private String description;
    /**
     * mobileUrl is kept as a raw string; nothing here checks that it is a valid URL or non-empty.
     */
    private String mobileUrl;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }
}
