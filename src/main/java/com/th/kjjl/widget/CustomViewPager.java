/*
 * Provides a ViewPager whose user swiping can be turned off with setNoScroll, and whose
 * one-argument setCurrentItem jumps without animation.
 */
package com.th.kjjl.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {
    boolean noScroll = false;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch hooks means the pager itself never drags while touches
        // still reach the pages; setCurrentItem keeps changing pages.
        if (noScroll)
            return false;
        else {
            // These two exception types from the superclass are printed and treated as not
            // intercepting, so the touch goes on to the child views.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
                return false;
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll)
            return false;
        else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // One-argument page changes are immediate; the two-argument form with true gives a smooth
        // scroll.
        super.setCurrentItem(item, false);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }
}
