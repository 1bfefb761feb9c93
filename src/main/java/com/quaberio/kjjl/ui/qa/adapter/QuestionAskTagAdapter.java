/*
 * Lays out TagBean items as fixed-size chips, five across by width. A selected chip gets a
 * gradient background with white text; any other chip gets a light background with gray text.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.widget.LinearLayout;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemQaAskTagBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.qa.model.TagBean;
import com.th.kjjl.utils.SysUtils;

import java.util.List;

public class QuestionAskTagAdapter extends BaseAdapter<ItemQaAskTagBinding,TagBean> {
    public int w;
    public int h;
    public QuestionAskTagAdapter(Context context, List<TagBean> datas) {
        super(context, datas);
        // Screen width minus 54 is shared by five, with integer division; e.g. 1080 gives 205.
        // Height is a fixed 28dp.
        w = (SysUtils.getScreenWidth(context) - 54) / 5;
        h = SysUtils.Dp2Px(context, 28);
    }

    @Override
    public void convert(ItemQaAskTagBinding binding, TagBean item, final int position) {
        // Fresh params are applied on every bind, so recycled chips always take the same w and h.
        binding.tvTag.setLayoutParams(new LinearLayout.LayoutParams(w, h));
        binding.tvTag.setText(item.title);
        // Both styles are applied explicitly, so a recycled chip never keeps the previous item's
        // colors.
        if (item.isSelected()) {
            binding.tvTag.setBackgroundResource(R.drawable.bg_grad_btn5);
            binding.tvTag.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            binding.tvTag.setBackgroundResource(R.drawable.bg_solid_f5_5);
            binding.tvTag.setTextColor(mContext.getResources().getColor(R.color.gray_6));
        }
    }
}
