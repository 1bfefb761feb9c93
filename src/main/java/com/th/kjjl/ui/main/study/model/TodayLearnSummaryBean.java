/*
 * Plain holder for a learning summary: today's answered question count and study time, total study
 * time and days, and a completion figure. It has getters and setters only.
 */
package com.th.kjjl.ui.main.study.model;

public class TodayLearnSummaryBean {

    // 今日练习题量
    private int todayAnswerQuestion;
    //今日学习时长
    private double todayStudyTime;
    // 累计学习时长
    private double totalStudyTime;


    /**
     * A double like the time fields, and nothing here fixes its unit or range.
     */
    private double studyCompleteNum;
    // 已学习天数
    private int totalStudyDays;

    public double getStudyCompleteNum() {
        return studyCompleteNum;
    }

    public int getTodayAnswerQuestion() {
        return todayAnswerQuestion;
    }

    /**
     * Study times are doubles, so fractional values pass through unrounded.
     */
    public double getTodayStudyTime() {
        return todayStudyTime;
    }

    public int getTotalStudyDays() {
        return totalStudyDays;
    }

    public double getTotalStudyTime() {
        return totalStudyTime;
    }

    public void setStudyCompleteNum(double studyCompleteNum) {
        this.studyCompleteNum = studyCompleteNum;
    }

    public void setTodayAnswerQuestion(int todayAnswerQuestion) {
        this.todayAnswerQuestion = todayAnswerQuestion;
    }

    public void setTodayStudyTime(double todayStudyTime) {
        this.todayStudyTime = todayStudyTime;
    }

    public void setTotalStudyDays(int totalStudyDays) {
        this.totalStudyDays = totalStudyDays;
    }

    public void setTotalStudyTime(double totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }
}
