/*
 * Binds each product of the checkout list to one row. It shows the cover, name and count, the sale
 * price and the original price struck through. The original price appears only when it is higher
 * than the sale price.
 */
package com.quaberio.kjjl.ui.order.adapter;

import android.content.Context;
import android.view.View;

import com.quaberio.kjjl.ui.order.model.ProductBean;
import com.th.kjjl.databinding.ItemOrderGoods2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * The goods being checked out: cover, name, count, price and the struck-out original price.
 */
public class OrderGoodsSettleAdapter extends BaseAdapter<ItemOrderGoods2Binding, ProductBean> {

    public OrderGoodsSettleAdapter(Context context, List<ProductBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemOrderGoods2Binding binding, ProductBean item, int position) {
        ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(item.getGoodsName());
        // A count below 1 is shown as 1, so a product with proCount 0 reads "x1".
        binding.tvSubTitle.setText("x" + Math.max(1, item.getProCount()));
        binding.tvPrice.setText("¥" + TextUtil.removeTrailingZeros(item.getSalePrice()));
        binding.tvOldPrice.setText("¥" + TextUtil.removeTrailingZeros(item.getOriginPrice()));
        // The old price shows only when it beats the sale price: origin 99 against sale 79 shows
        // it, while 79 against 79 or a lower origin hides it.
        binding.tvOldPrice.setVisibility(item.getOriginPrice() > item.getSalePrice() ? View.VISIBLE : View.GONE);
        TextUtil.addDelLine(binding.tvOldPrice);
        // This row never shows the type label, whatever the product's proType.
        binding.tvType.setVisibility(View.GONE);
    }
}
