/*
 * Stand-in for CalendarView 3.7.x (com.haibin:calendarview), which no registry serves:
 * a month grid of six weeks; the subclass draws each day's selection, scheme and text, and
 * a tap selects the day.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends BaseView {
    final List<Calendar> mItems = new ArrayList<>();
    Calendar mSelected;
    CalendarView mCalendarView;

    public MonthView(Context context) {
        super(context);
    }

    void setup(CalendarView calendarView, int year, int month, Calendar selected) {
        mCalendarView = calendarView;
        mItems.clear();
        mItems.addAll(CalendarView.monthGrid(year, month));
        mSelected = selected;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * 6);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = calendar.equals(mSelected);
            boolean hasScheme = calendar.hasScheme();
            // The result of onDrawSelected is ignored and onDrawScheme runs for every day with a
            // scheme; in the library, a selected day with a scheme gets onDrawScheme only when
            // onDrawSelected returns true.
            if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < mItems.size() && mCalendarView != null) {
                mCalendarView.onDayClick(mItems.get(index));
            }
            return true;
        }
        return true;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
