/*
 * Builds and sends chat-room messages for the current user. The room id, teacher flag and label
 * are kept in static fields. setData sets them and also saves them to shared preferences, so
 * getMsgBody can reload them when the room id is empty. Each send method fills a MsgBody from
 * getMsgBody, sets its content type and either the content or a JSON extra, and passes it to the
 * private sendMsg. That method sends through IMChatUtils and posts an event on success. On failure
 * it either rejoins the room and resends once, or shows a toast on the main thread.
 */
package com.th.kjjl.im;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;
import com.th.kjjl.App;
import com.th.kjjl.api.net.JsonUtils;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.im.model.MsgContentType;
import com.th.kjjl.im.model.MsgExtraBody;
import com.th.kjjl.im.model.MsgType;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.model.TakeProductBean;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.common.presenter.FileUploadPresenter;
import com.th.kjjl.utils.DateUtils;
import com.quaberio.kjjl.utils.FileSelectUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.th.kjjl.utils.ToastUtil;
import com.pelveno.app.common.bean.UserBean;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.im.model.UserType;

import app.account.LoginUtil;
import app.callback.OnResultListener2;

import java.util.List;

public class MsgSendUtils {


    /**
     * Cached target room; while it is empty, getMsgBody rereads it and the two fields below from
     * preferences on every call.
     */
    private static String chatRoomId;
    private static boolean isTeacher;
    private static String label;

    public static boolean isKeyBoardShow;

    private static UserBean userBean;

    /**
     * Needs a logged-in user, because userBean.getId() is read with no null check. The user is
     * read again from LoginUtil on each call.
     */
    public static MsgBody getMsgBody() {
        userBean = LoginUtil.getUser();
        // The three values are reloaded together and only when the room id is empty, so a value
        // set by setData is used as is, and a new room only takes effect through setData.
        if (TextUtils.isEmpty(chatRoomId)) {
            chatRoomId = SharedPreferenceUtils.getString("chatRoomId");
            isTeacher = SharedPreferenceUtils.getBooleanDefaultFalse("isTeacher");
            label = SharedPreferenceUtils.getString("label");
        }
        MsgBody msgBody = new MsgBody();
        msgBody.setTargetId(chatRoomId);
        // Concatenating with an empty string turns the id into text, e.g. 42 becomes "42".
        msgBody.setUserId(userBean.getId() + "");
        msgBody.setUserName(userBean.getNickName());
        msgBody.setUserAvatar(userBean.getAvatar());
        // Only teachers carry a title; for students userTitle stays null.
        if (isTeacher) {
            msgBody.setUserRole(UserType.TEACHER);
            msgBody.setUserTitle(label);
        } else {
            msgBody.setUserRole(UserType.USER);
        }
        msgBody.setMsgType(MsgType.COMMON);
        return msgBody;
    }

    /**
     * The checks run in order and the first failing one decides. With no access token it starts
     * the one-key login. Then a null live, live state 0 or live state 2 each show a toast and
     * return false.
     */
    public static boolean isCanChat(Context mContext, VideoBean data) {
        if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
            OneKeyLoginUtils.login(mContext);
            return false;
        }
        if (data == null) {
            ToastUtil.showToast(mContext, "您还未选择直播");
            return false;
        }
        if (data.getLiveState() == 0) {
            ToastUtil.showToast(mContext, "直播未开始");
            return false;
        }
        if (data.getLiveState() == 2) {
            ToastUtil.showToast(mContext, "直播已结束");
            return false;
        }

