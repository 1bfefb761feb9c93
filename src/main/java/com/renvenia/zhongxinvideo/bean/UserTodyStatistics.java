/*
 * Holds a user's study figures for today and overall: questions answered today, today's study time
 * as a float, and total study days. It also holds the contract-pending flag, and each field has a
 * plain getter and setter.
 */
package com.renvenia.zhongxinvideo.bean;

public class UserTodyStatistics {

    /**
     * Each number field starts at 0 until its setter runs.
     */
    private int todayAnswerQuestion;

    private float todayStudyTime;

    private int totalStudyDays;

    /**
     * 1 while an order of the user waits for its study agreement to be signed.
     */
    private int orderContract;

    public int getTodayAnswerQuestion() {
        return todayAnswerQuestion;
    }

    public float getTodayStudyTime() {
        return todayStudyTime;
    }

    public int getTotalStudyDays() {
        return totalStudyDays;
    }

    public int getOrderContract() {
        return orderContract;
    }

    public void setOrderContract(int orderContract) {
        this.orderContract = orderContract;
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
