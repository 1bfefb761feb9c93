/*
 * Binds exam list rows whose buttons depend on the exam's status code. Each bind first hides all
 * five action views, then the switch shows only the ones for the current status. It attaches click
 * handlers that open EstimateExamActivity with the subject and exam ids, or EstimateReportActivity
 * with the exam id. A status outside 1 to 5 leaves every action hidden.
 */
package com.th.kjjl.ui.qb.estimate.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.th.kjjl.databinding.ItemEstimateExamBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.estimate.EstimateExamActivity;
import com.th.kjjl.ui.qb.estimate.EstimateReportActivity;
import com.th.kjjl.ui.qb.estimate.model.EstimateExamBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class EstimateExamAdapter extends BaseAdapter<ItemEstimateExamBinding, EstimateExamBean> {

    public EstimateExamAdapter(Context mContext, List<EstimateExamBean> mData) {
        super(mContext, mData);
    }

    @Override
    public void convert(ItemEstimateExamBinding binding, EstimateExamBean bean, int position) {
        // Rows are recycled, so visibility is reset first; otherwise a view shown for an earlier
        // item's status would stay visible.
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvReEstimate.setVisibility(View.GONE);
        binding.tvReport.setVisibility(View.GONE);
        binding.tvSub.setVisibility(View.GONE);
        binding.tvSubed.setVisibility(View.GONE);
        binding.tvTitle.setText(bean.getName());
        // Concatenating an empty string turns the count into text, which avoids setText(int)
        // treating the number as a resource id.
        binding.tvCounts.setText(bean.getQuestionCount() + "");
        switch (bean.getStatus()) {
            // Statuses 1 and 2 launch the same screen with the boolean extra set to false; only
            // the button label differs.
            case 1:
                binding.tvEstimate.setVisibility(View.VISIBLE);
                binding.tvEstimate.setText("开始估分");
                RxView.clicks(binding.tvEstimate, v -> {
                    Intent intent = new Intent(mContext, EstimateExamActivity.class);
                    intent.putExtra("PARAM_ID", bean.getSubjectId());
                    intent.putExtra("PARAM_ID2", bean.getExamId());
                    intent.putExtra("PARAM_BOOLEAN", false);
                    mContext.startActivity(intent);
                });
                break;
            case 2:
                binding.tvEstimate.setVisibility(View.VISIBLE);
                binding.tvEstimate.setText("继续估分");
                RxView.clicks(binding.tvEstimate, v -> {
                    Intent intent = new Intent(mContext, EstimateExamActivity.class);
                    intent.putExtra("PARAM_ID", bean.getSubjectId());
                    intent.putExtra("PARAM_ID2", bean.getExamId());
                    intent.putExtra("PARAM_BOOLEAN", false);
                    mContext.startActivity(intent);
                });
                break;
            // Status 3 offers both the report and a re-estimate. The re-estimate launch passes
            // true as the boolean extra, which is its only difference from statuses 1 and 2.
            case 3:
                binding.tvReEstimate.setVisibility(View.VISIBLE);
                binding.tvReport.setVisibility(View.VISIBLE);
                RxView.clicks(binding.tvReport, v -> {
                    Intent intent = new Intent(mContext, EstimateReportActivity.class);
                    intent.putExtra("PARAM_ID", bean.getExamId());
                    mContext.startActivity(intent);
                });
                RxView.clicks(binding.tvReEstimate, v -> {
                    Intent intent = new Intent(mContext, EstimateExamActivity.class);
                    intent.putExtra("PARAM_ID", bean.getSubjectId());
                    intent.putExtra("PARAM_ID2", bean.getExamId());
                    intent.putExtra("PARAM_BOOLEAN", true);
                    mContext.startActivity(intent);
                });
                break;
            // Statuses 4 and 5 each show the same label in a different view, with no click handler
            // attached.
            case 4:
                binding.tvSub.setVisibility(View.VISIBLE);
                binding.tvSub.setText("未开始");
                break;
            case 5:
                binding.tvSubed.setVisibility(View.VISIBLE);
                binding.tvSubed.setText("未开始");
                break;
        }
    }
}
