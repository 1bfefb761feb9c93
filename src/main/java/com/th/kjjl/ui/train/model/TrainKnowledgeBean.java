/*
 * Carries account, camp, term and task ids alongside a knowledge id and name, as a plain bean with
 * a getter and setter per field. The ids are plain ints with no checks, so 0 is what an unset id
 * reads as.
 */
package com.th.kjjl.ui.train.model;

public class TrainKnowledgeBean {

    private int accountId;
    private int campId;
    private int id;
    private int knowledgeId;
    private String knowledgeName;
    /**
     * Kept as a raw int code and never interpreted in this class.
     */
    private int status;
    private int taskId;
    private int termId;

    public int getAccountId() {
        return accountId;
    }

    public int getCampId() {
        return campId;
    }

    public int getId() {
        return id;
    }

    public int getKnowledgeId() {
        return knowledgeId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public int getStatus() {
        return status;
    }

    public int getTaskId() {
        return taskId;
    }

    public int getTermId() {
        return termId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setCampId(int campId) {
        this.campId = campId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKnowledgeId(int knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setTermId(int termId) {
        this.termId = termId;
    }
}
