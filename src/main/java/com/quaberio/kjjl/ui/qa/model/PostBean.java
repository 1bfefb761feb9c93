/*
 * One circle post as shown in lists and on its detail screen: author, content, type name, image
 * URLs and three counters. The view, comment and praise counters and the praise flag have setters.
 * Author, text, type and images only have getters, so they stay as loaded.
 */
package com.quaberio.kjjl.ui.qa.model;

import java.util.List;

/**
 * A post of a circle.
 */
public class PostBean {
    private int id;
    private String accountName;
    private String avatar;
    private String content;
    private String createTime;
    private String typeName;
    /**
     * Nothing here guarantees a non-null or non-empty list, so callers should check it before
     * laying out images.
     */
    private List<String> imgs;
    private int viewNum;
    private int reviewNum;
    private int praiseNum;
    private boolean isPraise;

    public int getId() {
        return id;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getViewNum() {
        return viewNum;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    public int getReviewNum() {
        return reviewNum;
    }

    public void setReviewNum(int reviewNum) {
        this.reviewNum = reviewNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public boolean isIsPraise() {
        return isPraise;
    }

    /**
     * Leaves praiseNum alone; praising must also raise the count, e.g. 7 to 8.
     */
    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }
}
