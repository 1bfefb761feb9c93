/*
 * Stand-in for AgentWeb's Downloader 4.1.x (com.download.library:Downloader), which no registry
 * serves:
 * what a download was asked to do.
 */
package com.download.library;

import java.io.File;

public class Extra {
    protected String mUrl;
    protected File mTarget;
    protected boolean mEnableIndicator;
    protected boolean mQuickProgress;
    protected boolean mAutoOpen = true;
    protected int mRetry = 3;
    protected long mBlockMaxTime = 10 * 60 * 1000L;
    protected String mUserAgent = "";

    public String getUrl() {
        return mUrl;
    }

    public File getFile() {
        return mTarget;
    }

    public int getRetry() {
        return mRetry;
    }
}
