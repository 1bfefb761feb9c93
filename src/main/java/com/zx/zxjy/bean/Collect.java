/*
 * Holds one collected item of the user: id, name, cover, teacher and type, plus a learner count, a
 * chapter count and a price text.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A collected course or live (goodsType 6) of the user.
 */
public class Collect implements Serializable {

    private String id;
    private String name;
    private String coverImg;
    /**
     * An int that defaults to 0 when unset. The class comment ties the value 6 to a live, and no
     * other value is defined here.
     */
    private int goodsType;
    /**
     * learnNumber and totalChapterNumber are plain ints that default to 0 and have no bound
     * checks.
     */
    private int learnNumber;
    /**
     * The price is kept as a String rather than a number, so it cannot be summed or compared
     * without parsing.
     */
    private String priceStr;
    private String teacherName;
    private int totalChapterNumber;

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

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getLearnNumber() {
        return learnNumber;
    }

    public void setLearnNumber(int learnNumber) {
        this.learnNumber = learnNumber;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getTotalChapterNumber() {
        return totalChapterNumber;
    }

    public void setTotalChapterNumber(int totalChapterNumber) {
        this.totalChapterNumber = totalChapterNumber;
    }
}
