/*
 * Renders a two-level list of training tasks. Each outer row is a collapsible group whose children
 * are drawn by the inner adapter in a nested RecyclerView while the group is expanded. Tapping a
 * group title flips the bean's own isSelect flag and redraws the whole list. Inner rows pick their
 * icon, detail line and status badge from proType and liveState. Their taps pass through a login
 * check, then a purchase check against the outer isBuyed flag, then a lock check, before opening a
 * screen chosen by proType.
 */
package com.th.kjjl.ui.train.live.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.databinding.ItemTrainTaskItemNewBinding;
import com.th.kjjl.databinding.ItemTrainTaskNewBinding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.train.TrainExamActivity;
import com.th.kjjl.ui.train.TrainIntroActivity;
import com.th.kjjl.ui.train.TrainPlayActivity;
import com.th.kjjl.ui.train.live.TrainPreviewActivity;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

import java.util.List;

public class TrainTaskNewAdapter extends BaseAdapter<ItemTrainTaskNewBinding, TrainTaskBean> {
    public TrainTaskNewAdapter(Context context, List<TrainTaskBean> list) {
        super(context, list);
    }

    /**
     * Read by the inner adapter's click handlers at tap time, so a later setBuyed takes effect
     * without a refresh. When false, only items flagged free pass the purchase check.
     */
    boolean isBuyed;

    public void setBuyed(boolean buyed) {
        isBuyed = buyed;
    }

    boolean isOnlyLive;

    public void setOnlyLive(boolean onlyLive) {
        isOnlyLive = onlyLive;
    }

    @Override
    public void convert(ItemTrainTaskNewBinding ui, TrainTaskBean item, int position) {
        // The top spacer appears only above the first group and the bottom line only under the
        // last, so spacing stays right as the list length changes.
        ui.vTop.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        ui.vLine.setVisibility(position == listData.size() - 1 ? View.VISIBLE : View.GONE);
        ui.ivArrow.setImageResource(item.isSelect ? R.mipmap.ic_train_arrow_up : R.mipmap.ic_train_arrow_down);
        ui.tvDay.setText(item.getName());

        // The nested list shows only for an expanded group with at least one child. A null or
        // empty children list keeps it hidden even while selected.
        if (item.isSelect && item.getChildren() != null && item.getChildren().size() > 0) {
            ui.mRecyclerView.setVisibility(View.VISIBLE);
            // Each bind builds a fresh inner adapter and layout manager over the current children
            // list, so the nested rows always match the bean.
            TrainTaskItemAdapter itemAdapter = new TrainTaskItemAdapter(mContext, item.getChildren());
            ui.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            ui.mRecyclerView.setAdapter(itemAdapter);
        } else {
            ui.mRecyclerView.setVisibility(View.GONE);
        }

        // The expansion state lives in the bean, so it survives rebinding, and other groups keep
        // their own state. A full notifyDataSetChanged rebinds every row, which rebuilds the
        // nested list and updates the arrow.
        RxView.clicks(ui.flTitle, view -> {
            item.isSelect = !item.isSelect;
            notifyDataSetChanged();
        });
    }

    /**
     * A non-static inner class, so its handlers read isBuyed and use the enclosing context.
     */
    public class TrainTaskItemAdapter extends BaseAdapter<ItemTrainTaskItemNewBinding, TrainTaskBean> {
        public TrainTaskItemAdapter(Context context, List<TrainTaskBean> list) {
            super(context, list);
        }

