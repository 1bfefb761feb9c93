/*
 * Draws one numbered circle per question, sized so six fit across the screen, and colors it by the
 * question's answer status; it only binds views and starts nothing.
 */
package com.quaberio.kjjl.ui.qb.estimate.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemQbDoQuestionCardBinding;
import com.quaberio.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

public class EstimateCardAdapter extends BaseAdapter<ItemQbDoQuestionCardBinding, ExamBean> {

    /**
     * Cell width is the screen width from SysUtils divided by 6 using integer division, so 1080
     * gives 180 and 1085 also gives 180.
     */
    public int itemWidth;

    public EstimateCardAdapter(Context context, List<ExamBean> data) {
        super(context, data);
        itemWidth = SysUtils.getScreenWidth(context) / 6;
    }

    @Override
    public void convert(ItemQbDoQuestionCardBinding binding, ExamBean itemBean, int position) {
        // The width is itemWidth and -2 is WRAP_CONTENT for the height.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(itemWidth, -2));
        binding.tvContent.setText(itemBean.getNumber() + "");

        // A positive status gives white text on the red circle; zero or a negative status gives
        // gray text on the outlined circle.
        if (itemBean.getAnwserStatus() > 0) {
            binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.tvContent.setBackgroundResource(R.drawable.bg_circle_red);
        } else {
            binding.tvContent.setTextColor(mContext.getResources().getColor(R.color.gray_6));
            binding.tvContent.setBackgroundResource(R.drawable.bg_circle_line_ff);
        }
    }

}
