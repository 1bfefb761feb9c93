/*
 * Carries the three figures returned for a submitted paper exactly as set, computing nothing
 * itself.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Result of a submitted camp paper.
 */
public class ExamTestPagerCommitResult implements Serializable {

    /**
     * correctRate is stored apart from the two counts and is not recomputed from them. Whether it
     * is a fraction or a percentage is up to whoever sets it.
     */
    private double correctRate;
    private int questionRightCount;
    private int questionTotalCount;

    public double getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(double correctRate) {
        this.correctRate = correctRate;
    }

    public int getQuestionRightCount() {
        return questionRightCount;
    }

    public void setQuestionRightCount(int questionRightCount) {
        this.questionRightCount = questionRightCount;
    }

    public int getQuestionTotalCount() {
        return questionTotalCount;
    }

    public void setQuestionTotalCount(int questionTotalCount) {
        this.questionTotalCount = questionTotalCount;
    }
}
