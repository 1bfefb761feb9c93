/*
 * Runs a course player screen for a live or recorded lesson. It loads the course through the
 * presenter, connects to the RongIM service, picks the video to play and switches the player area
 * between countdown, playback, login, unavailable and finished overlays. Loading runs init, then
 * presenter.loadLiveInfo, then onLiveInfoLoaded, which either connects IM or loads the catalog; a
 * video change runs onVideoInfoChanged, then loadLiveVideoConfig, then onLiveVideoConfigLoaded,
 * which joins the chat room for live lessons and fills the reward popup. Reward payments go out
 * through WeChat or Alipay, and a success leads to sendRewardMessage. The intent extras key_data
 * (the id passed to loadLiveInfo) and key_obj (the chosen video's id) are shared state, and they
 * are saved across recreation.
 */
package com.renvenia.zhongxinvideo.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.MyAppliaction;
import com.renvenia.zhongxinvideo.bean.AssistantTeacher;
import com.renvenia.zhongxinvideo.bean.ChatFunc;
import com.renvenia.zhongxinvideo.bean.Coupon;
import com.renvenia.zhongxinvideo.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.renvenia.zhongxinvideo.bean.LiveVideoInfo;
import com.renvenia.zhongxinvideo.bean.MessageContentExtra;
import com.renvenia.zhongxinvideo.bean.MessageExtra;
import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.RewardEntity;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.StudyRecord;
import app.main.view.databinding.ActivityLivePlayer2Binding;
import com.renvenia.zhongxinvideo.fragment.AssistantFragment;
import com.renvenia.zhongxinvideo.fragment.CatalogFragment;
import com.renvenia.zhongxinvideo.fragment.DetailFragment;
import com.renvenia.zhongxinvideo.fragment.InteractFragment;
import com.renvenia.zhongxinvideo.fragment.NoteFragment;
import com.renvenia.zhongxinvideo.im.ImUtils;
import com.renvenia.zhongxinvideo.mvp.contract.LivePlayer2Presenter;
import com.renvenia.zhongxinvideo.mvp.contract.LivePlayer2View;
import com.renvenia.zhongxinvideo.mvp.presenter.LivePlayer2PresenterImpl;
import com.renvenia.zhongxinvideo.pay.alipay.PayResult;
import com.renvenia.zhongxinvideo.pay.wxpay.WXPayData;
import com.renvenia.zhongxinvideo.widget.SampleControlVideo;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.adapter.LivePagerAdapter;
import com.fenterex.app.librarycore.rxbus.RxBus;
import com.fenterex.app.librarycore.utils.CacheUtils;
import com.fenterex.app.librarycore.utils.DialogUtils;
import com.fenterex.app.librarycore.utils.LogUtils;
import com.fenterex.app.librarycore.utils.NetworkUtils;
import downloadui.SpUtils;
import com.fenterex.app.librarycore.utils.decoration.grid.GridSpaceItemDecoration;
import com.fenterex.app.librarycore.utils.decoration.linear.LinearSpaceItemDecoration;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.quaberio.kjjl.R;
import com.umeng.analytics.MobclickAgent;
import com.user.center.account.manager.AccountManager;
import com.video.player.VideoManager;
import com.video.player.listener.VideoCallBack;

