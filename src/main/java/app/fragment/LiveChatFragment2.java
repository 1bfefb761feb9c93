/*
 * Runs the chat panel of a live room. When the presenter delivers the live config, the fragment
 * logs into the Hyphenate IM client if needed, joins the chat room, seeds the list with recent
 * messages, and then listens for new and recalled ones. Messages carry a JSON MsgBody in their
 * "extra" string attribute, and its msgType and contentType decide the list item type, which is
 * negated for messages this device sent. Typed text, uploaded images, and courses or coupons
 * picked in other activities are wrapped this way and sent through sendMessage3, which refuses to
 * send until a successful room join sets interactEnabled. Students can tip an assistant teacher:
 * the reward popup requests an order, a payment sheet pays it by WeChat Pay or Alipay, and a
 * confirmed success sends a tip message to the room.
 */
package app.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.LoginUtil;
import app.adapter.ChatMessageAdapter;
import app.binding.LiveChatBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import app.common.TaskExecutor;
import app.contract.LiveRewardView;
import app.event.RxBus;
import app.presenter.LiveRoomPresenter;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.exceptions.HyphenateException;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelveno.app.common.bean.ChatFunc;
import com.pelveno.app.common.bean.MsgBody;
import com.pelveno.app.common.bean.MsgExtraBody;
import com.pelveno.app.common.view.InputPanel;
import com.zx.zxjy.MyAppliaction;
import com.zx.zxjy.activity.ActivityCoupon;
import com.zx.zxjy.activity.ActivityCouponProduct;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.ActivityLiveSellCourse;
import com.zx.zxjy.activity.ActivityOrder;
import com.zx.zxjy.bean.AssistantTeacher;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.CouponPorduct;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.RewardEntity;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TakeProduct;
import com.zx.zxjy.pay.wxpay.WXPayData;

import decoration.DividerDecoration;
import decoration.GridDividerDecoration;

import dialog.ConfirmDialog;

import downloadui.DataCache;
import downloadui.DialogBuilder;
import downloadui.FileUtils2;
import downloadui.Logger;
import downloadui.LoginUtils;
import downloadui.SpUtils;


import app.entity.VideoItem;

import pay.PayResult;

import com.permissionx.guolindev.PermissionX;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.request.RequestOptions;

/**
 * 直播间聊天
 **/

public class LiveChatFragment2 extends BaseFragment2<LiveChatBinding, LiveRoomPresenter> implements LiveRewardView {

    /**
     * Prefix that makes sendMessage3 also store a role-1 sender's plain text with the presenter;
     * it is matched with startsWith, so it must open the text.
     */
    public static String MENTION_ALL = "@所有人";

    /**
     * Chat room id, read from the "key_obj" argument in onAttach. It is the target of every
     * message created here and the filter for incoming chat room messages.
     */
    public String chatRoomId;

    //直播配置ID
    public String liveId;

    /**
     * Set in showLiveConfig. Click handlers that read products, reward settings or the id assume
     * it has already arrived; its arrival also starts the IM login.
     */
    public LiveVideoConfig liveConfig;


    //用户角色
    //1 老师助教
    //2 学生
    public int userRole = 2;

    //已加入聊天室标志
    public boolean interactEnabled = false;

    //第一条历史消息的时间
    public long lastMsgTime;

    //更多
    public PopupWindow funcPopup;
    /**
     * Backs the grid in the "more" popup. Its items come from buildMoreFuncs, and taps go to
     * onFuncItemClick.
     */
    public BaseQuickAdapter<ChatFunc, BaseViewHolder> funcAdapter;

    //打赏
    public PopupWindow rewardPopup;
    /**
     * Lists the assistant teachers from the live config. selectedTeacherIndex chooses which one a
     * tip goes to, and convert ties the ivFlag view's visibility to that choice.
     */
    public BaseQuickAdapter<AssistantTeacher, BaseViewHolder> teacherAdapter;
    /**
     * Preset tip amounts from the gratuity config. Tapping one copies its price into rewardInput.
     */
    public BaseQuickAdapter<RewardEntity, BaseViewHolder> rewardAdapter;
    /**
     * Created only in showLiveConfig, so anything that appends rows through uiHandler or removes
     * recalled rows must run after the config has arrived.
     */
    public ChatMessageAdapter messageAdapter;
    /**
     * Amount field of the reward popup. Its text, not the highlighted preset, is the amount sent
     * in submitReward and quoted in sendRewardMessage.
     */
    public EditText rewardInput;
    /**
     * When non-null, outgoing messages carry role 1 and this teacher's label as title. Otherwise
     * they carry role 2 and an empty title.
     */
    public AssistantTeacher assistantTeacher;
    /**
     * Order kept by showRewardOrder; both pay buttons send its getLiveGratuityId as "orderId".
     */
    public LiveRewardOrder rewardOrder;


    /**
     * Adapter position of the chosen teacher. It starts at 0, so the first teacher is chosen
     * unless the user taps another.
     */
    public int selectedTeacherIndex = 0;
    /**
     * Adapter position of the highlighted preset. The starting value 0 matches showLiveConfig
     * filling rewardInput with the first preset's price.
     */
    public int selectedRewardIndex = 0;

    //优惠券
    public AlertDialog couponDialog;
    /**
     * Amount label inside the coupon dialog; showCouponDialog fills it.
     */
    public TextView couponValue;
    /**
     * Currency label of the coupon dialog, shown for full-reduction coupons and hidden for
     * discount coupons.
     */
    public TextView yuanUnit;
    /**
     * Coupons the user already holds. A coupon id found here marks a coupon message as taken (flag
     * true) instead of opening the claim dialog.
     */
    public ArrayList<Coupon> coupons = new ArrayList<>();
    /**
     * Coupon last shown in the claim dialog, holding only its id and price.
     */
    public Coupon selectedCoupon;


    /**
     * Main-looper handler whose messages carry a VideoItem to append. Posting through it keeps
     * adapter changes on the main thread, whichever thread produced the item.
     */
    public Handler uiHandler = new Handler(Looper.getMainLooper(), this::handleShowMessage);
    /**
     * Moves coupon messages from the IM listener to the main thread before showCouponDialog
     * touches views.
     */
    public Handler couponHandler = new Handler(Looper.getMainLooper(), this::handleCouponMessage);
    /**
     * Receives the Alipay result map, with what = 1, from the payment thread started in
     * showRewardError.
     */
    public Handler payHandler = new Handler(Looper.getMainLooper(), this::handleAliPayResult);

    /**
     * Payment-method sheet, inflated on the first showRewardOrder and reused after that.
     */
    public PopupWindow payPopup;

    /**
     * The presenter receives this fragment as its LiveRewardView.
     */
    @Override
    public LiveRoomPresenter createPresenter() {
        return new LiveRoomPresenter(this);
    }

    /**
     * Layout whose binding provides the rvChat list and the inputPanel used throughout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_camp_chat;
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Subscribes to WeChat Pay responses on the RxBus default code through bindLifecycle, then
     * asks the presenter for the live config. That config, handled in showLiveConfig, drives the
     * rest of the setup.
     */
    @Override
    public void initData(Bundle data) {

        RxBus.getInstance().observe(RxBus.defaultCode, BaseResp.class)
                .compose(bindLifecycle())
                .subscribe(o -> onWechatPayResult(o));
        // The "key_data" argument is the live id that onAttach also stores in liveId.
        presenter.loadLiveVideoConfig(new SendBase<String>(getArguments().getString("key_data")));

    }

    /**
     * errCode 0 opens a success dialog whose confirm button leads to sendRewardMessage; -1 shows a
     * failure dialog and -2 a cancellation dialog. Any other code shows nothing.
     */
    private void onWechatPayResult(BaseResp o) throws Exception {
        if (o.errCode == 0) {
            DialogBuilder.withTypeCancelable(activity, 2, false).setContentText("支付成功").setConfirmListener(dialog -> onRewardPaySuccessConfirm(dialog)).show();
        } else if (o.errCode == -1) {
            DialogBuilder.withTypeCancelable(activity, 1, false).setContentText("支付失败").setConfirmListener(dialog -> dialog.dismiss()).show();
        } else if (o.errCode == -2) {
            DialogBuilder.withTypeCancelable(activity, 0, false).setContentText("支付已取消").setConfirmListener(dialog -> dialog.dismiss()).show();
        }
    }

