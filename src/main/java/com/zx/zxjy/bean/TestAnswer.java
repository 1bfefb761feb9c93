/*
 * Holds one answered question's stored state: the answer text, two score strings and four flags,
 * all through plain accessors.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * The user's answer of a question as the server stored or judged it.
 */
public class TestAnswer implements Serializable {

    private String userAnwser;
    /**
     * score and judgmentScore are separate strings; nothing here relates them or parses them as
     * numbers.
     */
    private String score;
    private String judgmentScore;
    /**
     * The four flags start false and are independent, so, for example, wrong can be true while
     * submit is false; any rule between them is kept outside this class.
     */
    private boolean marked;
    private boolean submit;
    private boolean viewAnalysis;
    private boolean wrong;

    public String getUserAnwser() {
        return userAnwser;
    }

    public void setUserAnwser(String userAnwser) {
        this.userAnwser = userAnwser;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getJudgmentScore() {
        return judgmentScore;
    }

    public void setJudgmentScore(String judgmentScore) {
        this.judgmentScore = judgmentScore;
    }

    public boolean isMarked() {
        return marked;
    }

    public void setMarked(boolean marked) {
        this.marked = marked;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setSubmit(boolean submit) {
        this.submit = submit;
    }

    public boolean isViewAnalysis() {
        return viewAnalysis;
    }

    public void setViewAnalysis(boolean viewAnalysis) {
        this.viewAnalysis = viewAnalysis;
    }

    public boolean isWrong() {
        return wrong;
    }

    public void setWrong(boolean wrong) {
        this.wrong = wrong;
    }
}
