/*
 * A Retrofit call adapter factory that delegates to RxJava2CallAdapterFactory and turns every
 * error of the resulting Observable into a RetrofitException. get wraps the delegate's adapter in
 * RxCallAdapterWrapper, and that wrapper's adapt appends onErrorResumeNext. asRetrofitException
 * then sorts each error into HTTP, network or unexpected, checked in that order.
 */
package com.th.kjjl.api.net;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.th.kjjl.utils.LogUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Wraps an RxJava call adapter so that any Retrofit HTTP and network exceptions are transformed
 * into {@link RetrofitException} instances to simplify exception handling in your {@code onError} handlers.
 */
public class RxErrorCallAdapterFactory extends CallAdapter.Factory {

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };


    private RxErrorCallAdapterFactory() {
    }


    /**
     * Returns an instance which centralizes exception handling for all requests.
     */
    public static CallAdapter.Factory create() {
        return new RxErrorCallAdapterFactory();
    }

    /**
     * This delegate builds the real adapters; this factory only adds error mapping on top of them.
     */
    private final RxJava2CallAdapterFactory original = RxJava2CallAdapterFactory.create();

    @SuppressWarnings("unchecked")
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // The cast assumes the delegate adapts Observable streams; each one is wrapped so its errors
        // get converted.
        return new RxCallAdapterWrapper(mHandler,retrofit,(CallAdapter<Observable<?>, Object>) original.get(returnType, annotations, retrofit));
    }

    public static class RxCallAdapterWrapper implements CallAdapter<Observable<?>, Object> {

        Handler handler;
        /**
         * Kept so that httpError has the Retrofit instance alongside the failed response.
         */
        private final Retrofit retrofit;
        private final CallAdapter<Observable<?>, Object> wrapped;

        public RxCallAdapterWrapper(Handler handler,Retrofit retrofit, CallAdapter<Observable<?>, Object> wrapped) {
            this.handler=handler;
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }

        @Override
        public Type responseType() {
            // Reports the delegate's response type, so Retrofit picks the same body converter it
            // would use without the wrapper.
            return wrapped.responseType();
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object adapt(Call<Observable<?>> call) {
            // Errors are replaced, not swallowed: the subscriber's onError still fires, but it
            // receives the converted exception.
            return ((Observable) wrapped.adapt(call)).onErrorResumeNext(
                    //将错误返回给订阅者
                    new Function<Throwable, ObservableSource>() {
                        @Override
                        public ObservableSource apply(Throwable throwable) {
                            return Observable.error(asRetrofitException(throwable));
                        }
                    });
        }

        private RetrofitException asRetrofitException(Throwable throwable) {
            // HttpException means a non-2xx response. For example, a 404 becomes httpError, with
            // the URL taken from the raw response's request.
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;
                Response response = exception.response();
                LogUtil.e("response.code()>>" + response.code());
                String url = response.raw().request().url().toString();
                return RetrofitException.httpError(url, response, retrofit);
            }
            //I/O异常
            if (throwable instanceof IOException) {
                // Connection failures and timeouts arrive here, since socket timeouts are
                // IOException subclasses.
                IOException ioException = (IOException) throwable;
                LogUtil.e("IOException>>" + ioException.getMessage());
                return RetrofitException.networkError((IOException) throwable);
            }
            // Anything else, such as a Gson parsing failure, which is a RuntimeException, becomes
            // unexpectedError.
            LogUtil.e("RxErrorCallAdapterFactory>>" + throwable.getMessage());
            return RetrofitException.unexpectedError(throwable);
        }

    }
}
