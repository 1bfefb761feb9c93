/*
 * Holds one training article as a plain bean: fields with matching getters and setters and no
 * logic beyond a default for detail. Unset fields keep Java defaults: null for references, 0 for
 * the prices and id, and false for the flags.
 */
package com.th.kjjl.ui.train.model;

import android.text.TextUtils;

import java.util.List;

public class TrainArticleBean {

    /**
     * Typed as Object, so whatever value is stored comes back as is and callers must check its
     * type.
     */
    private Object className;
    private String cover;
    private String createTime;
    private String detail;
    private int id;
    private boolean isDelete;
    private boolean isPublic;
    private boolean isSell;
    /**
     * Prices are whole ints here, unlike the double prices in TrainBean.
     */
    private int originalPrice;
    private int price;
    private String title;
    private List<Integer> classId;

    public List<Integer> getClassId() {
        return classId;
    }

    public Object getClassName() {
        return className;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        // Falls back to the text 无 when detail is null or empty, so callers never get null here;
        // setDetail still stores the raw value.
        return TextUtils.isEmpty(detail) ? "无" : detail;
    }

    public int getId() {
        return id;
    }


    public int getOriginalPrice() {
        return originalPrice;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public boolean isIsPublic() {
        return isPublic;
    }

    public boolean isIsSell() {
        return isSell;
    }

    public void setClassId(List<Integer> classId) {
        this.classId = classId;
    }

    public void setClassName(Object className) {
        this.className = className;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }


    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsSell(boolean isSell) {
        this.isSell = isSell;
    }

    public void setOriginalPrice(int originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
