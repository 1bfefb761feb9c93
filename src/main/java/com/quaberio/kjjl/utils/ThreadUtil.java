package com.quaberio.kjjl.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a piece of work off the main thread and hands its result back on the main thread.
 */
public class ThreadUtil {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface RunListener<T> {
        /**
         * Runs on a worker thread.
         */
        T io();

        /**
         * Gets io's result on the main thread.
         */
        void main(T t);
    }

    public static <T> void newThread(RunListener<T> listener) {
        EXECUTOR.execute(() -> {
            T result = listener.io();
            MAIN.post(() -> listener.main(result));
        });
    }
}
