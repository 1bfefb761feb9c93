/*
 * Sizes each recommended-book card to the screen width minus 110dp, loads a cover image and opens
 * ShopBookDetailActivity on tap. The width is worked out once in the constructor and reused for
 * every row.
 */
package com.quaberio.kjjl.ui.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.databinding.ItemShopBookRecommendBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.shop.ShopBookDetailActivity;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ShopBookRecommendAdapter extends BaseAdapter<ItemShopBookRecommendBinding,BookBean> {

    public int itemWidth;

    public ShopBookRecommendAdapter(Context context, List<BookBean> list) {
        super(context, list);
        // Example: with a 1080px screen where 110dp converts to 330px, each card is 750px wide.
        itemWidth = SysUtils.getScreenWidth(context) - SysUtils.Dp2Px(context,110f);
    }

    @Override
    public void convert(ItemShopBookRecommendBinding binding, BookBean bean, int position) {
        // Fresh LayoutParams are set on every bind so that each recycled card gets the fixed width
        // and the parent's full height.
        binding.getRoot().setLayoutParams(new RecyclerView.LayoutParams(itemWidth,RecyclerView.LayoutParams.MATCH_PARENT));
        ImageUtils.showImage(mContext,"https://img12.360buyimg.com/n1/s200x200_jfs/t1/133631/25/6593/264602/5f310217Eb9f46ad7/8c2a63ee145e565f.jpg",binding.ivCover);

        RxView.clicks(binding.llContent,view -> openDetail(view));
    }

    /**
     * Starts the detail activity with no extras attached.
     */
    private void openDetail(View view){
        mContext.startActivity(new Intent(mContext, ShopBookDetailActivity.class));
    }

}
