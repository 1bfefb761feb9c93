package com.renvenia.zhongxinvideo.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.account.user.info.manager.UserManager;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alipay.sdk.app.PayTask;
import com.core.lib.base.adapter.PagerFragmentAdapter;
import com.core.lib.base.rxbus.EventBus;
import com.core.lib.base.util.CacheUtils;
import com.core.lib.base.util.CommonUtil;
import com.core.lib.base.util.DialogUtils;
import com.core.lib.base.util.LogUtil2;
import downloadui.SpUtils;
import com.core.lib.base.util.divider.horizontal.HorizontalDividerBuilder;
import com.core.lib.base.util.divider.vertical.VerticalDividerBuilder;
import app.main.view.databinding.ActivityLivePlayerBinding;
import com.edu.app.fragment.ConsultFragment;
import com.edu.app.fragment.IntroFragment;
import com.edu.app.fragment.LectureFragment;
import com.edu.app.fragment.LiveCatalogFragment;
import com.edu.app.fragment.LiveInteractFragment;
import com.edu.app.im.ImMessageHelper;
import com.edu.app.mvp.contract.ILivePlayerPresenter;
import com.edu.app.mvp.contract.ILivePlayerView;
import com.edu.app.mvp.presenter.LivePlayerPresenter;
import com.edu.app.pay.alipay.PayResult2;
import com.renvenia.zhongxinvideo.MyAppliaction;
import com.renvenia.zhongxinvideo.bean.AssistantTeacher;
import com.renvenia.zhongxinvideo.bean.Coupon;
import com.renvenia.zhongxinvideo.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.RewardEntity;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.pay.wxpay.WXPayData;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.exceptions.HyphenateException;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelveno.app.common.bean.ChatFunc;
import com.pelveno.app.common.bean.MessageContentExtra;
import com.pelveno.app.common.bean.MessageExtra;
import com.quaberio.kjjl.R;
import com.umeng.analytics.MobclickAgent;



import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import com.alibaba.android.arouter.launcher.ARouter;
import cn.pedant.SweetAlert.SweetAlertDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * Reached through the router path below; the screen reads the course id from the key_data extra
 * and, optionally, the id of the video to open from the key_obj extra.
 */
@Route(path = "/app/activitliveplayer", name = "直播")
public class ActivityLivePlayer extends ActivityBase<ActivityLivePlayerBinding, ILivePlayerPresenter> implements ILivePlayerView {

    // ========== 常量/角色 ==========
    private static final int ROLE_STUDENT = 2;
    /**
     * Role codes for the current user. userRole starts as ROLE_STUDENT and is only raised in
     * onVideoConfig; the message handling compares userRole with the literal 2, which is the
     * ROLE_STUDENT value, so only students get coupon offers.
     */
    private static final int ROLE_TEACHER = 1;
    private static final int ROLE_ADVISOR = 3;

    // ========== 视频/状态 ==========
    public OrientationUtils orientationUtils;
    /**
     * Set to true only in onPrepared once a source is ready; it gates the extra player release in
     * onDestroy and the orientation handling in onConfigurationChanged.
     */
    public boolean isPrepared;
    /**
     * True between onPause and the next onResume. onResume resumes the video only when this is
     * set, so the first resume after creation does not call onVideoResume, and rotation changes
     * are ignored while paused.
     */
    public boolean wasPaused;
    /**
     * Decides which chat content applies to this user; ROLE_ADVISOR is set when the user is the
     * course's service teacher and ROLE_TEACHER when the user is listed among the assistants.
     */
    public int userRole = ROLE_STUDENT;

    /**
     * Number of consecutive progress callbacks whose network speed was between 1 and 9; any
     * reading of 0 or of 10 and above resets it, and reaching 10 also resets it to 0.
     */
    public int slowSpeedCount = 0;
    /**
     * How many times a failed recorded-video playback has been restarted; live errors do not touch
     * it, and it returns to 0 only when the user dismisses the final failure dialog.
     */
    public int retryCount = 0;
    /**
     * Wall-clock milliseconds when the current study segment began; 0 means no segment is open.
     * reportStudyTime reads and replaces it, and onResume, onPrepared and the resume callbacks
     * restart it.
     */
    public long studyStartTime = 0L;
    /**
     * Timestamp of the first history message seen after joining a chat room; it is only written
     * while still below 1, so later joins keep the first value.
     */
    public long lastMessageTime;

    // ========== 数据 ==========
    public LiveInfo liveInfo;
    /**
     * Latest tip order returned by the presenter; the WeChat and Alipay buttons in the order popup
     * send its gratuity id.
     */
    public LiveRewardOrder rewardOrder;
    /**
     * Configuration of the selected video, stored in onVideoConfig after its room id and living
     * flag are copied from videoInfo; message routing and playback errors read it, so it must be
     * loaded before they run.
     */
    public LiveVideoConfig videoConfig;
    /**
     * The video currently chosen in the catalog; onLiveInfo, switchVideo and playVideo replace it,
     * and chat join, leave and study reporting all read its room id or id.
     */
    public LiveVideoInfo videoInfo;
    /**
     * Stays null until the first onCouponList result; getCoupons hides the null as an empty list,
     * and onCouponList compares the old and new lists to spot a coupon that has just been
     * received.
     */
    public ArrayList<Coupon> coupons = null;

    // ========== 定时器 ==========
    public Disposable timerDisposable;

    // ========== 适配器 ==========
    public BaseQuickAdapter<ChatFunc, BaseViewHolder> funcAdapter;
    /**
     * Adapters of the gratuity popup: teacherAdapter lists the assistants who can be tipped and
     * rewardAdapter lists the preset tip amounts from the video configuration.
     */
    public BaseQuickAdapter<AssistantTeacher, BaseViewHolder> teacherAdapter;
    public BaseQuickAdapter<RewardEntity, BaseViewHolder> rewardAdapter;

    // ========== Popup ==========
    public PopupWindow funcPopup;
    /**
     * funcPopup and gratuityPopup are built in onCreate, while rewardOrderPopup is created on the
     * first tip order and then reused.
     */
    public PopupWindow rewardOrderPopup;
    public PopupWindow gratuityPopup;

    // ========== Fragments ==========
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Shares the fragments list; onVideoConfig adds or removes consultFragment from that list and
     * calls notifyDataSetChanged so the pager follows.
     */
    public PagerFragmentAdapter pagerAdapter;
    public LiveInteractFragment interactFragment;
    public LiveCatalogFragment catalogFragment;
    public IntroFragment introFragment;
    public LectureFragment lectureFragment;
    /**
     * Null unless onVideoConfig adds the consult tab for a live video with a service teacher;
     * every use here checks for null first.
     */
    public ConsultFragment consultFragment;

    // ========== 其他 ==========
    public ImageView coverView;
    /**
     * Built in init together with couponPriceText and couponUnitText; showCouponDialog fills those
     * views before showing it.
     */
    public AlertDialog couponDialog;
    /**
     * Coupon currently offered in the dialog; the receive button sends its id, so it must be set
     * by showCouponDialog first.
     */
    public Coupon pendingCoupon;
    public TextView couponPriceText;
    public TextView couponUnitText;
    public EditText amountEdit;
    /**
     * Adapter position of the teacher chosen for a tip; it starts at 0 and is not reset when
     * onVideoConfig replaces the teacher list.
     */
    public int selectedTeacherIndex = 0;
    /**
     * Adapter position of the chosen preset tip; onVideoConfig resets it to 0 when it loads new
     * amounts.
     */
    public int selectedRewardIndex = 0;

    // ========== 聊天 ==========
    public String chatRoomId;
    /**
     * True after a chat-room join succeeds and false after a join error or a non-live
     * configuration; sendGratuityMessage posts to the room only while it is true.
     */
    public boolean chatJoined = false;

