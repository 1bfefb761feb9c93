/*
 * Groups a question count with two lists: chapter entries as QBChapterBean and examinations as
 * QBMockBean. The getters return the stored lists or null, with no defaults and no copies.
 */
package com.th.kjjl.ui.qb.model;

import java.util.List;

public class QBCollectBean {

    /**
     * The count is stored separately and not computed from either list, so it can disagree with
     * their contents.
     */
    private int questionCount;
    private List<QBChapterBean> examSetPaperCategorys;
    private List<QBMockBean> tinyExaminations;

    public List<QBChapterBean> getExamSetPaperCategorys() {
        return examSetPaperCategorys;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public List<QBMockBean> getTinyExaminations() {
        return tinyExaminations;
    }

    public void setExamSetPaperCategorys(List<QBChapterBean> examSetPaperCategorys) {
        this.examSetPaperCategorys = examSetPaperCategorys;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setTinyExaminations(List<QBMockBean> tinyExaminations) {
        this.tinyExaminations = tinyExaminations;
    }


}
