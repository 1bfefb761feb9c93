/*
 * Mutable holder for one paper-answering session: examination and paper identifiers and names,
 * timing values, right, wrong and unanswered counts, a submitted flag, the question items and a
 * notes list. Nothing here derives one value from another, so whoever fills the object keeps the
 * counts consistent, for example right plus wrong plus unanswered against questionCount. All four
 * String getters and both list getters turn a null field into "" or a new ArrayList and store it
 * through the setter. After a first read those fields stay non-null unless a setter is later
 * passed null. The Integer and Boolean fields get no such default and can return null.
 */
package com.th.kjjl.ui.qb.model;

import java.util.ArrayList;
import java.util.List;

public class PagerAnswerResult {

    /**
     * The numeric and flag fields are boxed, so a value never set reads as null, and unboxing it
     * into an int or boolean throws NullPointerException.
     */
    private Integer answerDuration;
    private Integer examSubjectId;
    private Integer answerDurationType;
    private Integer anwserCount;
    private String anwserLogId;
    private Integer elapsedInSecond;
    private Boolean enableExerciseModel;
    private Boolean enableThroughBarrierModel;
    private String examinationId;
    private String examinationName;
    private Integer judgmentScore;
    private Integer lastIndex;
    private Integer maxAnwserCount;
    private Integer paperId;
    private String paperName;
    private Integer questionCount;
    private Integer remainingTimeInSecond;
    private Integer rightCount;
    private Integer wrongCount;
    /**
     * The accessors for this flag are getSubmit and setSubmit, so a JavaBeans-style property
     * derived from them is named "submit", not "isSubmit".
     */
    private Boolean isSubmit;
    /**
     * 未答数
     */
    private Integer unAnwserCount;
    private List<ExamBean> items;
    /**
     * The element type is a wildcard, so callers can read elements only as Object and can add
     * nothing but null to the list getNotesList returns.
     */
    private List<?> notesList;

    public Integer getAnswerDuration() {
        return answerDuration;
    }

    public Integer getAnswerDurationType() {
        return answerDurationType;
    }

    public Integer getAnwserCount() {
        return anwserCount;
    }

    public String getAnwserLogId() {
        // The read changes the object: the empty string is written into the field, so code that
        // later inspects the field directly sees "" rather than null.
        if (anwserLogId == null){
            setAnwserLogId("");
        }
        return anwserLogId;
    }

    public Integer getElapsedInSecond() {
        return elapsedInSecond;
    }

    public Boolean getEnableExerciseModel() {
        return enableExerciseModel;
    }

    public Boolean getEnableThroughBarrierModel() {
        return enableThroughBarrierModel;
    }

    public Integer getExamSubjectId() {
        return examSubjectId;
    }

    public String getExaminationId() {
        if (examinationId == null){
            setExaminationId("");
        }
        return examinationId;
    }

    public String getExaminationName() {
        if (examinationName == null){
            setExaminationName("");
        }
        return examinationName;
    }

    public Integer getJudgmentScore() {
        return judgmentScore;
    }

    public Integer getLastIndex() {
        return lastIndex;
    }

    public Integer getMaxAnwserCount() {
        return maxAnwserCount;
    }

    public Integer getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        if (paperName == null){
            setPaperName("");
        }
        return paperName;
    }

    public Integer getQuestionCount() {
        return questionCount;
    }

    public Integer getRemainingTimeInSecond() {
        return remainingTimeInSecond;
    }

    public Integer getRightCount() {
        return rightCount;
    }


    /**
     * The getter can return null when the flag was never set, so a bare if (getSubmit()) throws
     * NullPointerException in that case.
     */
    public Boolean getSubmit() {
        return isSubmit;
    }

    public Integer getUnAnwserCount() {
        return unAnwserCount;
    }

    public Integer getWrongCount() {
        return wrongCount;
    }

    public void setAnswerDuration(Integer answerDuration) {
        this.answerDuration = answerDuration;
    }

    public void setAnswerDurationType(Integer answerDurationType) {
        this.answerDurationType = answerDurationType;
    }

    public void setAnwserCount(Integer anwserCount) {
        this.anwserCount = anwserCount;
    }

    public void setAnwserLogId(String anwserLogId) {
        this.anwserLogId = anwserLogId;
    }

    public void setElapsedInSecond(Integer elapsedInSecond) {
        this.elapsedInSecond = elapsedInSecond;
    }

    public void setEnableExerciseModel(Boolean enableExerciseModel) {
        this.enableExerciseModel = enableExerciseModel;
    }

    public void setEnableThroughBarrierModel(Boolean enableThroughBarrierModel) {
        this.enableThroughBarrierModel = enableThroughBarrierModel;
    }

    public void setExamSubjectId(Integer examSubjectId) {
        this.examSubjectId = examSubjectId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public void setExaminationName(String examinationName) {
        this.examinationName = examinationName;
    }

    public void setJudgmentScore(Integer judgmentScore) {
        this.judgmentScore = judgmentScore;
    }

    public void setLastIndex(Integer lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setMaxAnwserCount(Integer maxAnwserCount) {
        this.maxAnwserCount = maxAnwserCount;
    }

    public void setPaperId(Integer paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;
    }

    public void setRemainingTimeInSecond(Integer remainingTimeInSecond) {
        this.remainingTimeInSecond = remainingTimeInSecond;
    }

    public void setRightCount(Integer rightCount) {
        this.rightCount = rightCount;
    }

    /**
     * The parameter is named submit but writes the field isSubmit.
     */
    public void setSubmit(Boolean submit) {
        isSubmit = submit;
    }

    public void setUnAnwserCount(Integer unAnwserCount) {
        this.unAnwserCount = unAnwserCount;
    }

    public void setWrongCount(Integer wrongCount) {
        this.wrongCount = wrongCount;
    }

    public List<ExamBean> getItems() {
        // The stored list itself is returned with no copy, so elements a caller adds stay in this
        // object, and a list passed to setItems is handed back as the same instance.
        if (items == null) {
            setItems(new ArrayList<>());
        }
        return items;
    }

    public void setItems(List<ExamBean> items) {
        this.items = items;
    }

    public List<?> getNotesList() {
        if (notesList == null) {
            // As with items, the new empty list is stored, so repeated calls return the same
            // instance and additions to it persist.
            setNotesList(new ArrayList<>());
        }
        return notesList;
    }

    public void setNotesList(List<?> notesList) {
        this.notesList = notesList;
    }


}
