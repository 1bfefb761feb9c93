package com.zx.zxjy.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The "get code" button of the SMS screens: a click runs its listener and then counts down from
 * 60 seconds, disabled, showing the seconds left; at 0 the old text comes back and it can be
 * clicked again. A listener that finds the input wrong calls resetState(), and that click starts
 * no countdown.
 */
public class CountdownView extends AppCompatTextView implements Runnable {

    private static final String TIME_UNIT = "S";

    private int totalSecond = 60;
    private int currentSecond;
    private CharSequence recordText;
    private boolean reset;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTotalTime(int totalSecond) {
        this.totalSecond = totalSecond;
    }

    /**
     * Keeps the click that is being handled from starting the countdown.
     */
    public void resetState() {
        reset = true;
    }

    @Override
    public boolean performClick() {
        boolean click = super.performClick();
        if (reset) {
            reset = false;
        } else {
            recordText = getText();
            setEnabled(false);
            currentSecond = totalSecond;
            post(this);
        }
        return click;
    }

    @Override
    public void run() {
        if (currentSecond == 0) {
            setText(recordText);
            setEnabled(true);
        } else {
            setText(currentSecond + TIME_UNIT);
            currentSecond--;
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
