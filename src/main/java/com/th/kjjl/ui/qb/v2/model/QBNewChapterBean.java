/*
 * Plain data holder for a group of question-bank chapters. It holds progress counters for the
 * group, the last item worked on, the chapter list itself and a selection flag. It has only fields
 * with getters and setters and runs no checks. Counters are stored as given, and nothing keeps
 * them consistent with each other or with chapters.
 */
package com.th.kjjl.ui.qb.v2.model;

import com.th.kjjl.ui.qb.model.QBChapterBean;

import java.util.List;

public class QBNewChapterBean {

    private int doneCount;
    private int masteredCount;
    private int notLearnCount;
    private int notMasteredCount;
    /**
     * Stored as an int, so it holds whole numbers only, such as 75 rather than 75.5.
     */
    private int rightRate;
    private int totalCount;
    private String lastName;
    private String lastExamId;
    /**
     * Null until set, so callers that loop over it should check for null first.
     */
    private List<QBChapterBean> chapters;
    private boolean isSelect;

    public int getDoneCount() {
        return doneCount;
    }

    public void setDoneCount(int doneCount) {
        this.doneCount = doneCount;
    }

    public int getMasteredCount() {
        return masteredCount;
    }

    public void setMasteredCount(int masteredCount) {
        this.masteredCount = masteredCount;
    }

    public int getNotLearnCount() {
        return notLearnCount;
    }

    public void setNotLearnCount(int notLearnCount) {
        this.notLearnCount = notLearnCount;
    }

    public int getNotMasteredCount() {
        return notMasteredCount;
    }

    public void setNotMasteredCount(int notMasteredCount) {
        this.notMasteredCount = notMasteredCount;
    }

    public int getRightRate() {
        return rightRate;
    }

    public void setRightRate(int rightRate) {
        this.rightRate = rightRate;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLastExamId() {
        return lastExamId;
    }

    public void setLastExamId(String lastExamId) {
        this.lastExamId = lastExamId;
    }

    public List<QBChapterBean> getChapters() {
        return chapters;
    }

    public void setChapters(List<QBChapterBean> chapters) {
        this.chapters = chapters;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter is setSelect while the getter is isSelect, so accessor-based tools see a boolean
     * property named select.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

}
