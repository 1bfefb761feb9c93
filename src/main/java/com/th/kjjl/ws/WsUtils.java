/*
 * Keeps one SignalR hub connection for chat messaging and turns server events into EventMsg posts
 * on the app's event bus. connect builds the connection from a cached or stored URL with an access
 * token appended. It registers handlers that move each payload onto the main-thread Handler,
 * re-serialize it to JSON, parse it and post it with a MsgCode. The fields isConnected,
 * isCloseByUser and hubConnection are shared by every method. Retries all run the same runnable:
 * checkIsConnect and sendMsg schedule it after 100 ms and reConnect after 10 s, while disConnect
 * cancels it and blocks further retries.
 */
package com.th.kjjl.ws;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.microsoft.signalr.HubConnection;
import com.microsoft.signalr.HubConnectionBuilder;
import com.microsoft.signalr.HubConnectionState;
import com.th.kjjl.App;
import com.th.kjjl.api.net.JsonUtils;
import com.th.kjjl.ui.main.message.bean.KfMsgBody;
import com.th.kjjl.ui.main.message.bean.KfMsgError;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.UserUtils;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import org.json.JSONObject;

public class WsUtils {
    /**
     * Created lazily by getInstance with a double null check around a class lock, so only one
     * instance is built.
     */
    private static WsUtils instance;
    /**
     * Set true only by disConnect and reset to false by each connect that gets past its URL
     * checks; the close and error paths test it before retrying.
     */
    boolean isCloseByUser = false;
    /**
     * Bound to the main looper, so hub callbacks and scheduled retries touch the shared fields on
     * the main thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable is used so that removeCallbacks in disConnect cancels every pending retry,
     * wherever it was scheduled.
     */
    Runnable runnable = this::connect;
    /**
     * Null means the next connect builds a new connection; clearing it also makes callbacks from
     * the old connection fail their identity check.
     */
    HubConnection hubConnection = null;
    /**
     * Once the token is appended, the cached value keeps it, so later connects reuse that token
     * until setWsUrl replaces the URL.
     */
    String wsUrl = "";
    boolean isConnected = false;
    OnConnectListener onConnectListener;

    public static WsUtils getInstance() {
        if (instance == null) {
            synchronized (WsUtils.class) {
                if (instance == null) instance = new WsUtils();
            }
        }
        return instance;

    }


    /**
     * 检查连接是否断开
     */
    public void checkIsConnect() {
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            return;
        }
        LogUtil.e("checkIsConnect");
        // Returns early only when the flag and the live connection state both say connected.
        if (isConnected && hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            return;
        }
        LogUtil.e("reConnect");
        // Clearing both lets connect pass its isConnected guard and its null check, and build a
        // fresh connection.
        isConnected = false;
        hubConnection = null;

