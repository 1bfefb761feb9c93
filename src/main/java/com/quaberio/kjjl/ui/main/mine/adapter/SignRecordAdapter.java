/*
 * Lays out sign-in days as fixed-width cells, each one seventh of the screen width after 30dp of
 * padding. Each cell's background, label and colour depend on whether the day is before today and
 * whether it was signed.
 */
package com.quaberio.kjjl.ui.main.mine.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemSignRecordBinding;
import com.quaberio.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.main.mine.model.SignRecordBean;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

public class SignRecordAdapter extends BaseAdapter<ItemSignRecordBinding, SignRecordBean> {

    public int w;

    public SignRecordAdapter(Context context, List<SignRecordBean> list) {
        super(context, list);
        // Computed once in the constructor with integer division. For example, a 1080px screen
        // with 30dp equal to 90px gives (1080 - 90) / 7 = 141px.
        w = (SysUtils.getScreenWidth(context) - SysUtils.Dp2Px(context, 30.0F)) / 7;
    }

    @Override
    public void convert(ItemSignRecordBinding binding, SignRecordBean item, int position) {
        // Replaces the root's layout params on every bind, so each cell gets width w whatever
        // width the item layout declares.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(w, RecyclerView.LayoutParams.WRAP_CONTENT));
        if (DateUtils.beforeToady(item.getSignDay())) {
            binding.tvSignStatus.setBackgroundResource(R.drawable.bg_circle_fff4f1);
            if (item.isSign()) {
                binding.tvSignStatus.setText("已签");
                binding.tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.gray_9));
            }
            else {
                binding.tvSignStatus.setText("未签");
                binding.tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.text_red));
            }
        }
        else {
            // For today and later days, a signed day looks like a past signed day. An unsigned one
            // shows its credits with a plus sign on a gradient background.
            if (item.isSign()) {
                binding.tvSignStatus.setBackgroundResource(R.drawable.bg_circle_fff4f1);
                binding.tvSignStatus.setText("已签");
                binding.tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.gray_9));
            }
            else {
                binding.tvSignStatus.setBackgroundResource(R.drawable.bg_grad_circle_ffa516_ffd25a);
                binding.tvSignStatus.setText("+"+item.getCredits());
                binding.tvSignStatus.setTextColor(mContext.getResources().getColor(R.color.white));
            }
        }
        binding.tvDate.setText(item.getSignDayStr());
    }
}
