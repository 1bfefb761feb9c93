/*
 * Extends the platform's horizontal progress bar. After the bar draws itself, it paints the
 * current percentage right-aligned inside the right padding and vertically centred.
 */
package com.zx.zxjy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The download bar of the update dialog: a horizontal progress bar (0..100) with the percentage
 * written at its end.
 */
public class NumberProgressBar extends ProgressBar {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setIndeterminate(false);
        setMax(100);
        // Sized as 12 scaled pixels, so the label follows the user's font size setting.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(0xFF3F51B5);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Integer division truncates: progress 37 of 100 prints 37%, and 2 of 3 prints 66%. Taking
        // the max with 1 avoids a division by zero when max is 0.
        String text = getProgress() * 100 / Math.max(getMax(), 1) + "%";
        float x = getWidth() - getPaddingRight() - textPaint.measureText(text);
        // Ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // far enough to centre the glyphs on the bar's middle line.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, x, y, textPaint);
    }
}
