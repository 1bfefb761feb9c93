/*
 * Wraps a ViewPager in a FrameLayout and drives it with one main-thread Handler and one runnable
 * that reposts itself. startAutoCycle posts the runnable, which moves one page and posts itself
 * again after duration; stopAutoCycle and detaching remove it. The cycling flag ties this to
 * touch: while it is set, a finger down cancels the pending step, and lifting or cancelling starts
 * a full new wait.
 */
package com.th.kjjl.widget.gallerlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A banner gallery: pages slide with a fixed speed and the neighbours shown scaled down at the
 * sides; with auto cycling on it moves to the next page every few seconds, and a touch pauses
 * the cycling until the finger lifts.
 */
public class GalleryViewPager extends FrameLayout {
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The wait between steps is 3000 ms unless setDuration changes it; a new value applies from
     * the next post.
     */
    private long duration = 3000;
    private boolean cycling;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself after each step, so one post keeps the cycle going until
            // removeCallbacks stops it.
            moveNextPosition();
            handler.postDelayed(this, duration);
        }
    };

    public GalleryViewPager(Context context) {
        this(context, null);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This layout and the pager both turn off clipping, so pages beside the current one can be
        // drawn outside the pager's box.
        setClipChildren(false);
        viewPager = new ViewPager(context) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // Only while auto cycling; otherwise touches pass on unchanged. Because the step
                // is rescheduled on lift, the next page comes a full duration after the finger
                // leaves.
                if (cycling) {
                    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                        handler.removeCallbacks(next);
                    } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                        // Removing before posting means a lift never queues a second copy of the
                        // step.
                        handler.removeCallbacks(next);
                        handler.postDelayed(next, duration);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
        };
        viewPager.setClipChildren(false);
        // Keeps three pages on each side built, so the neighbours are ready to show beside the
        // current page.
        viewPager.setOffscreenPageLimit(3);
        // false keeps the normal drawing order of the pages.
        viewPager.setPageTransformer(false, new ScaleGallerTransformer());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
    }

    public void setCurrentItem(int item) {
        // Jumps straight to the page, without animation.
        viewPager.setCurrentItem(item, false);
    }

    /**
     * How long one slide takes, in ms.
     */
    public void setSliderTransformDuration(int duration, Interpolator interpolator) {
        try {
            // Uses reflection to swap the pager's private mScroller field for a FixedSpeedScroller
            // built with the given duration and interpolator.
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(viewPager, new FixedSpeedScroller(getContext(), interpolator, duration));
        } catch (ReflectiveOperationException e) {
            // The pager keeps its own scroller and speed.
        }
    }

    /**
     * Time between two pages while cycling, in ms.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Because the pending step is removed first, calling start twice still leaves a single step;
     * the first page change comes one duration later.
     */
    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(next);
        handler.postDelayed(next, duration);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(next);
    }

    public void moveNextPosition() {
        if (viewPager.getAdapter() == null || viewPager.getAdapter().getCount() == 0) {
            return;
        }
        // Wraps back to the first page: with 5 pages, item 4 moves to (4 + 1) % 5 = 0, with
        // animation.
        int nextItem = (viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount();
        viewPager.setCurrentItem(nextItem, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the pending step so nothing stays posted for a detached view; the cycling flag
        // keeps its value.
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
