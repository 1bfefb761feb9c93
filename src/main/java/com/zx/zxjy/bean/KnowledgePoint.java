/*
 * Links one knowledge point to its task by taskId and records the user's progress on it as an int
 * status.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A knowledge point of a camp task and whether the user has grasped it (status 1).
 */
public class KnowledgePoint implements Serializable {

    private String knowledgeId;
    private String knowledgeName;
    private String taskId;
    /**
     * Defaults to 0 on a new object, so a point is not counted as grasped until status is set to
     * 1. Other codes are stored as given.
     */
    private int status;

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public void setKnowledgeName(String knowledgeName) {
        this.knowledgeName = knowledgeName;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
