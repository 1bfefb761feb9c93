/*
 * Runs a one-to-one consult chat inside the live player screen over the Hyphenate IM client, with
 * course, image and coupon cards carried as JSON in each message's "extra" attribute.
 * refreshLiveInfo reads the host activity's live config to learn the service teacher and the
 * assistants, and whether the current user is one of them, then clears the list and loads history.
 * Every outgoing message is built with a MsgBody and sent through sendMessage4. A sent message
 * reaches the list only when the send succeeds, while history and successful sends both pass
 * through addMessageItem, which maps the body to an adapter item type and appends on the main
 * thread. Taps on cards decode the same JSON to preview an image, open a course screen or handle a
 * coupon. The chat function buttons start pickers whose results return through onActivityResult or
 * the image upload.
 */
package app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.R;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.luck.picture.lib.entity.LocalMedia;
import com.pelveno.app.common.bean.ChatFunc;
import com.pelveno.app.common.bean.MsgBody;
import com.pelveno.app.common.bean.MsgExtraBody;
import com.pelveno.app.common.view.InputPanel;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityCoupon;
import com.zx.zxjy.activity.ActivityCouponProduct;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.ActivityLiveSellCourse;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.AssistantTeacher;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.CouponPorduct;
import com.zx.zxjy.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.TakeProduct;

import app.contract.ChatHistoryView;
import app.contract.JsonView;

import app.presenter.AssistantChatPresenter;

import downloadui.DataCache;
import downloadui.DialogBuilder;
import downloadui.FileUtils2;
import downloadui.Logger;
import downloadui.LoginUtils;

import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.adapter.ChatMessageAdapter;

import viewbinding.LiveConsultBinding;

import app.entity.VideoItem;

import app.common.TaskExecutor;

import dialog.ConfirmDialog;


/**
 * The host activity must be an ActivityLivePlayer, because the panel callbacks, initData,
 * refreshLiveInfo and the coupon tap all cast getActivity() to it.
 */
public class LiveConsultFragment extends BaseFragment2<LiveConsultBinding, JsonView> implements ChatHistoryView {

    /**
     * Set by refreshLiveInfo when the logged-in user's id matches an assistant's account id. A
     * non-null value makes every outgoing body carry role 1 and the assistant's label as title;
     * otherwise the role is 2 with an empty title.
     */
    public AssistantTeacher assistantTeacher;
    /**
     * A comma-terminated list of the service teacher's and assistants' account ids, for example
     * "t1,a2,a3,". Callers prepend a comma and search for ",id,", so whole ids are matched: user
     * "a2" matches, user "a" does not.
     */
    public String memberAccountIds = "";
    public String teacherAccountId;
    /**
     * Stays null until refreshLiveInfo runs. Every send path uses its live room id as the message
     * recipient.
     */
    public LiveVideoConfig liveConfig;

    /**
     * Blocks on a server call for up to 20 messages of the single-chat conversation with the given
     * account and returns that page's data, so it must run off the main thread. The startMsgId
     * parameter is not passed on.
     */
    public static List fetchHistory(String teacherAccountId, String startMsgId) throws Exception {
        return EMClient.getInstance().chatManager().fetchHistoryMessages(
                teacherAccountId, EMConversation.EMConversationType.Chat, 20, "")
                .getData();
    }

    /**
     * Walks the page from its last element to its first, and each message is appended through
     * addMessageItem in that order.
     */
    private void handleHistory(List messages) throws Exception {
        for (int i = messages.size() - 1; i >= 0; --i) {
            EMMessage emMessage = (EMMessage) messages.get(i);
            addMessageItem(emMessage);
        }
    }

    /**
     * Only logs the message text, so a failed history fetch leaves the list as refreshLiveInfo
     * cleared it.
     */
    public static void logError(Throwable e) throws Exception {
        Logger.error(e.getMessage());
    }

