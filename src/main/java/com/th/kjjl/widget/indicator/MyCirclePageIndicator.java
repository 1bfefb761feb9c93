/*
 * Dot-style page indicator: a horizontal row of ImageViews, one per page, in which the selected
 * dot is larger and uses a different drawable. Pager events are forwarded to a NavigatorHelper,
 * which calls back onSelected and onDeselected. Those callbacks replace only the affected dot
 * through changeNavigator, while setNavigator rebuilds the whole row. Each dot's tag records its
 * state, 1 for selected and 0 for normal, and the callbacks read it to skip dots already in the
 * wanted state.
 */
package com.th.kjjl.widget.indicator;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.th.kjjl.R;
import com.th.kjjl.utils.SysUtils;
import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;



public class MyCirclePageIndicator extends LinearLayout implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {

    private Context context;

    /**
     * count is the number of dots; the sizes and the gap are in pixels.
     */
    private int count, normalIndicatorWH, selectIndicatorWH, gap;

    /**
     * -1 means unset. Any other value only switches the selected dot to the red drawable; the
     * colour value itself is never drawn here.
     */
    private int selectedColor = -1;

    private NavigatorHelper mNavigatorHelper = new NavigatorHelper();


    public MyCirclePageIndicator(Context context, int count) {
        super(context);
        this.context = context;
        // Defaults are a 6 dp selected dot, a 5 dp normal dot and a 6 dp gap after each dot.
        selectIndicatorWH = SysUtils.Dp2Px(context, 6);
        normalIndicatorWH = SysUtils.Dp2Px(context, 5);
        gap = SysUtils.Dp2Px(context, 6);
        init(count);
    }

    private void init(int count) {
        this.count = count;
        // Registers this view for the helper's selection callbacks and gives the helper the page
        // count.
        mNavigatorHelper.setNavigatorScrollListener(this);
        mNavigatorHelper.setSkimOver(true);
        mNavigatorHelper.setTotalCount(count);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Builds the first row of dots with the first dot selected.
        setNavigator(0);
    }

    public void changeNavigator(int pos, boolean isSelected) {
        // Acts only when the row holds exactly count dots; otherwise nothing changes.
        if (getChildCount() == count) {
            // Removing the dot and inserting its replacement at the same pos keeps the dot order.
            removeViewAt(pos);
            ImageView iv = new ImageView(getContext());
            LinearLayout.LayoutParams params;
            if (isSelected) {
                if (selectedColor != -1) {
                    iv.setImageResource(R.drawable.banner_circle_red);
                } else {
                    iv.setImageResource(R.drawable.banner_circle_ff);
                }
                iv.setTag(1);
                params = new LayoutParams(selectIndicatorWH, selectIndicatorWH);
            } else {
                iv.setImageResource(R.drawable.banner_circle_dd);
                iv.setTag(0);
                params = new LayoutParams(normalIndicatorWH, normalIndicatorWH);
            }
            params.rightMargin = gap;
            iv.setLayoutParams(params);
            addView(iv, pos);
        }
    }

    public void notifyDataSetChanged() {
    }

    @Override
    public void onAttachToMagicIndicator() {

    }

    @Override
    public void onDetachFromMagicIndicator() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mNavigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        mNavigatorHelper.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mNavigatorHelper.onPageScrollStateChanged(state);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Tag 1 means the dot is already selected, so no view is rebuilt.
        if ((int) getChildAt(index).getTag() == 1) {
            return;
        }
        changeNavigator(index, true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Tag 0 means the dot is already normal.
        if ((int) getChildAt(index).getTag() == 0) {
            return;
        }
        changeNavigator(index, false);
    }

    /**
     * 重建全部指示点，选中 pos 位置
     */
    public void setNavigator(int pos) {
        // Clears every child first, so the row ends with exactly count dots and only the dot at
        // pos is tagged 1. A pos outside 0 to count-1 leaves all dots normal.
        removeAllViews();
        ImageView iv;
        LinearLayout.LayoutParams params;
        for (int i = 0; i < count; i++) {
            iv = new ImageView(getContext());
            if (i == pos) {
                if (selectedColor != -1) {
                    iv.setImageResource(R.drawable.banner_circle_red);
                } else {
                    iv.setImageResource(R.drawable.banner_circle_ff);
                }
                iv.setTag(1);
                params = new LayoutParams(selectIndicatorWH, selectIndicatorWH);
            } else {
                iv.setImageResource(R.drawable.banner_circle_dd);
                iv.setTag(0);
                params = new LayoutParams(normalIndicatorWH, normalIndicatorWH);
            }
            params.rightMargin = gap;
            iv.setLayoutParams(params);
            addView(iv);
        }

    }

    /**
     * The size and gap setters do not redraw; the new values apply to dots built by the next
     * setNavigator or changeNavigator call.
     */
    public void setNormalIndicatorWH(int normalIndicatorWH) {
        this.normalIndicatorWH = normalIndicatorWH;
    }

    public void setSelectIndicatorWH(int selectIndicatorWH) {
        this.selectIndicatorWH = selectIndicatorWH;
    }

    public void setGap(int gap) {
        this.gap = gap;
    }

    public void setSelectedColor(int selectedColor) {
        // Rebuilds the row, which also moves the selection back to the first dot.
        this.selectedColor = selectedColor;
        setNavigator(0);
    }
}
