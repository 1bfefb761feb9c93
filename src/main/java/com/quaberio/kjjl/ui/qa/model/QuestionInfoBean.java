/*
 * The question half of a Q&A thread: the asker's names and images, the text, attached image URLs,
 * creation time, three counters, an optional question-bank link, and three state flags. Only
 * isCollect and isPraise can change after the bean is built; isReply and every counter are
 * read-only.
 */
package com.quaberio.kjjl.ui.qa.model;

import java.util.List;

/**
 * The question side of a Q&A: who asked, what and when.
 */
public class QuestionInfoBean {
    private int questionId;
    private String contents;
    /**
     * Several name and image fields are carried (nickName, avatar, headImg, userName,
     * userHeadImg); nothing here chooses among them, so each screen picks the pair it needs.
     */
    private String nickName;
    private String avatar;
    private String headImg;
    private String userHeadImg;
    /**
     * createTime and createTimeStr are both kept as received text, with no parsing or conversion
     * between them here.
     */
    private String createTime;
    private String createTimeStr;
    private String userName;
    private int clickNum;
    /**
     * praiseNumber has no setter, so setIsPraise leaves the shown count unchanged; a screen that
     * toggles praise must adjust its own display, e.g. 10 to 11.
     */
    private int praiseNumber;
    private int replyNumber;
    private List<String> imgs;
    /**
     * The paper of a question-bank question.
     */
    private String examId;
    /**
     * Read together with examId: the string names the paper and this int names the question in it.
     */
    private int examQuestionId;
    /**
     * Whether a teacher has answered.
     */
    private boolean isReply;
    /**
     * Collect and praise are the only flags with setters, so a detail screen can reflect a toggle
     * at once.
     */
    private boolean isCollect;
    private boolean isPraise;

    public int getQuestionId() {
        return questionId;
    }

    public String getContents() {
        return contents;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getUserName() {
        return userName;
    }

    public int getClickNum() {
        return clickNum;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getExamId() {
        return examId;
    }

    public int getExamQuestionId() {
        return examQuestionId;
    }

    public boolean isIsReply() {
        return isReply;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public boolean isIsPraise() {
        return isPraise;
    }

    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }
}
