/*
 * Binds each CourseBean of a list of finished live sessions to one row. The price view is hidden
 * but keeps its space, and the live button is shown, so every row looks the same.
 */
package com.th.kjjl.ui.main.study.adapter;

import android.content.Context;
import android.view.View;

import com.th.kjjl.databinding.ItemCourseLiveOverBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

/**
 * 已结束的直播列表
 */
public class CourseItemLiveOverAdapter extends BaseAdapter<ItemCourseLiveOverBinding, CourseBean> {

    public CourseItemLiveOverAdapter(Context context, List<CourseBean> listData) {
        super(context, listData);
    }

    @Override
    public void convert(ItemCourseLiveOverBinding binding, CourseBean data, int pos) {
        ImageUtils.showImage(mContext, data.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(data.getName());
        binding.tvSubTitle.setText("授课：" + data.getTeacherName());
        binding.tvPrice.setVisibility(View.INVISIBLE);
        binding.btnToLive.setVisibility(View.VISIBLE);
        binding.tvDate.setText(data.getLiveTimeStr());
        // The handler captures this bind's data. The detail call passes the item's live id, not a
        // course id, together with the fixed value 6.
        RxView.clicks(binding.getRoot(), view->{
            JumpUtils.toGoodsDetail(mContext,data.getLiveId(),6);
        });
    }
}
