/*
 * Holds one exam session's summary as mutable fields: the answer-record and paper ids, timing
 * values, counters, scores, mode flags and the list of question items as ExamBean. The methods
 * only read or write single fields, so counts, timers and the items list are kept exactly as set
 * and never recomputed from one another.
 */
package com.th.kjjl.ui.qb.model;

import java.util.List;

/**
 * Unlike ExamBean it does not implement Serializable, so the whole object cannot go through Java
 * serialization even though ExamBean implements it.
 */
public class ExamDetailBean {

    /**
     * 作答时间
     */
    private int answerDuration;
    private int answerDurationType;//考试模式
    private int anwserCount;//已答题数目
    private String anwserLogId;//答题记录id
    /**
     * elapsedInSecond, remainingTimeInSecond and answerDuration are separate ints; no method here
     * decrements the remaining time or adds to the elapsed time.
     */
    private int elapsedInSecond;
    private boolean enableExerciseModel;
    private boolean enableThroughBarrierModel;
    private String examinationId;
    private String examinationName;
    private boolean isSubmit;
    /**
     * The setter stores the caller's list and the getter returns that same reference, so edits
     * through either side change this object's items; it is null until set.
     */
    private List<ExamBean> items;
    /**
     * A double, while score below is an int; the two are stored independently and nothing converts
     * between them.
     */
    private double judgmentScore;
    private int lastIndex;//当前做到第几题
    private int maxAnwserCount;//设置的答题数目
    private int paperId;
    private String paperName;
    /**
     * questionCount, anwserCount, unAnwserCount, rightCount and wrongCount are stored separately
     * with no check, so for example 10 questions with 6 answered and 5 unanswered is kept as
     * given.
     */
    private int questionCount;
    private int rankingOrder;//排名
    private int remainingTimeInSecond;//剩余时间
    private int rightCount;//正确题目数
    private int score;
    private int unAnwserCount;//未答题
    private int wrongCount;//错误题目数

    public int getAnswerDuration() {
        return answerDuration;
    }

    public int getAnswerDurationType() {
        return answerDurationType;
    }

    public int getAnwserCount() {
        return anwserCount;
    }

    public String getAnwserLogId() {
        return anwserLogId;
    }

    public int getElapsedInSecond() {
        return elapsedInSecond;
    }

    public String getExaminationId() {
        return examinationId;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public List<ExamBean> getItems() {
        return items;
    }

    public double getJudgmentScore() {
        return judgmentScore;
    }

    public int getLastIndex() {
        return lastIndex;
    }

    public int getMaxAnwserCount() {
        return maxAnwserCount;
    }

    public int getPaperId() {
        return paperId;
    }

    public String getPaperName() {
        return paperName;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getRankingOrder() {
        return rankingOrder;
    }

    public int getRemainingTimeInSecond() {
        return remainingTimeInSecond;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getScore() {
        return score;
    }

    public int getUnAnwserCount() {
        return unAnwserCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    public boolean isEnableExerciseModel() {
        return enableExerciseModel;
    }

    public boolean isEnableThroughBarrierModel() {
        return enableThroughBarrierModel;
    }

    /**
     * The doubled is-prefix gives this getter and setIsSubmit the JavaBeans property name
     * isSubmit, the same as the field.
     */
    public boolean isIsSubmit() {
        return isSubmit;
    }

    public void setAnswerDuration(int answerDuration) {
        this.answerDuration = answerDuration;
    }

    public void setAnswerDurationType(int answerDurationType) {
        this.answerDurationType = answerDurationType;
    }

    public void setAnwserCount(int anwserCount) {
        this.anwserCount = anwserCount;
    }

    public void setAnwserLogId(String anwserLogId) {
        this.anwserLogId = anwserLogId;
    }

    public void setElapsedInSecond(int elapsedInSecond) {
        this.elapsedInSecond = elapsedInSecond;
    }

    public void setEnableExerciseModel(boolean enableExerciseModel) {
        this.enableExerciseModel = enableExerciseModel;
    }

    public void setEnableThroughBarrierModel(boolean enableThroughBarrierModel) {
        this.enableThroughBarrierModel = enableThroughBarrierModel;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public void setExaminationName(String examinationName) {
        this.examinationName = examinationName;
    }

    public void setIsSubmit(boolean submit) {
        isSubmit = submit;
    }

    public void setItems(List<ExamBean> items) {
        this.items = items;
    }

    public void setJudgmentScore(double judgmentScore) {
        this.judgmentScore = judgmentScore;
    }

    public void setLastIndex(int lastIndex) {
        this.lastIndex = lastIndex;
    }

    public void setMaxAnwserCount(int maxAnwserCount) {
        this.maxAnwserCount = maxAnwserCount;
    }

    public void setPaperId(int paperId) {
        this.paperId = paperId;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setRankingOrder(int rankingOrder) {
        this.rankingOrder = rankingOrder;
    }

    public void setRemainingTimeInSecond(int remainingTimeInSecond) {
        this.remainingTimeInSecond = remainingTimeInSecond;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    /**
     * Takes an int, so a double score such as 87.5 needs an explicit cast from the caller and is
     * stored as 87.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public void setUnAnwserCount(int unAnwserCount) {
        this.unAnwserCount = unAnwserCount;
    }

    public void setWrongCount(int wrongCount) {
        this.wrongCount = wrongCount;
    }
}