    /**
     * Builds the list layout, both popups and the coupon dialog before any data arrives, so that
     * showLiveConfig can fill the adapters created here.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        binding.rvChat.setLayoutManager(new LinearLayoutManager(activity));
        initFuncPopup();
        initRewardPopup();
        View couponView = LayoutInflater.from(activity).inflate(R.layout.dialog_coupon, null);
        couponValue = couponView.findViewById(R.id.tvAmount);
        yuanUnit = couponView.findViewById(R.id.tvRMB);
        couponView.findViewById(R.id.ivClose).setOnClickListener(v -> couponDialog.dismiss());
        // The dialog window gets a transparent background, so only the inflated layout's own
        // background is visible.
        couponDialog = new AlertDialog.Builder(activity).setView(couponView).create();
        couponDialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The panel shows the course, image and coupon items from buildPanelFuncs. Their taps go
        // through funcItemClickListener, and the barrage and chat-list buttons start hidden.
        binding.inputPanel.setFuncData(buildPanelFuncs());
        binding.inputPanel.setOnItemClickListener(funcItemClickListener);
        binding.inputPanel.setBarrageVisiable(View.GONE);
        binding.inputPanel.setChatListVisiable(View.GONE);
        binding.inputPanel.setPanelListener(panelListener);
    }

    /**
     * Copies the room id and live id out of the arguments before super.onAttach, so both are set
     * before any later lifecycle step reads them.
     */
    @Override
    public void onAttach(Context context) {

        chatRoomId = getArguments().getString("key_obj");
        liveId = getArguments().getString("key_data");
        super.onAttach(context);
    }

    /**
     * Handles taps on the input panel's function grid.
     */
    public BaseQuickAdapter.OnItemClickListener funcItemClickListener = (adapter, view, position) -> onChatFuncClick(adapter, view, position);

