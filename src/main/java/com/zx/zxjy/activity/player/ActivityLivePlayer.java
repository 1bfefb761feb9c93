/*
 * Runs the course player screen for live and recorded lessons. It loads course data through the
 * presenter, plays each lesson in a GSY video view, joins the lesson's Hyphenate chat room when
 * the lesson is live, and handles coupons, rewards and collecting. Presenter results come back
 * through the LiveOrderView callbacks, such as showLiveInfo, showLiveConfig, showCouponList and
 * the payment ones. These fill shared fields (liveInfo, currentVideo, liveConfig, coupons,
 * userRole) that later handlers read. Playback starts from startPlayer or from the goToLive
 * countdown, and a one-second ticker counts study time and uploads it through uploadStudyRecord. A
 * reward goes from the reward popup to a server order, then to Alipay or WeChat payment, and a
 * successful payment posts a reward text to the room.
 */
package com.zx.zxjy.activity.player;

import app.binding.PlayerPageBinding;
import dialog.ConfirmDialog;
import app.contract.JsonSendView;
import app.contract.LiveOrderView;
import app.fragment.LiveAttachmentFragment;
import app.fragment.LiveCatalogFragment2;
import app.fragment.LiveChatFragment;
import app.fragment.LiveConsultFragment;
import app.fragment.LiveIntroFragment;
import app.fragment.LivePjFragment;
import app.account.LoginUtil;
import app.event.RxBus;
import app.presenter.LivePayPresenter;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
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
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.SysUtils;
import com.th.kjjl.utils.image.ImageUtils;
import com.th.kjjl.utils.subscribe.CommonSubscribeUtil;
import com.pelveno.app.common.bean.ChatFunc;
import com.pelveno.app.common.bean.MsgBody;
import com.pelveno.app.common.bean.MsgExtraBody;
import com.umeng.analytics.MobclickAgent;
import com.zx.zxjy.MyAppliaction;
import com.zx.zxjy.activity.ActivityCouponProduct;
import com.zx.zxjy.activity.ActivityCourse;
import com.renvenia.zhongxinvideo.activity.ActivityDownloadLive;
import com.zx.zxjy.activity.ActivityOrder;
import com.zx.zxjy.activity.ActivityPay;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.bean.AssistantTeacher;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.RewardEntity;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.common.BannerRouter;
import com.zx.zxjy.pay.wxpay.WXPayData;

import downloadui.DataCache;
import downloadui.DialogBuilder;
import downloadui.Logger;
import downloadui.LoginUtils;
import downloadui.SpUtils;
import downloadui.StatusBarUtil2;

import pay.PayResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ui.pager.FragmentTabAdapter;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import com.bumptech.glide.request.RequestOptions;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import com.alibaba.android.arouter.launcher.ARouter;

import com.trello.rxlifecycle3.android.ActivityEvent;
import decoration.DividerDecoration;
import decoration.GridDividerDecoration;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Player activity reached by its ARouter path. The intent extra key_data is sent with the course
 * requests and the buy request, and key_obj, when present, selects the lesson to open. Both extras
 * are saved and restored across recreation.
 */
@Route(path = "/app/activitliveplayer", name = "直播")
public class ActivityLivePlayer extends ActivityBase<PlayerPageBinding, JsonSendView> implements LiveOrderView {

    /**
     * Both coupon views are replaced each time init rebuilds the coupon dialog. showCouponMessage
     * writes the amount into couponAmountView and shows or hides the currency mark in
     * couponRmbView.
     */
    public TextView couponAmountView;
    public TextView couponRmbView;
    /**
     * The coupon currently offered in couponDialog, replaced on every showCouponMessage call.
     * receiveCoupon sends its couponId, so the dialog must have been filled before its receive
     * button is pressed.
     */
    public Coupon coupon;
    public AlertDialog couponDialog;
    public OrientationUtils orientationUtils;
    public LiveInfo liveInfo;
    /**
     * The lesson whose stream and chat room are in use. It is set by showLiveInfo from key_obj, by
     * startPlayer and by switchVideo. showLiveConfig, joinChatRoom3, uploadStudyRecord and
     * sendRewardMessage read it without a null check, so it must be set before they run.
     */
    public LiveVideoInfo currentVideo;
    /**
     * Config from the server. showLiveConfig copies the lesson's room id and living flag into it,
     * and messageListener and the play-error handler read both.
     */
    public LiveVideoConfig liveConfig;
    public PopupWindow chatFuncPopup;

