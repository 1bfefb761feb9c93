/*
 * Holds a remaining time as four strings (days, hours, minutes and seconds) behind plain getters
 * and setters that check neither format nor range.
 */
package com.th.kjjl.ui.common.model;

/**
 * Time left, split into two-digit parts.
 */
public class RemainDateBean {
    /**
     * Held as strings rather than numbers, so a part such as "05" keeps its leading zero.
     */
    private String day;
    private String hour;
    private String minute;
    private String second;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }
}
