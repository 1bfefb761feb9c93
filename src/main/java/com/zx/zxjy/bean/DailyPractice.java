/*
 * Holds one daily practice paper and the user's counts on it, all set from outside. The class
 * computes nothing, so any rate or remaining count must be derived by the caller.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A daily practice paper with the user's counts.
 */
public class DailyPractice implements Serializable {

    private String id;
    private String name;
    /**
     * enableFromDate is kept as text and never parsed here.
     */
    private String enableFromDate;
    /**
     * doExerciseCount and anwserCount are separate fields, and nothing here relates them to each
     * other or to totalCount.
     */
    private int doExerciseCount;
    private int anwserCount;
    /**
     * rightCount and errorCount are not checked to add up to anwserCount. A caller wanting
     * accuracy divides rightCount by anwserCount and must handle zero itself, since int division
     * by 0 throws.
     */
    private int rightCount;
    private int errorCount;
    private int totalCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEnableFromDate() {
        return enableFromDate;
    }

    public void setEnableFromDate(String enableFromDate) {
        this.enableFromDate = enableFromDate;
    }

    public int getDoExerciseCount() {
        return doExerciseCount;
    }

    public void setDoExerciseCount(int doExerciseCount) {
        this.doExerciseCount = doExerciseCount;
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

    public int getErrorCount() {
        return errorCount;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
