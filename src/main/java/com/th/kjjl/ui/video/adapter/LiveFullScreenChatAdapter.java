/*
 * Renders each message as one line of styled text for the full-screen chat. Only COMMON messages
 * are shown, and any other message type or any unknown content type hides the line. The line is
 * built in a single SpannableStringBuilder: an optional teacher title badge first, then the grey
 * sender name with a full-width colon, then the body. Text bodies keep their @-mention highlight,
 * while images, course cards, live subscriptions and posters are replaced by short bracketed
 * placeholders. Every path sets tvMsg visibility itself, so recycled rows need no separate reset.
 */
package com.th.kjjl.ui.video.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.th.kjjl.databinding.ItemChatLiveFullscreenBinding;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.im.model.MsgContentType;
import com.th.kjjl.im.model.MsgType;
import com.th.kjjl.im.model.UserType;
import com.th.kjjl.ui.base.BaseAdapter;
import com.th.kjjl.widget.RoundBackgroundColorSpan;

import java.util.List;

public class LiveFullScreenChatAdapter extends BaseAdapter<ItemChatLiveFullscreenBinding, MsgBody> {

    public LiveFullScreenChatAdapter(Context context, List<MsgBody> items) {
        super(context, items);
    }

    @Override
    public void convert(ItemChatLiveFullscreenBinding holder, MsgBody item, int pos) {
        if (item.getMsgType() == MsgType.COMMON) {
            holder.tvMsg.setVisibility(View.VISIBLE);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            // A teacher with a null or empty title gets no badge, only the name prefix.
            if (item.getUserRole() == UserType.TEACHER && !TextUtils.isEmpty(item.getUserTitle())) {
                String userTitle = item.getUserTitle();
                SpannableString userTitleSpan = new SpannableString(userTitle);
                RoundBackgroundColorSpan roundBackgroundColorSpan = new RoundBackgroundColorSpan(Color.parseColor("#FC2036"), 5);
                userTitleSpan.setSpan(roundBackgroundColorSpan, 0, userTitleSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.append(userTitleSpan);
            }
            String userName = item.getUserName();
            // The full-width colon here matches the separator used to split mentions below.
            SpannableString span = new SpannableString(userName + "：");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#999999"));
            span.setSpan(foregroundColorSpan, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(span);
            //根据contentType 显示不同的类型
            switch (item.getContentType()) {
                case MsgContentType.TEXT:
                    // 文本
                    if (item.getContent().startsWith("@") && item.getContent().contains("：")) {
                        // "@Tom：hi" yields a light-blue "@Tom：" followed by plain "hi", appended
                        // after the sender prefix and badge.
                        String before = item.getContent().substring(0, item.getContent().indexOf("：") + 1);
                        String after = item.getContent().substring(item.getContent().indexOf("：") + 1);
                        SpannableStringBuilder mentionText = new SpannableStringBuilder();
                        final SpannableString mentionPrefix = new SpannableString(before);
                        mentionPrefix.setSpan(new BackgroundColorSpan(Color.parseColor("#87CEFA")), 0, mentionPrefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mentionText.append(mentionPrefix);
                        mentionText.append(after);
                        spannableStringBuilder.append(mentionText);
                    } else {
                        spannableStringBuilder.append(item.getContent());
                    }
                    holder.tvMsg.setText(spannableStringBuilder);
                    break;
                // Each non-text branch must call setText itself, because only the TEXT case sets
                // it above.
                case MsgContentType.IMAGE:
                    spannableStringBuilder.append("[图片]");
                    holder.tvMsg.setText(spannableStringBuilder);
                    break;
                case MsgContentType.COURSE:
                case MsgContentType.LIVE:
                case MsgContentType.COMBO:
                    spannableStringBuilder.append("[课程推荐]");
                    holder.tvMsg.setText(spannableStringBuilder);
                    break;
                case MsgContentType.LIVE_SUB:
                    spannableStringBuilder.append("[直播预约]");
                    holder.tvMsg.setText(spannableStringBuilder);
                    break;
                // Posters show the same placeholder as ordinary images.
                case MsgContentType.LIVE_WIND_MILL:
                    // 风车图片
                    spannableStringBuilder.append("[图片]");
                    holder.tvMsg.setText(spannableStringBuilder);
                    break;
                // The prefix built above is dropped here because the line is hidden.
                default:
                    holder.tvMsg.setVisibility(View.GONE);
            }
        } else {
            holder.tvMsg.setVisibility(View.GONE);
        }
    }
}
