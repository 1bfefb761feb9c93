/*
 * Binds a three-level chapter practice list. Type 10 rows show a section title with an expand
 * icon. Type 20 rows show a chapter: its header when it has children, or its own practice counts
 * when it has none. Type 30 rows show the counts of one child practice. convert switches on the
 * holder's view type and casts the item to the class that type implies, so each item's type must
 * match the one it was registered with in the constructor.
 */
package com.renvenia.zhongxinvideo.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.ChapterPractice;
import com.fenterex.app.librarycore.bean.ExpandParent;
import com.fenterex.app.librarycore.bean.ExpandSub;

import java.util.List;

public class AdapterExerciseChapterPractice extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public AdapterExerciseChapterPractice(List<MultiItemEntity> data) {
        super(data);
        addItemType(10, R.layout.item_adapter_chapter_pratice_catelog_parent);
        addItemType(20, R.layout.item_adapter_chapter_pratice_catelog);
        addItemType(30, R.layout.item_adapter_chapter_pratice_catelog_sub2);

    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 10:
                final ExpandParent expendParent = (ExpandParent) item;
                helper.setText(R.id.tvText, expendParent.getTitle());
                // The icon_zk1 image shows while the row is collapsed, and icon_zk2 once it is
                // expanded.
                helper.setImageResource(R.id.ivIcon, !expendParent.isExpanded() ? R.mipmap.icon_zk1 : R.mipmap.icon_zk2);
                break;
            case 20:
                ExpandParent expendParent2 = (ExpandParent) item;
                // setGone(id, true) makes a view visible and false makes it gone. A chapter with
                // children therefore shows the llParent header and hides llSub, and a childless
                // chapter does the reverse.
                if (expendParent2.getSubItems() != null && expendParent2.getSubItems().size() > 0) {
                    helper.setText(R.id.tvParentText, expendParent2.getTitle());
                    helper.setImageResource(R.id.ivParentIcon, !expendParent2.isExpanded() ? R.mipmap.icon_zk1 : R.mipmap.icon_zk2);
                    helper.setGone(R.id.llSub, false);
                    helper.setGone(R.id.llParent, true);
                } else {
                    helper.setGone(R.id.llSub, true);
                    helper.setGone(R.id.llParent, false);
                    // The object from getParent must be a ChapterPractice or the cast throws. The
                    // statistics read answered/total, e.g. 7 answered of 20 shows "7/20".
                    helper.setText(R.id.tvSubText, ((ChapterPractice) expendParent2.getParent()).getName())
                            .setText(R.id.tvSubContent, String.format(" %d人在学习", ((ChapterPractice) expendParent2.getParent()).getDoExerciseCount()))
                            .setText(R.id.tvStatistics, String.format("%d/%d", ((ChapterPractice) expendParent2.getParent()).getAnwserCount(), ((ChapterPractice) expendParent2.getParent()).getTotalCount()));
                }

                break;
            case 30:

                ExpandSub expendSub = (ExpandSub) item;
                helper.setText(R.id.tvText, ((ChapterPractice) expendSub.getData()).getName())
                        .setText(R.id.tvContent, String.format(" %d人在学习", ((ChapterPractice) expendSub.getData()).getDoExerciseCount()))
                        .setText(R.id.tvStatistics, String.format("%d/%d", ((ChapterPractice) expendSub.getData()).getAnwserCount(), ((ChapterPractice) expendSub.getData()).getTotalCount()));
                break;
        }
    }


}
