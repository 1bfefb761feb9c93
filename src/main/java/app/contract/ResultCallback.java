/*
 * A success-or-error callback pair in which the error side carries any Throwable.
 */
package app.contract;

public interface ResultCallback<T> {
    void onSuccess(T t);

    void onError(Throwable error);
}
