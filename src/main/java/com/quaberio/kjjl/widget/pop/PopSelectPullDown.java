/*
 * Shows a full-width drop-down popup below an anchor with a single-column, single-choice list of
 * SelectBean entries. The popup keeps its own list instance, shared with the adapter, and refills
 * it on each setData. Selection lives in each bean's selected flag. A tap clears every flag, marks
 * the tapped bean, refreshes the list, closes the popup and reports the position and bean to
 * OnClickItemListener.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.th.kjjl.ui.common.adapter.SelectPullDownAdapter;
import com.quaberio.kjjl.ui.common.model.SelectBean;
import com.th.kjjl.utils.SysUtils;

import java.util.ArrayList;
import java.util.List;

public class PopSelectPullDown {
    private Activity mContext;
    private View view;
    private View v_shadow;
    private View v_gap;
    private PopupWindow pop;
    private RecyclerView mRecyclerView;
    public SelectPullDownAdapter selectPullDownAdapter;
    public List<SelectBean> list;
    public OnClickItemListener onClickItemListener;

    public PopSelectPullDown(Activity mContext) {
        this.mContext = mContext;
        view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_select_pull_down, null);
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
        v_shadow.setOnClickListener(view -> dismissPop(view));
        list = new ArrayList<>();
        // The adapter receives this same list instance, and setData later refills that instance in
        // place rather than assigning a new one.
        selectPullDownAdapter = new SelectPullDownAdapter(mContext, list);
        selectPullDownAdapter.setOnItemClickListener(position -> selectItem(position));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(selectPullDownAdapter);
    }

    public List<SelectBean> getDataList() {
        return list;
    }

    public void setData(List<SelectBean> list) {
        // The caller's entries are copied into the internal list, so later changes to the caller's
        // list don't reach the popup. The beans themselves are shared, so selectItem changes their
        // flags for the caller too.
        this.list.clear();
        this.list.addAll(list);
        // Five or more entries cap the list at 165 dp so it scrolls. Up to four let it fill the
        // wrap-content window.
        if (list.size() > 4) {
            mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SysUtils.Dp2Px(mContext, 165)));
        } else {
            mRecyclerView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        selectPullDownAdapter.notifyDataSetChanged();
    }

    /**
     * The index of the entry with this id, or -1 when no entry has it.
     */
    public int getPosition(int id) {
        // Returns the first match. With ids [7, 9, 9], getPosition(9) gives 1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    public void setGap(int gap) {
        v_gap.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SysUtils.Dp2Px(mContext, gap)));
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface OnClickItemListener {
        public void onClickItem(int index, SelectBean selectBean);
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.pop.setOnDismissListener(onDismissListener);
    }

    public void show(View anchor) {
        pop.showAsDropDown(anchor);

    }

    private void dismissPop(View view) {
        pop.dismiss();
    }


    /**
     * Unlike the category popup, the callback fires even when the already-selected entry is tapped
     * again. position must lie within the list, or get throws.
     */
    private void selectItem(int position) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
        list.get(position).setSelected(true);
        // The refresh happens before dismissal, so the next show draws the new flags.
        selectPullDownAdapter.notifyDataSetChanged();
        pop.dismiss();
        if (onClickItemListener != null) {
            onClickItemListener.onClickItem(position, list.get(position));
        }
    }
}
