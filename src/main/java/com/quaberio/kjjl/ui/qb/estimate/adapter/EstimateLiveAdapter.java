/*
 * Binds a mock-exam row with only its title and question count; no action view is shown and no
 * click is wired.
 */
package com.quaberio.kjjl.ui.qb.estimate.adapter;

import android.content.Context;
import android.view.View;

import com.th.kjjl.databinding.ItemEstimateExamBinding;
import com.quaberio.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateExamBean;

import java.util.List;

public class EstimateLiveAdapter extends BaseAdapter<ItemEstimateExamBinding, EstimateExamBean> {

    public EstimateLiveAdapter(Context context, List<EstimateExamBean> data) {
        super(context, data);
    }

    @Override
    public void convert(ItemEstimateExamBinding binding, EstimateExamBean itemBean, int position) {
        // Only tvEstimate is hidden; this adapter never sets the other action views, so they keep
        // the state their layout gives them.
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvTitle.setText(itemBean.getName());
        binding.tvCounts.setText(itemBean.getQuestionCount() + "");
        itemBean.getStatus();
    }

}
