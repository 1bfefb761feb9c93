/*
 * Binds a practice-record row: tag, title, start time, question total and a percent-done figure,
 * drawn both as text and as a circular progress bar. A tap routes by paper type id to one of three
 * activities, passing the record's subject and exam ids. Types not listed in the switch do nothing
 * when tapped.
 */
package com.th.kjjl.ui.qb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.th.kjjl.databinding.ItemQbDoQuestionRecordBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.QBAssessActivity;
import com.th.kjjl.ui.qb.QBExamLxActivity;
import com.th.kjjl.ui.qb.QBExamModeActivity;
import com.th.kjjl.ui.qb.model.QBRecordBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class QBRecordAdapter extends BaseAdapter<ItemQbDoQuestionRecordBinding, QBRecordBean> {

    public QBRecordAdapter(Context context, List<QBRecordBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemQbDoQuestionRecordBinding binding, QBRecordBean entity, int position) {
        // Only the first row shows the top line. Both branches set visibility because binding
        // views are reused.
        if (position == 0) {
            binding.vTopLine.setVisibility(View.VISIBLE);
        } else {
            binding.vTopLine.setVisibility(View.GONE);
        }
        binding.tvTag.setText(entity.getPaperTypeName());
        binding.tvTitle.setText(entity.getExamName());
        binding.tvDate.setText(entity.getStartTime());
        binding.tvQuestionCounts.setText("共" + entity.getTotalCount() + "题");
        // This guard avoids dividing by zero. Integer math truncates the percent, so 7 answered of
        // 20 gives 700/20 = 35%, and 1 of 3 gives 33%.
        if(entity.getTotalCount()>0){
            binding.tvProgress.setText((entity.getAnwserCount()*100/entity.getTotalCount())+"%");
            binding.mCircleProgressBar.setProgress(entity.getAnwserCount()*100/entity.getTotalCount());
        }else{
            binding.tvProgress.setText("0%");
            binding.mCircleProgressBar.setProgress(0);
        }


        RxView.clicks(binding.getRoot(), unit -> {
            // The cases share one Intent variable, declared in the first case. Later cases assign
            // it without redeclaring, which is legal because switch cases share scope.
            switch (entity.getPaperTypeId()){
                case 1:
                case 6:
                    Intent intent = new Intent(mContext, QBExamLxActivity.class);
                    intent.putExtra("PARAM_ID", entity.getSubjectId());
                    intent.putExtra("PARAM_ID2", entity.getExamId());
                    mContext.startActivity(intent);
                    break;
                // Types 7, 8 and 9 open the same activity as 1 and 6, but also set PARAM_BOOLEAN
                // to true.
                case 7:
                case 8:
                case 9:
                    intent = new Intent(mContext, QBExamLxActivity.class);
                    intent.putExtra("PARAM_BOOLEAN", true);
                    intent.putExtra("PARAM_ID", entity.getSubjectId());
                    intent.putExtra("PARAM_ID2", entity.getExamId());
                    mContext.startActivity(intent);
                    break;
                case 2:
                case 3:
                case 4:
                case 17:
                case 18:
                    intent = new Intent(mContext, QBExamModeActivity.class);
                    intent.putExtra("PARAM_ID", entity.getSubjectId());
                    intent.putExtra("PARAM_ID2", entity.getExamId());
                    intent.putExtra("PARAM_TITLE", entity.getExamName());
                    mContext.startActivity(intent);
                    break;
                case 20:
                    // For type 20, a submitted record opens the assessment screen with the exam id
                    // under PARAM_CONTENT. An unsubmitted one opens exam mode, like types 2 to 4,
                    // 17 and 18.
                    if(entity.isIsSubmit()){
                        intent = new Intent(mContext, QBAssessActivity.class);
                        intent.putExtra("PARAM_ID", entity.getSubjectId());
                        intent.putExtra("PARAM_CONTENT", entity.getExamId());
                        intent.putExtra("PARAM_TITLE", entity.getExamName());
                        mContext.startActivity(intent);
                    }else {
                        intent = new Intent(mContext, QBExamModeActivity.class);
                        intent.putExtra("PARAM_ID", entity.getSubjectId());
                        intent.putExtra("PARAM_ID2", entity.getExamId());
                        intent.putExtra("PARAM_TITLE", entity.getExamName());
                        mContext.startActivity(intent);
                    }

                    break;
                // Unknown paper types make the tap a no-op.
                default:
                    break;
            }



        });
    }

}
