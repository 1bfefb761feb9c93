/*
 * Lists live lessons and sets each row's state from the live state code. Not-started rows offer
 * booking, live rows show a play icon, and ended rows show a replay or not-uploaded marker. Taps
 * on the row, the prepare button and the after-work button all go through toPlay, which opens the
 * player only for bought or free lessons. The report button opens the exam result once the exam is
 * done, and booking calls the subscribe helper and then redraws the row.
 */
package com.th.kjjl.ui.myclass.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemClassLiveChild2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.myclass.ClassCoursePlayActivity;
import com.th.kjjl.ui.train.TrainExamActivity;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.subscribe.LiveSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class ClassLiveAdapter extends BaseAdapter<ItemClassLiveChild2Binding, VideoBean> {


    public ClassLiveAdapter(Context context, List<VideoBean> mList) {
        super(context, mList);
    }


    /**
     * Builds a task bean of type 6 from the lesson and opens the player. ind is forwarded as
     * PARAM_INT: 0 from the row and the prepare button, 1 from the after-work button. A lesson
     * that is neither bought nor free only gets a toast.
     */
    public void toPlay(VideoBean item, int ind) {
        if (item.isIsBuyed() || item.isIsFree()) {
            Intent intent = new Intent(mContext, ClassCoursePlayActivity.class);
            TrainTaskBean bean = new TrainTaskBean();
            bean.setId(item.getLiveId());
            bean.setProId(String.valueOf(item.getId()));
            bean.setProType(6);
            bean.setBeanType(1);
            // This branch is reached only when one of the two flags is true, so the stored value
            // here is always true.
            bean.setIsFree(item.isIsFree() || item.isIsBuyed());
            bean.setName(item.getName());
            bean.setPreContent(item.getPreContent());
            bean.setLessonExamId(item.getExamId());
            bean.setLessonExamName(item.getExamName());
            intent.putExtra("PARAM_CONTENT", bean);
            intent.putExtra("PARAM_INT", ind);
            mContext.startActivity(intent);
        } else {
            ToastUtil.showToast(mContext, "您未购买该课程");
        }
    }

    @Override
    public void convert(ItemClassLiveChild2Binding binding, VideoBean item, int position) {
        binding.tvTitle.setText(item.getName());
        binding.tvIsDo.getShapeDrawableBuilder().setSolidColor(mContext.getResources().getColor(item.isExamComplete() ? R.color.text_green : R.color.gray_9)).intoBackground();
        binding.tvIsDo.setText(item.isExamComplete() ? "已做" : "未做");
        // The button container is hidden when the lesson's exam id is null or empty.
        binding.flBtns.setVisibility(TextUtils.isEmpty(item.getExamId()) ? View.GONE : View.VISIBLE);


        String time = item.getBeginTime();
        // Each state branch sets every visibility it touches. A state outside 0 to 2 changes none
        // of them, so the row keeps whatever the recycled view last showed.
        if (item.getLiveState() == 0) {
            //未开始
            binding.tvStudy.setText(time + "（未开始） 已学" + item.getLearnPercent() + "%");
            binding.tvReplay.setVisibility(View.GONE);
            binding.tvUnUpload.setVisibility(View.GONE);
            binding.tvSub.setVisibility(View.VISIBLE);
            binding.ivPlay.setVisibility(View.GONE);
            binding.tvSub.setText(item.isIsSubscribe() ? "已预约" : "预约");

        } else if (item.getLiveState() == 1) {
            //直播中
            binding.tvStudy.setText(time + "（直播中） 已学" + item.getLearnPercent() + "%");
            binding.tvReplay.setVisibility(View.GONE);
            binding.tvUnUpload.setVisibility(View.GONE);
            binding.tvSub.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.VISIBLE);
        } else if (item.getLiveState() == 2) {
            //已结束
            binding.tvStudy.setText(time + "（已结束） 已学" + item.getLearnPercent() + "%");
            // An ended lesson with no mobile URL shows the not-uploaded marker instead of the
            // replay label.
            if (TextUtils.isEmpty(item.getMobileUrl())) {
                binding.tvReplay.setVisibility(View.GONE);
                binding.tvUnUpload.setVisibility(View.VISIBLE);
            } else {
                binding.tvReplay.setVisibility(View.VISIBLE);
                binding.tvUnUpload.setVisibility(View.GONE);
            }
            binding.tvSub.setVisibility(View.GONE);
            binding.ivPlay.setVisibility(View.GONE);
        }


        RxView.clicks(binding.getRoot(), aVoid -> {
            toPlay(item, 0);
        });
        RxView.clicks(binding.tvPrepare, aVoid -> {
            toPlay(item, 0);
        });
        RxView.clicks(binding.tvAfterWork,aVoid -> {
            toPlay(item, 1);
        });
        RxView.clicks(binding.tvReport, aVoid -> {
            if (item.isExamComplete()) {
                TrainTaskBean bean = new TrainTaskBean();
                bean.setBeanType(1);
                bean.setProId(item.getExamId());
                bean.setProType(6);
                bean.setName(item.getName());

                Intent intent = new Intent(mContext, TrainExamActivity.class);
                intent.putExtra("PARAM_CONTENT", bean);
                mContext.startActivity(intent);
            } else
                ToastUtil.showToast(mContext, "作业未完成");
        });
        RxView.clicks(binding.tvSub, aVoid -> {
            // Booking is decided from the button label, so this text must match the one set in
            // convert. On success the item is marked booked and only this row is redrawn, which
            // switches the label to the booked text.
            if (binding.tvSub.getText().toString().equals("预约")) {
                LiveSubscribeUtil.sub(mContext, item.getId(), () -> {
                    item.setIsSubscribe(true);
                    notifyItemChanged(position);
                });
            } else
                ToastUtil.showToast(mContext, "已预约");
        });
    }

}
