/*
 * Builds a calendar library Calendar for the given year, month and day, with its scheme color set
 * to opaque white.
 */
package com.quaberio.kjjl.widget.calendar;

import com.haibin.calendarview.Calendar;


public class CalendarUtil {
    public static Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(0xFFFFFFFF);
        return calendar;
    }
}
