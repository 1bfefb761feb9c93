/*
 * Generic callback that receives either a typed success value or a Throwable error.
 */
package app.contract;

public interface ResultCallback2<T> {
    void onSuccess(T t);

    void onError(Throwable throwable);
}
