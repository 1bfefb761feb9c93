package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * An option of a choice question; letter is taken from the option text.
 */
public class ExamPagerQuestionOption implements Serializable {

    private String letter;
    private String text;

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
