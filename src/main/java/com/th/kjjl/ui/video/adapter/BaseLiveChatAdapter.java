/*
 * Renders one live-chat message into an ItemChatLiveBinding row, for subclasses that call
 * handleMsg from their convert. handleMsg routes by message type. Common messages go to
 * handleCommonMsg, which uses the right-hand layout when the sender id equals the logged-in user
 * id and the left-hand one otherwise, then dispatches on content type to the text, image, course,
 * subscription or poster helpers. System and reward messages only show their content in the shared
 * tvSys view. The helpers only ever make their target views visible, so callers must hide every
 * row view first or recycled rows keep stale content.
 */
package com.th.kjjl.ui.video.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.th.kjjl.databinding.ItemChatLiveBinding;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.im.model.MsgExtraBody;
import com.th.kjjl.ui.base.BaseAdapter;
import com.quaberio.kjjl.ui.common.GalleryImagePreviewActivity;
import com.quaberio.kjjl.ui.common.ImagePreviewActivity;
import com.th.kjjl.ui.video.view.ChatCourseView;
import com.th.kjjl.ui.video.view.ChatLiveSubView;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.subscribe.LiveSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.th.kjjl.im.model.MsgContentType;
import com.th.kjjl.im.model.MsgType;
import com.th.kjjl.im.model.UserType;

import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The convert here does nothing; a subclass binds its own rows and calls handleMsg.
 */
public class BaseLiveChatAdapter<VB extends ViewBinding, T> extends BaseAdapter<VB, T> {

    /**
     * Read once, when the adapter is created, and every later message is compared against this
     * captured id to choose the left or right side.
     */
    String userId = LoginUtil.getUserId();

    /**
     * Stays 0 until a subclass sets it; it is passed to course cards and to the poster-click log.
     */
    int liveInfoId;

    public BaseLiveChatAdapter(Context context, List<T> items) {
        super(context, items);
    }

    @Override
    public void convert(VB holder, T data, int pos) {

    }


    /**
     * Message types other than COMMON, SYS and REWARD match no case, so the row keeps whatever
     * visibility the caller left it with.
     */
    public void handleMsg(ItemChatLiveBinding binding, MsgBody item) {
        switch (item.getMsgType()) {
            case MsgType.COMMON:
                handleCommonMsg(binding, item);
                break;
            case MsgType.SYS:
                handleSysMsg(binding.tvSys, item);
                break;
            case MsgType.REWARD:
                handleRewardMsg(binding.tvSys, item);
                break;
        }
    }

    /**
     * A tap opens a single-image preview of this url and then calls
     * LiveSubscribeUtil.addWindmillLog with the current liveInfoId.
     */
    private void handleWindmillPoster(ImageView img, String url) {
        img.setVisibility(View.VISIBLE);
        ImageUtils.showImage(mContext, url, img);
        RxView.clicks(img, new RxView.OnceClickListener() {
            @Override
            public void onOnceClick(View v) {
                Intent intent = new Intent(mContext, ImagePreviewActivity.class);
                intent.putExtra("url", url);
                mContext.startActivity(intent);

                LiveSubscribeUtil.addWindmillLog(mContext, liveInfoId);
            }
        });
    }

    /**
     * A tap opens a gallery of every image message in listData, starting at the tapped one.
     */
    private void handleImage(ImageView img, String url) {
        img.setVisibility(View.VISIBLE);
        ImageUtils.showImage(mContext, url, img);
        RxView.clicks(img, new RxView.OnceClickListener() {
            @Override
            public void onOnceClick(View v) {
                // The list is rebuilt at tap time, so images that arrived after this row was bound
                // are included; every item in listData is cast to MsgBody.
                ArrayList<String> list = new ArrayList<>();
                int pos = 0;
                for (int i = 0; i < listData.size(); i++) {
                    MsgBody item = (MsgBody) listData.get(i);
                    if (item.getContentType() == MsgContentType.IMAGE) {
                        list.add(item.getContent());
                    }
                }
                // The first matching url wins, and the position stays 0 if nothing matches; with
                // urls [a, b, a], a tap on the third row still opens at position 0.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).equals(url)) {
                        pos = i;
                        break;
                    }
                }
                Intent intent = new Intent(mContext, GalleryImagePreviewActivity.class);
                intent.putStringArrayListExtra("urls", list);
                intent.putExtra("position", pos);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Reward notices reuse the system text view and get no click handling.
     */
    private void handleRewardMsg(TextView tv, MsgBody item) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(item.getContent());
    }


    /**
     * contentType is forwarded so the one view can draw course, live and combo cards.
     */
    private void handleCourse(ChatCourseView chatCourseView, MsgExtraBody msgBody, int contentType) {
        chatCourseView.setVisibility(View.VISIBLE);
        chatCourseView.setContent(mContext, msgBody, contentType, liveInfoId);
    }

    private void handleLiveSub(ChatLiveSubView chatLiveSubView, MsgExtraBody msgBody) {
        chatLiveSubView.setVisibility(View.VISIBLE);
        chatLiveSubView.setContent(mContext, msgBody);
    }


    /**
     * A long press opens a dialog with a single copy item, which passes the text view to
     * SysUtils.copy.
     */
    private void handleText(TextView tv, String content) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(content);
        RxView.longClicks(tv, v -> {
            new AlertDialog.Builder(mContext)
                    .setItems(new String[]{"复制"}, (dialog, which) -> SysUtils.copy(mContext, tv)).show();
            return true;
        });
    }


