/*
 * Holds one practised paper's identity and the user's answer and right counts, as given by the
 * caller.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A record of a practised paper.
 */
public class ExerciseRecord implements Serializable {

    private String examId;
    private String examName;
    private String paperTypeName;
    /**
     * creationTime stays text and is not parsed here.
     */
    private String creationTime;
    /**
     * Nothing here derives accuracy. For example, 8 right out of 10 answered gives 80% only if the
     * caller divides, and an anwserCount of 0 must be handled there.
     */
    private int anwserCount;
    private int rightCount;

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getPaperTypeName() {
        return paperTypeName;
    }

    public void setPaperTypeName(String paperTypeName) {
        this.paperTypeName = paperTypeName;
    }

    public String getCreationTime() {
        return creationTime;
    }

    public void setCreationTime(String creationTime) {
        this.creationTime = creationTime;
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
}
