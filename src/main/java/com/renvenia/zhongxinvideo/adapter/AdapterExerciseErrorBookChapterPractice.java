/*
 * Binds the error book's chapter practice list with the same three row types and layouts as the
 * plain chapter practice adapter. Its items are ChapterItem and VideoItem entities whose getData
 * holds a ChapterPractice. Type 10 is a section title with an expand icon, and type 20 is a
 * chapter that shows its header or, when it has no children, its own counts. Type 30 is one child
 * practice. The counts come from getRightCount rather than an answered count.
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

public class AdapterExerciseErrorBookChapterPractice extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public AdapterExerciseErrorBookChapterPractice(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_adapter_chapter_pratice_catelog_parent);
        addItemType(20, R.layout.item_adapter_chapter_pratice_catelog);
        addItemType(30, R.layout.item_adapter_chapter_pratice_catelog_sub2);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 10:
                final ChapterItem expendParent = (ChapterItem) item;
                helper.setText(R.id.tvText, expendParent.getTitle());
                // Collapsed rows show icon_zk1 and expanded rows show icon_zk2.
                helper.setImageResource(R.id.ivIcon, !expendParent.isExpanded() ? R.mipmap.icon_zk1 : R.mipmap.icon_zk2);
                break;
            case 20:
                ChapterItem expendParent2 = (ChapterItem) item;
                // A chapter with at least one sub item shows llParent with its title and hides
                // llSub, since setGone hides a view when given false. A null or empty sub list
                // shows llSub instead.
                if (expendParent2.getSubItems() != null && expendParent2.getSubItems().size() > 0) {
                    helper.setText(R.id.tvParentText, expendParent2.getTitle());
                    helper.setImageResource(R.id.ivParentIcon, !expendParent2.isExpanded() ? R.mipmap.icon_zk1 : R.mipmap.icon_zk2);
                    helper.setGone(R.id.llSub, false);
                    helper.setGone(R.id.llParent, true);
                } else {
                    helper.setGone(R.id.llSub, true);
                    helper.setGone(R.id.llParent, false);
                    // getData must hold a ChapterPractice. The statistics read right/total, e.g.
                    // 12 right of 15 shows "12/15".
                    helper.setText(R.id.tvSubText, ((ChapterPractice) expendParent2.getData()).getName())
                            .setText(R.id.tvSubContent, String.format(" %d人在学习", ((ChapterPractice) expendParent2.getData()).getDoExerciseCount()))
                            .setText(R.id.tvStatistics, String.format("%d/%d", ((ChapterPractice) expendParent2.getData()).getRightCount(), ((ChapterPractice) expendParent2.getData()).getTotalCount()));
                }

                break;
            case 30:

                VideoItem expendSub = (VideoItem) item;
                // The VideoItem's data must be a ChapterPractice. The " %d人在学习" text puts the
                // doExerciseCount after a leading space, e.g. 35 gives " 35人在学习".
                helper.setText(R.id.tvText, ((ChapterPractice) expendSub.getData()).getName())
                        .setText(R.id.tvContent, String.format(" %d人在学习", ((ChapterPractice) expendSub.getData()).getDoExerciseCount()))
                        .setText(R.id.tvStatistics, String.format("%d/%d", ((ChapterPractice) expendSub.getData()).getRightCount(), ((ChapterPractice) expendSub.getData()).getTotalCount()));
                break;
        }
    }


}
