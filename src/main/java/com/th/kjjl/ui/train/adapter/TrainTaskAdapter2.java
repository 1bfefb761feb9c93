/*
 * A second schedule adapter in which each day row shows its unlock date with weekday, and each
 * task row offers a main click plus prepare, after-class and report buttons. Every click path
 * repeats the same login, purchase and lock gates before navigating. The main click, prepare and
 * after-class open TrainCourseActivity, with PARAM_INT choosing the section for the buttons. The
 * report button opens the exam or asks to finish homework first. The outer adapter's isBuyed,
 * isOnlyLive and price are read by nested rows at click time and forwarded as intent extras.
 */
package com.th.kjjl.ui.train.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemTrainTask2Binding;
import com.th.kjjl.databinding.ItemTrainTaskItem2Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.train.TrainCourseActivity;
import com.th.kjjl.ui.train.TrainExamActivity;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.AlertDialogUtil;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

import java.util.List;

public class TrainTaskAdapter2 extends BaseAdapter<ItemTrainTask2Binding, TrainTaskBean> {
    boolean isBuyed;
    //是否是只有直播
    boolean isOnlyLive;

    /**
     * price is forwarded as PARAM_DOUBLE only by the prepare, after-class and report buttons. The
     * main row click does not pass it.
     */
    double price;

    public TrainTaskAdapter2(Context mContext, List<TrainTaskBean> listData) {
        super(mContext, listData);
    }

    public void setBuyed(boolean buyed) {
        isBuyed = buyed;
    }

    public void setOnlyLive(boolean onlyLive) {
        isOnlyLive = onlyLive;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public void convert(ItemTrainTask2Binding itemBinding, TrainTaskBean item, int position) {
        itemBinding.vLine.setVisibility(position == (listData.size() - 1) ? View.VISIBLE : View.GONE);
        itemBinding.tvDay.setText(item.getName());
        // tvDate becomes INVISIBLE rather than GONE, so it keeps its layout space when a day has
        // no unlock time. tvState is hidden and never shown by this adapter.
        itemBinding.tvDate.setVisibility(View.INVISIBLE);
        itemBinding.tvState.setVisibility(View.GONE);
        // A non-empty unlock time is shown as month-day followed by the weekday in full-width
        // parentheses, both derived from the same string.
        if (!TextUtils.isEmpty(item.getUnLockTime())) {
            itemBinding.tvDate.setVisibility(View.VISIBLE);
            itemBinding.tvDate.setText(DateUtils.MMdd(item.getUnLockTime()) + "（" + DateUtils.week(item.getUnLockTime()) + "）");
        }
        // As in the other schedule adapter, each bind creates a fresh nested adapter. Null or
        // empty children hide the list.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            itemBinding.mRecyclerView.setVisibility(View.VISIBLE);
            TrainTaskItemAdapter taskItemAdapter = new TrainTaskItemAdapter(mContext, item.getChildren());
            itemBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            itemBinding.mRecyclerView.setAdapter(taskItemAdapter);
        } else {
            itemBinding.mRecyclerView.setVisibility(View.GONE);
        }
    }

    public class TrainTaskItemAdapter extends BaseAdapter<ItemTrainTaskItem2Binding, TrainTaskBean> {
        public TrainTaskItemAdapter(Context mContext, List<TrainTaskBean> listData) {
            super(mContext, listData);
        }

