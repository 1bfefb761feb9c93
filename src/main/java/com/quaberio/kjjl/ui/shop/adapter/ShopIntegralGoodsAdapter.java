/*
 * Lists courses that can be redeemed with points, showing title, teacher, points cost, a
 * struck-through cash price and a cover. Only the exchange button opens ShopCourseDetailActivity,
 * passing the course id as "PARAM_ID". A bottom divider shows only under the last row.
 */
package com.quaberio.kjjl.ui.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;

import com.quaberio.kjjl.databinding.ItemShopIntegralBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.quaberio.kjjl.ui.shop.ShopCourseDetailActivity;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ShopIntegralGoodsAdapter extends BaseAdapter<ItemShopIntegralBinding,CourseBean> {

    public ShopIntegralGoodsAdapter(Context context, List<CourseBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemShopIntegralBinding binding, CourseBean bean, int position) {
        // Checked against the list size at bind time, so appending items leaves the old last row's
        // line until it is rebound.
        if (position==listData.size()-1){
            binding.vBottomLine.setVisibility(View.VISIBLE);
        }else {
            binding.vBottomLine.setVisibility(View.GONE);
        }

        binding.tvTitle.setText(bean.getName());
        binding.tvSubTitle.setText("老师：" + bean.getTeacherName());
        binding.tvPrice.setText(bean.getNeedCredits()+"积分");
        binding.tvOldPrice.setText("¥"+bean.getPrice());
        // ORs strike-through into the existing paint flags, so any flags already set are kept.
        binding.tvOldPrice.setPaintFlags(binding.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ImageUtils.showImage(mContext, bean.getCoverImg(), binding.ivCover);

        // Only the exchange button is wired; tapping elsewhere on the row does nothing here.
        RxView.clicks(binding.mButtonViewExChange,view -> openCourseDetail(bean,view));
    }

    private void openCourseDetail(CourseBean bean, View view){
        Intent intent = new Intent(mContext, ShopCourseDetailActivity.class);
        intent.putExtra("PARAM_ID",bean.getCourseId());
        mContext.startActivity(intent);
    }
}
