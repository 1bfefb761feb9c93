/*
 * Binds one training course card per TrainBean: cover image, title, sign-up count, start date, and
 * a status label whose text and background colour depend on the numeric status. Tapping the card
 * either opens a detail screen or shows a toast. Which outcome happens depends on the status and
 * on the over-period-study flag. When a detail screen opens, isLiveAnchor picks between the two
 * detail activities.
 */
package com.th.kjjl.ui.train.adapter;

import android.content.Context;
import android.content.Intent;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemCourseComboBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.train.TrainDetailActivity;
import com.th.kjjl.ui.train.live.TrainDetailNewActivity;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

public class CourseItemTrainAdapter extends BaseAdapter<ItemCourseComboBinding, TrainBean> {
    public CourseItemTrainAdapter(Context mContext, List<TrainBean> listData) {
        super(mContext, listData);
    }

    @Override
    public void convert(ItemCourseComboBinding itemBinding, TrainBean item, int position) {
        ImageUtils.showImage(mContext, item.getCover(), itemBinding.ivCover);
        itemBinding.tvTitle.setText(item.getName());
        // Join count and start time are concatenated as-is with fixed suffixes, so the server
        // value appears unformatted.
        itemBinding.tvJoinCount.setText(item.getJoinCount() + "人已报名");
        itemBinding.tvDate.setText(item.getStudyStartTime() + " 开课");
        // Statuses 1 to 3 share the red background, 4 uses green and 5 gray. Any other status
        // value leaves tvAction with whatever text and background it already had.
        switch (item.getStatus()) {
            case 1:
                itemBinding.tvAction.setBackgroundResource(R.drawable.bg_solid_red_30);
                itemBinding.tvAction.setText("待招生");
                break;
            case 2:
                itemBinding.tvAction.setBackgroundResource(R.drawable.bg_solid_red_30);
                itemBinding.tvAction.setText("招生中");
                break;
            case 3:
                itemBinding.tvAction.setBackgroundResource(R.drawable.bg_solid_red_30);
                itemBinding.tvAction.setText("待开课");
                break;
            case 4:
                itemBinding.tvAction.setBackgroundResource(R.drawable.bg_solid_green_30);
                itemBinding.tvAction.setText("开课中");
                break;
            case 5:
                itemBinding.tvAction.setBackgroundResource(R.drawable.bg_solid_gray_30);
                itemBinding.tvAction.setText("已结束");
                break;
        }

        RxView.clicks(itemBinding.getRoot(), v -> {
            // Only status 2, status 4, or status 5 with isIsOverPeriodStudy true open a detail
            // page. For example, status 5 with the flag false falls through to the toast.
            if (item.getStatus() == 2 || item.getStatus() == 4 || (item.getStatus() == 5 && item.isIsOverPeriodStudy())) {
                //跳转详情
                Intent intent = new Intent(mContext,
                        item.isLiveAnchor() ? TrainDetailNewActivity.class : TrainDetailActivity.class);
                // Both detail activities receive only the course id, under the key "PARAM_ID".
                intent.putExtra("PARAM_ID", item.getId());
                mContext.startActivity(intent);
            } else {
                // The default message covers every non-openable status except 1 and 3, e.g. status
                // 5 without the over-period flag, or an unexpected value such as 0.
                String msg = "已结课";
                if (item.getStatus() == 1) {
                    msg = "待招生";
                } else if (item.getStatus() == 3) {
                    msg = "待开课";
                }
                ToastUtil.showToast(mContext, msg);
            }
        });
    }
}
