/*
 * Binds a two-level chapter list for the question bank. Each chapter row either expands to show
 * its child sections in a nested list or, when it has no children, opens practice directly. Both
 * levels read the adapter's isBuyed and qbType. A tap proceeds only when isBuyed equals 1 or the
 * tapped item is marked trial, and otherwise shows the buy dialog. Section rows show progress and
 * pick one of the start, continue or report buttons from their answered and total counts.
 */
package com.th.kjjl.ui.qb.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemQbChapterNewBinding;
import com.th.kjjl.databinding.ItemQbChapterNodeNewBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.order.util.SettleUtils;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.ui.qb.config.QBType;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBNodeBean;
import com.th.kjjl.ui.qb.v2.QBNewExamLxActivity;
import com.th.kjjl.ui.qb.v2.QBNewReportActivity;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class QBNewChapterAdapter extends BaseAdapter<ItemQbChapterNewBinding, QBChapterBean> {
    /**
     * Read when a section is tapped rather than at bind time, so a later setQBType call affects
     * later taps. It maps to a "PARAM_TYPE" of 0, 1 or 2.
     */
    QBType qbType = QBType.NORMAL;
    /**
     * Only the value 1 counts as bought. Any other value, such as the initial -1 or 0, falls back
     * to each item's trial flag.
     */
    public int isBuyed = -1;
    /**
     * SharedPreferences key under which the parent id of the last opened section is stored. The
     * two-argument constructor sets a default, and the three-argument constructor takes the
     * caller's key.
     */
    String key;

    public QBNewChapterAdapter(Context context, List<QBChapterBean> data) {
        super(context, data);
        key = "EXAM_CHAPTER_ID_OPENED";
    }

    public void setQBType(QBType qbType) {
        this.qbType = qbType;
    }

    @Override
    public void convert(ItemQbChapterNewBinding binding, QBChapterBean itemData, int position) {

        // Expansion state lives in the bean's select flag, so it survives row recycling and
        // rebinding.
        if (itemData.isSelect()){
            binding.llNodeList.setVisibility(View.VISIBLE);
            binding.ivExpand.setImageResource(R.mipmap.icon_qb_chapter_list_close);
        }else {
            binding.ivExpand.setImageResource(R.mipmap.icon_qb_chapter_list_expand);
            binding.llNodeList.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(itemData.getName());

        // With no children, the expand icon is made INVISIBLE rather than GONE, so it keeps its
        // space.
        if (itemData.getChildren()!=null){
            if (itemData.getChildren().size()>0){
                binding.ivExpand.setVisibility(View.VISIBLE);
                //子章节
                QBNodeAdapter qbNodeAdapter = new QBNodeAdapter(mContext,itemData.getChildren(),itemData.getExamId());
                binding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                binding.mRecyclerView.setAdapter(qbNodeAdapter);
            }
            else {
                binding.ivExpand.setVisibility(View.INVISIBLE);
            }
        }
        else {
            binding.ivExpand.setVisibility(View.INVISIBLE);
        }


        RxView.clicks(binding.llChapter, view -> {
            // A chapter with children toggles its select flag and rebinds only that row. A chapter
            // without children goes through the purchase or trial check and opens practice with
            // its child exam id.
            if (itemData.getChildren()!=null&&itemData.getChildren().size()>0){
                listData.get(position).setSelect(!listData.get(position).isSelect());
                notifyItemChanged(position);
            }else {

                if (isBuyed == 1||itemData.isTrial()) {
                    Intent intent = new Intent(mContext, QBExamLxActivity.class);
                    intent.putExtra("PARAM_ID", itemData.getSubjectId());
                    intent.putExtra("PARAM_ID2", itemData.getChildExamId());
                    mContext.startActivity(intent);
                } else {
                    SettleUtils.showBuyDialog(mContext);
                }
            }
        });
    }

    /**
     * Inner, non-static class so that the click handlers can read the outer adapter's isBuyed,
     * qbType and key.
     */
    public class QBNodeAdapter extends BaseAdapter<ItemQbChapterNodeNewBinding, QBNodeBean>{

        String examId;
        public QBNodeAdapter(Context context, List<QBNodeBean> data,String examId) {
            super(context, data);
            this.examId = examId;
        }

        @Override
        public void convert(ItemQbChapterNodeNewBinding binding, QBNodeBean itemData, int position) {
            binding.tvTitle.setText(itemData.getName());
            binding.tvDoCounts.setText(itemData.getAnwserCount()+"/"+itemData.getTotalCount());
            binding.tvRightPercent.setText("正确率："+itemData.getRightRate()+"%");

            // Both labels are hidden when skill level is off. Level 1 shows tvSkillLevel1, and any
            // other level shows tvSkillLevel0.
            if (!itemData.isShowSkillLevel()){
                binding.tvSkillLevel1.setVisibility(View.GONE);
                binding.tvSkillLevel0.setVisibility(View.GONE);
            }else {
                if (itemData.getSkillLevel()==1){
                    binding.tvSkillLevel1.setVisibility(View.VISIBLE);
                    binding.tvSkillLevel0.setVisibility(View.GONE);
                }else {
                    binding.tvSkillLevel1.setVisibility(View.GONE);
                    binding.tvSkillLevel0.setVisibility(View.VISIBLE);
                }
            }


            // All three buttons are reset first because rows are recycled, and then exactly one is
            // shown. For example, 10/10 shows report, 3/10 shows continue, and 0/10 shows start.
            // 0/0 also shows start, because the answered count must be above zero.
            binding.tvDo.setVisibility(View.GONE);
            binding.tvContinue.setVisibility(View.GONE);
            binding.tvReport.setVisibility(View.GONE);
            if (itemData.getAnwserCount()>0&&itemData.getAnwserCount()==itemData.getTotalCount()){
                binding.tvReport.setVisibility(View.VISIBLE);
            }else if (itemData.getAnwserCount()>0){
                binding.tvContinue.setVisibility(View.VISIBLE);
            }else {
                binding.tvDo.setVisibility(View.VISIBLE);
            }

            // No "PARAM_BOOLEAN" is sent, so the report opens with its exam-mode flag at the
            // default false.
            RxView.clicks(binding.tvReport, view -> {
                mContext.startActivity(new Intent(mContext,QBNewReportActivity.class)
                        .putExtra("PARAM_ID", itemData.getSubjectId())
                        .putExtra("PARAM_ID2", itemData.getChildExamId()));
            });
            RxView.clicks(binding.getRoot(), view -> {
                if (isBuyed == 1||itemData.isTrial()) {
                    // The parent id is stored before practice opens, and only when access is
                    // granted.
                    SharedPreferenceUtils.putInt(mContext,key,itemData.getParentId());
                    Intent intent = new Intent(mContext, QBNewExamLxActivity.class);
                    // Any other type leaves "PARAM_TYPE" unset.
                    switch (qbType) {
                        case NORMAL:
                            intent.putExtra("PARAM_TYPE", 0);
                            break;
                        case FAVORITE:
                            intent.putExtra("PARAM_TYPE", 1);
                            break;
                        case ERROR_BOOK:
                            intent.putExtra("PARAM_TYPE", 2);
                            break;
                        default:
                            break;
                    }
                    intent.putExtra("PARAM_ID", itemData.getSubjectId());
                    intent.putExtra("PARAM_ID2", itemData.getChildExamId());
                    intent.putExtra("PARAM_VIDEO_URL", itemData.getVideoUrl());
                    mContext.startActivity(intent);
                } else {
                    SettleUtils.showBuyDialog(mContext);
                }
            });
        }

    }

    /**
     * Same as the two-argument constructor, but it stores the given preference key in place of the
     * default.
     */
    public QBNewChapterAdapter(Context context, List<QBChapterBean> data, String key) {
        super(context, data);
        this.key = key;
    }
}
