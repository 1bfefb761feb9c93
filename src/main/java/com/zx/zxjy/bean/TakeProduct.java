/*
 * Holds one product offered for sale, with id, name, image, price and market price as strings and
 * an int type, read and written through plain accessors.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A product that a live room sells.
 */
public class TakeProduct implements Serializable {

    private String productId;
    private String productName;
    private String productImage;
    /**
     * Both prices are strings and are never compared here, so nothing ensures that productPrice is
     * at most productMarketPrice.
     */
    private String productPrice;
    private String productMarketPrice;
    /**
     * productType starts at 0 and accepts any int; the meaning of its values lies outside this
     * class.
     */
    private int productType;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductImage() {
        return productImage;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getProductMarketPrice() {
        return productMarketPrice;
    }

    public void setProductMarketPrice(String productMarketPrice) {
        this.productMarketPrice = productMarketPrice;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }
}
