package com.quaberio.kjjl.widget.calendar;

import h.p.a.b;

/**
 * Year, month and day are passed through unchanged; this method makes no range check.
 */
public class CalendarUtil {
    public static b getSchemeCalendar(int year, int month, int day) {
        b calendar = new b();
        calendar.I(year);
        calendar.A(month);
        calendar.u(day);
        calendar.C(0xFFFFFFFF);
        return calendar;
    }
}
