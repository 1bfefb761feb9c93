/*
 * Holds one shared OkHttpClient and Context for downloads, and is created lazily as a singleton
 * under a lock. init must run before any download work. It builds the client restricted to
 * HTTP/1.1 with 60-second connect, read and write timeouts, and only then initialises TaskManager.
 * TaskManager reads this same client back through getInstance, so swapping those two steps would
 * hand it a null client.
 */
package com.th.kjjl.utils.download;

import android.content.Context;

import com.th.kjjl.utils.download.task.TaskManager;

import java.util.Collections;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

/**
 * 下载客户端
 */

public class DownLoadClient {

    private static DownLoadClient mInstance;

    private Context mContext;

    private static final long CONNECT_TIMEOUT = 60;

    private static final long READ_TIMEOUT = 60;

    private static final long WRITE_TIMEOUT = 60;

    /**
     * okHttpClient
     */
    private OkHttpClient okHttpClient;

    private static final ReentrantLock LOCK = new ReentrantLock();

    /**
     * 获取单例
     */
    public static DownLoadClient getInstance() {
        try {
            // The lock and the null check together make concurrent first callers share one
            // instance.
            LOCK.lock();
            if (mInstance == null) {
                mInstance = new DownLoadClient();
            }
        } finally {
            LOCK.unlock();
        }
        return mInstance;
    }

    /**
     * 获取context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获取OkHttpClient
     */
    public OkHttpClient getOkHttpClient() {
        // Null until init has run.
        return okHttpClient;
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        // Defaults to three downloads running at once.
        init(context, 3);
    }

    public void init(Context context, int maxTaskSize) {
        mContext = context;
        okHttpClient = new OkHttpClient
                .Builder()
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.SECONDS)
                .build();
        TaskManager.getInstance().init(context, maxTaskSize);
    }
}
