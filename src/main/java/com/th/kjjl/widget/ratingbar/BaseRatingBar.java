/*
 * Draws a horizontal row of numStars text stars and colors each one from the current rating. The
 * constructor reads the empty color and then builds the stars. setNumStars rebuilds the row. Every
 * rating change, whether from code or from a touch, goes through one private setter, which clamps
 * the value, repaints and notifies the listener. numStars, rating and emptyColor are shared state,
 * and paint reads all of them, so each must be set before the repaint that depends on it.
 */
package com.th.kjjl.widget.ratingbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.th.kjjl.R;

/**
 * A row of stars showing a rating of 0 to numStars; touching it sets the rating to the star
 * touched and tells the listener.
 */
public class BaseRatingBar extends LinearLayout {

    /**
     * Called on every accepted rating change, even when the new value equals the old one; fromUser
     * is true only for touch input.
     */
    public interface OnRatingChangeListener {
        void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int COLOR_FILLED = Color.parseColor("#FF8825");
    private static final int COLOR_EMPTY = Color.parseColor("#DDDDDD");

    /**
     * Read once in the constructor; without the attribute it falls back to COLOR_EMPTY.
     */
    private int emptyColor;
    /**
     * Kept above zero, because setNumStars ignores zero and negative counts and onTouchEvent
     * divides by this value.
     */
    private int numStars = 5;
    /**
     * Held as a float within 0..numStars, but paint rounds it, so only whole stars are shown.
     */
    private float rating;
    private OnRatingChangeListener onRatingChangeListener;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // attrs may be null for the one-argument constructor; the array then yields the default
        // color, and it must be recycled after use.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseRatingBar);
        emptyColor = a.getColor(R.styleable.BaseRatingBar_srb_emptyColor, COLOR_EMPTY);
        a.recycle();
        // Runs after emptyColor is set because the closing paint call reads it.
        buildStars();
    }

    private void buildStars() {
        // Clearing first makes a rebuild replace the row instead of appending to it.
        removeAllViews();
        for (int i = 0; i < numStars; i++) {
            TextView star = new TextView(getContext());
            star.setText("★");
            star.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            addView(star);
        }
        // New stars start uncolored, so they are painted at once with the current rating.
        paint();
    }

    private void paint() {
        // Star i is filled when i < round(rating): a rating of 2.5 rounds to 3 and fills stars 0
        // to 2, while 2.4 rounds to 2 and fills stars 0 and 1.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(rating) ? COLOR_FILLED : emptyColor);
        }
    }

    public void setNumStars(int numStars) {
        if (numStars <= 0) {
            return;
        }
        this.numStars = numStars;
        // Lowers the rating to fit the new count without notifying the listener: a rating of 4
        // with 3 stars becomes 3.
        if (rating > numStars) {
            rating = numStars;
        }
        buildStars();
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        setRating(rating, false);
    }

    private void setRating(float value, boolean fromUser) {
        // Clamps to 0..numStars: with 5 stars, -1 becomes 0 and 7 becomes 5.
        rating = Math.max(0, Math.min(numStars, value));
        paint();
        if (onRatingChangeListener != null) {
            onRatingChangeListener.onRatingChange(this, rating, fromUser);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener set, the bar ignores touches; the zero-width check keeps perStar from
        // being 0.
        if (getWidth() <= 0 || onRatingChangeListener == null) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            // Each star gets an equal slice of the width: 500 px over 5 stars gives a perStar of
            // 100.
            float perStar = getWidth() / (float) numStars;
            // Rounding up selects the star under the finger: x = 230 gives 2.3 and a rating of 3.
            // x = 0 gives 0, and positions past either edge are clamped by setRating.
            setRating((float) Math.ceil(event.getX() / perStar), true);
            // Consuming DOWN lets the following MOVE events reach this view, so dragging updates
            // the rating.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
