/*
 * Describes one product line of an order and also serves as a row of a multi-type list adapter
 * through MultiItemEntity. getItemType turns proType into the row type code, and subItems lets one
 * OrderGoods carry further OrderGoods beneath it, so the structure can nest.
 */
package com.zx.zxjy.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A product of an order; the SKUs of a combo are gathered under it as sub items.
 */
public class OrderGoods implements Serializable, MultiItemEntity {

    private String proId;
    private int proType;
    private String goodsName;
    private String coverImg;
    private String price;
    private String comboSkuSkuTitle;
    /**
     * Starts empty; getSubItems returns this same list, so callers fill it in place, and
     * setSubItems(null) makes later reads return null.
     */
    private List<OrderGoods> subItems = new ArrayList<>();

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getComboSkuSkuTitle() {
        return comboSkuSkuTitle;
    }

    public void setComboSkuSkuTitle(String comboSkuSkuTitle) {
        this.comboSkuSkuTitle = comboSkuSkuTitle;
    }

    public List<OrderGoods> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<OrderGoods> subItems) {
        this.subItems = subItems;
    }

    /**
     * Row type of the order lists: 10 a combo course (product type 5), 20 any single course.
     */
    @Override
    public int getItemType() {
        // A fresh instance has proType 0, so it reports 20 until a type is set; only 5 gives 10,
        // and any other value, negatives included, gives 20.
        return proType == 5 ? 10 : 20;
    }
}