        @Override
        public void convert(ItemTrainTaskItem2Binding binding, TrainTaskBean taskBean, int position) {
            binding.tvTitle.setText(taskBean.getName());
            // The finished marker follows isIsFinished for every task type, independent of the
            // live or video branches below.
            binding.tvFinished.setVisibility(taskBean.isIsFinished() ? View.VISIBLE : View.GONE);

            //8视频  9直播
            if (taskBean.getProType() == 9) {
                binding.tvDate.setVisibility(View.VISIBLE);
                binding.ivStatus.setVisibility(View.VISIBLE);
                String dateText = DateUtils.MMddHHmm(taskBean.getLiveBeginTime()) + "-" + DateUtils.HHmm(taskBean.getLiveEndTime());
                if (taskBean.getLiveState() == 0) {
                    binding.ivStatus.setImageResource(R.mipmap.icon_clock);
                    dateText += " (未开始)";
                } else if (taskBean.getLiveState() == 1) {
                    binding.ivStatus.setImageResource(R.mipmap.ic_train_playing);
                    dateText += " (直播中)";
                } else if (taskBean.getLiveState() == 2) {
                    binding.ivStatus.setVisibility(View.GONE);
                    dateText += " (已结束)";
                }
                binding.tvDate.setText(dateText + " 已学" + (taskBean.getTaskPercent() * 100) + "%");
            } else if (taskBean.getProType() == 8) {
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.ivStatus.setImageResource(R.mipmap.ic_train_video_play);
                binding.tvDate.setVisibility(View.VISIBLE);
                binding.tvDate.setText(" 已学" + (taskBean.getTaskPercent() * 100) + "%");
            }
            // The lock icon is applied after the type branch, so a locked task always shows the
            // lock whatever its type or live state.
            if (taskBean.isIsLock()) {
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.ivStatus.setImageResource(R.mipmap.ic_train_lock);
            }
            // The row click handles only video and live (8, 9) and type 4. Here 8 and 9 go to
            // TrainCourseActivity with isBuyed rather than to a play screen, and other types do
            // nothing.
            RxView.clicks(binding.getRoot(), v -> {
                if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                    OneKeyLoginUtils.login(mContext);
                    return;
                }
                if (!isBuyed && !taskBean.isIsFree()) {
                    App.post(MsgCode.TRAIN_TO_BUY);
                    return;
                }
                if (taskBean.isIsLock()) {
                    ToastUtil.showToast(mContext, "该课程尚未解锁，请在解锁后进入");
                    return;
                }
                if (taskBean.getProType() == 8 || taskBean.getProType() == 9) {
                    //直播点击进入
                    if (taskBean.getProType() == 9 && taskBean.getLiveState() == 2 && isOnlyLive) {
                        ToastUtil.showToast(mContext, "直播已结束");
                        return;
                    }
                    Intent intent = new Intent(mContext, TrainCourseActivity.class);
                    intent.putExtra("PARAM_CONTENT", taskBean);
                    intent.putExtra("PARAM_BOOLEAN", isBuyed);
                    mContext.startActivity(intent);
                } else if (taskBean.getProType() == 4) {
                    ToastUtil.showToast(mContext, "请在PC端操作");
                }
            });
            // The prepare button opens TrainCourseActivity with PARAM_INT 0, after the same three
            // gates as the row click, and passes the current isBuyed and price.
            RxView.clicks(binding.tvPrepare, v -> {
                if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                    OneKeyLoginUtils.login(mContext);
                    return;
                }
                if (!isBuyed && !taskBean.isIsFree()) {
                    App.post(MsgCode.TRAIN_TO_BUY);
                    return;
                }
                if (taskBean.isIsLock()) {
                    ToastUtil.showToast(mContext, "该课程尚未解锁，请在解锁后进入");
                    return;
                }
                Intent intent = new Intent(mContext, TrainCourseActivity.class);
                intent.putExtra("PARAM_INT", 0);
                intent.putExtra("PARAM_CONTENT", taskBean);
                intent.putExtra("PARAM_BOOLEAN", isBuyed);
                intent.putExtra("PARAM_DOUBLE", price);
                mContext.startActivity(intent);
            });
            // The after-class button differs from prepare only in PARAM_INT 2.
            RxView.clicks(binding.tvAfter, v -> {
                if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                    OneKeyLoginUtils.login(mContext);
                    return;
                }
                if (!isBuyed && !taskBean.isIsFree()) {
                    App.post(MsgCode.TRAIN_TO_BUY);
                    return;
                }
                if (taskBean.isIsLock()) {
                    ToastUtil.showToast(mContext, "该课程尚未解锁，请在解锁后进入");
                    return;
                }
                Intent intent = new Intent(mContext, TrainCourseActivity.class);
                intent.putExtra("PARAM_INT", 2);
                intent.putExtra("PARAM_CONTENT", taskBean);
                intent.putExtra("PARAM_BOOLEAN", isBuyed);
                intent.putExtra("PARAM_DOUBLE", price);
                mContext.startActivity(intent);
            });
            // The report button runs the same gates. Its destination then depends on whether the
            // task is finished.
            RxView.clicks(binding.tvReport, v -> {
                if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                    OneKeyLoginUtils.login(mContext);
                    return;
                }
                if (!isBuyed && !taskBean.isIsFree()) {
                    App.post(MsgCode.TRAIN_TO_BUY);
                    return;
                }
                if (taskBean.isIsLock()) {
                    ToastUtil.showToast(mContext, "该课程尚未解锁，请在解锁后进入");
                    return;
                }
                // An unfinished task does not open the report. The listener passed to
                // AlertDialogUtil.show instead opens the after-class section (PARAM_INT 2) with
                // the same extras as tvAfter. A finished task opens TrainExamActivity with only
                // the task as PARAM_CONTENT.
                if (!taskBean.isIsFinished()) {
                    AlertDialogUtil.show(mContext, "您还未完成课后作业，是否去完成？", view -> {
                        Intent intent = new Intent(mContext, TrainCourseActivity.class);
                        intent.putExtra("PARAM_INT", 2);
                        intent.putExtra("PARAM_CONTENT", taskBean);
                        intent.putExtra("PARAM_BOOLEAN", isBuyed);
                        intent.putExtra("PARAM_DOUBLE", price);
                        mContext.startActivity(intent);
                    });
                } else {
                    Intent intent = new Intent(mContext, TrainExamActivity.class);
                    intent.putExtra("PARAM_CONTENT", taskBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
