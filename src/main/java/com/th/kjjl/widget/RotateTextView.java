/*
 * Turns the label's drawing by a fixed 30 degrees about its centre; only the canvas is rotated, so
 * measuring, layout and touch keep the unrotated box.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A stamp-like label drawn turned by 30 degrees (a coupon's "已领取").
 */
public class RotateTextView extends AppCompatTextView {
    private static final float DEGREES = 30f;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Positive degrees turn clockwise on screen, and pivoting on the centre keeps the turned
        // text centred; save and restore limit the turn to this view's own drawing.
        canvas.rotate(DEGREES, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
