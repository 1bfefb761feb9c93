package com.renvenia.zhongxinvideo.bean;

public class UserTodyStatistics {

    private int todayAnswerQuestion;

    private float todayStudyTime;

    private int totalStudyDays;

    public int getTodayAnswerQuestion() {
        return todayAnswerQuestion;
    }

    public float getTodayStudyTime() {
        return todayStudyTime;
    }

    public int getTotalStudyDays() {
        return totalStudyDays;
    }

    public void setTodayAnswerQuestion(int todayAnswerQuestion) {
        this.todayAnswerQuestion = todayAnswerQuestion;
    }

    public void setTodayStudyTime(float todayStudyTime) {
        this.todayStudyTime = todayStudyTime;
    }

    public void setTotalStudyDays(int totalStudyDays) {
        this.totalStudyDays = totalStudyDays;
    }
}
