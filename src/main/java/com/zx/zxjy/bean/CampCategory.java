/*
 * Serializable pair of id and name for one camp category, with plain accessors.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A category of training camps.
 */
public class CampCategory implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
