package com.quaberio.kjjl.ui.qb.adapter;

import com.quaberio.kjjl.R;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

import h.h.a.a.a.d_2;
import h.h.a.a.a.f.c_2;
import h.s.a.a.e.b;

import java.util.HashMap;
import java.util.List;

public class AdapterExerciseChapterPractice extends h.h.a.a.a.a<c_2, d_2> {
    public HashMap<Integer, Integer> keyIndex = new HashMap<>();

    public HashMap<Integer, Integer> getKeyIndex() {
        return keyIndex;
    }

    public AdapterExerciseChapterPractice(List<c_2> data) {
        super(data);

        addItemType(10, R.layout.item_exam_chapter);
        addItemType(20, R.layout.item_exam_chapter_node);
        addItemType(30, R.layout.item_exam_chapter_node_site);
    }

    @Override
    public void convert(d_2 holder, c_2 item) {
        int type = holder.getItemViewType();
        switch (type) {
            case 10: {
                h.s.a.a.e.a expandItem = (h.s.a.a.e.a) item;

                holder.j(R.id.tv_title, expandItem.b());
                holder.j(R.id.tv_do_counts, String.valueOf(((QBChapterBean) expandItem.a()).getAnwserCount()));
                holder.j(R.id.tv_all_counts, "/" + ((QBChapterBean) expandItem.a()).getTotalCount());

                holder.i(R.id.iv_expand,
                        expandItem.isExpanded() ? R.mipmap.icon_qb_chapter_list_close
                                : R.mipmap.icon_qb_chapter_list_expand);

                keyIndex.put(((QBChapterBean) expandItem.a()).getId(), holder.getAdapterPosition());

                break;
            }

            case 20: {
                h.s.a.a.e.a expandItem = (h.s.a.a.e.a) item;

                if (expandItem.getSubItems() != null && expandItem.getSubItems().size() > 0) {
                    holder.h(R.id.ll_chapter, true);
                    holder.h(R.id.llSub, false);

                    holder.j(R.id.tv_title, expandItem.b());
                    holder.j(R.id.tv_do_counts, String.valueOf(((QBChapterBean) expandItem.a()).getAnwserCount()));
                    holder.j(R.id.tv_all_counts, "/" + ((QBChapterBean) expandItem.a()).getTotalCount());

                    holder.i(R.id.iv_expand,
                            expandItem.isExpanded() ? R.mipmap.icon_qb_chapter_list_close :
                                    R.mipmap.icon_qb_chapter_list_expand);

                } else {
                    holder.h(R.id.ll_chapter, false);
                    holder.h(R.id.llSub, true);

                    ScaleRatingBar rb = holder.getView(R.id.rb);
                    rb.setRating(4.5f);

                    holder.j(R.id.tvSubTitle, ((QBChapterBean) expandItem.a()).getDisplayName());
                    holder.j(R.id.tvSubDoCounts, String.valueOf(((QBChapterBean) expandItem.a()).getAnwserCount()));
                    holder.j(R.id.tvSubAllCounts, "/" + ((QBChapterBean) expandItem.a()).getTotalCount());
                }

                keyIndex.put(((QBChapterBean) expandItem.a()).getId(), holder.getAdapterPosition());
                break;
            }

            case 30: {
                b chapterItem = (b) item;

                ScaleRatingBar rb = holder.getView(R.id.rb);
                rb.setRating(4.5f);

                holder.j(R.id.tv_title, ((QBChapterBean) chapterItem.a()).getDisplayName());
                holder.j(R.id.tv_do_counts, String.valueOf(((QBChapterBean) chapterItem.a()).getAnwserCount()));
                holder.j(R.id.tv_all_counts, "/" + ((QBChapterBean) chapterItem.a()).getTotalCount());

                keyIndex.put(((QBChapterBean) chapterItem.a()).getId(), holder.getAdapterPosition());
                break;
            }

        }
    }
}
