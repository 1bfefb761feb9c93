package db;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import network.ResponseCall;

import retrofit2.HttpException;

/**
 * Callback of a ResponseCall, on the main thread: onStart when it is sent, then onResponse with
 * the parsed body, or onFailure. A failure that is not a cancellation is converted into a
 * RequestException and handed to onError.
 */
public abstract class BaseCallback<T> {

    public void onStart(ResponseCall<T> call) {
    }

    public abstract void onResponse(ResponseCall<T> call, T response);

    public abstract void onError(ResponseCall<T> call, RequestException e);

    public void onFailure(ResponseCall<T> call, Throwable t) {
        if (CallErrors.shouldIgnore(t)) {
            return;
        }
        onError(call, convertError(call, t));
    }

    public RequestException convertError(ResponseCall<T> call, Throwable t) {
        if (t instanceof RequestException) {
            return (RequestException) t;
        }
        if (t instanceof HttpException) {
            return new RequestException("服务器异常(" + ((HttpException) t).code() + ")", t);
        }
        if (t instanceof SocketTimeoutException) {
            return new RequestException("网络连接超时", t);
        }
        if (t instanceof UnknownHostException || t instanceof IOException) {
            return new RequestException("网络异常,请检查网络连接", t);
        }
        return new RequestException(t.getMessage() != null ? t.getMessage() : "请求失败", t);
    }
}
