/*
 * Before each layout pass, resizes the indicator view that the base navigator placed in a
 * FrameLayout: it turns the stored dp values into pixels, writes them into the indicator's layout
 * params, then lets the normal layout run. The setters only store their values, so these apply at
 * the next layout pass.
 */
package com.th.kjjl.widget.indicator;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The module's tab bar: a CommonNavigator whose indicator can be given a height and a right
 * margin (in dp), so a background-style indicator sits under the titles' text.
 */
public class MyCommonNavigator extends CommonNavigator {
    private int indicatorHeight;
    private int indicatorRightMargin;

    public MyCommonNavigator(Context context) {
        super(context);
    }

    public void setIndicatorHeight(int dp) {
        indicatorHeight = dp;
    }

    public void setIndicatorRightMargin(int dp) {
        indicatorRightMargin = dp;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Nothing changes when both values are 0, or when the indicator is not a View with
        // FrameLayout params.
        if (getPagerIndicator() instanceof View && (indicatorHeight > 0 || indicatorRightMargin > 0)) {
            View indicator = (View) getPagerIndicator();
            ViewGroup.LayoutParams lp = indicator.getLayoutParams();
            if (lp instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
                float density = getResources().getDisplayMetrics().density;
                // dp to px: 30 dp at density 3 gives 90 px. A height of 0 keeps the height the
                // params already have, and a margin of 0 becomes 0 px.
                int h = indicatorHeight > 0 ? (int) (indicatorHeight * density) : flp.height;
                int m = (int) (indicatorRightMargin * density);
                // The params are written only when they differ, because setLayoutParams requests
                // another layout and writing them on every pass would keep asking for new ones.
                if (flp.height != h || flp.rightMargin != m) {
                    flp.height = h;
                    flp.rightMargin = m;
                    // The gravity is set only together with a size or margin change.
                    flp.gravity = Gravity.CENTER_VERTICAL;
                    indicator.setLayoutParams(flp);
                }
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }
}
