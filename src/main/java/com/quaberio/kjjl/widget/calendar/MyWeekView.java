/*
 * Draws the day cells of a single week row for the calendar library's WeekView, in the same way as
 * the month view here. The selected day gets an inset filled box, and a marked day gets a circle
 * badge with its scheme text near the cell's top-right. The day number is drawn in a paint chosen
 * by state. The callbacks receive only a cell's left x, so every vertical position is measured
 * from the row top at 0. Unlike the month view, the badge text is red and bold, and the
 * current-day paint is forced to white and used only for in-range days.
 */
package com.quaberio.kjjl.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import com.haibin.calendarview.WeekView;
import com.haibin.calendarview.Calendar;


public class MyWeekView extends WeekView {
    private Paint mTextPaint = new Paint();
    /**
     * 标记的圆形背景画笔
     */
    private Paint mSchemeBasicPaint = new Paint();

    /**
     * 日期文字的垂直偏移
     */
    private int textH;
    /**
     * 标记的圆形半径
     */
    private float mRadio;
    /**
     * 边缘的圆形跟日期的padding
     */
    private int mPadding;
    /**
     * 标记的圆形背景文本latin baseline
     */
    private float mSchemeBaseLine;

    public MyWeekView(Context context) {
        super(context);

        /**
         * 初始化各种画笔
         */

        textH = dipToPx(context, 5f);
        mTextPaint.setTextSize(dipToPx(context, 8));
        // Badge text: 8dp, opaque red, bold.
        mTextPaint.setColor(0xFFFF0000);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);


        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        // This white is replaced by each day's scheme color in onDrawScheme before any circle is
        // drawn.
        mSchemeBasicPaint.setColor(0xFFFFFFFF);
        mSchemeBasicPaint.setFakeBoldText(true);
        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        // Baseline offset from the badge top: radius minus descent, plus half the line height,
        // plus 1dp, all from mSchemeBasicPaint's metrics.
        mSchemeBaseLine = mRadio - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    /**
     * dp转px
     *
     * @param context context
     * @param dpValue dp
     * @return px value
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds positive input to the nearest pixel: 4dp at density 3 gives 12 + 0.5, cast to
        // 12px.
        return (int) (dpValue * scale + 0.5f);
    }

    private float getTextWidth(String text) {
        Paint paint = mTextPaint;
        return paint.measureText(text);
    }

    /**
     * Same badge geometry as the month view, with no row offset. The center y is mPadding +
     * mRadio, for example 8 + 14 = 22px from the row top.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        //绘制圆点
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, mPadding + mRadio, mRadio, mSchemeBasicPaint);
        //绘制文字
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio / 2 - getTextWidth(calendar.getScheme()) / 2, mPadding + mSchemeBaseLine, mTextPaint);

    }

    /**
     * Fills the cell inset by mPadding, with 8px corners on API 21 and up and square corners
     * below. It returns true in every case. Only the style is forced here; cap and join are left
     * as they are.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            canvas.drawRoundRect(x + mPadding, mPadding, x + mItemWidth - mPadding, mItemHeight - mPadding, 8, 8, mSelectedPaint);
        }else {
            canvas.drawRect(x + mPadding, mPadding, x + mItemWidth - mPadding, mItemHeight - mPadding, mSelectedPaint);
        }
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The baseline sits textH below half the item height, counted from the row top.
        int cy = mItemHeight / 2 + textH;
        boolean isInRange = isInRange(calendar);
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        // The current-day paint is reset to white on every draw, overriding any earlier color.
        mCurDayTextPaint.setColor(0xFFFFFFFF);
        // Order of choice: selected first, then marked days (scheme paint only if in the current
        // month and in range), then the current day only when in range, then other in-month
        // in-range days, else the other-month paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else if(hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, (calendar.isCurrentMonth() && isInRange) ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, calendar.isCurrentDay() && isInRange ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

    }
}
