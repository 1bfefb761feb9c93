/*
 * Carries one comment or course evaluation for display: author, time, text, four scores and praise
 * state. Only the praise-related fields (praiseNum, zanNum, isPraise) have setters, so a list row
 * can be updated in place after a praise or cancel request.
 */
package com.quaberio.kjjl.ui.qa.model;

/**
 * A comment or evaluation, with its scores and praise state.
 */
public class CommentBean {
    private int id;
    private int goodsCommentID;
    /**
     * Two name and avatar pairs are carried, accountName/avatar and userName/userAvatar; nothing
     * here picks one, so the view decides which pair to show.
     */
    private String accountName;
    private String avatar;
    private String userName;
    private String userAvatar;
    private String createTime;
    private String description;
    /**
     * Overall stars, 0 to 5.
     */
    private double starCount;
    /**
     * Score for the teaching method, 0 to 5.
     */
    private double methodEffect;
    /**
     * Score for clear logic, 0 to 5.
     */
    private double logicClear;
    /**
     * Score for the course service, 0 to 5.
     */
    private double courseService;
    /**
     * praiseNum and zanNum are separate counters, and setIsPraise touches neither. A caller that
     * flips the praise state must also move the count it shows, e.g. from 3 to 4 after praising.
     */
    private int praiseNum;
    private int zanNum;
    private boolean isPraise;

    public int getId() {
        return id;
    }

    public int getGoodsCommentID() {
        return goodsCommentID;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public double getStarCount() {
        return starCount;
    }

    public double getMethodEffect() {
        return methodEffect;
    }

    public double getLogicClear() {
        return logicClear;
    }

    public double getCourseService() {
        return courseService;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public int getZanNum() {
        return zanNum;
    }

    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public boolean isIsPraise() {
        return isPraise;
    }

    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }
}
