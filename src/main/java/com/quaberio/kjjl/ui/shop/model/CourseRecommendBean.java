/*
 * A read-only course recommended beside goods: its id, name, kind code, cover, teacher, price and
 * a free flag.
 */
package com.quaberio.kjjl.ui.shop.model;

/**
 * A course recommended beside goods.
 */
public class CourseRecommendBean {
    private int beGoodsId;
    private String beGoodsName;
    /**
     * 1: video course, 5: combo, 6: live.
     */
    private int beGoodsType;
    private String coverImg;
    private String teacherName;
    /**
     * Read alongside isFree, which is kept as its own flag rather than derived from a zero price
     * here.
     */
    private double proPrice;
    private boolean isFree;

    public int getBeGoodsId() {
        return beGoodsId;
    }

    public String getBeGoodsName() {
        return beGoodsName;
    }

    public int getBeGoodsType() {
        return beGoodsType;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public double getProPrice() {
        return proPrice;
    }

    public boolean isIsFree() {
        return isFree;
    }
}
