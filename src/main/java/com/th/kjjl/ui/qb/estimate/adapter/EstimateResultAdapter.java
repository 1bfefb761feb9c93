/*
 * Binds each estimate report row with the exam name, the score, the pass score and the ranking out
 * of the participant count. Clicking the report view opens EstimateReportActivity for that row's
 * exam.
 */
package com.th.kjjl.ui.qb.estimate.adapter;

import android.content.Context;
import android.content.Intent;

import com.th.kjjl.databinding.ItemEstimateResultBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.estimate.EstimateReportActivity;
import com.th.kjjl.ui.qb.estimate.model.EstimateReportBean;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class EstimateResultAdapter extends BaseAdapter<ItemEstimateResultBinding, EstimateReportBean> {

    public EstimateResultAdapter(Context mContext, List<EstimateReportBean> mData) {
        super(mContext, mData);
    }

    @Override
    public void convert(ItemEstimateResultBinding binding, EstimateReportBean bean, int position) {
        binding.tvTitle.setText(bean.getExamName());
        // The score goes through TextUtil.removeTrailingZeros, while the pass score and ranking
        // are shown through plain string concatenation.
        binding.tvScore.setText(TextUtil.removeTrailingZeros(bean.getScore()));
        binding.tvPassScore.setText(bean.getPassScore() + "");
        binding.tvSort.setText(bean.getRanking() + "");
        // Ranking and participant count sit in two separate views, so together they read like "3"
        // followed by "/120".
        binding.tvAllSort.setText("/" + bean.getParticipantsrCount());

        RxView.clicks(binding.tvReport, v -> {
            Intent intent = new Intent(mContext, EstimateReportActivity.class);
            intent.putExtra("PARAM_ID", bean.getExamId());
            mContext.startActivity(intent);
        });

    }
}