import d.b.a.c_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ActivityLivePlayer2 extends ActivityBase<ActivityLivePlayer2Binding, LivePlayer2Presenter> implements LivePlayer2View {

    /**
     * Stores the reward order so the two payment buttons can read its gratuity id. The popup is
     * inflated only on the first call; later calls reuse the same PopupWindow and show it again at
     * the bottom of the root view.
     */
    @Override
    public void showGratuityPopup(LiveRewardOrder liveRewardOrder) {
        this.liveRewardOrder=liveRewardOrder;
        if (null==gratuityPopup){
            View popupView= LayoutInflater.from(activity).inflate(2131493456,null);
            popupView.findViewById(R.id.ivClose).setOnClickListener(this::dismissGratuityPopup);
            popupView.findViewById(R.id.llWeixin).setOnClickListener(this::onGratuityWxClick);
            popupView.findViewById(R.id.llAlipay).setOnClickListener(this::onGratuityAliClick);
            gratuityPopup=new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            //设置窗口进出动画
            gratuityPopup.setAnimationStyle(R.style.popwin_anim_style);
            //设置窗口背景透明
            gratuityPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        }
        gratuityPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }
    /**
     * netSpeedLowCount counts consecutive progress updates whose reported speed is nonzero and
     * below 10. Any other reading resets it, and reaching 10 also wraps it back to 0. For example,
     * nine slow updates followed by a normal one leave it at 0.
     */
    private void onProgressUpdate(int progress, int secProgress, int currentPosition, int duration) {
        String.format("onProgress: %d,%d,%d,%d", progress, secProgress,currentPosition, duration);
        long speed = binding.videoPlayer.getNetSpeed();
        LogUtils.v(speed + "/" + binding.videoPlayer.getNetSpeedText());
        if (speed != 0 && speed < 10) {
            netSpeedLowCount++;
            if (netSpeedLowCount == 10) {
                netSpeedLowCount = 0;
            }
        } else {
            netSpeedLowCount = 0;
        }
    }
    private void onLockClick(View view, boolean lock) {
        // Locking the player turns automatic rotation off, and unlocking turns it back on, so the
        // screen does not rotate under a locked player.
        if (orientationUtils != null) {
            //配合下方的onConfigurationChanged
            orientationUtils.setEnable(!lock);
        }
    }
    /**
     * Casting needs a playing video and a known videoInfo. The device list receives the RTMP pull
     * URL for a live lesson or the recorded URL otherwise, plus the current playback position
     * under key_state.
     */
    private void onLelinkClick() {
        if (!binding.videoPlayer.getCurrentPlayer().isInPlayingState()||videoInfo==null){
            showToast("视频未播放");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_data", videoInfo.isLiving()? videoInfo.getPullUrlRtmp() :videoInfo.getVideoUrl());
        bundle.putInt("key_state",binding.videoPlayer.getCurrentPositionWhenPlaying());
        openActivity(ActivityLeLinkDeviceList.class,bundle);
    }
    /**
     * A logged-in user gets an order built from the key_data id and the loaded course's name and
     * price; a guest is sent to the login screen instead. This needs liveInfo to be loaded
     * already.
     */
    private void onPayCourseClick(View view) {
        if (NetworkUtils.isLogin(activity)) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("accountId", AccountManager.getUser(activity).getId());
            jsonObject.put("goodsId", getIntent().getStringExtra("key_data"));
            jsonObject.put("goodsType", 6);
            jsonObject.put("goodsName", liveInfo.getName());
            jsonObject.put("payPrice", liveInfo.getPrice());
            presenter.createOrder(new SendBase<>(jsonObject));
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }
    private void onDownloadClick(View view) {
        if (liveInfo.isBuyed()) {
            // The course goes to the download page under key_data.
            CacheUtils.getInstance().put("key_data", liveInfo);
            openActivity(ActivityDownloadLive.class);
        } else {
            showToast("仅限下载购买课程");
        }
    }
    private void onShareClick(View view) {
        NetworkUtils.share(null,
                getString(com.umeng.R.string.app_name),
                getString(R.string.app_url),
                getString(R.string.app_intro),
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                getString(R.string.app_url));
    }
    /**
     * Subscribed to RxBus channel 5 in onCreate; the Boolean value is ignored and only the login
     * and unavailable overlays are refreshed.
     */
    private void onInitResult(Boolean b) throws Exception {
        initView();
    }
    private void onCatalogClick(View view) {
        if (catalogFragment!=null)catalogFragment.show();
    }
    private void onLoginClick(View view) {
        openActivity(ActivityUserLogin.class);
    }
    private void onCallCenterClick(View view) {
        if (NetworkUtils.isLogin(activity)) {
            openActivity(ActivityCallCenter.class);
            overridePendingTransition(R.anim.page_from_bottom, R.anim.page_stay);
        } else {
            openActivity(ActivityUserLogin.class);
        }
    }
    private void onCouponDialogClose(View view) {
        // The dismissal is posted to the main looper rather than run inline from the click.
        new Handler(Looper.getMainLooper()).post(this::dismissCouponDialog);
    }
    /**
     * Uses the coupon stored by showCouponDialog, sends the claim request and closes the dialog
     * without waiting for the reply. The claimed coupon later shows up through onCouponsUpdated.
     */
    private void onCouponClaimClick(View view) {
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("accountId", AccountManager.getUser(activity).getId());
        jsonObject.put("couponId",coupon.getCouponId());
        presenter.receiveCoupon(new SendBase<>(jsonObject));
        new Handler(Looper.getMainLooper()).post(this::dismissCouponDialogAfterClaim);
    }
    /**
     * Closes the dialog first. A useProductType of 0 opens the course list; any other value caches
     * the coupon's product list under key_data and opens the coupon product screen.
     */
    private void onCouponDialogAction(Coupon coupon, c_2 d){
        d.dismiss();
        if (coupon.getUseProductType()==0){
            startActivity(new Intent(activity, ActivityCourse.class));
        }else{
            Intent intent=new Intent(activity, ActivityCouponProduct.class);
            CacheUtils.getInstance().put("key_data", coupon.getProductList());
            startActivity(intent);
        }
    }
    /**
     * Leaves through onBackPressed, so the full teardown (chat room quit, IM disconnect) runs
     * instead of a bare finish.
     */
    private void onNetworkDialogCancel(c_2 d){
        d.dismiss();
        ActivityLivePlayer2.this.onBackPressed();
    }
    private void onFullscreenClick(View view) {
        //直接横屏
        orientationUtils.resolveByClick();
    }
    private void onBackClick(View view) {
        this.onBackPressed();
    }

    @Override
    public void onStudyRecord(StudyRecord studyRecord) {

    }
    @Override
    public void onOrderCreated(OrderInfo orderInfo) {
        // The pay screen receives the order id under key_data and is started with request code
        // 2457.
        Intent intent = new Intent(activity, ActivityPay.class);
        intent.putExtra("key_data", orderInfo.getId());
        startActivityForResult(intent, 2457);
    }
    private void dismissGratuityPopup(View view) {
        gratuityPopup.dismiss();
    }
    /**
     * Both payment buttons close the popup and send the stored reward order's gratuity id as
     * orderId, so showGratuityPopup must have run first.
     */
    private void onGratuityWxClick(View view) {
        gratuityPopup.dismiss();
        JSONObject jsonObj=new JSONObject();
        jsonObj.put("orderId",liveRewardOrder.getLiveGratuityId());
        presenter.payRewardByWx(jsonObj);
    }
    private void onGratuityAliClick(View view) {
        gratuityPopup.dismiss();
        JSONObject jsonObj=new JSONObject();
        jsonObj.put("orderId",liveRewardOrder.getLiveGratuityId());
        presenter.payRewardByAli(jsonObj);
    }
    @Override
    public void onPayCancel(String s) {
        // A cancelled payment reloads the coupon list.
        presenter.loadCoupons();
    }

    @Override
    public void startWxPay(WXPayData payData) {
        // The value 2 is written under sp_wx_pay_type before the request is sent.
        SpUtils.put(activity, "sp_wx_pay_type", 2);
        // The WeChat app id comes from the application metadata key WX_APP_KEY and is used both to
        // create the API and inside the request. "Sign=WXPay" is the fixed package value that the
        // WeChat pay request takes.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, ((MyAppliaction)getApplication()).getMateData("WX_APP_KEY"));
        PayReq request = new PayReq();
        request.appId = ((MyAppliaction)getApplication()).getMateData("WX_APP_KEY");
        request.partnerId =payData.getPartnerId();
        request.prepayId= payData.getPrepayId();
        request.packageValue = "Sign=WXPay";
        request.nonceStr= payData.getNonceStr();
        request.timeStamp= payData.getTimestamp();
        request.sign=payData.getSign();
        request.extData = "app data";
        api.sendReq(request);
    }

    /**
     * Fed by the RxBus PAY_RESULT_KEY subscription in onCreate. Only error codes 0, -1 and -2
     * produce a dialog, and any other code is ignored. Only the code-0 dialog is wired to
     * onPaySuccessConfirm, which posts the reward chat message.
     */
    private void onWxPayResult(BaseResp baseResp) throws Exception {
        int errorCode=baseResp.errCode;
        if(errorCode==0){
            c_2 d= DialogUtils.createDialog(activity,2,false);
            d.n("支付成功");
            d.l(this::onPaySuccessConfirm);
            d.show();
        }else if(errorCode==-1){
            c_2 d= DialogUtils.createDialog(activity,1,false);
            d.n("支付失败");
            d.l(c_2::dismiss);
            d.show();
        }else if(errorCode==-2){
            c_2 d= DialogUtils.createDialog(activity,0,false);
            d.n("支付已取消");
            d.l(c_2::dismiss);
            d.show();
        }
    }
    @Override
    public void onLiveInfoLoaded(LiveInfo liveInfo) {
        binding.videoPlayer.getTitleTextView().setText(liveInfo.getName());
        // Reports an analytics event for the course. isbuy is true when the course is bought or
        // free, so a course priced 0 counts as bought, and the user fields are empty strings for a
        // guest.
        Map<String,Object> params=new HashMap<>();
        params.put("live_id",liveInfo.getId());
        params.put("live_name",liveInfo.getName());
        params.put("category",liveInfo.getLiveClassId());
        params.put("category_name",liveInfo.getClassName());
        params.put("price",liveInfo.getPrice());
        params.put("isbuy",liveInfo.isBuyed() || liveInfo.getPrice()<=0);
        params.put("user_id",NetworkUtils.isLogin(activity)? AccountManager.getUser(activity).getId() :"");
        params.put("user_name",NetworkUtils.isLogin(activity)? AccountManager.getUser(activity).getTrueName() :"");
        MobclickAgent.onEventObject(getApplicationContext(),"course_live_statistics",params);

        // liveInfo must be assigned before updateCollectState, because that method writes the
        // collect flag back into liveInfo.
        this.liveInfo=liveInfo;
        detailFragment.setLiveInfo(liveInfo);
        updateCollectState(this.liveInfo.isCollect());

        // 连接IM
        if (RongIMClient.getInstance().getCurrentConnectionStatus() !=RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED){
            connectIm();
        }else{
            loadCatalogVideo();
        }
    }

    /**
     * Looks up the key_obj video id in the course's video list and also sets videoInfo on a match.
     * The index stays -1 when there is no key_obj or no match, for example a video id that has
     * been removed from the list.
     */
    private void loadCatalogVideo(){
        int videoIndex=-1;
        String videoId=getIntent().getStringExtra("key_obj");
        if (videoId!=null){
            for (int i = 0; i < liveInfo.getVideoList().size(); i++) {
                if (videoId.equals(liveInfo.getVideoList().get(i).getId())){
                    videoInfo=liveInfo.getVideoList().get(i);
                    videoIndex=i;
                    break;
                }
            }
        }
        catalogFragment.loadVideo(liveInfo,videoIndex);
    }

    /**
     * The buy button shows only for an unbought course with a price above 0; the download button
     * shows only once the course is bought. For example, an unbought course priced 0 shows neither
     * button.
     */
    public void updateLiveInfo(LiveInfo liveInfo) {
        this.liveInfo=liveInfo;
        detailFragment.setLiveInfo(liveInfo);
        binding.layoutBottom.btnBuy.setVisibility(!this.liveInfo.isBuyed() && this.liveInfo.getPrice()>0 ? View.VISIBLE : View.GONE);
        binding.layoutBottom.btnDownload.setVisibility(!this.liveInfo.isBuyed() ? View.GONE : View.VISIBLE);
    }

    /**
     * Needs videoInfo to be set, which onVideoInfoChanged does before it requests this config.
     */
    @Override
    public void onLiveVideoConfigLoaded(LiveVideoConfig liveVideoConfig) {
        List<AssistantTeacher> assistantTeachers=new ArrayList<>();
        AssistantTeacher teacher=new AssistantTeacher();
        teacher.setAvatar(videoInfo.getTeacherAvatar());
        teacher.setNickName(videoInfo.getTeacherName());
        teacher.setAccountId(videoInfo.getTeacherId());

        // The room id and live flag come from the current video and are copied in before the
        // config is stored, because setupMessageListener filters chat room messages by
        // liveVideoConfig's room id.
        liveVideoConfig.setLiveRoomId(videoInfo.getLiveRoomId());
        liveVideoConfig.setLiving(videoInfo.isLiving());
        this.liveVideoConfig=liveVideoConfig;
        if (videoInfo.isLiving()){
            joinChatRoom2();
        }else{
            // A recorded video leaves joinedChatRoom false, so a later reward success only shows a
            // toast instead of posting to chat.
            joinedChatRoom=false;
            interactFragment.setLiveState(false,this.liveVideoConfig);
        }

        boolean isTeacher=!TextUtils.isEmpty(teacher.getAccountId()) && teacher.getAccountId().equals(liveVideoConfig.getTeacherService().getAccountId());
        // userRole becomes 3 when the current user is the teacher service account and 1 when the
        // user is listed as an assistant. An assistant match runs later and wins over 3, and with
        // neither match the field keeps its earlier value.
        if (liveVideoConfig.getTeacherService().getAccountId().equals(AccountManager.getUser(activity).getId()))userRole=3;
        for (int i = 0; i < liveVideoConfig.getTeacherAssistant().size(); i++) {
            AssistantTeacher assistantTeacher = liveVideoConfig.getTeacherAssistant().get(i);
            if (assistantTeacher.getAccountId().equals(AccountManager.getUser(activity).getId()))userRole=1;
            if (!isTeacher){
                isTeacher=!TextUtils.isEmpty(assistantTeacher.getAccountId()) && assistantTeacher.getAccountId().equals(liveVideoConfig.getTeacherService().getAccountId());
            }
            // Assistants whose account equals the current video's lecturer are skipped, and the
            // rest fill the teacher grid of the reward popup.
            if (assistantTeacher.getAccountId().equals(teacher.getAccountId()))continue;
            assistantTeachers.add(assistantTeacher);
        }
        if (!TextUtils.isEmpty(liveVideoConfig.getTeacherService().getAccountId())){
            // The assistant tab is added, or refreshed if it already exists, when the lesson is
            // live and the viewer is a guest or someone other than the teacher service account.
            // Otherwise any existing assistant tab is removed. Nothing changes when the teacher
            // service account id is empty.
            if (liveVideoConfig.isLiving() && null!=liveVideoConfig.getTeacherService() && !TextUtils.isEmpty(liveVideoConfig.getTeacherService().getAccountId()) && (!NetworkUtils.isLogin(activity) || !liveVideoConfig.getTeacherService().getAccountId().equals(AccountManager.getUser(activity).getId()))){
                if (null==assistantFragment) {
                    assistantFragment = AssistantFragment.newInstance(null);
                    fragments.add(assistantFragment);
                    pagerAdapter.notifyDataSetChanged();
                } else {
                    assistantFragment.refresh();
                }
            }else {
                if (null!=assistantFragment){
                    fragments.remove(assistantFragment);
                    assistantFragment=null;
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }

        teacherAdapter.setNewData(assistantTeachers);

        // Resets the selection to the first gift and prefills the amount with that gift's price,
        // or with an empty text when no gift config exists.
        selectedRewardIndex=0;
        rewardAmountInput.setText(liveVideoConfig.getGratuityConfig().size()>0 ? liveVideoConfig.getGratuityConfig().get(0).getPrice():"");
        rewardAdapter.setNewData(liveVideoConfig.getGratuityConfig());
    }
    /**
     * Builds the function popup as a five-column grid. Each entry's icon id doubles as its key in
     * onChatFuncItemClick and updateCollectState.
     */
    public final void initChatFuncPopup(){
        View popupView=LayoutInflater.from(activity).inflate(R.layout.popup_chat_func,null);
        popupView.findViewById(R.id.ivClose).setOnClickListener(this::dismissChatFuncPopup);
        RecyclerView rvList=popupView.findViewById(R.id.rvList);
        rvList.addItemDecoration(new GridSpaceItemDecoration(activity).setColor(R.color.gray).setSpace(R.dimen.dp8).build());
        rvList.addItemDecoration(new LinearSpaceItemDecoration(activity).setColor(R.color.gray).setSpace(R.dimen.dp8).build());
        rvList.setLayoutManager(new GridLayoutManager(activity,5));

        chatFuncAdapter=new BaseQuickAdapter<ChatFunc, BaseViewHolder>(R.layout.item_chat_func,buildChatFuncs()) {
            @Override
            public void convert(BaseViewHolder helper, ChatFunc item) {
                helper.i(R.id.tvLabel,item.getName());
                helper.h(R.id.img,item.getIcon());
            }
        };
        chatFuncAdapter.setOnItemClickListener(this::onChatFuncItemClick);
        rvList.setAdapter(chatFuncAdapter);

        chatFuncPopup=new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置窗口进出动画
        chatFuncPopup.setAnimationStyle(R.style.popwin_anim_style);
        //设置窗口背景透明
        chatFuncPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }
    /**
     * The returned list holds three entries: collect, download and share. Their icon ids must
     * match the cases in onChatFuncItemClick.
     */
    public final List<ChatFunc> buildChatFuncs(){
        List<ChatFunc> chatFuncList=new ArrayList<>();
        ChatFunc liveChatFunc=new ChatFunc();
        liveChatFunc.setIcon(R.mipmap.liveroom_ic_gift);
        liveChatFunc.setName("邀请达人榜");
        liveChatFunc=new ChatFunc();
        liveChatFunc.setIcon(R.mipmap.liveroom_ic_invitation);
        liveChatFunc.setName("邀请卡");
        liveChatFunc=new ChatFunc();
        liveChatFunc.setIcon(R.mipmap.img_comment_student);
        liveChatFunc.setName("评论");
        liveChatFunc=new ChatFunc();
        liveChatFunc.setIcon(2131624073);
        liveChatFunc.setName("收藏");
        chatFuncList.add(liveChatFunc);
        liveChatFunc=new ChatFunc();
        liveChatFunc.setIcon(2131624074);
        liveChatFunc.setName("下载");
        chatFuncList.add(liveChatFunc);
        liveChatFunc=new ChatFunc();
        liveChatFunc.setIcon(2131231594);
        liveChatFunc.setName("分享");
        chatFuncList.add(liveChatFunc);
        return chatFuncList;
    }
    private void onChatFuncItemClick(BaseQuickAdapter adapter, View view, int position) {
        chatFuncPopup.dismiss();
        ChatFunc chatFunc= (ChatFunc) adapter.getItem(position);
        // Both collect icon ids lead to the same toggle, because updateCollectState swaps the
        // collect entry's icon between 2131624073 and 2131624207 as the state changes. The current
        // liveInfo.isCollect() decides between collect and cancel.
        switch (chatFunc.getIcon()){
            case 2131624073:
            case 2131624207:
                if (liveInfo.isCollect()){
                    presenter.cancelCollect(new SendBase<>(liveInfo.getId()));
                }else{
                    presenter.collect(new SendBase<>(liveInfo.getId()));
                }
                break;
            case 2131624074:
                if (liveInfo.isBuyed()) {
                    CacheUtils.getInstance().put("key_data", liveInfo);
                    openActivity(ActivityDownloadLive.class);
                } else {
                    showToast("仅限下载购买课程");
                }
                break;
            case 2131231594:
                NetworkUtils.share(null,
                        getString(com.umeng.R.string.app_name),
                        getString(R.string.app_url),
                        getString(R.string.app_intro),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                        getString(R.string.app_url));
                break;
        }
    }

    @Override
    public void onCollected(String msg) {
        updateCollectState(true);
        showToast("已收藏");
    }

    @Override
    public void onCollectCancelled(String msg) {
        updateCollectState(false);
        showToast("已取消");
    }
    public void updateCollectState(boolean collected){
        // Updates the first entry carrying either collect icon: the flag in liveInfo, the label
        // and the icon, then redraws that single row. Nothing changes if no such entry exists.
        // This needs initChatFuncPopup and a loaded liveInfo.
        for (int i = 0; i < chatFuncAdapter.getData().size(); i++) {
            ChatFunc chatFunc=chatFuncAdapter.getItem(i);
            if (chatFunc.getIcon()==2131624073 || chatFunc.getIcon()==2131624207){
                liveInfo.setCollect(collected);
                chatFunc.setName(collected?"已收藏":"未收藏");
                chatFunc.setIcon(collected?2131624207:2131624073);
                chatFuncAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    private void dismissChatFuncPopup(View view) {
        chatFuncPopup.dismiss();
    }

    /**
     * Starts at 2. onLiveVideoConfigLoaded sets it to 3 or 1, and coupon pop-ups in
     * setupMessageListener react only while it is 2.
     */
    public int userRole=2;
    public int getUserRole(){
        return userRole;
    }
    public LiveInfo liveInfo;
    public LiveInfo getLiveInfo() {
        return liveInfo;
    }
    public LiveVideoConfig liveVideoConfig;

    public LiveVideoConfig getLiveVideoConfig() {
        return liveVideoConfig;
    }

    /**
     * Stays null until the first onCouponsUpdated call, so the first coupon load never counts as a
     * new claim.
     */
    public ArrayList<Coupon> coupons=null;
    public ArrayList<Coupon> getCoupons(){
        // Returns a fresh empty list while nothing is loaded. The empty list is not stored, so
        // coupons stays null.
        return coupons==null?new ArrayList<>():coupons;
    }
    @Override
    public void onCouponsUpdated(ArrayList<Coupon> coupons) {
        // Reacts only when an earlier list exists and the new one is longer. For example, old [A,
        // B] and new [A, B, C] leave the diff [C], and C is reported as claimed. Old [] and new
        // [C] remove nothing, but the size-1 rule still picks C. Membership relies on Coupon's
        // equals.
        if (this.coupons!=null && this.coupons.size()!=coupons.size() && coupons.size()>this.coupons.size()){
            ArrayList<Coupon> diffCoupons=(ArrayList<Coupon>) coupons.clone();
            if (diffCoupons.removeAll(this.coupons) || diffCoupons.size()==1){
                Coupon currentClaimedCoupon=diffCoupons.get(0);
                if (interactFragment!=null)interactFragment.onCouponClaimed(currentClaimedCoupon.getCouponId());
                if (assistantFragment!=null)assistantFragment.onCouponClaimed(currentClaimedCoupon.getCouponId());
                c_2 d=DialogUtils.createDialog(activity,2,false);
                d.n("领取成功");
                d.k("知道了");
                d.m("去使用");
                d.l((dialog)->onCouponDialogAction(currentClaimedCoupon,dialog));
                d.show();
            }
        }
        this.coupons=coupons;
    }
    /**
     * 显示优惠券对话框
     * @param messageContentExtra
     */
    public void showCouponDialog(MessageContentExtra messageContentExtra) {
        // The coupon is kept for the claim button. Type 1 shows the amount in 元 with the type
        // label; type 2 shows it in 折 and hides the label. stripTrailingZeros turns 10.00 into 10.
        // Any other type keeps the texts from the previous showing.
        coupon=new Coupon();
        coupon.setCouponId(messageContentExtra.getId());
        coupon.setCouponPrice(messageContentExtra.getPrice());
        if (messageContentExtra.getType()==1){
            couponPriceText.setText(String.format("%s 元", new BigDecimal(messageContentExtra.getPrice()).stripTrailingZeros().toPlainString()));
            couponTypeText.setVisibility(View.VISIBLE);
        }else if (messageContentExtra.getType()==2){
            couponPriceText.setText(String.format("%s 折", new BigDecimal(messageContentExtra.getPrice()).stripTrailingZeros().toPlainString()));
            couponTypeText.setVisibility(View.GONE);
        }
        couponDialog.show();
    }
    public PopupWindow chatFuncPopup;
    public BaseQuickAdapter<ChatFunc, BaseViewHolder> chatFuncAdapter;
    public PopupWindow rewardPopup;
    public BaseQuickAdapter<RewardEntity, BaseViewHolder> rewardAdapter;
    public BaseQuickAdapter<AssistantTeacher,BaseViewHolder> teacherAdapter;
    public EditText rewardAmountInput;
    /**
     * Does nothing until initChatFuncPopup has built the popup. Otherwise each call flips the
     * popup between shown and hidden.
     */
    public void toggleChatFuncPopup() {
        if (null!=chatFuncPopup){
            if (chatFuncPopup.isShowing()){
                chatFuncPopup.dismiss();
            }else{
                chatFuncPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        }

    }
    public void toggleRewardPopup() {
        if (null!=rewardPopup){
            if (rewardPopup.isShowing()){
                rewardPopup.dismiss();
            }else{
                rewardPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        }
    }
    @SuppressLint("InflateParams")
    public final void initRewardPopup(){
        View popupView=LayoutInflater.from(activity).inflate(2131493455,null);
        popupView.findViewById(R.id.ivClose).setOnClickListener(this::dismissRewardPopup);

        RecyclerView rvTeacher=popupView.findViewById(R.id.rvTeacher);
        rvTeacher.addItemDecoration(new GridSpaceItemDecoration(activity).setColor(R.color.gray).setSpace(R.dimen.dp8).build());
        rvTeacher.addItemDecoration(new LinearSpaceItemDecoration(activity).setColor(R.color.gray).setSpace(R.dimen.dp8).build());
        rvTeacher.setLayoutManager(new GridLayoutManager(activity,4));

        teacherAdapter=new BaseQuickAdapter<AssistantTeacher, BaseViewHolder>(R.layout.item_lecturer_alumni) {
            @Override
            public void convert(BaseViewHolder helper, AssistantTeacher item) {
                helper.setGone(R.id.ivCheck,helper.getAdapterPosition()==selectedTeacherIndex);
                helper.i(R.id.tvName,item.getNickName());
                helper.i(R.id.tvDesc,item.getLabel());
                Glide.with(activity)
                        .load(item.getAvatar())
                        .apply(RequestOptions.centerCropTransform()
                        .placeholder(2131623974)
                        .error(2131623974)
                        )
                        .into((ImageView) helper.getView(R.id.img));
            }
        };
        teacherAdapter.setOnItemClickListener(this::onTeacherSelected);
        rvTeacher.setAdapter(teacherAdapter);

        RecyclerView rvList=popupView.findViewById(2131297660);
        rvList.setLayoutManager(new GridLayoutManager(activity,4));

        rewardAdapter=new BaseQuickAdapter<RewardEntity, BaseViewHolder>(R.layout.item_gratuity) {
            @Override
            public void convert(BaseViewHolder helper, RewardEntity item) {
                Glide.with(activity)
                        .load(item.getImg())
                        .apply(RequestOptions.centerCropTransform()
                                .placeholder(2131624161)
                                .error(2131624161))
                        .into((ImageView)helper.getView(R.id.img));
                helper.i(R.id.tvLabel,item.getPrice());
                // The selected gift cell gets the bg_btn_edit background and the other cells get
                // gray, so a selection change has to rebind both the old and the new cell.
                helper.itemView.setBackgroundResource(selectedRewardIndex==helper.getAdapterPosition()?R.drawable.bg_btn_edit:R.color.gray);
            }
        };
        rewardAdapter.setOnItemClickListener(this::onRewardSelected);
        rvList.setAdapter(rewardAdapter);

        rewardAmountInput=popupView.findViewById(R.id.etPrice);

        popupView.findViewById(R.id.btnCommit).setOnClickListener(this::onRewardCommitClick);

        rewardPopup=new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置窗口进出动画
        rewardPopup.setAnimationStyle(R.style.popwin_anim_style);
        //设置窗口背景透明
        rewardPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }
    private void dismissRewardPopup(View view) {
        rewardPopup.dismiss();
    }
    public int selectedTeacherIndex=0;
    /**
     * Rebinds only the previously selected row and the newly selected row; tapping the selected
     * row again changes nothing.
     */
    private void onTeacherSelected(BaseQuickAdapter adapter, View view, int position) {
        if (selectedTeacherIndex!=position){
            int lastSelectedOrderIndex=selectedTeacherIndex;
            selectedTeacherIndex=position;
            teacherAdapter.notifyItemChanged(lastSelectedOrderIndex);
            teacherAdapter.notifyItemChanged(selectedTeacherIndex);
        }
    }
    public int selectedRewardIndex=0;
    /**
     * The amount field is overwritten with the tapped gift's price even when the same cell is
     * tapped again, so a typed amount of 50 reverts to that gift's price.
     */
    private void onRewardSelected(BaseQuickAdapter adapter, View view, int position) {
        if (selectedRewardIndex!=position){
            int lastSelectedOrderIndex=selectedRewardIndex;
            selectedRewardIndex=position;
            rewardAdapter.notifyItemChanged(lastSelectedOrderIndex);
            rewardAdapter.notifyItemChanged(selectedRewardIndex);
        }
        rewardAmountInput.setText(rewardAdapter.getItem(position).getPrice());
    }
    private void onRewardCommitClick(View view) {
        // An empty field shows a toast; any other text goes to sendReward as typed.
        String amount=rewardAmountInput.getText().toString();
        if (!TextUtils.isEmpty(amount)){
            sendReward(amount);
        }else{
            showToast("请输入打赏金额");
        }
    }

    public final void sendReward(String amount) {
        // The popup closes first, so it is also gone when there is no teacher at the selected
        // index and the adapter's getItem returns null.
        rewardPopup.dismiss();
        AssistantTeacher selectedTeacher=teacherAdapter.getItem(selectedTeacherIndex);
        if (selectedTeacher==null){
            showToast("暂无可打赏的老师");
            return;
        }
        JSONObject jsonObject=new JSONObject();
        // The reward order carries the config id, the selected teacher's account, the current
        // user's id and the amount text.
        jsonObject.put("liveInfoId",liveVideoConfig.getId());
        jsonObject.put("teacherAccountId",selectedTeacher.getAccountId());
        jsonObject.put("accountId",AccountManager.getUser(activity).getId());
        jsonObject.put("amount",amount);

        presenter.createRewardOrder(jsonObject);
    }
    private void onPaySuccessConfirm(c_2 d) {
        d.dismiss();
        sendRewardMessage();
    }
    public final void sendRewardMessage() {
        // Outside a joined chat room, success is only toasted. Inside one, the text reads
        // nickname, 打赏, teacher label, teacher nickname, then the amount and 元; for example
        // "A打赏老师B10元". The amount is read from the field at this moment.
        if (!joinedChatRoom){
            showToast(2,"打赏成功!");
            return;
        }
        String amount=rewardAmountInput.getText().toString().trim();
        String message=String.format("%s打赏%s%s%s元",  AccountManager.getUser(activity).getNickName(), teacherAdapter.getItem(selectedTeacherIndex).getLabel(), teacherAdapter.getItem(selectedTeacherIndex).getNickName(), amount);
        TextMessage textMessage= TextMessage.obtain(message);
        MessageExtra messageExtra=new MessageExtra();
        // The extra is tagged msgType 3 with sender role 2, and it falls back to the real name
        // when the nickname is empty.
        messageExtra.setMsgType(3);
        messageExtra.setContent(message);
        messageExtra.setUserId(AccountManager.getUser(activity).getId());
        messageExtra.setUserName(TextUtils.isEmpty(AccountManager.getUser(activity).getNickName()) ? AccountManager.getUser(activity).getTrueName() : AccountManager.getUser(activity).getNickName());
        messageExtra.setUserAvatar(AccountManager.getUser(activity).getAvatar());
        messageExtra.setUserRole(2);
        textMessage.setExtra(JSON.toJSONString(messageExtra, SerializerFeature.WriteSlashAsSpecial));
        textMessage.setContent(message);
        interactFragment.sendMessage(textMessage);
    }
    public Coupon coupon;
    public TextView couponPriceText,couponTypeText;
    public AlertDialog couponDialog;

    @SuppressLint("InflateParams")
    public final void init() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_coupon, null);
        couponPriceText = view.findViewById(R.id.tvPrice);
        couponTypeText = view.findViewById(R.id.tvCouponType);
        view.findViewById(R.id.ivClose).setOnClickListener(this::onCouponDialogClose);
        view.findViewById(R.id.btnClaim).setOnClickListener(this::onCouponClaimClick);
        builder.setView(view);
        couponDialog = builder.create();
        couponDialog.getWindow().setBackgroundDrawableResource(R.color.gray);

        initView();
        presenter.loadCoupons();
        presenter.loadLiveInfo(new SendBase<>(getIntent().getStringExtra("key_data")));
    }

    public final void initView() {
        // The login overlay shows only for a guest, and the unavailable overlay is always hidden
        // here.
        if (NetworkUtils.isLogin(activity)){
            binding.layoutLogin.setVisibility(View.GONE);
        }else {
            binding.layoutLogin.setVisibility(View.VISIBLE);
        }
        binding.layoutUnavailable.setVisibility(View.GONE);
    }
    @Override
    public LivePlayer2Presenter createPresenter() {
        return new LivePlayer2PresenterImpl(this);
    }
    public OrientationUtils orientationUtils;
    public boolean videoPrepared = false;
    public boolean paused = false;
    public List<Fragment> fragments = new ArrayList<>();
    public LivePagerAdapter pagerAdapter;
    public LiveVideoInfo videoInfo;

    public InteractFragment interactFragment;
    public DetailFragment detailFragment;
    public CatalogFragment catalogFragment;
    public AssistantFragment assistantFragment;
    public NoteFragment noteFragment;

    public PopupWindow gratuityPopup;
    public LiveRewardOrder liveRewardOrder;
    public Disposable countdownDisposable;
    public void releaseCountdown() {
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_player2;
    }
    public SampleControlVideo getVideoPlayer() {
        return binding.videoPlayer;
    }

    /**
     * The finished overlay is the only overlay left visible, and the start button is hidden so the
     * video cannot be restarted from this state.
     */
    public void showCompletedState() {
        releaseCountdown();
        if (binding.videoPlayer.isInPlayingState()){
            binding.videoPlayer.release();
        }
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layoutUnavailable.setVisibility(View.GONE);
        binding.layoutCountdown.setVisibility(View.GONE);
        binding.layoutFinished.setVisibility(View.VISIBLE);
        binding.videoPlayer.getStartButton().setVisibility(View.GONE);
    }

    /**
     * Stops any countdown, pauses playback and shows the login overlay, hiding the other overlays
     * and the start button.
     */
    public void showPausedState() {
        releaseCountdown();
        if (null!=countdownDisposable && !countdownDisposable.isDisposed()){
            countdownDisposable.dispose();
            countdownDisposable=null;
        }
        if (binding.videoPlayer.isInPlayingState()){
            binding.videoPlayer.onVideoPause();
        }
        binding.videoPlayer.getStartButton().setVisibility(View.GONE);
        binding.layoutUnavailable.setVisibility(View.GONE);
        binding.layoutLogin.setVisibility(View.VISIBLE);
        binding.layoutCountdown.setVisibility(View.GONE);
        binding.layoutFinished.setVisibility(View.GONE);
    }

    /**
     * Any countdown is stopped in both cases. true shows the start button with every overlay
     * hidden; false releases playback and shows only the unavailable overlay.
     */
    public void switchPreviewState(boolean visible) {
        if (null!=countdownDisposable && !countdownDisposable.isDisposed()){
            countdownDisposable.dispose();
            countdownDisposable=null;
        }
        if (visible){
            binding.videoPlayer.getStartButton().setVisibility(View.VISIBLE);
            binding.layoutLogin.setVisibility(View.GONE);
            binding.layoutUnavailable.setVisibility(View.GONE);
            binding.layoutCountdown.setVisibility(View.GONE);
            binding.layoutFinished.setVisibility(View.GONE);
        }else{
            releaseCountdown();
            if (binding.videoPlayer.isInPlayingState()){
                binding.videoPlayer.release();
            }
            binding.videoPlayer.getStartButton().setVisibility(View.GONE);
            binding.layoutLogin.setVisibility(View.GONE);
            binding.layoutUnavailable.setVisibility(View.VISIBLE);
            binding.layoutCountdown.setVisibility(View.GONE);
            binding.layoutFinished.setVisibility(View.GONE);
        }
    }
    public void onVideoInfoChanged(LiveVideoInfo liveVideoInfo) {
        // The previous chat room is left before videoInfo is replaced, because quitChatRoom2 reads
        // the room id from the current videoInfo.
        if (null!=videoInfo){
            quitChatRoom2();
        }
        this.videoInfo =liveVideoInfo;
        // The new video id is written into key_obj, so onSaveInstanceState and a later catalog
        // lookup return to the same video.
        getIntent().putExtra("key_obj", this.videoInfo.getId());
        detailFragment.setVideoInfo(this.videoInfo);
        noteFragment.setAttachmentUrl(videoInfo.getAttachmentUrl());
        presenter.loadLiveVideoConfig(new SendBase<>(videoInfo.getId()));
    }

    /**
     * Shows the countdown overlay for a lesson that has not started and ticks once a second until
     * the begin time, then starts playback.
     */
    public void showLiveVideo(LiveVideoInfo videoInfo) {
        releaseCountdown();
        if (binding.videoPlayer.isInPlayingState()){
            binding.videoPlayer.release();
        }
        binding.videoPlayer.getStartButton().setVisibility(View.GONE);
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layoutUnavailable.setVisibility(View.GONE);
        binding.layoutFinished.setVisibility(View.GONE);
        binding.layoutCountdown.setVisibility(View.VISIBLE);

        binding.tvCountdownTitle.setText(videoInfo.getName());
        binding.tvCountdownTeacher.setText("主讲: "+videoInfo.getTeacherName());

        try {
            if (null!=countdownDisposable && !countdownDisposable.isDisposed()){
                countdownDisposable.dispose();
                countdownDisposable=null;
            }
            // beginTime must match yyyy-MM-dd HH:mm:ss. A ParseException skips the countdown,
            // leaving the overlay shown without ticks.
            Date startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(videoInfo.getBeginTime());
            // The tick count is the remaining seconds plus 2, so the last tick falls after the
            // begin time. A begin time 5.5 s away gives 5 + 2 = 7 ticks at 0 to 6 s; a past begin
            // time gives 2 ticks, and playback starts on the first one.
            countdownDisposable=Observable.intervalRange(0, Math.max(0, startTime.getTime()-System.currentTimeMillis())/1000+2, 0, 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long time) throws Exception {
                    // Playback starts from position 0 on the first tick at or after the begin time.
                    if (System.currentTimeMillis()>=startTime.getTime()){
                        //开课
                        playVideo(videoInfo,0);
                    }else {
                        LogUtils.d(time+"");
                        long nowTime= System.currentTimeMillis();
                        Date endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(videoInfo.getBeginTime());
                        long off_time=endTime.getTime()-nowTime;

                        // The remaining milliseconds are split into days, hours, minutes and
                        // seconds by subtracting each part in turn. For example, 90,061,000 ms
                        // gives 1 day, 1 hour, 1 minute and 1 second.
                        long day=off_time/(1000*60*60*24);
                        off_time-=day*24*60*60*1000;

                        long hour=off_time/(1000*60*60);
                        off_time-=hour*60*60*1000;

                        long minute=off_time/(1000*60);
                        off_time-=minute*60*1000;

                        long second=off_time/1000;
                        binding.tvCountdown.setText(Html.fromHtml(String.format("距离开课还有: <font color='red'>%d</font>天<font color='red'>%d</font>时<font color='red'>%d</font>分<font color='red'>%d</font>秒",day,hour,minute,second)));
                    }
                }
            });
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.layoutCountdown.setVisibility(View.VISIBLE);
    }
    public void playVideo(LiveVideoInfo videoInfo, int seekTime) {
        if (null!=countdownDisposable && !countdownDisposable.isDisposed()){
            countdownDisposable.dispose();
            countdownDisposable=null;
        }
        binding.layoutCountdown.setVisibility(View.GONE);
        // Touch gestures are turned off only for a live stream when interactFragment is null; in
        // every other case they stay on. The speed control is hidden for live streams.
        if (videoInfo.isLiving() && interactFragment==null){
            binding.videoPlayer.setIsTouchWiget(false);
        }else {
            releaseCountdown();
            binding.videoPlayer.setIsTouchWiget(true);
        }
        binding.videoPlayer.setSpeedVisiable(videoInfo.isLiving()?View.GONE:View.VISIBLE);
        this.videoInfo=videoInfo;
        // The previous playback is released before setUp, so switching videos does not leave the
        // old stream running.
        binding.videoPlayer.release();
        binding.layoutUnavailable.setVisibility(View.GONE);
        binding.layoutLogin.setVisibility(View.GONE);
        binding.videoPlayer.setUp(videoInfo.isLiving()? videoInfo.getPullUrlRtmp() :videoInfo.getVideoUrl(), !videoInfo.isLiving(),videoInfo.getName());
        binding.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        if (seekTime>0){
            // The seek position is rounded down to whole seconds and then moved one second
            // earlier. For example, 65,432 ms starts at 64,000 ms.
            binding.videoPlayer.setSeekOnStart((seekTime/1000-1)*1000);
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Wi-Fi, or mobile data once allowed for the whole app, plays at once. The first mobile
        // play shows a tip and sets the app-wide flag. With no network, a dialog is shown whose
        // handler leaves the screen.
        if (networkInfo != null && networkInfo.isConnected()) {
            // wifi
            if(networkInfo.getType() == ConnectivityManager.TYPE_WIFI){
                binding.videoPlayer.startPlayLogic();
            }else if (MyAppliaction.mobilePlayAllowed){
                binding.videoPlayer.startPlayLogic();
            }else {
                if (!isFinishing()){
                    showTip("使用移动网络播放中");
                    MyAppliaction.mobilePlayAllowed=true;
                    binding.videoPlayer.startPlayLogic();
                }
            }
        }else{
            if (!isFinishing()){
                c_2 d= DialogUtils.createDialog(this,1,false);
                d.n("网络未连接,请检查网络");
                d.l(this::onNetworkDialogCancel);
                d.show();
            }
        }

    }
    public int playErrorCount=0;
    public int netSpeedLowCount=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved ids go back into the intent before init reads key_data and before key_obj is
        // looked up.
        if (null != savedInstanceState && savedInstanceState.containsKey("key_data")){
            getIntent().putExtra("key_data",savedInstanceState.getString("key_data"));
            getIntent().putExtra("key_obj",savedInstanceState.getString("key_obj"));
        }

        // Both popups must exist before the presenter results arrive, since updateCollectState and
        // onLiveVideoConfigLoaded use their adapters.
        initChatFuncPopup();
        initRewardPopup();

        binding.videoPlayer.getStartButton().setVisibility(View.GONE);
        binding.videoPlayer.setIsTouchWiget(true);
        // 添加返回事件
        binding.videoPlayer.getBackButton().setOnClickListener(this::onBackClick);
        // 初始化旋转类，然后设置不默认旋转
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        // Rotation stays off until onPrepared, so the screen does not turn before a video is
        // actually playing.
        orientationUtils.setEnable(false);

        // 设置全屏按钮
        binding.videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);
        // 设置启动Miracast
        binding.videoPlayer.setMiracastVisiable(View.VISIBLE);
        binding.videoPlayer.setLeLinkListener(this::onLelinkClick);

        // 设置锁屏监听
        binding.videoPlayer.setLockClickListener(this::onLockClick);
        binding.videoPlayer.setGSYVideoProgressListener(this::onProgressUpdate);
        binding.videoPlayer.setVideoAllCallBack(new VideoCallBack(){
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                // videoPrepared gates onConfigurationChanged and the player release in onDestroy.
                // The stored start time is what uploadStudyTime later measures from.
                videoPrepared = true;
                LogUtils.i(TAG,"记录开始播放时间");
                SpUtils.put(activity,"SP_KEY_STUDY_START_TIME",System.currentTimeMillis());
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
                // The message is shown only when catalogFragment.isCourseFinished() returns false.
                if (!catalogFragment.isCourseFinished()){
                    c_2 d= DialogUtils.createDialog(activity,2,false);
                    d.n("您已学完本课程!");
                    d.l(c_2::dismiss);
                    d.show();
                }
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                super.onClickStop(url, objects);
                LogUtils.d("暂停播放");
                // Pausing, whether inline or in fullscreen, uploads the time played since the last
                // start or resume.
                uploadStudyTime();
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                super.onClickResume(url, objects);
                LogUtils.i(TAG,"记录开始播放时间");
                SpUtils.put(activity,"SP_KEY_STUDY_START_TIME",System.currentTimeMillis());
            }

            @Override
            public void onClickStopFullscreen(String url, Object... objects) {
                super.onClickStopFullscreen(url, objects);
                uploadStudyTime();
            }

            @Override
            public void onClickResumeFullscreen(String url, Object... objects) {
                super.onClickResumeFullscreen(url, objects);
                LogUtils.i(TAG,"记录开始播放时间");
                SpUtils.put(activity,"SP_KEY_STUDY_START_TIME",System.currentTimeMillis());
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                // The first five errors retry silently. The sixth shows a dialog and reports the
                // URL, and dismissing that dialog resets the counter so five more retries are
                // allowed.
                if (playErrorCount<5){
                    binding.videoPlayer.startPlayLogic();
                    playErrorCount++;
                }else {
                    c_2 d= DialogUtils.createDialog(activity,1);
                    d.n("播放失败,请检查网络后重试");
                    d.l((dialog -> {
                        dialog.dismiss();
                        playErrorCount=0;
                    }));
                    d.show();
                    NetworkUtils.reportError(getApplicationContext(),"用户:["+AccountManager.getUser(activity).getId()+"] 视频播放失败:["+url+"]");
                }

            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        binding.btnLogin.setOnClickListener(this::onLoginClick);
        binding.layoutBottom.btnCallCenter.setOnClickListener(this::onCallCenterClick);
        String[] titles = {"互动", "详情", "目录","讲义","咨询"};
        interactFragment=InteractFragment.newInstance(null);
        fragments.add(interactFragment);
        detailFragment=DetailFragment.newInstance(null);
        fragments.add(detailFragment);
        catalogFragment=CatalogFragment.newInstance(null);
        fragments.add(catalogFragment);
        noteFragment=NoteFragment.newInstance(null);
        fragments.add(noteFragment);
        // The later setOffscreenPageLimit(5) overrides this call with four pages, so a fifth
        // assistant page also stays loaded.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        pagerAdapter =new LivePagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(5);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.layoutBottom.btnCatalog.setOnClickListener(this::onCatalogClick);
        binding.layoutBottom.btnShare.setOnClickListener(this::onShareClick);
        binding.layoutBottom.btnDownload.setOnClickListener(this::onDownloadClick);
        binding.layoutBottom.btnBuy.setOnClickListener(this::onPayCourseClick);

        RxBus.getDefault().toObservable(5, Boolean.class).j(this.bindLifecycle()).P(this::onInitResult);

        init();
        // RxBus channel 8 shows a payment success dialog whose handler, like the Alipay 9000
        // branch, posts the reward chat message.
        RxBus.getDefault().toObservable(8, Boolean.class).j(this.bindLifecycle()).F(AndroidSchedulers.mainThread()).P(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean bool) throws Exception {
                c_2 d = DialogUtils.createDialog(activity, 2, false);
                d.n("支付成功");
                d.l(orderInfo->{
                    orderInfo.dismiss();
                    sendRewardMessage();
                });
                d.show();
            }
        });
        RxBus.getDefault().toObservable(RxBus.PAY_RESULT_KEY, BaseResp.class).j(this.bindLifecycle()).P(this::onWxPayResult);
    }
    public void uploadStudyTime(){
        LogUtils.i(TAG,"获取开始播放时间");
        // The start time is removed after every call, so a second pause without a resume finds 0
        // and uploads nothing. For example, a start of 1,000,000 and a stop of 1,090,000 report
        // 90,000 ms. videoType is 1 for a live stream and 4 otherwise.
        long startPlayTime=(long) SpUtils.get(activity,"SP_KEY_STUDY_START_TIME",0L);
        if (startPlayTime>0 && videoInfo!=null){
            long stopPlayTime=System.currentTimeMillis();
            JSONObject params=new JSONObject();
            params.put("baseClassId",SpUtils.get(activity,"sp_key_subject_id",""));
            params.put("accountID",AccountManager.getUser(activity).getId());
            params.put("courseId",liveInfo.getId());
            params.put("chapterId",videoInfo.getId());
            params.put("videoID",videoInfo.getId());
            params.put("studyTime",stopPlayTime-startPlayTime);
            params.put("videoType",videoInfo.isLiving()?1:4);
            LogUtils.i(TAG,"上传开始播放时间:"+(stopPlayTime-startPlayTime));
            presenter.saveStudyRecord(new SendBase<JSONObject>(params));
        }else{
            // Without a start time but with a video, nothing is sent; without a video, the course
            // JSON is reported as an error.
            if (videoInfo==null)NetworkUtils.reportError(getApplicationContext(),"学习时长未上传:"+JSON.toJSONString(liveInfo));
        }
        SpUtils.remove(activity,"SP_KEY_STUDY_START_TIME");
        LogUtils.i(TAG,"移除开始播放时间");
    }
    @Override
    public void onDestroy() {
        // The callback is detached before the players are released, so release does not reach this
        // activity's handlers during teardown.
        binding.videoPlayer.setVideoAllCallBack(null);
        if (null!=countdownDisposable && !countdownDisposable.isDisposed()){
            countdownDisposable.dispose();
            countdownDisposable=null;
        }
        VideoManager.releaseAllVideos();
        if (videoPrepared) {
            binding.videoPlayer.getCurrentPlayer().release();
        }
        super.onDestroy();
    }
    @Override
    public void onResume() {
        // The screen is kept on only while the activity is in the foreground, and paused tells
        // onConfigurationChanged to ignore rotation while in the background.
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        paused = false;
    }
    @Override
    public void onPause() {
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        if (orientationUtils != null)
            orientationUtils.setIsPause(true);
        super.onPause();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        paused = true;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is passed to the player only after a video has prepared and while the activity
        // is not paused.
        if (videoPrepared && !paused)
            binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }
    public final void quitChatRoom2(){
        // Needs a non-null videoInfo; both outcomes of the quit are ignored.
        RongIMClient.getInstance().quitChatRoom(videoInfo.getLiveRoomId(), new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    public boolean joinedChatRoom=false;
    public final void joinChatRoom2(){
        RongIMClient.getInstance().joinChatRoom(videoInfo.getLiveRoomId(), 50, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                joinedChatRoom=true;
                interactFragment.setLiveState(true,liveVideoConfig);
            }
            private void showJoinFailed(){
                showTip("加入互动失败");
            }
            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // An acknowledgement timeout retries the join; there is no retry limit. Any other
                // error marks the room as not joined, shows a tip on the main thread and switches
                // the interact tab to non-live.
                if (errorCode.equals(RongIMClient.ErrorCode.RC_CONN_ACK_TIMEOUT)){
                    rejoinChatRoomStatic(ActivityLivePlayer2.this);
                }else{
                    joinedChatRoom=false;
                    interactFragment.onImConnectFailed();
                    new Handler(Looper.getMainLooper()).post(this::showJoinFailed);
                    interactFragment.setLiveState(false,liveVideoConfig);
                }
            }
        });
    }
    public static void rejoinChatRoomStatic(ActivityLivePlayer2 m){
        m.joinChatRoom2();
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The player sees key events first; only those it does not consume reach the activity.
        return binding.videoPlayer.dispatchKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        if (null!=countdownDisposable && !countdownDisposable.isDisposed()){
            countdownDisposable.dispose();
            countdownDisposable=null;
        }

        if (null!=orientationUtils){
            orientationUtils.backToProtVideo();
        }

        // Returns early when leaving window fullscreen. By then, the countdown and orientation
        // steps above have already run.
        if (VideoManager.backFromWindowFull(this)) {
            return;
        }
        // This full teardown runs only when the back press actually leaves the screen: the catalog
        // is released, the chat room is left, the IM listener is removed and IM is disconnected.
        catalogFragment.release();
        if (null!=orientationUtils){
            orientationUtils.releaseListener();
        }
        if (videoInfo!=null) {
            quitChatRoom2();
        }
        //移除消息监听
        RongIMClient.getInstance().setOnReceiveMessageListener(null);
        //断开连接
        RongIMClient.getInstance().disconnect(false);
        super.onBackPressed();
    }
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore at the start of onCreate, so the same course and video come back
        // after recreation.
        outState.putString("key_data",getIntent().getStringExtra("key_data"));
        outState.putString("key_obj",getIntent().getStringExtra("key_obj"));
    }
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the old one before init, so init loads the new key_data course,
        // and the current playback is released first.
        setIntent(intent);
        binding.videoPlayer.release();
        init();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    private static final int SDK_PAY_FLAG = 1;
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                       c_2 d = DialogUtils.createDialog(activity, 2, false);
                       d.n("支付成功");
                       d.l(orderInfo->{
                           orderInfo.dismiss();
                           sendRewardMessage();
                       });
                       d.show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        c_2 d = DialogUtils.createDialog(activity, 3);
                        d.n("支付已取消");
                        d.show();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        c_2 d = DialogUtils.createDialog(activity, 1);
                        d.n("网络连接出错");
                        d.show();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        c_2 d = DialogUtils.createDialog(activity, 3);
                        d.n("请勿重复支付");
                        d.show();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        c_2 d = DialogUtils.createDialog(activity, 1);
                        d.n("订单支付失败");
                        d.show();
                    } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                        c_2 d = DialogUtils.createDialog(activity, 3);
                        d.n("订单正在处理,支付结果可在订单中查看");
                        d.show();
                    } else {
                        // Any unlisted status offers the order list or closes the screen, and both
                        // choices finish the activity.
                        c_2 d = DialogUtils.createDialog(activity, 1,false);
                        d.n("支付失败,请联系客服人员");
                        d.k("查看订单");
                        d.j(this::openOrderList);
                        d.m("联系客服");
                        d.l(this::closeAfterDismiss);
                        d.show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
        private void openOrderList(c_2 d){
            d.dismiss();
            openActivity(ActivityOrder.class);
            finish();
        }
        private void closeAfterDismiss(c_2 d){
            d.dismiss();
            finish();
        }
    };

    private void dismissCouponDialog(){
        couponDialog.dismiss();
    }
    private void dismissCouponDialogAfterClaim(){
        couponDialog.dismiss();
    }
    public static void  reconnectImStatic(ActivityLivePlayer2 m){
        m.connectIm();
    }
    public final void connectIm(){
        setupMessageListener();
        // The message listener is set before connecting, so messages that arrive right after the
        // connection are not missed.
        RongIMClient.connect(AccountManager.getUser(activity).getImToken(), new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // On success the video is picked from key_obj the same way loadCatalogVideo does,
                // and the catalog is loaded with index -1 when nothing matches.
                int videoIndex=-1;
                if (getIntent().getStringExtra("key_obj")!=null){
                    for (int i = 0; i < liveInfo.getVideoList().size(); i++) {
                        if (getIntent().getStringExtra("key_obj").equals(liveInfo.getVideoList().get(i).getId())){
                            videoInfo=liveInfo.getVideoList().get(i);
                            videoIndex=i;
                            break;
                        }
                    }
                }
                if (liveInfo.getVideoList().size()>=0){
                    catalogFragment.loadVideo(liveInfo,videoIndex);
                }
                // The IM display name falls back to the user name when the nickname is empty.
                ImUtils.setUserInfo(new UserInfo(userId,TextUtils.isEmpty(AccountManager.getUser(activity).getNickName()) ? AccountManager.getUser(activity).getUserName() :AccountManager.getUser(activity).getNickName(), Uri.parse(AccountManager.getUser(activity).getAvatar())));
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                // A connection acknowledgement timeout reconnects through connectIm, which also
                // re-registers the listener.
                if (connectionErrorCode.getValue()==RongIMClient.ErrorCode.RC_CONN_ACK_TIMEOUT.getValue()){
                    reconnectImStatic(ActivityLivePlayer2.this);
                }else{
                    // Other connection errors still load the catalog, so playback proceeds without
                    // IM.
                    int videoIndex=-1;
                    if (getIntent().getStringExtra("key_obj")!=null){
                        for (int i = 0; i < liveInfo.getVideoList().size(); i++) {
                            if (getIntent().getStringExtra("key_obj").equals(liveInfo.getVideoList().get(i).getId())){
                                videoInfo=liveInfo.getVideoList().get(i);
                                videoIndex=i;
                                break;
                            }
                        }
                    }
                    if (liveInfo.getVideoList().size()>=0){
                        catalogFragment.loadVideo(liveInfo,videoIndex);
                    }
                }
            }
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {}
        });
    }
    public static void sendRewardStatic(ActivityLivePlayer2 m){
        m.sendRewardMessage();
    }
    public static int getPlayErrorCount(ActivityLivePlayer2 m){
        return m.playErrorCount;
    }
    public static int setPlayErrorCount(ActivityLivePlayer2 m,int val){
        m.playErrorCount =val;
        return val;
    }
    public static int incrementPlayErrorCount(ActivityLivePlayer2 m){
        // Returns the count before the increment: from 2 it returns 2 and leaves 3.
        return m.playErrorCount++;
    }
    public static boolean setVideoPrepared(ActivityLivePlayer2 m,boolean val){
        m.videoPrepared=val;
        return val;
    }
    public final void setupMessageListener() {
        // The callbacks arrive from the IM library, so UI work is posted to the main looper. Every
        // path returns false.
        RongIMClient.getInstance().setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(io.rong.imlib.model.Message message, int i, boolean b, boolean b1) {
                // Private messages with a JSON extra are checked for coupons (contentType 11)
                // while userRole is 2. An unknown coupon id opens the coupon dialog; a known one
                // gets its flag set and the rewritten extra stored on the message.
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE) {
                    String originExtra=message.getExtra();
                    if (!TextUtils.isEmpty(originExtra)){
                        MessageExtra messageExtra=JSON.parseObject(originExtra,MessageExtra.class);
                        String contentExtraStr= messageExtra.getContentExtra();
                        if (userRole==2 && messageExtra.getContentType()==11){
                            MessageContentExtra messageContentExtra=JSON.parseObject(contentExtraStr,MessageContentExtra.class);
                            Coupon tmpCoupon=new Coupon();
                            tmpCoupon.setCouponId(messageContentExtra.getId());
                            if (!getCoupons().contains(tmpCoupon)){
                                //不认识的优惠券,弹窗提示
                                new Handler(Looper.getMainLooper()).post(() -> showCouponDialog(messageContentExtra));
                            }else{
                                //如果是已经领取了，设置标志位，界面不再显示
                                messageContentExtra.setFlag(true);
                                messageExtra.setContentExtra(JSON.toJSONString(messageContentExtra));
                                message.setExtra(JSON.toJSONString(messageExtra));
                            }
                        }
                    }
                    // Private messages reach the assistant tab only when that tab exists and the
                    // sender is the teacher service account.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        if (null!=assistantFragment){
                            if (message.getTargetId().equals(liveVideoConfig.getTeacherService().getAccountId()))assistantFragment.onMessageReceived(message);
                        }
                    });
                } else if (message.getConversationType() == Conversation.ConversationType.CHATROOM && message.getTargetId().equals(liveVideoConfig.getLiveRoomId())) {
                    if (message.getContent() instanceof TextMessage){
                        TextMessage textMessage = (TextMessage) message.getContent();
                        String originExtra=textMessage.getExtra();
                        if (!TextUtils.isEmpty(originExtra) && originExtra.startsWith("{")){
                            MessageExtra messageExtra=JSON.parseObject(originExtra,MessageExtra.class);
                            String contentExtraStr= messageExtra.getContentExtra();
                            if (userRole==2 && messageExtra.getContentType()==11){
                                MessageContentExtra messageContentExtra=JSON.parseObject(contentExtraStr,MessageContentExtra.class);
                                Coupon tmpCoupon=new Coupon();
                                tmpCoupon.setCouponId(messageContentExtra.getId());
                                if (!getCoupons().contains(tmpCoupon)){
                                    //不认识的优惠券,弹窗提示
                                    new Handler(Looper.getMainLooper()).post(() -> showCouponDialog(messageContentExtra));
                                }else{
                                    //如果是已经领取了，设置标志位，界面不再显示
                                    messageContentExtra.setFlag(true);
                                    messageExtra.setContentExtra(JSON.toJSONString(messageContentExtra));
                                    message.setExtra(JSON.toJSONString(messageExtra));
                                }
                            }
                        }

                        // A non-empty extra that is not JSON stops here, so the interact tab never
                        // receives that message.
                        if (!TextUtils.isEmpty(originExtra) && !originExtra.startsWith("{"))return false;

                        new Handler(Looper.getMainLooper()).post(() ->{
                            //将消息发送到消息页面
                            interactFragment.onMessage(message,b1);
                        });
                    }
                }
                return false;
            }
        });
    }
    @Override
    public void startAliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                result.toString();

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.setName("支付宝支付");
        payThread.start();
    }
}
