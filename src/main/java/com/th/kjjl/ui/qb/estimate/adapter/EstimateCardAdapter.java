/*
 * Renders an answer-sheet grid cell for each ExamBean. Every cell is sized to one sixth of the
 * screen width, which the constructor computes once; each cell shows the question number and is
 * styled as answered or unanswered from its answer status.
 */
package com.th.kjjl.ui.qb.estimate.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemQbDoQuestionCardBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

public class EstimateCardAdapter extends BaseAdapter<ItemQbDoQuestionCardBinding, ExamBean> {
    /**
     * Fixed cell width in pixels. For example, a 1080-pixel-wide screen gives 180, so six cells
     * fill one row.
     */
    int itemWidth;

    public EstimateCardAdapter(Context context, List<ExamBean> mData) {
        super(context, mData);
        int screenWidth = SysUtils.getScreenWidth(context);
        itemWidth = screenWidth / 6;
    }

    @Override
    public void convert(ItemQbDoQuestionCardBinding binding, ExamBean item, int position) {
        // The layout params are replaced on every bind, so recycled views keep the same width.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(itemWidth, RecyclerView.LayoutParams.WRAP_CONTENT));
        binding.tvContent.setText(item.getNumber() + "");
        // Any positive status counts as answered; zero or a negative value gets the outlined grey
        // style.
        if (item.getAnwserStatus() > 0) {
            // answered question: highlighted red circle
            binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvContent.setBackgroundResource(R.drawable.bg_circle_red);
        } else {
            binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.gray_6));
            binding.tvContent.setBackgroundResource(R.drawable.bg_circle_line_ff);
        }
    }
}