    public PopupWindow rewardPopup;
    public PopupWindow payPopup;
    public ImageView thumbImage;
    public BaseQuickAdapter<ChatFunc, BaseViewHolder> chatFuncAdapter;
    public BaseQuickAdapter<AssistantTeacher, BaseViewHolder> teacherAdapter;
    public BaseQuickAdapter<RewardEntity, BaseViewHolder> rewardAdapter;
    public EditText rewardEditText;
    public LiveRewardOrder rewardOrder;
    /**
     * Role used when handling messages: 2 by default, 3 for the teacher-service account and 1 for
     * an assistant, the last two set in showLiveConfig. Coupon pushes are handled only while it is
     * 2. Nothing in this class sets it back to 2.
     */
    public int userRole = 2;
    /**
     * Coupons last reported to showCouponList, null until the first report. Readers go through
     * getCoupons, which turns null into an empty list.
     */
    public ArrayList<Coupon> coupons = null;
    public String chatRoomId;
    /**
     * Study-time ticker started by startTimer. stopTimer uploads the counted time and clears the
     * ticker only when this is non-null.
     */
    public Disposable countdownSubscription;
    /**
     * Countdown to a lesson's start, set by goToLive. startPlayer, setLiveState, pausePlayer,
     * onBackPressed and goToLive itself dispose it first, so an old countdown cannot start a
     * lesson later.
     */
    public Disposable scheduleSubscription;
    public int netSlowCount = 0;
    /**
     * Automatic restarts of a recorded lesson after play errors. onPlayError caps it at 5, and
     * only dismissing the failure dialog sets it back to 0.
     */
    public int playRetryCount = 0;
    /**
     * Time of the first history message seen in joinChatRoom3. It is written only while still
     * below 1, so the first join that finds any message fixes it. Other code reads it through
     * getFirstMessageTime.
     */
    public long firstMessageTime;
    /**
     * Positions in teacherAdapter and rewardAdapter that the reward popup highlights. The teacher
     * index is not range-checked when set, so sendReward and sendRewardMessage compare it against
     * the adapter themselves.
     */
    public int selectedTeacherIndex = 0;
    public int selectedRewardIndex = 0;
    /**
     * True only after a successful join in joinChatRoom3. sendRewardMessage posts to the room only
     * while it is set, and showLiveConfig clears it for recorded lessons.
     */
    public boolean chatRoomJoined = false;
    public FragmentTabAdapter tabAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public LiveChatFragment chatFragment;
    public LiveCatalogFragment2 detailFragment;
    public LiveIntroFragment catalogFragment;
    public LiveAttachmentFragment reviewFragment;
    public LivePjFragment lectureFragment;
    public LiveConsultFragment groupChatFragment;
    /**
     * Moves coupon pushes from the chat callbacks onto the main thread. obj is the MsgExtraBody,
     * the what value is not checked, and showCouponMessage fills and shows the dialog.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper(), msg -> {
        showCouponMessage((MsgExtraBody) msg.obj);
        return true;
    });
    /**
     * Receives the Alipay result map from runAlipayTask as message what 1 and turns its
     * resultStatus into a dialog on the main thread. Only the 9000 branch leads on to
     * sendRewardMessage, after its dialog is confirmed. A status not listed gets a dialog whose
     * two buttons both finish the activity, one after opening the order list.
     */
    public Handler payHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.parse();

                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    DialogBuilder.create(activity, ConfirmDialog.SUCCESS_TYPE, false).setContentText("支付成功").setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        sendRewardAfterDialog(ActivityLivePlayer.this);
                    }).show();
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    DialogBuilder.create(activity, ConfirmDialog.WARNING_TYPE).setContentText("支付已取消").show();
                } else if (TextUtils.equals(resultStatus, "6002")) {
                    DialogBuilder.create(activity, ConfirmDialog.ERROR_TYPE).setContentText("网络连接出错").show();
                } else if (TextUtils.equals(resultStatus, "5000")) {
                    DialogBuilder.create(activity, ConfirmDialog.WARNING_TYPE).setContentText("请勿重复支付").show();
                } else if (TextUtils.equals(resultStatus, "4000")) {
                    DialogBuilder.create(activity, ConfirmDialog.ERROR_TYPE).setContentText("订单支付失败").show();
                } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                    DialogBuilder.create(activity, ConfirmDialog.WARNING_TYPE).setContentText("订单正在处理,支付结果可在订单中查看").show();
                } else {
                    // 其他值判断为支付失败
                    DialogBuilder.create(activity, ConfirmDialog.ERROR_TYPE, false).setContentText("支付失败,请联系客服人员").setCancelText("查看订单").setCancelClickListener(dialog -> {
                        dialog.dismiss();
                        openActivity(ActivityOrder.class);
                        finish();
                    }).setConfirmText("联系客服").setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        finish();
                    }).show();
                }
            }
        }
    };

    /**
     * Hands only the order id to ActivityPay as key_data, under request code 2457.
     * onActivityResult only calls super, so nothing here acts on the result.
     */
    @Override
    public void showOrderInfo(OrderInfo order) {
        Intent paymentIntent = new Intent(activity, ActivityPay.class);
        paymentIntent.putExtra("key_data", order.getId());
        startActivityForResult(paymentIntent, 2457);
    }


    /**
     * Detects a newly claimed coupon by comparing the new list with the previous one. A dialog
     * appears only when a previous list exists and the new one is longer. The claimed coupon's
     * messages are then marked in the chat fragments, and the dialog can lead to useCoupon.
     */
    @Override
    public void showCouponList(ArrayList<Coupon> coupons) {
        if (this.coupons != null && this.coupons.size() != coupons.size()) {
            if (coupons.size() > this.coupons.size()) {
                ArrayList<Coupon> items = (ArrayList<Coupon>) coupons.clone();
                // Removing every coupon whose couponId is already in the old list leaves the new
                // ones. For example, old [A, B] and new [A, B, C] leave [C], and C is the coupon
                // announced and marked.
                if (items.removeIf(c -> this.coupons.stream().anyMatch(o -> o.getCouponId().equals(c.getCouponId()))) || items.size() == 1) {
                    Coupon item = items.get(0);
                    if (chatFragment != null) {
                        chatFragment.markCouponMessagesUsed(item.getCouponId());
                    }
                    if (groupChatFragment != null) {
                        groupChatFragment.markMessagesFlagged(item.getCouponId());
                    }
                    DialogBuilder.create(activity, ConfirmDialog.SUCCESS_TYPE, false).setContentText("领取成功").setCancelText("知道了").setConfirmText("去使用").setConfirmClickListener(dialog -> useCoupon(item, dialog)).show();
                }
            }
        }
        // Stored on every call, including the first one, which shows nothing because there is no
        // earlier list to compare with.
        this.coupons = coupons;
    }


    /**
     * Applies the server config to the current lesson. It connects to or leaves the chat room
     * depending on whether the lesson is live, works out the user's role from the teacher
     * accounts, and refills the reward popup's teacher and price lists. currentVideo,
     * chatFragment, teacherAdapter and rewardEditText must already exist.
     */
    @Override
    public void showLiveConfig(LiveVideoConfig liveConfig) {
        List<AssistantTeacher> teachers = new ArrayList<>();
        AssistantTeacher teacher = new AssistantTeacher();
        teacher.setAvatar(currentVideo.getTeacherAvatar());
        teacher.setNickName(currentVideo.getTeacherName());
        teacher.setAccountId(currentVideo.getTeacherId());
        // The lesson's room id and living flag are copied into the config, so the room id that
        // messageListener matches against and the flag onPlayError tests both come from
        // currentVideo.
        liveConfig.setLiveRoomId(currentVideo.getImRoomId());
        liveConfig.setLiving(currentVideo.isLiving());
        this.liveConfig = liveConfig;
        // A live lesson needs the IM session. Without a login, loginIm logs in and then joins.
        // With one, the room is joined at once. A recorded lesson leaves any joined room and puts
        // the chat fragment into its not-joined state.
        if (currentVideo.isLiving()) {
            if (!EMClient.getInstance().isLoggedIn()) {
                loginIm();
            } else {
                joinChatRoom3();
            }
        } else {
            if (chatRoomJoined) {
                leaveChatRoom3();
            }
            chatRoomJoined = false;
            chatFragment.enterChatRoom(false, this.liveConfig);
        }
        boolean hasTeacher = !TextUtils.isEmpty(teacher.getAccountId()) && teacher.getAccountId().equals(liveConfig.getTeacherService().getAccountId());
        // The teacher-service check runs before the assistant loop, so a user listed in both
        // places ends with role 1.
        if (!TextUtils.isEmpty(liveConfig.getTeacherService().getAccountId())
                && liveConfig.getTeacherService().getAccountId().equals(LoginUtil.getUser().getId())) {
            userRole = 3;
        }
        for (int i = 0; i < liveConfig.getTeacherAssistant().size(); i++) {
            AssistantTeacher tempTeacher = liveConfig.getTeacherAssistant().get(i);
            if (tempTeacher.getAccountId().equals(LoginUtil.getUser().getId())) {
                userRole = 1;
            }
            if (!hasTeacher) {
                hasTeacher = !TextUtils.isEmpty(tempTeacher.getAccountId()) && tempTeacher.getAccountId().equals(liveConfig.getTeacherService().getAccountId());
            }
            // The current video's own teacher is left out of the reward teacher list.
            // selectedTeacherIndex is not reset here; sendReward and sendRewardMessage check that
            // it still fits the new list.
            if (!tempTeacher.getAccountId().equals(teacher.getAccountId())) {
                teachers.add(tempTeacher);
            }
        }
        // Resets the reward popup for the new config. The first price item is highlighted and its
        // price goes into the amount box, or the box is emptied when the config has no prices.
        teacherAdapter.setNewData(teachers);
        selectedRewardIndex = 0;
        rewardEditText.setText(this.liveConfig.getGratuityConfig().size() > 0 ? this.liveConfig.getGratuityConfig().get(0).getPrice() : "");
        rewardAdapter.setNewData(this.liveConfig.getGratuityConfig());
    }

    @Override
    public void showLiveFlag(Boolean flag) {

    }

    /**
     * Builds a WeChat PayReq from the server's prepay data. The app id for both the API object and
     * the request comes from the application's WX_APP_KEY metadata. Pay type 2 is saved under
     * sp_wx_pay_type before the request is sent. The result does not return here: it arrives as a
     * BaseResp on RxBus and goes to handleWxPayResult.
     */
    @Override
    public void showWxPayParams(WXPayData params) {
        SpUtils.putInt(activity, "sp_wx_pay_type", 2);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ((MyAppliaction) getApplication()).getMateData("WX_APP_KEY"));
        PayReq request = new PayReq();
        request.appId = ((MyAppliaction) getApplication()).getMateData("WX_APP_KEY");
        request.partnerId = params.getPartnerId();
        request.prepayId = params.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = params.getNonceStr();
        request.timeStamp = params.getTimestamp();
        request.sign = params.getSign();
        request.extData = "app data";
        api.sendReq(request);
    }


    /**
     * Callback for the course being uncollected: it turns the collect entry back to its
     * uncollected icon and name and shows a toast. The collected counterpart is showLiveError.
     */
    @Override
    public void showLiveTitle(String msg) {
        setFavoriteState(false);
        showToast("已取消");
    }

    /**
     * Applies the loaded course. It fetches a banner ad, logs an analytics event, passes the
     * course to the tab fragments, syncs the collect entry and picks the lesson named by key_obj.
     * chatFuncAdapter must exist, because setFavoriteState walks it.
     */
    @Override
    public void showLiveInfo(LiveInfo item) {
        CommonSubscribeUtil.getAds(item.getName(), "app_live_info", this::showBanner);
        binding.sampleVideo.getTitleTextView().setText(item.getName());
        HashMap<String, Object> params = new HashMap<>();
        params.put("live_id", item.getId());
        params.put("live_name", item.getName());
        params.put("category", item.getLiveClassId());
        params.put("category_name", item.getClassName());
        params.put("price", item.getPrice());
        // isbuy is true for a bought course or for one whose price string parses to 0 or less.
        params.put("isbuy", item.isBuyed() || Float.parseFloat(item.getPrice()) <= 0);
        params.put("user_id", LoginUtils.isLogin(activity) ? LoginUtil.getUser().getId() : "");
        params.put("user_name", LoginUtils.isLogin(activity) ? LoginUtil.getUser().getTrueName() : "");
        MobclickAgent.onEventObject(getApplicationContext(), "course_live_statistics", params);
        liveInfo = item;
        catalogFragment.showLiveInfo(item);
        lectureFragment.setLiveInfo(liveInfo);
        setFavoriteState(liveInfo.isCollect());
        // With no lessons, a placeholder image replaces the cover and bottomBar is shown. With
        // lessons, the cover is loaded and bottomBar is hidden.
        Glide.with(activity).load((liveInfo.getVideoList().size() > 0) ? liveInfo.getCoverImg() : R.mipmap.img_no_classes).into(thumbImage);
        binding.bottomBar.setVisibility(liveInfo.getVideoList().size() > 0 ? View.GONE : View.VISIBLE);
        Logger.info(String.valueOf(EMClient.getInstance().isConnected()));
        // i stays -1 when there is no key_obj extra or no lesson has that id, and currentVideo
        // then keeps its earlier value. detailFragment receives the index that was found.
        int i = -1;
        if (getIntent().getStringExtra("key_obj") != null) {
            for (int j = 0; j < liveInfo.getVideoList().size(); j++) {
                if (getIntent().getStringExtra("key_obj").equals(liveInfo.getVideoList().get(j).getId())) {
                    currentVideo = liveInfo.getVideoList().get(j);
                    i = j;
                    break;
                }
            }
        }
        detailFragment.setLiveInfo(liveInfo, i);
        reviewFragment.setLiveInfo(liveInfo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_player2;
    }

    /**
     * Returns three entries, in order: collect, download and share. onChatFuncClick and
     * setFavoriteState tell entries apart by icon id rather than name, so an icon change here must
     * be matched there.
     */
    public final List<ChatFunc> buildChatFuncs() {
        List<ChatFunc> items = new ArrayList<>();

        ChatFunc item0 = new ChatFunc();
        item0.setIcon(R.mipmap.icon_yqdrb);
        item0.setName("邀请达人榜");
        ChatFunc item1 = new ChatFunc();
        item1.setIcon(R.mipmap.icon_yqk);
        item1.setName("邀请卡");
        ChatFunc item2 = new ChatFunc();
        item2.setIcon(R.mipmap.ic_chat_func_img);
        item2.setName("评论");
        ChatFunc item3 = new ChatFunc();
        item3.setIcon(R.mipmap.icon_chat_sc);
        item3.setName("收藏");
        items.add(item3);
        ChatFunc item4 = new ChatFunc();
        item4.setIcon(R.mipmap.icon_chat_xz);
        item4.setName("下载");
        items.add(item4);
        ChatFunc item5 = new ChatFunc();
        item5.setIcon(R.drawable.select_share);
        item5.setName("分享");
        items.add(item5);
        return items;
    }

    /**
     * The player gets key events first. The activity's normal handling runs only when the player
     * does not consume the event.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return binding.sampleVideo.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Builds the bottom popup of chat functions as a 5-column grid with transparent 8dp gaps. Item
     * clicks go to onChatFuncClick. It must be built before showLiveInfo runs, because
     * setFavoriteState uses chatFuncAdapter.
     */
    public final void initChatFuncPopup() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pw_live_player_chat_more_func, null);
        contentView.findViewById(R.id.ivClose).setOnClickListener(this::dismissChatFuncPopup);

        RecyclerView listView = contentView.findViewById(R.id.rvList);
        listView.addItemDecoration(new DividerDecoration.Builder(activity).colorResId(R.color.transparent).sizeResId(com.th.kjjl.R.dimen.dp8).build());
        listView.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(activity).colorResId(R.color.transparent).sizeResId(com.th.kjjl.R.dimen.dp8).build());
        RecyclerView.LayoutManager manager = new GridLayoutManager(activity, 5);
        listView.setLayoutManager(manager);
        chatFuncAdapter = new BaseQuickAdapter<ChatFunc, BaseViewHolder>(com.th.kjjl.R.layout.item_chat_func, buildChatFuncs()) {
            @Override
            public void convert(BaseViewHolder helper, ChatFunc item) {
                helper.setText(R.id.tvText, item.getName()).setImageResource(R.id.ivIcon, item.getIcon());
            }
        };
        chatFuncAdapter.setOnItemClickListener(this::onChatFuncClick);
        listView.setAdapter(chatFuncAdapter);
        // A focusable popup with an empty BitmapDrawable as a non-null background, which
        // PopupWindow uses for dismissal by outside touch or back on older platform versions.
        chatFuncPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        chatFuncPopup.setAnimationStyle(R.style.bottom_to_top);
        chatFuncPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    @Override
    public void onBackPressed() {
        // Pending countdowns are cancelled and study time is uploaded before anything else. If
        // GSYVideoManager.backFromWindowFull returns true, the back press ends here and the room is not left.
        if (scheduleSubscription != null && !scheduleSubscription.isDisposed()) {
            scheduleSubscription.dispose();
            scheduleSubscription = null;
        }
        stopTimer();
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // leaveChatRoom3 reads currentVideo's room id, so it is skipped when no lesson has been
        // chosen.
        if (currentVideo != null) {
            leaveChatRoom3();
        }
        super.onBackPressed();
    }

    /**
     * Rotation is passed to the player only while it is playing, so rotating a paused or idle
     * player does not switch it to full screen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (binding.sampleVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            binding.sampleVideo.onConfigurationChanged(this, newConfig, orientationUtils, true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Setup runs in a set order. Both popups and the five tab fragments are created before init,
     * because the presenter callbacks that init leads to, such as showLiveInfo and showLiveConfig,
     * write into their adapters and fragments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil2.setLightStatusBar(this, false);
        StatusBarUtil2.setStatusBarColor(this, getResources().getColor(R.color.black));
        // Puts the saved key_data and key_obj back into the intent, because init and showLiveInfo
        // read them from there and not from the bundle.
        if (null != savedInstanceState && savedInstanceState.containsKey("key_data")) {
            getIntent().putExtra("key_data", savedInstanceState.getString("key_data"));
            getIntent().putExtra("key_obj", savedInstanceState.getString("key_obj"));
        }

        initChatFuncPopup();
        initRewardPopup();

        thumbImage = new ImageView(this);
        thumbImage.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        thumbImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

        binding.sampleVideo.setThumbImageView(thumbImage);
        binding.sampleVideo.getStartButton().setVisibility(View.GONE);
        binding.sampleVideo.getBackButton().setOnClickListener(this::onBackClick);
        orientationUtils = new OrientationUtils(this, binding.sampleVideo);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        gsyVideoOption.setShowFullAnimation(false)
                .setNeedLockFull(true)
                .build(binding.sampleVideo);

        // 初始化不打开外部的旋转（只能竖屏）
        orientationUtils.setEnable(false);

        binding.sampleVideo.getFullscreenButton().setOnClickListener(this::onFullscreenClick);

        binding.sampleVideo.getBackButton().setOnClickListener(this::onBackButtonClick);
        binding.sampleVideo.setMiracastVisiable(View.GONE);
        binding.sampleVideo.setGSYVideoProgressListener(this::onPlayProgress);
        binding.sampleVideo.setGSYStateUiListener(this::onPlayStateChanged);
        // Player lifecycle callbacks. Each error or completion stops the study timer first, and
        // stopTimer uploads the time counted so far.
        binding.sampleVideo.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                Logger.info("onEnterFullscreen");
            }

            //播放出错
            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                stopTimer();
                // A live stream is not retried through the counter: the error tip is shown, and
                // after 3 seconds playback restarts once if the player is still in the error
                // state. A recorded lesson restarts at once while the count is 0 to 4, adding one
                // each time, so the sixth error shows the failure dialog and reports the URL.
                if (liveConfig.isLiving()) {
                    binding.sampleVideo.setErrorTipVisiable(View.VISIBLE);
                    Observable.timer(3L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).subscribe(this::onRetryTimer);
                } else {
                    if (playRetryCount < 5) {
                        binding.sampleVideo.startPlayLogic();
                        playRetryCount++;
                    } else {
                        DialogBuilder.create(activity, ConfirmDialog.ERROR_TYPE).setContentText("播放失败,请检查网络后重试").setConfirmClickListener(this::onRetryDismissed).show();
                        LoginUtils.reportError(new Exception("用户:[" + LoginUtil.getUser().getId() + "] 视频播放失败:[" + url + "]"));
                    }
                }
            }

            private void onRetryTimer(Long aLong) throws Exception {
                // 仍处于出错状态时重新播放
                if (binding.sampleVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR) {
                    binding.sampleVideo.startPlayLogic();
                }
            }

            private void onRetryDismissed(ConfirmDialog dialog) {
                dialog.dismiss();
                playRetryCount = 0;
            }

            //播放完成
            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                Logger.info("播放完成>>" + studySeconds);
                stopTimer();

                // When detailFragment.playNext() returns false, a course-finished dialog is shown
                // and the player stays on the ended lesson.
                if (!detailFragment.playNext()) {
                    DialogBuilder.create(activity, ConfirmDialog.SUCCESS_TYPE, false).setContentText("您已学完本课程!").setConfirmClickListener(ConfirmDialog::dismiss).show();
                }

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                Logger.info("onQuitFullscreen");
                // Returning from full screen puts the orientation back to portrait.
                if (null != orientationUtils) {
                    orientationUtils.backToProtVideo();
                }
            }
        });

        // shareButton opens the login page. The chat layout opens the chat screen by route without
        // any arguments.
        binding.shareButton.setOnClickListener(this::onLoginClick);
        binding.toolbar.layoutChat.setOnClickListener(ActivityLivePlayer::openChatActivity);

        String[] arrayOfTitles = {"互动", "目录", "详情", "讲义", "评价"};
        chatFragment = LiveChatFragment.newInstance(null);
        fragments.add(chatFragment);
        detailFragment = LiveCatalogFragment2.newInstance(null);
        fragments.add(detailFragment);
        catalogFragment = LiveIntroFragment.newInstance(null);
        fragments.add(catalogFragment);
        reviewFragment = LiveAttachmentFragment.newInstance(null);
        fragments.add(reviewFragment);
        lectureFragment = LivePjFragment.newInstance(null);
        fragments.add(lectureFragment);
        // Both limits come to 5, which keeps all five tab fragments alive when switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, arrayOfTitles);
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.toolbar.layoutCollect.setOnClickListener(this::onDetailRefresh);
        binding.toolbar.layoutShare.setOnClickListener(this::onShareClick);
        binding.toolbar.layoutDownload.setOnClickListener(this::onDownloadClick);
        binding.toolbar.btnBuy.setOnClickListener(this::onBuyClick);
        // RxBus code 5 re-runs initView, so the login footer follows later login changes. All
        // RxBus subscriptions here end with the activity lifecycle.
        RxBus.getInstance().observe(5, Boolean.class).compose(bindToLifecycle()).subscribe(this::initViewAfterCheck);
        init();
        // Code 8 reports a payment success from elsewhere. As in the Alipay 9000 case, confirming
        // its dialog sends the reward message.
        RxBus.getInstance().observe(8, Boolean.class)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        DialogBuilder.create(activity, ConfirmDialog.SUCCESS_TYPE, false).setContentText("支付成功").setConfirmClickListener(dialog -> {
                            dialog.dismiss();
                            sendRewardAfterDialog(ActivityLivePlayer.this);
                        }).show();
                    }
                });

        // WeChat payment results come back here as BaseResp on the default RxBus code.
        RxBus.getInstance().observe(RxBus.defaultCode, BaseResp.class).compose(bindToLifecycle()).subscribe(this::handleWxPayResult);
    }

    private void initViewAfterCheck(Boolean b) throws Exception {
        initView();
    }

    /**
     * errCode 0 shows success and, once confirmed, sends the reward text to the room. -1 shows a
     * failure dialog and -2 a cancellation dialog. Any other code is ignored without a dialog.
     */
    private void handleWxPayResult(BaseResp item) throws Exception {
        if (item.errCode == 0) {
            DialogBuilder.create(activity, ConfirmDialog.SUCCESS_TYPE, false).setContentText("支付成功").setConfirmClickListener(dialog -> {
                dialog.dismiss();
                sendRewardMessage();
            }).show();
        } else if (item.errCode == -1) {
            DialogBuilder.create(activity, ConfirmDialog.ERROR_TYPE, false).setContentText("支付失败").setConfirmClickListener(ConfirmDialog::dismiss).show();
        } else if (item.errCode == -2) {
            DialogBuilder.create(activity, ConfirmDialog.NORMAL_TYPE, false).setContentText("支付已取消").setConfirmClickListener(ConfirmDialog::dismiss).show();
        }
    }

    /**
     * The player callback is detached before the players are released. The chat listener is
     * removed here as well as in leaveChatRoom3, so it does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.sampleVideo.setVideoAllCallBack(null);
        GSYVideoManager.releaseAllVideos();
        binding.sampleVideo.getCurrentPlayer().release();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * The new intent replaces the old one, so init and showLiveInfo read its key_data and key_obj.
     * The player is released and the whole load runs again, which also rebuilds the coupon dialog.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent);
        binding.sampleVideo.release();
        init();
    }

    /**
     * Pausing the activity pauses playback and drops the keep-screen-on flag. onResume undoes
     * both.
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.sampleVideo.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a player in the paused state is resumed. A stopped, completed or failed player is
        // left alone.
        if (binding.sampleVideo.getCurrentState() == GSYVideoView.CURRENT_STATE_PAUSE) {
            binding.sampleVideo.getCurrentPlayer().onVideoResume();
            if (orientationUtils != null) {
                orientationUtils.setIsPause(false);
            }
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Saves the two intent extras that onCreate puts back into the intent when the activity is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Logger.info("onSaveInstanceState");
        outState.putString("key_data", getIntent().getStringExtra("key_data"));
        outState.putString("key_obj", getIntent().getStringExtra("key_obj"));
    }

    /**
     * Builds the coupon dialog and starts loading. It is called from onCreate and onNewIntent, and
     * each call replaces couponDialog and its two text views. It then refreshes the
     * login-dependent views and sends two presenter requests, the second carrying the key_data
     * extra wrapped in SendBase.
     */
    public final void init() {
        Logger.info("init");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View v = LayoutInflater.from(activity).inflate(R.layout.dialog_coupon, null);
        couponAmountView = v.findViewById(R.id.tvAmount);
        couponRmbView = v.findViewById(R.id.tvRMB);
        v.findViewById(R.id.ivClose).setOnClickListener(this::onCouponCloseClick);
        v.findViewById(R.id.btnReceive).setOnClickListener(this::receiveCoupon);
        builder.setView(v);
        couponDialog = builder.create();
        couponDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        initView();
        presenter.onCompleted();
        presenter.onSendAborted(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    /**
     * The footer is shown only when the user is not logged in. The notice layout is always hidden
     * here.
     */
    public final void initView() {
        if (LoginUtils.isLogin(activity)) {
            binding.footer.setVisibility(View.GONE);
        } else {
            binding.footer.setVisibility(View.VISIBLE);
        }
        binding.noticeLayout.setVisibility(View.GONE);
    }


    /**
     * Joins the current lesson's chat room with the loading view shown. On success it replays
     * recent history into the chat fragment, shows coupon pushes found there, and then starts live
     * message listening. The outcome is reported to the chat fragment through onJoinSucceeded or
     * onJoinFailed.
     */
    public final void joinChatRoom3() {
        binding.loadingView.setVisibility(View.VISIBLE);
        EMClient.getInstance().chatroomManager().joinChatRoom(currentVideo.getImRoomId(), new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom emChatRoom) {
                // chatRoomId is what leaveChatRoom3 checks. It stays set after the room is left.
                chatRoomId = emChatRoom.getId();
                chatRoomJoined = true;
                // UI work is posted to the main looper, while the history handling below carries
                // on inside the callback.
                new Handler(Looper.getMainLooper()).post(ActivityLivePlayer.this::onJoinSucceeded);
                try {
                    // Fetches up to 50 recent messages from the server. When fewer came back than
                    // the conversation holds locally, older ones are loaded from the local store,
                    // before the first fetched id, and put in front, up to 50 in total. For
                    // example, 20 fetched out of 80 loads 30 more.
                    List<EMMessage> messages = EMClient.getInstance().chatManager().fetchHistoryMessages(chatRoomId, EMConversation.EMConversationType.ChatRoom, 50, "").getData();

                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(chatRoomId, EMConversation.EMConversationType.ChatRoom);
                    int currentCount = messages != null ? messages.size() : 0;
                    if (currentCount < conversation.getAllMsgCount() && currentCount < 50) {
                        String msgId = null;
                        if (messages != null && messages.size() > 0) {
                            msgId = messages.get(0).getMsgId();
                        }
                        List<EMMessage> loadMoreMsgFromDB = conversation.loadMoreMsgFromDB(msgId, 50 - currentCount);
                        messages.addAll(0, loadMoreMsgFromDB);
                    }
                    for (int i = 0; i < messages.size(); i++) {
                        EMMessage message = messages.get(i);
                        // firstMessageTime is taken from the first message examined, before the
                        // 10-minute filter, and only while it is still below 1.
                        if (firstMessageTime < 1) {
                            firstMessageTime = message.getMsgTime();
                        }
                        // mins is whole minutes elapsed, truncated. A message 9 min 59 s old gives
                        // 9 and is processed; one exactly 10 minutes old gives 10 and is skipped.
                        long timed = System.currentTimeMillis() - message.getMsgTime();
                        long mins = timed / 1000 / 60;
                        // 只处理最近10分钟内的文本消息
                        if (mins < 10) {
                            if (message.getType() == EMMessage.Type.TXT) {
                                String extra = message.getStringAttribute("extra", "");
                                if (!TextUtils.isEmpty(extra) && extra.startsWith("{") && extra.endsWith("}")) {
                                    MsgBody msgBody = JSON.parseObject(extra, MsgBody.class);
                                    String extraContent = msgBody.getContentExtra();
                                    // Coupon pushes (content type 11) matter only for role 2. An
                                    // unclaimed coupon opens the dialog through messageHandler. A
                                    // claimed one gets flag set inside its stored extra, so the
                                    // chat fragment receives it already marked.
                                    // getCoupons().contains relies on Coupon's own equality.
                                    if (userRole == 2 && msgBody.getContentType() == 11) {
                                        MsgExtraBody msgExtraBody = JSON.parseObject(extraContent, MsgExtraBody.class);
                                        Coupon coupon = new Coupon();
                                        coupon.setCouponId(msgExtraBody.getId());
                                        if (!getCoupons().contains(coupon)) {
                                            messageHandler.sendMessage(messageHandler.obtainMessage(1, msgExtraBody));
                                        } else {
                                            msgExtraBody.setFlag(true);
                                            msgBody.setContentExtra(JSON.toJSONString(msgExtraBody));
                                            message.setAttribute("extra", JSON.toJSONString(msgBody));
                                        }
                                    }
                                }
                                // A text message is shown when it has no extra or its extra starts
                                // with {. Other extras are dropped from the view.
                                if (TextUtils.isEmpty(extra) || (!TextUtils.isEmpty(extra) && extra.startsWith("{"))) {
                                    chatFragment.showIncomingMessage(message, false);
                                }
                            }
                        }
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
                // The live listener is added only after history is handled. Joining runs only from
                // showLiveConfig's chain, so liveConfig is set before messageListener reads it.
                EMClient.getInstance().chatManager().addMessageListener(messageListener);
            }

            @Override
            public void onError(int i, String s) {
                Logger.info(s);
                // Error 301 tries the join again on the main looper while the config is still
                // live. Any other error clears chatRoomJoined, hides the chat panel and reports
                // the failure.
                if (i == 301) {
                    if (liveConfig != null && liveConfig.isLiving()) {
                        joinChatRoomAfterLogin(ActivityLivePlayer.this);
                    }
                } else {
                    chatRoomJoined = false;
                    new Handler(Looper.getMainLooper()).post(chatFragment::hideChatPanel);
                    new Handler(Looper.getMainLooper()).post(ActivityLivePlayer.this::onJoinFailed);
                }
            }
        });
    }

    /**
     * Logs into IM with the user's id and IM token and, on success, joins the room. Loading
     * conversations and groups runs before the join.
     */
    public final void loginIm() {
        binding.loadingView.setVisibility(View.VISIBLE);
        EMClient.getInstance().loginWithToken(LoginUtil.getUser().getId(), LoginUtil.getUser().getImToken(), new EMCallBack() {
            @Override
            public void onSuccess() {
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().groupManager().loadAllGroups();

                // 同步当前用户的昵称和头像
                EMUserInfo userInfo = new EMUserInfo();
                userInfo.setUserId(EMClient.getInstance().getCurrentUser());
                userInfo.setNickname(LoginUtil.getUser().getNickName());
                userInfo.setAvatarUrl(LoginUtil.getUser().getAvatar());
                // The profile update's result is ignored, and the room join does not wait for it.
                EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, new EMValueCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                    }
                });
                joinChatRoomAfterLogin(ActivityLivePlayer.this);
            }

            @Override
            public void onError(int code, String message) {
                // Code 301 retries the login while the config is still live, with no limit on
                // attempts. Other errors report the failure on the main thread.
                if (code == 301) {
                    if (liveConfig != null && liveConfig.isLiving()) {
                        loginImRetry(ActivityLivePlayer.this);
                    }
                } else {
                    new Handler(Looper.getMainLooper()).post(ActivityLivePlayer.this::onLoginFailed);
                }
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * Does nothing until a join has set chatRoomId. Otherwise it stops live message delivery and
     * leaves currentVideo's room, so it must run before currentVideo changes, as switchVideo does.
     * chatRoomJoined is cleared by showLiveConfig, not here.
     */
    public final void leaveChatRoom3() {
        if (!TextUtils.isEmpty(chatRoomId)) {
            EMClient.getInstance().chatManager().removeMessageListener(messageListener);
            EMClient.getInstance().chatroomManager().leaveChatRoom(currentVideo.getImRoomId());
        }
    }

    /**
     * The toolbar collect button does not call the presenter directly. It asks detailFragment to
     * toggle collecting.
     */
    private void onDetailRefresh(View view) {
        if (detailFragment != null) {
            detailFragment.toggleCollect();
        }
    }

    /**
     * Shares the app's name, link and intro with the launcher icon. The same call appears in the
     * share branch of onChatFuncClick.
     */
    private void onShareClick(View view) {
        LoginUtils.share(null, getString(org.litepal.R.string.app_name), getString(com.th.kjjl.R.string.app_url), getString(com.th.kjjl.R.string.app_intro), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), getString(com.th.kjjl.R.string.app_url));
    }

    /**
     * Callback for a successful collect: it sets the collect entry to its collected state and
     * shows a toast.
     */
    @Override
    public void showLiveError(String msg) {
        setFavoriteState(true);
        showToast("已收藏");
    }

    /**
     * Repeats the presenter's onCompleted request, the first request that init sends.
     */
    @Override
    public void showLiveMessage(String msg) {
        presenter.onCompleted();
    }

    /**
     * Keeps the reward order, whose getLiveGratuityId the two pay buttons send, then shows the
     * payment popup. The popup is built on the first call and reused afterwards.
     */
    @Override
    public void showRewardOrder(LiveRewardOrder mRewardOrder) {
        rewardOrder = mRewardOrder;
        if (payPopup == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.pw_select_payment, null);
            view.findViewById(R.id.ivClose).setOnClickListener(this::dismissPayPopup);
            view.findViewById(R.id.llWXPay).setOnClickListener(this::payByWechat);
            view.findViewById(R.id.llAliPay).setOnClickListener(this::payByAlipay);
            payPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            payPopup.setAnimationStyle(R.style.bottom_to_top);
            payPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        }
        payPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Alipay's payV2 blocks until the payment ends, so it runs on its own thread, and the result
     * reaches the UI through payHandler.
     */
    @Override
    public void showLiveToken(String token) {
        Thread payThread = new Thread(() -> runAlipayTask(token));
        payThread.setName("支付宝支付");
        payThread.start();
    }


    private void onLoginClick(View view) {
        openActivity(ActivityUserLogin.class);
    }

    /**
     * Main-thread endings of the join and login attempts. Each one hides the loading view and
     * tells the chat fragment whether the room can be used.
     */
    protected void onJoinFailed() {
        binding.loadingView.setVisibility(View.GONE);
        showTip(1, "加入互动失败");
        chatFragment.enterChatRoom(false, liveConfig);
    }

    protected void onJoinSucceeded() {
        binding.loadingView.setVisibility(View.GONE);
        chatFragment.enterChatRoom(true, liveConfig);
    }

    protected void onLoginFailed() {
        showMessage("IM连接失败");
        binding.loadingView.setVisibility(View.GONE);
        chatFragment.enterChatRoom(false, liveConfig);
    }


    /**
     * Posting to the main looper means the retry starts as a new call from the UI thread and not
     * from inside the SDK callback.
     */
    private static void joinChatRoomAfterLogin(ActivityLivePlayer player) {
        new Handler(Looper.getMainLooper()).post(player::joinChatRoom3);
    }

    private static void loginImRetry(ActivityLivePlayer player) {
        new Handler(Looper.getMainLooper()).post(player::loginIm);
    }

    private static void openChatActivity(View view) {
        ARouter.getInstance().build("/app/activitychat").navigation();
    }

    /**
     * Download is open only for a bought course. The course is handed to the download screen
     * through DataCache under key_data, not through the intent.
     */
    private void onDownloadClick(View view) {
        if (liveInfo == null) {
            return;
        }

        if (liveInfo.isBuyed()) {
            DataCache.getInstance().put("key_data", liveInfo);
            openActivity(ActivityDownloadLive.class);
        } else {
            showToast("仅限下载购买课程");
        }
    }

    /**
     * Buying needs a login. The order goes to the presenter with goodsType 6, the key_data extra
     * as goodsId, and the course name and price.
     */
    private void onBuyClick(View view) {
        if (liveInfo == null) {
            return;
        }
        if (LoginUtils.isLogin(activity)) {
            JSONObject pParams = new JSONObject();
            pParams.put("accountId", LoginUtil.getUser().getId());
            pParams.put("goodsId", getIntent().getStringExtra("key_data"));
            pParams.put("goodsType", 6);
            pParams.put("goodsName", liveInfo.getName());
            pParams.put("payPrice", liveInfo.getPrice());
            presenter.onSendHold(new SendBase<>(pParams));
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }

    private static void sendRewardAfterDialog(ActivityLivePlayer player) {
        player.sendRewardMessage();
    }


    /**
     * Explains why storage access is needed before the system permission prompt is shown again.
     */
    private static void onStorageRationale(ExplainScope permissionRationale, List<String> permissions, boolean all) {
        permissionRationale.showRequestReasonDialog(permissions, "需要使用存储权限.", "确定", "取消");
    }

    /**
     * Shown after the permission is refused, offering to open the app settings.
     */
    private static void onStorageDenied(ForwardScope denied, List<String> permissions) {
        denied.showForwardToSettingsDialog(permissions, "您需要去应用程序设置当中手动开启权限", "开启", "取消");
    }

    private static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    /**
     * 下载回调
     */
    private void onStorageGranted(boolean all, List<String> granted, List<String> denied) {
        // all is false when any requested permission was refused, and then only an error dialog
        // appears. With everything granted, the same bought-course check as onDownloadClick
        // decides whether the download screen opens.
        if (!all) {
            DialogBuilder.create(activity, ConfirmDialog.ERROR_TYPE, false).setContentText("您拒绝了使用的权限").setConfirmClickListener(ActivityLivePlayer::dismissDialog).show();
        } else {
            if (liveInfo.isBuyed()) {
                DataCache.getInstance().put("key_data", liveInfo);
                openActivity(ActivityDownloadLive.class);
            } else {
                showToast("仅限下载购买课程");
            }
        }
    }

    /**
     * Full screen is entered only from the playing state or any state after it, except the start
     * of buffering, so tapping during preparation or buffering does nothing.
     */
    private void onFullscreenClick(View view) {
        LogUtil.e("onClick-Fullscreen>>" + binding.sampleVideo.getCurrentState());
        //直接横屏
        if (binding.sampleVideo.getCurrentState() >= GSYVideoView.CURRENT_STATE_PLAYING && binding.sampleVideo.getCurrentState() != GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START) {
            orientationUtils.resolveByClick();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    /**
     * Counts consecutive progress callbacks with a nonzero network speed below 10. A zero or
     * faster speed resets the count, and so does reaching 10.
     */
    private void onPlayProgress(long progress, long secProgress, long currentPosition, long duration) {
        long speed = binding.sampleVideo.getNetSpeed();
        if (speed != 0 && speed < 10) {
            netSlowCount++;
            if (netSlowCount == 10) {
                netSlowCount = 0;
            }
        } else {
            netSlowCount = 0;
        }
    }

    /**
     * State 2 hides the error tip and starts a study session: studySeconds is set to 1 and
     * uploaded at once, so the start is recorded, and then the ticker starts. States 5 and 6 end
     * the session through stopTimer, which uploads whatever was counted.
     */
    private void onPlayStateChanged(int newState) {
        Logger.info("onStateChanged>>" + newState);
        if (newState == 2) {
            binding.sampleVideo.setErrorTipVisiable(View.GONE);
            Logger.info("开始播放>>");
            studySeconds = 1;
            uploadStudyRecord();
            startTimer();
        } else if (newState == 5 || newState == 6) {
            stopTimer();
        }
    }

    /**
     * Dismissing the no-network dialog also leaves the screen, through the normal back handling.
     */
    private void onNetworkErrorDismiss(ConfirmDialog dialog) {
        dialog.dismiss();
        onBackPressed();
    }

    /**
     * Sets up and starts one lesson. studyTime is the position in seconds to resume from, and 0
     * means start at the beginning. It cancels any start countdown, makes the lesson current,
     * configures the player for live or recorded mode and starts playback only when the network
     * check allows it.
     */
    public void startPlayer(final LiveVideoInfo videoInfo, final int studyTime) {
        Logger.info("startPlayer");
        if (scheduleSubscription != null && !scheduleSubscription.isDisposed()) {
            scheduleSubscription.dispose();
            scheduleSubscription = null;
        }
        binding.thumbImage.setVisibility(View.GONE);
        // Seek gestures are turned off only for a live lesson when chatFragment is null. Otherwise
        // they stay on.
        if (videoInfo.isLiving() && chatFragment == null) {
            binding.sampleVideo.getCurrentPlayer().setIsTouchWiget(false);
        } else {
            stopPlaybackIfNeeded();
            binding.sampleVideo.getCurrentPlayer().setIsTouchWiget(true);
        }
        binding.sampleVideo.setSpeedVisiable(videoInfo.isLiving() ? View.GONE : View.VISIBLE);
        currentVideo = videoInfo;
        // The previous player is released before setUp. Live lessons use the RTMP pull URL without
        // caching, and recorded lessons use the video URL with caching.
        binding.sampleVideo.getCurrentPlayer().release();
        binding.noticeLayout.setVisibility(View.GONE);
        binding.footer.setVisibility(View.GONE);
        binding.sampleVideo.getCurrentPlayer().setUp(videoInfo.isLiving() ? videoInfo.getPullUrlRtmp() : videoInfo.getVideoUrl(), !videoInfo.isLiving(), videoInfo.getName());

        binding.sampleVideo.getCurrentPlayer().getTitleTextView().setVisibility(View.VISIBLE);

        // The seek starts one second before the saved time. For example, studyTime 61 seeks to
        // 60000 ms.
        if (studyTime > 0) {
            binding.sampleVideo.getCurrentPlayer().setSeekOnStart((studyTime - 1) * 1000);
        }

        //判断网络
        ConnectivityManager manager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no connection, a dialog leaves the screen on dismiss and nothing plays. On a
        // non-Wi-Fi network, the first start while MyAppliaction.initialized is false shows a
        // mobile-data message, sets the flag and plays. Every other case plays at once.
        if (info == null || !info.isConnected()) {
            if (!isFinishing()) {
                DialogBuilder.create(this, ConfirmDialog.ERROR_TYPE, false).setContentText("网络未连接,请检查网络").setConfirmClickListener(this::onNetworkErrorDismiss).show();
            }
        } else if (info.getType() != ConnectivityManager.TYPE_WIFI && !MyAppliaction.initialized) {
            if (!MyAppliaction.initialized && !isFinishing()) {
                showMessage("使用移动网络播放中");
                MyAppliaction.initialized = true;
                binding.sampleVideo.getCurrentPlayer().startPlayLogic();
            }
        } else {
            binding.sampleVideo.getCurrentPlayer().startPlayLogic();
        }
    }

    /**
     * Seconds counted since the last upload. onTimerTick adds one per second, and
     * uploadStudyRecord sends the value and resets it to 0.
     */
    public int studySeconds = 0;

    /**
     * Sends one study record for the current lesson: position, time counted since the last upload,
     * duration and a completed status. liveInfo and currentVideo must be set. studySeconds is
     * reset afterwards, so each second is reported once.
     */
    public void uploadStudyRecord() {
        Logger.info("上传记录>>" + studySeconds);

        long currentPos = binding.sampleVideo.getGSYVideoManager().getCurrentPosition();
        JSONObject params = new JSONObject();
        params.put("baseClassId", SpUtils.getString(activity, "sp_key_subject_id", ""));
        params.put("courseId", liveInfo.getId());
        params.put("chapterId", 0);
        params.put("videoID", currentVideo.getId());
        int totalTime = (int) binding.sampleVideo.getDuration();
        // Positions are in ms and sent as whole seconds. A recorded lesson is capped at its
        // duration: duration 600000 and position 605000 send studyTime 600, totalTime 600 and
        // status 1. A live lesson sends the raw position, totalTime 0 and status 0.
        params.put("studyTime", (currentVideo.isLiving() ? currentPos : Math.min(totalTime, currentPos)) / 1000);
        params.put("totalStudyTime", studySeconds);
        params.put("totalTime", currentVideo.isLiving() ? 0 : totalTime / 1000);
        params.put("status", totalTime <= currentPos && !currentVideo.isLiving() ? 1 : 0);
        params.put("videoType", 1);
        presenter.onSendRemoved(new SendBase<>(params));
        studySeconds = 0;
    }

    /**
     * Live IM listener, added after a successful join and removed by leaveChatRoom3 and onDestroy.
     * It reads liveConfig, which is set before any join.
     */
    public EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> list) {
            for (int i = 0; i < list.size(); i++) {
                EMMessage message = list.get(i);
                // One-to-one messages are checked for coupon pushes in the same way as room
                // history. Those from the teacher-service account are also passed to
                // groupChatFragment when that fragment is set.
                if (message.getChatType() == EMMessage.ChatType.Chat) {
                    String extra = message.getStringAttribute("extra", "");
                    if (!TextUtils.isEmpty(extra) && extra.startsWith("{") && extra.endsWith("}")) {
                        MsgBody msgBody = JSON.parseObject(extra, MsgBody.class);
                        String extraContent = msgBody.getContentExtra();
                        if (userRole == 2 && msgBody.getContentType() == 11) {
                            MsgExtraBody msgExtraBody = JSON.parseObject(extraContent, MsgExtraBody.class);
                            Coupon coupon = new Coupon();
                            coupon.setCouponId(msgExtraBody.getId());
                            if (!getCoupons().contains(coupon)) {
                                messageHandler.sendMessage(messageHandler.obtainMessage(1, msgExtraBody));
                            } else {
                                msgExtraBody.setFlag(true);
                                msgBody.setContentExtra(JSON.toJSONString(msgExtraBody));
                                message.setAttribute("extra", JSON.toJSONString(msgBody));
                            }
                        }
                    }
                    if (groupChatFragment != null) {
                        if (message.getFrom().equals(liveConfig.getTeacherService().getAccountId())) {
                            groupChatFragment.addMessageItem(message);
                        }
                    }
                } else if (message.getChatType() == EMMessage.ChatType.ChatRoom && message.getTo().equals(liveConfig.getLiveRoomId())) {
                    if (message.getType() == EMMessage.Type.TXT) {
                        String extra = message.getStringAttribute("extra", "");
                        if (!TextUtils.isEmpty(extra) && extra.startsWith("{") && extra.endsWith("}")) {
                            MsgBody msgBody = JSON.parseObject(extra, MsgBody.class);
                            String extraContent = msgBody.getContentExtra();
                            if (userRole == 2 && msgBody.getContentType() == 11) {
                                MsgExtraBody msgExtraBody = JSON.parseObject(extraContent, MsgExtraBody.class);
                                Coupon coupon = new Coupon();
                                coupon.setCouponId(msgExtraBody.getId());
                                if (!getCoupons().contains(coupon)) {
                                    messageHandler.sendMessage(messageHandler.obtainMessage(1, msgExtraBody));
                                } else {
                                    msgExtraBody.setFlag(true);
                                    msgBody.setContentExtra(JSON.toJSONString(msgExtraBody));
                                    message.setAttribute("extra", JSON.toJSONString(msgBody));
                                }
                            }
                        }
                        // Same display rule as in the history replay: a message with no extra, or
                        // with an extra starting with {, goes to the chat fragment.
                        if (TextUtils.isEmpty(extra) || (!TextUtils.isEmpty(extra) && extra.startsWith("{"))) {
                            chatFragment.showIncomingMessage(message, false);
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

        // Each recalled message is removed from whichever chat fragments exist. Null entries are
        // skipped.
        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i) != null) {
                    if (chatFragment != null) {
                        chatFragment.onMessageRecalled(messages.get(i));
                    }
                    if (groupChatFragment != null) {
                        groupChatFragment.deleteMessageAsync(messages.get(i));
                    }
                }
            }
        }


        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Finds the first entry carrying either collect icon, records the state in liveInfo, and swaps
     * both name and icon. The swap keeps the entry findable next time because both icons are
     * matched. With no such entry, liveInfo is left unchanged.
     */
    public void setFavoriteState(boolean favorite) {
        for (int i = 0; i < chatFuncAdapter.getData().size(); i++) {
            ChatFunc item = chatFuncAdapter.getItem(i);
            if (item.getIcon() == R.mipmap.icon_chat_sc || item.getIcon() == R.mipmap.icon_sc) {
                liveInfo.setCollect(favorite);
                item.setName(favorite ? "已收藏" : "未收藏");
                item.setIcon(favorite ? R.mipmap.icon_sc : R.mipmap.icon_chat_sc);
                chatFuncAdapter.notifyItemChanged(i);
                break;
            }
        }
    }


    /**
     * Switches the header for a lesson that has not started or is ready to start. Either way the
     * countdown is cancelled. Not live releases a playing player and shows the notice. Live shows
     * the start button and hides the notice.
     */
    public void setLiveState(boolean live) {
        if (scheduleSubscription != null && !scheduleSubscription.isDisposed()) {
            scheduleSubscription.dispose();
            scheduleSubscription = null;
        }
        if (!live) {
            stopPlaybackIfNeeded();
            if (binding.sampleVideo.isInPlayingState()) {
                binding.sampleVideo.release();
            }
            binding.sampleVideo.getStartButton().setVisibility(View.GONE);
            binding.footer.setVisibility(View.GONE);
            binding.noticeLayout.setVisibility(View.VISIBLE);
            binding.thumbImage.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);
        } else {
            binding.sampleVideo.getStartButton().setVisibility(View.VISIBLE);
            binding.footer.setVisibility(View.GONE);
            binding.noticeLayout.setVisibility(View.GONE);
            binding.thumbImage.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.GONE);
        }
    }

    /**
     * Header state where only the name text is visible: any playing stream is released and the
     * notice, footer, thumbnail and start button are hidden.
     */
    public void showLivePlaceholder() {
        stopPlaybackIfNeeded();
        if (binding.sampleVideo.isInPlayingState()) {
            binding.sampleVideo.release();
        }
        binding.footer.setVisibility(View.GONE);
        binding.noticeLayout.setVisibility(View.GONE);
        binding.thumbImage.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.VISIBLE);
        binding.sampleVideo.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Shows a lesson before its start time. The thumbnail shows its title and speaker, and a
     * one-second countdown to getBeginTime runs and then starts playback from the beginning. A
     * begin time that does not parse is only logged, leaving the thumbnail up with no countdown.
     */
    public void goToLive(final LiveVideoInfo videoInfo) {
        Logger.info("goingtoLive");
        stopPlaybackIfNeeded();
        if (binding.sampleVideo.isInPlayingState()) {
            binding.sampleVideo.release();
        }
        binding.sampleVideo.getStartButton().setVisibility(View.GONE);
        binding.footer.setVisibility(View.GONE);
        binding.noticeLayout.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.GONE);
        binding.thumbImage.setVisibility(View.VISIBLE);
        binding.titleText.setText(videoInfo.getName());
        binding.priceText.setText("主讲: " + videoInfo.getTeacherName());
        try {
            if (scheduleSubscription != null && !scheduleSubscription.isDisposed()) {
                scheduleSubscription.dispose();
                scheduleSubscription = null;
            }
            final Date beginDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(videoInfo.getBeginTime());
            // totalSeconds rounds the time left up to whole seconds. With 2500 ms left it is 3, so
            // ticks 0 to 3 are emitted and tick 3 starts the player. A begin time exactly now
            // gives 0, and the single tick 0 starts the player at once.
            final long totalSeconds = (beginDate.getTime() - System.currentTimeMillis() + 999L) / 1000L;
            scheduleSubscription = Observable.intervalRange(0L, totalSeconds + 1, 0L, 1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    // Ticks before the last second of the countdown only redraw it. The last tick
                    // starts playback from the beginning.
                    if (aLong != totalSeconds) {
                        Logger.debug("" + aLong);
                        long time = System.currentTimeMillis();
                        long remaining = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(videoInfo.getBeginTime()).getTime() - time;

                        // Splits the remaining milliseconds into days, hours, minutes and seconds.
                        // For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                        long day = remaining / (24 * 60 * 60 * 1000);
                        long hour = (remaining / (60 * 60 * 1000) - day * 24);
                        long min = ((remaining / (60 * 1000)) - day * 24 * 60 - hour * 60);
                        long s = (remaining / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);

                        binding.countdownText.setText(Html.fromHtml(String.format("距离开课还有: <font color='red'>%d</font>天<font color='red'>%d</font>时<font color='red'>%d</font>分<font color='red'>%d</font>秒", day, hour, min, s)));
                    } else {
                        startPlayer(videoInfo, 0);
                    }
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.thumbImage.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the banner at the full screen width with height width × 110 / 750. On a
     * 1080-pixel-wide screen that is 158. Tapping the image opens the banner's target, and the
     * back button hides the banner.
     */
    private void showBanner(BannerBean item) {
        binding.playerContainer.setVisibility(View.VISIBLE);
        int screenWidth = SysUtils.getScreenWidth(activity);
        int height = (screenWidth * 110) / 750;
        binding.playerContainer.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, height));
        ImageUtils.showImage(activity, item.getPic(), binding.coverImage);
        binding.backButton.setOnClickListener(this::hideBanner);
        binding.coverImage.setOnClickListener(v -> onBannerClick(item, v));
    }

    private void onBannerClick(BannerBean item, View v) {
        BannerRouter.openBanner(activity, item);
    }

    private void dismissPayPopup(View view) {
        payPopup.dismiss();
    }

    /**
     * Both pay buttons close the popup and send only the reward order id. The Alipay path returns
     * through showLiveToken and the WeChat path through showWxPayParams.
     */
    private void payByAlipay(View v) {
        payPopup.dismiss();
        JSONObject params = new JSONObject();
        params.put("orderId", rewardOrder.getLiveGratuityId());
        presenter.onJsonBody(params);
    }

    private void payByWechat(View view) {
        payPopup.dismiss();
        JSONObject params = new JSONObject();
        params.put("orderId", rewardOrder.getLiveGratuityId());
        presenter.onDetailJson(params);
    }

    private void hideBanner(View v) {
        binding.playerContainer.setVisibility(View.GONE);
    }

    /**
     * Never returns null. Before any coupon list has arrived it returns a new empty list that is
     * not stored.
     */
    public ArrayList<Coupon> getCoupons() {
        return coupons == null ? new ArrayList<>() : coupons;
    }

    public int getUserRole() {
        return userRole;
    }

    /**
     * Stops the countdown, pauses a playing stream without releasing it, and shows the footer with
     * the other overlays hidden.
     */
    public void pausePlayer() {
        stopPlaybackIfNeeded();
        if (scheduleSubscription != null && !scheduleSubscription.isDisposed()) {
            scheduleSubscription.dispose();
            scheduleSubscription = null;
        }
        if (binding.sampleVideo.isInPlayingState()) {
            binding.sampleVideo.onVideoPause();
        }
        binding.sampleVideo.getStartButton().setVisibility(View.GONE);
        binding.noticeLayout.setVisibility(View.GONE);
        binding.footer.setVisibility(View.VISIBLE);
        binding.thumbImage.setVisibility(View.GONE);
        binding.nameText.setVisibility(View.GONE);
    }

    public void stopPlaybackIfNeeded() {
        // do nothing
    }

    /**
     * stopTimer runs first, so a running ticker uploads its time before a new ticker replaces it.
     * The ticker is bound to the activity lifecycle.
     */
    public void startTimer() {
        stopTimer();
        Logger.info("开始计时>>");
        countdownSubscription = Observable.interval(1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe(this::onTimerTick);
    }

    /**
     * Uploads once 30 seconds have been counted. The upload resets the count, so a steady session
     * uploads about every 30 seconds.
     */
    private void onTimerTick(Long aLong) throws Exception {
        studySeconds++;
        if (studySeconds >= 30) {
            uploadStudyRecord();
        }
    }

    /**
     * Uploads only when a ticker exists, so calling it twice does not send a second record.
     */
    public void stopTimer() {
        if (countdownSubscription != null) {
            Logger.info("停止计时>>");
            uploadStudyRecord();
            countdownSubscription.dispose();
            countdownSubscription = null;
        }
    }

    /**
     * Moves to another lesson. It leaves the old lesson's room while currentVideo still points at
     * it, records the new id as key_obj so recreation reopens this lesson, updates the intro and
     * lecture tabs, and asks the presenter for the lesson's data.
     */
    public void switchVideo(LiveVideoInfo items) {
        if (currentVideo != null) {
            leaveChatRoom3();
        }
        currentVideo = items;
        getIntent().putExtra("key_obj", items.getId());
        catalogFragment.showTeacherIntro(currentVideo);
        lectureFragment.setLiveVideoInfo(currentVideo);
        presenter.onSendTimeout(new SendBase<>(currentVideo.getId()));
    }

    public long getFirstMessageTime() {
        return firstMessageTime;
    }

    /**
     * Shows the chat-function popup at the bottom, or closes it if it is open.
     */
    public void toggleChatFuncPopup() {
        if (chatFuncPopup != null) {
            if (chatFuncPopup.isShowing()) {
                chatFuncPopup.dismiss();
            } else {
                chatFuncPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    public LiveInfo getLiveInfo() {
        Logger.info("getLiveInfo");
        return liveInfo;
    }

    /**
     * Use product type 0 opens the course list. Any other type hands the coupon's product list to
     * ActivityCouponProduct through DataCache under key_data.
     */
    private void useCoupon(Coupon item, ConfirmDialog dialog) {
        dialog.dismiss();
        if (item.getUseProductType() == 0) {
            startActivity(new Intent(activity, ActivityCourse.class));
        } else {
            Intent intent = new Intent(activity, ActivityCouponProduct.class);
            DataCache.getInstance().put("key_data", item.getProductList());
            startActivity(intent);
        }
    }


    private void dismissCouponDialog() {
        couponDialog.dismiss();
    }

    /**
     * Sends the claim for the coupon in the dialog, using the current user, and closes the dialog
     * without waiting for the reply.
     */
    private void receiveCoupon(View v) {
        JSONObject params = new JSONObject();
        params.put("accountId", LoginUtil.getUser().getId());
        params.put("couponId", coupon.getCouponId());
        presenter.onSendQueued(new SendBase<>(params));
        new Handler(Looper.getMainLooper()).post(ActivityLivePlayer.this::onCouponDialogDismissed);
    }

    /**
     * Fills the coupon dialog from a push and shows it. Type 1 shows a cash amount with the
     * currency mark, and type 2 a discount with the mark hidden. Any other type leaves the text
     * from the previous coupon, while the coupon field still changes.
     */
    public void showCouponMessage(MsgExtraBody extraBody) {
        coupon = new Coupon();
        coupon.setCouponId(extraBody.getId());
        coupon.setCouponPrice(extraBody.getPrice());
        if (extraBody.getType() == 1) {
            couponAmountView.setText(String.format("%s 元", extraBody.getPrice()));
            couponRmbView.setVisibility(View.VISIBLE);
        } else if (extraBody.getType() == 2) {
            couponAmountView.setText(String.format("%s 折", extraBody.getPrice()));
            couponRmbView.setVisibility(View.GONE);
        }
        couponDialog.show();
    }


    private void onCouponDialogDismissed() {
        couponDialog.dismiss();
    }

    /**
     * Closes the coupon dialog through a main-looper post, as receiveCoupon does.
     */
    private void onCouponCloseClick(View v) {
        final ActivityLivePlayer player = ActivityLivePlayer.this;
        new Handler(Looper.getMainLooper()).post(player::dismissCouponDialog);
    }

    private void onChatFuncClick(BaseQuickAdapter<?, ?> adapter, View view, int index) {
        chatFuncPopup.dismiss();
        ChatFunc item = (ChatFunc) adapter.getItem(index);
        // The switch goes by icon id, so both collect icons share one branch. A collected course
        // sends uncollect, and one not yet collected sends onSendUpdate.
        switch (item.getIcon()) {
            case R.drawable.select_share:
                LoginUtils.share(null, getString(org.litepal.R.string.app_name), getString(com.th.kjjl.R.string.app_url), getString(com.th.kjjl.R.string.app_intro), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher), getString(com.th.kjjl.R.string.app_url));
                break;
            case R.mipmap.icon_chat_sc:
            case R.mipmap.icon_sc:
                if (liveInfo.isCollect()) {
                    presenter.uncollect(new SendBase<>(liveInfo.getId()));
                } else {
                    presenter.onSendUpdate(new SendBase<>(liveInfo.getId()));
                }
                break;
            case R.mipmap.icon_chat_xz:
                ActivityLivePlayer player = ActivityLivePlayer.this;
                // Download asks for storage write access through PermissionX. onStorageGranted
                // receives the outcome, with a reason dialog and a go-to-settings dialog for
                // refusals.
                PermissionX.init(player).permissions("android.permission.WRITE_EXTERNAL_STORAGE").onExplainRequestReason(ActivityLivePlayer::onStorageRationale).onForwardToSettings(ActivityLivePlayer::onStorageDenied).request(player::onStorageGranted);
                break;
            default:
                break;
        }
    }

    private void dismissChatFuncPopup(View view) {
        chatFuncPopup.dismiss();
    }

    /**
     * Builds the reward popup with two 4-column grids, teachers and price options, plus an amount
     * box and a commit button. It must run before showLiveConfig, which fills both adapters and
     * the amount box.
     */
    public final void initRewardPopup() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pw_live_player_reward, null);
        contentView.findViewById(R.id.ivClose).setOnClickListener(this::dismissRewardPopup);
        RecyclerView teacherList = contentView.findViewById(R.id.rvTeacherList);
        teacherList.addItemDecoration(new DividerDecoration.Builder(activity).colorResId(R.color.transparent).sizeResId(com.th.kjjl.R.dimen.dp8).build());
        teacherList.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(activity).colorResId(R.color.transparent).sizeResId(com.th.kjjl.R.dimen.dp8).build());
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(activity, 4);
        teacherList.setLayoutManager(layoutManager);
        teacherAdapter = new BaseQuickAdapter<AssistantTeacher, BaseViewHolder>(R.layout.item_reward_teacher) {
            @Override
            public void convert(BaseViewHolder helper, AssistantTeacher item) {
                // The flag view's visibility depends on whether this row is at
                // selectedTeacherIndex. onTeacherSelected refreshes only the old and new rows.
                helper.setGone(R.id.ivFlag, helper.getAdapterPosition() == selectedTeacherIndex).setText(R.id.tvName, item.getNickName()).setText(R.id.tvTitle, item.getLabel());
                Glide.with(activity).load(item.getAvatar()).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img)).into((ImageView) helper.getView(R.id.ivIcon));
            }
        };
        teacherAdapter.setOnItemClickListener(this::onTeacherSelected);
        teacherList.setAdapter(teacherAdapter);
        RecyclerView moneyList = contentView.findViewById(R.id.rvMoneyList);
        RecyclerView.LayoutManager layoutManager1 = new GridLayoutManager(activity, 4);
        moneyList.setLayoutManager(layoutManager1);
        rewardAdapter = new BaseQuickAdapter<RewardEntity, BaseViewHolder>(R.layout.item_reward_money) {
            @Override
            public void convert(BaseViewHolder helper, RewardEntity item) {
                Glide.with(activity).load(item.getImg()).apply(RequestOptions.centerCropTransform().placeholder(R.mipmap.icon_money).error(R.mipmap.icon_money)).into((ImageView) helper.getView(R.id.ivIcon));
                helper.setText(R.id.tvText, item.getPrice());
                helper.itemView.setBackgroundResource(selectedRewardIndex == helper.getAdapterPosition() ? R.drawable.bg_reward_select : R.color.transparent);
            }
        };
        rewardAdapter.setOnItemClickListener(this::onRewardMoneySelected);
        moneyList.setAdapter(rewardAdapter);
        rewardEditText = contentView.findViewById(R.id.etRewardMonye);
        contentView.findViewById(com.th.kjjl.R.id.btnCommit).setOnClickListener(this::onRewardCommitClick);
        rewardPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rewardPopup.setAnimationStyle(R.style.bottom_to_top);
        rewardPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    /**
     * An empty amount is rejected here. The text is otherwise sent as typed, without parsing.
     */
    private void onRewardCommitClick(View view) {
        String amount = rewardEditText.getText().toString();
        if (!TextUtils.isEmpty(amount)) {
            sendReward(amount);
        } else {
            showToast("请输入打赏金额");
        }
    }

    /**
     * Creates a reward order for the highlighted teacher. getItem gives null when the stored index
     * lies outside a teacher list that has since shrunk, which leads to the choose-a-teacher toast
     * and keeps the popup open. The order returns through showRewardOrder.
     */
    public final void sendReward(String amount) {
        if (teacherAdapter.getItem(selectedTeacherIndex) == null) {
            showToast("请选择打赏老师");
            return;
        }
        rewardPopup.dismiss();
        JSONObject params = new JSONObject();
        params.put("liveInfoId", liveConfig.getId());
        params.put("teacherAccountId", teacherAdapter.getItem(selectedTeacherIndex).getAccountId());
        params.put("accountId", LoginUtil.getUser().getId());
        params.put("amount", amount);
        presenter.onInfoJson(params);
    }

    @Override
    public JsonSendView createPresenter() {
        return new LivePayPresenter(this);
    }

    /**
     * Choosing a price always copies it into the amount box, even when the same item is tapped
     * again, so it overwrites a typed amount. Only the old and new rows are redrawn.
     */
    private void onRewardMoneySelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (selectedRewardIndex != position) {
            int index = selectedRewardIndex;
            selectedRewardIndex = position;
            rewardAdapter.notifyItemChanged(index);
            rewardAdapter.notifyItemChanged(selectedRewardIndex);
        }
        rewardEditText.setText(rewardAdapter.getItem(position).getPrice());
    }

    /**
     * Only the old and new rows are redrawn, which moves the highlight. Tapping the selected row
     * changes nothing.
     */
    private void onTeacherSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (selectedTeacherIndex != position) {
            int index = selectedTeacherIndex;
            selectedTeacherIndex = position;
            teacherAdapter.notifyItemChanged(index);
            teacherAdapter.notifyItemChanged(selectedTeacherIndex);
        }
    }

    private void dismissRewardPopup(View view) {
        rewardPopup.dismiss();
    }


    /**
     * Shows the reward popup at the bottom, or closes it if it is open.
     */
    public void toggleRewardPopup() {
        if (rewardPopup != null) {
            if (rewardPopup.isShowing()) {
                rewardPopup.dismiss();
            } else {
                rewardPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Posts a reward notice to the live room after a successful payment.
     */
    public final void sendRewardMessage() {
        // Outside a joined chat room, or with no teacher at the selected index, a successful reward
        // only shows a tip. Nothing is sent to the room.
        if (!chatRoomJoined || teacherAdapter.getItem(selectedTeacherIndex) == null) {
            showTip(2, "打赏成功!");
            return;
        }
        // The text joins the user's nickname, the teacher's label and nickname, and the amount box
        // text. For example, user A, label T, teacher B and amount 5 give A打赏TB5元. The amount is
        // read again here, so edits made after paying change the posted amount.
        String amount = rewardEditText.getText().toString().trim();
        String content = String.format("%s打赏%s%s%s元", LoginUtil.getUser().getNickName(), teacherAdapter.getItem(selectedTeacherIndex).getLabel(), teacherAdapter.getItem(selectedTeacherIndex).getNickName(), amount);
        EMMessage message = EMMessage.createTxtSendMessage(content, currentVideo.getImRoomId());
        MsgBody msgBody = new MsgBody();
        msgBody.setMsgType(3);
        msgBody.setContent(content);
        msgBody.setUserId(LoginUtil.getUser().getId());
        msgBody.setUserName(TextUtils.isEmpty(LoginUtil.getUser().getNickName()) ? LoginUtil.getUser().getTrueName() : LoginUtil.getUser().getNickName());
        msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
        msgBody.setUserRole(2);

        // The message always carries type 3 and role 2, whatever userRole is. WriteSlashAsSpecial
        // escapes slashes, such as those in an avatar URL, in the JSON placed in extra.
        message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
        chatFragment.sendMessage2(message);
    }


    /**
     * Runs off the main thread, because payV2 blocks until the payment ends, and true lets the SDK
     * show its own loading UI. The result map reaches payHandler as message what 1.
     */
    private void runAlipayTask(String info) {
        PayTask alipay = new PayTask(activity);
        Map<String, String> result = alipay.payV2(info, true);

        result.toString();


        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        payHandler.sendMessage(msg);
    }

    /**
     * Returns null until showLiveConfig has run.
     */
    public LiveVideoConfig getLiveConfig() {
        return liveConfig;
    }
}
