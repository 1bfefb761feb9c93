/*
 * A full-screen chat overlay for the video player. It shows a message list, a text field with a
 * send button and a row of action icons, and passes sends and icon taps to an OnActionListener.
 * initChatList, loadHistoryChatList and handleNewMsg all change one list that the adapter also
 * reads, then scroll through the handler given to setHandler. As a player control component,
 * show() reveals the bottom bar and hide() keeps it only while a draft is typed. clearEdit queues
 * a delayed hide on handler2, and show() cancels it. setHandler and setOnActionListener must be
 * called before any input or scrolling, because those paths call them directly.
 */
package com.th.kjjl.ui.video.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.R;
import com.th.kjjl.databinding.ViewChatFullScreenBinding;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.video.adapter.LiveFullScreenChatAdapter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.ControlWrapper;

public class ChatFullScreenView extends FrameLayout implements IControlComponent {
    Context mContext;

    public interface OnActionListener {
        void onSendText(String text);
        void onSelectImage();
        void onClickCart();
        void onClickWindmill();
        void onClickPj();
        void onClickMore();
    }
    OnActionListener onActionListener;

    ViewChatFullScreenBinding binding;

    LinearLayoutManager linearLayoutManager;

    /**
     * Set from outside through setHandler. The delayed refocus and both scroll methods post on it.
     */
    Handler handler;

    /**
     * Main-looper handler owned by this view, used only for the delayed bottom-bar hide. show()
     * clears everything queued on it.
     */
    Handler handler2;

    /**
     * The adapter reads this same list, so each change below is followed by notifyDataSetChanged.
     */
    List<MsgBody> allChatList;

    LiveFullScreenChatAdapter liveChatAdapter;

    public ChatFullScreenView(Context context) {
        super(context);
        // The binding is inflated and mContext is set before init() runs, because init wires
        // listeners onto these views and builds the adapter with mContext.
        binding = ViewChatFullScreenBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.mContext = context;
        init();
    }

