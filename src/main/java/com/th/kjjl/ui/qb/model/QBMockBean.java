/*
 * Holds one mock-examination entry: a String id and name, an answer duration, an enable date kept
 * as text, status and paper-type codes, and answer statistics. Unlike QBChapterBean, both id and
 * enableFromDate are Strings here and there is no children list, so same-named values differ in
 * type between the two classes. Accessors are plain stores and reads with no validation.
 */
package com.th.kjjl.ui.qb.model;

public class QBMockBean {

    /**
     * The int fields default to 0 when never set, so a zero duration or count cannot be told apart
     * from a missing value.
     */
    private int answerDuration;
    private int anwserCount;
    private int doExerciseCount;
    private int doVerify;
    /**
     * Kept as text; this class does no parsing or format check on it.
     */
    private String enableFromDate;
    private int errorCount;
    private int examStatus;
    private String id;
    private String name;
    private int paperTypeId;
    /**
     * rightCount, errorCount, anwserCount and totalCount are independent fields, and nothing here
     * keeps them in any sum relation.
     */
    private int rightCount;
    private int totalCount;

    public int getAnswerDuration() {
        return answerDuration;
    }

    public int getAnwserCount() {
        return anwserCount;
    }

    public int getDoExerciseCount() {
        return doExerciseCount;
    }

    public int getDoVerify() {
        return doVerify;
    }

    public String getEnableFromDate() {
        return enableFromDate;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPaperTypeId() {
        return paperTypeId;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setAnswerDuration(int answerDuration) {
        this.answerDuration = answerDuration;
    }

    public void setAnwserCount(int anwserCount) {
        this.anwserCount = anwserCount;
    }

    public void setDoExerciseCount(int doExerciseCount) {
        this.doExerciseCount = doExerciseCount;
    }

    public void setDoVerify(int doVerify) {
        this.doVerify = doVerify;
    }

    public void setEnableFromDate(String enableFromDate) {
        this.enableFromDate = enableFromDate;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setExamStatus(int examStatus) {
        this.examStatus = examStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperTypeId(int paperTypeId) {
        this.paperTypeId = paperTypeId;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
