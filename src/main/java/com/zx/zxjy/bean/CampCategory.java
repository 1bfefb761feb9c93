package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A category of training camps.
 */
public class CampCategory implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
