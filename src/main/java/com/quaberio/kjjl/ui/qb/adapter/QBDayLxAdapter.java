/*
 * Binds daily practice rows that show each mock's name, participant count and answered and total
 * counts, and opens QBExamModeActivity for the tapped row using the subjectId set beforehand.
 */
package com.quaberio.kjjl.ui.qb.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.databinding.ItemQbDayLxBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.QBExamModeActivity;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class QBDayLxAdapter extends BaseAdapter<ItemQbDayLxBinding, QBMockBean> {
    public QBDayLxAdapter(Context context, List<QBMockBean> list) {
        super(context, list);
    }

    /**
     * Read at click time, not bind time, so setSubjectId must be called before a row is tapped;
     * until then it is 0.
     */
    public int subjectId;

    @Override
    public void convert(ItemQbDayLxBinding binding, QBMockBean item, int position) {
        // Only the first row shows the top divider line.
        if (position == 0) {
            binding.vTopLine.setVisibility(View.VISIBLE);
        } else {
            binding.vTopLine.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(item.getName());
        binding.tvAnswerPeopleCounts.setText("" + item.getDoExerciseCount());
        binding.tvAnswerCounts.setText("" + item.getAnwserCount());
        binding.tvAllCounts.setText("" + item.getTotalCount() + "");

        // The click handler captures this row's item, so each tap passes that mock's id and name
        // as extras.
        RxView.clicks(binding.getRoot(), v -> startExam(item, v));
    }

    private void startExam(QBMockBean item, View view) {
        Intent intent = new Intent(mContext, QBExamModeActivity.class);
        intent.putExtra("PARAM_ID", subjectId);
        intent.putExtra("PARAM_ID2", item.getId());
        intent.putExtra("PARAM_TITLE", item.getName());
        mContext.startActivity(intent);
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
}
