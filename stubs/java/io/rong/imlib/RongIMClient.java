/*
 * Stand-in for the RongCloud IM SDK (cn.rongcloud.sdk:im_lib 5.x, served only by the vendor's
 * own repository): the client. IM has no peer here: connecting answers failed (network
 * unavailable) on the main thread, joining a chat room fails, quitting one succeeds, and the
 * connection status stays UNCONNECTED; listeners are kept but no message ever arrives.
 */
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static ConnectionStatusListener connectionStatusListener;

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private OnReceiveMessageListener receiveMessageListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * The token is never read, unlike the real client, which connects with it. This stub only sets
     * CONNECTING and posts the failure to the main looper. Until that post runs,
     * getCurrentConnectionStatus still reads CONNECTING, and only after it do the status listener
     * and the callback hear of the failure.
     */
    public static RongIMClient connect(String token, ConnectCallback callback) {
        INSTANCE.status = ConnectionStatusListener.ConnectionStatus.CONNECTING;
        MAIN.post(() -> {
            INSTANCE.status = ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE;
            if (connectionStatusListener != null) {
                connectionStatusListener.onChanged(INSTANCE.status);
            }
            if (callback != null) {
                callback.onError(ConnectionErrorCode.RC_NET_UNAVAILABLE);
            }
        });
        return INSTANCE;
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
        receiveMessageListener = listener;
    }

    public void joinChatRoom(String chatRoomId, int defMessageCount, OperationCallback callback) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            }
        });
    }

    public void quitChatRoom(String chatRoomId, OperationCallback callback) {
        MAIN.post(() -> {
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    public void disconnect() {
        status = ConnectionStatusListener.ConnectionStatus.SIGN_OUT;
    }

    public void disconnect(boolean isReceivePush) {
        disconnect();
    }

    public void logout() {
        disconnect();
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_CHANNEL_INVALID(30001, "connection unusable"),
        RC_NET_UNAVAILABLE(30002, "network unavailable"),
        RC_CONN_ACK_TIMEOUT(31000, "connection ack timeout");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum ConnectionErrorCode {
        UNKNOWN(-1),
        RC_NET_UNAVAILABLE(30002),
        RC_CONN_TOKEN_INCORRECT(31004),
        RC_CONNECT_TIMEOUT(34006);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    /** Both generations of the callback: 5.x's onError(ConnectionErrorCode) falls back to 2.x's onError(ErrorCode). */
    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public void onError(ConnectionErrorCode code) {
            if (code == ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                onTokenIncorrect();
            } else {
                onError(code == ConnectionErrorCode.RC_NET_UNAVAILABLE ? ErrorCode.RC_NET_UNAVAILABLE : ErrorCode.UNKNOWN);
            }
        }

        public void onError(ErrorCode errorCode) {
        }

        public void onTokenIncorrect() {
        }

        public void onDatabaseOpened(DatabaseOpenStatus status) {
        }
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            UNCONNECTED(2, "Unconnected"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            SIGN_OUT(12, "user sign out");

            private final int code;
            private final String msg;

            ConnectionStatus(int code, String msg) {
                this.code = code;
                this.msg = msg;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return msg;
            }
        }
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public abstract static class OnReceiveMessageWrapperListener implements OnReceiveMessageListener {
        @Override
        public boolean onReceived(Message message, int left) {
            return onReceived(message, left, false, false);
        }

        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
