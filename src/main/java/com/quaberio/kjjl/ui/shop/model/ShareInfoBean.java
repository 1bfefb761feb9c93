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
    /** The shared goods' id (the video share stamps the one it asked for). */
    private int objId;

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

    public int getObjId() {
        return objId;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }
}
