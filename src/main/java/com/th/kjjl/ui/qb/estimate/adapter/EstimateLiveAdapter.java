/*
 * Binds the same estimate-exam row layout as the exam list, but fills in only the title and the
 * question count, with no status-based actions or click handlers.
 */
package com.th.kjjl.ui.qb.estimate.adapter;

import android.content.Context;
import android.view.View;

import com.th.kjjl.databinding.ItemEstimateExamBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.estimate.model.EstimateExamBean;

import java.util.List;

public class EstimateLiveAdapter extends BaseAdapter<ItemEstimateExamBinding, EstimateExamBean> {

    public EstimateLiveAdapter(Context mContext, List<EstimateExamBean> mData) {
        super(mContext, mData);
    }

    @Override
    public void convert(ItemEstimateExamBinding binding, EstimateExamBean bean, int position) {
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvTitle.setText(bean.getName());
        // The empty-string concatenation makes the count text, so setText does not read it as a
        // resource id.
        binding.tvCounts.setText(bean.getQuestionCount() + "");
        bean.getStatus();
    }
}
