/*
 * Stand-in for AgentWeb's Downloader 4.1.x (com.download.library:Downloader), which no registry
 * serves:
 * makes download requests.
 */
package com.download.library;

import android.content.Context;

public final class DownloadImpl {
    private static DownloadImpl sInstance;
    private final Context mContext;

    private DownloadImpl(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized DownloadImpl getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DownloadImpl(context);
        }
        return sInstance;
    }

    public ResourceRequest url(String url) {
        return ResourceRequest.with(mContext).url(url);
    }
}
