/*
 * Wraps the area tree's root Area, whose sub lists nest province, city and district, together with
 * the hot cities as plain name strings. hot_city starts as an empty list.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The area tree and the hot cities.
 */
public class AreaWrapper implements Serializable {

    private Area content;
    private List<String> hot_city = new ArrayList<>();

    public Area getContent() {
        return content;
    }

    public void setContent(Area content) {
        this.content = content;
    }

    public List<String> getHot_city() {
        return hot_city;
    }

    public void setHot_city(List<String> hot_city) {
        this.hot_city = hot_city;
    }
}
