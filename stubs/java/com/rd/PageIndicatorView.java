/*
 * Stand-in for PageIndicatorView 1.0.3 (com.romandanylyk:pageindicatorview, not served):
 * a row of dots, one per page, the selected one filled; it follows a ViewPager when given one.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selection;
    private int radius;
    private int padding;
    private int selectedColor = 0xFFFFFFFF;
    private int unselectedColor = 0x88FFFFFF;
    private ViewPager viewPager;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = (int) (6 * density);
        padding = (int) (8 * density);
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            selection = Math.max(0, this.count - 1);
        }
        requestLayout();
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    public void setSelection(int selection) {
        this.selection = Math.max(0, Math.min(selection, Math.max(0, count - 1)));
        invalidate();
    }

    public void setSelected(int position) {
        setSelection(position);
    }

    public void setRadius(int radiusDp) {
        radius = (int) (radiusDp * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    public void setPadding(int paddingDp) {
        padding = (int) (paddingDp * getResources().getDisplayMetrics().density);
        requestLayout();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            if (pager.getAdapter() != null) {
                setCount(pager.getAdapter().getCount());
            }
            setSelection(pager.getCurrentItem());
        }
    }

    public void releaseViewPager() {
        setViewPager(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = count == 0 ? 0 : count * radius * 2 + (count - 1) * padding;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(radius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int y = getPaddingTop() + radius;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? selectedColor : unselectedColor);
            canvas.drawCircle(getPaddingLeft() + radius + i * (radius * 2 + padding), y, radius, paint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
