/*
 * Fills one row of the points record: title, time, and the signed points value with its colour.
 * Rows come from the list given to BaseAdapter.
 */
package com.quaberio.kjjl.ui.shop.adapter;

import android.content.Context;
import android.graphics.Color;

import com.quaberio.kjjl.databinding.ItemIntegralConsumeBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.shop.model.IntegralBean;

import java.util.List;

/**
 * The points record: what earned or spent the points, when, and how many (+ earned, - spent).
 */
public class ShopIntegralConsumeAdapter extends BaseAdapter<ItemIntegralConsumeBinding, IntegralBean> {

    public ShopIntegralConsumeAdapter(Context context, List<IntegralBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemIntegralConsumeBinding binding, IntegralBean item, int position) {
        binding.tvType.setText(item.getTitle());
        binding.tvDate.setText(item.getCreateTime());
        // Only positive values get a plus sign; negatives already carry their minus, e.g. 20
        // becomes "+20" and -15 stays "-15". Zero shows as "0" with no sign.
        binding.tvIntegral.setText((item.getCredits() > 0 ? "+" : "") + item.getCredits());
        // Gains get the first colour; zero and spending get the second.
        binding.tvIntegral.setTextColor(Color.parseColor(item.getCredits() > 0 ? "#FF624F" : "#333333"));
    }
}
