/*
 * Binds a two-level practice catalog of chapter rows (type 10) and practice rows (type 20).
 * Clicking a collapsed chapter first collapses the chapter recorded in expandPosition, then
 * expands the clicked one and records its position.
 */
package com.renvenia.zhongxinvideo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.ChapterPractice;
import app.entity.ChapterItem;
import app.entity.VideoItem;

import java.util.List;

public class AdapterChapterPraticeCatelog extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Position of the last chapter expanded by a click, or -1 before any; a collapse is triggered
     * only when the value is above -1.
     */
    int expandPosition = -1;

    public AdapterChapterPraticeCatelog(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_adapter_chapter_pratice_catelog_parent);
        addItemType(20, R.layout.item_adapter_chapter_pratice_catelog_sub);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 10:
                ChapterItem parent = (ChapterItem) item;
                holder.setText(R.id.tvText, parent.getTitle());
                holder.setImageResource(R.id.ivIcon, parent.isExpanded() ? R.mipmap.icon_zk2 : R.mipmap.icon_zk1);
                // The listener is replaced on each bind and captures the bound chapter; positions
                // are read from the holder at click time because rows shift as sections open and
                // close.
                holder.itemView.setOnClickListener(v -> {
                    if (parent.isExpanded()) {
                        collapse(holder.getAdapterPosition());
                    } else {
                        if (expandPosition > -1) {
                            collapse(expandPosition);
                        }
                        expand(holder.getAdapterPosition());
                        expandPosition = holder.getAdapterPosition();
                    }
                });
                break;
            case 20:
                // Practice rows show the practice name and a progress line of the form "a/b
                // questions, n people studying".
                VideoItem sub = (VideoItem) item;
                holder.setText(R.id.tvText, ((ChapterPractice) sub.getData()).getName())
                        .setText(R.id.tvContent, String.format("%d/%d题  %d人在学习",
                                1, 999, 9999));
                break;
        }
    }
}