        // A live still in state 1 but flagged with an error is treated as ended when
        // DateUtils.after returns true for its end time; otherwise chatting is allowed.
        if (data.getLiveState() == 1 && data.isError()) {
            if (DateUtils.after(data.getEndTime())) {
                ToastUtil.showToast(mContext, "直播已结束");
                return false;
            }
        }
        return true;
    }

    public static boolean isChatRoomIdEmpty() {
        return TextUtils.isEmpty(chatRoomId);
    }

    /**
     * mContext must be a BaseActivity, because it is cast to show the loading view. Only the first
     * picked image is uploaded, with the type argument 1. A null or empty pick, or a cancel, does
     * nothing.
     */
    public static void selectImage(Activity mContext, FileUploadPresenter fileUploadPresenter) {
        FileSelectUtil.selectSingleImage(mContext, new OnResultListener2<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> data) {
                if (data != null && !data.isEmpty()) {
                    ((BaseActivity) mContext).showLoading();
                    fileUploadPresenter.uploadFile(data.get(0).getPath(), 1);
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Same path as sendTextMsg, differing only in the IMAGE content type.
     */
    public static void sendImageMsg(String content) {
        MsgBody msgBody = getMsgBody();
        msgBody.setContentType(MsgContentType.IMAGE);
        msgBody.setContent(content);
        sendMsg(msgBody);
    }

    /**
     * A null live shows a toast and sends nothing; otherwise the live's id, name and time string
     * go as a JSON extra with no plain content.
     */
    public static void sendLiveSubMsg(Context mContext, VideoBean data) {
        if (data == null) {
            ToastUtil.showToast(mContext, "暂无直播");
            return;
        }
        MsgBody msgBody = getMsgBody();
        MsgExtraBody msgExtraBody = new MsgExtraBody();
        msgExtraBody.setId(data.getId());
        msgExtraBody.setTitle(data.getName());
        msgExtraBody.setStartTime(data.getLiveTimeStr());
        msgBody.setContentType(MsgContentType.LIVE_SUB);
        msgBody.setContentExtra(JsonUtils.toJsonFromObject(msgExtraBody));
        sendMsg(msgBody);
    }

    private static void sendMsg(MsgBody msgBody) {
        sendMsg(msgBody, true);
    }

    /**
     * Sends one message per product, in list order, each with its own retry; an empty list sends
     * nothing. Product types 1, 5 and 6 map to COURSE, COMBO and LIVE. Any other type leaves
     * contentType at 0, which is NONE.
     */
    public static void sendProductMsg(List<TakeProductBean> selectData) {
        for (int i = 0; i < selectData.size(); i++) {
            TakeProductBean takeProductBean = selectData.get(i);
            MsgBody msgBody = getMsgBody();
            switch (takeProductBean.getProductType()) {
                case 1:
                    msgBody.setContentType(MsgContentType.COURSE);
                    break;
                case 5:
                    msgBody.setContentType(MsgContentType.COMBO);
                    break;
                case 6:
                    msgBody.setContentType(MsgContentType.LIVE);
                    break;
            }
            MsgExtraBody msgExtraBody = new MsgExtraBody();
            msgExtraBody.setId(takeProductBean.getProductId());
            msgExtraBody.setTitle(takeProductBean.getProductName());
            msgExtraBody.setSubTitle(takeProductBean.getTeacherName());
            msgExtraBody.setCoverImg(takeProductBean.getProductImage());
            msgExtraBody.setPrice(takeProductBean.getProductPrice());
            msgExtraBody.setActive(takeProductBean.getActive());
            msgBody.setContentExtra(JsonUtils.toJsonFromObject(msgExtraBody));
            sendMsg(msgBody);
        }
    }

    public static void sendTextMsg(String content) {
        MsgBody msgBody = getMsgBody();
        msgBody.setContentType(MsgContentType.TEXT);
        msgBody.setContent(content);
        sendMsg(msgBody);
    }


    /**
     * Updates the cached fields and persists them, so if the static fields are later empty,
     * getMsgBody restores the same room from preferences.
     */
    public static void setData(String chatRoomId, boolean isTeacher, String label) {
        MsgSendUtils.chatRoomId = chatRoomId;
        MsgSendUtils.isTeacher = isTeacher;
        MsgSendUtils.label = label;
        SharedPreferenceUtils.putString("chatRoomId", chatRoomId);
        SharedPreferenceUtils.putBoolean("isTeacher", isTeacher);
        SharedPreferenceUtils.putString("label", label);
    }

    /**
     * Instance method, unlike the rest. It mirrors getMsgBody but sets no role or title, so
     * userRole stays 0 (UserType.NONE). It only builds the body and does not send it.
     */
    public MsgBody getRewardMsgBody(String name) {
        userBean = LoginUtil.getUser();
        if (TextUtils.isEmpty(chatRoomId)) {
            chatRoomId = SharedPreferenceUtils.getString("chatRoomId");
            isTeacher = SharedPreferenceUtils.getBooleanDefaultFalse("isTeacher");
            label = SharedPreferenceUtils.getString("label");
        }
        MsgBody msgBody = new MsgBody();
        msgBody.setTargetId(chatRoomId);
        msgBody.setUserId(userBean.getId() + "");
        msgBody.setUserName(userBean.getNickName());
        msgBody.setUserAvatar(userBean.getAvatar());
        msgBody.setMsgType(MsgType.REWARD);
        msgBody.setContentType(MsgContentType.NONE);
        msgBody.setContent(name);
        return msgBody;
    }

    /**
     * On code 602 the client leaves and rejoins the current chatRoomId, then resends once with
     * needRetry false, so there is never a second retry. Any failure with needRetry false, or a
     * failed rejoin, shows a toast.
     */
    private static void sendMsg(MsgBody msgBody, boolean needRetry) {
        IMChatUtils.getInstance().sendChatRoomMsg(msgBody, new IMChatUtils.OnSendMsgListener() {
            @Override
            public void onSendSuccess(MsgBody msgBody) {
                // The sent body is posted as a CHAT_NEW_MESSAGE event with the flag true.
                App.post(new EventMsg(MsgCode.CHAT_NEW_MESSAGE, msgBody, true));
            }

            @Override
            public void onSendFail(MsgBody msgBody, int code, String error) {
                if (!needRetry) {
                    // Toasts go through a main-looper Handler so they show on the UI thread,
                    // whatever thread runs the callback.
                    new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast(App.getContext(), "消息发送失败:" + code + ":" + error + "，请重试"));
                    return;
                }
                if (code == 602) {
                    // Re-join the chat room and retry the message once
                    IMChatRoomUtils.getInstance().quitChatRoom(chatRoomId);
                    // The resend reuses the same msgBody, whose targetId was fixed when it was
                    // built, while the rejoin uses the current value of chatRoomId.
                    IMChatRoomUtils.getInstance().joinChatRoom(chatRoomId, new IMChatRoomUtils.OnJoinChatRoomListener() {
                        @Override
                        public void onJoinChatRoomSuccess() {
                            sendMsg(msgBody, false);
                        }

                        @Override
                        public void onJoinChatRoomFail(int code, String error) {
                            new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast(App.getContext(), "消息发送失败:" + code + ":" + error + "，请重试"));
                        }
                    });
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> ToastUtil.showToast(App.getContext(), "消息发送失败:" + code + ":" + error + "，请重试"));
                }
            }
        });

    }

}
