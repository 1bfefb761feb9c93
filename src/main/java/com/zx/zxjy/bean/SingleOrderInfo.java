package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * The order created from a preview.
 */
public class SingleOrderInfo implements Serializable {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
