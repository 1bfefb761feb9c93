/*
 * Holds one practice-progress record as a chapter id, an exam id string and an answer count, all
 * three set together by the constructor and stored exactly as passed, with no checks.
 */
package com.th.kjjl.ui.qb.model;

/**
 * 用于记录题库练题的进度
 */
public class AnswerProgress {

    private int chapterId;
    private String examId;
    private int answerCount;

    public AnswerProgress(int chapterId, String examId, int answerCount) {
        this.chapterId = chapterId;
        this.examId = examId;
        this.answerCount = answerCount;
    }

    public int getAnswerCount() {
        return answerCount;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getExamId() {
        return examId;
    }

    /**
     * Replaces the count outright; no method here increments it.
     */
    public void setAnswerCount(int answerCount) {
        this.answerCount = answerCount;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}
