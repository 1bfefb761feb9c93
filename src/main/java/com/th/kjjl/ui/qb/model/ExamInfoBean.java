package com.th.kjjl.ui.qb.model;

import java.util.List;

/**
 * The overview of a paper before it is sat.
 */
public class ExamInfoBean {
    private int examYear;
    private int answerDuration;
    private int answerPeopleCount;
    private int totalScore;
    private int passScore;
    private List<SectionsBean> sections;

    public int getExamYear() {
        return examYear;
    }

    public int getAnswerDuration() {
        return answerDuration;
    }

    public int getAnswerPeopleCount() {
        return answerPeopleCount;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getPassScore() {
        return passScore;
    }

    public List<SectionsBean> getSections() {
        return sections;
    }

    /**
     * One part of the paper: a question type with its count and score.
     */
    public static class SectionsBean {
        private String name;
        private String info;

        public String getName() {
            return name;
        }

        public String getInfo() {
            return info;
        }
    }
}
