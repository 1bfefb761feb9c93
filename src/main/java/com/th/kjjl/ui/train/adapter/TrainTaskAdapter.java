/*
 * Shows a training schedule as day rows, each of which builds its own nested list of task rows
 * from the day's children. Task rows show type-specific status text and icons: live, video,
 * exercise or intro. A tap passes through gates for login, then purchase, then lock. Only after
 * all three does it open the screen for the task type. The outer adapter's isBuyed and isOnlyLive
 * flags are shared with every nested adapter and read when a row is tapped, not when it is bound.
 */
package com.th.kjjl.ui.train.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemTrainTaskBinding;
import com.th.kjjl.databinding.ItemTrainTaskItemBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.train.TrainExamActivity;
import com.th.kjjl.ui.train.TrainIntroActivity;
import com.th.kjjl.ui.train.TrainPlayActivity;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

import java.util.List;

public class TrainTaskAdapter extends BaseAdapter<ItemTrainTaskBinding, TrainTaskBean> {
    /**
     * Both flags default to false until the setters are called, so without setBuyed every non-free
     * task triggers the purchase message.
     */
    boolean isBuyed;
    //是否是只有直播
    boolean isOnlyLive;

    public TrainTaskAdapter(Context mContext, List<TrainTaskBean> listData) {
        super(mContext, listData);
    }

    /**
     * Because click lambdas read this field when tapped, calling it after binding changes the
     * behaviour of rows already on screen without a rebind.
     */
    public void setBuyed(boolean buyed) {
        isBuyed = buyed;
    }

    public void setOnlyLive(boolean onlyLive) {
        isOnlyLive = onlyLive;
    }

    @Override
    public void convert(ItemTrainTaskBinding itemBinding, TrainTaskBean item, int position) {
        // The vLine view is shown only on the last day row (position equal to size minus one) and
        // hidden on all others.
        itemBinding.vLine.setVisibility(position == (listData.size() - 1) ? View.VISIBLE : View.GONE);
        itemBinding.tvDay.setText(item.getName());
        // A new nested adapter and layout manager are created on every bind. A day with null or
        // empty children hides the nested list instead.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            itemBinding.mRecyclerView.setVisibility(View.VISIBLE);
            TrainTaskItemAdapter taskItemAdapter = new TrainTaskItemAdapter(mContext, item.getChildren());
            itemBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            itemBinding.mRecyclerView.setAdapter(taskItemAdapter);
        } else {
            itemBinding.mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * This is an inner (non-static) class so its click handlers can read the enclosing adapter's
     * isBuyed and isOnlyLive.
     */
    public class TrainTaskItemAdapter extends BaseAdapter<ItemTrainTaskItemBinding, TrainTaskBean> {
        public TrainTaskItemAdapter(Context mContext, List<TrainTaskBean> listData) {
            super(mContext, listData);
        }

        @Override
        public void convert(ItemTrainTaskItemBinding binding, TrainTaskBean taskBean, int position) {
            binding.tvType.setText(taskBean.getProTypeName());
            binding.tvTitle.setText(taskBean.getName());
            // The optional views are hidden first because each type branch re-shows only the ones
            // it uses. Types 2 and 16 show just tvStatus, and other types show none.
            binding.ivStatus.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.GONE);
            binding.tvDate.setVisibility(View.GONE);

            //8视频  9直播
            if (taskBean.getProType() == 9) {
                binding.tvDate.setVisibility(View.VISIBLE);
                binding.ivStatus.setVisibility(View.VISIBLE);
                // Live tasks show the begin time as month-day hour:minute and only the end time's
                // hour:minute, joined by a dash.
                String dateText = DateUtils.MMddHHmm(taskBean.getLiveBeginTime()) + "-" + DateUtils.HHmm(taskBean.getLiveEndTime());
                // Live states 0 and 1 pick the clock or playing icon. State 2 hides the icon, and
                // any other state keeps the icon visible without adding a state suffix.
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
                // taskPercent is scaled by 100 before the percent sign, so a fraction of 0.25 is
                // shown as 25 percent studied.
                binding.tvDate.setText(dateText + " 已学" + (taskBean.getTaskPercent() * 100) + "%");
            } else if (taskBean.getProType() == 8) {
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.ivStatus.setImageResource(R.mipmap.ic_train_video_play);
                binding.tvDate.setVisibility(View.VISIBLE);
                binding.tvDate.setText(" 已学" + (taskBean.getTaskPercent() * 100) + "%");
            } else if (taskBean.getProType() == 2) {
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(taskBean.isIsFinished() ? "已做" : "未做");
            } else if (taskBean.getProType() == 16) {
                binding.tvStatus.setVisibility(View.VISIBLE);
                binding.tvStatus.setText(taskBean.isIsFinished() ? "已看" : "未看");
            }
            // The lock icon is applied last, so it overrides the type icon and is shown even for
            // an ended live task whose icon was just hidden.
            if (taskBean.isIsLock()) {
                binding.ivStatus.setVisibility(View.VISIBLE);
                binding.ivStatus.setImageResource(R.mipmap.ic_train_lock);
            }
            RxView.clicks(binding.getRoot(), v -> {
                // Order matters: a logged-out user is sent to login before any purchase or lock
                // check, and the lock toast only appears to users who may access the task.
                if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
                    OneKeyLoginUtils.login(mContext);
                    return;
                }
                if (!isBuyed && !taskBean.isIsFree()) {
                    // Unpaid, non-free tasks open nothing here. The row only posts TRAIN_TO_BUY
                    // through App.post, leaving the purchase flow to whatever reacts to that code.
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
                    Intent intent = new Intent(mContext, TrainPlayActivity.class);
                    intent.putExtra("PARAM_CONTENT", taskBean);
                    mContext.startActivity(intent);
                } else if (taskBean.getProType() == 4) {
                    ToastUtil.showToast(mContext, "请在PC端操作");
                } else if (taskBean.getProType() == 2) {
                    Intent intent = new Intent(mContext, TrainExamActivity.class);
                    intent.putExtra("PARAM_CONTENT", taskBean);
                    mContext.startActivity(intent);
                } else if (taskBean.getProType() == 16) {
                    Intent intent = new Intent(mContext, TrainIntroActivity.class);
                    intent.putExtra("PARAM_CONTENT", taskBean);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
