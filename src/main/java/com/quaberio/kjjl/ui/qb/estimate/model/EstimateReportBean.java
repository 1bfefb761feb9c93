/*
 * Carries the figures of one estimate exam report, keyed by examId and examName, as plain mutable
 * fields with getters and setters and no computation.
 */
package com.quaberio.kjjl.ui.qb.estimate.model;

public class EstimateReportBean {

    /**
     * Counts are stored exactly as set. Nothing ties availableCount, doneCount, unDoneCount and
     * totalCount together, so any relation between them depends on whoever fills the bean.
     */
    private int availableCount;
    /**
     * Scores and this percentage are doubles, while ranking and the counts are ints. An unset
     * number reads as 0, and an unset examId or examName reads as null.
     */
    private double defeatPercent;
    private int doneCount;
    private String examId;
    private String examName;
    /**
     * The field and both accessors spell it participantsrCount, so callers must use that exact
     * spelling.
     */
    private int participantsrCount;
    private double passScore;
    private int ranking;
    private double score;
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
