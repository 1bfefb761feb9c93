/*
 * Binds each of a teacher's courses to a row with its cover, name, teacher and learner count.
 * Tapping the row routes to the course player through ARouter, passing the course id under
 * key_data as a string.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaberio.kjjl.databinding.ItemTeacherCourseBinding;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * A teacher's courses: cover, name, teacher and learners; a tap opens the course.
 */
public class TeacherCourseAdapter extends BaseAdapter<ItemTeacherCourseBinding, CourseBean> {

    public TeacherCourseAdapter(Context context, List<CourseBean> list) {
        super(context, list);
    }

    @Override
    public void convert(ItemTeacherCourseBinding binding, CourseBean item, int position) {
        ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(item.getName());
        binding.tvSubTitle.setText("老师：" + item.getTeacherName());
        // A learner count of 250 reads "250人学习".
        binding.tvStudyCounts.setText(item.getLearnNumber() + "人学习");
        // Same route and key as NewsItemCourseAdapter, so id 42 is sent as "42".
        RxView.clicks(binding.getRoot(), v -> ARouter.getInstance().build("/app/activitcourseplayer")
                .withString("key_data", item.getId() + "").navigation());
    }
}
