/*
 * Provides the shared chat-room behaviour for live-chat fragments: joining and leaving an IM chat
 * room, tracking the soft keyboard and input panels, and passing chat actions to a
 * TrainPlayFragment reached through the hosting activity. initView copies the room id, live bean,
 * teacher flag and product flag from that TrainPlayFragment. joinRoom then connects to IM, and
 * only once the connection is made does join enter the room and call the subclass's
 * getHistoryMessages. onStart builds a PanelSwitchHelper once; its keyboard listener keeps
 * isKeyBoardShow and the static MsgSendUtils.isKeyBoardShow in step. Most forwarding methods
 * return early when the host is LivePlayActivity.
 */
package com.th.kjjl.ui.video.fragment;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.th.kjjl.R;
import com.th.kjjl.im.IMChatRoomUtils;
import com.th.kjjl.im.IMChatUtils;
import com.th.kjjl.im.MsgSendUtils;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.myclass.ClassCoursePlayActivity;
import com.th.kjjl.ui.train.TrainCourseActivity;
import com.th.kjjl.ui.train.TrainPlayActivity;
import com.th.kjjl.ui.train.fragment.TrainPlayFragment;
import com.th.kjjl.ui.video.LivePlayActivity;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.UserBean;


import app.account.LoginUtil;

import java.util.List;

import androidx.viewbinding.ViewBinding;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.panel.IPanelView;

/**
 * Subclasses must supply getHistoryMessages and may override scrollMsgToLast, which the
 * input-focus listener built in onStart calls.
 */
public abstract class BaseLiveChatFragment<VB extends ViewBinding> extends BaseFragment<VB> {

    public String chatRoomId;
    public int courseId;
    public boolean hasProduct;
    public boolean isKeyBoardShow;

    public boolean isTeacher;

    public PanelSwitchHelper mHelper;
    public VideoBean currentLiveBean;

    public boolean isShowWindmill;

    public UserBean userBean;
    /**
     * Bound to the main looper, so runnables posted to it may touch views; handleMessage adds
     * nothing, so only posted runnables do any work.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

    public void addRecyclerViewScrollListener(View backToBottom, RecyclerView mRecyclerView, LinearLayoutManager linearLayoutManager) {

        //滑动一定距离应该出现‘回到底部’
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Index of the last item; with an empty adapter this is -1.
                int y = recyclerView.getAdapter().getItemCount() - 1;
                // Shows the button once at least 6 items lie below the last visible one, e.g. 20
                // items with item 12 last visible gives 19 - 12 = 7, so it is shown; with item 14
                // last visible, 19 - 14 = 5, so it is hidden.
                if (y - linearLayoutManager.findLastVisibleItemPosition() >= 6) {
                    backToBottom.setVisibility(View.VISIBLE);
                } else {
                    backToBottom.setVisibility(View.GONE);
                }
            }
        });


        RxView.clicks(backToBottom, view -> {
            // Math.max keeps the target at 0 rather than -1 when the list is empty.
            mRecyclerView.scrollToPosition(Math.max(mRecyclerView.getAdapter().getItemCount() - 1, 0));
            backToBottom.setVisibility(View.GONE);
        });

    }

    @SuppressLint("ClickableViewAccessibility")
    public void addRecyclerViewTouchListener(RecyclerView mRecyclerView, EditText etContent) {
        //滑动聊天内容时，若键盘弹出且输入框为空，则关闭键盘
        mRecyclerView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {

                // The keyboard is hidden on a drag only while the input is empty, so text that is
                // partly typed keeps the keyboard open.
                if (isKeyBoardShow && TextUtils.isEmpty(etContent.getText().toString()))
                    hideSoftInputView();
            }
            // Returning false leaves the event to the RecyclerView, so scrolling still works.
            return false;
        });
    }

    public void connect() {
        // join is passed as the callback, so the room is entered only after the IM connection
        // succeeds.
        IMChatUtils.getInstance().connect(this::join);
    }

    /**
     * Chooses the TrainPlayFragment by the host activity's type and falls back to
     * TrainPlayFragment.getInstance() for any other host.
     */
    public TrainPlayFragment getTrainPlayFragment() {
        if (mContext instanceof TrainPlayActivity) return ((TrainPlayActivity) mContext).getTrainPlayFragment();
        else if (mContext instanceof TrainCourseActivity)
            return ((TrainCourseActivity) mContext).getTrainPlayFragment();
        else if (mContext instanceof ClassCoursePlayActivity)
            return ((ClassCoursePlayActivity) mContext).getTrainPlayFragment();
        else return TrainPlayFragment.getInstance();
    }

