/*
 * Holds one entry of the estimated-score exam list as plain mutable fields with getters and
 * setters; nothing here validates or derives any value.
 */
package com.th.kjjl.ui.qb.estimate.model;

/**
 * 预估分试卷列表
 */
public class EstimateExamBean {
    /**
     * The exam id is kept as a String, unlike subjectId, which is an int.
     */
    private String examId;
    private String name;
    private int questionCount;
    /**
     * Stays 0 until set; no range of status codes is checked here.
     */
    private int status;
    private int subjectId;

    public String getExamId() {
        return examId;
    }

    public String getName() {
        return name;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getStatus() {
        return status;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
}
