/*
 * Binds a three-level practice catalog: type 10 and type 20 rows are both chapters with different
 * layouts, and type 30 rows are practices with their counts. This class attaches no click
 * listeners and never expands or collapses rows itself.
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

public class AdapterChapterPraticeCatelog3 extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    int expandPosition = -1;

    public AdapterChapterPraticeCatelog3(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_adapter_chapter_pratice_catelog_parent);
        addItemType(20, R.layout.item_adapter_chapter_pratice_catelog_parent2);
        addItemType(30, R.layout.item_adapter_chapter_pratice_catelog_sub2);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 10:
                ChapterItem parent = (ChapterItem) item;
                holder.setText(R.id.tvText, parent.getTitle());
                holder.setImageResource(R.id.ivIcon, parent.isExpanded() ? R.mipmap.icon_zk2 : R.mipmap.icon_zk1);
                break;
            case 20:
                // Reuses the variable declared under case 10; all cases of a switch share one
                // scope, so it is assigned here rather than declared again.
                parent = (ChapterItem) item;
                holder.setText(R.id.tvText, parent.getTitle());
                holder.setImageResource(R.id.ivIcon, parent.isExpanded() ? R.mipmap.icon_zk2 : R.mipmap.icon_zk1);
                break;
            case 30:
                // Formats answered, total and learner counts; for example 5, 40 and 12 give "5/40题
                // 12人在学习".
                VideoItem sub = (VideoItem) item;
                holder.setText(R.id.tvText, ((ChapterPractice) sub.getData()).getName())
                        .setText(R.id.tvContent, String.format("%d/%d题  %d人在学习",
                                ((ChapterPractice) sub.getData()).getAnwserCount(),
                                ((ChapterPractice) sub.getData()).getTotalCount(),
                                ((ChapterPractice) sub.getData()).getDoExerciseCount()));
                break;
        }

    }
}
