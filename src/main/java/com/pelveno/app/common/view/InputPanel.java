/*
 * Lays out a horizontal bar of labels, built by button, around a weighted EditText, with a
 * four-column grid of ChatFunc entries below it that starts hidden. Every click is forwarded to
 * the PanelListener given to setPanelListener and dropped while none is set. The "+" label toggles
 * the grid and reports expand or collapse. The visibility setters let a screen choose which labels
 * appear; hiding "+" also closes the grid without calling onCollapse. Function data and item
 * clicks go straight to the adapter.
 */
package com.pelveno.app.common.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelveno.app.common.bean.ChatFunc;

import java.util.ArrayList;
import java.util.List;

/**
 * The input bar of the live chat: a text field with its send button, buttons for rewards,
 * "more", the chat list, the barrage and the cart, and a "+" button that opens a grid of chat
 * functions (courses, pictures, coupons). What the user does is told to the PanelListener;
 * a click on a function goes to the item click listener, with the function as the adapter's item.
 */
public class InputPanel extends LinearLayout {

    /**
     * The panel's callbacks: reward, more (the chat function popup; the chat-list button opens it
     * too) and send are the screens' own; expanding/collapsing the function grid, the cart and the
     * barrage switch are hooks a screen overrides when it uses them.
     */
    public interface PanelListener {
        default void onExpand() {
        }

        default void onCollapse() {
        }

        void onRewardClick();

        void onMoreClick();

        void onSend(String text);

        default void onCartClick() {
        }

        default void onBarrageClick() {
        }
    }

    private final EditText input;
    private final TextView addView;
    private final TextView rewardView;
    private final TextView barrageView;
    private final TextView chatListView;
    private final TextView cartView;
    /**
     * Shown or hidden only by toggleFuncs and setAddViewVisiable.
     */
    private final RecyclerView funcList;
    private final BaseQuickAdapter<ChatFunc, BaseViewHolder> funcAdapter;
    private PanelListener panelListener;

    public InputPanel(Context context) {
        this(context, null);
    }

    public InputPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        // The order of the button calls fixes the bar's order from left to right: chat list,
        // barrage, text field, cart, reward, "+", more, send.
        chatListView = button(bar, "聊天");
        barrageView = button(bar, "弹幕");
        input = new EditText(context);
        input.setHint("说点什么...");
        // Zero width with weight 1 gives the field all the width the labels leave.
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        cartView = button(bar, "购物车");
        // Hidden until showCart(true) is called.
        cartView.setVisibility(GONE);
        rewardView = button(bar, "打赏");
        addView = button(bar, "+");
        TextView moreView = button(bar, "···");
        TextView sendView = button(bar, "发送");
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        funcList = new RecyclerView(context);
        funcList.setLayoutManager(new GridLayoutManager(context, 4));
        // Rows are inflated from a layout of the com.th.kjjl module, and each one shows the
        // function's name and icon resource.
        funcAdapter = new BaseQuickAdapter<ChatFunc, BaseViewHolder>(com.th.kjjl.R.layout.item_chat_func, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, ChatFunc item) {
                helper.setText(com.th.kjjl.R.id.tvText, item.getName())
                        .setImageResource(com.th.kjjl.R.id.ivImage, item.getIcon());
            }
        };
        funcList.setAdapter(funcAdapter);
        funcList.setVisibility(GONE);
        addView(funcList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        addView.setOnClickListener(v -> toggleFuncs());
        moreView.setOnClickListener(v -> {
            if (panelListener != null) {
                panelListener.onMoreClick();
            }
        });
        rewardView.setOnClickListener(v -> {
            if (panelListener != null) {
                panelListener.onRewardClick();
            }
        });
        sendView.setOnClickListener(v -> send());
        chatListView.setOnClickListener(v -> {
            if (panelListener != null) {
                panelListener.onMoreClick();
            }
        });
        barrageView.setOnClickListener(v -> {
            if (panelListener != null) {
                panelListener.onBarrageClick();
            }
        });
        cartView.setOnClickListener(v -> {
            if (panelListener != null) {
                panelListener.onCartClick();
            }
        });
    }

    private TextView button(LinearLayout bar, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        // 8 dp to pixels, truncated by the cast; density 2.75 gives 22 px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        bar.addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void toggleFuncs() {
        // Anything but VISIBLE, GONE or INVISIBLE, counts as collapsed, so the next click expands
        // the grid.
        boolean expand = funcList.getVisibility() != VISIBLE;
        funcList.setVisibility(expand ? VISIBLE : GONE);
        if (panelListener != null) {
            if (expand) {
                panelListener.onExpand();
            } else {
                panelListener.onCollapse();
            }
        }
    }

    /**
     * Hands the text to the listener and clears the field.
     */
    private void send() {
        // The listener receives the text even when it is empty. The field is cleared only when
        // there was text, so an empty send calls onSend("") and leaves the field as it was.
        String text = input.getText().toString();
        if (panelListener != null) {
            panelListener.onSend(text);
        }
        if (!TextUtils.isEmpty(text)) {
            input.setText("");
        }
    }

    public void setPanelListener(PanelListener listener) {
        this.panelListener = listener;
    }

    public void setFuncData(List<ChatFunc> funcs) {
        // Replaces the adapter's list and refreshes the grid.
        funcAdapter.setNewData(funcs);
    }

    public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        // The listener gets the adapter, the clicked view and the position;
        // adapter.getItem(position) is the ChatFunc that was pressed.
        funcAdapter.setOnItemClickListener(listener);
    }

    public void setRewardVisiable(int visibility) {
        rewardView.setVisibility(visibility);
    }

    public void setAddViewVisiable(int visibility) {
        addView.setVisibility(visibility);
        // INVISIBLE closes the grid too, since any value other than VISIBLE does.
        if (visibility != VISIBLE) {
            funcList.setVisibility(GONE);
        }
    }

    public void setBarrageVisiable(int visibility) {
        barrageView.setVisibility(visibility);
    }

    public void setChatListVisiable(int visibility) {
        chatListView.setVisibility(visibility);
    }

    public void showCart(boolean show) {
        cartView.setVisibility(show ? VISIBLE : GONE);
    }
}
