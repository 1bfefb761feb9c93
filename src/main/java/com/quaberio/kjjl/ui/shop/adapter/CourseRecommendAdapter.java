/*
 * Binds recommended course items: cover, title, teacher line, and either "免费" or a price. A tap
 * opens a detail route through ARouter, passing the goods id as the "key_data" string extra. A
 * header block appears only on the first row, unless the adapter was built with isHideTopTitle set
 * to true, which hides the header on every row.
 */
package com.quaberio.kjjl.ui.shop.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.th.kjjl.databinding.ItemCourseRecommendBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class CourseRecommendAdapter extends BaseAdapter<ItemCourseRecommendBinding,CourseRecommendBean> {

    /**
     * Stays false with the two-argument constructor, so the header shows on position 0.
     */
    public boolean isHideTopTitle;

    public CourseRecommendAdapter(Context context, List<CourseRecommendBean> list) {
        super(context, list);
    }

    public CourseRecommendAdapter(Context context, List<CourseRecommendBean> list, boolean isHideTopTitle) {
        super(context, list);
        this.isHideTopTitle = isHideTopTitle;
    }

    @Override
    public void convert(ItemCourseRecommendBinding binding, CourseRecommendBean bean, int position) {

        // Every branch sets visibility explicitly, because a recycled row may still carry the
        // header state from position 0.
        if (isHideTopTitle) {
            binding.llRecommend.setVisibility(View.GONE);
        }else {
            if (position==0){
                binding.llRecommend.setVisibility(View.VISIBLE);
            }else {
                binding.llRecommend.setVisibility(View.GONE);
            }
        }

        ImageUtils.showImage(mContext, bean.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(bean.getBeGoodsName());
        binding.tvSubTitle.setText("老师：" + bean.getTeacherName());
        if (bean.isIsFree()){
            binding.tvPrice.setText("免费");
        }else {
            binding.tvPrice.setText("¥" + bean.getProPrice());
        }

        // The goods type picks the route: 1 is the course player, 6 is live course info and 5 is
        // combo course info. Any other type makes the tap do nothing. Concatenating with "" turns
        // the id into a string.
        RxView.clicks(binding.llContent,view -> {
            if (bean.getBeGoodsType()==1){
                //课程
                ARouter.getInstance().build("/app/activitcourseplayer").withString("key_data",bean.getBeGoodsId()+"").navigation();
            }else if (bean.getBeGoodsType() == 6){
                //直播课程
                ARouter.getInstance().build("/app/activitliveinfo").withString("key_data", bean.getBeGoodsId() + "").navigation();
            } else if (bean.getBeGoodsType() == 5){
                //组合课程
                ARouter.getInstance().build("/app/activitComboCourseInfo").withString("key_data", bean.getBeGoodsId() + "").navigation();
            }

        });
    }
}
