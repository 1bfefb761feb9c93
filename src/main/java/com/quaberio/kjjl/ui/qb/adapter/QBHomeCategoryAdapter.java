package com.quaberio.kjjl.ui.qb.adapter;

import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.model.QBTypeBean;

import h.s.a.a.e.b;

import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QBHomeCategoryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public int selectPosition = -1;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        int lastPosition = this.selectPosition;
        this.selectPosition = selectPosition;

        ((b) getItem(selectPosition)).d(true);
        // deselect the previously selected item, if any
        if (lastPosition >= 0 && lastPosition != selectPosition) {
            ((b) getItem(lastPosition)).d(false);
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
                h.s.a.a.e.a leftItem = (h.s.a.a.e.a) item;
                holder.setText(R.id.tvText, (CharSequence) leftItem.a());
                break;
            }

            case 20: {
                b categoryItem = (b) item;
                holder.setText(R.id.tvText, ((QBTypeBean) categoryItem.a()).getName());
                if (categoryItem.b()){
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