    /**
     * Only the chosen side's container is made visible; the other side is left as the caller set
     * it.
     */
    private void handleCommonMsg(ItemChatLiveBinding binding, MsgBody item) {
        boolean isFromLogin = userId.equals(item.getUserId());
        if (isFromLogin) {
            binding.rlRight.setVisibility(View.VISIBLE);
            //头像用户名
            ImageUtils.showAvatar(mContext, item.getUserAvatar(), binding.headRight);
            binding.tvUsernameRight.setText(item.getUserName());
            // Teachers get a red name and a visible title label, and everyone else gets a grey
            // name with the label hidden, which also clears a label left on a recycled row.
            if (item.getUserRole() == UserType.TEACHER) {
                binding.tvUsernameRight.setTextColor(Color.parseColor("#FC2036"));
                binding.tvLabelRight.setVisibility(View.VISIBLE);
                binding.tvLabelRight.setText(item.getUserTitle());
            } else {
                binding.tvUsernameRight.setTextColor(Color.parseColor("#666666"));
                binding.tvLabelRight.setVisibility(View.GONE);
            }
        } else {
            binding.rlLeft.setVisibility(View.VISIBLE);
            //头像用户名
            ImageUtils.showAvatar(mContext, item.getUserAvatar(), binding.headLeft);
            binding.tvUsernameLeft.setText(item.getUserName());
            if (item.getUserRole() == UserType.TEACHER) {
                binding.tvUsernameLeft.setTextColor(Color.parseColor("#FC2036"));
                binding.tvLabelLeft.setVisibility(View.VISIBLE);
                binding.tvLabelLeft.setText(item.getUserTitle());
            } else {
                binding.tvUsernameLeft.setTextColor(Color.parseColor("#666666"));
                binding.tvLabelLeft.setVisibility(View.GONE);
            }
        }
        //根据contentType 显示不同的类型
        switch (item.getContentType()) {
            case MsgContentType.TEXT:
                final SpannableStringBuilder builder = new SpannableStringBuilder();
                // 文本
                if (item.getContent().startsWith("@") && item.getContent().contains("：")) {
                    // Mentions split at the first full-width colon: "@Tom：hi" gives before
                    // "@Tom：", colon included, and after "hi", and only before gets the blue
                    // background. An ASCII colon does not trigger this branch.
                    String before = item.getContent().substring(0, item.getContent().indexOf("：") + 1);
                    String after = item.getContent().substring(item.getContent().indexOf("：") + 1);
                    final SpannableString mentionPrefix = new SpannableString(before);
                    mentionPrefix.setSpan(new BackgroundColorSpan(Color.parseColor("#66ccff")), 0, mentionPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.append(mentionPrefix);
                    builder.append(after);

                    handleText(isFromLogin ? binding.tvMessageRight : binding.tvMessageLeft, builder);
                } else {
                    handleText(isFromLogin ? binding.tvMessageRight : binding.tvMessageLeft, item.getContent());
                }
                break;
            case MsgContentType.IMAGE:
                handleImage(isFromLogin ? binding.ivMessageRight : binding.ivMessageLeft, item.getContent());
                break;
            case MsgContentType.COURSE:
            case MsgContentType.LIVE:
            case MsgContentType.COMBO:
                // Course, live and combo cards need the extra payload; without it, an error text
                // is shown in the message bubble instead.
                if (item.getExtra() != null) {
                    handleCourse(isFromLogin ? binding.mChatCourseViewRight : binding.mChatCourseViewLeft, item.getExtra(), item.getContentType());
                } else {
                    handleText(isFromLogin ? binding.tvMessageRight : binding.tvMessageLeft, "课程信息有误，请联系管理员");
                }
                break;
            case MsgContentType.LIVE_SUB:
                if (item.getExtra() != null) {
                    handleLiveSub(isFromLogin ? binding.mChatLiveSubViewRight : binding.mChatLiveSubViewLeft, item.getExtra());
                } else {
                    handleText(isFromLogin ? binding.tvMessageRight : binding.tvMessageLeft, "直播预约信息有误，请联系管理员");
                }
                break;
            // Poster content is the image url itself, not an extra payload.
            case MsgContentType.LIVE_WIND_MILL:
                // 风车图片
                handleWindmillPoster(isFromLogin ? binding.ivPosterRight : binding.ivPosterLeft, item.getContent());
                break;
            // Unknown content types show an upgrade prompt, so the bubble is not left empty.
            default:
                handleText(isFromLogin ? binding.tvMessageRight : binding.tvMessageLeft, "暂不支持该消息类型，请升级版本！");
                break;
        }
    }

    /**
     * Unlike the other handlers, this one also writes the content to the error log.
     */
    private void handleSysMsg(TextView tvSys, MsgBody item) {
        tvSys.setVisibility(View.VISIBLE);
        tvSys.setText(item.getContent());
        LogUtil.e("系统消息>>" + item.getContent());
    }

    /**
     * This works like the String overload but keeps spans such as the mention highlight.
     */
    private void handleText(TextView tv, SpannableStringBuilder item) {
        tv.setVisibility(View.VISIBLE);
        tv.setText(item);
        RxView.longClicks(tv, v -> {
            new AlertDialog.Builder(mContext)
                    .setItems(new String[]{"复制"}, (dialog, which) -> SysUtils.copy(mContext, tv)).show();
            return true;
        });
    }
}
