/*
 * Carries an estimated-score exam submission: a log id, a completion flag, and one Item per
 * question with its answer status and score. EstimateExamPresenter.submit passes it to
 * EstimateSubscribe.EstimateSubmit.
 */
package com.th.kjjl.ui.qb.estimate.model;

import java.util.List;

/**
 * 预估分交卷bean
 */
public class EstimateResultBean {
    /**
     * The flag is held as a String, not a boolean, and nothing here restricts which values it
     * takes.
     */
    private String isComplete;
    /**
     * Stays null until setItems is called; getItems returns this same list reference, so edits
     * made through it change this bean.
     */
    private List<Item> items;
    private String logId;

    /**
     * Per-question record holding the question id, an answer status code and the score awarded.
     */
    public static class Item{
        private int anwserStatus;
        private int questionId;
        private double score;

        public int getAnwserStatus() {
            return anwserStatus;
        }

        public int getQuestionId() {
            return questionId;
        }

        public double getScore() {
            return score;
        }

        public void setAnwserStatus(int anwserStatus) {
            this.anwserStatus = anwserStatus;
        }

        public void setQuestionId(int questionId) {
            this.questionId = questionId;
        }

        public void setScore(double score) {
            this.score = score;
        }
    }

    public String getIsComplete() {
        return isComplete;
    }

    public List<Item> getItems() {
        return items;
    }

    public String getLogId() {
        return logId;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }
}
