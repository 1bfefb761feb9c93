/*
 * Shows question-bank categories as a mixed list of left-aligned text headers (type 10) and
 * selectable category chips (type 20), tracking one selected chip through setSelectPosition.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.model.QBTypeBean;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QBHomeCategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * -1 means nothing has been selected yet. Any non-negative value must index a VideoItem,
     * because setSelectPosition casts the item there.
     */
    public int selectPosition = -1;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        // For example, selecting 5 after 2 marks item 5 selected, unmarks item 2 and notifies both
        // rows. Reselecting 5 leaves it selected and notifies row 5 twice.
        int lastPosition = this.selectPosition;
        this.selectPosition = selectPosition;

        ((VideoItem) getItem(selectPosition)).setSelected(true);
        // deselect the previously selected item, if any
        if (lastPosition >= 0 && lastPosition != selectPosition) {
            ((VideoItem) getItem(lastPosition)).setSelected(false);
        }

        notifyItemChanged(selectPosition);
        if (lastPosition >= 0) {
            notifyItemChanged(lastPosition);
        }
    }

    public QBHomeCategoryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.simple_left_text);
        addItemType(20, R.layout.simple_center_text);
    }


    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 10: {
                ChapterItem leftItem = (ChapterItem) item;
                // The header's data object is cast straight to CharSequence, so header items must
                // carry text, not a bean.
                holder.setText(R.id.tvText, (CharSequence) leftItem.getData());
                break;
            }

            case 20: {
                VideoItem categoryItem = (VideoItem) item;
                holder.setText(R.id.tvText, ((QBTypeBean) categoryItem.getData()).getName());
                if (categoryItem.isSelected()){
                    holder.itemView.setBackgroundResource(R.drawable.bg_radius_red);
                    holder.setTextColor(R.id.tvText, mContext.getResources().getColor(R.color.white));
                }else{
                    holder.itemView.setBackgroundResource(R.drawable.bg_radius_gray);
                    holder.setTextColor(R.id.tvText, mContext.getResources().getColor(R.color.text_color));
                }
                break;
            }
        }
    }
}
