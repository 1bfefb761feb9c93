/*
 * Binds study-record rows, each a CourseBean, and groups them under date headers. A row shows its
 * header only when its update-time string differs from the row before it, so the list must already
 * be ordered by that string for each group to stay together. Tags show the class name when one is
 * present and mark each item as live (video type 1) or course. A tap goes to live play or to the
 * goods detail.
 */
package com.th.kjjl.ui.main.study.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.App;
import com.th.kjjl.databinding.ItemStudyRecordBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.utils.JumpUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

/**
 * 学习记录
 */
public class MyStudyRecordAdapter extends BaseAdapter<ItemStudyRecordBinding, CourseBean> {

    public MyStudyRecordAdapter(Context context, List<CourseBean> listData) {
        super(context, listData);
    }

    @Override
    public void convert(ItemStudyRecordBinding binding, CourseBean data, int pos) {
        // The first row always shows its header. For example, the strings A, A, B give headers at
        // positions 0 and 2 only. equals is called on this row's string, so that string must not
        // be null.
        if (pos == 0) {
            binding.llDate.setVisibility(View.VISIBLE);
        }else{
            if(data.getUpdateTimeStr().equals(listData.get(pos-1).getUpdateTimeStr())){
                binding.llDate.setVisibility(View.GONE);
            }else {
                binding.llDate.setVisibility(View.VISIBLE);
            }
        }
        binding.tvDate.setText(data.getUpdateTimeStr());
        binding.tvTitle.setText(data.getCoursesName());
        binding.tvStudyProgress.setText("已学至 " + data.getVideoName());
        // With an empty class name the class tag is hidden instead of showing blank.
        if (!TextUtils.isEmpty(data.getBaseClassName())) {
            binding.tvTagClass.setText(data.getBaseClassName());
            binding.tvTagClass.setVisibility(View.VISIBLE);
        } else {
            binding.tvTagClass.setVisibility(View.GONE);
        }
        // Exactly one of the live and course tags shows on each row. Both are set in each branch
        // so a reused row drops the other tag.
        if (data.getVideoType() == 1) {
            binding.tvTagLive.setVisibility(View.VISIBLE);
            binding.tvTagCourse.setVisibility(View.GONE);
        } else {
            binding.tvTagLive.setVisibility(View.GONE);
            binding.tvTagCourse.setVisibility(View.VISIBLE);
        }
        RxView.clicks(binding.getRoot(), view -> {
            if (data.getVideoType() == 1) {
                App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, data.getCourseId(), data.getVideoId()));
            }else{
                JumpUtils.toGoodsDetail(mContext, data.getCourseId(), 1);
            }
        });
    }
}
