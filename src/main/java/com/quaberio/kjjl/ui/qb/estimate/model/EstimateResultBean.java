/*
 * Packages the answers of an estimate exam for EstimateExamPresenter.submit: a log id, a
 * completion flag held as a String, and one Item per question with its answer status and score.
 */
package com.quaberio.kjjl.ui.qb.estimate.model;

import java.util.List;

public class EstimateResultBean {

    private String isComplete;
    private String logId;
    private List<Item> items;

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

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getItems.
     */
    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    /**
     * Per-question record. The accessor names keep the anwserStatus spelling.
     */
    public static class Item {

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
}
