/*
 * One read-only message in a Q&A thread: who sent it (replyRole), what kind it is (contentType),
 * its text or image field, the time, and details of the teacher or coach. No field has a setter,
 * so a message is never edited once built.
 */
package com.quaberio.kjjl.ui.qa.model;


/**
 * One message of a Q&A conversation.
 */
public class ReplyInfoBean {
    private int replyId;
    private int questionId;
    /**
     * 1: the teacher, otherwise the asker.
     */
    private int replyRole;
    /**
     * 1: text, 2: image.
     */
    private int contentType;
    /**
     * replyCon and imgStr are separate fields; contentType says which kind of message this is, so
     * a renderer should branch on it before reading either field.
     */
    private String replyCon;
    private String imgStr;
    /**
     * Coach and teacher names and avatars are held as two separate sets; nothing here merges them,
     * so the view picks the set it needs.
     */
    private int coachId;
    private String coachName;
    private String coachAvatar;
    private String teacherAvatar;
    private String teacherName;
    private String replyTime;
    private String goodsAt;
    private String titles;
    /**
     * Read-only here, like every other field.
     */
    private boolean collectTeacher;

    public int getReplyId() {
        return replyId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public int getReplyRole() {
        return replyRole;
    }

    public int getContentType() {
        return contentType;
    }

    public String getReplyCon() {
        return replyCon;
    }

    public String getImgStr() {
        return imgStr;
    }

    public int getCoachId() {
        return coachId;
    }

    public String getCoachName() {
        return coachName;
    }

    public String getCoachAvatar() {
        return coachAvatar;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getGoodsAt() {
        return goodsAt;
    }

    public String getTitles() {
        return titles;
    }

    public boolean isCollectTeacher() {
        return collectTeacher;
    }
}
