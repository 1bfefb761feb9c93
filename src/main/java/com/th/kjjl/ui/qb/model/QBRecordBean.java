/*
 * Read-only record of one practice attempt: paper and subject ids, names, the paper type, the
 * start time as an unparsed string, two counts and whether it was handed in. Nothing is computed
 * here.
 */
package com.th.kjjl.ui.qb.model;

/**
 * One practice record.
 */
public class QBRecordBean {
    private String examId;
    private int subjectId;
    private String examName;
    private int paperTypeId;
    private String paperTypeName;
    private String startTime;
    private int anwserCount;
    private int totalCount;
    private boolean isSubmit;

    public String getExamId() {
        return examId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getExamName() {
        return examName;
    }

    public int getPaperTypeId() {
        return paperTypeId;
    }

    public String getPaperTypeName() {
        return paperTypeName;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getAnwserCount() {
        return anwserCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * The getter for isSubmit is named isIsSubmit; it returns false when the value was never
     * filled.
     */
    public boolean isIsSubmit() {
        return isSubmit;
    }
}
