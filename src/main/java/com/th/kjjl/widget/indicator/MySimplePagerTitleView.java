/*
 * A title view that sets the stored selected or normal text color and swaps a background drawable
 * resource as it is selected or deselected. Ids of 0 or below clear the background instead.
 */
package com.th.kjjl.widget.indicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MySimplePagerTitleView extends SimplePagerTitleView {
    int bgNormal,bgSelect;

    public void setBgSelect(int bgSelect) {
        this.bgSelect = bgSelect;
    }

    public void setBgNormal(int bgNormal) {
        this.bgNormal = bgNormal;
    }

    public MySimplePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
       setTextColor(mSelectedColor);
        // Ids above zero count as set; otherwise the background is removed so an earlier normal
        // background does not stay behind the selected title.
        if (bgSelect > 0) {
            setBackgroundResource(bgSelect);
        } else {
            setBackground(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onSelected(index, totalCount);
       setTextColor(mNormalColor);
        // Same rule for the normal state: a positive id is applied, and anything else clears the
        // selected background.
        if (bgNormal > 0) {
            setBackgroundResource(bgNormal);
        } else {
            setBackground(null);
        }
    }
}
