/*
 * A ReplacementSpan that measures and draws its own text: it paints a rounded rect of bgColor,
 * then the text in white over it, padded by radius on the left and right.
 */
package com.th.kjjl.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * Draws its text as a badge: white on a rounded background of the given colour.
 */
public class RoundBackgroundColorSpan extends ReplacementSpan {
    private final int bgColor;
    private final int radius;

    /**
     * radius in px.
     */
    public RoundBackgroundColorSpan(int bgColor, int radius) {
        this.bgColor = bgColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Reserves the text width, plus radius on each side for the badge, plus one more radius as
        // a gap after it: text 40 px and radius 6 give 40 + 12 + 6 = 58.
        return (int) paint.measureText(text, start, end) + radius * 2 + radius;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        // The paint is shared with the rest of the line, so its colour is saved here and put back
        // once the badge and text are drawn.
        int color = paint.getColor();
        float width = paint.measureText(text, start, end);
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, top, x + width + radius * 2, bottom), radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x + radius, y, paint);
        paint.setColor(color);
    }
}
