/*
 * A note on a question: id, question id, text, author name and avatar, like count and the user's
 * like state. Only zanNum and praise have setters, so a list can update a like in place.
 */
package com.quaberio.kjjl.ui.qb.model;

/**
 * A note written on a question.
 */
public class QBNoteBean {
    private int id;
    private int questionId;
    private String content;
    private String accountName;
    private String accountAvatar;
    private int zanNum;
    /**
     * Whether the user liked it.
     */
    private boolean praise;

    public int getId() {
        return id;
    }

    public int getQuestionId() {
        return questionId;
    }

    public String getContent() {
        return content;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountAvatar() {
        return accountAvatar;
    }

    public int getZanNum() {
        return zanNum;
    }

    /**
     * Independent of setPraise; a like toggle must move the count itself, e.g. 4 to 5.
     */
    public void setZanNum(int zanNum) {
        this.zanNum = zanNum;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }
}
