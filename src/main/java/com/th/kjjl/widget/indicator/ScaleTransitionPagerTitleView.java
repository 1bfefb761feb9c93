/*
 * The base class fades the title's colour. The overrides add scaling driven by the same enter and
 * leave fractions, and switch the typeface on select and deselect when selectBold is on.
 */
package com.th.kjjl.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A tab title that grows to full size as its page comes in and shrinks to minScale as it leaves,
 * its colour following along; with selectBold the selected title is bold.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * The size of a title whose page is fully away, as a fraction of full size.
     */
    private float mMinScale = 0.75f;
    private boolean selectBold;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public void setSelectBold(boolean selectBold) {
        this.selectBold = selectBold;
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Scales linearly from minScale at 0 to full size at 1: with 0.75 and enterPercent 0.4,
        // the scale is 0.75 + 0.25 × 0.4 = 0.85.
        setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
        setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // The reverse: with leavePercent 0.4, the scale is 1 − 0.25 × 0.4 = 0.9, reaching minScale
        // once the page has fully left.
        setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Without selectBold the typeface is never touched here, so a typeface set elsewhere
        // stays.
        if (selectBold) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (selectBold) {
            setTypeface(Typeface.DEFAULT);
        }
    }
}
