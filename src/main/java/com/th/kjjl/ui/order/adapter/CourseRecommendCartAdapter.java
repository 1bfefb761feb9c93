/*
 * Fills each recommended-course cell with its cover, name and either the free label or the price
 * with a yuan sign. On tap it routes through ARouter to one of three screens chosen by goods type,
 * passing the goods id as a string under key_data.
 */
package com.th.kjjl.ui.order.adapter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaberio.kjjl.databinding.ItemCourseRecommendCartBinding;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.GoodsType;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * Courses recommended under the cart, two to a row; a tap opens the course, the live class or
 * the combo, as its goods type says.
 */
public class CourseRecommendCartAdapter extends BaseAdapter<ItemCourseRecommendCartBinding, CourseRecommendBean> {

    public CourseRecommendCartAdapter(Context context, List<CourseRecommendBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemCourseRecommendCartBinding binding, CourseRecommendBean bean, int position) {
        ImageUtils.showImage(mContext, bean.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(bean.getBeGoodsName());
        // A free course shows the free label even when it carries a price.
        binding.tvPrice.setText(bean.isIsFree() ? "免费" : "¥" + bean.getProPrice());
        RxView.clicks(binding.llContent, v -> {
            String path;
            // Live and combo goods each have their own screen; every other type, including any new
            // one, falls through to the course player.
            if (bean.getBeGoodsType() == GoodsType.LIVE) {
                path = "/app/activitliveinfo";
            } else if (bean.getBeGoodsType() == GoodsType.COMBO) {
                path = "/app/activitComboCourseInfo";
            } else {
                path = "/app/activitcourseplayer";
            }
            // Concatenating with an empty string turns the id into text, so 1024 is sent as
            // "1024".
            ARouter.getInstance().build(path).withString("key_data", bean.getBeGoodsId() + "").navigation();
        });
    }
}
