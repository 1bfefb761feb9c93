/*
 * Holds the descriptive texts of a combo course as plain strings plus one list of strings. It is
 * serializable, so a whole instance can be passed along. It does no formatting or checking, and
 * every getter hands back exactly what was last set.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Selling points of a combo course: mark, advantages (text and list), stage, service, validity
 * and gifts, and what the course contains.
 */
public class ComboCourseFeatures implements Serializable {

    private String mark;
    /**
     * youShi holds the advantages as one text and youShiArray holds them as separate entries;
     * nothing here keeps the two in step.
     */
    private String youShi;
    /**
     * Starts as an empty, mutable list, so a fresh instance read before any setter yields no items
     * rather than null. setYouShiArray stores whatever reference it is given, null included, and
     * the getter returns that same list, so edits made through it change this object.
     */
    private List<String> youShiArray = new ArrayList<>();
    private String jieDuan;
    private String service;
    private String endDateDesc;
    private String zengDesc;
    private String containContent;

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getYouShi() {
        return youShi;
    }

    public void setYouShi(String youShi) {
        this.youShi = youShi;
    }

    public List<String> getYouShiArray() {
        return youShiArray;
    }

    public void setYouShiArray(List<String> youShiArray) {
        this.youShiArray = youShiArray;
    }

    public String getJieDuan() {
        return jieDuan;
    }

    public void setJieDuan(String jieDuan) {
        this.jieDuan = jieDuan;
    }

    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
    }

    public String getEndDateDesc() {
        return endDateDesc;
    }

    public void setEndDateDesc(String endDateDesc) {
        this.endDateDesc = endDateDesc;
    }

    public String getZengDesc() {
        return zengDesc;
    }

    public void setZengDesc(String zengDesc) {
        this.zengDesc = zengDesc;
    }

    public String getContainContent() {
        return containContent;
    }

    public void setContainContent(String containContent) {
        this.containContent = containContent;
    }
}
