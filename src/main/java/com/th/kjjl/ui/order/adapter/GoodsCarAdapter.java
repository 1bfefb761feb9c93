/*
 * Binds each cart line to its row and reports the user's changes through one OnChangeListener. A
 * tap on the tick box passes that row's position to the listener. The stepper writes the new count
 * into the GoodsBean before telling the listener. The adapter itself never changes disabled, so
 * the tick only moves once the listener updates the bean and the row is bound again.
 */
package com.th.kjjl.ui.order.adapter;

import android.content.Context;

import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ItemGoodsCarBinding;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.order.model.GoodsBean;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * The goods in the cart: tick box, cover, name, kind, price and a count stepper. Ticking and
 * count changes go to the listener (the count is set on the goods first).
 */
public class GoodsCarAdapter extends BaseAdapter<ItemGoodsCarBinding, GoodsBean> {

    public interface OnChangeListener {
        void onCheckedChange(int position);

        void onCountChange(int position, int num);
    }

    /**
     * May be null; both callbacks check it before use.
     */
    public OnChangeListener onChangeListener;

    public GoodsCarAdapter(Context context, List<GoodsBean> list) {
        super(context, list);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    @Override
    public void convert(ItemGoodsCarBinding binding, GoodsBean item, int position) {
        // disabled true means unticked, so the icon is the inverse of the flag.
        binding.ivSelect.setImageResource(item.isDisabled() ? R.mipmap.icon_cart_unselect : R.mipmap.icon_cart_select);
        ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(item.getProName());
        binding.tvSubTitle.setText(item.getProTypeName());
        binding.tvPrice.setText("¥" + item.getProPrice());
        // The listener is cleared before setCounts, so a count set while binding a recycled row
        // cannot reach the listener of the item the row showed before.
        binding.mStepView.setOnCountChangeListener(null);
        binding.mStepView.setCounts(item.getProCount());
        binding.mStepView.setOnCountChangeListener(count -> {
            item.setProCount(count);
            if (onChangeListener != null) {
                // position is the one captured at bind time, and it goes stale if lines are added
                // or removed without a rebind.
                onChangeListener.onCountChange(position, count);
            }
        });
        RxView.clicks(binding.ivSelect, v -> {
            if (onChangeListener != null) {
                onChangeListener.onCheckedChange(position);
            }
        });
    }
}
