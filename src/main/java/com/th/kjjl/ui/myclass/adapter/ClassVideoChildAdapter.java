/*
 * Binds the video rows inside one chapter, showing duration, learned percentage and whether the
 * lesson exam is done. Tapping the row or the prepare button plays with PARAM_INT 0, and the
 * after-work button plays with 1. The report button opens the exam screen only once the exam is
 * complete.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemClassVideoChild2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.myclass.ClassCoursePlayActivity;
import com.th.kjjl.ui.train.TrainExamActivity;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ClassVideoChildAdapter extends BaseAdapter<ItemClassVideoChild2Binding, VideoBean> {

    public ClassVideoChildAdapter(Context context, List<VideoBean> list) {
        super(context, list);
    }

    /**
     * Here the proType argument travels as PARAM_INT, while the bean's proType is fixed at 1; the
     * chapter id and exam name also ride in the bean. A video that is neither bought nor free only
     * gets a toast.
     */
    public void toPlay(VideoBean item, int proType) {
        if (!item.isIsBuyed() && !item.isIsFree()) {
            ToastUtil.showToast(mContext, "您未购买该课程");
            return;
        }
        Intent intent = new Intent(mContext, ClassCoursePlayActivity.class);
        TrainTaskBean taskBean = new TrainTaskBean();
        taskBean.setId(item.getCourseId());
        taskBean.setParentId(item.getChapterId());
        taskBean.setProId(String.valueOf(item.getId()));
        taskBean.setProType(1);
        taskBean.setBeanType(1);
        // Always true after the purchase check above.
        taskBean.setIsFree(item.isIsFree() || item.isIsBuyed());
        taskBean.setName(item.getName());
        taskBean.setLessonExamId(item.getExamId());
        taskBean.setLessonExamName(item.getExamName());
        intent.putExtra("PARAM_CONTENT", taskBean);
        intent.putExtra("PARAM_INT", proType);
        mContext.startActivity(intent);
    }

    @Override
    public void convert(ItemClassVideoChild2Binding binding, VideoBean item, int position) {
        binding.tvTitle.setText(item.getName());
        binding.tvStudy.setText("时长：" + DateUtils.secToTime(item.getTotalTime()) + "　　已学：" + item.getLearnPercent() + "%");
        // The badge follows exam state: text_green with "done" when complete, gray_9 with "not
        // done" otherwise.
        binding.tvIsDo.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(item.isExamComplete() ? R.color.text_green : R.color.gray_9)).intoBackground();
        binding.tvIsDo.setText(item.isExamComplete() ? "已做" : "未做");
        // The button strip appears only when the video has an exam id.
        binding.flBtns.setVisibility(TextUtils.isEmpty(item.getExamId()) ? View.GONE : View.VISIBLE);

        RxView.clicks(binding.getRoot(), v -> {
            toPlay(item, 0);
        });

        RxView.clicks(binding.tvPrepare, v -> {
            toPlay(item, 0);
        });

        RxView.clicks(binding.tvAfterWork, v -> {
            toPlay(item, 1);
        });

        RxView.clicks(binding.tvReport, v -> {
            if (!item.isExamComplete()) {
                ToastUtil.showToast(mContext, "作业未完成");
                return;
            }
            // The report opens TrainExamActivity with the exam id as proId and proType 1.
            TrainTaskBean trainTaskBean = new TrainTaskBean();
            trainTaskBean.setBeanType(1);
            trainTaskBean.setProId(item.getExamId());
            trainTaskBean.setProType(1);
            trainTaskBean.setName(item.getName());

            //跳转
            Intent intent = new Intent(mContext, TrainExamActivity.class);
            intent.putExtra("PARAM_CONTENT", trainTaskBean);
            mContext.startActivity(intent);
        });
    }
}
