/*
 * Scroller that runs every scroll over one fixed duration, in milliseconds, replacing both the
 * caller's duration and the default one.
 */
package com.th.kjjl.widget.gallerlib;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedSpeedScroller extends Scroller {

    /**
     * Both startScroll overloads use this value; it is 1000 ms unless the three-argument
     * constructor supplies another.
     */
    private int mDuration = 1000;

    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator, int duration) {
        // Chains to the interpolator constructor first, so the custom duration then overwrites the
        // 1000 ms default.
        this(context, interpolator);
        mDuration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, mDuration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Use the fixed duration instead of the default one
        super.startScroll(startX, startY, dx, dy, mDuration);
    }
}
