package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A book of the main-app shop list.
 */
public class Book implements Serializable {

    private String id;
    private String coverImg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }
}