    public ChatFullScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewChatFullScreenBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.mContext = context;
        init();
    }

    public ChatFullScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewChatFullScreenBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.mContext = context;
        init();
    }

    public ChatDialogView getChatDialogView() {
        return binding.chatDialogView;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        handler2 = new Handler(Looper.getMainLooper());
        allChatList = new ArrayList<>();
        liveChatAdapter = new LiveFullScreenChatAdapter(mContext, allChatList);
        linearLayoutManager = new LinearLayoutManager(mContext);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setAdapter(liveChatAdapter);

        // Returning true consumes every touch, so the field's default touch handling is skipped.
        // On ACTION_UP, focus and the soft keyboard are driven by hand, which needs mContext to be
        // a BaseActivity.
        binding.etContent.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                binding.etContent.requestFocus();
                ((BaseActivity)mContext).showSoftInputView(binding.etContent);
                // request focus again once the soft keyboard has appeared
                handler.postDelayed(() -> {
                    binding.etContent.requestFocus();
                }, 1000);
            }

            return true;
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button shows only while the field has text. Whitespace counts as text
                // here, but both send paths trim and reject it.
                if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                    binding.tvSend.setVisibility(View.GONE);
                } else {
                    binding.tvSend.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // For the keyboard's send action, input that is blank after trimming is swallowed by
        // returning true and nothing is sent. Any other action returns false, so default handling
        // applies.
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    return true;
                }
                ((BaseActivity)mContext).hideSoftInputView();
                // Sends the untrimmed text and leaves the field as it is. Clearing it is done by
                // clearEdit.
                onActionListener.onSendText(binding.etContent.getText().toString());
                return true;
            }

            return false;
        });

        binding.ivTan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the message list and swaps the icon to match its new visibility.
                if (binding.recyclerView.getVisibility() == View.VISIBLE) {
                    binding.ivTan.setImageResource(R.mipmap.icon_live_chat_tan_close);
                    binding.recyclerView.setVisibility(View.GONE);
                } else {
                    binding.ivTan.setImageResource(R.mipmap.icon_live_chat_tan);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                }
            }
        });
        RxView.clicks(binding.ivWindcar, v -> {
            onActionListener.onClickWindmill();
        });
        RxView.clicks(binding.ivCart, v -> {
            onActionListener.onClickCart();
        });
        RxView.clicks(binding.ivComment, v -> {
            onActionListener.onClickPj();
        });
        RxView.clicks(binding.ivMore, v -> {
            onActionListener.onClickMore();
        });
        // Uses the same blank-after-trim check as the editor action, so both send paths accept the
        // same input.
        RxView.clicks(binding.tvSend, v -> {
            if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                return;
            }
            ((BaseActivity)mContext).hideSoftInputView();
            onActionListener.onSendText(binding.etContent.getText().toString());
        });
    }

    public void showWindmill(boolean show) {
        binding.ivWindcar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showCart(boolean show) {
        binding.ivCart.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showMore(boolean show) {
        binding.ivMore.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Empties the field, then hides the bottom bar on handler2 after 3000 ms unless show() removes
     * the pending hide first.
     */
    public void clearEdit() {
        binding.etContent.setText("");
        handler2.postDelayed(() -> {
            showBottomBar(false);
        }, 3000);
    }

    public void showBottomBar(boolean isShow) {
        // Uses INVISIBLE rather than GONE, so the bar keeps its layout space while hidden.
        binding.llChatBottom.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public void clearChatList() {
        allChatList.clear();
        liveChatAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces every message with the given list, then scrolls to the newest with animation.
     */
    public void initChatList(List<MsgBody> list) {
        allChatList.clear();
        allChatList.addAll(list);
        liveChatAdapter.notifyDataSetChanged();
        scrollMsgToLast();
    }

    public void loadHistoryChatList(List<MsgBody> list) {
        // Puts the older messages in front at index 0, then jumps to the last item without
        // animation.
        allChatList.addAll(0, list);
        liveChatAdapter.notifyDataSetChanged();
        scrollMsgToLastWithOutAnim();
    }

    public void handleNewMsg(MsgBody msg, boolean isHistory) {
        // only auto-scroll when the user is already near the end of the list
        boolean isBottom = false;
        // Checked before the add, so the new message is not counted. With 20 items and the last
        // visible position at 16: 19 - 16 = 3, which counts as near the bottom. At position 15 the
        // result is 4, and no scroll happens.
        if (allChatList.size() - 1 - linearLayoutManager.findLastVisibleItemPosition() <= 3) {
            isBottom = true;
        }

        allChatList.add(msg);
        liveChatAdapter.notifyDataSetChanged();
        // History messages always jump to the end. Live ones scroll only when the user was within
        // three items of the bottom.
        if (isHistory) {
            scrollMsgToLastWithOutAnim();
        } else if (isBottom) {
            scrollMsgToLast();
        }
    }

    public void scrollMsgToLast() {
        // The scroll is posted with a 50 ms delay on the injected handler. The target index is
        // read when the post runs, so it uses the list size at that moment.
        if (!allChatList.isEmpty()) {
            handler.postDelayed(() -> binding.recyclerView.smoothScrollToPosition(Math.max(allChatList.size() - 1, 0)), 50);
        }
    }

    public void scrollMsgToLastWithOutAnim() {
        if (!allChatList.isEmpty()) {
            handler.postDelayed(() -> binding.recyclerView.scrollToPosition(Math.max(allChatList.size() - 1, 0)), 50);
        }
    }

    /**
     * The playback callbacks below are left empty. This component does not react to play state,
     * progress, lock or view adjustment.
     */
    @Override
    public void attach(ControlWrapper controlWrapper) {

    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }

    @Override
    public void adjustView(int origin, int duration) {

    }

    @Override
    public void show(Animation animation) {
        // Removes any hide that clearEdit queued, so the bar is not hidden again just after it
        // appears.
        handler2.removeCallbacksAndMessages(null);
        showBottomBar(true);
    }

    @Override
    public void hide(Animation animation) {
        // Keeps the bar visible while the field holds a draft, and hides it otherwise.
        showBottomBar(!TextUtils.isEmpty(binding.etContent.getText().toString()));
    }
}
