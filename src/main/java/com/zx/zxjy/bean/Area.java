package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A province, city or district with its sub areas.
 */
public class Area implements Serializable {

    private int area_id;
    private String area_name;
    private List<Area> sub = new ArrayList<>();

    public Area() {
    }

    /**
     * A hot city of the city list, given as id and name.
     */
    public Area(int areaId, String areaName) {
        this.area_id = areaId;
        this.area_name = areaName;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public List<Area> getSub() {
        return sub;
    }

    public void setSub(List<Area> sub) {
        this.sub = sub;
    }
}
