/*
 * Pairs an image string with a price string, both null until set; the accessors do no parsing or
 * checks, so price is never validated as a number.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A reward amount offered in a live room.
 */
public class RewardEntity implements Serializable {

    private String img;
    private String price;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
