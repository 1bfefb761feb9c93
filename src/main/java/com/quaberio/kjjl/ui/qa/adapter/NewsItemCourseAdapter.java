/*
 * Binds each course to a row with its cover, name and "老师：" followed by the teacher name. A "去看看"
 * button appears unless showBtn is off. Tapping anywhere on the row routes to the course player
 * through ARouter with the course id.
 */
package com.quaberio.kjjl.ui.qa.adapter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quaberio.kjjl.databinding.ItemNewsCourseBinding;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.utils.image.ImageUtils;

import java.util.List;

/**
 * Courses (a member's studies): cover, name and teacher, and a "去看看" button unless hidden; a
 * tap opens the course.
 */
public class NewsItemCourseAdapter extends BaseAdapter<ItemNewsCourseBinding, CourseBean> {
    /**
     * True by default, so the button shows unless a caller turns it off before binding.
     */
    public boolean showBtn = true;

    public NewsItemCourseAdapter(Context context, List<CourseBean> list) {
        super(context, list);
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    @Override
    public void convert(ItemNewsCourseBinding binding, CourseBean item, int position) {
        ImageUtils.showImage(mContext, item.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(item.getName());
        binding.tvTeacher.setText("老师：" + item.getTeacherName());
        // Only the button's visibility depends on showBtn. The tap is bound to the whole row
        // either way.
        binding.bvSee.setVisibility(showBtn ? View.VISIBLE : View.GONE);
        // The id goes as a string under key_data, so id 42 is sent as "42".
        RxView.clicks(binding.getRoot(), v -> ARouter.getInstance().build("/app/activitcourseplayer")
                .withString("key_data", item.getId() + "").navigation());
    }
}
