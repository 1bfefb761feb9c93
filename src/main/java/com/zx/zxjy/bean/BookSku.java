package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * One sku of a book (Book.getSkuList2()): it belongs to the sku type whose id is its parentID.
 */
public class BookSku implements Serializable {

    private String id;
    private String skuName;
    private int parentID;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getParentID() {
        return parentID;
    }

    public void setParentID(int parentID) {
        this.parentID = parentID;
    }
}
