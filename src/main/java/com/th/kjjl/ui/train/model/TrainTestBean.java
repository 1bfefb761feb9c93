package com.th.kjjl.ui.train.model;

/**
 * The result of a camp's level test.
 */
public class TrainTestBean {
    private String termName;
    /**
     * The level, e.g. "B+".
     */
    private String result;
    private double correctRate;
    private String remark;

    public String getTermName() {
        return termName;
    }

    public String getResult() {
        return result;
    }

    public double getCorrectRate() {
        return correctRate;
    }

    public String getRemark() {
        return remark;
    }
}
