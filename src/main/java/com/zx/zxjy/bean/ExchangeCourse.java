package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An order obtained by an exchange code, with the products it unlocked.
 */
public class ExchangeCourse implements Serializable {

    private List<Course> productList = new ArrayList<>();

    public List<Course> getProductList() {
        return productList;
    }

    public void setProductList(List<Course> productList) {
        this.productList = productList;
    }
}
