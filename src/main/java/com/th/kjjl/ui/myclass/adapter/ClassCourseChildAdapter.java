/*
 * Binds a single course record to a row showing its cover, title, teacher, learning progress and a
 * type badge. Tapping the row opens the course detail screen with the record's id and type.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.databinding.ItemClassCourseChild2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.myclass.ClassCourseDetailActivity;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ClassCourseChildAdapter extends BaseAdapter<ItemClassCourseChild2Binding, CourseBean> {


    public ClassCourseChildAdapter(Context context, List<CourseBean> mList) {
        super(context, mList);
    }

    @Override
    public void convert(ItemClassCourseChild2Binding binding, CourseBean item, int position) {

        ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(item.getProName());
        // Type 1 shows only the video badge and type 6 only the live badge; any other type hides
        // both. Every branch sets both views, so a recycled row keeps no stale badge.
        if (item.getProType() == 1) {
            binding.tvVideo.setVisibility(View.VISIBLE);
            binding.tvLive.setVisibility(View.GONE);
        } else if (item.getProType() == 6) {
            binding.tvVideo.setVisibility(View.GONE);
            binding.tvLive.setVisibility(View.VISIBLE);
        } else {
            binding.tvVideo.setVisibility(View.GONE);
            binding.tvLive.setVisibility(View.GONE);
        }
        // An empty or null teacher name leaves the label blank instead of showing the prefix
        // alone.
        binding.tvTeacherName.setText(TextUtils.isEmpty(item.getTeacherName()) ? "" :"老师："+item.getTeacherName());
        // Progress is shown as the raw number plus a percent sign, e.g. 45 becomes "45%".
        binding.tvStudyTime.setText(item.getLearnProgress() + "%");

        RxView.clicks(binding.getRoot(), aVoid -> {
            Intent intent = new Intent(mContext, ClassCourseDetailActivity.class);
            intent.putExtra("PARAM_ID", item.getProId());
            intent.putExtra("PARAM_TYPE", item.getProType());
            mContext.startActivity(intent);
        });
    }

}
