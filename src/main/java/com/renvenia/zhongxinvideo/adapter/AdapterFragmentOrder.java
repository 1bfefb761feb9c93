/*
 * Shows order goods in a list with two row layouts, 10 for the combo course layout and 20 for the
 * standard one. Both branches of convert fill the same name, price and cover views, so the two
 * layouts must share those view ids.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.OrderGoods;

import java.util.List;

public class AdapterFragmentOrder extends BaseMultiItemQuickAdapter<OrderGoods, BaseViewHolder> {

    public AdapterFragmentOrder(List<OrderGoods> data) {
        super(data);
        addItemType(10, R.layout.item_fragment_order_list_combocourse);
        addItemType(20, R.layout.item_fragment_order_list_standart);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderGoods item) {
        if (helper.getItemViewType() == 10) {
            helper.setText(R.id.tvName, item.getGoodsName()).setText(R.id.tvPrice, "¥ " + item.getPrice());
            ImageView ivIcon = helper.getView(R.id.ivIcon);
            // centerCropTransform crops the cover to fill the view. icon_default_rect shows while
            // the image loads and when the load fails.
            Glide.with(helper.itemView.getContext()).load(item.getCoverImg()).apply(RequestOptions.centerCropTransform().error(R.mipmap.icon_default_rect).placeholder(R.mipmap.icon_default_rect)).into(ivIcon);
        } else {
            helper.setText(R.id.tvName, item.getGoodsName()).setText(R.id.tvPrice, "¥ " + item.getPrice());
            ImageView ivIcon = helper.getView(R.id.ivIcon);
            Glide.with(helper.itemView.getContext()).load(item.getCoverImg()).apply(RequestOptions.centerCropTransform().error(R.mipmap.icon_default_rect).placeholder(R.mipmap.icon_default_rect)).into(ivIcon);
        }
        // The line1 divider shows on every row but the last. With 3 items, position 2 equals size
        // - 1, so the divider on that row is gone.
        helper.setGone(R.id.line1, !(helper.getAdapterPosition() == getData().size() - 1));
    }
}