    /**
     * Runs on the main looper, so the coupon dialog is shown on the main thread whichever thread
     * posts the message; the message code is not checked and obj must hold a MessageContentExtra.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            showCouponDialog((MessageContentExtra) msg.obj);
            return true;
        }
    });

    /**
     * Registered with ImMessageHelper only after a chat room has been joined and its history
     * replayed, and removed again in leaveChatRoom and onDestroy.
     */
    public EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (int i = 0; i < list.size(); i++) {
                EMMessage message = list.get(i);
                // One-to-one messages: coupon offers are handled as in the room branch, and
                // messages from the service teacher's account also go to the consult tab.
                if (message.getChatType() == EMMessage.ChatType.Chat) {
                    String extra = message.getStringAttribute("extra", "");
                    if (!TextUtils.isEmpty(extra)) {
                        MessageExtra messageExtra = JSON.parseObject(extra, MessageExtra.class);
                        String extra2 = messageExtra.getContentExtra();
                        // Content type 11 is handled as a coupon offer: its content extra is
                        // parsed as MessageContentExtra and its id is looked up in the coupons
                        // this user already holds.
                        if (userRole == 2 && messageExtra.getContentType() == 11) {
                            MessageContentExtra messageContentExtra = JSON.parseObject(extra2, MessageContentExtra.class);
                            Coupon coupon = new Coupon();
                            coupon.setCouponId(messageContentExtra.getId());
                            // The probe coupon carries only the id, so this match depends on how
                            // Coupon compares its instances.
                            if (!getCoupons().contains(coupon)) {
                                messageHandler.sendMessage(messageHandler.obtainMessage(1, messageContentExtra));
                            } else {
                                // An already received coupon is flagged and written back into the
                                // message's extra attribute, so any later reader of this message
                                // sees the received state instead of a new offer.
                                messageContentExtra.setFlag(true);
                                messageExtra.setContentExtra(JSON.toJSONString(messageContentExtra));
                                message.setAttribute("extra", JSON.toJSONString(messageExtra));
                            }
                        }
                    }
                    // Only messages whose sender is the service teacher's account reach the
                    // consult tab; videoConfig must already be loaded here.
                    if (consultFragment != null) {
                        if (message.getFrom().equals(videoConfig.getTeacherService().getAccountId())) {
                            consultFragment.addMessage(message);
                        }
                    }
                } else if (message.getChatType() == EMMessage.ChatType.ChatRoom
                        && message.getTo().equals(videoConfig.getLiveRoomId())) {
                    if (message.getType() == EMMessage.Type.TXT) {
                        String extra = message.getStringAttribute("extra", "");
                        // The extra is parsed only when it looks like a JSON object, starting with
                        // an opening and ending with a closing brace.
                        if (!TextUtils.isEmpty(extra) && extra.startsWith("{") && extra.endsWith("}")) {
                            MessageExtra messageExtra = JSON.parseObject(extra, MessageExtra.class);
                            String extra2 = messageExtra.getContentExtra();
                            if (userRole == 2 && messageExtra.getContentType() == 11) {
                                MessageContentExtra messageContentExtra = JSON.parseObject(extra2, MessageContentExtra.class);
                                Coupon coupon = new Coupon();
                                coupon.setCouponId(messageContentExtra.getId());
                                if (!getCoupons().contains(coupon)) {
                                    messageHandler.sendMessage(messageHandler.obtainMessage(1, messageContentExtra));
                                } else {
                                    messageContentExtra.setFlag(true);
                                    messageExtra.setContentExtra(JSON.toJSONString(messageContentExtra));
                                    message.setAttribute("extra", JSON.toJSONString(messageExtra));
                                }
                            }
                        }
                        // Plain messages without an extra, and messages whose extra starts with a
                        // brace, are shown in the interaction tab; messages with any other extra
                        // are not shown.
                        if ((TextUtils.isEmpty(extra)
                                || (!TextUtils.isEmpty(extra) && extra.startsWith("{")))) {
                            interactFragment.addMessage(message, false);
                        }
                    }
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> list) {
        }

        @Override
        public void onMessageRead(List<EMMessage> list) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> list) {
        }

