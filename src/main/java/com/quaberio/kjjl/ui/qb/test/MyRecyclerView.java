/*
 * Adds page snapping to a RecyclerView whose items are split into pages of spanRow × spanColumn.
 * setPageSize must be called before setAdapter, which derives totalPage from the item count. On
 * ACTION_DOWN the first visible position is saved. On ACTION_UP the horizontal drag distance picks
 * the previous, next or current page, and the matching smooth scroll is posted. Page numbers are
 * one-based and clamped to 1..totalPage, and positions are clamped to the adapter's range.
 */
package com.quaberio.kjjl.ui.qb.test;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import h.s.a.a.k.n_2;

public class MyRecyclerView extends RecyclerView {
    public float startX, startY;
    public int startPosition;
    public int spanRow, spanColumn, totalPage;

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //上一页
    private void scrollToPrevPage() {
        smoothScrollToPosition(getPageFirstPosition(getPageIndex(startPosition)-1));
    }

    //下一页
    private void scrollToNextPage() {
        // Scrolls until the last item of the next page is visible, e.g. from page 2 with 8 per
        // page, position 23.
        smoothScrollToPosition(getPagLastPosition(getPageIndex(startPosition) + 1));
    }

    private void snapToPage(float endX) {
        // On a short drag, a leftward drag returns to the saved start position; otherwise the view
        // scrolls to the current page's last item.
        smoothScrollToPosition(endX < startX ? startPosition : getPagLastPosition(getPageIndex(startPosition)));
    }

    //获取当前页的最后一个索引
    public int getPagLastPosition(int currentPageIndex) {
        // Page n ends at n × pageSize − 1, e.g. page 2 at 8 per page gives 15, then clamped to the
        // last adapter index.
        int pagePosition = currentPageIndex * (spanRow * spanColumn) - 1;
        if (pagePosition <= 0) {
            pagePosition = 0;
        }
        if (pagePosition >= getAdapter().getItemCount() - 1) {
            pagePosition = getAdapter().getItemCount() - 1;
        }
        return pagePosition;
    }

    //获取当前页的第一个索引
    public int getPageFirstPosition(int currentPageIndex) {
        // Page n starts at (n − 1) × pageSize, so page 1 gives 0.
        int pagePosition = (currentPageIndex -1) * (spanRow * spanColumn);
        if (pagePosition <= 0) {
            pagePosition = 0;
        }
        if (pagePosition >= getAdapter().getItemCount() - 1) {
            pagePosition = getAdapter().getItemCount() - 1;
        }
        return pagePosition;
    }

    //获取当前RecyclerView 在哪一页 位置在第几页
    public int getPageIndex(int position) {
        int pageIndex;
        // Integer division puts positions 0–7 on page 1 and 8–15 on page 2 when there are 8 per
        // page.
        pageIndex = position / (spanRow * spanColumn) + 1;
        if (pageIndex <= 1) {
            pageIndex = 1;
        }
        if (pageIndex >= totalPage) {
            pageIndex = totalPage;
        }
        return pageIndex;
    }

    public int getTotalPage() {
        return totalPage;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP: {
                float endX = e.getX();
                n_2.b(String.valueOf((float) (endX - startX)));
                n_2.b("endX-------------" + endX);
                float distance = endX - startX;
                // A drag of more than 60 px right goes back a page, more than 60 px left goes
                // forward, and smaller drags snap; posting starts the scroll after
                // super.onTouchEvent has handled this event.
                if (distance > 60) {
                    n_2.b("当前页:" + (getPageIndex(startPosition) - 1));
                    n_2.b("第一个索引:" + getPageFirstPosition(getPageIndex(startPosition)-1));
                    post(this::scrollToPrevPage);
                } else if (distance < -60) {
                    n_2.b("当前页:" + (getPageIndex(startPosition) + 1));
                    n_2.b("最后一个索引:" + getPagLastPosition(getPageIndex(startPosition) + 1));
                    post(this::scrollToNextPage);
                } else {
                    post(() -> snapToPage(endX));
                }
            }
            break;
            case MotionEvent.ACTION_DOWN: {
                // Saved so every page calculation on release is relative to where the gesture
                // began.
                startPosition = ((GridLayoutManager)getLayoutManager()).findFirstVisibleItemPosition();
                n_2.b("第一索引:" + startPosition);
                startX = e.getX();
                startY = e.getY();
                n_2.b("startX-------------" + startX);
            }
            break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // Rounds up so a partial last page counts, e.g. 40 items at 8 per page give 5 pages and 41
        // give 6; the adapter must be non-null here.
        totalPage = (int) Math.ceil((double)adapter.getItemCount() / (spanRow * spanColumn));
    }

    public void setPageSize(int spanRow, int spanColumn) {
        this.spanRow = spanRow;
        this.spanColumn = spanColumn;
    }
}
