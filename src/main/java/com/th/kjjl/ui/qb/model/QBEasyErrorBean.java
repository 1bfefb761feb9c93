/*
 * Pairs a question count with a list of QBChapterBean entries, using the same field and accessor
 * names as QBCollectBean but without the examinations list; no shared type links the two classes.
 */
package com.th.kjjl.ui.qb.model;

import java.util.List;

public class QBEasyErrorBean {

    private int questionCount;
    private List<QBChapterBean> examSetPaperCategorys;

    public int getQuestionCount() {
        return questionCount;
    }

    public List<QBChapterBean> getExamSetPaperCategorys() {
        return examSetPaperCategorys;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setExamSetPaperCategorys(List<QBChapterBean> examSetPaperCategorys) {
        this.examSetPaperCategorys = examSetPaperCategorys;
    }

}