        // A recalled message is taken out of both chat tabs, each only when that fragment exists.
        @Override
        public void onMessageRecalled(List<EMMessage> list) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    if (interactFragment != null) {
                        interactFragment.removeMessage(list.get(i));
                    }
                    if (consultFragment != null) {
                        consultFragment.removeMessage(list.get(i));
                    }
                }
            }
        }

        @Override
        public void onMessageChanged(EMMessage emMessage, Object o) {
        }
    };

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that builds the activity; payV2 posts the Alipay result map here with code 1.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult2 payResult2 = new PayResult2((Map<String, String>) msg.obj);
                payResult2.getResult();
                String resultStatus = payResult2.getResultStatus();
                // Status 9000 shows the success dialog, and confirming it posts the tip message to
                // the chat room through sendGratuityMessage.
                if (TextUtils.equals(resultStatus, "9000")) {
                    SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(context, 2, false);
                    confirmDialog.setContentText("支付成功");
                    confirmDialog.setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        sendGratuityMessage();
                    });
                    confirmDialog.show();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 3);
                    confirmDialog.setContentText("支付已取消");
                    confirmDialog.show();
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 1);
                    confirmDialog.setContentText("网络连接出错");
                    confirmDialog.show();
                } else if (TextUtils.equals(resultStatus, "5000")) {
                    SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 3);
                    confirmDialog.setContentText("请勿重复支付");
                    confirmDialog.show();
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 1);
                    confirmDialog.setContentText("订单支付失败");
                    confirmDialog.show();
                } else if (TextUtils.equals(resultStatus, "8000")
                        || TextUtils.equals(resultStatus, "6004")) {
                    SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 3);
                    confirmDialog.setContentText("订单正在处理,支付结果可在订单中查看");
                    confirmDialog.show();
                } else {
                    SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(context, 1, false);
                    confirmDialog.setContentText("支付失败,请联系客服人员");
                    confirmDialog.setCancelText("查看订单");
                    confirmDialog.setCancelClickListener(dialog -> {
                        dialog.dismiss();
                        openActivity(ActivityOrder.class);
                        finish();
                    });
                    confirmDialog.setConfirmText("联系客服");
                    confirmDialog.setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        finish();
                    });
                    confirmDialog.show();
                }
            }
        }
    };

    /**
     * Shows the login overlay when no user is signed in and hides the locked overlay; the EventBus
     * code 5 subscription in onCreate calls it again to refresh the overlay.
     */
    public final void initView() {
        if (!CommonUtil.isLogin(context)) {
            binding.layoutLogin.setVisibility(View.VISIBLE);
        } else {
            binding.layoutLogin.setVisibility(View.GONE);
        }
        binding.layoutLocked.setVisibility(View.GONE);
    }

    /**
     * Builds the bottom function popup once: a five-column grid fed by buildChatFuncs, with
     * divider decorations in both directions, shown and hidden later by showFuncPopup.
     */
    public final void initFuncPopupViews() {
        View view = LayoutInflater.from(context).inflate(2131493611, null);
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismissFuncPopup(v));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvFunctions);
        HorizontalDividerBuilder horizontalBuilder = new HorizontalDividerBuilder(context);
        horizontalBuilder.colorRes(2131100222);
        horizontalBuilder.sizeRes(R.dimen.dp8);
        recyclerView.addItemDecoration(horizontalBuilder.build());
        VerticalDividerBuilder verticalBuilder = new VerticalDividerBuilder(context);
        verticalBuilder.colorRes(2131100222);
        verticalBuilder.sizeRes(R.dimen.dp8);
        recyclerView.addItemDecoration(verticalBuilder.build());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        // Each grid cell shows the entry's name in the tvPrice view and its icon; clicks go to
        // onFuncItemClick, which dispatches on the icon id.
        funcAdapter = new BaseQuickAdapter<ChatFunc, BaseViewHolder>(R.layout.item_chat_func, buildChatFuncs()) {
            @Override
            public void convert(BaseViewHolder holder, ChatFunc entity) {
                holder.setText(R.id.tvPrice, entity.getName());
                holder.setImageResource(R.id.ivImage, entity.getIcon());
            }
        };
        funcAdapter.setOnItemClickListener((adapter, view2, position) -> onFuncItemClick(adapter, view2, position));
        recyclerView.setAdapter(funcAdapter);
        funcPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        funcPopup.setAnimationStyle(2131886949);
        funcPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    /**
     * Builds pendingCoupon from the offer and fills the dialog: type 1 prints the price followed
     * by 元 and shows the unit view, type 2 prints it followed by 折 and hides the unit view; any
     * other type keeps the previous text. init must have created the dialog first.
     */
    public void showCouponDialog(MessageContentExtra extra) {
        this.pendingCoupon = new Coupon();
        this.pendingCoupon.setCouponId(extra.getId());
        this.pendingCoupon.setCouponPrice(extra.getPrice());
        if (extra.getType() == 1) {
            this.couponPriceText.setText(String.format("%s 元", extra.getPrice()));
            this.couponUnitText.setVisibility(View.VISIBLE);
        } else if (extra.getType() == 2) {
            this.couponPriceText.setText(String.format("%s 折", extra.getPrice()));
            this.couponUnitText.setVisibility(View.GONE);
        }
        this.couponDialog.show();
    }

    /**
     * Toggles the function popup at the bottom of the root view; nothing happens before
     * initFuncPopupViews has created it.
     */
    public void showFuncPopup() {
        if (this.funcPopup == null) {
            return;
        }
        if (this.funcPopup.isShowing()) {
            this.funcPopup.dismiss();
        } else {
            this.funcPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Toggles the tip popup the same way; it is created in initGratuityViews during onCreate.
     */
    public void showGratuityPopup() {
        if (this.gratuityPopup == null) {
            return;
        }
        if (this.gratuityPopup.isShowing()) {
            this.gratuityPopup.dismiss();
        } else {
            this.gratuityPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void hideCouponDialog() {
        this.couponDialog.dismiss();
    }

    private void dismissFuncPopup(View v) {
        this.funcPopup.dismiss();
    }

    private void dismissCouponDialog() {
        this.couponDialog.dismiss();
    }

    private void dismissRewardOrderPopup(View v) {
        this.rewardOrderPopup.dismiss();
    }

    /**
     * Counts slow network readings during playback; for example ten progress callbacks in a row at
     * speed 5 raise the counter from 1 to 10, which then drops it back to 0, while one reading of
     * 0 or 12 resets it at once.
     */
    private void onVideoProgress(int progress, int secProgress, int currentPosition, int duration) {
        Object[] args = {
            Integer.valueOf(progress), Integer.valueOf(secProgress),
            Integer.valueOf(currentPosition), Integer.valueOf(duration)
        };
        String.format("onProgress: %d,%d,%d,%d", args);
        long netSpeed = binding.player.getNetSpeed();
        LogUtil2.verbose(netSpeed + "/" + binding.player.getNetSpeedText());
        if (netSpeed == 0 || netSpeed >= 10) {
            this.slowSpeedCount = 0;
            return;
        }
        this.slowSpeedCount++;
        if (this.slowSpeedCount == 10) {
            this.slowSpeedCount = 0;
        }
    }

    /**
     * Dismissal is posted to the main looper rather than done inside the click callback.
     */
    private void onCouponCloseClick(View v) {
        new Handler(Looper.getMainLooper()).post(() -> dismissCouponDialog());
    }

    /**
     * Asks the server to grant the offered coupon to the signed-in user; on success
     * onCouponReceived reloads the coupon list, and onCouponList then spots the new coupon and
     * shows the result dialog. The offer dialog closes whatever the outcome.
     */
    private void onReceiveCouponClick(View v) {
        JSONObject json = new JSONObject();
        json.put("accountId", UserManager.getUser().getId());
        json.put("couponId", this.pendingCoupon.getCouponId());
        presenter.receiveCoupon(new SendBase<>(json));
        new Handler(Looper.getMainLooper()).post(() -> hideCouponDialog());
    }

    /**
     * Closes the order popup and asks for a WeChat payment of the stored tip order; the server
     * reply arrives in onWxPayOrder.
     */
    private void onRewardWechatClick(View v) {
        rewardOrderPopup.dismiss();
        JSONObject json = new JSONObject();
        json.put("orderId", rewardOrder.getLiveGratuityId());
        presenter.payRewardByWechat(json);
    }

    /**
     * Same as the WeChat path, but the server reply arrives in onAlipayOrder and the payment runs
     * in payV2.
     */
    private void onRewardAlipayClick(View v) {
        rewardOrderPopup.dismiss();
        JSONObject json = new JSONObject();
        json.put("orderId", rewardOrder.getLiveGratuityId());
        presenter.payRewardByAlipay(json);
    }

    /**
     * Stops playback and shows only the live-ended overlay, hiding the login, locked and countdown
     * overlays and the start button.
     */
    public void showLiveEnded() {
        stopTimer();
        if (binding.player.isInPlayingState()) {
            binding.player.release();
        }
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layoutLocked.setVisibility(View.GONE);
        binding.layoutCountdown.setVisibility(View.GONE);
        binding.layoutLiveEnd.setVisibility(View.VISIBLE);
        binding.player.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Cancels any running countdown first; when not live the player is released and the locked
     * overlay shown, otherwise only the start button is offered.
     */
    public void showLiveState(boolean isLive) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        if (!isLive) {
            stopTimer();
            if (binding.player.isInPlayingState()) {
                binding.player.release();
            }
            binding.player.getStartButton().setVisibility(View.GONE);
            binding.layoutLogin.setVisibility(View.GONE);
            binding.layoutLocked.setVisibility(View.VISIBLE);
            binding.layoutCountdown.setVisibility(View.GONE);
            binding.layoutLiveEnd.setVisibility(View.GONE);
        } else {
            binding.player.getStartButton().setVisibility(View.VISIBLE);
            binding.layoutLogin.setVisibility(View.GONE);
            binding.layoutLocked.setVisibility(View.GONE);
            binding.layoutCountdown.setVisibility(View.GONE);
            binding.layoutLiveEnd.setVisibility(View.GONE);
        }
    }

    /**
     * Both collect results update the collect entry in the function popup and the collect flag on
     * liveInfo through updateCollectState.
     */
    @Override
    public void onCollected(String result) {
        updateCollectState(true);
        shortToast("已收藏");
    }

    @Override
    public void onCollectCancelled(String result) {
        updateCollectState(false);
        shortToast("已取消");
    }

    /**
     * A received coupon does not update the UI directly; the reloaded list reaching onCouponList
     * does.
     */
    @Override
    public void onCouponReceived(String result) {
        presenter.loadCoupons();
    }

    /**
     * Finds the collect entry by either of its two icons, since the icon flips between them, and
     * updates liveInfo, the label and the icon together; for example true gives the label 已收藏 and
     * the collected icon, so the next tap in onFuncItemClick sees isCollect and cancels. liveInfo
     * must be loaded, and only the first matching entry is changed.
     */
    public void updateCollectState(boolean isCollected) {
        for (int i = 0; i < funcAdapter.getData().size(); i++) {
            ChatFunc chatFunc = funcAdapter.getItem(i);
            if (chatFunc.getIcon() == 2131624144 || chatFunc.getIcon() == 2131624289) {
                liveInfo.setCollect(isCollected);
                chatFunc.setName(isCollected ? "已收藏" : "未收藏");
                chatFunc.setIcon(isCollected ? 2131624289 : 2131624144);
                funcAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Keeps the order for the payment buttons, builds the payment popup on the first order only,
     * and shows it at the bottom of the screen.
     */
    @Override
    public void onRewardOrder(LiveRewardOrder entity) {
        this.rewardOrder = entity;
        if (this.rewardOrderPopup == null) {
            View view = LayoutInflater.from(context).inflate(2131493613, null);
            view.findViewById(R.id.ivClose).setOnClickListener(v -> dismissRewardOrderPopup(v));
            view.findViewById(R.id.rlWechat).setOnClickListener(v -> onRewardWechatClick(v));
            view.findViewById(R.id.rlAlipay).setOnClickListener(v -> onRewardAlipayClick(v));
            this.rewardOrderPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            this.rewardOrderPopup.setAnimationStyle(2131886949);
            this.rewardOrderPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        }
        this.rewardOrderPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands the
     * result to payHandler.
     */
    @Override
    public void onAlipayOrder(String payInfo) {
        Thread thread = new Thread(() -> payV2(payInfo));
        thread.setName("支付宝支付");
        thread.start();
    }

    private void payV2(String payInfo) {
        Map<String, String> result = new PayTask(context).payV2(payInfo, true);
        result.toString();
        // Code 1 is the only code payHandler acts on.
        Message message = new Message();
        message.what = 1;
        message.obj = result;
        payHandler.sendMessage(message);
    }

    /**
     * Stores pay type 2 in shared preferences, then sends a WeChat pay request built from the
     * server's signed order fields with the app id read from the WX_APP_KEY metadata. The outcome
     * is handled by onWxPayResult, which listens on EventBus for CODE_WX_PAY_RESULT.
     */
    @Override
    public void onWxPayOrder(WXPayData entity) {
        SpUtils.put(context, "sp_wx_pay_type", 2);
        IWXAPI api = WXAPIFactory.createWXAPI(context, ((MyAppliaction) getApplication()).getMateData("WX_APP_KEY"));
        PayReq req = new PayReq();
        req.appId = ((MyAppliaction) getApplication()).getMateData("WX_APP_KEY");
        req.partnerId = entity.getPartnerId();
        req.prepayId = entity.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = entity.getNonceStr();
        req.timeStamp = entity.getTimestamp();
        req.sign = entity.getSign();
        req.extData = "app data";
        api.sendReq(req);
    }

    /**
     * The returned list holds three entries, in order collect, download and share; onFuncItemClick
     * dispatches on their icon ids and updateCollectState finds the collect entry by its icon.
     */
    public final List<ChatFunc> buildChatFuncs() {
        List<ChatFunc> list = new ArrayList<>();
        ChatFunc chatFunc = new ChatFunc();
        chatFunc.setIcon(2131624365);
        chatFunc.setName("邀请达人榜");
        ChatFunc chatFunc2 = new ChatFunc();
        chatFunc2.setIcon(2131624366);
        chatFunc2.setName("邀请卡");
        ChatFunc chatFunc3 = new ChatFunc();
        chatFunc3.setIcon(2131624024);
        chatFunc3.setName("评论");
        ChatFunc chatFunc4 = new ChatFunc();
        chatFunc4.setIcon(2131624144);
        chatFunc4.setName("收藏");
        list.add(chatFunc4);
        ChatFunc chatFunc5 = new ChatFunc();
        chatFunc5.setIcon(2131624145);
        chatFunc5.setName("下载");
        list.add(chatFunc5);
        ChatFunc chatFunc6 = new ChatFunc();
        chatFunc6.setIcon(2131231330);
        chatFunc6.setName("分享");
        list.add(chatFunc6);
        return list;
    }

    @Override
    public ILivePlayerPresenter createPresenter() {
        return new LivePlayerPresenter(this);
    }

    /**
     * Layout resource inflated into the data binding by ActivityBase.
     */
    @Override
    public int getLayoutId() {
        return 2131492959;
    }

    /**
     * Replaces the stored intent so the following init reads the new key_data and key_obj extras,
     * releases the current player and reloads coupons and course info from scratch.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        binding.player.release();
        init();
    }

    /**
     * Cancels any countdown and closes the open study segment before leaving. If the player is in
     * a full-screen window, backFromWindowFull returns true and only exits that window; otherwise
     * the chat room is left and the screen closes.
     */
    @Override
    public void onBackPressed() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        reportStudyTime(false);
        if (this.orientationUtils != null) {
            this.orientationUtils.backToProtVideo();
        }
        if (!GSYVideoManager.backFromWindowFull(this)) {
            if (videoInfo != null) {
                leaveChatRoom();
            }
            super.onBackPressed();
        }
    }

    /**
     * Pauses playback, closes the study segment so time in the background is not counted, and lets
     * the screen turn off again.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.player.getCurrentPlayer().onVideoPause();
        if (this.orientationUtils != null) {
            this.orientationUtils.setIsPause(true);
        }
        reportStudyTime(false);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        wasPaused = true;
    }

    /**
     * Resumes the video only after a real pause and starts a new study segment each time the
     * screen becomes active.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (wasPaused) {
            binding.player.getCurrentPlayer().onVideoResume();
            if (this.orientationUtils != null) {
                this.orientationUtils.setIsPause(false);
            }
        }
        studyStartTime = System.currentTimeMillis();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        wasPaused = false;
    }

    /**
     * The callbacks are cleared before the players are released, so the release does not reach the
     * callbacks set in onCreate; the message listener is removed as well.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.player.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        if (isPrepared) {
            binding.player.getCurrentPlayer().release();
        }
        if (this.orientationUtils != null) {
            this.orientationUtils.releaseListener();
        }
        ImMessageHelper.getInstance().removeMessageListener(messageListener);
    }

    /**
     * Saves the course and video ids; onCreate puts them back into the intent before init reads
     * them.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_data", getIntent().getStringExtra("key_data"));
        outState.putString("key_obj", getIntent().getStringExtra("key_obj"));
    }

    /**
     * The player gets the key event first, and the activity handles it only when the player does
     * not.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (!binding.player.dispatchKeyEvent(event)) {
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    /**
     * Hands rotation to the player only after a source is prepared and while the screen is not
     * paused, passing whether the new orientation is landscape.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (isPrepared && !wasPaused) {
            binding.player.onConfigurationChanged(this, newConfig, this.orientationUtils, true,
                    newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * orientationUtils is created in onCreate and enabled in onPrepared, so a tap before
     * preparation has no rotation to perform.
     */
    private void onFullscreenClick(View view) {
        this.orientationUtils.resolveByClick();
    }

    /**
     * While the player is locked, automatic rotation is switched off.
     */
    private void onLockClick(View view, boolean lock) {
        if (this.orientationUtils != null) {
            this.orientationUtils.setEnable(!lock);
        }
    }

    private void onCatalogTabClick(View v) {
        if (catalogFragment != null) {
            catalogFragment.showCatalog();
        }
    }

    private void onShareClick(View v) {
        CommonUtil.share(null, getString(org.litepal.R.string.app_name),
                getString(R.string.app_url), getString(R.string.app_intro),
                BitmapFactory.decodeResource(getResources(),
                        R.mipmap.ic_launcher), getString(R.string.app_url));
    }

    /**
     * Only bought courses can be downloaded; the course is handed to the download screen through
     * CacheUtils under key_data.
     */
    private void onDownloadClick(View v) {
        if (liveInfo.isBuyed()) {
            CacheUtils.getInstance().put("key_data", liveInfo);
            openActivity(ActivityDownloadLive.class);
        } else {
            shortToast("仅限下载购买课程");
        }
    }

    /**
     * Runs after the storage permission request from the function popup; a denial shows a dialog,
     * otherwise the same bought-course check as onDownloadClick applies.
     */
    private void onStoragePermissionResult(boolean allSuccess, List grantedList, List deniedList) {
        if (!allSuccess) {
            SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(context, 1, false);
            confirmDialog.setContentText("您拒绝了使用的权限");
            confirmDialog.setConfirmClickListener(dialog -> dialog.dismiss());
            confirmDialog.show();
        } else if (liveInfo.isBuyed()) {
            CacheUtils.getInstance().put("key_data", liveInfo);
            openActivity(ActivityDownloadLive.class);
        } else {
            shortToast("仅限下载购买课程");
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onLoginClick(View view) {
        openActivity(ActivityUserLogin.class);
    }

    /**
     * Signed-in users get an order for the course with goods type 6, using the course id from
     * key_data and liveInfo's name and price; onOrderCreated then opens the pay screen. Others are
     * sent to login.
     */
    private void onBuyClick(View view) {
        if (CommonUtil.isLogin(context)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("accountId", UserManager.getUser().getId());
            jsonObject.put("goodsId", getIntent().getStringExtra("key_data"));
            jsonObject.put("goodsType", 6);
            jsonObject.put("goodsName", liveInfo.getName());
            jsonObject.put("payPrice", liveInfo.getPrice());
            presenter.createOrder(new SendBase<>(jsonObject));
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    /**
     * Closes the popup first, then acts on the tapped entry's icon: either collect icon toggles
     * the collect state according to liveInfo, the download icon asks for the storage permission,
     * and the share icon shares the app.
     */
    private void onFuncItemClick(BaseQuickAdapter adapter, View view, int position) {
        funcPopup.dismiss();
        int icon = ((ChatFunc) adapter.getItem(position)).getIcon();
        if (icon == 2131624144) {
            if (liveInfo.isCollect()) {
                presenter.cancelCollect(new SendBase<>(liveInfo.getId()));
            } else {
                presenter.collect(new SendBase<>(liveInfo.getId()));
            }
        } else if (icon == 2131624289) {
            if (liveInfo.isCollect()) {
                presenter.cancelCollect(new SendBase<>(liveInfo.getId()));
            } else {
                presenter.collect(new SendBase<>(liveInfo.getId()));
            }
        } else if (icon == 2131624145) {
            com.permissionx.guolindev.request.PermissionBuilder requestContract = com.permissionx.guolindev.PermissionX.init((androidx.fragment.app.FragmentActivity) context)
                    .permissions("android.permission.WRITE_EXTERNAL_STORAGE");
            requestContract.onExplainRequestReason((scope, deniedList, beforeRequest) ->
                    scope.showRequestReasonDialog(deniedList, "需要使用存储权限.", "确定", "取消"));
            requestContract.onForwardToSettings((scope, deniedList) ->
                    scope.showForwardToSettingsDialog(deniedList, "您需要去应用程序设置当中手动开启权限", "开启", "取消"));
            requestContract.request((allSuccess, grantedList, deniedList) ->
                    onStoragePermissionResult(allSuccess, grantedList, deniedList));
        } else if (icon == 2131231330) {
            CommonUtil.share(null, getString(org.litepal.R.string.app_name),
                    getString(R.string.app_url), getString(R.string.app_intro),
                    BitmapFactory.decodeResource(getResources(),
                            R.mipmap.ic_launcher), getString(R.string.app_url));
        }
    }

    /**
     * Logs an analytics event, then stores the course and updates the tabs. isbuy is true when the
     * course is bought or its price is 0 or less, so the price must parse as a float; user fields
     * are empty strings when nobody is signed in.
     */
    @Override
    public void onLiveInfo(LiveInfo entity) {
        binding.player.getTitleTextView().setText(entity.getName());
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("live_id", entity.getId());
        hashMap.put("live_name", entity.getName());
        hashMap.put("category", entity.getLiveClassId());
        hashMap.put("category_name", entity.getClassName());
        hashMap.put("price", entity.getPrice());
        hashMap.put("isbuy", entity.isBuyed() ||
                (Float.parseFloat(entity.getPrice()) <= 0.0f));
        hashMap.put("user_id", CommonUtil.isLogin(context) ? UserManager.getUser().getId() : "");
        hashMap.put("user_name",
                CommonUtil.isLogin(context) ? UserManager.getUser().getTrueName() : "");
        MobclickAgent.onEventObject(getApplicationContext(),
                "course_live_statistics", hashMap);
        this.liveInfo = entity;
        introFragment.setLiveInfo(this.liveInfo);
        updateCollectState(this.liveInfo.isCollect());
        // Shows the course cover when the course has videos and a local drawable otherwise; the
        // empty overlay below follows the same test.
        Glide.with(context)
                .load(this.liveInfo.getVideoList().size() > 0
                        ? this.liveInfo.getCoverImg()
                        : Integer.valueOf(2131624399))
                .into(coverView);
        binding.layoutEmpty.setVisibility(this.liveInfo.getVideoList().size() > 0 ? View.GONE : View.VISIBLE);
        LogUtil2.debug(String.valueOf(EMClient.getInstance().isConnected()));
        // selectedIndex stays -1 unless key_obj matches a video id; for example a key_obj equal to
        // the second video's id gives index 1 and makes that video the current videoInfo before
        // the catalog tab gets the data.
        int selectedIndex = -1;
        if (getIntent().getStringExtra("key_obj") != null) {
            for (int i = 0; i < this.liveInfo.getVideoList().size(); i++) {
                if (getIntent().getStringExtra("key_obj")
                        .equals(this.liveInfo.getVideoList().get(i).getId())) {
                    selectedIndex = i;
                    videoInfo = this.liveInfo.getVideoList().get(i);
                    break;
                }
            }
        }
        if (this.liveInfo.getVideoList().size() >= 0) {
            catalogFragment.setData(this.liveInfo, selectedIndex);
        }
    }

    /**
     * Needs videoInfo to be set already, since the room id, living flag and main teacher are all
     * taken from it; switchVideo sets it before asking for this configuration.
     */
    @Override
    public void onVideoConfig(LiveVideoConfig entity) {
        boolean isAssistant = false;
        List<AssistantTeacher> filteredList = new ArrayList<>();
        AssistantTeacher teacher = new AssistantTeacher();
        teacher.setAvatar(videoInfo.getTeacherAvatar());
        teacher.setNickName(videoInfo.getTeacherName());
        teacher.setAccountId(videoInfo.getTeacherId());
        entity.setLiveRoomId(videoInfo.getImRoomId());
        entity.setLiving(videoInfo.isLiving());
        this.videoConfig = entity;
        // A live video needs the IM login first; loginIm joins the room itself on success, so the
        // join runs directly only when already logged in.
        if (videoInfo.isLiving()) {
            if (!EMClient.getInstance().isLoggedIn()) {
                loginIm();
            } else {
                joinChatRoom();
            }
        } else {
            // A recorded video leaves any joined room and tells the interaction tab that chat is
            // off.
            if (chatJoined) {
                leaveChatRoom();
            }
            chatJoined = false;
            interactFragment.setJoinState(false, this.videoConfig);
        }
        if (!TextUtils.isEmpty(teacher.getAccountId()) &&
                teacher.getAccountId().equals(entity.getTeacherService().getAccountId())) {
            isAssistant = true;
        }
        // This method only raises userRole: matching the service account gives ROLE_ADVISOR, and
        // appearing in the assistant list below gives ROLE_TEACHER, which wins if both hold.
        if (!TextUtils.isEmpty(entity.getTeacherService().getAccountId()) &&
                entity.getTeacherService().getAccountId()
                .equals(UserManager.getUser().getId())) {
            this.userRole = ROLE_ADVISOR;
        }
        // The tip list keeps every assistant whose account differs from the main teacher's, so the
        // main teacher is not offered as a tip target by this list.
        for (int i = 0; i < entity.getTeacherAssistant().size(); i++) {
            AssistantTeacher assistantTeacher = entity.getTeacherAssistant().get(i);
            if (assistantTeacher.getAccountId().equals(UserManager.getUser().getId())) {
                this.userRole = ROLE_TEACHER;
            }
            if (!isAssistant) {
                isAssistant = !TextUtils.isEmpty(assistantTeacher.getAccountId()) &&
                        assistantTeacher.getAccountId().equals(entity.getTeacherService().getAccountId());
            }
            if (assistantTeacher.getAccountId().equals(teacher.getAccountId())) {
                continue;
            } else {
                filteredList.add(assistantTeacher);
            }
        }
        // The consult tab is removed when the video is not live, has no service account, or the
        // user is the service teacher; otherwise it is added once and refreshed on later
        // configurations. For example a student opening a live video with a service teacher gets a
        // fifth tab.
        if (!TextUtils.isEmpty(entity.getTeacherService().getAccountId())) {
            if (!this.videoConfig.isLiving() || this.videoConfig.getTeacherService() == null ||
                    TextUtils.isEmpty(this.videoConfig.getTeacherService().getAccountId()) ||
                    (CommonUtil.isLogin(context) && this.videoConfig.getTeacherService().getAccountId()
                            .equals(UserManager.getUser().getId()))) {
                if (consultFragment != null) {
                    fragments.remove(consultFragment);
                    consultFragment = null;
                    pagerAdapter.notifyDataSetChanged();
                }
            } else if (consultFragment == null) {
                consultFragment = ConsultFragment.newInstance(null);
                fragments.add(consultFragment);
                pagerAdapter.notifyDataSetChanged();
            } else {
                consultFragment.refresh();
            }
        }
        // Replaces the tip targets and the preset amounts, selecting the first amount and putting
        // its price into the amount box, or leaving the box empty when there are no presets.
        teacherAdapter.setNewData(filteredList);
        selectedRewardIndex = 0;
        amountEdit.setText(this.videoConfig.getGratuityConfig().size() > 0 ?
                this.videoConfig.getGratuityConfig().get(0).getPrice() : "");
        rewardAdapter.setNewData(this.videoConfig.getGratuityConfig());
    }

    /**
     * Builds the tip popup once: a four-column teacher grid, a four-column grid of preset amounts,
     * the amount box and the commit button.
     */
    public final void initGratuityViews() {
        View view = LayoutInflater.from(context).inflate(2131493612, null);
        view.findViewById(R.id.ivClose).setOnClickListener(v -> dismissGratuityPopup(v));
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvRoles);
        HorizontalDividerBuilder horizontalBuilder = new HorizontalDividerBuilder(context);
        horizontalBuilder.colorRes(2131100222);
        horizontalBuilder.sizeRes(R.dimen.dp8);
        recyclerView.addItemDecoration(horizontalBuilder.build());
        VerticalDividerBuilder verticalBuilder = new VerticalDividerBuilder(context);
        verticalBuilder.colorRes(2131100222);
        verticalBuilder.sizeRes(R.dimen.dp8);
        recyclerView.addItemDecoration(verticalBuilder.build());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        teacherAdapter = new BaseQuickAdapter<AssistantTeacher, BaseViewHolder>(2131493468) {
            @Override
            public void convert(BaseViewHolder holder, AssistantTeacher entity) {
                // The ivFlag visibility follows whether this row is the selected teacher, and the
                // avatar falls back to a local drawable while loading or on error.
                holder.setGone(R.id.ivFlag, holder.getAdapterPosition() == selectedTeacherIndex);
                holder.setText(R.id.tvName, entity.getNickName());
                holder.setText(R.id.tvLabel, entity.getLabel());
                Glide.with(context)
                        .load(entity.getAvatar())
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(2131623991)
                                .error(2131623991))
                        .into((ImageView) holder.getView(R.id.ivImage));
            }
        };
        teacherAdapter.setOnItemClickListener((adapter, view2, position) -> onTeacherSelected(adapter, view2, position));
        recyclerView.setAdapter(teacherAdapter);
        RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rvAmountTypes);
        recyclerView2.setLayoutManager(new GridLayoutManager(context, 4));
        rewardAdapter = new BaseQuickAdapter<RewardEntity, BaseViewHolder>(2131493467) {
            @Override
            public void convert(BaseViewHolder holder, RewardEntity entity) {
                Glide.with(context)
                        .load(entity.getImg())
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(2131624241)
                                .error(2131624241))
                        .into((ImageView) holder.getView(R.id.ivImage));
                holder.setText(R.id.tvPrice, entity.getPrice());
                // The selected preset amount gets its own background; other cells use the plain
                // one.
                holder.itemView.setBackgroundResource(
                        selectedRewardIndex == holder.getAdapterPosition() ?
                                2131230974 : 2131100222);
            }
        };
        rewardAdapter.setOnItemClickListener((adapter, view3, position) -> onRewardSelected(adapter, view3, position));
        recyclerView2.setAdapter(rewardAdapter);
        amountEdit = (EditText) view.findViewById(R.id.etAmount);
        view.findViewById(R.id.btnCommit).setOnClickListener(v -> onGratuityCommitClick(v));
        gratuityPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        gratuityPopup.setAnimationStyle(2131886949);
        gratuityPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    private void dismissGratuityPopup(View v) {
        gratuityPopup.dismiss();
    }

    /**
     * Refreshes only the old and the new row so the selection mark moves without rebinding the
     * grid.
     */
    private void onTeacherSelected(BaseQuickAdapter adapter, View view, int position) {
        int oldIndex = selectedTeacherIndex;
        if (oldIndex != position) {
            selectedTeacherIndex = position;
            teacherAdapter.notifyItemChanged(oldIndex);
            teacherAdapter.notifyItemChanged(selectedTeacherIndex);
        }
    }

    /**
     * The amount box is filled with the tapped preset's price even when the same preset is tapped
     * again, which overwrites any amount typed by hand.
     */
    private void onRewardSelected(BaseQuickAdapter adapter, View view, int position) {
        int oldIndex = selectedRewardIndex;
        if (oldIndex != position) {
            selectedRewardIndex = position;
            rewardAdapter.notifyItemChanged(oldIndex);
            rewardAdapter.notifyItemChanged(selectedRewardIndex);
        }
        amountEdit.setText(rewardAdapter.getItem(position).getPrice());
    }

    /**
     * Only an empty amount is rejected here; the amount text is sent as typed.
     */
    private void onGratuityCommitClick(View v) {
        String amount = amountEdit.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            submitGratuity(amount);
        } else {
            shortToast("请输入打赏金额");
        }
    }

    /**
     * getItem yields null when the index is outside the list, for example when the teacher list is
     * empty, and the user is asked to pick a teacher. The order uses the configuration id, and the
     * presenter's reply arrives in onRewardOrder.
     */
    public final void submitGratuity(String amount) {
        if (teacherAdapter.getItem(selectedTeacherIndex) == null) {
            shortToast("请选择打赏老师");
            return;
        }
        gratuityPopup.dismiss();
        JSONObject json = new JSONObject();
        json.put("liveInfoId", videoConfig.getId());
        json.put("teacherAccountId", teacherAdapter.getItem(selectedTeacherIndex).getAccountId());
        json.put("accountId", UserManager.getUser().getId());
        json.put("amount", amount);
        presenter.createRewardOrder(json);
    }

    /**
     * Without a joined room the tip is only confirmed with a toast. Otherwise the text is
     * nickname, 打赏, the teacher's label and name, the amount and 元, so nickname X, label Y, name Z
     * and amount 10 give X打赏YZ10元.
     */
    public final void sendGratuityMessage() {
        if (!chatJoined) {
            showTipToast(2, "打赏成功!");
            return;
        }
        String amount = amountEdit.getText().toString().trim();
        String message = String.format("%s打赏%s%s%s元",
                UserManager.getUser().getNickName(),
                teacherAdapter.getItem(selectedTeacherIndex).getLabel(),
                teacherAdapter.getItem(selectedTeacherIndex).getNickName(),
                amount);
        // The message goes to the current video's room with message type 3; the display name falls
        // back to the true name when the nickname is empty, and the role is sent as student.
        EMMessage msg = EMMessage.createTxtSendMessage(message, videoInfo.getImRoomId());
        MessageExtra extra = new MessageExtra();
        extra.setMsgType(3);
        extra.setContent(message);
        extra.setUserId(UserManager.getUser().getId());
        extra.setUserName(TextUtils.isEmpty(UserManager.getUser().getNickName()) ?
                UserManager.getUser().getTrueName() : UserManager.getUser().getNickName());
        extra.setUserAvatar(UserManager.getUser().getAvatar());
        extra.setUserRole(ROLE_STUDENT);
        msg.setAttribute("extra", JSON.toJSONString(extra, SerializerFeature.WriteSlashAsSpecial));
        interactFragment.sendMessage(msg);
    }

    /**
     * Leaves the previous video's room before videoInfo is replaced, because leaveChatRoom uses
     * videoInfo's room id. The new id is written to key_obj so saved state and reloads keep it,
     * and the configuration reply arrives in onVideoConfig.
     */
    public void switchVideo(LiveVideoInfo videoInfo) {
        if (this.videoInfo != null) {
            leaveChatRoom();
        }
        this.videoInfo = videoInfo;
        getIntent().putExtra("key_obj", videoInfo.getId());
        introFragment.setVideoInfo(this.videoInfo);
        lectureFragment.setAttachmentUrl(this.videoInfo.getAttachmentUrl());
        presenter.loadVideoConfig(new SendBase<>(this.videoInfo.getId()));
    }

    @Override
    public void onStateResult(Boolean result) {
    }

    /**
     * Opens the pay screen for the new order with request code 2457; onActivityResult only passes
     * results to the superclass.
     */
    @Override
    public void onOrderCreated(OrderInfo entity) {
        Intent intent = new Intent(context, ActivityPay.class);
        intent.putExtra("key_data", entity.getId());
        startActivityForResult(intent, 2457);
    }

    /**
     * A coupon counts as just received only when an earlier list exists and the new one is longer.
     * For example old A,B and new A,B,C leave C after removeAll, so C is marked in both chat tabs
     * and the success dialog is shown. The first load only stores the list.
     */
    @Override
    public void onCouponList(ArrayList<Coupon> coupons) {
        if (this.coupons != null && this.coupons.size() != coupons.size() && coupons.size() > this.coupons.size()) {
            ArrayList clone = (ArrayList) coupons.clone();
            if (clone.removeAll(this.coupons) || clone.size() == 1) {
                Coupon coupon = (Coupon) clone.get(0);
                if (interactFragment != null) {
                    interactFragment.markCouponReceived(coupon.getCouponId());
                }
                if (consultFragment != null) {
                    consultFragment.markCouponReceived(coupon.getCouponId());
                }
                SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(context, 2, false);
                confirmDialog.setContentText("领取成功");
                confirmDialog.setCancelText("知道了");
                confirmDialog.setConfirmText("去使用");
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    // Use-product type 0 opens the course list; other types open a product list,
                    // handed over through CacheUtils under key_data.
                    if (coupon.getUseProductType() == 0) {
                        startActivity(new Intent(context, ActivityCourse.class));
                    } else {
                        Intent intent = new Intent(context, ActivityCouponProduct.class);
                        CacheUtils.getInstance().put("key_data", coupon.getProductList());
                        startActivity(intent);
                    }
                });
                confirmDialog.show();
            }
        }
        this.coupons = coupons;
    }

    /**
     * Logs in with the user's id and IM token. On success it loads local conversations and groups,
     * uploads the nickname and avatar, and joins the video's room. Error 301 retries the login
     * while the configuration is live, other errors show a toast on the main thread.
     */
    public final void loginIm() {
        binding.loadingView.setVisibility(View.VISIBLE);
        EMClient.getInstance().loginWithToken(UserManager.getUser().getId(),
                UserManager.getUser().getImToken(), new EMCallBack() {
                    @Override
                    public void onSuccess() {
                        EMClient.getInstance().chatManager().loadAllConversations();
                        EMClient.getInstance().groupManager().loadAllGroups();
                        EMUserInfo emUserInfo = new EMUserInfo();
                        emUserInfo.setUserId(EMClient.getInstance().getCurrentUser());
                        emUserInfo.setNickname(UserManager.getUser().getNickName());
                        emUserInfo.setAvatarUrl(UserManager.getUser().getAvatar());
                        EMClient.getInstance().userInfoManager().updateOwnInfo(emUserInfo,
                                new EMValueCallBack<String>() {
                                    @Override
                                    public void onSuccess(String s) {
                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                    }
                                });
                        joinChatRoom();
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (i == 301) {
                            if (videoConfig != null && videoConfig.isLiving()) {
                                loginIm();
                            }
                        } else {
                            new Handler(Looper.getMainLooper()).post(() -> {
                                longToast("IM连接失败");
                            });
                        }
                    }

                    @Override
                    public void onProgress(int i, String s) {
                    }
                });
    }

    /**
     * On success it records the room, flags the join and updates the UI on the main thread, then
     * replays recent history before listening for new messages.
     */
    public final void joinChatRoom() {
        binding.loadingView.setVisibility(View.VISIBLE);
        EMClient.getInstance().chatroomManager().joinChatRoom(videoInfo.getImRoomId(),
                new EMValueCallBack<EMChatRoom>() {
                    @Override
                    public void onSuccess(EMChatRoom emChatRoom) {
                        chatRoomId = emChatRoom.getId();
                        chatJoined = true;
                        new Handler(Looper.getMainLooper()).post(() -> {
                            binding.loadingView.setVisibility(View.GONE);
                            interactFragment.setJoinState(true, videoConfig);
                        });
                        try {
                            List<EMMessage> data = (List<EMMessage>)
                                    EMClient.getInstance().chatManager().fetchHistoryMessages(
                                            chatRoomId, EMConversation.EMConversationType.ChatRoom, 50, "")
                                            .getData();
                            EMConversation conversation = EMClient.getInstance().chatManager().getConversation(
                                    chatRoomId, EMConversation.EMConversationType.ChatRoom);
                            int size = data != null ? data.size() : 0;
                            // Tops up server history from the local database up to 50; for example
                            // 20 fetched and 80 stored locally loads 30 older messages before the
                            // first fetched id and puts them in front.
                            if (size < conversation.getAllMsgCount() && size < 50) {
                                List<EMMessage> moreMessages = conversation.loadMoreMsgFromDB(data != null &&
                                        data.size() > 0 ? data.get(0).getMsgId() : null, 50 - size);
                                data.addAll(0, moreMessages);
                            }
                            for (int i = 0; i < data.size(); i++) {
                                EMMessage emMessage = data.get(i);
                                if (lastMessageTime < 1) {
                                    lastMessageTime = emMessage.getMsgTime();
                                }
                                // Only messages younger than 10 minutes are replayed; one sent 12
                                // minutes ago is skipped, while one from 9 minutes ago passes the
                                // same coupon and display checks as live room messages.
                                if ((System.currentTimeMillis() - emMessage.getMsgTime()) / 1000 / 60 < 10) {
                                    if (emMessage.getType() == EMMessage.Type.TXT) {
                                        String stringAttribute = emMessage.getStringAttribute("extra", "");
                                        if (!TextUtils.isEmpty(stringAttribute) &&
                                                stringAttribute.startsWith("{") &&
                                                stringAttribute.endsWith("}")) {
                                            MessageExtra parseObject = JSON.parseObject(stringAttribute, MessageExtra.class);
                                            String extra2 = parseObject.getContentExtra();
                                            if (userRole == 2 && parseObject.getContentType() == 11) {
                                                MessageContentExtra parseObject2 = JSON.parseObject(extra2, MessageContentExtra.class);
                                                Coupon coupon = new Coupon();
                                                coupon.setCouponId(parseObject2.getId());
                                                if (!getCoupons().contains(coupon)) {
                                                    messageHandler.sendMessage(messageHandler.obtainMessage(1, parseObject2));
                                                } else {
                                                    parseObject2.setFlag(true);
                                                    parseObject.setContentExtra(JSON.toJSONString(parseObject2));
                                                    emMessage.setAttribute("extra", JSON.toJSONString(parseObject));
                                                }
                                            }
                                        }
                                        if ((TextUtils.isEmpty(stringAttribute)
                                                || (!TextUtils.isEmpty(stringAttribute) && stringAttribute.startsWith("{")))) {
                                            interactFragment.addMessage(emMessage, false);
                                        }
                                    }
                                }
                            }
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                        // The live listener is added only after the history replay.
                        ImMessageHelper.getInstance().addMessageListener(messageListener);
                    }

                    @Override
                    public void onError(int i, String s) {
                        LogUtil2.debug(s);
                        // Error 301 retries the join while the configuration is live; any other
                        // error resets the chat state and reports the failure on the main thread.
                        if (i == 301) {
                            if (videoConfig != null && videoConfig.isLiving()) {
                                joinChatRoom();
                            }
                        } else {
                            chatJoined = false;
                            interactFragment.resetChat();
                            new Handler(Looper.getMainLooper()).post(() -> {
                                binding.loadingView.setVisibility(View.GONE);
                                showTipToast(1, "加入互动失败");
                                interactFragment.setJoinState(false, videoConfig);
                            });
                        }
                    }
                });
    }

    /**
     * Acts only when a room has been joined during this screen's life, and leaves the room of the
     * current videoInfo, so it must run before videoInfo is replaced.
     */
    public final void leaveChatRoom() {
        if (!TextUtils.isEmpty(chatRoomId)) {
            ImMessageHelper.getInstance().removeMessageListener(messageListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(videoInfo.getImRoomId());
        }
    }

    public int getRole() { return userRole; }

    /**
     * Never returns null, so callers can test membership before the first coupon load.
     */
    public ArrayList<Coupon> getCoupons() {
        if (coupons == null) { return new ArrayList<>(); }
        return coupons;
    }

    public long getLastMessageTime() { return lastMessageTime; }

    public LiveInfo getLiveInfo() { return liveInfo; }

    public LiveVideoConfig getVideoConfig() { return videoConfig; }

    /**
     * Starts a video or stream from scratch: cancels any countdown, hides the speed control for
     * live streams, releases the old source and sets the RTMP pull URL for live or the file URL
     * for recorded videos, caching only recorded ones.
     */
    public void playVideo(LiveVideoInfo videoInfo, int seekTime) {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        binding.layoutCountdown.setVisibility(View.GONE);
        if (videoInfo.isLiving() && interactFragment == null) {
            binding.player.getCurrentPlayer().setIsTouchWiget(false);
        } else {
            stopTimer();
            binding.player.getCurrentPlayer().setIsTouchWiget(true);
        }
        binding.player.setSpeedVisiable(videoInfo.isLiving() ? View.GONE : View.VISIBLE);
        this.videoInfo = videoInfo;
        binding.player.getCurrentPlayer().release();
        binding.layoutLocked.setVisibility(View.GONE);
        binding.layoutLogin.setVisibility(View.GONE);
        binding.player.getCurrentPlayer().setUp(
                videoInfo.isLiving() ? videoInfo.getPullUrlRtmp() : videoInfo.getVideoUrl(),
                !videoInfo.isLiving(), videoInfo.getName());
        binding.player.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);
        // seekTime is in seconds and playback starts one second earlier; for example 30 seeks to
        // 29000 ms, while 0 starts from the beginning.
        if (seekTime > 0) {
            binding.player.getCurrentPlayer().setSeekOnStart((seekTime - 1) * 1000);
        }
        // With a mobile connection the first play in the process shows a hint and starts playback,
        // then returns so the start below does not run twice; if the screen is finishing nothing
        // starts.
        ConnectivityManager cm = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // 移动网络下只提示一次
            if (activeNetwork.getType() != ConnectivityManager.TYPE_WIFI && !MyAppliaction.mobileDataHinted) {
                if (!isFinishing()) {
                    longToast("使用移动网络播放中");
                    MyAppliaction.mobileDataHinted = true;
                    binding.player.getCurrentPlayer().startPlayLogic();
                }
                return;
            }
            binding.player.getCurrentPlayer().startPlayLogic();
        } else if (!isFinishing()) {
            SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(this, 1, false);
            confirmDialog.setContentText("网络未连接,请检查网络");
            confirmDialog.setConfirmClickListener(dialog -> onExitConfirmed(dialog));
            confirmDialog.show();
        }
    }

    private void onExitConfirmed(SweetAlertDialog confirmDialog) {
        confirmDialog.dismiss();
        onBackPressed();
    }

    /**
     * Shows the countdown overlay with the video's title and teacher and counts down to its begin
     * time, which must use the yyyy-MM-dd HH:mm:ss format.
     */
    public void showVideoInfo(LiveVideoInfo videoInfo) {
        stopTimer();
        if (binding.player.isInPlayingState()) {
            binding.player.release();
        }
        binding.player.getStartButton().setVisibility(View.GONE);
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layoutLocked.setVisibility(View.GONE);
        binding.layoutLiveEnd.setVisibility(View.GONE);
        binding.layoutCountdown.setVisibility(View.VISIBLE);
        binding.tvCountdownTitle.setText(videoInfo.getName());
        binding.tvCountdownTeacher.setText("主讲: " + videoInfo.getTeacherName());
        try {
            if (timerDisposable != null && !timerDisposable.isDisposed()) {
                timerDisposable.dispose();
                timerDisposable = null;
            }
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date beginDate = sdf.parse(videoInfo.getBeginTime());
            // The delay is rounded up to whole seconds, so 90500 ms gives 91; intervalRange then
            // emits 0 to 91, one value per second starting at once, and the value 91 starts
            // playback.
            final long timeDiff = beginDate.getTime() - System.currentTimeMillis();
            final long totalSeconds = (timeDiff + 999L) / 1000L;
            timerDisposable = Observable.intervalRange(0L, totalSeconds + 1, 0L, 1000L, TimeUnit.MILLISECONDS)
                    .j(this.Q1(h.g0.a.e.a.DESTROY))
                    .S(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The remaining time is worked out again from the clock on every
                            // emission rather than from the emitted value. The video starts only
                            // in the branch where the value reaches the last second of the countdown.
                            if (aLong != totalSeconds) {
                                LogUtil2.info(aLong + "");
                                long current = System.currentTimeMillis();
                                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                Date beginTime = format.parse(videoInfo.getBeginTime());
                                long diff = beginTime.getTime() - current;
                                // Splits the remaining milliseconds into days, hours, minutes and
                                // seconds; for example 90061000 ms shows 1 day, 1 hour, 1 minute
                                // and 1 second.
                                long days = diff / (1000 * 60 * 60 * 24);
                                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                                long seconds = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                                binding.tvCountdown.setText(Html.fromHtml(
                                        String.format("距离开课还有: <font color='red'>%d</font>天<font color='red'>%d</font>时<font color='red'>%d</font>分<font color='red'>%d</font>秒",
                                                days, hours, minutes, seconds)));
                            } else {
                                playVideo(videoInfo, 0);
                            }
                        }
                    });
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The overlay is shown even when the begin time cannot be parsed, leaving the countdown
        // text empty.
        binding.layoutCountdown.setVisibility(View.VISIBLE);
    }

    public void stopTimer() {
    }

    /**
     * Pauses rather than releases the player, so playback can continue after signing in, and shows
     * only the login overlay.
     */
    public void showLoginRequired() {
        stopTimer();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        if (binding.player.isInPlayingState()) {
            binding.player.onVideoPause();
        }
        binding.player.getStartButton().setVisibility(View.GONE);
        binding.layoutLocked.setVisibility(View.GONE);
        binding.layoutLogin.setVisibility(View.VISIBLE);
        binding.layoutCountdown.setVisibility(View.GONE);
        binding.layoutLiveEnd.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds the coupon dialog and its text views before anything can show it, refreshes the
     * overlays, and starts the coupon and course loads whose results arrive in onCouponList and
     * onLiveInfo.
     */
    public final void init() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(2131493078, null);
        couponPriceText = (TextView) view.findViewById(R.id.tvCouponPrice);
        couponUnitText = (TextView) view.findViewById(R.id.tvUnit);
        view.findViewById(R.id.ivClose).setOnClickListener(v -> onCouponCloseClick(v));
        view.findViewById(R.id.tvReceive).setOnClickListener(v -> onReceiveCouponClick(v));
        builder.setView(view);
        couponDialog = builder.create();
        couponDialog.getWindow().setBackgroundDrawableResource(2131100222);
        initView();
        presenter.loadCoupons();
        presenter.loadLiveInfo(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    /**
     * Called every minute; while the player is playing it uploads the last minute and opens a new
     * segment, so each upload covers about one minute.
     */
    private void onTick(Long aLong) throws Exception {
        if (binding.player.isInPlayingState()) {
            reportStudyTime(true);
        }
    }

    /** 上报学习时长 */
    public void reportStudyTime(boolean isPlaying) {
        // Takes the open segment and replaces it with now while playing or 0 otherwise. A second
        // call with false right after, as back followed by pause, finds 0 and returns, so one
        // segment is uploaded once. A missing videoInfo in a course with videos is reported as an
        // exception.
        LogUtil2.log(TAG, "获取开始播放时间");
        long currentDuration = binding.player.getGSYVideoManager().getCurrentPosition();
        long startTime = studyStartTime;
        studyStartTime = isPlaying ? System.currentTimeMillis() : 0L;
        if (startTime <= 0 || videoInfo == null || startTime <= 0) {
            if (liveInfo != null &&
                    liveInfo.getVideoList().size() > 0 && videoInfo == null) {
                CommonUtil.reportException(new Exception("学习时长未上传:" + JSON.toJSONString(liveInfo)));
            }
            return;
        }
        JSONObject json = new JSONObject();
        json.put("baseClassId", SpUtils.get(context, "sp_key_subject_id", ""));
        json.put("courseId", liveInfo.getId());
        json.put("chapterId", 0);
        json.put("videoID", videoInfo.getId());
        // The position is capped at the duration; for example 125400 ms against 120000 ms sends
        // studyTime 120, and a recorded video then reports status 1 as finished.
        int duration = binding.player.getDuration();
        currentDuration = currentDuration >= duration ? duration : currentDuration;
        json.put("studyTime", currentDuration / 1000);
        // Wall-clock length of the segment in whole seconds; a segment from 10:00:00 to 10:01:00
        // sends 60. Live streams report the position as total time because they have no fixed
        // duration.
        long studyTime = System.currentTimeMillis() - startTime;
        json.put("totalStudyTime", studyTime / 1000);
        json.put("totalTime", videoInfo.isLiving() ? currentDuration / 1000 : duration / 1000);
        json.put("status",
                currentDuration >= duration && !videoInfo.isLiving() ? 1 : 0);
        json.put("videoType", 1);
        LogUtil2.log(TAG, "上传开始播放时间:" + studyTime);
        presenter.uploadStudyTime(new SendBase<>(json), isPlaying);
    }

    /**
     * Saved ids are put back into the intent first, because init reads key_data from it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null &&
                savedInstanceState.containsKey("key_data")) {
            getIntent().putExtra("key_data", savedInstanceState.getString("key_data"));
            getIntent().putExtra("key_obj", savedInstanceState.getString("key_obj"));
        }
        // The popups and their adapters must exist before init, since onLiveInfo updates
        // funcAdapter and onVideoConfig fills teacherAdapter and rewardAdapter.
        initFuncPopupViews();
        initGratuityViews();
        // A cover image is given to the player as its thumbnail; onLiveInfo loads the picture into
        // it.
        coverView = new ImageView(this);
        coverView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.player.setThumbImageView(coverView);
        binding.player.getStartButton().setVisibility(View.GONE);
        binding.player.getBackButton().setOnClickListener(v -> onBackClick(v));
        this.orientationUtils = new OrientationUtils(this, binding.player);
        // Rotation stays off until onPrepared enables it.
        this.orientationUtils.setEnable(false);
        binding.player.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(v));
        binding.player.setMiracastVisiable(View.GONE);
        binding.player.setLockClickListener((view2, lockStatus) -> onLockClick(view2, lockStatus));
        binding.player.setGSYVideoProgressListener((progress, secondaryProgress, currentPosition, duration) ->
                onVideoProgress(progress, secondaryProgress, currentPosition, duration));
        binding.player.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // At the end of a video the catalog tries the next one; when there is none, a
                // completion dialog is shown.
                if (!catalogFragment.playNext()) {
                    SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(context, 2, false);
                    confirmDialog.setContentText("您已学完本课程!");
                    confirmDialog.setConfirmClickListener(dialog -> dialog.dismiss());
                    confirmDialog.show();
                }
            }

            // Resuming by tap, in either view mode, opens a new study segment.
            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                LogUtil2.log(TAG, "记录开始播放时间");
                studyStartTime = System.currentTimeMillis();
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                LogUtil2.log(TAG, "记录开始播放时间");
                studyStartTime = System.currentTimeMillis();
            }

            // Stopping by tap, in either view mode, closes and uploads the current segment.
            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                LogUtil2.info("暂停播放");
                reportStudyTime(false);
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                reportStudyTime(false);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            // Live errors show the error tip and try again later only if the player is still in
            // state 7. Recorded videos restart at once up to five times, with retryCount going
            // from 0 to 5; the sixth error shows a failure dialog and reports the URL.
            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                if (videoConfig.isLiving()) {
                    binding.player.setErrorTipVisiable(View.VISIBLE);
                    // 直播出错 3 秒后重试
                    j.a.d_2.k(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                            .g((Consumer<Long>) aLong -> {
                                if (binding.player.getCurrentState() == 7) {
                                    binding.player.startPlayLogic();
                                }
                            });
                    return;
                }
                if (retryCount < 5) {
                    binding.player.startPlayLogic();
                    retryCount++;
                    return;
                }
                SweetAlertDialog confirmDialog = DialogUtils.createDialog(context, 1);
                confirmDialog.setContentText("播放失败,请检查网络后重试");
                confirmDialog.setConfirmClickListener(dialog -> {
                    dialog.dismiss();
                    retryCount = 0;
                });
                confirmDialog.show();
                CommonUtil.reportException(new Exception("用户:[" + UserManager.getUser().getId() + "] 视频播放失败:[" + url + "]"));
            }

            // Preparation clears the error tip, enables rotation, marks the player prepared and
            // opens a study segment.
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                binding.player.setErrorTipVisiable(View.GONE);
                orientationUtils.setEnable(true);
                isPrepared = true;
                LogUtil2.log(TAG, "记录开始播放时间");
                studyStartTime = System.currentTimeMillis();
            }
        });
        binding.btnLogin.setOnClickListener(v -> onLoginClick(v));
        binding.layoutBottom.tvChat.setOnClickListener(v -> ARouter.getInstance().build("/app/activitychat").navigation());
        // Five titles for four initial tabs; the fifth belongs to the consult tab that
        // onVideoConfig may add later.
        String[] stringArray = {"互动", "目录", "详情", "讲义", "咨询"};
        interactFragment = LiveInteractFragment.newInstance(null);
        fragments.add(interactFragment);
        catalogFragment = LiveCatalogFragment.newInstance(null);
        fragments.add(catalogFragment);
        introFragment = IntroFragment.newInstance(null);
        fragments.add(introFragment);
        lectureFragment = LectureFragment.newInstance(null);
        fragments.add(lectureFragment);
        // The offscreen limit is set again to 5 right after the adapter is attached, which covers
        // the consult tab added later.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager(), fragments, stringArray);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.layoutBottom.tvCatalog.setOnClickListener(v -> onCatalogTabClick(v));
        binding.layoutBottom.tvShare.setOnClickListener(v -> onShareClick(v));
        binding.layoutBottom.tvDownload.setOnClickListener(v -> onDownloadClick(v));
        binding.layoutBottom.tvBuy.setOnClickListener(v -> onBuyClick(v));
        // EventBus code 5 refreshes the login overlay; init runs after this subscription, so
        // loading starts with the listener in place.
        EventBus.getInstance().toObservable(5, Boolean.class).j(P1())
                .S(granted -> onInitEvent(granted));
        init();
        // EventBus code 8 shows a payment success dialog whose confirm button posts the tip
        // message.
        EventBus.getInstance().toObservable(8, Boolean.class)
                .j(this.P1()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(context, 2, false);
                        confirmDialog.setContentText("支付成功");
                        confirmDialog.setConfirmClickListener(dialog -> onPayDismiss(dialog));
                        confirmDialog.show();
                    }
                });
        EventBus.getInstance().toObservable(EventBus.CODE_WX_PAY_RESULT, BaseResp.class)
                .j(P1()).S(resp -> onWxPayResult(resp));
        // A one-minute interval on the main thread drives onTick, which uploads study time while
        // playing.
        Observable.interval(1L, 1L, TimeUnit.MINUTES, AndroidSchedulers.mainThread())
                .j(this.P1()).S(aLong -> onTick(aLong));
    }

    private void onInitEvent(Boolean aBoolean) throws Exception {
        initView();
    }

    private void onPayDismiss(SweetAlertDialog confirmDialog) {
        confirmDialog.dismiss();
        sendGratuityMessage();
    }

    /**
     * Error code 0 shows success and posts the tip message once confirmed, -1 shows failure and -2
     * shows cancellation; any other code shows nothing.
     */
    private void onWxPayResult(BaseResp baseResp) throws Exception {
        int errCode = baseResp.errCode;
        if (errCode == 0) {
            SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(context, 2, false);
            confirmDialog.setContentText("支付成功");
            confirmDialog.setConfirmClickListener(dialog -> onPaySuccessConfirmed(dialog));
            confirmDialog.show();
        } else if (errCode == -1) {
            SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(context, 1, false);
            confirmDialog.setContentText("支付失败");
            confirmDialog.setConfirmClickListener(dialog -> dialog.dismiss());
            confirmDialog.show();
        } else if (errCode == -2) {
            SweetAlertDialog confirmDialog = DialogUtils.createDialogCancelable(context, 0, false);
            confirmDialog.setContentText("支付已取消");
            confirmDialog.setConfirmClickListener(dialog -> dialog.dismiss());
            confirmDialog.show();
        }
    }

    private void onPaySuccessConfirmed(SweetAlertDialog confirmDialog) {
        confirmDialog.dismiss();
        sendGratuityMessage();
    }
}
