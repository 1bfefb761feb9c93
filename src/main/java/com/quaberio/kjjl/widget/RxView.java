/*
 * Static helpers that feed a view's click or long-click stream from RxBinding through
 * throttleFirst and then call a plain listener with the original view. Only the first event in
 * each window gets through. The subscriptions are never kept or returned, which is why CheckResult
 * is suppressed.
 */
package com.quaberio.kjjl.widget;

import android.annotation.SuppressLint;
import android.view.View;


import java.util.concurrent.TimeUnit;

public class RxView {

    @SuppressLint("CheckResult")
    public static void clicks(final View view, final android.view.View.OnClickListener listener) {
        com.jakewharton.rxbinding2.view.RxView
                .clicks(view)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> listener.onClick(view));
    }

    /**
     * Here time is in milliseconds, unlike the fixed one-second window of the other helpers. For
     * example, 500 lets a click through only once half a second has passed since the last accepted
     * one.
     */
    @SuppressLint("CheckResult")
    public static void clicks(final View view, int time,
                              final android.view.View.OnClickListener listener) {
        com.jakewharton.rxbinding2.view.RxView
                .clicks(view)
                .throttleFirst(time, TimeUnit.MILLISECONDS)
                .subscribe(o -> listener.onClick(view));
    }

    /**
     * The listener's boolean return value is discarded.
     */
    @SuppressLint("CheckResult")
    public static void longClicks(final View view,
                                  final android.view.View.OnLongClickListener listener) {
        com.jakewharton.rxbinding2.view.RxView
                .longClicks(view)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> listener.onLongClick(view));
    }

    /**
     * A click listener for {@link #clicks(View, View.OnClickListener)}, which calls it at most once
     * a second.
     */
    public interface OnceClickListener extends android.view.View.OnClickListener {
        /**
         * Implementers supply only this method, and the default onClick forwards to it, so an
         * instance can be passed wherever an OnClickListener is expected.
         */
        void onOnceClick(View v);

        @Override
        default void onClick(View v) {
            onOnceClick(v);
        }
    }
}
