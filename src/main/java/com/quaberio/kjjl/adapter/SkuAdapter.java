package com.quaberio.kjjl.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Chips to pick from: a tap selects the row (single choice: only that row; multi choice: the tap
 * toggles it) and tells the OnSelectListener. A selected row's view is drawn selected; new data
 * clears the selection, since the positions refer to the rows shown.
 */
public class SkuAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public interface OnSelectListener {
        void onSelect(int position);
    }

    private final Set<Integer> selectedPositions = new LinkedHashSet<>();
    private boolean multiChoice;
    private OnSelectListener onSelectListener;

    public SkuAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
        setOnItemClickListener((adapter, view, position) -> select(position));
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
        helper.itemView.setSelected(selectedPositions.contains(helper.getLayoutPosition() - getHeaderLayoutCount()));
    }

    private void select(int position) {
        if (multiChoice) {
            if (!selectedPositions.remove(position)) {
                selectedPositions.add(position);
            }
        } else {
            selectedPositions.clear();
            selectedPositions.add(position);
        }
        notifyDataSetChanged();
        if (onSelectListener != null) {
            onSelectListener.onSelect(position);
        }
    }

    @Override
    public void setNewData(@Nullable List<T> data) {
        selectedPositions.clear();
        super.setNewData(data);
    }

    public void setMultiChoice(boolean multiChoice) {
        this.multiChoice = multiChoice;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }
}
