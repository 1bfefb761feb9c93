/*
 * Stand-in for CalendarView 3.7.x (com.haibin:calendarview), which no registry serves:
 * the container of a calendar and the content under it (always expanded here).
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return true;
    }
}
