/*
 * Binds the user's studied courses to rows, using one layout that the type field switches between
 * an in-progress look and a finished look. convert reads type on every bind, and type starts at 0,
 * so setType must be called before the rows are bound or rebound for the chosen look to show. A
 * tap sends live items (video type 1) to the live player through an app-wide event and opens the
 * goods detail for all others.
 */
package com.th.kjjl.ui.main.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.App;
import com.th.kjjl.databinding.ItemMyStudyCourseBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

/**
 * 我的听课
 */
public class MyStudyCourseAdapter extends BaseAdapter<ItemMyStudyCourseBinding, CourseBean> {


    //0 正在学习  1 完成学习
    int type;

    /**
     * Only 0 selects the in-progress look; any other value gets the finished look, so a value such
     * as 2 behaves like 1.
     */
    public void setType(int type) {
        this.type = type;
    }

    public MyStudyCourseAdapter(Context context, List<CourseBean> listData) {
        super(context, listData);
    }

    @Override
    public void convert(ItemMyStudyCourseBinding binding, CourseBean data, int pos) {
        ImageUtils.showImage(mContext, data.getCoverImg(), binding.ivCover);
        binding.tvTitle.setText(data.getCoursesName());
        binding.tvTag.setVisibility(View.GONE);
        if (type == 0) {
            // The percentage text is set, but the view is made invisible, so it keeps its space
            // without showing. Each branch sets the visibility, colour and text of every view it
            // uses, because a reused row keeps whatever the other branch last set.
            binding.tvProgress.setText("已学" + data.getStudyPercentage() + "%" );
            binding.tvProgress.setTextColor(Color.parseColor("#EF2D36"));
            binding.tvProgress.setVisibility(View.INVISIBLE);
            // When there is no video name, the last-watched line is hidden instead of showing the
            // bare prefix.
            if (!TextUtils.isEmpty(data.getVideoName())) {
                binding.tvLastStudy.setText("上次观看至 "+data.getVideoName());
                binding.tvLastStudy.setVisibility(View.VISIBLE);
            }else{
                binding.tvLastStudy.setVisibility(View.GONE);
            }
            binding.btnToStudy.setText("继续学习");
        } else {
            binding.tvProgress.setText("已学完");
            binding.tvProgress.setVisibility(View.VISIBLE);
            binding.tvProgress.setTextColor(Color.parseColor("#999999"));
            binding.tvLastStudy.setVisibility(View.GONE);
            binding.btnToStudy.setText("重新学习");
        }
        RxView.clicks(binding.getRoot(), view -> {
            // Live items post TO_LIVE_PLAY with the course id and video id. Every other video type
            // opens the goods detail with the fixed value 1.
            if (data.getVideoType() == 1) { //直播
                App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, data.getCourseId(), data.getVideoId()));
            } else {
                JumpUtils.toGoodsDetail(mContext, data.getCourseId(), 1);
            }
        });

    }
}
