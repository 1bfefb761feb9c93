/*
 * Binds live sessions (VideoBean) to rows with a teacher avatar, title, time and one action button
 * whose label and gradient follow the live state. The button's click handler switches on the label
 * it is currently showing, so the label set during binding decides what a click does: reserve,
 * cancel the reservation, or open playback. Reserving and cancelling flip the item's subscribe
 * flag in a callback and rebind that row, which relabels the button. A tap elsewhere on the row
 * plays the live only for a logged-in user with a bought or free item; otherwise it opens the
 * goods detail.
 */
package com.th.kjjl.ui.main.study.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.App;
import com.th.kjjl.databinding.ItemHomeLive4Binding;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.utils.LiveSubUtil;
import com.th.kjjl.utils.JumpUtils;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

import java.util.List;

/**
 * 新版本 首页 我的直播
 */
public class NewMyLiveAdapter extends BaseAdapter<ItemHomeLive4Binding, VideoBean> {


    public NewMyLiveAdapter(Context context, List<VideoBean> listData) {
        super(context, listData);
    }

    @Override
    public void convert(ItemHomeLive4Binding binding, VideoBean data, int pos) {
        // The divider is hidden only under the last row; for example, with 5 items it is hidden at
        // position 4.
        binding.vLine.setVisibility(pos == listData.size() - 1 ? View.GONE : View.VISIBLE);
        ImageUtils.showImage(mContext, data.getTeacherAvatar(), binding.ivHead);
        binding.tvTitle.setText(data.getName());
        binding.tvSubTitle.setText("老师：" + data.getTeacherName());
        binding.tvLiveStatus.setText(data.getLiveTimeStr());
        // The past marker is reset to hidden first, because only state 2 shows it again.
        binding.tvHasPast.setVisibility(View.GONE);
        // State 2 shows the past marker and the study label, state 1 the live-now label, and state
        // 0 the reserve or reserved label according to the subscribe flag. Other states set no
        // label here.
        switch (data.getLiveState()) {
            case 2:
                binding.tvHasPast.setVisibility(View.VISIBLE);
                binding.btnToLive.setText("去学习");
                binding.btnToLive.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#386AFA"), Color.parseColor("#459FFB"));
                binding.btnToLive.getShapeDrawableBuilder().intoBackground();
                break;
            case 1:
                binding.btnToLive.setText("直播中");
                binding.btnToLive.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#00C445"), Color.parseColor("#00DC43"));
                binding.btnToLive.getShapeDrawableBuilder().intoBackground();
                break;
            case 0:
                if (data.isIsSubscribe()) {
                    binding.btnToLive.setText("已预约");
                } else {
                    binding.btnToLive.setText("预约");
                }
                binding.btnToLive.getShapeDrawableBuilder().setSolidGradientColors(Color.parseColor("#EF2326"), Color.parseColor("#FC7C61"));
                binding.btnToLive.getShapeDrawableBuilder().intoBackground();
                break;
        }

        RxView.clicks(binding.btnToLive, view -> {
            // These strings must match the labels set above exactly. A label with no case here
            // does nothing on click.
            switch (binding.btnToLive.getText().toString()) {
                case "预约":
                    // Reserving needs a user id; without one, login starts and nothing is
                    // reserved.
                    if (TextUtils.isEmpty(LoginUtil.getUserId())) {
                        OneKeyLoginUtils.login(mContext);
                        return;
                    }
                    LiveSubUtil.sub(mContext, data.getId(), () -> {
                        data.setIsSubscribe(true);
                        // pos is the position captured at this bind, so the rebind targets that
                        // index.
                        notifyItemChanged(pos);
                    });
                    break;
                case "直播中":
                case "去学习":
                    if (TextUtils.isEmpty(LoginUtil.getUserId())) {
                        OneKeyLoginUtils.login(mContext);
                        return;
                    }
                    // Playback needs a bought or free item. Otherwise the goods detail opens with
                    // the live id and the fixed value 6.
                    if (data.isIsBuyed() || data.isIsFree()) {
                        App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, data.getLiveId(), data.getId()));
                    } else {
                        JumpUtils.toGoodsDetail(mContext, data.getLiveId(), 6);
                    }
                    break;
                case "已预约":
                    LiveSubUtil.unSub(mContext, data.getId(), () -> {
                        data.setIsSubscribe(false);
                        notifyItemChanged(pos);
                    });
                    break;
            }
        });

        RxView.clicks(binding.getRoot(), view -> {
            // Unlike the button, this sends a logged-out user to the goods detail instead of to
            // login. Playback posts TO_LIVE_PLAY with the live id and the item id.
            if (TextUtils.isEmpty(LoginUtil.getUserId()) || (!data.isIsBuyed() && !data.isIsFree())) {
                JumpUtils.toGoodsDetail(mContext, data.getLiveId(), 6);
            } else {
                App.post(new EventMsg(MsgCode.TO_LIVE_PLAY, data.getLiveId(), data.getId()));
            }
        });
    }
}