    /**
     * Fetches on the io scheduler and delivers the page to handleHistory on the main thread.
     * Errors go to logError and are not retried.
     */
    public final void loadHistory(String teacherAccountId) {
        Observable
                .just(teacherAccountId)
                .map(accountId -> LiveConsultFragment.fetchHistory(teacherAccountId, accountId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleHistory, LiveConsultFragment::logError);


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_consult;
    }


    @Override
    public String getTitle() {
        return null;
    }


    /**
     * The three entries are told apart in onChatFuncClick by their icon resource ids, so an icon
     * change here must be matched there or the tap stops dispatching.
     */
    public final List<ChatFunc> buildChatFuncs() {
        List<ChatFunc> chatFuncs = new ArrayList<>();
        ChatFunc func = new ChatFunc();
        func.setIcon(com.th.kjjl.R.mipmap.ic_chat_func_course);
        func.setName("课程");
        chatFuncs.add(func);


        ChatFunc func1 = new ChatFunc();
        func1.setIcon(R.mipmap.ic_chat_func_img);
        func1.setName("图片库");
        chatFuncs.add(func1);


        ChatFunc func2 = new ChatFunc();
        func2.setIcon(R.mipmap.ic_chat_func_coupon);
        func2.setName("优惠券");
        chatFuncs.add(func2);

        return chatFuncs;
    }

    @Override
    public JsonView createPresenter() {
        // openImagePicker hands the chosen file to this presenter through uploadImage.
        return new AssistantChatPresenter(this);
    }

    /**
     * Created in initView. Items are VideoItem wrappers around EMMessage objects whose item type
     * comes from addMessageItem.
     */
    public ChatMessageAdapter adapter;

    /**
     * Runs on the main looper and handles every item posted by addMessageItem: it appends the
     * item, notifies the single insertion and scrolls to the bottom. The message "what" value is
     * not checked.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            adapter.getData().add((VideoItem) msg.obj);
            adapter.notifyItemInserted(adapter.getData().size() - 1);
            binding.rcvMessage.scrollToPosition(adapter.getData().size() - 1);
            return true;
        }
    });

    /**
     * The adapter is created here and refreshLiveInfo calls setNewData on it, so this must run
     * before initData.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new ChatMessageAdapter(new ArrayList<>());
        binding.rcvMessage.setLayoutManager(new LinearLayoutManager(activity));

        adapter.setOnItemChildClickListener(childClickListener);
        binding.rcvMessage.setAdapter(adapter);
        binding.inputPanel.setFuncData(buildChatFuncs());
        binding.inputPanel.setRewardVisiable(View.GONE);
        binding.inputPanel.setBarrageVisiable(View.GONE);
        binding.inputPanel.setChatListVisiable(View.GONE);
        binding.inputPanel.setOnItemClickListener(itemClickListener);
        binding.inputPanel.setPanelListener(new InputPanel.PanelListener() {


            @Override
            public void onExpand() {
            }

            @Override
            public void onCollapse() {

            }

            // Casts the host to ActivityLivePlayer, which owns the popup.
            @Override
            public void onRewardClick() {
                ((ActivityLivePlayer) getActivity()).toggleRewardPopup();
            }

            @Override
            public void onMoreClick() {
                ((ActivityLivePlayer) getActivity()).toggleChatFuncPopup();
            }

            @Override
            public void onSend(String content) {
                // The login check comes first, so a logged-out user gets a notice even when the
                // text is empty.
                if (!LoginUtils.isLogin(activity)) {
                    showMessage("无法发送信息，请重新登录");
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    // The live room id is the recipient, and sendMessage4 later sets the chat type
                    // to single chat.
                    EMMessage message = EMMessage.createTxtSendMessage(content, liveConfig.getLiveRoomId());
                    // Only the teacher and assistants attach a MsgBody. A plain text message from
                    // anyone else has no extra attribute, so addMessageItem gives it item type 1,
                    // or -1 once sent.
                    if (!TextUtils.isEmpty(memberAccountIds) && ("," + memberAccountIds).contains("," + LoginUtil.getUser().getId() + ",")) {
                        MsgBody body = new MsgBody();
                        body.setMsgType(1);
                        body.setContent(content);
                        body.setContentType(1);
                        body.setUserId(LoginUtil.getUser().getId());
                        // Falls back to the true name when the nickname is empty.
                        body.setUserName(TextUtils.isEmpty(LoginUtil.getUser().getNickName()) ? LoginUtil.getUser().getTrueName() : LoginUtil.getUser().getNickName());
                        body.setUserAvatar(LoginUtil.getUser().getAvatar());
                        body.setUserRole(assistantTeacher != null ? 1 : 2);
                        body.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
                        message.setAttribute("extra", JSON.toJSONString(body, SerializerFeature.WriteSlashAsSpecial));
                    }
                    // The message is not added to the list here. It shows up only from the success
                    // callback set in sendMessage4.
                    sendMessage4(message);
                } else {
                    showMessage("内容不能为空");
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Fills the course prompt card with the host's live info, and the send button turns that
        // same info into a live-course card message.
        LiveInfo liveInfo = ((ActivityLivePlayer) getActivity()).getLiveInfo();
        com.bumptech.glide.Glide.with(activity).load(liveInfo.getCoverImg())
                .apply(RequestOptions.centerCropTransform()
                        .error(com.th.kjjl.R.mipmap.ic_default_course)
                        .placeholder(com.th.kjjl.R.mipmap.ic_default_course)).into(binding.ivCover);
        binding.tvName.setText(liveInfo.getName());
        binding.tvPrice.setText(liveInfo.getPriceStr());

        binding.btnSendCourse.setOnClickListener(v -> {
            sendCourseCard(liveInfo, v);
        });
        // Runs last because it clears the adapter built in initView and needs the host's live
        // config.
        refreshLiveInfo();
    }


    public void refreshLiveInfo() {
        // Rebuilds the member list from scratch on each call, starting with the service teacher's
        // account id.
        liveConfig = ((ActivityLivePlayer) getActivity()).getLiveConfig();
        memberAccountIds = liveConfig.getTeacherService().getAccountId() + ",";
        for (int i = 0; i < liveConfig.getTeacherAssistant().size(); i++) {
            AssistantTeacher assistantTeacher = liveConfig.getTeacherAssistant().get(i);
            // Only a matching assistant is stored. A previous match is not cleared when no
            // assistant matches.
            if (assistantTeacher.getAccountId().equals(LoginUtil.getUser().getId())) {
                this.assistantTeacher = assistantTeacher;
            }
            memberAccountIds += assistantTeacher.getAccountId() + ",";
        }
        teacherAccountId = liveConfig.getTeacherService().getAccountId();
        // Clearing before the reload keeps a repeated refresh from showing the history twice.
        adapter.setNewData(new ArrayList<>());
        loadHistory(teacherAccountId);

        // When the IM client is not connected the panel is hidden but keeps its space. When it is
        // connected, only members see the add button, which opens the course, image and coupon
        // functions.
        if (EMClient.getInstance().isConnected()) {
            if (!TextUtils.isEmpty(memberAccountIds) && ("," + memberAccountIds).contains("," + LoginUtil.getUser().getId() + ",")) {
                binding.inputPanel.setAddViewVisiable(View.VISIBLE);
                binding.inputPanel.setRewardVisiable(View.GONE);
            } else {
                binding.inputPanel.setAddViewVisiable(View.GONE);
                binding.inputPanel.setRewardVisiable(View.GONE);
            }
            binding.inputPanel.setVisibility(View.VISIBLE);
        } else {
            binding.inputPanel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Hides the course prompt and sends the current live course as a content type 7 card. The text
     * body holds only a label, while the card fields, including the live id and the config id as
     * subId, live in the serialized extra.
     */
    private void sendCourseCard(LiveInfo liveInfo, View v) {
        binding.layoutCourse.setVisibility(View.GONE);
        MsgBody body = new MsgBody();
        body.setUserId(LoginUtil.getUser().getId());
        body.setUserName(LoginUtil.getUser().getNickName());
        body.setUserAvatar(LoginUtil.getUser().getAvatar());
        body.setUserRole(assistantTeacher != null ? 1 : 2);
        body.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
        body.setMsgType(1);
        body.setContentType(7);
        EMMessage message =
                EMMessage.createTxtSendMessage("[直播课],请升级后查看", liveConfig.getLiveRoomId());
        body.setContent("[直播课]");
        MsgExtraBody extraBody = new MsgExtraBody();
        extraBody.setCoverImg(liveInfo.getCoverImg());
        extraBody.setId(liveInfo.getId());
        extraBody.setSubId(liveConfig.getId());
        extraBody.setPrice(liveInfo.getPrice());
        extraBody.setOriginPrice(liveInfo.getMarketPrice());
        extraBody.setTitle(liveInfo.getName());
        body.setContentExtra(JSON.toJSONString(extraBody, SerializerFeature.WriteSlashAsSpecial));
        if (message != null) {
            message.setAttribute("extra", JSON.toJSONString(body, SerializerFeature.WriteSlashAsSpecial));
            sendMessage4(message);
        }
    }

    /**
     * Only text messages are shown. With no extra the item type is 1. With an extra, msgType 1
     * uses the body's content type, msgType 2 gives 102, msgType 3 gives 101 and any other gives
     * 10. For example, a sent course card with msgType 1 and content type 7 becomes type 7 and
     * then -7, which onChildClick treats like 7 and opens the live info screen.
     */
    public void addMessageItem(EMMessage message) {
        if (message.getType() == EMMessage.Type.TXT) {
            VideoItem item = new VideoItem(message);
            String extra = message.getStringAttribute("extra", "");
            if (!TextUtils.isEmpty(extra)) {
                MsgBody body = JSON.parseObject(extra, MsgBody.class);
                if (body.getMsgType() == 1) {
                    item.setItemType(body.getContentType());
                } else if (body.getMsgType() == 2) {
                    item.setItemType(102);
                } else if (body.getMsgType() == 3) {
                    item.setItemType(101);
                } else {
                    item.setItemType(10);
                }
            } else {
                item.setItemType(1);
            }
            // messages sent by this user use the negated item type
            if (message.direct() == EMMessage.Direct.SEND) {
                item.setItemType(-item.getItemType());
            }
            // Posting through messageHandler keeps the adapter change on the main thread,
            // whichever thread delivered the message.
            messageHandler.sendMessage(messageHandler.obtainMessage(1, item));
        }
    }

    /**
     * The observable has no scheduler, so removeMessage runs on the calling thread. The lifecycle
     * binding stops delivery once the fragment's bound lifecycle has ended.
     */
    public void deleteMessageAsync(EMMessage message) {
        Observable
                .just(message)
                .compose(this.bindToLifecycle())
                .forEach(this::removeMessage);
    }


    /**
     * Scans from the end so that removing index i does not shift entries not yet visited. Every
     * item whose message id matches is removed, not just the first.
     */
    private void removeMessage(EMMessage item) throws Exception {
        List<VideoItem<EMMessage>> dataList = adapter.getData();
        for (int i = dataList.size() - 1; i > -1; --i) {
            EMMessage emMessage = (EMMessage) ((VideoItem) dataList.get(i)).getValue();
            if (emMessage.getMsgId().equals(item.getMsgId())) {
                dataList.remove(i);
                adapter.notifyItemRemoved(i);
            }
        }
    }

    /**
     * Item child taps on chat rows are routed to onChildClick, and taps on the input panel's
     * function grid go to onChatFuncClick.
     */
    public com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener childClickListener = (adapter, view, position) -> {
        onChildClick(adapter, view, position);
    };


    public com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> {
        onChatFuncClick(adapter, view, position);

    };


    /**
     * Decodes the row's extra into a MsgBody and its content extra into a MsgExtraBody. extraBody
     * stays null when the body has no content extra.
     */
    private void onChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        VideoItem msgBody = (VideoItem) adapter.getItem(position);
        if (((EMMessage) msgBody.getValue()).getBody() instanceof EMTextMessageBody) {
            EMTextMessageBody body = (EMTextMessageBody) ((EMMessage) msgBody.getValue()).getBody();
            MsgBody msgBody1 = JSON.parseObject(((EMMessage) msgBody.getValue()).getStringAttribute("extra", ""), MsgBody.class);
            MsgExtraBody extraBody = null;
            if (msgBody1 != null && !TextUtils.isEmpty(msgBody1.getContentExtra())) {
                extraBody = JSON.parseObject(msgBody1.getContentExtra(), MsgExtraBody.class);
            }
            if (view.getId() == R.id.ivIcon) {
                // taps on the icon are ignored
            } else if (view.getId() == com.th.kjjl.R.id.tvDesc) {
                //使用说明
                if (extraBody != null && !TextUtils.isEmpty(extraBody.getSubTitle())) {
                    DialogBuilder.createTipDialog(activity)
                            .setTitleText("使用说明")
                            .setContentText(extraBody.getSubTitle())
                            .show();
                }
            } else {
                // The cases match on both signs because addMessageItem negates the type of
                // messages sent by this user.
                switch (msgBody.getItemType()) {
                    case 2:
                    case -2: {
                        // For an image card the content holds the uploaded image path, which is
                        // previewed as a one-item list starting at index 0.
                        ArrayList<LocalMedia> medias = new ArrayList<>();
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(msgBody1.getContent());
                        medias.add(localMedia);
                        PictureSelector.create(activity)
                                .themeStyle(com.th.kjjl.R.style.picture_default_style)
                                .isNotPreviewDownload(false)
                                .imageEngine(FileUtils2.getImageEngine())
                                .openExternalPreview(0, medias);
                        break;
                    }
                    case 7:
                    case -7: {
                        // Each course card opens its screen with the card's id under "key_data":
                        // live course for 7, video course for 6 and system class for 8.
                        MsgExtraBody extraBody3 = JSON.parseObject(msgBody1.getContentExtra(), MsgExtraBody.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("key_data", extraBody3.getId());
                        openActivity(ActivityLiveInfo.class, bundle);
                        break;
                    }
                    case 6:
                    case -6: {
                        MsgExtraBody extraBody2 = JSON.parseObject(msgBody1.getContentExtra(), MsgExtraBody.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("key_data", extraBody2.getId());
                        openActivity(ActivityCoursePlayer.class, bundle);
                        break;
                    }
                    case 8:
                    case -8: {

                        MsgExtraBody extraBody1 = JSON.parseObject(msgBody1.getContentExtra(), MsgExtraBody.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("key_data", extraBody1.getId());
                        openActivity(ActivityComboCourseInfo.class, bundle);
                        break;
                    }
                    case 11:
                    case -11: {
                        //领取优惠券
                        if (((ActivityLivePlayer) getActivity()).getUserRole() == 2) {
                            // The flag is set by markMessagesFlagged. A flagged card leads to
                            // where the coupon can be used, and an unflagged one goes to the
                            // host's showCouponMessage.
                            if (extraBody.isFlag()) {
                                //跳转
                                ArrayList<Coupon> couponList = ((ActivityLivePlayer) getActivity()).getCoupons();
                                Coupon searchCoupon = new Coupon();
                                searchCoupon.setCouponId(extraBody.getId());
                                // The probe coupon has only its coupon id set, so the lookup
                                // depends on Coupon.equals comparing coupon ids.
                                Coupon coupon = couponList.get(couponList.indexOf(searchCoupon));
                                // A use-product type of 0 opens the general course list. Any other
                                // value passes the coupon's product list to ActivityCouponProduct
                                // through DataCache under "key_data".
                                if (coupon.getUseProductType() == 0) {
                                    Intent intent = new Intent(activity, ActivityCourse.class);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(activity, ActivityCouponProduct.class);
                                    DataCache.getInstance().put("key_data", coupon.getProductList());
                                    startActivity(intent);
                                }
                            } else {
                                ((ActivityLivePlayer) getActivity()).showCouponMessage(extraBody);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }


    /**
     * Dispatches on the icon id of the tapped ChatFunc from buildChatFuncs.
     */
    private void onChatFuncClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        ChatFunc func = (ChatFunc) adapter.getItem(position);
        switch (func.getIcon()) {
            case com.th.kjjl.R.mipmap.ic_chat_func_course: {
                //跳转到营销课程界面
                if (liveConfig.getTakeProduct().size() > 0) {
                    Intent intent = new Intent(activity, ActivityLiveSellCourse.class);
                    DataCache.getInstance().put("key_data", liveConfig.getTakeProduct());
                    startActivityForResult(intent, 2457);
                } else {
                    showToast(3, "请在后台添加关联课程");
                }
                break;
            }

            case R.mipmap.ic_chat_func_coupon: {

                // Coupons also need linked products, because the coupon screen receives the same
                // product list. The chosen coupon returns under request code 99.
                if (liveConfig.getTakeProduct().size() > 0) {
                    Intent intent = new Intent(activity, ActivityCoupon.class);
                    intent.putExtra("key_data", CouponFragment.class.getCanonicalName());
                    intent.putExtra("key_type", false);
                    intent.putExtra("key_bool", true);
                    DataCache.getInstance().put("key_data", liveConfig.getTakeProduct());
                    startActivityForResult(intent, 99);
                } else {
                    showToast(3, "请在后台添加关联课程");
                }

                break;
            }

            case R.mipmap.ic_chat_func_img: {
                // Asks for storage permission through PermissionX, showing a rationale dialog and,
                // after a permanent denial, a dialog that forwards to settings. The result goes to
                // onPermissionResult.
                PermissionX.init(this)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onExplainRequestReason((rationale, permissions, isFirstAsk) ->
                                showStoragePermissionRationale(rationale, permissions, isFirstAsk))
                        .onForwardToSettings((callback, permissions) -> showSettingsRationale(callback, permissions))
                        .request(this::onPermissionResult);
                break;
            }
        }
    }


    /**
     * Only the overall granted flag is used. A denial shows a one-button dialog that just
     * dismisses itself.
     */
    private void onPermissionResult(boolean granted,
                                    List<String> grantedPermissions,
                                    List<String> deniedPermissions) {
        if (granted) {
            openImagePicker();
        } else {
            DialogBuilder.createDialog(activity, 1, false)
                    .setContentText("您拒绝了使用的权限")
                    .setConfirmListener(LiveConsultFragment::dismissDialog)
                    .show();
        }
    }

    public static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }


    /**
     * Opens a single-image gallery with the camera allowed and compression at quality 90.
     * Compressed files go into the lower-cased path of the app's external files directory.
     */
    public final void openImagePicker() {
        String path = getActivity().getExternalFilesDir("").getPath().toLowerCase();

        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(1)
                .isPreviewImage(true)
                .compressQuality(90)
                .minimumCompressSize(1000)
                .compressSavePath(path)
                .cutOutQuality(90)
                .isCompress(true)
                .rotateEnabled(true)
                .isZoomAnim(true)
                .isSingleDirectReturn(false)
                .setCameraImageFormat((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? "image/png" : ".png")
                .setRequestedOrientation(-1)
                .imageEngine(FileUtils2.getImageEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Takes the first result only. It prefers the compressed file, then the
                        // cropped file, then the original path.
                        LocalMedia media = result.get(0);
                        media.getPath();
                        String path = null;
                        if (media.isCompressed()) {
                            path = media.getCompressPath();
                        } else if (media.isCut()) {
                            path = media.getCutPath();
                        } else {
                            path = media.getPath();
                        }
                        JSONObject params = new JSONObject();
                        params.put("path", path);
                        // Upload goes through the presenter. showChatSent sends the resulting
                        // string as an image card with content type 2.
                        presenter.uploadImage(params);
                    }

                    @Override
                    public void onCancel() {
                        showMessage("已取消");
                    }
                });
    }


    public static void showStoragePermissionRationale(ExplainScope rationale, List<String> permissions, boolean isFirstAsk) {
        rationale.showRequestReasonDialog(permissions, "上传图片需要使用存储权限.", "确定", "取消");
    }


    public static void showSettingsRationale(ForwardScope callback, List<String> permissions) {
        callback.showForwardToSettingsDialog(permissions, "您需要去应用程序设置当中手动开启权限", "开启", "取消");
    }


    @Override
    public void showChatHistory(ArrayList<AssistantTeacherChatHistory> list) {

    }


    @Override
    public void showChatError(String msg) {

    }


    /**
     * Every outgoing message passes through here. It forces single-chat type and attaches a status
     * callback before handing the message to the IM chat manager.
     */
    public void sendMessage4(EMMessage message) {
        message.setChatType(EMMessage.ChatType.Chat);
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {

                // On success the sent message is re-added through addMessageItem, so it appears
                // with a negated item type because its direction is SEND.
                TaskExecutor.getInstance().post(() -> redisplayMessage(message));

            }

            @Override
            public void onError(int i, String s) {
                // Every failure is reported with the user id. Codes 215 and 219 then show the
                // muted notice and 217 the kicked notice, and any other code shows a generic
                // failure toast.
                LoginUtils.reportError(new Exception("用户消息发送失败[" + LoginUtil.getUser().getId() + "]" + s));
                if (i == 215 || i == 219) {
                    // The callback does not run on the main looper, so each notice is posted there
                    // before the toast is shown.
                    new Handler(Looper.getMainLooper()).post(() -> showMuted());
                } else if (i == 217) {
                    new Handler(Looper.getMainLooper()).post(() -> showKicked());
                } else if (i != 507) {
                    // error 507 shows no notice
                    new Handler(Looper.getMainLooper()).post(() -> showSendFailed());
                }
            }

            private void showKicked() {
                showToast(3, "抱歉，您已被踢出！");
            }

            private void showSendFailed() {
                showToast(1, "消息发送失败");
            }

            private void showMuted() {
                showToast(3, "抱歉，您已被禁言！");
            }

            private void redisplayMessage(EMMessage item) {
                addMessageItem(item);
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Looks up the adapter positions recorded for a coupon id, sets the flag in each card's extra
     * JSON and writes the JSON back into the message attribute. Each changed row is then redrawn
     * so onChildClick sees the flag on the next tap.
     */
    public void markMessagesFlagged(String conponId) {
        Set<Integer> set = (Set) adapter.getPositionMap().get(conponId);
        if (set != null) {
            for (Integer integer : set) {
                VideoItem item = (VideoItem) adapter.getItem(integer);
                MsgBody body = JSON.parseObject(((EMMessage) item.getValue()).getStringAttribute("extra", ""), MsgBody.class);

                MsgExtraBody extraBody = JSON.parseObject(body.getContentExtra(), MsgExtraBody.class);
                extraBody.setFlag(true);
                body.setContentExtra(JSON.toJSONString(extraBody));
                ((EMMessage) item.getValue()).setAttribute("extra", JSON.toJSONString(body));
                adapter.notifyItemChanged(integer);
            }
        }
    }

    @Override
    public void showChatSent(String s) {
        // Sends an image card: the text body is only a label, and the content holds the string
        // passed in, which onChildClick later previews as the image path.
        EMMessage message = EMMessage.createTxtSendMessage("[图片]", liveConfig.getLiveRoomId());
        MsgBody body = new MsgBody();
        body.setMsgType(1);
        body.setContent(s);
        body.setContentType(2);
        body.setUserId(LoginUtil.getUser().getId());
        body.setUserName(TextUtils.isEmpty(LoginUtil.getUser().getNickName()) ? LoginUtil.getUser().getTrueName() : LoginUtil.getUser().getNickName());
        body.setUserAvatar(LoginUtil.getUser().getAvatar());
        body.setUserRole(assistantTeacher != null ? 1 : 2);
        body.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
        message.setAttribute("extra", JSON.toJSONString(body, SerializerFeature.WriteSlashAsSpecial));
        sendMessage4(message);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Rebuilds the chosen product from its JSON and maps product type 1 to a video-course card
        // (content 6), 6 to a live-course card (7) and 5 to a system-class card (8). Any other
        // type leaves the message null, so nothing is sent.
        if (requestCode == 2457 && resultCode == Activity.RESULT_OK) {
            String data = intent.getStringExtra("key_data");
            TakeProduct product = JSON.parseObject(data, TakeProduct.class);
            MsgBody body = new MsgBody();
            body.setUserId(LoginUtil.getUser().getId());
            body.setUserName(LoginUtil.getUser().getNickName());
            body.setUserAvatar(LoginUtil.getUser().getAvatar());
            body.setUserRole(assistantTeacher != null ? 1 : 2);
            body.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
            body.setMsgType(1);
            EMMessage message = null;

            if (product.getProductType() == 1) {
                //视频课
                body.setContentType(6);
                message =
                        EMMessage.createTxtSendMessage("[视频课],请升级后查看", liveConfig.getLiveRoomId());
                body.setContent("[视频课]");
            } else if (product.getProductType() == 6) {
                body.setContentType(7);
                // 直播
                message =
                        EMMessage.createTxtSendMessage("[直播课],请升级后查看", liveConfig.getLiveRoomId());
                body.setContent("[直播课]");
            } else if (product.getProductType() == 5) {
                body.setContentType(8);
                // 系统班
                message =
                        EMMessage.createTxtSendMessage("[系统班],请升级后查看", liveConfig.getLiveRoomId());
                body.setContent("[系统班]");
            }

            MsgExtraBody extraBody = new MsgExtraBody();
            extraBody.setCoverImg(product.getProductImage());
            extraBody.setId(product.getProductId());
            extraBody.setPrice(product.getProductPrice());
            extraBody.setOriginPrice(product.getProductMarketPrice());
            extraBody.setTitle(product.getProductName());

            body.setContentExtra(JSON.toJSONString(extraBody, SerializerFeature.WriteSlashAsSpecial));
            if (message != null) {
                message.setAttribute("extra", JSON.toJSONString(body, SerializerFeature.WriteSlashAsSpecial));
                sendMessage4(message);
            }
        } else if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            // The coupon screen returns its choice through DataCache under "key_data", not through
            // the intent.
            Coupon coupon = ((Coupon) DataCache.getInstance().get("key_data"));

            MsgBody body = new MsgBody();
            body.setUserId(LoginUtil.getUser().getId());
            body.setUserName(LoginUtil.getUser().getNickName());
            body.setUserAvatar(LoginUtil.getUser().getAvatar());
            body.setUserRole(assistantTeacher != null ? 1 : 2);
            body.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
            body.setMsgType(1);
            body.setContentType(11);
            body.setContent("[优惠券]");
            EMMessage message =
                    EMMessage.createTxtSendMessage("[优惠券],请升级后查看", liveConfig.getLiveRoomId());
            MsgExtraBody extraBody = new MsgExtraBody();
            extraBody.setId(coupon.getCouponId());
            extraBody.setTitle(coupon.getCouponName());
            String subTitle = "";
            // Builds the usage note that onChildClick shows for tvDesc taps. For example, type 2
            // with most discount "50" and a general coupon gives "最多抵扣50元," then "\n适用商品:" then "
            // 通用券。". A type 1 coupon starts with its full amount instead.
            if (coupon.getCouponType() == 2 && Float.parseFloat(coupon.getMostDiscountPrice()) > 0) {
                subTitle = subTitle + String.format("最多抵扣%s元,", coupon.getMostDiscountPrice());
            } else if (coupon.getCouponType() == 1) {
                subTitle = subTitle + String.format("满%s元可使用,", coupon.getFullAmount());
            }
            subTitle += "\n适用商品:";

            if (coupon.getUseProductType() == 0) {
                subTitle += " 通用券。";
            } else {
                List<CouponPorduct> couponPorducts = coupon.getProductList();
                for (int i = 0; i < couponPorducts.size(); i++) {

                    // Each product adds "courseNum(teacherName),", for example "A(X),B(Y),".
                    subTitle += couponPorducts.get(i).getCourseNum() + "("
                            + coupon.getProductList().get(i).getTeacherName()
                            + "),";
                }
                // Drops the final character, the trailing comma, before the closing full stop is
                // added.
                subTitle = subTitle.substring(0, subTitle.length() - 1);
                subTitle += "。";
            }

            extraBody.setSubTitle(subTitle);
            extraBody.setType(coupon.getCouponType());
            // For type 1 the card shows the coupon price against the full amount. For type 2 it
            // shows the discount against the most discount price.
            if (coupon.getCouponType() == 1) {
                extraBody.setPrice(coupon.getCouponPrice());
                extraBody.setOriginPrice(coupon.getFullAmount());
            } else if (coupon.getCouponType() == 2) {
                extraBody.setPrice(coupon.getCouponDiscount());
                extraBody.setOriginPrice(coupon.getMostDiscountPrice());
            }


            body.setContentExtra(JSON.toJSONString(extraBody, SerializerFeature.WriteSlashAsSpecial));
            if (message != null) {
                message.setAttribute("extra", JSON.toJSONString(body, SerializerFeature.WriteSlashAsSpecial));
                sendMessage4(message);
            }
        }
    }
}
