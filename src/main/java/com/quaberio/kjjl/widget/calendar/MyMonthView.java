/*
 * Draws each day cell of a month grid for the calendar library's MonthView. A selected day gets a
 * filled inset box, rounded on newer platforms and square on older ones. A marked day gets a small
 * circle badge with its scheme text near the cell's top-right corner. The day number is drawn in a
 * paint chosen by selection, mark, current day and range. Sizes are converted from dp to pixels
 * once in the constructor and shared by the three draw callbacks, which receive each cell's
 * top-left x and y.
 */
package com.quaberio.kjjl.widget.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

import com.haibin.calendarview.MonthView;
import com.haibin.calendarview.Calendar;


public class MyMonthView extends MonthView {
    /**
     * Paint for the badge text: 8dp, opaque white.
     */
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

    public MyMonthView(Context context) {
        super(context);
        /**
         * 初始化各种画笔
         */
        textH = dipToPx(context, 5f);
        mTextPaint.setTextSize(dipToPx(context, 8));
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setAntiAlias(true);


        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        // Badge radius is 7dp and inset is 4dp; at density 2 these become 14px and 8px.
        mRadio = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 4);

        // The badge text baseline is measured from the badge top: radius minus descent, plus half
        // the full line height, plus 1dp, all from mSchemeBasicPaint's metrics. It is fixed here
        // once, so later text size changes do not move it.
        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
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
        // Adding 0.5 before the int cast rounds positive values to nearest: 5dp at density 1.5
        // gives 7.5 + 0.5 = 8px, and 7dp at density 2.75 gives 19.25 + 0.5, cast to 19px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Width of text in mTextPaint, used to center the badge text on the circle.
     */
    private float getTextWidth(String text) {
        Paint paint = mTextPaint;
        return paint.measureText(text);
    }

    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The fill color comes from each Calendar, so one paint serves badges of any color. The
        // circle center is mPadding plus half a radius in from the right edge and mPadding plus
        // one radius below the top. With width 100px, padding 8px and radius 14px the center is x
        // + 85, so the circle spans x + 71 to x + 99. The text is shifted left by half its
        // measured width so it centers on the same x.
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        //绘制圆点
        canvas.drawCircle(x + mItemWidth - mPadding - mRadio / 2, y + mPadding + mRadio, mRadio, mSchemeBasicPaint);
        //绘制文字
        canvas.drawText(calendar.getScheme(), x + mItemWidth - mPadding - mRadio / 2 - getTextWidth(calendar.getScheme()) / 2, y + mPadding + mSchemeBaseLine, mTextPaint);
    }

    /**
     * Fills the cell inset by mPadding on every side with mSelectedPaint. It uses 10px corners
     * where drawRoundRect with float coordinates exists (API 21 and up) and square corners below
     * that. It returns true in every case.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // mSelectedPaint is not declared in this class, so its style, cap and join are forced here
        // before each use.
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setStrokeCap(Paint.Cap.ROUND);
        mSelectedPaint.setStrokeJoin(Paint.Join.ROUND);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            canvas.drawRoundRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, 10, 10, mSelectedPaint);
        }else {
            canvas.drawRect(x + mPadding, y + mPadding, x + mItemWidth - mPadding, y + mItemHeight - mPadding, mSelectedPaint);
        }
        return true;
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // The number is centered horizontally; its baseline is textH below the integer half of the
        // height. For example, a 101px cell at y 0 with textH 10 gives cy = 50 + 10 = 60.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2 + textH;
        // Bold is turned off on all five text paints on every call, whatever they were set to
        // before.
        mSelectTextPaint.setFakeBoldText(false);
        mCurDayTextPaint.setFakeBoldText(false);
        mSchemeTextPaint.setFakeBoldText(false);
        mOtherMonthTextPaint.setFakeBoldText(false);
        mCurMonthTextPaint.setFakeBoldText(false);
        boolean isInRange = isInRange(calendar);
        // The selected paint wins first. A marked day then uses the scheme paint only when it is
        // in the current month and in range. Otherwise the current day gets its own paint even
        // outside the range, then in-month in-range days, and everything else gets the other-month
        // paint.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else if(hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,(calendar.isCurrentMonth() && isInRange) ? mSchemeTextPaint : mOtherMonthTextPaint);
        }else{
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

}
