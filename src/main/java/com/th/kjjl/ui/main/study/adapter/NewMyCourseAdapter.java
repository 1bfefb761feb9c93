/*
 * Binds the user's courses to rows whose tag, teacher line and extra action depend on the goods
 * type and on the list type given to the constructor. Only list type 4 shows a type tag, and only
 * for live and combo items. List type 5 turns the see-courses text into a cancel-reservation
 * action. A row tap sends a logged-out user to login and otherwise opens the goods detail for the
 * course id and goods type.
 */
package com.th.kjjl.ui.main.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemStudyMyCourseCollectBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.GoodsType;
import com.th.kjjl.ui.main.utils.LiveSubUtil;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import app.account.LoginUtil;

import java.util.List;

/**
 * 新版本 我的课程
 */
public class NewMyCourseAdapter extends BaseAdapter<ItemStudyMyCourseCollectBinding, CourseBean> {

    /**
     * Fixed at construction and read on every bind. 4 enables the goods-type tag and 5 enables the
     * cancel-reservation action; other values enable neither.
     */
    int type;

    public NewMyCourseAdapter(Context context, List<CourseBean> listData, int type) {
        super(context, listData);
        this.type = type;
    }

    @Override
    public void convert(ItemStudyMyCourseCollectBinding binding, CourseBean data, int pos) {
        ImageUtils.showImage(mContext, data.getCoverImg(), binding.ivCover);
        // The tag is set to hidden in every path that does not show it, so a reused row never
        // keeps an old label.
        if (type == 4) {
            if (data.getGoodsType() == GoodsType.LIVE) {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText("直播");
                binding.tvTag.setBackgroundResource(R.drawable.bg_grad_tl_br_5_10);
            } else if (data.getGoodsType() == GoodsType.COMBO) {
                binding.tvTag.setVisibility(View.VISIBLE);
                binding.tvTag.setText("系统班");
                binding.tvTag.setBackgroundResource(R.drawable.bg_combo_type);
            } else {
                binding.tvTag.setVisibility(View.GONE);
            }
        } else {
            binding.tvTag.setVisibility(View.GONE);
        }
        binding.tvTitle.setText(data.getName());
        // Combo items hide the teacher but keep its space, and show the see-courses text. Course
        // and live items show the teacher only when a name is set, and hide see-courses. For any
        // other goods type, this block sets none of these three views.
        if (data.getGoodsType() == GoodsType.COMBO) { //班型 隐藏老师
            binding.tvTeacher.setVisibility(View.INVISIBLE);
            binding.btnToStudy.setVisibility(View.GONE);
            binding.tvSeeCourses.setVisibility(View.VISIBLE);
        } else if (data.getGoodsType() == GoodsType.COURSE || data.getGoodsType() == GoodsType.LIVE) {//课程 与 直播隐藏查看目录
            if (!TextUtils.isEmpty(data.getTeacherName())) {
                binding.tvTeacher.setVisibility(View.VISIBLE);
                binding.tvTeacher.setText("老师：" + data.getTeacherName());
            } else {
                binding.tvTeacher.setVisibility(View.INVISIBLE);
            }
            binding.btnToStudy.setVisibility(View.GONE);
            binding.tvSeeCourses.setVisibility(View.GONE);
        }
        //type 5:已预约课程
        if (type == 5) {
            binding.tvSeeCourses.setVisibility(View.VISIBLE);
            binding.tvSeeCourses.setText("取消预约");
            RxView.clicks(binding.tvSeeCourses, view ->
                    LiveSubUtil.unSubSpread(mContext, data.getCourseId(),
                            () -> {
                            }));
        }

        RxView.clicks(binding.getRoot(), view -> {
            // An empty access token counts as logged out. In that case login starts and the detail
            // is not opened.
            if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                OneKeyLoginUtils.login(mContext);
                return;
            }
            JumpUtils.toGoodsDetail(mContext, data.getCourseId(), data.getGoodsType());
        });
    }
}
