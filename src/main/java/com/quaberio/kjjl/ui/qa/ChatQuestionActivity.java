/*
 * Runs the chat screen for one question. It loads the full reply list once, then, while the
 * question is not complete, polls every 5 seconds for replies newer than the last one held, and
 * appends them after qaChatPresenter.removeDuplicate returns them. Text is sent from the
 * keyboard's send action; a picked image is uploaded first and its returned URL is sent as an
 * image reply. The title bar and teacher card are filled from the newest teacher reply, and that
 * teacher's id gates rewarding, which runs from the reward dialog to payDialog to a reward order
 * to payment. chatMsgList is shared by the adapter, the scroll helpers and getLastMsgId, so it is
 * only changed in place and the adapter is notified afterwards.
 */
package com.quaberio.kjjl.ui.qa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityChatQuestionBinding;
import com.quaberio.kjjl.ui.base.BasePayActivity;
import com.th.kjjl.ui.common.model.FileSelectBean;
import com.th.kjjl.ui.common.model.OrderPayInfoBean;
import com.th.kjjl.ui.common.mvpview.FileUploadMvpView;
import com.th.kjjl.ui.common.presenter.FileUploadPresenter;
import com.quaberio.kjjl.ui.order.presenter.PayOrderInfoPresenter;
import com.quaberio.kjjl.ui.order.presenter.PayPresenter;
import com.quaberio.kjjl.ui.qa.adapter.QAChatAdapter;
import com.th.kjjl.ui.qa.model.ChatMsgBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.QAChatMvpView;
import com.quaberio.kjjl.ui.qa.mvpview.QAPraiseMvpView;
import com.quaberio.kjjl.ui.qa.mvpview.TeacherFollowMvpView;
import com.quaberio.kjjl.ui.qa.presenter.QAChatPresenter;
import com.quaberio.kjjl.ui.qa.presenter.QAPraisePresenter;
import com.quaberio.kjjl.ui.qa.presenter.TeacherFollowPresenter;
import com.quaberio.kjjl.utils.FileSelectUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.dialog.RewardDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.effective.android.panel.PanelSwitchHelper;
import com.effective.android.panel.interfaces.ContentScrollMeasurer;

/**
 * 问答室主页面
 */