        @Override
        public void convert(ItemTrainTaskItemNewBinding ui, TrainTaskBean data, int position) {
            // Connector segments are dropped above the first row. The last row's bottom line is
            // INVISIBLE rather than GONE, so it keeps its space while the timeline ends.
            ui.vLineTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            ui.vContentTop.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            ui.vLine.setVisibility(position == listData.size() - 1 ? View.INVISIBLE : View.VISIBLE);

            ui.tvTitle.setText(data.getName());

            // Rows are recycled, so these views are hidden before the type branches run. Without
            // the reset, a badge or date shown for one item type would linger on a reused row of
            // another type.
            ui.ivProType.setVisibility(View.GONE);
            ui.tvDate.setVisibility(View.GONE);
            ui.tvStatus.setVisibility(View.GONE);
            // The action bar with the prepare and play buttons appears only when termType is 2.
            ui.llAction.setVisibility(data.getTermType() == 2 ? View.VISIBLE : View.GONE);

            // proType 9 rows get the live icon, a date line and a badge whose label and color
            // follow liveState 0, 1 or 2. The same color is applied to the text and to the badge
            // stroke.
            if (data.getProType() == 9) {
                ui.ivProType.setVisibility(View.VISIBLE);
                ui.ivProType.setImageResource(R.mipmap.ic_train_live_new);
                ui.tvDate.setVisibility(View.VISIBLE);
                ui.tvStatus.setVisibility(View.VISIBLE);

                String time = DateUtils.MMddHHmm(data.getLiveBeginTime()) + " ";
                if (data.getLiveState() == 0) {
                    ui.tvStatus.setText("未开始");
                    ui.tvStatus.setTextColor(Color.parseColor("#ABABAB"));
                    ui.tvStatus.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#ABABAB"));
                    // intoBackground rebuilds the background drawable, so the new stroke color
                    // becomes visible.
                    ui.tvStatus.getShapeDrawableBuilder().intoBackground();
                } else if (data.getLiveState() == 1) {
                    ui.tvStatus.setText("直播中");
                    ui.tvStatus.setTextColor(Color.parseColor("#E93232"));
                    ui.tvStatus.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#E93232"));
                    ui.tvStatus.getShapeDrawableBuilder().intoBackground();
                } else if (data.getLiveState() == 2) {
                    ui.tvStatus.setText("看回放");
                    ui.tvStatus.setTextColor(Color.parseColor("#3B8CED"));
                    ui.tvStatus.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#3B8CED"));
                    ui.tvStatus.getShapeDrawableBuilder().intoBackground();
                }

                // The line joins the formatted start time, the teacher name (dropped when null or
                // empty) and the progress. Progress is taskPercent scaled by 100, so a stored 0.5
                // reads as 50 before the percent sign.
                ui.tvDate.setText(time + (!TextUtils.isEmpty(data.getTeacherName()) ? data.getTeacherName() : "") + " 已学" + data.getTaskPercent() * 100 + "%");
            } else if (data.getProType() == 8) {
                ui.ivProType.setVisibility(View.VISIBLE);
                ui.ivProType.setImageResource(R.mipmap.ic_train_video_new);
                ui.tvDate.setVisibility(View.VISIBLE);
                ui.tvStatus.setVisibility(View.VISIBLE);

                ui.tvDate.setText((!TextUtils.isEmpty(data.getTeacherName()) ? data.getTeacherName() : "") + "已学" + data.getTaskPercent() * 100 + "%");

                ui.tvStatus.setText("播放");
                ui.tvStatus.setTextColor(Color.parseColor("#3B8CED"));
                ui.tvStatus.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#3B8CED"));
                ui.tvStatus.getShapeDrawableBuilder().intoBackground();
            } else if (data.getProType() == 4) {

            } else if (data.getProType() == 2) {
                ui.tvStatus.setVisibility(View.VISIBLE);
                ui.tvStatus.setText(data.isIsFinished() ? "已做" : "未做");
                ui.tvStatus.setTextColor(Color.parseColor("#3B8CED"));
                ui.tvStatus.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#3B8CED"));
                ui.tvStatus.getShapeDrawableBuilder().intoBackground();
            } else if (data.getProType() == 16) {
                ui.tvStatus.setVisibility(View.VISIBLE);
                ui.tvStatus.setText(data.isIsFinished() ? "已看" : "未看");
                ui.tvStatus.setTextColor(Color.parseColor("#3B8CED"));
                ui.tvStatus.getShapeDrawableBuilder().setStrokeColor(Color.parseColor("#3B8CED"));
                ui.tvStatus.getShapeDrawableBuilder().intoBackground();
            }

            // The prepare button only requires a login: an empty IM token starts one-key login. It
            // skips the purchase and lock checks and passes just the lesson article id.
            RxView.clicks(ui.tvPrepare, view -> {
                if (TextUtils.isEmpty(LoginUtil.getImToken())) {
                    OneKeyLoginUtils.login(mContext);
                    return;
                }
                Intent intent = new Intent(mContext, TrainPreviewActivity.class);
                intent.putExtra("PARAM_CONTENT", data.getLessonArticleId());
                mContext.startActivity(intent);
            });

            // The play button applies the same gates as the row tap. It then acts only for proType
            // 8 or 9 and adds PARAM_TYPE 1; for other types it does nothing.
            RxView.clicks(ui.tvJy, view -> {
                if (TextUtils.isEmpty(LoginUtil.getImToken())) {
                    OneKeyLoginUtils.login(mContext);
                    return;
                }
                // An unbought, non-free item posts TRAIN_TO_BUY through App.post instead of
                // opening anything.
                if (!isBuyed && !data.isIsFree()) {
                    App.post(MsgCode.TRAIN_TO_BUY);
                    return;
                }

                if (data.isIsLock()) {
                    ToastUtil.showToast(mContext, "该课程尚未解锁，请在解锁后进入");
                    return;
                }

                if (data.getProType() == 8 || data.getProType() == 9) {
                    Intent intent = new Intent(mContext, TrainPlayActivity.class);
                    intent.putExtra("PARAM_CONTENT", data);
                    intent.putExtra("PARAM_TYPE", 1);
                    mContext.startActivity(intent);
                }
            });

            // The row tap checks login, purchase and lock in that order, then dispatches by
            // proType. Types 8 and 9 open the player without PARAM_TYPE, 4 shows a toast, 2 opens
            // the exam screen and 16 the intro screen; any other type does nothing.
            RxView.clicks(ui.getRoot(), view -> {
                if (TextUtils.isEmpty(LoginUtil.getImToken())) {
                    OneKeyLoginUtils.login(mContext);
                    return;
                }
                if (!isBuyed && !data.isIsFree()) {
                    App.post(MsgCode.TRAIN_TO_BUY);
                    return;
                }

                if (data.isIsLock()) {
                    ToastUtil.showToast(mContext, "该课程尚未解锁，请在解锁后进入");
                    return;
                }

                if (data.getProType() == 8 || data.getProType() == 9) {
                    Intent intent = new Intent(mContext, TrainPlayActivity.class);
                    intent.putExtra("PARAM_CONTENT", data);
                    mContext.startActivity(intent);
                } else if (data.getProType() == 4) {
                    ToastUtil.showToast(mContext, "请在PC端操作");
                } else if (data.getProType() == 2) {
                    Intent intent = new Intent(mContext, TrainExamActivity.class);
                    intent.putExtra("PARAM_CONTENT", data);
                    mContext.startActivity(intent);
                } else if (data.getProType() == 16) {
                    Intent intent = new Intent(mContext, TrainIntroActivity.class);
                    intent.putExtra("PARAM_CONTENT", data);
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
