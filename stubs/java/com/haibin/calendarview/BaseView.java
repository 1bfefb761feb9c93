/*
 * Stand-in for CalendarView 3.7.x (com.haibin:calendarview), which no registry serves:
 * the common part of month and week views: the cell size, the paints, and the range check.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemHeight;
    protected int mItemWidth;
    protected float mTextBaseLine;
    Calendar mMinDate;
    Calendar mMaxDate;

    public BaseView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        for (Paint paint : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mSchemeTextPaint, mSelectTextPaint, mCurDayTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(14 * density);
        }
        mCurMonthTextPaint.setColor(0xFF111111);
        mOtherMonthTextPaint.setColor(0xFFe1e1e1);
        mSchemeTextPaint.setColor(0xFF111111);
        mSelectTextPaint.setColor(0xFFFFFFFF);
        mCurDayTextPaint.setColor(0xFFFF0000);
        mSelectedPaint.setColor(0xFF046cea);
        mSchemePaint.setColor(0xFFFFFFFF);
        mItemHeight = (int) (56 * density);
    }

    /** Whether the day lies within the calendar's range (no range is set: every day). */
    protected final boolean isInRange(Calendar calendar) {
        return (mMinDate == null || calendar.compareTo(mMinDate) >= 0) && (mMaxDate == null || calendar.compareTo(mMaxDate) <= 0);
    }
}