public class ChatQuestionActivity extends BasePayActivity<ActivityChatQuestionBinding> implements QAChatMvpView, FileUploadMvpView,
        TeacherFollowMvpView, QAPraiseMvpView {

    public LinearLayoutManager linearLayoutManager;
    /**
     * Handed to the adapter in initRecyclerView and afterwards only changed with clear, add and
     * addAll, never reassigned.
     */
    public List<ReplyInfoBean> chatMsgList;
    public QAChatAdapter qaChatAdapter;

    @InjectPresenter
    public QAChatPresenter qaChatPresenter;

    @InjectPresenter
    public FileUploadPresenter fileUploadPresenter;

    @InjectPresenter
    public TeacherFollowPresenter teacherFollowPresenter;

    @InjectPresenter
    public QAPraisePresenter qaPraisePresenter;

    @InjectPresenter
    public PayOrderInfoPresenter payOrderInfoPresenter;

    @InjectPresenter
    public PayPresenter payPresenter;

    /**
     * Holds the polling subscription, and is null when no timer is running; stopTimerTask disposes
     * it and resets it to null.
     */
    public Disposable disposableRefreshMsg;

    //问题id
    public int questionId;

    //辅导老师id
    public int teacherId;

    //是否已关注老师
    public boolean isCollectTeacher;

    //是否已点赞
    public boolean isPraise;

    //打赏老师弹框
    public RewardDialog rewardDialog;

    //需打赏的金额
    public double rewardAmount;

    public int unfilledHeight = 0;

    /**
     * Built once in onStart; the click handlers and dispatchKeyEvent dereference it, so they
     * depend on onStart having run first.
     */
    public PanelSwitchHelper mHelper;

    @Override
    public void initView() {
        // Defaults to 0 when the intent carries no question id.
        questionId = getIntent().getIntExtra("PARAM_CONTENT", 0);
        rewardDialog = new RewardDialog(mContext);
        // Choosing an amount stores it in rewardAmount and opens payDialog; submitOrder later
        // reads that stored amount.
        rewardDialog.setOnClickOkListener(this::onRewardAmountSelected);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.ivReward, this::onRewardClick);
        vb.etContent.setOnEditorActionListener(this::onEditorAction);
        // The photo button sits inside the emotion panel, so it is found by id there rather than
        // through a binding field.
        RxView.clicks(vb.panelEmotion.findViewById(R.id.ll_send_photo), this::onSelectPhotoClick);
        RxView.clicks(vb.llTeacher, this::onTeacherClick);
        RxView.clicks(vb.btnFollow, this::onFollowClick);
        RxView.clicks(vb.ivZan, this::onPraiseClick);
    }

    @Override
    public void initRecyclerView() {
        chatMsgList = new ArrayList<>();
        qaChatAdapter = new QAChatAdapter(mContext, chatMsgList);
        linearLayoutManager = new LinearLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(linearLayoutManager);
        vb.recyclerView.setAdapter(qaChatAdapter);
    }

    @Override
    public void initData() {
        // Only the first full load happens here; polling is started later, from
        // getChatListSuccess.
        qaChatPresenter.getChatList(questionId);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onStart() {
        super.onStart();
        // onStart runs on every return to the screen, and this check keeps the helper from being
        // rebuilt each time.
        if (mHelper == null) {
            PanelSwitchHelper.Builder builder = new PanelSwitchHelper.Builder(this);
            builder.addEditTextFocusChangeListener(this::onInputFocusChanged);
            builder.addContentScrollMeasurer(new ContentScrollMeasurer() {
                @Override
                public int getScrollDistance(int keyboardMinHeight) {
                    // Scroll distance is the keyboard height minus the value
                    // getRecyclerViewUnFillHeight gives for the list; for example, 800 and 300
                    // give 500.
                    return keyboardMinHeight - getRecyclerViewUnFillHeight(vb.recyclerView);
                }

                @Override
                public int getScrollViewId() {
                    return R.id.recyclerView;
                }
            });
            mHelper = builder.build();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the timer stops polls that would otherwise keep calling the presenter after
        // the screen is gone.
        stopTimerTask();
    }

    private void onRewardClick(View view) {
        // teacherId stays 0 until setTeacherInfo finds a teacher reply, so rewarding is refused
        // until a teacher has replied.
        if (teacherId > 0) {
            // Lets the panel helper deal with any open panel before the dialog appears; the
            // boolean it returns is ignored here.
            mHelper.hookSystemBackByPanelSwitcher();
            rewardDialog.show();
        } else {
            ToastUtil.showToast(mContext, "暂无老师回答，无法打赏");
        }

    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the send action sends. TextUtils.isEmpty does not trim, so text made only of spaces
        // is still sent.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (!TextUtils.isEmpty(vb.etContent.getText().toString())) {
                sendMsg(1, vb.etContent.getText().toString());
            }
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    private void onSelectPhotoClick(View view) {
        mHelper.hookSystemBackByPanelSwitcher();
        FileSelectUtil.selectSingleImage(mContext);
    }

    private void onTeacherClick(View view) {
        Intent intent = new Intent(mContext, TeacherDetailActivity.class);
        // If no teacher reply has arrived yet, this passes 0 as the teacher id.
        intent.putExtra("PARAM_CONTENT", teacherId);
        startActivity(intent);
    }

    private void onFollowClick(View view) {
        // Decides from the local flag, which changes only in followSuccess, cancelFollowSuccess,
        // handleEventMsg and setTeacherInfo, never on the click itself.
        if (isCollectTeacher) {
            teacherFollowPresenter.cancelFollow(teacherId);
        } else {
            teacherFollowPresenter.follow(teacherId);
        }
    }

    private void onPraiseClick(View view) {
        if (isPraise) {
            qaPraisePresenter.cancelPraise(questionId);
        } else {
            qaPraisePresenter.praise(questionId);
        }
    }

    private void onRewardAmountSelected(double amount) {
        rewardAmount = amount;
        payDialog.show();
    }

    private void onInputFocusChanged(View v, boolean hasFocus) {
        if (hasFocus) {
            scrollToLastPositionDelay();
        }
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private void scrollToLastPositionNow() {
        // Math.max keeps the target at 0 for an empty list, where size minus 1 would be -1.
        vb.recyclerView.smoothScrollToPosition(Math.max(chatMsgList.size() - 1, 0));
    }

    public void scrollToLastPositionDelay() {
        // Posting with a 50 ms delay runs the scroll after the main-thread work already queued,
        // such as a refresh of the adapter just notified.
        handler.postDelayed(this::scrollToLastPositionNow, 50);
    }

    public void scrollToLastPosition() {
        vb.recyclerView.smoothScrollToPosition(Math.max(chatMsgList.size() - 1, 0));
    }

    @Override
    public int getOrderType() {
        return 888002;
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Keeps the follow flag and button text in step with follow changes broadcast through the
        // event bus.
        if (msg.code == MsgCode.TEACHER_FOLLOW) {
            isCollectTeacher = true;
            vb.btnFollow.setText("已关注");
        } else if (msg.code == MsgCode.TEACHER_UN_FOLLOW) {
            isCollectTeacher = false;
            vb.btnFollow.setText("关注");
        }
    }

    @Override
    public void getChatListSuccess(ChatMsgBean chatMsgBean) {
        // A missing or empty reply list leaves the shown list unchanged, but the praise state and
        // polling below still apply.
        if (chatMsgBean.getReplys() != null && chatMsgBean.getReplys().size() > 0) {
            chatMsgList.clear();
            chatMsgList.addAll(chatMsgBean.getReplys());
            qaChatAdapter.notifyDataSetChanged();
            scrollToLastPositionDelay();
            setTeacherInfo(chatMsgList);
        }
        isPraise = chatMsgBean.isPraise();
        if (isPraise) {
            vb.ivZan.setImageResource(R.mipmap.icon_zan_large_selected);
        } else {
            vb.ivZan.setImageResource(R.mipmap.icon_zan_large);
        }
        // A completed question starts no timer, so no polling happens; otherwise startTimerTask
        // replaces any timer already running.
        if (chatMsgBean.isComplete()) {
            ToastUtil.showToast(mContext, "问答已结束");
        } else {
            startTimerTask(5);
        }
    }

    @Override
    public void replySuccess(ReplyInfoBean replyInfoBean) {
        dismissLoading();
        vb.etContent.setText("");
        // The reply just sent is appended directly, which makes its id the cursor for the next
        // poll through getLastMsgId.
        chatMsgList.add(replyInfoBean);
        qaChatAdapter.notifyDataSetChanged();
        scrollToLastPosition();
    }

    @Override
    public void getNewChatListSuccess(ChatMsgBean chatMsgBean) {
        if (chatMsgBean.getReplys() != null && chatMsgBean.getReplys().size() > 0) {
            // The filtered replies come back through removeDuplicateSuccess rather than as a
            // return value.
            qaChatPresenter.removeDuplicate(chatMsgList, chatMsgBean.getReplys());
        }
    }

    @Override
    public void removeDuplicateSuccess(List<ReplyInfoBean> chatMsgList) {
        // The parameter shadows the field, so this.chatMsgList is the adapter's list and
        // chatMsgList is the new batch.
        this.chatMsgList.addAll(chatMsgList);
        qaChatAdapter.notifyDataSetChanged();
        scrollToLastPosition();
        // Has an effect only while the title is still empty, so a teacher found earlier is not
        // replaced.
        setTeacherInfo(this.chatMsgList);
    }

    // 1: text message, 2: image message
    public void sendMsg(int msgType, String audioOrTxt) {
        // Text goes in the third argument and an image URL in the fourth; any other type sends
        // nothing.
        switch (msgType) {
            case 1:
                qaChatPresenter.reply(questionId, msgType, audioOrTxt, "");
                break;
            case 2:
                qaChatPresenter.reply(questionId, msgType, "", audioOrTxt);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the reply id of the last item, or 0 for an empty list; for example, a list ending in
     * replyId 42 makes the poll ask for replies after 42.
     */
    public int getLastMsgId() {
        int msgId = 0;
        if (chatMsgList.size() > 0) {
            msgId = chatMsgList.get(chatMsgList.size() - 1).getReplyId();
        }
        return msgId;
    }

    @Override
    public void fail(int errorCode, String msg) {
        dismissLoading();
        showNetError(msg);
    }

    @Override
    public void fileSelectedList(List<FileSelectBean> list) {
        showLoading();
        // Only the first selected file is uploaded. The loading indicator shown here stays up
        // until replySuccess or a fail callback dismisses it.
        fileUploadPresenter.uploadFile(getFilePath(list.get(0)), 7);
    }

    @Override
    public void uploadFileSuccess(String url) {
        // Chains the upload into an image reply; loading is dismissed only when that reply
        // succeeds or fails.
        sendMsg(2, url);
    }

    @Override
    public void uploadFileFail(int errorCode, String msg) {
        dismissLoading();
        showNetError(msg);
    }

    public void setTeacherInfo(List<ReplyInfoBean> chatMsgList) {
        // Runs only while the title is empty; once a teacher's name fills it, later calls do
        // nothing.
        if (TextUtils.isEmpty(vb.mTitleBarView.getTv_title().getText().toString())) {
            // Needs at least two replies, so a list holding a single reply is skipped even when
            // that reply is from a teacher.
            if (chatMsgList.size() > 1) {
                // Scans from newest to oldest and stops at the first reply with replyRole 1; for
                // roles [0, 1, 0, 1] it picks index 3.
                for (int i = chatMsgList.size() - 1; i >= 0; i--) {
                    if (chatMsgList.get(i).getReplyRole() == 1) {
                        ReplyInfoBean replyInfoBean = chatMsgList.get(i);
                        teacherId = replyInfoBean.getCoachId();
                        vb.mTitleBarView.getTv_title().setText(replyInfoBean.getCoachName());
                        vb.llTeacher.setVisibility(View.VISIBLE);
                        ImageUtils.showImage(mContext, replyInfoBean.getCoachAvatar(), vb.ivTeacherAvatar);
                        vb.tvTeacherName.setText(replyInfoBean.getCoachName());
                        vb.tvTeacherTitle.setText(replyInfoBean.getGoodsAt());
                        vb.myFlexboxLayout.setTeacherTags2(replyInfoBean.getTitles());
                        vb.btnFollow.setVisibility(View.VISIBLE);
                        isCollectTeacher = replyInfoBean.isCollectTeacher();
                        if (isCollectTeacher) {
                            vb.btnFollow.setText("已关注");
                        } else {
                            vb.btnFollow.setText("关注");
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void getOrderInfoSuccess(OrderPayInfoBean orderInfoBean) {
        dismissLoading();
        // A null order only dismisses loading, and no payment starts.
        if (orderInfoBean != null) {
            getPayData(orderInfoBean.getId());
        }
    }

    @Override
    public void submitOrder() {
        showLoading();
        payOrderInfoPresenter.addRewardTeacherOrder(questionId, teacherId, rewardAmount);
    }

    @Override
    public PayPresenter getPayPresenter() {
        return payPresenter;
    }

    public void startTimerTask(int second) {
        stopTimerTask();
        // Stopping first means repeated calls never leave two timers running. The first tick comes
        // after second seconds and then every second seconds after that, delivered on the main
        // thread.
        disposableRefreshMsg = Observable.interval(second, second, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onTimerTick);
    }

    public void stopTimerTask() {
        if (disposableRefreshMsg != null) {
            disposableRefreshMsg.dispose();
            disposableRefreshMsg = null;
        }
    }

    private void onTimerTick(Long aLong) throws Exception {
        getNewMsgs();
    }

    public void getNewMsgs() {
        qaChatPresenter.getNewChatList(questionId, getLastMsgId());
    }

    @Override
    public void followSuccess() {
        isCollectTeacher = true;
        vb.btnFollow.setText("已关注");
    }

    @Override
    public void cancelFollowSuccess() {
        isCollectTeacher = false;
        vb.btnFollow.setText("关注");
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent ev) {
        if (ev.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back is consumed whenever the panel helper handles it; otherwise the key goes
            // through normal dispatch.
            if (mHelper.hookSystemBackByPanelSwitcher()) {
                return true;
            }
        }
        return super.dispatchKeyEvent(ev);
    }

    @Override
    public void praiseSuccess() {
        isPraise = true;
        vb.ivZan.setImageResource(R.mipmap.icon_zan_large_selected);
    }

    @Override
    public void cancelPraiseSuccess() {
        isPraise = false;
        vb.ivZan.setImageResource(R.mipmap.icon_zan_large);
    }
}
