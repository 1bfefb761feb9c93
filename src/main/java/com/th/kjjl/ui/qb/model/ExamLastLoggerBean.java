/*
 * Read-only summary of one paper: string id, subject id, two names and three counts (anwserCount,
 * rightCount, totalCount). It derives nothing from the counts, so any ratio is the caller's to
 * compute, where totalCount may be 0.
 */
package com.th.kjjl.ui.qb.model;

/**
 * The paper the user practised last.
 */
public class ExamLastLoggerBean {
    private String examId;
    private int subjectId;
    private String examName;
    private String paperTypeName;
    private int anwserCount;
    private int rightCount;
    private int totalCount;

    public String getExamId() {
        return examId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getExamName() {
        return examName;
    }

    public String getPaperTypeName() {
        return paperTypeName;
    }

    public int getAnwserCount() {
        return anwserCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
