package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A term (validity period) that can be chosen in a combo course's SKU picker.
 */
public class ComboCorseSubjectVlaideDate implements Serializable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
