/*
 * Shows a test screen with 40 square cells in a horizontal two-row grid paged by MyRecyclerView,
 * plus a row of dots marking the current page. onCreate sets the page size before attaching the
 * grid adapter, because MyRecyclerView computes its page count inside setAdapter. The dot list is
 * then built from that count. When a scroll settles, the listener turns the first visible position
 * into a zero-based page in dotPosition, and the dot adapter reads that field to pick the
 * highlighted icon.
 */
package com.quaberio.kjjl.ui.qb.test;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;


import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityTest extends AppCompatActivity {

    public Toolbar mToolbar;
    public MyRecyclerView rvList;
    public RecyclerView rvDot;
    /**
     * Zero-based index of the highlighted dot; it starts at 0, so the first dot is lit before any
     * scroll happens.
     */
    public int dotPosition;

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        mToolbar = findViewById(R.id.toolBar);
        rvList = findViewById(R.id.rvList);
        rvDot = findViewById(R.id.rvDot);
        // 4 × 2 gives 8 cells per page; this must run before setAdapter below, which divides the
        // item count by this product.
        rvList.setPageSize(4,2);
        mToolbar.setNavigationOnClickListener(this::onBackClick);
        // Span count 2 with horizontal orientation means 2 rows, filled column by column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityTest.this,2, RecyclerView.HORIZONTAL, false);
        rvList.setLayoutManager(gridLayoutManager);
        List<String> louPanBeans = new ArrayList<>();

        for (int i = 0; i < 40; i++) {
            louPanBeans.add(i+"i");
        }
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        rvList.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_test,louPanBeans) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, String item) {
                ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                // Each cell is a square one quarter of the screen width, so 4 columns × 2 rows
                // fill exactly one 8-cell page.
                layoutParams.height = layoutParams.width = point.x / 4;
                holder.itemView.setLayoutParams(layoutParams);
                holder.setText(R.id.tvText,holder.getAbsoluteAdapterPosition()+"i");
            }
        });
        rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager layoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                    int lastPosition = dotPosition;
                    // Converts the one-based page to a dot index, e.g. first visible 13 gives page
                    // 13/8+1 = 2, stored as dot 1.
                    dotPosition = rvList.getPageIndex(((GridLayoutManager)rvList.getLayoutManager()).findFirstVisibleItemPosition()) - 1;
                    // Rebinds both the previous and the new dot so the highlight moves from one to
                    // the other.
                    rvDot.getAdapter().notifyItemChanged(lastPosition);
                    rvDot.getAdapter().notifyItemChanged(dotPosition);
                }
            }
        });

        List<String> dots = new ArrayList<>();
        // With 40 items and 8 per page getTotalPage returns 5, so five dots are created.
        for (int i = 0; i < rvList.getTotalPage(); i++) {
            dots.add("");
        }
        rvDot.setLayoutManager(new LinearLayoutManager(ActivityTest.this, RecyclerView.HORIZONTAL, false));
        rvDot.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dot,dots) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, String item) {
                holder.setImageResource(R.id.ivDot,holder.getLayoutPosition() == dotPosition ? R.mipmap.icon_dot : R.mipmap.icon_dot_normal);
            }
        });

    }
}
