/*
 * Describes one item tied to a short video through plain accessors; no method checks that linkUrl
 * is set only for links or goodsId only for goods, so callers branch on sourceType themselves.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Goods linked to a short video: a link (sourceType 1) or a course, live or combo (sourceType 0).
 */
public class ShortVideoGoods implements Serializable {

    private String goodsId;
    private String goodsName;
    private int goodsType;
    private String coverImg;
    /**
     * sourceType starts at 0, so an instance whose sourceType is never set reads as the goods
     * case, not the link case.
     */
    private int sourceType;
    private String linkUrl;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
