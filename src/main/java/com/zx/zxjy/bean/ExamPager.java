/*
 * Bundles one sitting of an exam paper: its ids, the answer log the session belongs to, the time
 * allowed and the ordered question list.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An exam paper session: its questions, time limit and answer log.
 */
public class ExamPager implements Serializable {

    private String examinationId;
    private String examinationName;
    private String anwserLogId;
    /**
     * answerDuration is an int whose unit is set by the caller; it defaults to 0.
     */
    private int answerDuration;
    /**
     * Starts empty and is handed out by reference, so screens that change answers change them in
     * this object.
     */
    private List<ExamPagerQuestion> items = new ArrayList<>();
    /**
     * submit covers the paper as a whole and is separate from each question's own submit flag;
     * nothing keeps the two in step.
     */
    private boolean submit;

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public void setExaminationName(String examinationName) {
        this.examinationName = examinationName;
    }

    public String getAnwserLogId() {
        return anwserLogId;
    }

    public void setAnwserLogId(String anwserLogId) {
        this.anwserLogId = anwserLogId;
    }

    public int getAnswerDuration() {
        return answerDuration;
    }

    public void setAnswerDuration(int answerDuration) {
        this.answerDuration = answerDuration;
    }

    public List<ExamPagerQuestion> getItems() {
        return items;
    }

    public void setItems(List<ExamPagerQuestion> items) {
        this.items = items;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }
}
