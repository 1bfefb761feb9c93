/*
 * Describes one day in the sign-in details list: the credits earned that day, whether the day is
 * signed, and the day both as a raw value and as display text.
 */
package com.th.kjjl.ui.main.mine.model;

public class SignRecordBean {
    private int credits;//签到获得积分
    /**
     * Read and written through isSign and setSign, not through accessors named after the field.
     */
    private boolean isSign;//false：未签到；true：已签到
    private String signDay;//签到日期
    private String signDayStr; //签到日期显示文本

    public int getCredits() {
        return credits;
    }

    public String getSignDay() {
        return signDay;
    }

    public String getSignDayStr() {
        return signDayStr;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }

    public void setSignDay(String signDay) {
        this.signDay = signDay;
    }

    public void setSignDayStr(String signDayStr) {
        this.signDayStr = signDayStr;
    }
}
