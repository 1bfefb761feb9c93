/*
 * Holds the sign-in summary: current credits, the list of per-day sign-in records, and the number
 * of consecutive sign-in days. SignPresenter hands it to the view when the info request succeeds.
 */
package com.th.kjjl.ui.main.mine.model;

import java.util.List;

public class SignInfoBean {
    private int credits;//当前积分
    /**
     * Stays null until setDetails is called, and getDetails returns it as it is.
     */
    private List<SignRecordBean> details;//签到明细
    private int signDayCount;//连续签到天数

    public int getCredits() {
        return credits;
    }

    public List<SignRecordBean> getDetails() {
        return details;
    }

    public int getSignDayCount() {
        return signDayCount;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setDetails(List<SignRecordBean> details) {
        this.details = details;
    }

    public void setSignDayCount(int signDayCount) {
        this.signDayCount = signDayCount;
    }
}
