/*
 * Lets Retrofit service methods return ResponseCall. The factory accepts only that return type,
 * takes its type argument as the body type, and wraps each Retrofit Call in a
 * LifecycleResponseCall. bindLifecycle or bindUntilEvent must be called before subscribe, because
 * send reads owner and cancelEvent when it runs. send registers a lifecycle observer that cancels
 * the call, enqueues it, and posts every outcome back to the main thread, removing the observer
 * before the callback runs.
 */
package db;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import network.ResponseCall;

import okhttp3.Request;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Retrofit call adapter of the service methods that return ResponseCall.
 */
public final class CallFactory extends CallAdapter.Factory {
    public static final CallFactory INSTANCE = new CallFactory();

    private CallFactory() {
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null makes Retrofit ask the next factory, so other return types are left to
        // their own adapters.
        if (getRawType(returnType) != ResponseCall.class) {
            return null;
        }
        // A raw ResponseCall carries no body type; this fails when Retrofit builds the adapter for
        // that method.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException("ResponseCall needs its response type, e.g. ResponseCall<ApiResponse<String>>");
        }
        // For ResponseCall<ApiResponse<String>> this is ApiResponse<String>, the type the
        // converter parses the body into.
        final Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        return new CallAdapter<Object, ResponseCall<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public ResponseCall<Object> adapt(@NonNull Call<Object> call) {
                return new LifecycleResponseCall<>(call);
            }
        };
    }

    /**
     * Sends the Retrofit call and answers on the main thread; cancels it when the bound
     * lifecycle event comes (or at once when that lifecycle has already ended).
     */
    static final class LifecycleResponseCall<T> implements ResponseCall<T> {
        /**
         * Shared by all calls; posting to it moves answers from OkHttp's worker thread to the main
         * thread.
         */
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final Call<T> call;
        /**
         * Stays null unless bound; an unbound call is never cancelled by a lifecycle.
         */
        private LifecycleOwner owner;
        private Lifecycle.Event cancelEvent;

        LifecycleResponseCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public Request request() {
            return call.request();
        }

        @Override
        public ResponseCall<T> bindLifecycle(LifecycleOwner owner) {
            // CancelOnEvent also reacts to ON_DESTROY on its own, so this simply ties the call to
            // destruction.
            return bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY);
        }

        @Override
        public ResponseCall<T> bindUntilEvent(LifecycleOwner owner, Lifecycle.Event event) {
            this.owner = owner;
            this.cancelEvent = event;
            return this;
        }

        @Override
        public void subscribe(BaseCallback<T> callback) {
            // Lifecycle observers must be added on the main thread, so send always runs there;
            // from any other thread it starts later, once the post runs.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                send(callback);
            } else {
                MAIN.post(() -> send(callback));
            }
        }

        @Override
        public void execute(BaseCallback<T> callback) {
            // No blocking variant: execute is as asynchronous as subscribe.
            subscribe(callback);
        }

        private void send(BaseCallback<T> callback) {
            final CancelOnEvent canceller;
            if (owner != null) {
                // A destroyed owner sends no further events, so an observer would never fire; the
                // call is cancelled without onStart or any callback.
                if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                    cancel();
                    return;
                }
                canceller = new CancelOnEvent();
                // addObserver replays the events up to the owner's current state, so binding to
                // ON_CREATE, ON_START or ON_RESUME on an owner already past that event cancels the
                // call at once.
                owner.getLifecycle().addObserver(canceller);
            } else {
                canceller = null;
            }
            callback.onStart(this);
            call.enqueue(new Callback<T>() {
                @Override
                public void onResponse(@NonNull Call<T> c, @NonNull Response<T> response) {
                    MAIN.post(() -> {
                        unbind(canceller);
                        T body = response.body();
                        // Checked after the post, so a cancel that lands between OkHttp's answer
                        // and this runnable still counts; BaseCallback then drops the IOException
                        // "Canceled" through CallErrors.
                        if (isCanceled()) {
                            // the screen went away while the answer was on its way
                            callback.onFailure(LifecycleResponseCall.this, new IOException("Canceled"));
                        } else if (response.isSuccessful() && body != null) {
                            callback.onResponse(LifecycleResponseCall.this, body);
                        } else {
                            // Reached for non-2xx codes and for a 2xx with a null body, such as
                            // 204; convertError turns it into a message carrying the code.
                            callback.onFailure(LifecycleResponseCall.this, new HttpException(response));
                        }
                    });
                }

                @Override
                public void onFailure(@NonNull Call<T> c, @NonNull Throwable t) {
                    MAIN.post(() -> {
                        unbind(canceller);
                        callback.onFailure(LifecycleResponseCall.this, t);
                    });
                }
            });
        }

        private void unbind(CancelOnEvent canceller) {
            if (canceller != null) {
                owner.getLifecycle().removeObserver(canceller);
            }
        }

        private final class CancelOnEvent implements LifecycleEventObserver {
            @Override
            public void onStateChanged(@NonNull androidx.lifecycle.LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == cancelEvent || event == Lifecycle.Event.ON_DESTROY) {
                    // Removed before cancelling, so the later unbind finds nothing left to remove.
                    source.getLifecycle().removeObserver(this);
                    cancel();
                }
            }
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }
    }
}
