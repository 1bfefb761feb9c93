/*
 * Carries the figures of one estimated-score report for an exam: the score against the pass score,
 * the ranking and defeat percent among participants, and the done, undone, total and available
 * counts. Every field is plain and mutable, and nothing here checks that the counts agree with
 * each other or that the percentage falls in any range.
 */
package com.th.kjjl.ui.qb.estimate.model;

public class EstimateReportBean {
    private int availableCount;
    /**
     * The scale of defeatPercent is not fixed here, so callers must already know whether it holds
     * 0–1 or 0–100.
     */
    private double defeatPercent;
    private int doneCount;
    private String examId;
    private String examName;
    /**
     * The getter and setter repeat this spelling, so a rename has to change all three together.
     */
    private int participantsrCount;
    private double passScore;
    private int ranking;
    private double score;
    /**
     * doneCount, unDoneCount and totalCount are stored independently, and no code here keeps
     * doneCount plus unDoneCount equal to totalCount.
     */
    private int totalCount;
    private int unDoneCount;

    public int getAvailableCount() {
        return availableCount;
    }

    public double getDefeatPercent() {
        return defeatPercent;
    }

    public int getDoneCount() {
        return doneCount;
    }

    public String getExamId() {
        return examId;
    }

    public String getExamName() {
        return examName;
    }

    public int getParticipantsrCount() {
        return participantsrCount;
    }

    public double getPassScore() {
        return passScore;
    }

    public int getRanking() {
        return ranking;
    }

    public double getScore() {
        return score;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getUnDoneCount() {
        return unDoneCount;
    }

    public void setAvailableCount(int availableCount) {
        this.availableCount = availableCount;
    }

    public void setDefeatPercent(double defeatPercent) {
        this.defeatPercent = defeatPercent;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setParticipantsrCount(int participantsrCount) {
        this.participantsrCount = participantsrCount;
    }

    public void setPassScore(double passScore) {
        this.passScore = passScore;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUnDoneCount(int unDoneCount) {
        this.unDoneCount = unDoneCount;
    }
}
