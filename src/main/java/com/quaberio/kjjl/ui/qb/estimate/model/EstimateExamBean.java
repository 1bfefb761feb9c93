/*
 * Holds one estimate exam entry as plain mutable fields with paired getters and setters and no
 * logic. EstimatePresenter hands a list of them to EstimateMvpView.getEstimateExamList.
 */
package com.quaberio.kjjl.ui.qb.estimate.model;

public class EstimateExamBean {

    private String examId;
    /**
     * Stored as an int here, while EstimatePresenter.query takes its subject id as a String.
     */
    private int subjectId;
    private String name;
    private int questionCount;
    private int status;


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
