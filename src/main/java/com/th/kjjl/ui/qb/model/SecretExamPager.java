/*
 * A mutable bean holding id, parent id and type id strings, price strings, answer counters and
 * status ints. String getters map null to "", while int and boolean fields read 0 and false until
 * set. Setters store values unchanged, so the "" fallback happens only on read. The ids here are
 * Strings, so an unset id reads "" rather than 0.
 */
package com.th.kjjl.ui.qb.model;

public class SecretExamPager {

    private int answerDuration;
    /**
     * anwserCount is a counter separate from doExerciseCount, rightCount, errorCount and
     * totalCount; the class keeps no relation among them, so rightCount 3 and errorCount 2 with
     * totalCount 4 are stored as given.
     */
    private int anwserCount;
    private int doExerciseCount;
    private int doVerify;
    private String enableFromDate;
    private int errorCount;
    /**
     * examStatus and doVerify are bare ints; no constants or checks in this class restrict their
     * values.
     */
    private int examStatus;
    private String floorPrice;
    /**
     * id, parentId and paperTypeId are Strings; an unset one reads back as "", so a lookup keyed
     * on getId() would receive "" rather than null.
     */
    private String id;
    private boolean isBuyed;
    private String marketPrice;
    private String name;
    private String paperTypeId;
    private String parentId;
    private String price;
    private int rightCount;
    private int subjectId;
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
        return enableFromDate == null ? "" : enableFromDate;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public String getFloorPrice() {
        return floorPrice == null ? "" : floorPrice;
    }

    public String getId() {
        // A null id becomes "": setId(null) followed by getId() returns "", the same as after
        // setId("").
        return id == null ? "" : id;
    }

    public String getMarketPrice() {
        return marketPrice == null ? "" : marketPrice;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPaperTypeId() {
        return paperTypeId == null ? "" : paperTypeId;
    }

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public boolean isBuyed() {
        return isBuyed;
    }

    public void setAnswerDuration(int answerDuration) {
        this.answerDuration = answerDuration;
    }

    public void setAnwserCount(int anwserCount) {
        this.anwserCount = anwserCount;
    }

    /**
     * Writes the field isBuyed, which isBuyed() reads; it stays false until set.
     */
    public void setBuyed(boolean buyed) {
        isBuyed = buyed;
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

    public void setFloorPrice(String floorPrice) {
        this.floorPrice = floorPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperTypeId(String paperTypeId) {
        this.paperTypeId = paperTypeId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
