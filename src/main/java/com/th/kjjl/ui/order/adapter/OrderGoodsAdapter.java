package com.th.kjjl.ui.order.adapter;

import android.content.Context;
import android.view.View;

import com.quaberio.kjjl.ui.order.model.ProductBean;
import com.th.kjjl.databinding.ItemOrderGoods2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * The goods of an order: cover, name, price and the struck-out original price; an order bought
 * through an activity (seckill, group buy, discount) is tagged with it, and a one-goods order
 * shows the price actually paid.
 */
public class OrderGoodsAdapter extends BaseAdapter<ItemOrderGoods2Binding, ProductBean> {
    public int activityType;
    public double salePrice;

    public OrderGoodsAdapter(Context context, List<ProductBean> list) {
        super(context, list);
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public void setSalePrice(double salePrice) {
        this.salePrice = salePrice;
    }

    @Override
    public void convert(ItemOrderGoods2Binding binding, ProductBean item, int position) {
        ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(item.getGoodsName());
        binding.tvSubTitle.setText("x" + Math.max(1, item.getProCount()));
        double price = listData.size() == 1 ? salePrice : item.getSalePrice();
        binding.tvPrice.setText("¥" + TextUtil.removeTrailingZeros(price));
        binding.tvOldPrice.setText("¥" + TextUtil.removeTrailingZeros(item.getOriginPrice()));
        binding.tvOldPrice.setVisibility(item.getOriginPrice() > price ? View.VISIBLE : View.GONE);
        TextUtil.addDelLine(binding.tvOldPrice);
        String tag = activityTag(activityType);
        binding.tvType.setVisibility(tag == null ? View.GONE : View.VISIBLE);
        binding.tvType.setText(tag);
    }

    /**
     * 1 seckill, 2 group buy, 3 discount; none otherwise.
     */
    static String activityTag(int activityType) {
        switch (activityType) {
            case 1:
                return "秒杀";
            case 2:
                return "拼团";
            case 3:
                return "折扣";
            default:
                return null;
        }
    }
}
