package com.th.kjjl.ui.qb.model;

/**
 * One option of a question.
 */
public class ExamOption {
    private String letter;
    private String text;

    public String getLetter() {
        return letter;
    }

    public String getText() {
        return text;
    }
}
