package com.quaberio.kjjl.widget;

import android.annotation.SuppressLint;
import android.view.View;

import h.v.b.b.a;

import java.util.concurrent.TimeUnit;

/**
 * Each helper hands the listener the original view, not the emitted value. The chain's return
 * value is discarded, hence the CheckResult suppression.
 */
public class RxView {

    @SuppressLint("CheckResult")
    public static void clicks(final View view, final android.view.View.OnClickListener listener) {
        a
                .a(view)
                .a0(1L, TimeUnit.SECONDS)
                .S(o -> listener.onClick(view));
    }

    @SuppressLint("CheckResult")
    public static void clicks(final View view, int time,
                              final android.view.View.OnClickListener listener) {
        a
                .a(view)
                .a0(time, TimeUnit.SECONDS)
                .S(o -> listener.onClick(view));
    }

    @SuppressLint("CheckResult")
    public static void longClicks(final View view,
                                  final android.view.View.OnLongClickListener listener) {
        a
                .b(view)
                .a0(1L, TimeUnit.SECONDS)
                .S(o -> listener.onLongClick(view));
    }
}
