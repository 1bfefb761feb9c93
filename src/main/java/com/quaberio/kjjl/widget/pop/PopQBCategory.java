/*
 * Shows a full-width drop-down popup below an anchor view, holding a two-column grid of category
 * entries. The constructor inflates the layout, configures the PopupWindow and wires the grid, so
 * setData, setGap and show all rely on that setup. setData fills the adapter and sizes the grid. A
 * tap on a view-type-20 entry closes the popup and passes the clicked position and its QBTypeBean
 * to OnClickItemListener. The adapter's select position is the only selection state, and the
 * callback fires only when a different entry is picked.
 */
package com.quaberio.kjjl.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.ui.qb.adapter.QBHomeCategoryAdapter;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.utils.SysUtils;

import app.entity.VideoItem;
import decoration.DividerDecoration;


import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PopQBCategory {
    private Activity mContext;
    private View view;
    private View v_shadow;
    private View v_gap;
    private PopupWindow pop;
    private RecyclerView mRecyclerView;
    public QBHomeCategoryAdapter mAdapter;
    public List<MultiItemEntity> list;
    public OnClickItemListener onClickItemListener;

    public PopQBCategory(Activity mContext) {
        this.mContext = mContext;
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_select_pull_down, null);
        // The final true makes the window focusable. The width spans the screen and the height
        // follows the content.
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        initPop();
        initView();
    }

    private void initPop() {
        pop.setAnimationStyle(android.R.style.Animation_InputMethod);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        // A non-null background lets outside touches and the back key dismiss the popup on
        // platform releases that need one.
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    private void initView() {
        mRecyclerView = view.findViewById(R.id.mRecyclerView);
        v_gap = view.findViewById(R.id.v_gap);
        v_shadow = view.findViewById(R.id.v_shadow);
        // Tapping the shadow area below the list closes the popup, just as an outside touch does.
        v_shadow.setOnClickListener(view -> dismissPop(view));
        list = new ArrayList<MultiItemEntity>();
        mAdapter = new QBHomeCategoryAdapter(new ArrayList<>());
        // The grid below has two spans, so getSpanSize returns 2 for view type 10 and 1 for every
        // other type.
        mAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager manager, int position) {
                // items of view type 10 take a whole row, the others one column
                if (mAdapter.getItemViewType(position) == 10) {
                    return manager.getSpanCount();
                }
                return 1;
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, i) -> onItemClick(adapter, view, i));
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        DividerDecoration.Builder firstDivider = new DividerDecoration.Builder(mContext);
        firstDivider.setColorRes(R.color.white);
        firstDivider.setSizeRes(R.dimen.divider_bold);
        mRecyclerView.addItemDecoration(firstDivider.build());
        DividerDecoration.Builder secondDivider = new DividerDecoration.Builder(mContext);
        secondDivider.setColorRes(R.color.white);
        secondDivider.setSizeRes(R.dimen.divider_bold);
        mRecyclerView.addItemDecoration(secondDivider.build());
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Any type-20 tap closes the popup. With entry 3 selected, tapping 3 only dismisses. Tapping 5
     * moves the selection to 5 and calls onClickItem(5, bean). With no listener set, the selection
     * is never updated. getData must hold a QBTypeBean, or the cast throws.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // only items of view type 20 carry a selectable QBTypeBean
        if (adapter.getItemViewType(position) == 20) {
            VideoItem item = (VideoItem) adapter.getItem(position);
            pop.dismiss();
            if (onClickItemListener != null && position != mAdapter.getSelectPosition()) {
                mAdapter.setSelectPosition(position);
                onClickItemListener.onClickItem(position, (QBTypeBean) item.getData());
            }
        }
    }

    /**
     * Returns the exact list instance last passed to setData, or the initial empty list if setData
     * was never called.
     */
    public List<MultiItemEntity> getDataList() {
        return list;
    }

    public void setData(List<MultiItemEntity> list) {
        // The count is of top-level entries, before expansion. Five entries fix the grid at 265 dp
        // so it scrolls inside the popup, while four or fewer let it fill the wrap-content window.
        if (list.size() > 4) {
            mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SysUtils.Dp2Px(mContext, 265)));
        } else {
            mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        this.list = list;
        mAdapter.setNewData(list);
        // Expands every expandable entry so its child items appear without further taps.
        mAdapter.expandAll();
    }

    public void setGap(int gap) {
        // The gap value goes through SysUtils.Dp2Px and becomes the height of v_gap.
        v_gap.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SysUtils.Dp2Px(mContext, gap)));
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        /**
         * index is the adapter position, which counts header rows too.
         */
        public void onClickItem(int index, QBTypeBean selectBean);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        // The listener runs on every dismissal, including item taps and shadow taps.
        this.pop.setOnDismissListener(onDismissListener);
    }

    public void show(View anchor) {
        pop.showAsDropDown(anchor);
    }

    private void dismissPop(View view) {
        pop.dismiss();
    }
}
