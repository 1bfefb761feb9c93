package network;

import androidx.lifecycle.Lifecycle;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import db.BaseCallback;

import okhttp3.Request;

/**
 * A request of LearningApiService, not yet sent: bind it to a screen's lifecycle, then subscribe
 * a callback. The callback hears onStart, then onResponse with the parsed body or onFailure;
 * once the bound lifecycle event comes, the request is cancelled and the callback hears nothing
 * more than an ignorable cancellation.
 */
public interface ResponseCall<T> {

    Request request();

    /**
     * Cancels the request when the owner is destroyed.
     */
    ResponseCall<T> bindLifecycle(LifecycleOwner owner);

    /**
     * Cancels the request when the owner reaches the given event.
     */
    ResponseCall<T> bindUntilEvent(LifecycleOwner owner, Lifecycle.Event event);

    /**
     * Sends the request; the callback runs on the main thread.
     */
    void subscribe(BaseCallback<T> callback);

    /**
     * Same as subscribe.
     */
    void execute(BaseCallback<T> callback);

    void cancel();

    boolean isCanceled();
}