    @Override
    public void initView() {

        // Under LivePlayActivity the fields below keep their defaults.
        if (mContext instanceof LivePlayActivity) return;

        userBean = LoginUtil.getUser();
        chatRoomId = getTrainPlayFragment().chatRoomId;
        currentLiveBean = getTrainPlayFragment().currentLiveBean;
        isTeacher = getTrainPlayFragment().isTeacher;
        hasProduct = getTrainPlayFragment().hasProduct;
    }

    public void join() {
        IMChatRoomUtils.getInstance().joinChatRoom(chatRoomId, new IMChatRoomUtils.OnJoinChatRoomListener() {
            @Override
            public void onJoinChatRoomSuccess() {
                //加入聊天室后获取聊天消息记录
                getHistoryMessages();
            }

            // A failure is ignored: no history is loaded and no retry is made.
            @Override
            public void onJoinChatRoomFail(int errorCode, String errorMsg) {
            }

        });
    }


    public abstract void getHistoryMessages();

    public void joinRoom() {
        // Needs both a room id and a login token; if either is empty, nothing happens.
        if (!TextUtils.isEmpty(chatRoomId) && !TextUtils.isEmpty(LoginUtil.getAccessToken()))
            connect();
    }

    public void loadHistoryChatList(List<MsgBody> msgBodies) {

        if (mContext instanceof LivePlayActivity) return;

        getTrainPlayFragment().loadHistoryChatList(msgBodies);
    }

    /**
     * Empty hook; the focus listener registered in onStart calls it when the input gains focus.
     */
    public void scrollMsgToLast() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        quitRoom();
        // Resets the static flag so later screens do not read a stale keyboard state.
        MsgSendUtils.isKeyBoardShow = false;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart can run many times, so the helper is built only on the first call.
        if (mHelper == null)
            mHelper = new PanelSwitchHelper.Builder(this)
                    .addEditTextFocusChangeListener((view, hasFocus) -> {
                        if (hasFocus) scrollMsgToLast();

                    }).addKeyboardStateListener((isShown, keyboardHeight) -> {
                        isKeyBoardShow = isShown;
                        MsgSendUtils.isKeyBoardShow = isShown;
                    }).addPanelChangeListener(new OnPanelChangeListener() {
                        @Override
                        public void onPanelSizeChange(IPanelView panel, boolean isLandSpace, int portrait, int landspace, int oldportrait, int oldlandspace) {

                        }

                        @Override
                        public void onPanel(IPanelView panel) {
                            // Opening a panel or the keyboard hides the chat dialog, and onNone
                            // shows it again.
                            if (!(mContext instanceof LivePlayActivity))
                                getTrainPlayFragment().hideChatDialog();
                        }

                        @Override
                        public void onKeyboard() {
                            if (!(mContext instanceof LivePlayActivity))
                                getTrainPlayFragment().hideChatDialog();
                        }

                        @Override
                        public void onNone() {
                            if (!(mContext instanceof LivePlayActivity))
                                getTrainPlayFragment().showChatDialog();
                        }
                    }).addContentScrollMeasurer(new ContentScrollMeasurer() {
                        @Override
                        public int getScrollViewId() {
                            return R.id.mRecyclerView;
                        }

                        @Override
                        public int getScrollDistance(int i) {
                            RecyclerView mRecyclerView = vb.getRoot().findViewById(R.id.mRecyclerView);
                            // Cuts the content shift by the empty space left in the list, e.g. a
                            // shift of 800 with 300 unfilled becomes 500; this casts mContext to
                            // BaseActivity.
                            return i - (mRecyclerView != null ? ((BaseActivity) mContext).getRecyclerViewUnFillHeight(mRecyclerView) : 0);
                        }
                    }).build();
    }

    public void quitRoom() {
        if (!TextUtils.isEmpty(chatRoomId))
            IMChatRoomUtils.getInstance().quitChatRoom(chatRoomId);
    }

    public void sendLiveSubMsg() {
        if (mContext instanceof LivePlayActivity) return;

        MsgSendUtils.sendLiveSubMsg(mContext, null);
    }

    public void sendWindmillMsg() {
        if (mContext instanceof LivePlayActivity) {
            return;
        }
    }

    public void showWindmillMsg() {
    }

    public void showProductDialog() {
        if (mContext instanceof LivePlayActivity) return;

        getTrainPlayFragment().showProductDialog();
    }

    public void showSpreadLivesDialog() {
        if (mContext instanceof LivePlayActivity) return;

    }

    public void showPjDialog() {
        if (mContext instanceof LivePlayActivity) return;

        getTrainPlayFragment().showPjDialog();
    }

    public void selectImage() {
        if (mContext instanceof LivePlayActivity) {
            return;
        }
        // The image goes through TrainPlayFragment's upload presenter.
        MsgSendUtils.selectImage(mContext, getTrainPlayFragment().getFileUploadPresenter());
    }
}
