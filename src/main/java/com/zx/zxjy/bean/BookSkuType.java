package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A sku type of a book (Book.getSkuList()); enumGroup 1 lets several of its skus be picked
 * together. Its skuList is filled on the client from the book's skuList2.
 */
public class BookSkuType implements Serializable {

    private int id;
    private String skuName;
    private int enumGroup;
    private List<BookSku> skuList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getEnumGroup() {
        return enumGroup;
    }

    public void setEnumGroup(int enumGroup) {
        this.enumGroup = enumGroup;
    }

    public List<BookSku> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<BookSku> skuList) {
        this.skuList = skuList;
    }
}
