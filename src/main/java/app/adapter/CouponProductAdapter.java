/*
 * Shows the products a coupon applies to. Each CouponPorduct supplies its own item type, which
 * picks one of four layouts, and types 1 and 6 share a layout. The same bindings run for every
 * type: a cover image, the name and the product-type label. The learn count, description, feature
 * and state views are turned off.
 */
package app.adapter;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.bean.CouponPorduct;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;


/**
 * 优惠券课程适配器
 */
public class CouponProductAdapter extends BaseMultiItemQuickAdapter<CouponPorduct, BaseViewHolder> {

    public CouponProductAdapter(List<CouponPorduct> data) {
        super(data);
        addItemType(5, R.layout.item_activity_coupon_product_for_combo);
        addItemType(1, R.layout.item_activity_coupon_product);
        addItemType(6, R.layout.item_activity_coupon_product);
        addItemType(7, R.layout.item_shop_book);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponPorduct item) {
        // Images are decoded at 470 by 270 pixels with fit-center scaling, and the default combo
        // image shows while loading and on failure.
        Glide.with(helper.itemView.getContext()).load(item.getImage()).apply(
                RequestOptions.fitCenterTransform().error(com.th.kjjl.R.mipmap.ic_default_combo_course).placeholder(com.th.kjjl.R.mipmap.ic_default_combo_course)
                        .override(470, 270).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        ).into((ImageView) helper.getView(R.id.ivIcon));
        // setGone removes tvLearnCount from the layout entirely, whereas setVisible(false) hides
        // the other three views but keeps their space.
        helper.setGone(R.id.tvLearnCount, false)
                .setText(R.id.tvName, item.getName())
                .setVisible(com.th.kjjl.R.id.tvDesc, false)
                .setVisible(R.id.tvFeature, false)
                .setVisible(R.id.tvState, false);
        // The product-type name fills the label view in every layout.
        helper.setText(R.id.tvLiveLable, item.getProductTypeName());
    }
}
