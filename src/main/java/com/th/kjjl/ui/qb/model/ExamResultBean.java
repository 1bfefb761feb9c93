/*
 * Read-only result of a marked paper: scores, two percentages, a ranking, time figures and three
 * texts (level, rightPercentLevel, suggest) passed through as the server sent them. Nothing is
 * computed or checked here, and unset numbers read as 0.
 */
package com.th.kjjl.ui.qb.model;

/**
 * The assessment of a handed-in paper.
 */
public class ExamResultBean {
    private int score;
    private int totalScore;
    /**
     * Percent of right answers.
     */
    private double accuracyRate;
    /**
     * Percent of candidates scored lower.
     */
    private double defeatPercent;
    private int globalRanking;
    /**
     * Minutes allowed.
     */
    private int answerDuration;
    private int elapsedInSecond;
    private String level;
    private String rightPercentLevel;
    private String suggest;

    public int getScore() {
        return score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    /**
     * Returns the stored percent unchanged, so 72.5 means 72.5 %, not a 0–1 fraction.
     */
    public double getAccuracyRate() {
        return accuracyRate;
    }

    public double getDefeatPercent() {
        return defeatPercent;
    }

    public int getGlobalRanking() {
        return globalRanking;
    }

    public int getAnswerDuration() {
        return answerDuration;
    }

    public int getElapsedInSecond() {
        return elapsedInSecond;
    }

    public String getLevel() {
        return level;
    }

    public String getRightPercentLevel() {
        return rightPercentLevel;
    }

    public String getSuggest() {
        return suggest;
    }
}
