package com.quaberio.kjjl.ui.qa.model;

/**
 * Counts of a post and whether the user praised it, passed with the CIRCLE_POST_INFO event.
 */
public class PostInfo {
    private int id;
    private int viewNum;
    private int commentNum;
    private int praiseNum;
    private int circleId;
    private int typeId;
    private boolean isPraise;

    public int getId() {
        return id;
    }

    public int getViewNum() {
        return viewNum;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public int getCircleId() {
        return circleId;
    }

    public int getTypeId() {
        return typeId;
    }

    public boolean isIsPraise() {
        return isPraise;
    }

    public PostInfo(int id, int viewNum, int commentNum, int praiseNum, boolean isPraise) {
        this.id = id;
        this.viewNum = viewNum;
        this.commentNum = commentNum;
        this.praiseNum = praiseNum;
        this.isPraise = isPraise;
    }

    /**
     * A post just added to a circle, under a post type.
     */
    public PostInfo(int circleId, int typeId) {
        this.circleId = circleId;
        this.typeId = typeId;
    }
}
