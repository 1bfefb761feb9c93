/*
 * Renders a three-level expandable chapter tree for exercise practice: view type 10 is a chapter
 * row, 20 a node row and 30 a leaf row, and the constructor maps each to its own layout. convert
 * casts the item according to its view type and fills the title and the done and total counts from
 * the attached data bean. It also records where each bean's id was last bound in keyIndex, which
 * callers read through getKeyIndex.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBNodeBean;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

import app.entity.ChapterItem;
import app.entity.VideoItem;

import java.util.HashMap;
import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdapterExerciseChapterPractice extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Maps a chapter or node bean id to the adapter position of the holder that last displayed it.
     * Entries are added or overwritten only during binding, so ids of rows never bound are absent.
     * A stored position can go stale after items shift, until that row is bound again.
     */
    public HashMap<Integer, Integer> keyIndex = new HashMap<>();

    public HashMap<Integer, Integer> getKeyIndex() {
        return keyIndex;
    }

    public AdapterExerciseChapterPractice(List<MultiItemEntity> data) {
        super(data);

        // convert switches on these same three numbers, so a new item type needs both a layout
        // here and a case there.
        addItemType(10, R.layout.item_exam_chapter);
        addItemType(20, R.layout.item_exam_chapter_node);
        addItemType(30, R.layout.item_exam_chapter_node_site);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        int type = holder.getItemViewType();
        switch (type) {
            case 10: {
                ChapterItem expandItem = (ChapterItem) item;

                holder.setText(R.id.tv_title, expandItem.getTitle());
                // The answered count and the total go into separate views; for example, 3 answered
                // of 20 gives "3" and "/20".
                holder.setText(R.id.tv_do_counts, String.valueOf(((QBChapterBean) expandItem.getData()).getAnwserCount()));
                holder.setText(R.id.tv_all_counts, "/" + ((QBChapterBean) expandItem.getData()).getTotalCount());

                holder.setImageResource(R.id.iv_expand,
                        expandItem.isExpanded() ? R.mipmap.icon_qb_chapter_list_close
                                : R.mipmap.icon_qb_chapter_list_expand);

                keyIndex.put(((QBChapterBean) expandItem.getData()).getId(), holder.getAdapterPosition());

                break;
            }

            case 20: {
                ChapterItem expandItem = (ChapterItem) item;

                // Nodes with sub-items and leaf nodes toggle ll_chapter and llSub in opposite
                // ways, so one layout serves both. The chapter-style expand arrow is set only when
                // sub-items exist, and a null or empty list counts as none.
                if (expandItem.getSubItems() != null && expandItem.getSubItems().size() > 0) {
                    holder.setGone(R.id.ll_chapter, true);
                    holder.setGone(R.id.llSub, false);

                    holder.setText(R.id.tv_title, expandItem.getTitle());
                    holder.setText(R.id.tv_do_counts, String.valueOf(((QBNodeBean) expandItem.getData()).getAnwserCount()));
                    holder.setText(R.id.tv_all_counts, "/" + ((QBNodeBean) expandItem.getData()).getTotalCount());

                    holder.setImageResource(R.id.iv_expand,
                            expandItem.isExpanded() ? R.mipmap.icon_qb_chapter_list_close :
                                    R.mipmap.icon_qb_chapter_list_expand);

                } else {
                    holder.setGone(R.id.ll_chapter, false);
                    holder.setGone(R.id.llSub, true);

                    ScaleRatingBar rb = holder.getView(R.id.rb);
                    rb.setRating(4.5f);

                    holder.setText(R.id.tvSubTitle, ((QBNodeBean) expandItem.getData()).getDisplayName());
                    holder.setText(R.id.tvSubDoCounts, String.valueOf(((QBNodeBean) expandItem.getData()).getAnwserCount()));
                    holder.setText(R.id.tvSubAllCounts, "/" + ((QBNodeBean) expandItem.getData()).getTotalCount());
                }

                keyIndex.put(((QBNodeBean) expandItem.getData()).getId(), holder.getAdapterPosition());
                break;
            }

            case 30: {
                VideoItem chapterItem = (VideoItem) item;

                ScaleRatingBar rb = holder.getView(R.id.rb);
                rb.setRating(4.5f);

                holder.setText(R.id.tv_title, ((QBNodeBean) chapterItem.getData()).getDisplayName());
                holder.setText(R.id.tv_do_counts, String.valueOf(((QBNodeBean) chapterItem.getData()).getAnwserCount()));
                holder.setText(R.id.tv_all_counts, "/" + ((QBNodeBean) chapterItem.getData()).getTotalCount());

                keyIndex.put(((QBNodeBean) chapterItem.getData()).getId(), holder.getAdapterPosition());
                break;
            }

        }
    }
}
