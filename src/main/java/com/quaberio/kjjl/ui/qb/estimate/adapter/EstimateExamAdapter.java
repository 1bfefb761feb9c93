/*
 * Binds each mock-exam row with its title, its question count and one set of action views chosen
 * by the row's status. Private helpers called from click lambdas open EstimateExamActivity with
 * the subject id, the exam id and a boolean flag, or open EstimateReportActivity with only the
 * exam id.
 */
package com.quaberio.kjjl.ui.qb.estimate.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.th.kjjl.databinding.ItemEstimateExamBinding;
import com.quaberio.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qb.estimate.EstimateExamActivity;
import com.quaberio.kjjl.ui.qb.estimate.EstimateReportActivity;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateExamBean;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class EstimateExamAdapter extends BaseAdapter<ItemEstimateExamBinding, EstimateExamBean> {

    public EstimateExamAdapter(Context context, List<EstimateExamBean> data) {
        super(context, data);
    }

    /**
     * PARAM_ID carries the subject id, PARAM_ID2 the exam id and PARAM_BOOLEAN false.
     */
    private void startExam(EstimateExamBean itemBean, View view) {
        Intent intent = new Intent(mContext, EstimateExamActivity.class);
        intent.putExtra("PARAM_ID", itemBean.getSubjectId());
        intent.putExtra("PARAM_ID2", itemBean.getExamId());
        intent.putExtra("PARAM_BOOLEAN", false);
        mContext.startActivity(intent);
    }

    /**
     * Builds the same intent as startExam, flag included, so statuses 1 and 2 differ only in the
     * label shown.
     */
    private void continueExam(EstimateExamBean itemBean, View view) {
        Intent intent = new Intent(mContext, EstimateExamActivity.class);
        intent.putExtra("PARAM_ID", itemBean.getSubjectId());
        intent.putExtra("PARAM_ID2", itemBean.getExamId());
        intent.putExtra("PARAM_BOOLEAN", false);
        mContext.startActivity(intent);
    }

    /**
     * Here PARAM_ID carries the exam id, not the subject id it carries for EstimateExamActivity.
     */
    private void openReport(EstimateExamBean itemBean, View view) {
        Intent intent = new Intent(mContext, EstimateReportActivity.class);
        intent.putExtra("PARAM_ID", itemBean.getExamId());
        mContext.startActivity(intent);
    }

    /**
     * The extras match startExam except that PARAM_BOOLEAN is true, the only extra that differs.
     */
    private void reExam(EstimateExamBean itemBean, View view) {
        Intent intent = new Intent(mContext, EstimateExamActivity.class);
        intent.putExtra("PARAM_ID", itemBean.getSubjectId());
        intent.putExtra("PARAM_ID2", itemBean.getExamId());
        intent.putExtra("PARAM_BOOLEAN", true);
        mContext.startActivity(intent);
    }

    @Override
    public void convert(ItemEstimateExamBinding binding, EstimateExamBean itemBean, int position) {
        // Every action view is hidden first because the RecyclerView reuses row views; without
        // this, a view made visible for an earlier item would stay on screen for this one.
        binding.tvEstimate.setVisibility(View.GONE);
        binding.tvReEstimate.setVisibility(View.GONE);
        binding.tvReport.setVisibility(View.GONE);
        binding.tvSub.setVisibility(View.GONE);
        binding.tvSubed.setVisibility(View.GONE);
        binding.tvTitle.setText(itemBean.getName());
        binding.tvCounts.setText(itemBean.getQuestionCount() + "");
        // Status 1 or 2 shows tvEstimate with different labels, 3 shows the report and re-estimate
        // views, and 4 or 5 shows tvSub or tvSubed with the same label and no click. Any other
        // value leaves every action hidden.
        switch (itemBean.getStatus()) {
            case 1:
                binding.tvEstimate.setVisibility(View.VISIBLE);
                binding.tvEstimate.setText("开始估分");
                // Handlers are set on each bind so that the lambda captures this itemBean, not the
                // item a reused view showed before.
                RxView.clicks(binding.tvEstimate, view -> startExam(itemBean, view));
                break;
            case 2:
                binding.tvEstimate.setVisibility(View.VISIBLE);
                binding.tvEstimate.setText("继续估分");
                RxView.clicks(binding.tvEstimate, view -> continueExam(itemBean, view));
                break;
            case 3:
                binding.tvReEstimate.setVisibility(View.VISIBLE);
                binding.tvReport.setVisibility(View.VISIBLE);
                RxView.clicks(binding.tvReport, view -> openReport(itemBean, view));
                RxView.clicks(binding.tvReEstimate, view -> reExam(itemBean, view));
                break;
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
