/*
 * Renders a three-level knowledge tree in nested RecyclerViews: each chapter row holds a list of
 * nodes, and a node that has children holds its own list of sub-nodes. Expanding or collapsing a
 * row flips its bean's select flag and calls notifyItemChanged, so convert runs again and rebuilds
 * that row's nested adapter. Node and sub-node rows compare answered and total counts to show
 * exactly one of the do, continue or report buttons. Both inner adapters read the outer isBuyed
 * field when a row is tapped: unless it is 1 or the item is a trial, a buy dialog appears;
 * otherwise the chapter id is saved to shared preferences and the practice screen opens.
 */
package com.th.kjjl.ui.qb.v2.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemQbKnowledgeGrade1Binding;
import com.th.kjjl.databinding.ItemQbKnowledgeGrade2Binding;
import com.th.kjjl.databinding.ItemQbKnowledgeGrade3Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.order.util.SettleUtils;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBNodeBean;
import com.th.kjjl.ui.qb.v2.QBNewExamLxActivity;
import com.th.kjjl.ui.qb.v2.QBNewReportActivity;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class QBNewKnowledgeAdapter extends BaseAdapter<ItemQbKnowledgeGrade1Binding, QBChapterBean> {
    public QBNewKnowledgeAdapter(Context mContext, List<QBChapterBean> listData) {
        super(mContext, listData);
    }

    /**
     * Only the value 1 counts as purchased, so with the default -1 every non-trial item opens the
     * buy dialog until the owner sets it. The inner adapters read it inside click handlers, so a
     * later change applies on the next tap without any rebind.
     */
    public int isBuyed=-1;

    @Override
    public void convert(ItemQbKnowledgeGrade1Binding mBinding, QBChapterBean mBean, int i) {
        // Both branches are needed because rows are recycled and may carry the expanded state of
        // an earlier chapter.
        if (mBean.isSelect()) {
            mBinding.llNodeList.setVisibility(View.VISIBLE);
        } else {
            mBinding.llNodeList.setVisibility(View.GONE);
        }
        mBinding.tvTitle.setText(mBean.getName());
        // A new child adapter is built on every bind; clearing the adapter when there are no
        // children stops a recycled row from showing the previous chapter's nodes.
        if (mBean.getChildren() != null && mBean.getChildren().size() > 0) {
            QBChapterAdapter adapter = new QBChapterAdapter(mContext, mBean.getChildren());
            mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.mRecyclerView.setAdapter(adapter);
        } else {
            mBinding.mRecyclerView.setAdapter(null);
        }
        RxView.clicks(mBinding.llChapter, unit -> {
            // The position i is captured at bind time; the flag is toggled and the row rebound,
            // and that rebind sets the list's visibility.
            listData.get(i).setSelect(!listData.get(i).isSelect());
            notifyItemChanged(i);
        });
    }

    /**
     * Declared as an inner (non-static) class so its click handlers can read the enclosing
     * adapter's isBuyed.
     */
    public class QBChapterAdapter extends BaseAdapter<ItemQbKnowledgeGrade2Binding, QBNodeBean> {

        public QBChapterAdapter(Context mContext, List<QBNodeBean> listData) {
            super(mContext, listData);
        }

        @Override
        public void convert(ItemQbKnowledgeGrade2Binding mBinding, QBNodeBean mBean, int i) {
            mBinding.tvTitle.setText(mBean.getName());

            mBinding.tvDoCounts.setText(mBean.getAnwserCount() + "/" + mBean.getTotalCount());
            mBinding.tvRightPercent.setText("正确率：" + mBean.getRightRate() + "%");
            // Every status view is hidden first so a recycled row keeps none of the previous
            // node's buttons.
            mBinding.tvSkillLevel1.setVisibility(View.GONE);
            mBinding.tvSkillLevel0.setVisibility(View.GONE);
            mBinding.tvDo.setVisibility(View.GONE);
            mBinding.tvContinue.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.GONE);
            // Rows without a child exam id show no badge and no button, and get no report or
            // practice click handlers.
            if (!TextUtils.isEmpty(mBean.getChildExamId())) {

                //掌握程度
                if (mBean.isShowSkillLevel()) {
                    if (mBean.getSkillLevel() == 1) {
                        mBinding.tvSkillLevel1.setVisibility(View.VISIBLE);
                        mBinding.tvSkillLevel0.setVisibility(View.GONE);
                    } else {
                        mBinding.tvSkillLevel1.setVisibility(View.GONE);
                        mBinding.tvSkillLevel0.setVisibility(View.VISIBLE);
                    }
                }
                // For example, 0/10 shows do, 4/10 shows continue and 10/10 shows report; 0/0 also
                // shows do, since nothing has been answered.
                if (mBean.getAnwserCount() > 0) {
                    if (mBean.getAnwserCount() == mBean.getTotalCount()) {
                        mBinding.tvDo.setVisibility(View.GONE);
                        mBinding.tvContinue.setVisibility(View.GONE);
                        mBinding.tvReport.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.tvDo.setVisibility(View.GONE);
                        mBinding.tvContinue.setVisibility(View.VISIBLE);
                        mBinding.tvReport.setVisibility(View.GONE);
                    }
                } else {
                    mBinding.tvDo.setVisibility(View.VISIBLE);
                    mBinding.tvContinue.setVisibility(View.GONE);
                    mBinding.tvReport.setVisibility(View.GONE);
                }


                RxView.clicks(mBinding.tvReport, unit -> {
                    mContext.startActivity(new Intent(mContext, QBNewReportActivity.class)
                            .putExtra("PARAM_ID", mBean.getSubjectId())
                            .putExtra("PARAM_ID2", mBean.getChildExamId())
                    );
                });
                RxView.clicks(mBinding.llDo, unit -> {
                    LogUtil.e(isBuyed+ "," + mBean.isTrial());
                    // Trial items skip the purchase check: with isBuyed -1, a trial item opens
                    // practice, while a non-trial item shows the buy dialog and stops here.
                    if (isBuyed != 1 && !mBean.isTrial()) {
                        //购买
                        SettleUtils.showBuyDialog(mContext);
                        return;
                    }
                    // This level saves its own id; the leaf level saves its parent id under the
                    // same key.
                    SharedPreferenceUtils.putInt(mContext, "EXAM_CHAPTER_ID_OPENED", mBean.getId());
                    Intent intent = new Intent(mContext, QBNewExamLxActivity.class);
                    intent.putExtra("PARAM_TYPE", 0);
                    intent.putExtra("PARAM_ID", mBean.getSubjectId());
                    intent.putExtra("PARAM_ID2", mBean.getChildExamId());
                    intent.putExtra("PARAM_KD_ID", mBean.getKpId());
                    mContext.startActivity(intent);
                });
            }
            // Only nodes with children get the expand arrow and the toggle click; leaf nodes show
            // a dot instead.
            if (mBean.getChildren() != null && mBean.getChildren().size() > 0) {
                mBinding.ivExpand.setVisibility(View.VISIBLE);
                mBinding.ivDot.setVisibility(View.GONE);

                if (mBean.isSelect()) {
                    mBinding.llNodeList.setVisibility(View.VISIBLE);
                    mBinding.ivExpand.setImageResource(R.mipmap.icon_qb_chapter_list_close);
                } else {
                    mBinding.ivExpand.setImageResource(R.mipmap.icon_qb_chapter_list_expand);
                    mBinding.llNodeList.setVisibility(View.GONE);
                }
                QBNodeAdapter adapter = new QBNodeAdapter(mContext, mBean.getChildren(), mBean.getExamId());
                mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
                mBinding.mRecyclerView.setAdapter(adapter);
                // Toggles this node's select flag in the child list and rebinds only that row,
                // which swaps the arrow icon and the sub-list visibility.
                RxView.clicks(mBinding.llChapter, unit -> {
                    listData.get(i).setSelect(!listData.get(i).isSelect());
                    notifyItemChanged(i);
                });
            } else {
                mBinding.ivExpand.setVisibility(View.GONE);
                mBinding.ivDot.setVisibility(View.VISIBLE);
                // Removes the click listener from llChapter so a leaf row reused from an
                // expandable one does not keep that row's toggle.
                mBinding.llChapter.setOnClickListener(null);
            }
        }
    }

    /**
     * The bottom level, with no further nesting. Its rows open practice on a tap anywhere on the
     * row, not only on a button.
     */
    public class QBNodeAdapter extends BaseAdapter<ItemQbKnowledgeGrade3Binding, QBNodeBean> {
        String examId;

        public QBNodeAdapter(Context mContext, List<QBNodeBean> listData, String examId) {
            super(mContext, listData);
            this.examId = examId;
        }

        @Override
        public void convert(ItemQbKnowledgeGrade3Binding mBinding, QBNodeBean mBean, int i) {
            mBinding.tvTitle.setText(mBean.getName());

            mBinding.tvDoCounts.setText(mBean.getAnwserCount() + "/" + mBean.getTotalCount());
            mBinding.tvRightPercent.setText("正确率：" + mBean.getRightRate() + "%");

            // A skill level of 1 shows one badge and any other value shows the other; neither is
            // shown when the flag is off.
            if (!mBean.isShowSkillLevel()) {
                mBinding.tvSkillLevel1.setVisibility(View.GONE);
                mBinding.tvSkillLevel0.setVisibility(View.GONE);
            } else {
                if (mBean.getSkillLevel() == 1) {
                    mBinding.tvSkillLevel1.setVisibility(View.VISIBLE);
                    mBinding.tvSkillLevel0.setVisibility(View.GONE);
                } else {
                    mBinding.tvSkillLevel1.setVisibility(View.GONE);
                    mBinding.tvSkillLevel0.setVisibility(View.VISIBLE);
                }
            }

            mBinding.tvDo.setVisibility(View.GONE);
            mBinding.tvContinue.setVisibility(View.GONE);
            mBinding.tvReport.setVisibility(View.GONE);




            // Uses the same do, continue and report rule as the middle level, written as one
            // else-if chain after all three have been hidden.
            if (mBean.getAnwserCount() > 0 && mBean.getAnwserCount() == mBean.getTotalCount()) {
                mBinding.tvReport.setVisibility(View.VISIBLE);
            } else if (mBean.getAnwserCount() > 0) {
                mBinding.tvContinue.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvDo.setVisibility(View.VISIBLE);
            }


            RxView.clicks(mBinding.tvReport, unit -> {
                mContext.startActivity(new Intent(mContext, QBNewReportActivity.class)
                        .putExtra("PARAM_ID", mBean.getSubjectId())
                        .putExtra("PARAM_ID2", mBean.getChildExamId())
                );
            });
            // The same purchase check as the middle level, but the whole row view is the click
            // target.
            RxView.clicks(mBinding.getRoot(), unit -> {
                LogUtil.e(isBuyed+ "," + mBean.isTrial());
                if (isBuyed != 1 && !mBean.isTrial()) {
                    //购买
                    SettleUtils.showBuyDialog(mContext);
                    return;
                }
                // Saves the parent's id rather than this item's own id, so the stored chapter id
                // is that of the enclosing node.
                SharedPreferenceUtils.putInt(mContext, "EXAM_CHAPTER_ID_OPENED", mBean.getParentId());
                Intent intent = new Intent(mContext, QBNewExamLxActivity.class);
                intent.putExtra("PARAM_TYPE", 0);
                intent.putExtra("PARAM_ID", mBean.getSubjectId());
                intent.putExtra("PARAM_ID2", mBean.getChildExamId());
                intent.putExtra("PARAM_KD_ID", mBean.getKpId());
                mContext.startActivity(intent);
            });
        }
    }
}