    /**
     * Picks the action from the item's icon resource id, so an item's icon decides what it does.
     * Every item is refused until interactEnabled has been set by a room join. The image item asks
     * for storage permission and opens the picker. The course and coupon items pass the live
     * config's products through DataCache and open a chooser whose result returns to
     * onActivityResult under request codes 2457 and 999.
     */
    private void onChatFuncClick(BaseQuickAdapter adapter, View view, int position) {
        ChatFunc item = (ChatFunc) adapter.getItem(position);
        if (!interactEnabled) {
            showMessage("互动未开启");
            return;
        }
        switch (item.getIcon()) {
            case R.mipmap.ic_chat_func_img:
                //发送上传的图片
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).onExplainRequestReason((permissionRequest, data, original) -> {
                    permissionRequest.showRequestReasonDialog(data, "上传图片需要使用存储权限.", "确定", "取消");
                }).onForwardToSettings((showAlways, data) -> {
                    showAlways.showForwardToSettingsDialog(data, "您需要去应用程序设置当中手动开启权限", "开启", "取消");
                }).request(((granted, grantPermissions, deniedPermissions) -> {
                    if (granted) {
                        openImagePicker();
                    } else {
                        DialogBuilder.withTypeCancelable(activity, 1, false).setContentText("您拒绝了使用的权限").setConfirmListener(dialog -> {
                            dialog.dismiss();
                        }).show();
                    }
                }));
                break;
            case com.th.kjjl.R.mipmap.ic_chat_func_course:
                //发送课程
                if (liveConfig.getTakeProduct().size() > 0) {
                    Intent intent = new Intent(activity, ActivityLiveSellCourse.class);
                    DataCache.getInstance().put("key_data", liveConfig.getTakeProduct());
                    startActivityForResult(intent, 2457);
                } else {
                    showTip(3, "请在后台添加关联课程");
                }

                break;
            case R.mipmap.ic_chat_func_coupon:
                //发送优惠券
                if (liveConfig.getTakeProduct().size() > 0) {
                    Intent intent = new Intent(activity, ActivityCoupon.class);
                    intent.putExtra("key_data", CouponFragment.class.getCanonicalName());
                    intent.putExtra("key_type", false);
                    intent.putExtra("key_bool", true);
                    DataCache.getInstance().put("key_data", liveConfig.getTakeProduct());
                    startActivityForResult(intent, 999);
                } else {
                    showTip(3, "请在后台添加关联课程");
                }
                break;
        }
    }

    public BaseQuickAdapter.OnItemChildClickListener messageChildClickListener = (adapter, view, position) -> onMessageChildClick(adapter, view, position);

    /**
     * Handles taps on child views of a chat row; only text messages are handled. The MsgBody in
     * "extra" and the MsgExtraBody in its contentExtra are parsed first, and each stays null when
     * its string is empty. The avatar does nothing, and the description shows the usage text if
     * there is one. Any other child is routed by item type, and each case lists both signs because
     * rows this device sent carry negated types.
     */
    private void onMessageChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoItem model = (VideoItem) adapter.getItem(position);
        Bundle _data = null;
        MsgExtraBody parse = null;
        MsgBody msgBody = null;
        if ((((EMMessage) model.getData())).getType() == EMMessage.Type.TXT) {
            String ext = ((EMMessage) model.getData()).getStringAttribute("extra", "");
            msgBody = TextUtils.isEmpty(ext) ? null : JSON.parseObject(ext, MsgBody.class);
            parse = msgBody == null || TextUtils.isEmpty(msgBody.getContentExtra())
                    ? null
                    : JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
            if (view.getId() == R.id.ivIcon) {
                //用户头像被点击
            } else if (view.getId() == com.th.kjjl.R.id.tvDesc) {
                if (parse != null && !TextUtils.isEmpty(parse.getSubTitle())) {
                    DialogBuilder.with(activity).setTitleText("使用说明").setContentText(parse.getSubTitle()).show();
                }
            } else {


                switch (model.getItemType()) {
                    case 11:
                    case -11:

                        // Only students act on coupon taps. A flagged coupon is already held, so
                        // it opens the course list when useProductType is 0 and the list of
                        // products it applies to otherwise. An unflagged coupon opens the claim
                        // dialog.
                        if (userRole == 2) {
                            //优惠券被点击
                            if (parse.isFlag()) {
                                //已经被领取
                                Coupon query = new Coupon();
                                query.setCouponId(parse.getId());
                                // The id-only Coupon is the lookup key, so the product data comes
                                // from the held coupon in coupons and not from the message.
                                Coupon coupon = coupons.get(coupons.indexOf(query));
                                if (coupon.getUseProductType() == 0) {
                                    //直接跳转到课程页
                                    startActivity(new Intent(activity, ActivityCourse.class));
                                } else {
                                    //指定商品
                                    Intent _inten = new Intent(activity, ActivityCouponProduct.class);
                                    DataCache.getInstance().put("key_data", coupon.getProductList());
                                    startActivity(_inten);
                                }
                            } else {
                                //未领取
                                showCouponDialog(parse);
                            }
                        }

                        break;
                    case -6:
                    case 6:
                        //视频课
                        parse = JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
                        _data = new Bundle();
                        _data.putString("key_data", parse.getId());
                        break;
                    case -7:
                    case 7:
                        //直播课
                        parse = JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
                        _data = new Bundle();
                        _data.putString("key_data", parse.getId());
                        launchWithData(ActivityLiveInfo.class, _data);
                        break;
                    case -8:
                    case 8:
                        //系统班
                        parse = JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
                        _data = new Bundle();
                        _data.putString("key_data", parse.getId());
                        break;
                    case -2:
                    case 2:
                        //预览图片
                        ArrayList<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia _m = new LocalMedia();
                        _m.setPath(msgBody.getContent());
                        selectList.add(_m);
                        PictureSelector.create(activity)
                                .themeStyle(com.th.kjjl.R.style.picture_default_style)
                                .isNotPreviewDownload(false)
                                .imageEngine(FileUtils2.getImageEngine())
                                .openExternalPreview(0, selectList);
                        break;
                }
            }
        }

    }

    private void dismissRewardPopup(View v) {
        rewardPopup.dismiss();
    }

    private void dismissFuncPopup(View v) {
        funcPopup.dismiss();
    }

    /**
     * Connects the input panel's buttons to this fragment. The reward button toggles the tip
     * popup, the more button toggles the function popup, and send builds a text message.
     */
    public InputPanel.PanelListener panelListener = new InputPanel.PanelListener() {
        @Override
        public void onExpand() {

        }

        @Override
        public void onCollapse() {

        }

        @Override
        public void onRewardClick() {
            toggleRewardPopup();
        }

        @Override
        public void onMoreClick() {
            toggleFuncPopup();
        }

        @Override
        public void onSend(String mentionCode) {
            if (LoginUtils.checkLogin(activity)) {
                if (TextUtils.isEmpty(mentionCode)) {
                    showMessage("内容不能为空");
                    return;
                }


                EMMessage message = EMMessage.createTxtSendMessage(mentionCode, chatRoomId);
                MsgBody msgBody = new MsgBody();
                msgBody.setMsgType(1);
                msgBody.setContent(mentionCode);
                msgBody.setContentType(1);
                msgBody.setUserId(LoginUtil.getUser().getId());
                msgBody.setUserName(TextUtils.isEmpty(LoginUtil.getUser().getNickName()) ? LoginUtil.getUser().getTrueName() : LoginUtil.getUser().getNickName());
                msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
                msgBody.setUserRole(assistantTeacher != null ? 1 : 2);
                msgBody.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
                // Outgoing MsgBody JSON is written with WriteSlashAsSpecial, which escapes "/" as
                // "\/".
                message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));

                sendMessage3(message);

            } else {
                showMessage("无法发送信息，请重新登录");
            }
        }
    };

    /**
     * Closes the popup first, then acts on the tapped item's icon. Share passes the app link,
     * name, intro and launcher icon to LoginUtils.share. The download icon requests storage
     * permission and reports a denial.
     */
    private void onFuncItemClick(BaseQuickAdapter adapter, View view, int position) {
        funcPopup.dismiss();
        ChatFunc model = (ChatFunc) adapter.getItem(position);

        switch (model.getIcon()) {
            case R.drawable.select_share:
                String url = getString(com.th.kjjl.R.string.app_url);
                LoginUtils.share(null,
                        getString(org.litepal.R.string.app_name),
                        url,
                        getString(com.th.kjjl.R.string.app_intro),
                        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher),
                        url);
                break;
            case R.mipmap.icon_chat_xz:
                //允许下载
                PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).onExplainRequestReason((permissionRequest, data, original) -> {
                    permissionRequest.showRequestReasonDialog(data, "需要使用存储权限.", "确定", "取消");
                }).onForwardToSettings((showAlways, data) -> {
                    showAlways.showForwardToSettingsDialog(data, "您需要去应用程序设置当中手动开启权限", "开启", "取消");
                }).request(((granted, grantPermissions, deniedPermissions) -> onStoragePermissionResult(granted, grantPermissions, deniedPermissions)));
                break;
        }


    }

    /**
     * Shows a dialog when storage permission is denied.
     */
    private void onStoragePermissionResult(boolean granted, List<String> grantPermissions, List<String> deniedPermissions) {
        if (!granted) {
            DialogBuilder.withTypeCancelable(activity, 1, false).setContentText("您拒绝了使用的权限").setConfirmListener(dialog -> {
                dialog.dismiss();
            }).show();
        }
    }

    /**
     * Shows the popup at the bottom of the root view, or hides it if it is showing. It does
     * nothing before initFuncPopup has created the popup.
     */
    public void toggleFuncPopup() {
        if (funcPopup != null) {
            if (funcPopup.isShowing()) {
                funcPopup.dismiss();
            } else {
                funcPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
            }
        }
    }

    /**
     * Same show-or-hide toggle for the tip popup; it does nothing before initRewardPopup has run.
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
     * Rebuilds stored history as local messages: each entry's detail is MsgBody JSON, which
     * becomes a text message to the room stamped with its original send time. Coupon entries are
     * flagged when their id is in coupons, so they render as claimed. An empty list adds nothing.
     * Each row is posted through uiHandler in list order.
     */
    @Override
    public void showChatHistoryList(ArrayList<AssistantTeacherChatHistory> historyList) {
        //根据消息类型
        if (historyList.size() > 0) {
            List<VideoItem<EMMessage>> items = new ArrayList<>();
            for (int i = 0; i < historyList.size(); i++) {
                EMMessage message;
                VideoItem<EMMessage> model;
                String ext;
                MsgBody msgBody;
                msgBody = JSON.parseObject(historyList.get(i).getDetail(), MsgBody.class);
                message = EMMessage.createTxtSendMessage(msgBody.getContent(), chatRoomId);
                message.setMsgTime(msgBody.getSendTime());
                if (msgBody.getContentType() == 11) {
                    MsgExtraBody parse = JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
                    Coupon query = new Coupon();
                    query.setCouponId(parse.getId());
                    if (coupons.contains(query)) {
                        parse.setFlag(true);
                    }
                    msgBody.setContentExtra(JSON.toJSONString(parse));
                }
                message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));

                model = new VideoItem<>(message);

                // ext is the string just set from msgBody, so the type follows msgType. msgType 1
                // uses contentType, 2 gives 102 and 3 gives 101; for example, a coupon entry with
                // contentType 11 gets type 11, and Math.abs then keeps every history type
                // non-negative.
                ext = message.getStringAttribute("extra", "");

                if (TextUtils.isEmpty(ext)) {
                    model.setItemType(1);
                } else {
                    if (msgBody.getMsgType() == 1) {
                        model.setItemType(msgBody.getContentType());
                    } else if (msgBody.getMsgType() == 2) {
                        model.setItemType(102);
                    } else if (msgBody.getMsgType() == 3) {
                        model.setItemType(101);
                    }
                }
                model.setItemType(Math.abs(model.getItemType()));
                uiHandler.sendMessage(uiHandler.obtainMessage(1, model));
                items.add(model);
            }
        }
    }

    /**
     * 显示优惠券领取对话框
     */
    public void showCouponDialog(MsgExtraBody parse) {
        // Keeps the coupon as selectedCoupon and fills the dialog. Type 1 (full reduction) shows,
        // for example, price "20" as "20 元" with the currency label. Type 2 (discount) shows "20
        // 折" and hides the label. Any other type leaves the texts from the previous dialog.
        selectedCoupon = new Coupon();
        selectedCoupon.setCouponId(parse.getId());
        selectedCoupon.setCouponPrice(parse.getPrice());
        if (parse.getType() == 1) {
            //满减
            couponValue.setText(String.format("%s 元", parse.getPrice()));
            yuanUnit.setVisibility(View.VISIBLE);
        } else if (parse.getType() == 2) {
            //折扣
            couponValue.setText(String.format("%s 折", parse.getPrice()));
            yuanUnit.setVisibility(View.GONE);
        }

        couponDialog.show();
    }

    /**
     * Setup step run when the config arrives. It sets userRole to 1 when the logged-in user's id
     * matches an assistant teacher's account id, fills the teacher and preset lists, and creates
     * the message adapter. Only then does it log into IM and load history, because both of those
     * can post rows that need messageAdapter to exist.
     */
    @Override
    public void showLiveConfig(LiveVideoConfig config) {

        liveConfig = config;

        List<AssistantTeacher> teacherAssistant = config.getTeacherAssistant();


        for (int i = 0; i < teacherAssistant.size(); i++) {
            // The loop stops at the first match; with no match, userRole stays 2.
            if (LoginUtil.getUser().getId().equals(teacherAssistant.get(i).getAccountId())) {
                userRole = 1;
                break;
            }
        }
        teacherAdapter.setNewData(teacherAssistant);

        if (liveConfig.getGratuityConfig().size() > 0) {

            rewardAdapter.setNewData(liveConfig.getGratuityConfig());
            // The amount field starts with the first preset's price, matching selectedRewardIndex
            // 0.
            rewardInput.setText(liveConfig.getGratuityConfig().get(0).getPrice());

        }

        messageAdapter = new ChatMessageAdapter(new ArrayList<>());
        // The user role is handed to the adapter through setClickPosition.
        messageAdapter.setClickPosition(userRole);
        messageAdapter.setOnItemChildClickListener(messageChildClickListener);
        binding.rvChat.setAdapter(messageAdapter);

        loginIm();

        presenter.loadChatHistory(liveId);
    }

    /**
     * Registered only after a successful room join, and removed again in leaveChatRoom2.
     */
    public EMMessageListener messageListener = new EMMessageListener() {

        //接收到透传消息
        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {

        }

        /**
         * 收到单聊消息或聊天室消息
         *
         * @param list
         */

        @Override
        public void onMessageReceived(List<EMMessage> list) {
            // One-to-one chat messages are only checked for coupons and are never added to the
            // list. For a student, a coupon not yet held opens the claim dialog through
            // couponHandler, and a held one has its extra rewritten with flag true. Chat room
            // messages are handled only for this room and only when they are text, with the same
            // coupon step. They are then appended when extra is empty or starts with "{".
            for (int i = 0; i < list.size(); i++) {
                EMMessage message = list.get(i);
                if (message.getChatType() == EMMessage.ChatType.Chat) {
                    String ext = "";
                    ext = message.getStringAttribute("extra", "");

                    // The "{...}" check keeps extra strings that are not JSON away from the
                    // parser.
                    if (!TextUtils.isEmpty(ext) && ext.startsWith("{") && ext.endsWith("}")) {
                        MsgExtraBody parse;
                        MsgBody b = JSON.parseObject(ext, MsgBody.class);
                        String contentExtra = b.getContentExtra();
                        if (userRole == 2) {
                            if (b.getContentType() == 11) {
                                //优惠券类型的消息
                                parse = JSON.parseObject(contentExtra, MsgExtraBody.class);
                                Coupon query = new Coupon();
                                query.setCouponId(parse.getId());
                                if (!coupons.contains(query)) {
                                    couponHandler.sendMessage(couponHandler.obtainMessage(1, parse));
                                } else {
                                    parse.setFlag(true);
                                    b.setContentExtra(JSON.toJSONString(parse));
                                    message.setAttribute("extra", JSON.toJSONString(b));
                                }
                            }
                        }
                    }

                } else if (message.getChatType() == EMMessage.ChatType.ChatRoom) {
                    if (message.getTo().equals(chatRoomId)) {
                        if (message.getType() == EMMessage.Type.TXT) {

                            String ext = message.getStringAttribute("extra", "");
                            MsgExtraBody parse;
                            if (!TextUtils.isEmpty(ext) && ext.startsWith("{") && ext.endsWith("}")) {
                                MsgBody b = JSON.parseObject(ext, MsgBody.class);
                                String contentExtra = b.getContentExtra();

                                if (userRole == 2) {
                                    if (b.getContentType() == 11) {
                                        //优惠券类型的消息
                                        parse = JSON.parseObject(contentExtra, MsgExtraBody.class);
                                        Coupon query = new Coupon();
                                        query.setCouponId(parse.getId());
                                        if (!coupons.contains(query)) {
                                            couponHandler.sendMessage(couponHandler.obtainMessage(1, parse));
                                        } else {
                                            parse.setFlag(true);
                                            b.setContentExtra(JSON.toJSONString(parse));
                                            message.setAttribute("extra", JSON.toJSONString(b));
                                        }
                                    }
                                }

                            }

                            // A room message whose extra does not start with "{" is not shown.
                            if (TextUtils.isEmpty(ext) || !TextUtils.isEmpty(ext) && ext.startsWith("{")) {
                                addMessageToList(message, false);
                            }
                        }
                    }
                }
            }
        }

        //收到已读回执

        @Override
        public void onMessageRead(List<EMMessage> list) {

        }


        //收到已送达回执

        @Override
        public void onMessageDelivered(List<EMMessage> list) {

        }

        //消息被撤回

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
            // Null entries are skipped; each recalled message is removed from the list.
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i) != null) {
                    onMessageRecalled2(messages.get(i));
                }
            }
        }
    };

    /**
     * 消息被撤回后的回调，移除消息
     *
     * @param message
     */
    public void onMessageRecalled2(EMMessage message) {
        // Passes the message through bindLifecycle before removing its row.
        Logger.log("消息撤回回调");
        Observable.just(message)
                .compose(bindLifecycle())
                .subscribe(recalledMessage -> removeRecalledMessage(recalledMessage));
    }

    /**
     * Scans from the last row backwards and removes the first row whose message id matches,
     * notifying only that position. If no row matches, the list is unchanged.
     */
    private void removeRecalledMessage(EMMessage messag) throws Exception {
        List<VideoItem<EMMessage>> data = messageAdapter.getData();
        for (int i = data.size() - 1; i > -1; i--) {
            EMMessage m = data.get(i).getData();
            if (m.getMsgId().equals(messag.getMsgId())) {
                data.remove(i);
                messageAdapter.notifyItemRemoved(i);
                break;
            }
        }
    }

    /**
     * Joins the room directly when the IM client is already logged in. Otherwise it logs in with
     * the user's id and IM token, loads local conversations and groups, and pushes the nickname
     * and avatar as the user's IM profile, ignoring the result. It then joins.
     */
    public final void loginIm() {
        if (EMClient.getInstance().isLoggedIn()) {
            joinChatRoom2();
        } else {
            EMClient.getInstance().loginWithToken(LoginUtil.getUser().getId(), LoginUtil.getUser().getImToken(), new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();

                    EMUserInfo userInfo = new EMUserInfo();
                    userInfo.setUserId(EMClient.getInstance().getCurrentUser());
                    userInfo.setNickname(LoginUtil.getUser().getNickName());
                    userInfo.setAvatarUrl(LoginUtil.getUser().getAvatar());
                    EMClient.getInstance().userInfoManager().updateOwnInfo(userInfo, new EMValueCallBack<String>() {
                        @Override
                        public void onSuccess(String value) {

                        }

                        @Override
                        public void onError(int error, String errorMsg) {

                        }
                    });


                    joinChatRoom2();

                }

                @Override
                public void onError(int code, String error) {
                    // Error code 301 repeats the whole login by calling loginIm again. Any other
                    // code shows a tip and never joins, so interactEnabled stays false.
                    if (code == 301) {
                        loginIm();
                    } else {
                        showTip(1, "互动服务未连接.");
                    }
                }

                @Override
                public void onProgress(int progress, String status) {

                }
            });
        }
    }

    /**
     * On success, seeds the list with recent messages, registers messageListener, sets
     * interactEnabled and updates the input panel on the main thread. On failure, code 301 retries
     * the join; any other code clears interactEnabled and shows a message.
     */
    public final void joinChatRoom2() {

        EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                int start = 0;
                try {
                    // Fetches up to 50 messages from the server, then fills the gap from the local
                    // store. For example, 30 fetched and 80 stored loads 20 more from before the
                    // first fetched message and prepends them, capping the seed at 50.
                    List<EMMessage> messageList = EMClient.getInstance().chatManager().fetchHistoryMessages(chatRoomId, EMConversation.EMConversationType.ChatRoom, 50, "").getData();
                    EMConversation conversation = EMClient.getInstance().chatManager().getConversation(chatRoomId, EMConversation.EMConversationType.ChatRoom);
                    start = messageList != null ? messageList.size() : 0;
                    if (start < conversation.getAllMsgCount() && start < 50) {
                        String msgId = messageList != null && messageList.size() > 0 ? messageList.get(0).getMsgId() : null;
                        List<EMMessage> _list = conversation.loadMoreMsgFromDB(msgId, 50 - start);
                        messageList.addAll(0, _list);
                    }

                    for (int i = 0; i < messageList.size(); i++) {
                        EMMessage message = messageList.get(i);
                        // lastMsgTime takes the time of the first message in the list; it is set
                        // only while it is still below 1.
                        if (lastMsgTime < 1) {
                            lastMsgTime = message.getMsgTime();
                        }
                        // Age in whole minutes, and only text messages under 10 minutes old are
                        // considered. For example, a message 9 min 59 s old gives 9 and is kept;
                        // one 10 min old gives 10 and is dropped.
                        long _t = (System.currentTimeMillis() - message.getMsgTime()) / 1000 / 60;
                        if (_t < 10 && message.getType() == EMMessage.Type.TXT) {
                            String ext = message.getStringAttribute("extra", "");
                            if (TextUtils.isEmpty(ext) || !TextUtils.isEmpty(ext) && ext.startsWith("{")) {
                                MsgBody b = JSON.parseObject(ext, MsgBody.class);
                                // Only bodies whose role is 2 are shown here, and a body that
                                // parses to null is skipped.
                                if (b != null && b.getUserRole() == 2) {
                                    addMessageToList(message, false);
                                }
                            }


                        }
                    }
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }

                EMClient.getInstance().chatManager().addMessageListener(messageListener);
                interactEnabled = true;
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The reward button appears only for students, and only when tipping is
                    // enabled and there is at least one assistant teacher and one preset. The add
                    // button appears only for users who are not students.
                    binding.inputPanel.setRewardVisiable(userRole == 2 && liveConfig.isGratuity() && liveConfig.getTeacherAssistant().size() > 0 && liveConfig.getGratuityConfig().size() > 0 ? View.VISIBLE : View.GONE);
                    binding.inputPanel.setAddViewVisiable(userRole != 2 ? View.VISIBLE : View.GONE);
                    binding.inputPanel.setChatListVisiable(View.GONE);
                    binding.inputPanel.setBarrageVisiable(View.GONE);
                    binding.inputPanel.setVisibility(View.VISIBLE);
                });


            }

            @Override
            public void onError(int error, String errorMsg) {
                Logger.log(errorMsg);
                // Code 301 retries the join by calling joinChatRoom2 again.
                if (error == 301) {
                    joinChatRoom2();
                } else {
                    interactEnabled = false;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        showJoinFailed();
                    });
                }
            }

            private void showJoinFailed() {
                showMessage("加入互动失败");
            }
        });

    }


    /**
     * 发送聊天室消息
     *
     * @param message
     */
    public void sendMessage3(EMMessage message) {
        // Every outgoing message passes through here, and nothing is sent while interactEnabled is
        // false. The message is marked as a chat room message, given a status callback and handed
        // to the chat manager. Its row is added only in the success callback, so a failed send
        // never shows up in the list.
        if (interactEnabled) {
            System.out.println("----------发送消息");
            message.setChatType(EMMessage.ChatType.ChatRoom);
            //发送消息状态回调
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    TaskExecutor.getInstance().post(() -> {
                        System.out.println("----------发送回调");
                        // addMessageToList gets shouweGift false, so the role-1 sign rule applies.
                        addMessageToList(message, false);
                        System.out.println("----------已追加");
                        if (message.getType() == EMMessage.Type.TXT) {
                            String ext = message.getStringAttribute("extra", "");
                            if (!TextUtils.isEmpty(ext)) {
                                MsgBody msgBody = JSON.parseObject(ext, MsgBody.class);
                                msgBody.setMsgId(message.getMsgId());
                                msgBody.setTargetId(message.getTo());
                                // Only role-1 senders store messages with the presenter. Anything
                                // other than plain text, or plain text starting with MENTION_ALL,
                                // is stored. For example, "@所有人 上课" or a course card is stored,
                                // while a plain "hello" is not. The stored detail is MsgBody JSON,
                                // completed with message id, target and send time, the same form
                                // showChatHistoryList parses from each entry.
                                if (msgBody.getUserRole() == 1) { //老师
                                    if (msgBody.getContentType() != 1 || (msgBody.getContentType() == 1 && (msgBody.getContent().startsWith(MENTION_ALL)))) {
                                        msgBody.setSendTime(message.getMsgTime());
                                        JSONObject obj = new JSONObject();
                                        obj.put("liveInfoId", liveConfig.getId());
                                        obj.put("detail", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));

                                        presenter.requestLiveInfo(obj);
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void onError(int code, String error) {

                    // Every failure is logged and reported with the user id first. Then codes 215
                    // and 219 show the muted tip, 217 the kicked tip, 507 nothing, and any other
                    // code a generic failure tip, each posted to the main thread.
                    Logger.log(error);
                    LoginUtils.reportError(new Exception("用户消息发送失败[" + LoginUtil.getUser().getId() + "]" + error));
                    if (code == 215 || code == 219) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            showMuted();
                        });
                    } else {
                        if (code != 507) {
                            if (code == 217) {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    showKicked();
                                });
                            } else {
                                new Handler(Looper.getMainLooper()).post(() -> {
                                    showSendFailed();
                                });
                            }
                        }
                    }

                }

                @Override
                public void onProgress(int progress, String status) {

                }

                private void showMuted() {
                    showTip(3, "抱歉，您已被禁言！");
                }

                private void showKicked() {
                    showTip(3, "抱歉，您已被踢出！");
                }

                private void showSendFailed() {
                    showTip(1, "消息发送失败");
                }
            });
            EMClient.getInstance().chatManager().sendMessage(message);
        } else {
            showMessage("聊天室未连接");
        }

    }


    /**
     * Called from onDestroyView. The listener is removed before the room is left, so messages stop
     * reaching this fragment first.
     */
    public final void leaveChatRoom2() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
    }

    @Override
    public void onDestroyView() {
        leaveChatRoom2();
        super.onDestroyView();
    }

    /**
     * Turns a text message into a list row; other message types are ignored. The type comes from
     * the MsgBody: msgType 1 uses contentType, 2 gives 102, 3 gives 101, and no extra gives 1. It
     * is negated for messages sent from this device, so a sent image (contentType 2) is -2 and a
     * received one is 2. A role-1 sender's message with shouweGift false is set back to its
     * positive type. A row is posted through uiHandler only when extra is present.
     */
    public void addMessageToList(EMMessage message, boolean shouweGift) {
        System.out.println("----------追加消息");
        if (message.getType() == EMMessage.Type.TXT) {
            VideoItem<EMMessage> model = new VideoItem<>(message);
            String ext = message.getStringAttribute("extra", "");
            if (TextUtils.isEmpty(ext)) {
                model.setItemType(1);
            } else {

                MsgBody msgBody = JSON.parseObject(ext, MsgBody.class);
                if (msgBody.getMsgType() == 1) {
                    model.setItemType(msgBody.getContentType());
                } else if (msgBody.getMsgType() == 2) {
                    model.setItemType(102);
                } else if (msgBody.getMsgType() == 3) {
                    model.setItemType(101);
                }


            }

            model.setItemType(message.direct() == EMMessage.Direct.SEND ? -model.getItemType() : model.getItemType());

            if (!TextUtils.isEmpty(ext)) {
                MsgBody msgBody = JSON.parseObject(ext, MsgBody.class);
                // A second item carries the final type, and only this second item is posted.
                VideoItem<EMMessage> model2 = new VideoItem<>(model.getData());
                model2.setItemType(model.getItemType());
                if (msgBody.getUserRole() == 1 && !shouweGift && (msgBody.getContentType() != 1 || (msgBody.getContentType() == 1))) {
                    model2.setItemType(Math.abs(model.getItemType()));
                }
                System.out.println("----------追加发送消息");
                uiHandler.sendMessage(uiHandler.obtainMessage(1, model2));

            }

        }
    }

    /**
     * Runs on the main looper with a MsgExtraBody from the IM listener and opens the claim dialog.
     */
    private boolean handleCouponMessage(Message o) {
        MsgExtraBody parse = (MsgExtraBody) o.obj;
        showCouponDialog(parse);
        return true;
    }

    /**
     * Appends the carried item, notifies only the inserted position and scrolls to the new last
     * row; messageAdapter must already exist.
     */
    private boolean handleShowMessage(Message o) {
        System.out.println("----------显示发送消息");
        messageAdapter.getData().add((VideoItem<EMMessage>) o.obj);
        messageAdapter.notifyItemInserted(messageAdapter.getData().size() - 1);
        binding.rvChat.scrollToPosition(messageAdapter.getData().size() - 1);
        return true;
    }

    /**
     * 发送打赏消息
     */

    public final void sendRewardMessage() {
        // Runs after a payment is confirmed. The text names the payer, the selected teacher's
        // label and nickname, and the trimmed amount; for example, payer A, label 助教, teacher B
        // and "10" give "A打赏助教B10元". msgType 3 maps to item type 101, so with role 2 this device
        // shows the row as -101. The message is sent only while interactEnabled holds.
        String s = rewardInput.getText().toString().trim();

        String content = String.format("%s打赏%s%s%s元", LoginUtil.getUser().getNickName(), teacherAdapter.getItem(selectedTeacherIndex).getLabel(), teacherAdapter.getItem(selectedTeacherIndex).getNickName(), s);

        EMMessage message = EMMessage.createTxtSendMessage(content, chatRoomId);
        MsgBody msgBody = new MsgBody();
        msgBody.setMsgType(3);
        msgBody.setContent(content);
        msgBody.setUserId(LoginUtil.getUser().getId());
        msgBody.setUserName(TextUtils.isEmpty(LoginUtil.getUser().getNickName()) ? LoginUtil.getUser().getTrueName() : LoginUtil.getUser().getNickName());
        msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
        msgBody.setUserRole(2);

        message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
        sendMessage3(message);
    }

    /**
     * Closes the dialog and opens the in-app chat route through ARouter.
     */
    private void contactCustomerService(ConfirmDialog dialog) {
        dialog.dismiss();
        ARouter.getInstance().build("/app/activitychat").navigation();
    }

    /**
     * Closes the dialog and opens the order list.
     */
    private void viewOrderOnPayFail(ConfirmDialog dialog) {
        dialog.dismiss();
        launch(ActivityOrder.class);
    }

    /**
     * The tip message is sent only after the user confirms the success dialog.
     */
    private void onRewardPaySuccessConfirm(ConfirmDialog dialog) {
        dialog.dismiss();
        sendRewardMessage();
    }

    /**
     * Handles only what == 1, the result map posted from showRewardError. Status 9000 opens the
     * same success dialog as WeChat Pay, which leads to sendRewardMessage. Codes 6001, 6002, 5000,
     * 4000, and 8000 or 6004 each show a fixed text. Any other status offers to view the order or
     * contact support.
     */
    private boolean handleAliPayResult(Message msg) {
        switch (msg.what) {
            case 1: {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    DialogBuilder.withTypeCancelable(activity, 2, false).setContentText("支付成功").setConfirmListener(dialog -> onRewardPaySuccessConfirm(dialog)).show();
                } else {
                    if (TextUtils.equals(resultStatus, "6001")) {
                        DialogBuilder.withType(activity, 3).setContentText("支付已取消").show();
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        DialogBuilder.withType(activity, 1).setContentText("网络连接出错").show();
                    } else if (TextUtils.equals(resultStatus, "5000")) {
                        DialogBuilder.withType(activity, 3).setContentText("请勿重复支付").show();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        DialogBuilder.withType(activity, 1).setContentText("订单支付失败").show();
                    } else if (TextUtils.equals(resultStatus, "8000") || TextUtils.equals(resultStatus, "6004")) {
                        DialogBuilder.withType(activity, 3).setContentText("订单正在处理,支付结果可在订单中查看").show();
                    } else {
                        DialogBuilder.withTypeCancelable(activity, 1, false).
                                setContentText("支付失败,请联系客服人员")
                                .setCancelText("查看订单")
                                .setCancelListener(dialog -> viewOrderOnPayFail(dialog))
                                .setConfirmText("联系客服")
                                .setConfirmListener(dialog -> contactCustomerService(dialog)).show();
                    }
                }
                break;
            }
        }
        return false;
    }

    /**
     * Takes its argument as an image location and sends it as an image message. The IM body is
     * "[图片]", msgType is 1 and contentType is 2, so the row is type 2 (-2 on this device) and a
     * tap previews content.
     */
    @Override
    public void showRewardSent(String content) {


        EMMessage message = EMMessage.createTxtSendMessage("[图片]", chatRoomId);
        MsgBody msgBody = new MsgBody();
        msgBody.setMsgType(1);
        msgBody.setContent(content);
        msgBody.setContentType(2);
        msgBody.setUserId(LoginUtil.getUser().getId());
        msgBody.setUserName(TextUtils.isEmpty(LoginUtil.getUser().getNickName()) ? LoginUtil.getUser().getTrueName() : LoginUtil.getUser().getNickName());
        msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
        msgBody.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
        msgBody.setUserRole(assistantTeacher != null ? 1 : 2);


        message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
        sendMessage3(message);
    }

    /**
     * Keeps the order for the pay buttons and shows the payment sheet at the bottom. The sheet is
     * inflated only the first time and reused after that.
     */
    @Override
    public void showRewardOrder(LiveRewardOrder order) {
        rewardOrder = order;
        if (payPopup == null) {
            View _view = LayoutInflater.from(activity).inflate(R.layout.pw_select_payment, null);
            _view.findViewById(R.id.ivClose).setOnClickListener(v -> dismissPayPopup(v));
            _view.findViewById(R.id.llWXPay).setOnClickListener(v -> payByWechat(v));
            _view.findViewById(R.id.llAliPay).setOnClickListener(v -> payByAlipay(v));
            payPopup = new PopupWindow(_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            payPopup.setAnimationStyle(R.style.bottom_to_top);
            payPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        }
        payPopup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void dismissPayPopup(View v) {
        payPopup.dismiss();
    }

    /**
     * Closes the sheet and requests WeChat Pay data for this order. showWxPayData turns such data
     * into a payment request, and onWechatPayResult handles the BaseResp that arrives on RxBus.
     */
    private void payByWechat(View v) {
        payPopup.dismiss();
        JSONObject obj = new JSONObject();
        obj.put("orderId", rewardOrder.getLiveGratuityId());
        presenter.requestWxPay(obj);
    }

    /**
     * Closes the sheet and sends the same orderId through submitLiveAction, the Alipay button's
     * route.
     */
    private void payByAlipay(View v) {
        payPopup.dismiss();
        JSONObject obj = new JSONObject();
        obj.put("orderId", rewardOrder.getLiveGratuityId());
        presenter.submitLiveAction(obj);
    }

    /**
     * Uses its argument as the Alipay order string. payV2 blocks until the user finishes, so it
     * runs on a new named thread, and the result map goes to payHandler with what = 1 so the
     * dialogs are shown on the main thread.
     */
    @Override
    public void showRewardError(String message) {
        final String finalOrderInfo = message;
        Thread payThread = new Thread(() -> {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(finalOrderInfo, true);
            result.toString();
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            payHandler.sendMessage(msg);
        });
        payThread.setName("支付宝支付");
        payThread.start();
    }

    @Override
    public void showRewardMessage(String message) {

    }

    /**
     * Turns choices made in the course and coupon activities into room messages. Request 2457
     * parses a TakeProduct: product type 1 becomes contentType 6, type 6 becomes 7 and type 5
     * becomes 8. Request 999 reads the chosen Coupon from DataCache and sends contentType 11. Both
     * put the details as MsgExtraBody JSON into contentExtra and use the nickname without the
     * true-name fallback onSend uses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2457 && resultCode == Activity.RESULT_OK) {
            String json = data.getStringExtra("key_data");
            TakeProduct takeProduct = JSON.parseObject(json, TakeProduct.class);
            MsgBody msgBody = new MsgBody();
            msgBody.setUserId(LoginUtil.getUser().getId());
            msgBody.setUserName(LoginUtil.getUser().getNickName());
            msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
            msgBody.setUserRole(assistantTeacher != null ? 1 : 2);
            msgBody.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
            msgBody.setMsgType(1);

            EMMessage message = null;
            if (takeProduct.getProductType() == 1) {
                //视频课
                msgBody.setContentType(6);
                message = EMMessage.createTxtSendMessage("[视频课],请升级后查看", chatRoomId);
                msgBody.setContent("[视频课]");
            } else if (takeProduct.getProductType() == 6) {
                //直播课
                msgBody.setContentType(7);
                message = EMMessage.createTxtSendMessage("[直播课],请升级后查看", chatRoomId);
                msgBody.setContent("[直播课]");
            } else if (takeProduct.getProductType() == 5) {
                //系统班
                msgBody.setContentType(8);
                message = EMMessage.createTxtSendMessage("[系统班],请升级后查看", chatRoomId);
                msgBody.setContent("[系统班]");
            }

            MsgExtraBody extraBody = new MsgExtraBody();
            extraBody.setCoverImg(takeProduct.getProductImage());
            extraBody.setId(takeProduct.getProductId());
            extraBody.setPrice(takeProduct.getProductPrice());
            extraBody.setOriginPrice(takeProduct.getProductMarketPrice());
            extraBody.setTitle(takeProduct.getProductName());
            msgBody.setContentExtra(JSON.toJSONString(extraBody, SerializerFeature.WriteSlashAsSpecial));

            // message stays null for any other product type, so nothing is sent.
            if (message != null) {
                message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
                sendMessage3(message);
            }
        } else if (requestCode == 999 && resultCode == Activity.RESULT_OK) {

            Coupon c = (Coupon) DataCache.getInstance().get("key_data");
            MsgBody msgBody = new MsgBody();
            msgBody.setUserId(LoginUtil.getUser().getId());
            msgBody.setUserName(LoginUtil.getUser().getNickName());
            msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
            msgBody.setUserRole(assistantTeacher != null ? 1 : 2);
            msgBody.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
            msgBody.setMsgType(1);
            msgBody.setContentType(11);
            msgBody.setContent("[优惠券]");
            EMMessage message = null;
            message = EMMessage.createTxtSendMessage("[优惠券],请升级后查看", chatRoomId);

            MsgExtraBody extraBody = new MsgExtraBody();
            extraBody.setId(c.getCouponId());
            extraBody.setTitle(c.getCouponName());
            StringBuilder contentBuilder = new StringBuilder();
            // Builds the coupon's usage text, shown when the row's description is tapped. A type 2
            // coupon with a cap above 0 states the most it deducts, and a type 1 coupon states its
            // spending threshold. The applicable products follow.
            if (c.getCouponType() == 2 && Float.parseFloat(c.getMostDiscountPrice()) > 0) {
                contentBuilder.append(String.format("最多抵扣%s元,", c.getMostDiscountPrice()));
            } else if (c.getCouponType() == 1) {
                contentBuilder.append(String.format("满%s元可使用,", c.getFullAmount()));
            }
            contentBuilder.append("\n适用商品:");

            if (c.getUseProductType() == 0) {
                contentBuilder.append(" 通用券。");
            } else {
                List<CouponPorduct> list = c.getProductList();
                int len = list.size();
                for (int i = 0; i < len; i++) {
                    CouponPorduct porduct = list.get(i);
                    contentBuilder.append(porduct.getCourseNum() + "(" + c.getProductList().get(i).getTeacherName() + "),");
                }

                // The trailing comma becomes a full stop; for example, products X by T1 and Y by
                // T2 give "X(T1),Y(T2)。". With an empty product list, the character removed is the
                // colon after 适用商品.
                contentBuilder.deleteCharAt(contentBuilder.length() - 1);
                contentBuilder.append("。");
            }
            extraBody.setSubTitle(contentBuilder.toString());
            extraBody.setType(c.getCouponType());
            // price and originPrice depend on the coupon type: for type 1 they hold the reduction
            // and the threshold, for type 2 the discount and the cap. showCouponDialog later shows
            // price with 元 or 折 to match.
            if (c.getCouponType() == 1) {
                //满减
                extraBody.setPrice(c.getCouponPrice());
                extraBody.setOriginPrice(c.getFullAmount());
            } else if (c.getCouponType() == 2) {
                //折扣
                extraBody.setPrice(c.getCouponDiscount());
                extraBody.setOriginPrice(c.getMostDiscountPrice());
            }
            msgBody.setContentExtra(JSON.toJSONString(extraBody, SerializerFeature.WriteSlashAsSpecial));

            if (message != null) {
                message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
                sendMessage3(message);
            }

        }

    }

    /**
     * Builds the tip popup once: a 4-column teacher grid, a 4-column preset grid, the amount field
     * and the commit button. Both adapters start empty and are filled in showLiveConfig. convert
     * draws the selection from selectedTeacherIndex or selectedRewardIndex, so changing an index
     * needs notifyItemChanged on both the old and the new position.
     */
    public final void initRewardPopup() {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.pw_live_player_reward, null);
        popupView.findViewById(R.id.ivClose).setOnClickListener(v -> dismissRewardPopup(v));
        RecyclerView rvTeacherList = popupView.findViewById(R.id.rvTeacherList);
        rvTeacherList.addItemDecoration(new DividerDecoration.Builder(activity)
                .setColorRes(R.color.transparent)
                .setSizeRes(com.th.kjjl.R.dimen.dp8)
                .build());
        rvTeacherList.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(activity)

                .setColorRes(R.color.transparent)
                .setSizeRes(com.th.kjjl.R.dimen.dp8)
                .build());
        GridLayoutManager _lm2 = new GridLayoutManager(activity, 4);
        rvTeacherList.setLayoutManager(_lm2);
        teacherAdapter = new BaseQuickAdapter<AssistantTeacher, BaseViewHolder>(R.layout.item_reward_teacher) {
            @Override
            public void convert(BaseViewHolder helper, AssistantTeacher item) {

                helper.setGone(R.id.ivFlag, helper.getAdapterPosition() == selectedTeacherIndex)
                        .setText(R.id.tvName, item.getNickName())
                        .setText(R.id.tvTitle, item.getLabel());
                // Avatars are circle-cropped, with the default head image as placeholder and on
                // error.
                Glide.with(activity).load(item.getAvatar()).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.head_img).error(R.mipmap.head_img)).into((ImageView) helper.getView(R.id.ivIcon));
            }
        };
        teacherAdapter.setOnItemClickListener(LiveChatFragment2.this::onTeacherItemClick);
        rvTeacherList.setAdapter(teacherAdapter);

        RecyclerView rvMoneyList = popupView.findViewById(R.id.rvMoneyList);
        GridLayoutManager _lm = new GridLayoutManager(activity, 4);
        rvMoneyList.setLayoutManager(_lm);

        rewardAdapter = new BaseQuickAdapter<RewardEntity, BaseViewHolder>(R.layout.item_reward_money) {
            @Override
            public void convert(BaseViewHolder helper, RewardEntity item) {
                Glide.with(activity).load(item.getImg()).apply(RequestOptions.centerCropTransform().placeholder(R.mipmap.icon_money).error(R.mipmap.icon_money)).into((ImageView) helper.getView(R.id.ivIcon));
                helper.setText(R.id.tvText, item.getPrice());
                helper.itemView.setBackgroundResource(selectedRewardIndex == helper.getAdapterPosition() ? R.drawable.bg_reward_select : R.color.transparent);
            }
        };
        rewardAdapter.setOnItemClickListener(LiveChatFragment2.this::onRewardMoneyItemClick);
        rvMoneyList.setAdapter(rewardAdapter);

        rewardInput = popupView.findViewById(R.id.etRewardMonye);
        popupView.findViewById(com.th.kjjl.R.id.btnCommit).setOnClickListener(v -> onRewardCommit(v));


        rewardPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        rewardPopup.setAnimationStyle(R.style.bottom_to_top);
        rewardPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    /**
     * Only an empty field is refused. The raw text becomes the amount sent to the presenter, while
     * sendRewardMessage trims it for the message text.
     */
    private void onRewardCommit(View v) {
        String price = rewardInput.getText().toString();

        if (TextUtils.isEmpty(price)) {

            showToast("请输入打赏金额");
            return;
        }
        submitReward(price);
    }

    /**
     * Closes the popup and asks the presenter for a reward order with the live id, the selected
     * teacher's account id, the user's id and the amount as typed.
     */
    public final void submitReward(String price) {
        rewardPopup.dismiss();
        JSONObject obj = new JSONObject();
        obj.put("liveInfoId", liveConfig.getId());
        obj.put("teacherAccountId", teacherAdapter.getItem(selectedTeacherIndex).getAccountId());
        obj.put("accountId", LoginUtil.getUser().getId());
        obj.put("amount", price);
        presenter.requestRewardOrder(obj);
    }

    /**
     * Moves the highlight only when the position changes, redrawing the old and new rows. It
     * always copies the preset price into the field, so the field shows the last tap even after a
     * manual edit.
     */
    private void onRewardMoneyItemClick(BaseQuickAdapter adapter, View view, int position) {
        int i = selectedRewardIndex;
        if (i != position) {
            selectedRewardIndex = position;
            rewardAdapter.notifyItemChanged(i);
            rewardAdapter.notifyItemChanged(selectedRewardIndex);
        }

        rewardInput.setText(rewardAdapter.getItem(position).getPrice());
    }

    /**
     * Redraws the old and new rows so convert updates the flag view on both; tapping the selected
     * teacher again changes nothing.
     */
    private void onTeacherItemClick(BaseQuickAdapter adapter, View view, int position) {
        int i = selectedTeacherIndex;
        if (i != position) {
            selectedTeacherIndex = position;
            teacherAdapter.notifyItemChanged(i);
            teacherAdapter.notifyItemChanged(selectedTeacherIndex);
        }
    }

    /**
     * Builds the "more" popup: a 5-column grid of the buildMoreFuncs items, closed by ivClose,
     * with taps going to onFuncItemClick.
     */
    public final void initFuncPopup() {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.pw_live_player_chat_more_func, null);
        popupView.findViewById(R.id.ivClose).setOnClickListener(v -> dismissFuncPopup(v));
        RecyclerView rvList = popupView.findViewById(R.id.rvList);
        rvList.addItemDecoration(new DividerDecoration.Builder(activity)
                .setColorRes(R.color.transparent)
                .setSizeRes(com.th.kjjl.R.dimen.dp8)
                .build());
        rvList.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(activity)

                .setColorRes(R.color.transparent)
                .setSizeRes(com.th.kjjl.R.dimen.dp8)
                .build());
        rvList.setLayoutManager(new GridLayoutManager(activity, 5));
        funcAdapter = new BaseQuickAdapter<ChatFunc, BaseViewHolder>(com.th.kjjl.R.layout.item_chat_func, buildMoreFuncs()) {
            @Override
            public void convert(BaseViewHolder helper, ChatFunc item) {
                helper.setText(R.id.tvText, item.getName()).setImageResource(R.id.ivIcon, item.getIcon());
            }
        };
        funcAdapter.setOnItemClickListener(LiveChatFragment2.this::onFuncItemClick);
        rvList.setAdapter(funcAdapter);

        //设置popwindow出现和消失动画
        funcPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        funcPopup.setAnimationStyle(R.style.bottom_to_top);
        funcPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
    }

    /**
     * Returns a one-item list holding the share entry, whose icon onFuncItemClick matches.
     */
    public final List<ChatFunc> buildMoreFuncs() {

        List<ChatFunc> list = new ArrayList<>();
        new ChatFunc().setName("邀请达人榜");
        new ChatFunc().setName("邀请卡");

        ChatFunc f = new ChatFunc();
        f.setIcon(R.mipmap.ic_chat_func_img);
        f.setName("评论");
        f = new ChatFunc();
        f.setIcon(R.mipmap.icon_chat_sc);
        f.setName("收藏");
        f = new ChatFunc();
        f.setIcon(R.mipmap.icon_chat_xz);
        f.setName("下载");
        f = new ChatFunc();
        f.setIcon(R.drawable.select_share);
        f.setName("分享");
        list.add(f);
        return list;
    }
    /**
     * Builds the three panel items in order: course, image library and coupon. Their icon ids are
     * the exact values onChatFuncClick switches on, so changing an icon changes the action.
     */
    public final List<ChatFunc> buildPanelFuncs() {

        List<ChatFunc> list = new ArrayList<>();

        ChatFunc f = new ChatFunc();
        f.setIcon(com.th.kjjl.R.mipmap.ic_chat_func_course);
        f.setName("课程");
        list.add(f);

        f = new ChatFunc();
        f.setIcon(R.mipmap.ic_chat_func_img);
        f.setName("图片库");
        list.add(f);
        f = new ChatFunc();
        f.setIcon(R.mipmap.ic_chat_func_coupon);
        f.setName("优惠券");
        list.add(f);

        return list;
    }
    /**
     * Records pay type 2 under "sp_wx_pay_type", then builds a WeChat Pay request from the server
     * data. The app id comes from getMateData("WX_APP_KEY") and the package value is the fixed
     * "Sign=WXPay". The request is then sent to WeChat.
     */
    @Override
    public void showWxPayData(WXPayData result) {
        SpUtils.putInt(activity, "sp_wx_pay_type", 2);
        IWXAPI wxApi = WXAPIFactory.createWXAPI(activity, ((MyAppliaction) activity.getApplication()).getMateData("WX_APP_KEY"));
        PayReq req = new PayReq();
        req.appId = ((MyAppliaction) activity.getApplication()).getMateData("WX_APP_KEY");
        req.partnerId = result.getPartnerId();
        req.prepayId = result.getPrepayId();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = result.getNonceStr();
        req.timeStamp = result.getTimestamp();
        req.sign = result.getSign();
        req.extData = "app data";
        wxApi.sendReq(req);
    }

    /**
     * 选择一张图片并上传
     */
    public final void openImagePicker() {
        String _path = getActivity().getExternalFilesDir("").getPath().toLowerCase();
        // Opens the gallery for a single image with the camera allowed and compression on, saving
        // compressed files under the app's external files directory. On Android versions above P,
        // the camera format is given as a MIME type; on older ones, as a file extension.
        // Cancelling shows a message.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(1)
                .isPreviewImage(true)
                .compressQuality(90)
                .minimumCompressSize(1000)
                .compressSavePath(_path)
                .cutOutQuality(90)
                .isCompress(true)
                .rotateEnabled(true)
                .isZoomAnim(true)
                .isSingleDirectReturn(false)
                .setCameraImageFormat(Build.VERSION.SDK_INT > Build.VERSION_CODES.P ? "image/png" : ".png")
                .setRequestedOrientation(-1)
                .imageEngine(FileUtils2.getImageEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                        showMessage("已取消");
                    }

                    @Override
                    public void onResult(List<LocalMedia> result) {

                        // Only the first result is used, matching single selection. The path
                        // prefers the compressed file, then the cropped one, then the original,
                        // and is sent to presenter.fetchVideoToken as "path".
                        String _path = result.get(0).getPath();
                        if (result.get(0).isCompressed()) {
                            _path = result.get(0).getCompressPath();
                        } else if (result.get(0).isCut()) {
                            _path = result.get(0).getCutPath();
                        }
                        JSONObject obj = new JSONObject();
                        obj.put("path", _path);
                        presenter.fetchVideoToken(obj);
                    }
                });
    }
}
