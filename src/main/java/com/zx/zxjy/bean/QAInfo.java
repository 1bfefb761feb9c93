/*
 * Pairs one question with its reply as two nested value objects, both static, so each can be
 * created and serialized without an outer instance. Neither reference is initialized, so a fresh
 * QAInfo holds null for both, and callers must check replyInfo for null before reading it.
 * Serializing a QAInfo also serializes both nested objects, which is why they implement
 * Serializable too. All members are plain getters and setters.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A question of the main app's Q&A with the teacher's reply.
 */
public class QAInfo implements Serializable {

    private QustionInfo qustionInfo;
    private ReplyInfo replyInfo;

    public QustionInfo getQustionInfo() {
        return qustionInfo;
    }

    public void setQustionInfo(QustionInfo qustionInfo) {
        this.qustionInfo = qustionInfo;
    }

    public ReplyInfo getReplyInfo() {
        return replyInfo;
    }

    public void setReplyInfo(ReplyInfo replyInfo) {
        this.replyInfo = replyInfo;
    }

    /**
     * The question (the class name keeps the server's spelling).
     */
    public static class QustionInfo implements Serializable {

        private String questionId;
        private String userName;
        private String userHeadImg;
        private String createTime;
        private String contents;
        private String imgStr;
        /**
         * clickNum starts at 0, and the setter accepts any int.
         */
        private int clickNum;
        /**
         * reply and collect start false and are set independently of whether the outer object's
         * replyInfo is null.
         */
        private boolean reply;
        private boolean collect;

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public void setUserHeadImg(String userHeadImg) {
            this.userHeadImg = userHeadImg;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getContents() {
            return contents;
        }

        public void setContents(String contents) {
            this.contents = contents;
        }

        public String getImgStr() {
            return imgStr;
        }

        public void setImgStr(String imgStr) {
            this.imgStr = imgStr;
        }

        public int getClickNum() {
            return clickNum;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public boolean isReply() {
            return reply;
        }

        public void setReply(boolean reply) {
            this.reply = reply;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }
    }

    /**
     * The teacher's reply and its praise state.
     */
    public static class ReplyInfo implements Serializable {

        private String replyId;
        private String teacherName;
        private String imgStr;
        /**
         * replyTime is kept as text, like createTime in the question, and is never parsed here.
         */
        private String replyTime;
        private String replyCon;
        /**
         * zanNum and praise are independent: setting praise to true does not change zanNum, so a
         * caller toggling praise must update the count itself, for example from 4 to 5.
         */
        private int zanNum;
        private boolean praise;

        public String getReplyId() {
            return replyId;
        }

        public void setReplyId(String replyId) {
            this.replyId = replyId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getImgStr() {
            return imgStr;
        }

        public void setImgStr(String imgStr) {
            this.imgStr = imgStr;
        }

        public String getReplyTime() {
            return replyTime;
        }

        public void setReplyTime(String replyTime) {
            this.replyTime = replyTime;
        }

        public String getReplyCon() {
            return replyCon;
        }

        public void setReplyCon(String replyCon) {
            this.replyCon = replyCon;
        }

        public int getZanNum() {
            return zanNum;
        }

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
}
