package com.quaberio.kjjl.ui.qb.adapter;

import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

import h.s.a.a.e.b;

import java.util.HashMap;
import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AdapterExerciseChapterPractice extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public HashMap<Integer, Integer> keyIndex = new HashMap<>();

    public HashMap<Integer, Integer> getKeyIndex() {
        return keyIndex;
    }

    public AdapterExerciseChapterPractice(List<MultiItemEntity> data) {
        super(data);

        addItemType(10, R.layout.item_exam_chapter);
        addItemType(20, R.layout.item_exam_chapter_node);
        addItemType(30, R.layout.item_exam_chapter_node_site);
    }

    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        int type = holder.getItemViewType();
        switch (type) {
            case 10: {
                h.s.a.a.e.a expandItem = (h.s.a.a.e.a) item;

                holder.j(R.id.tv_title, expandItem.b());
                holder.setText(R.id.tv_do_counts, String.valueOf(((QBChapterBean) expandItem.a()).getAnwserCount()));
                holder.setText(R.id.tv_all_counts, "/" + ((QBChapterBean) expandItem.a()).getTotalCount());

                holder.setImageResource(R.id.iv_expand,
                        expandItem.isExpanded() ? R.mipmap.icon_qb_chapter_list_close
                                : R.mipmap.icon_qb_chapter_list_expand);

                keyIndex.put(((QBChapterBean) expandItem.a()).getId(), holder.getAdapterPosition());

                break;
            }

            case 20: {
                h.s.a.a.e.a expandItem = (h.s.a.a.e.a) item;

                if (expandItem.getSubItems() != null && expandItem.getSubItems().size() > 0) {
                    holder.setGone(R.id.ll_chapter, true);
                    holder.setGone(R.id.llSub, false);

                    holder.j(R.id.tv_title, expandItem.b());
                    holder.setText(R.id.tv_do_counts, String.valueOf(((QBChapterBean) expandItem.a()).getAnwserCount()));
                    holder.setText(R.id.tv_all_counts, "/" + ((QBChapterBean) expandItem.a()).getTotalCount());

                    holder.setImageResource(R.id.iv_expand,
                            expandItem.isExpanded() ? R.mipmap.icon_qb_chapter_list_close :
                                    R.mipmap.icon_qb_chapter_list_expand);

                } else {
                    holder.setGone(R.id.ll_chapter, false);
                    holder.setGone(R.id.llSub, true);

                    ScaleRatingBar rb = holder.getView(R.id.rb);
                    rb.setRating(4.5f);

                    holder.setText(R.id.tvSubTitle, ((QBChapterBean) expandItem.a()).getDisplayName());
                    holder.setText(R.id.tvSubDoCounts, String.valueOf(((QBChapterBean) expandItem.a()).getAnwserCount()));
                    holder.setText(R.id.tvSubAllCounts, "/" + ((QBChapterBean) expandItem.a()).getTotalCount());
                }

                keyIndex.put(((QBChapterBean) expandItem.a()).getId(), holder.getAdapterPosition());
                break;
            }

            case 30: {
                b chapterItem = (b) item;

                ScaleRatingBar rb = holder.getView(R.id.rb);
                rb.setRating(4.5f);

                holder.setText(R.id.tv_title, ((QBChapterBean) chapterItem.a()).getDisplayName());
                holder.setText(R.id.tv_do_counts, String.valueOf(((QBChapterBean) chapterItem.a()).getAnwserCount()));
                holder.setText(R.id.tv_all_counts, "/" + ((QBChapterBean) chapterItem.a()).getTotalCount());

                keyIndex.put(((QBChapterBean) chapterItem.a()).getId(), holder.getAdapterPosition());
                break;
            }

        }
    }
}
