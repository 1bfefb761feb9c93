/*
 * Binds one practice-record row per QBRecordBean: tag, title, start time, question count and an
 * answered percentage shown both as text and on a circular progress bar. Each row's root view gets
 * a click handler that calls openRecord. openRecord picks a target activity from the record's
 * paper type id and passes the subject id, the exam id and sometimes the exam name as intent
 * extras. A record whose paper type id matches none of the listed values does nothing when tapped.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.databinding.ItemQbDoQuestionRecordBinding;
import com.quaberio.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qb.QBAssessActivity;
import com.quaberio.kjjl.ui.qb.QBExamLxActivity;
import com.quaberio.kjjl.ui.qb.QBExamModeActivity;
import com.th.kjjl.ui.qb.model.QBRecordBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class QBRecordAdapter extends BaseAdapter<ItemQbDoQuestionRecordBinding, QBRecordBean> {

    public QBRecordAdapter(Context context, List<QBRecordBean> dataSources) {
        super(context, dataSources);
    }

    @Override
    public void convert(ItemQbDoQuestionRecordBinding vb, QBRecordBean item, int position) {
        //处理第一行top线是否显示
        if (position == 0) {
            vb.vTopLine.setVisibility(View.VISIBLE);
        } else {
            vb.vTopLine.setVisibility(View.GONE);
        }
        vb.tvTag.setText(item.getPaperTypeName());
        vb.tvTitle.setText(item.getExamName());
        vb.tvDate.setText(item.getStartTime());
        vb.tvQuestionCounts.setText("共" + item.getTotalCount() + "题");
        // Division is skipped when the total is zero, to avoid dividing by zero; the row then shows 0%.
        if (item.getTotalCount() > 0) {
            // Integer arithmetic truncates: 7 of 20 answered gives 700 / 20 = 35%, and 1 of 3
            // gives 33%. Multiplying by 100 before dividing keeps partial progress from collapsing
            // to 0.
            vb.tvProgress.setText(item.getAnwserCount() * 100 / item.getTotalCount() + "%");
            vb.mCircleProgressBar.setProgress(item.getAnwserCount() * 100 / item.getTotalCount());
        } else {
            vb.tvProgress.setText("0%");
            vb.mCircleProgressBar.setProgress(0);
        }

        //按钮点击事件
        RxView.clicks(vb.getRoot(), view -> {
            openRecord(item, view);
        });
    }

    /**
     * 重做
     */
    private void openRecord(QBRecordBean item, View view) {
        // Paper types 1 and 6 open QBExamLxActivity. Types 2, 3, 4, 17 and 18 open
        // QBExamModeActivity with the title. Type 20 depends on whether the record was submitted.
        // Types 7, 8 and 9 open QBExamLxActivity with PARAM_BOOLEAN set to true.
        if (item.getPaperTypeId() == 1
                || item.getPaperTypeId() == 6) {
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            intent.putExtra("PARAM_ID", item.getSubjectId());
            intent.putExtra("PARAM_ID2", item.getExamId());
            mContext.startActivity(intent);
        } else if (item.getPaperTypeId() == 2
                || item.getPaperTypeId() == 3
                || item.getPaperTypeId() == 4
                || item.getPaperTypeId() == 17
                || item.getPaperTypeId() == 18
        ) {
            Intent intent = new Intent(mContext, QBExamModeActivity.class);
            intent.putExtra("PARAM_ID", item.getSubjectId());
            intent.putExtra("PARAM_ID2", item.getExamId());
            intent.putExtra("PARAM_TITLE", item.getExamName());
            mContext.startActivity(intent);
        } else if (item.getPaperTypeId() == 20) {
            // A submitted type-20 record opens QBAssessActivity, which receives the exam id under
            // PARAM_CONTENT rather than PARAM_ID2. An unsubmitted one gets the same extras as the
            // QBExamModeActivity branch above.
            if (item.isIsSubmit()) {
                //已经提交需要评估
                Intent intent = new Intent(mContext, QBAssessActivity.class);
                intent.putExtra("PARAM_ID", item.getSubjectId());
                intent.putExtra("PARAM_CONTENT", item.getExamId());
                intent.putExtra("PARAM_TITLE", item.getExamName());
                mContext.startActivity(intent);
            } else {
                //未提交直接进入考试
                Intent intent = new Intent(mContext, QBExamModeActivity.class);
                intent.putExtra("PARAM_ID", item.getSubjectId());
                intent.putExtra("PARAM_ID2", item.getExamId());
                intent.putExtra("PARAM_TITLE", item.getExamName());
                mContext.startActivity(intent);
            }

        } else if (item.getPaperTypeId() == 7
                || item.getPaperTypeId() == 8
                || item.getPaperTypeId() == 9) {
            Intent intent = new Intent(mContext, QBExamLxActivity.class);
            intent.putExtra("PARAM_BOOLEAN", true);
            intent.putExtra("PARAM_ID", item.getSubjectId());
            intent.putExtra("PARAM_ID2", item.getExamId());
            mContext.startActivity(intent);
        }
    }
}
