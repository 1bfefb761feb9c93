/*
 * Binds MsgBody items to chat rows in the regular live view. convert first hides every left, right
 * and system view so a recycled row starts blank, then lets the inherited handleMsg reveal what
 * the message needs. One PopDisableChat popup is created per adapter and shared by all rows.
 * setLiveInfoId and setTeacher forward their values to it. Tapping a left-hand avatar opens that
 * popup for the sender, and a long press posts a CHAT_TO_REPLY event with the sender's name.
 */
package com.th.kjjl.ui.video.adapter;

import android.content.Context;
import android.view.View;

import com.th.kjjl.App;
import com.th.kjjl.databinding.ItemChatLiveBinding;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.ui.video.pop.PopDisableChat;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

public class LiveChatAdapter extends BaseLiveChatAdapter<ItemChatLiveBinding, MsgBody> {

    /**
     * This is one shared instance, so setInfo overwrites the target user each time an avatar is
     * tapped.
     */
    PopDisableChat popDisableChat;

    boolean isTeacher;

    public LiveChatAdapter(Context context, List<MsgBody> items) {
        super(context, items);
        this.popDisableChat = new PopDisableChat(mContext);
    }

    /**
     * Keeps the base-class field and the popup on the same live id.
     */
    public void setLiveInfoId(int liveInfoId) {
        this.liveInfoId = liveInfoId;
        this.popDisableChat.setLiveInfoId(liveInfoId);
    }

    /**
     * The popup is told whether to offer its disable-chat button.
     */
    public void setTeacher(boolean teacher) {
        isTeacher = teacher;
        this.popDisableChat.showDisableChatBtn(isTeacher);
    }

    @Override
    public void convert(ItemChatLiveBinding holder, MsgBody data, int pos) {
        holder.tvDate.setVisibility(View.GONE);
        holder.rlLeft.setVisibility(View.GONE);
        holder.ivMessageLeft.setVisibility(View.GONE);
        holder.tvMessageLeft.setVisibility(View.GONE);
        holder.mChatCourseViewLeft.setVisibility(View.GONE);
        holder.mChatLiveSubViewLeft.setVisibility(View.GONE);
        holder.ivPosterLeft.setVisibility(View.GONE);

        holder.rlRight.setVisibility(View.GONE);
        holder.tvMessageRight.setVisibility(View.GONE);
        holder.ivMessageRight.setVisibility(View.GONE);
        holder.mChatCourseViewRight.setVisibility(View.GONE);
        holder.mChatLiveSubViewRight.setVisibility(View.GONE);
        holder.ivPosterRight.setVisibility(View.GONE);

        holder.tvSys.setVisibility(View.GONE);

        handleMsg(holder, data);

        // Only left avatars get these listeners, and the left side holds messages from users other
        // than the logged-in one.
        RxView.clicks(holder.headLeft, new RxView.OnceClickListener() {
            @Override
            public void onOnceClick(View v) {
                popDisableChat.setInfo(data.getUserId(), data.getUserName());
                popDisableChat.show(holder.headLeft);
            }
        });
        // The event carries only the user name, not the user id.
        RxView.longClicks(holder.headLeft, v -> {
            App.post(new EventMsg(MsgCode.CHAT_TO_REPLY, data.getUserName()));
            return true;
        });

    }


}
