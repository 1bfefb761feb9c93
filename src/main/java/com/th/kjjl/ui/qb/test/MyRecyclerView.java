/*
 * Extends RecyclerView to snap a horizontal grid to whole pages. setPageSize gives the cells per
 * page, and setAdapter turns the item count into a page count. Touch down records the first
 * visible cell and the x position. On release, a drag of more than 60 px goes to the previous or
 * next page, and a shorter drag settles on the current page. The position helpers turn 1-based
 * page numbers into item indexes, clamped to the adapter's range.
 */
package com.th.kjjl.ui.qb.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import downloadui.Logger;

public class MyRecyclerView extends RecyclerView {

    int spanRow;
    int spanColumn;
    /**
     * Set only in setAdapter; it stays 0 until an adapter is attached.
     */
    int totalPage;
    float startX;
    float startY;

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPageSize(int spanRow, int spanColumn) {
        this.spanRow = spanRow;
        this.spanColumn = spanColumn;
    }

    /**
     * Maps an item position to a 1-based page capped at totalPage, e.g. with 8 per page and 5
     * pages: 0..7 → 1, 8 → 2, 39 → 5.
     */
    public int getPageIndex(int position) {
        int i = position / (spanRow * spanColumn);
        // A zero or negative quotient becomes page 1.
        if (i + 1 <= 1) i = 0;
        return i + 1 >= totalPage ? totalPage : i + 1;
    }

    /**
     * First visible item at ACTION_DOWN; the page moves on release are measured from its page.
     */
    int startPosition;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP: {
                float x = ev.getX();
                Logger.log(String.valueOf(x - startX));
                Logger.log("endX-------------" + x);
                // A rightward drag of over 60 px goes to the first item of the previous page, e.g.
                // start 8 (page 2) → page 1 → index 0.
                if (x - startX > 60) {
                    Logger.log("当前页:" + (getPageIndex(startPosition) - 1));
                    Logger.log("第一个索引:" + getPageFirstPosition(getPageIndex(startPosition) - 1));
                    post(() -> smoothScrollToPosition(getPageFirstPosition(getPageIndex(startPosition) - 1)));
                } else if (x - startX < -60) {
                    Logger.log("当前页:" + (getPageIndex(startPosition) + 1));
                    Logger.log("最后一个索引:" + getPagLastPosition(getPageIndex(startPosition) + 1));
                    post(() -> smoothScrollToPosition(getPagLastPosition(getPageIndex(startPosition) + 1)));
                } else {
                    // Short drags settle back: leftward returns to the starting item, otherwise to
                    // the last item of the current page.
                    post(() -> smoothScrollToPosition(x < startX ? startPosition : getPagLastPosition(getPageIndex(startPosition))));
                }
            }
            break;
            case MotionEvent.ACTION_DOWN: {
                startPosition = ((GridLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
                Logger.log("第一索引:" + startPosition);
                startX = ev.getX();
                startY = ev.getY();
                Logger.log("startX-------------" + startX);
            }
            default:
                break;
        }
        // The super call still runs, so normal scrolling goes on; the posted scrolls run
        // afterwards.
        return super.onTouchEvent(ev);
    }

    /**
     * Returns (page-1) × cells per page, clamped to 0..itemCount-1; page 0 or below gives 0. An
     * adapter must be set.
     */
    public int getPageFirstPosition(int currentPage) {
        int indexOf = (currentPage - 1) * (spanRow * spanColumn);//indexOf为该页起始位置
        if (indexOf <= 0) indexOf = 0;
        indexOf = indexOf >= getAdapter().getItemCount() - 1 ? getAdapter().getItemCount() - 1 : indexOf;
        return indexOf;
    }

    /**
     * Returns page × cells per page - 1, clamped the same way; page 5 of 40 items gives 39.
     */
    public int getPagLastPosition(int currentPage) {
        int end = currentPage * (spanRow * spanColumn) - 1;
        if (end <= 0) end = 0;
        end = end >= getAdapter().getItemCount() - 1 ? getAdapter().getItemCount() - 1 : end;
        return end;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Rounds up, so 41 items at 8 per page make 6 pages.
        totalPage = (int) Math.ceil((double) adapter.getItemCount() / (spanRow * spanColumn));
    }


    public int getTotalPage() {
        return totalPage;
    }
}
