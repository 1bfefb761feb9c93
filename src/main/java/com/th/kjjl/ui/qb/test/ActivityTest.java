/*
 * Sets up a demo of a paged, horizontally scrolling grid with a row of page dots beneath it. Forty
 * labelled cells go into a MyRecyclerView laid out as 2 rows, with 8 cells per page. After each
 * scroll settles, the page under the first visible cell is worked out and the matching dot is
 * highlighted. The shared field dotPosition links the scroll listener to the dot adapter.
 */
package com.th.kjjl.ui.qb.test;

import android.graphics.Point;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.th.kjjl.R;

import java.util.ArrayList;

public class ActivityTest extends AppCompatActivity {
    MyRecyclerView rvList;
    RecyclerView rvDot;
    Toolbar mToolbar;
    /**
     * Zero-based index of the highlighted dot; it starts at 0, so the first dot is lit before any
     * scroll.
     */
    int dotPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        mToolbar = findViewById(R.id.toolBar);
        rvList = findViewById(R.id.rvList);
        rvDot = findViewById(R.id.rvDot);
        // This must run before setAdapter, because the total page count is computed there from
        // rows × columns; 4 × 2 gives 8 cells per page.
        rvList.setPageSize(4, 2);
        mToolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false);
        rvList.setLayoutManager(gridLayoutManager);
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            strings.add(i + "i");
        }
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        rvList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_test, strings) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // Each cell is a square one quarter of the screen width wide, so four columns fill
                // the width.
                layoutParams.width = layoutParams.height = point.x / 4;
                holder.itemView.setLayoutParams(layoutParams);
                // The label comes from the adapter position, which here matches the item string.
                holder.setText(R.id.tvText, holder.getAbsoluteAdapterPosition() + "i");
            }
        });

        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItemPosition = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                    // The old index is kept so that both the old dot and the new dot are redrawn.
                    int d = dotPosition;
                    // getPageIndex is 1-based and clamped, so subtracting 1 gives a dot index; for
                    // example, first visible 16 gives 16/8 = 2, so page 3 and dot 2.
                    dotPosition = rvList.getPageIndex(((GridLayoutManager) rvList.getLayoutManager()).findFirstVisibleItemPosition()) - 1;
                    rvDot.getAdapter().notifyItemChanged(d);
                    rvDot.getAdapter().notifyItemChanged(dotPosition);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        //圆点
        ArrayList<String> dots = new ArrayList<>();
        // One dot per page: 40 items / 8 per page gives 5 dots. This relies on the adapter already
        // being set on rvList.
        for (int i = 0; i < rvList.getTotalPage(); i++) {
            dots.add("");
        }
        rvDot.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvDot.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dot, dots) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                // Only the dot whose layout position equals dotPosition uses the highlighted icon.
                holder.setImageResource(R.id.ivDot, holder.getLayoutPosition() == dotPosition ?
                        R.mipmap.icon_dot : R.mipmap.icon_dot_normal);
            }
        });
    }
}
