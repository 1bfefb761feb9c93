/*
 * Holds one Q&A record: author details, content, an image string, classification, counters, reply
 * state and a list of related family items. Every String getter replaces a null field with an
 * empty string, and getQuestion_family replaces a null list with a new empty ArrayList. The int
 * counters default to 0 and isReply to false. The getters never store these fallbacks, so the
 * fields stay null until a setter is called.
 */
package com.zx.zxjy.bean;

import java.util.ArrayList;
import java.util.List;

public class MyQAInfo {

    private String accountId;
    private String contents;
    private String createTime;
    /**
     * Images are held in one string rather than a list, and this class does not split or parse it.
     */
    private String imgStr;
    private String questionId;
    /**
     * Because its getter returns "" for null, an unset value and an empty one look the same to
     * callers.
     */
    private String parentID;
    private String title;
    /**
     * An int with no range check, defaulting to 0.
     */
    private int quesType;
    private String quesClassId;
    private String quesClassName;
    private String label;
    /**
     * The counters are plain ints that setters overwrite without bounds checks; an unset counter
     * reads as 0.
     */
    private int clickNum;
    private int praiseNumber;
    private String replyTime;
    /**
     * The field is isReply but the accessors are isReply()/setReply(), so JavaBean introspection
     * names the property reply.
     */
    private boolean isReply;
    private String aboutReplyId;
    private String userHeadImg;
    private String userName;
    private String assignState;
    private List<QuestionFamily> question_family;

    public String getAboutReplyId() {
        if (aboutReplyId == null)
            return "";
        return aboutReplyId;
    }

    public String getAccountId() {
        if (accountId == null)
            return "";
        return accountId;
    }

    public String getAssignState() {
        if (assignState == null)
            return "";
        return assignState;
    }

    public int getClickNum() {
        return clickNum;
    }

    public String getContents() {
        if (contents == null)
            return "";
        return contents;
    }

    public String getCreateTime() {
        if (createTime == null)
            return "";
        return createTime;
    }

    public String getImgStr() {
        if (imgStr == null)
            return "";
        return imgStr;
    }

    public String getLabel() {
        if (label == null)
            return "";
        return label;
    }

    public String getParentID() {
        if (parentID == null)
            return "";
        return parentID;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public String getQuesClassId() {
        if (quesClassId == null)
            return "";
        return quesClassId;
    }

    public String getQuesClassName() {
        if (quesClassName == null)
            return "";
        return quesClassName;
    }

    public int getQuesType() {
        return quesType;
    }

    public String getQuestionId() {
        if (questionId == null)
            return "";
        return questionId;
    }

    /**
     * While the field is null, a fresh empty list is returned on each call, so adding to the
     * result does not change this object. Set a list first to keep additions.
     */
    public List<QuestionFamily> getQuestion_family() {
        if (question_family == null)
            return new ArrayList<>();
        return question_family;
    }

    public String getReplyTime() {
        if (replyTime == null)
            return "";
        return replyTime;
    }

    public String getTitle() {
        if (title == null)
            return "";
        return title;
    }

    public String getUserHeadImg() {
        if (userHeadImg == null)
            return "";
        return userHeadImg;
    }

    public String getUserName() {
        if (userName == null)
            return "";
        return userName;
    }

    public boolean isReply() {
        return isReply;
    }

    public void setAboutReplyId(String aboutReplyId) {
        this.aboutReplyId = aboutReplyId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAssignState(String assignState) {
        this.assignState = assignState;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public void setQuesClassId(String quesClassId) {
        this.quesClassId = quesClassId;
    }

    public void setQuesClassName(String quesClassName) {
        this.quesClassName = quesClassName;
    }

    public void setQuesType(int quesType) {
        this.quesType = quesType;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestion_family(List<QuestionFamily> question_family) {
        this.question_family = question_family;
    }

    public void setReply(boolean reply) {
        isReply = reply;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Declares no fields or methods, so each element of question_family carries no data of its
     * own.
     */
    public static class QuestionFamily {

    }
}
