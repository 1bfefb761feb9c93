/*
 * Holds the counts, accuracy text and global rank of one answered paper as plain properties;
 * nothing is computed from them here.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Analysis of an answered camp paper: counts, accuracy and ranking.
 */
public class CampTestPagerAnswerResultAnalysis implements Serializable {

    /**
     * Stored as a String rather than a number and not derived from rightCount and totalCount, so
     * the class does not keep it consistent with them.
     */
    private String accuracyRate;
    /**
     * All counts and the rank are ints that default to 0.
     */
    private int anwserCount;
    private int rightCount;
    private int totalCount;
    private int globalRanking;

    public String getAccuracyRate() {
        return accuracyRate;
    }

    public void setAccuracyRate(String accuracyRate) {
        this.accuracyRate = accuracyRate;
    }

    public int getAnwserCount() {
        return anwserCount;
    }

    public void setAnwserCount(int anwserCount) {
        this.anwserCount = anwserCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getGlobalRanking() {
        return globalRanking;
    }

    public void setGlobalRanking(int globalRanking) {
        this.globalRanking = globalRanking;
    }
}
