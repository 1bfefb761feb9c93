/*
 * Binds book items with a title, a current price, a struck-through market price and a cover. A tap
 * opens ShopBookDetailActivity with the book id as "PARAM_ID". A bottom divider shows only under
 * the last row.
 */
package com.quaberio.kjjl.ui.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import com.quaberio.kjjl.databinding.ItemShopBookBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.shop.ShopBookDetailActivity;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ShopBookAdapter extends BaseAdapter<ItemShopBookBinding, BookBean> {

    public ShopBookAdapter(Context context, List<BookBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemShopBookBinding binding, BookBean bean, int position) {
        // Compares against the list size at bind time. After items are appended, the former last
        // row keeps its line until it is rebound.
        if (position==listData.size()-1){
            binding.vBottomLine.setVisibility(View.VISIBLE);
        }else {
            binding.vBottomLine.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(bean.getName());
        binding.tvPrice.setText("¥"+bean.getPrice());
        binding.tvOldPrice.setText("¥"+bean.getMarketPrice());
        // setFlags replaces the paint's whole flag set with the strike-through flag rather than
        // adding to it.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        ImageUtils.showImage(mContext, bean.getCoverImg(), binding.ivCover);

        RxView.clicks(binding.llContent,view -> openDetail(bean,view));
    }

    /**
     * Starts the activity from the adapter's context, and the bean is captured at bind time.
     */
    private void openDetail(BookBean bean, View view){
        Intent intent = new Intent(mContext, ShopBookDetailActivity.class);
        intent.putExtra("PARAM_ID", bean.getId());
        mContext.startActivity(intent);
    }

}
