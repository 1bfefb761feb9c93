/*
 * Binds each finished mock exam with its name, score, pass score and rank, and opens that exam's
 * report when tvReport is tapped.
 */
package com.quaberio.kjjl.ui.qb.estimate.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.th.kjjl.databinding.ItemEstimateResultBinding;
import com.quaberio.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qb.estimate.EstimateReportActivity;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateReportBean;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class EstimateResultAdapter extends BaseAdapter<ItemEstimateResultBinding, EstimateReportBean> {

    public EstimateResultAdapter(Context context, List<EstimateReportBean> data) {
        super(context, data);
    }

    /**
     * Passes the exam id as PARAM_ID, the same way the report launch in EstimateExamAdapter does.
     */
    private void openReport(EstimateReportBean itemBean, View view) {
        Intent intent = new Intent(mContext, EstimateReportActivity.class);
        intent.putExtra("PARAM_ID", itemBean.getExamId());
        mContext.startActivity(intent);
    }

    @Override
    public void convert(ItemEstimateResultBinding binding, EstimateReportBean itemBean, int position) {
        binding.tvTitle.setText(itemBean.getExamName());
        // The score goes through TextUtil.removeTrailingZeros, while the pass score is shown by
        // plain string concatenation.
        binding.tvScore.setText(TextUtil.removeTrailingZeros(itemBean.getScore()));
        binding.tvPassScore.setText(itemBean.getPassScore() + "");
        binding.tvSort.setText(itemBean.getRanking() + "");
        // Rank and total are split across two views, so ranking 3 of 120 participants shows "3"
        // and "/120".
        binding.tvAllSort.setText("/" + itemBean.getParticipantsrCount());
        RxView.clicks(binding.tvReport, view -> openReport(itemBean, view));
    }


}
