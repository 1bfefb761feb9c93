/*
 * ViewPager whose one-argument setCurrentItem switches pages without animation, while the
 * two-argument form still honors the caller's smoothScroll flag.
 */
package com.quaberio.kjjl.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class NoAnimViewPager extends ViewPager {

    public NoAnimViewPager(@NonNull Context context) {
        super(context);
    }

    public NoAnimViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    //不带动画
    @Override
    public void setCurrentItem(int item) {
        // Calls with no animation flag jump straight to the page.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
