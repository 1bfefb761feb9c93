/*
 * Serializable holder for one question's detail: analysis, answer, exam-points, level and
 * statistic text, a list of ExamOption and a boolean flag. Accessors only store and return fields.
 */
package com.th.kjjl.ui.qb.model;

import java.io.Serializable;
import java.util.List;

public class QBExamQDetailBean implements Serializable {

    /**
     * Every field except isParse has no access modifier, so classes in this package can set it
     * directly without going through the setters.
     */
    String analysis;
    String answer;

    String examPoints;

    String level;

    String statistic;
    /**
     * Because the class is Serializable, Java serialization also writes this list, so each
     * ExamOption element must itself be serializable or writing throws NotSerializableException.
     */
    List<ExamOption> options;

    /**
     * The flag defaults to false, and its accessors isParse and setParse give the JavaBeans
     * property name "parse".
     */
    private boolean isParse;

    public String getAnalysis() {
        return analysis;
    }

    public String getAnswer() {
        return answer;
    }


    public String getExamPoints() {
        return examPoints;
    }

    public String getLevel() {
        return level;
    }


    public String getStatistic() {
        return statistic;
    }

    public boolean isParse() {
        return isParse;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }


    public void setExamPoints(String examPoints) {
        this.examPoints = examPoints;
    }

    public void setLevel(String level) {
        this.level = level;
    }


    public void setStatistic(String statistic) {
        this.statistic = statistic;
    }

    public void setParse(boolean parse) {
        isParse = parse;
    }

    public List<ExamOption> getOptions() {
        return options;
    }

    public void setOptions(List<ExamOption> options) {
        this.options = options;
    }
}
