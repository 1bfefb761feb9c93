/*
 * Holds one redeemed code, its redemption time as text and the products it unlocked as Course
 * objects.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An exchange (activation) code that the user redeemed, when, its state (0 valid), and the products it unlocked.
 */
public class ExchangeCourse implements Serializable {

    private String code;
    private String activeTime;
    /**
     * expireStatus is an int code; any value other than 0 is stored as given and left to the
     * caller to read.
     */
    private int expireStatus;
    /**
     * Starts empty and mutable; setProductList replaces it wholesale, null included.
     */
    private List<Course> productList = new ArrayList<>();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(String activeTime) {
        this.activeTime = activeTime;
    }

    public int getExpireStatus() {
        return expireStatus;
    }

    public void setExpireStatus(int expireStatus) {
        this.expireStatus = expireStatus;
    }

    public List<Course> getProductList() {
        return productList;
    }

    public void setProductList(List<Course> productList) {
        this.productList = productList;
    }
}
