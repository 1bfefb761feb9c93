/*
 * Shows a card for an upcoming live broadcast from a MsgExtraBody: its start time with a fixed
 * suffix, its title, and a reservation button whose label follows isSub. Tapping the button when
 * the body is not yet reserved calls LiveSubscribeUtil.sub. On success, the callback marks the
 * body reserved, switches the label and posts a LIVE_SUB_NEXT event through App.post.
 */
package com.th.kjjl.ui.video.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.th.kjjl.App;
import com.th.kjjl.databinding.ViewChatLiveSubBinding;
import com.th.kjjl.im.model.MsgExtraBody;
import com.th.kjjl.utils.subscribe.LiveSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

public class ChatLiveSubView extends FrameLayout {
    ViewChatLiveSubBinding binding;
    public ChatLiveSubView(Context context) {
        super(context);
        binding = ViewChatLiveSubBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(null);
    }

    public ChatLiveSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewChatLiveSubBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(attrs);
    }

    public ChatLiveSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewChatLiveSubBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initAttributeSet(attrs);
    }

    /**
     * Reads no attributes. attrs is null when this is called from the one-argument constructor.
     */
    public void initAttributeSet(AttributeSet attrs) {

    }

    public void setContent(Context context, MsgExtraBody msgBody) {
        binding.tvNextLiveTime.setText(msgBody.getStartTime() + "\u76f4\u64ad");
        binding.tvNextLiveTitle.setText(msgBody.getTitle());
        if (msgBody.isSub()) {
            binding.tvSub.setText("\u5df2\u9884\u7ea6");
        } else {
            binding.tvSub.setText("\u9884\u7ea6");
        }
        // isSub is checked when the button is clicked, not when setContent runs, so a tap after a
        // successful reservation returns early.
        RxView.clicks(binding.tvSub, v -> {
            if (msgBody.isSub()) {
                return;
            }
            // The callback changes msgBody itself, so the same body keeps the reserved state if it
            // is passed to setContent again.
            LiveSubscribeUtil.sub(context, msgBody.getId(), () -> {
                msgBody.setSub(true);
                binding.tvSub.setText("\u5df2\u9884\u7ea6");
                App.post(new EventMsg(MsgCode.LIVE_SUB_NEXT, true));
            });
        });
    }
}
