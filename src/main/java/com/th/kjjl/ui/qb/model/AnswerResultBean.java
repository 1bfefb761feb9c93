/*
 * Holds one submitted answer as plain mutable fields: the answer-record id, a separate id, the
 * question id, the user's answer text, four boolean flags, an int timeout value and two double
 * scores. The methods only read or write single fields, so nothing ties the scores to the flags or
 * the ids to each other.
 */
package com.th.kjjl.ui.qb.model;

/**
 * 交卷实体
 */
public class AnswerResultBean {

    /**
     * 答题记录id
     */
    private String anwserLogId;
    private String id;
    /**
     * Boolean getters carry a doubled is-prefix, so JavaBeans naming gives each property the
     * field's own name: isIsMarked and setIsMarked map to the property isMarked.
     */
    private boolean isMarked;
    private boolean isSubmit;
    /**
     * An int, not a boolean like the neighbouring flags, so any integer passes through
     * getIsTimeout and setIsTimeout unchanged.
     */
    private int isTimeout;
    private boolean isViewAnalysis;
    private boolean isWrong;
    private double judgmentScore;
    private int questionId;
    private double score;
    private String userAnwser;

    public String getAnwserLogId() {
        return anwserLogId;
    }

    public String getId() {
        return id;
    }

    public int getIsTimeout() {
        return isTimeout;
    }

    public double getJudgmentScore() {
        return judgmentScore;
    }

    public int getQuestionId() {
        return questionId;
    }

    public double getScore() {
        return score;
    }

    public String getUserAnwser() {
        return userAnwser;
    }

    public boolean isIsMarked() {
        return isMarked;
    }

    public boolean isIsSubmit() {
        return isSubmit;
    }

    public boolean isIsViewAnalysis() {
        return isViewAnalysis;
    }

    public boolean isIsWrong() {
        return isWrong;
    }

    public void setAnwserLogId(String anwserLogId) {
        this.anwserLogId = anwserLogId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMarked(boolean isMarked) {
        this.isMarked = isMarked;
    }

    public void setIsSubmit(boolean isSubmit) {
        this.isSubmit = isSubmit;
    }

    public void setIsTimeout(int isTimeout) {
        this.isTimeout = isTimeout;
    }

    public void setIsViewAnalysis(boolean isViewAnalysis) {
        this.isViewAnalysis = isViewAnalysis;
    }

    public void setIsWrong(boolean isWrong) {
        this.isWrong = isWrong;
    }

    public void setJudgmentScore(double judgmentScore) {
        this.judgmentScore = judgmentScore;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setUserAnwser(String userAnwser) {
        this.userAnwser = userAnwser;
    }
}