        mHandler.postDelayed(runnable, 100L);
    }


    public void connect() {

        // While connected, connect does nothing, so repeated retries are harmless.
        if (isConnected) {
            return;
        }
        if (TextUtils.isEmpty(wsUrl)) {
            wsUrl = UserUtils.getWsUrl();
        }
        if (TextUtils.isEmpty(wsUrl)) {
            return;
        }
        // For a stored URL U and token T this gives U?access_token=T; a URL that already has the
        // marker is left unchanged, so the token is never appended twice.
        if (!wsUrl.contains("?access_token=")) {
            wsUrl = wsUrl + "?access_token=" + UserUtils.getWsToken();
        }
        isCloseByUser = false;
        // 日志中不输出 access_token
        LogUtil.e("ws开始链接:" + wsUrl.substring(0, wsUrl.indexOf("?access_token=")));
        // If a connection object already exists, connect does nothing more, even if that
        // connection is not yet connected.
        if (hubConnection == null) {
            try {
                hubConnection = HubConnectionBuilder
                        .create(wsUrl)
                        .build();
                isConnected = false;
                // 接收消息
                hubConnection.on("ReceiveMessage", (message) -> {
                    mHandler.post(() -> {
                        String data = JsonUtils.toJsonFromObject(message);
                        LogUtil.e("ReceiveMessage Message: " + data);
                        if (TextUtils.isEmpty(data)) return;

                        KfMsgBody body = JsonUtils.toObject(data, KfMsgBody.class);
                        App.post(new EventMsg(MsgCode.KF_MSG_RECEIVED_SUCCESS, body));
                    });
                }, Object.class);
                // 发送成功
                hubConnection.on("SendMessageAck", (message) -> {
                    mHandler.post(() -> {
                        String data = JsonUtils.toJsonFromObject(message);
                        LogUtil.e("SendMessageAck Message: " + data);
                        if (TextUtils.isEmpty(data)) return;

                        KfMsgBody body = JsonUtils.toObject(data, KfMsgBody.class);
                        App.post(new EventMsg(MsgCode.KF_MSG_SEND_SUCCESS, body));
                    });


                }, Object.class);
                // 接收命令
                hubConnection.on("CmdMessage", (message) -> {
                    mHandler.post(() -> {
                        String data = JsonUtils.toJsonFromObject(message);
                        LogUtil.e("CmdMessage Message: " + data);
                        if (TextUtils.isEmpty(data)) return;

                        KfMsgBody body = JsonUtils.toObject(data, KfMsgBody.class);
                        // Commands are posted with the same code as ordinary received messages, so
                        // subscribers get them through the same path.
                        App.post(new EventMsg(MsgCode.KF_MSG_RECEIVED_SUCCESS, body));
                    });

                }, Object.class);
                // 消息已撤回
                hubConnection.on("ReceiveRevokeMessage", (message) -> {
                    mHandler.post(() -> {
                        LogUtil.e("ReceiveRevokeMessage Message: ");

                        String data = JsonUtils.toJsonFromObject(message);
                        LogUtil.e("ReceiveRevokeMessage Message: " + data);
                        if (TextUtils.isEmpty(data)) return;

                        KfMsgBody body = JsonUtils.toObject(data, KfMsgBody.class);
                        App.post(new EventMsg(MsgCode.KF_MSG_RECEIVED_REVOKE_SUCCESS, body));
                    });

                }, Object.class);
                // 错误消息，转为系统消息显示
                hubConnection.on("Error", (message) -> {
                    mHandler.post(() -> {

                        String data = JsonUtils.toJsonFromObject(message);
                        LogUtil.e("Error : " + data);
                        if (TextUtils.isEmpty(data)) return;

                        KfMsgError errorBody = JsonUtils.toObject(data, KfMsgError.class);
                        KfMsgBody body = new KfMsgBody();
                        // The error's msg becomes the content of a body typed "sys", which
                        // subscribers receive as a normal incoming message.
                        body.type = "sys";
                        body.content = errorBody.msg;
                        App.post(new EventMsg(MsgCode.KF_MSG_RECEIVED_SUCCESS, body));
                    });

                }, Object.class);

                // 断开事件
                final HubConnection conn = hubConnection;
                hubConnection.onClosed((e) -> mHandler.post(() -> {
                    // A close from a connection that has already been replaced or dropped is
                    // ignored, so it cannot schedule a second retry.
                    if (hubConnection != conn) return;
                    isConnected = false;
                    LogUtil.e("onClosed: " + (e != null ? e.getMessage() : null));
                    if (!isCloseByUser) reConnect();

                }));
                hubConnection.start();
                conn.start().subscribe(() -> mHandler.post(() -> {
                    if (hubConnection != conn) return;
                    // The state is read once start completes; only CONNECTED sets isConnected and
                    // tells the listener true. Any other state without an error leaves isConnected
                    // false and calls no listener.
                    if (conn.getConnectionState() == HubConnectionState.CONNECTED) {
                        LogUtil.e("Ws连接成功...");
                        isConnected = true;
                        if (onConnectListener != null) onConnectListener.onConnect(true);
                    }
                }), (err) -> mHandler.post(() -> {
                    if (hubConnection != conn) return;
                    isConnected = false;
                    LogUtil.e("connect error:" + err.getMessage());
                    if (onConnectListener != null) {
                        onConnectListener.onConnect(false);
                    }
                    if (!isCloseByUser) {
                        reConnect();
                    }
                }));
            } catch (Exception e) {
                // Building or registering failed, so the same failure path as a failed start
                // applies.
                isConnected = false;
                LogUtil.e("connect error:" + e.getMessage());
                if (onConnectListener != null) {
                    onConnectListener.onConnect(false);
                }
                //会话出错或者创建失败再次创建会话
                if (!isCloseByUser) {
                    reConnect();
                }
            }
        }
    }

    public void disConnect() {
        isCloseByUser = true;
        // Pending retries are cancelled before closing, so no connect runs after the user
        // disconnects.
        mHandler.removeCallbacks(runnable);
        if (this.hubConnection != null) {
            this.hubConnection.close();
        }

        this.hubConnection = null;
        isConnected = false;
        LogUtil.e("ws: disConnect");
    }

    public boolean isConnected() {
        return isConnected;
    }

    public void reConnect() {
        // Without a login token no retry is scheduled.
        if (TextUtils.isEmpty(UserUtils.getToken())) {
            return;
        }
        this.hubConnection = null;
        mHandler.postDelayed(runnable, 10000L);
    }

    public void readMsg(Object msgId) {
        // Only when connected is the id sent as given; otherwise the call does nothing.
        if (this.hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            LogUtil.e("已读消息>>" + JsonUtils.toJsonFromObject(msgId));
            try {
                JSONObject json = new JSONObject();
                json.put("id", msgId);
                this.hubConnection.send("ReadMessage", msgId);
            } catch (Exception e) {
            }
        }
    }

    public void sendMsg(Object msg) {
        if (this.hubConnection != null && hubConnection.getConnectionState() == HubConnectionState.CONNECTED) {
            LogUtil.e("发送消息>>" + JsonUtils.toJsonFromObject(msg));
            this.hubConnection.send("SendMessage", msg);

        } else {

            // The message is not queued; the user is told to try again and a connect attempt is
            // scheduled after 100 ms.
            isConnected = false;
            ToastUtil.showToast(App.getContext(), "连接断开，请稍后重试...");
            mHandler.postDelayed(runnable, 100L);
        }
    }


    public interface OnSendMsgListener {
        void onSend(boolean ret);
    }

    public interface OnConnectListener {
        void onConnect(boolean ret);
    }

    public void setOnConnectListener(OnConnectListener listener) {
        this.onConnectListener = listener;
    }


    public void setWsUrl(String wsUrl1) {
        // Replaces the cached URL; connect appends the token if it is missing, and the new URL is
        // used only when a new connection is built.
        wsUrl = wsUrl1;
    }


}
